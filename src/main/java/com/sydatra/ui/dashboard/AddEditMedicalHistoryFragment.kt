/*
 * Fills the form from the medical history the dashboard's view model already holds, then asks that
 * view model for the childhood-illness and disease catalogues. When each catalogue arrives, fill
 * shows it with the history's own ids selected; the disease catalogue also feeds the six
 * relatives' lists. The adapters are built with this fragment, and its public methods keep the
 * surgery rows and the "Otros" fields in step with the lists. save builds the whole request from
 * the adapters' selections and the fields and sets saving. The result observer acts only while
 * saving is set, and on success it goes back to the history tab.
 */
package com.sydatra.ui.dashboard

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.sydatra.R
import com.sydatra.data.remote.reqres.ChildhoodIllnes
import com.sydatra.data.remote.reqres.FamilyHistory
import com.sydatra.data.remote.reqres.MedicalCondition
import com.sydatra.data.remote.reqres.MedicalHistoryResponse
import com.sydatra.data.remote.reqres.MedicalHistoryResponse.DiseasesIllnessesData
import com.sydatra.data.remote.reqres.Surgery
import com.sydatra.ui.adapters.AddSurgeryViewAdapter
import com.sydatra.ui.adapters.DiseasesIllnessesAdapter
import com.sydatra.ui.chief_complaint.ChiefComplaintDispatchObserver
import java.util.Calendar
import java.util.Locale

/**
 * Adds to or edits the patient's medical history, opened from the history tab: height and weight,
 * childhood illnesses and medical conditions picked from the server's lists (an "Otros" pick asks
 * for its text), surgeries with their dates, allergies, the diseases of each relative the tab shows
 * (picked from the same list as the conditions) and habits. Saving sends the whole history and goes
 * back to the tab.
 */
class AddEditMedicalHistoryFragment : Fragment() {
    /**
     * Kept so that field() and save can find views after onViewCreated has returned.
     */
    private lateinit var root: View
    /**
     * Null when the view model holds no history; the form then starts empty and no catalogue item
     * is preselected.
     */
    private var history: MedicalHistoryResponse.MedicalHistoryData? = null
    /**
     * fill clears and refills this list in place, so the adapter built on it keeps the same list.
     */
    private val illnesses = ArrayList<DiseasesIllnessesData>()
    private val diseases = ArrayList<DiseasesIllnessesData>()
    /**
     * The surgery rows; onViewCreated always leaves at least one, and save drops rows whose name
     * is blank.
     */
    private val surgeries = ArrayList<Surgery>()
    private lateinit var illnessesAdapter: DiseasesIllnessesAdapter
    private lateinit var diseasesAdapter: DiseasesIllnessesAdapter
    private lateinit var surgeryAdapter: AddSurgeryViewAdapter
    /** A relative's picks and "Otros" text, with the tab's relationship code (1 father to 6 daughter). */
    private class Relative(val relationship: Int, val adapter: DiseasesIllnessesAdapter, val other: EditText)
    /**
     * Built from father to daughter, so a relative's index plus one is its relationship code;
     * reordering the pairs changes the codes sent.
     */
    private lateinit var relatives: List<Relative>
    /**
     * Set by save and cleared by the result observer, so a result that arrives with no save in
     * progress is ignored.
     */
    private var saving = false

    /**
     * requireActivity throws when the fragment is not attached, and the cast fails under any other
     * host.
     */
    private val dashboard get() = requireActivity() as DashboardActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_edit_medical_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        root = view
        // Reads the value held at this moment; the form does not follow later changes to it.
        history = dashboard.dashBoardViewModel.medicalHistoryViewResult.value?.medicalHistoryView?.data
        illnessesAdapter = DiseasesIllnessesAdapter(illnesses, this)
        diseasesAdapter = DiseasesIllnessesAdapter(diseases, this)
        surgeryAdapter = AddSurgeryViewAdapter(surgeries, this)
        view.findViewById<RecyclerView>(R.id.illnessesRV).apply { layoutManager = FlexboxLayoutManager(context); adapter = illnessesAdapter }
        view.findViewById<RecyclerView>(R.id.diseasesRV).apply { layoutManager = FlexboxLayoutManager(context); adapter = diseasesAdapter }
        view.findViewById<RecyclerView>(R.id.surgeryAddRV).apply { layoutManager = LinearLayoutManager(context); adapter = surgeryAdapter }
        // Example: sisterRV is at index 3, so its Relative gets relationship 4.
        relatives = listOf(R.id.fatherRV to R.id.fatherOtherET, R.id.motherRV to R.id.motherOtherET, R.id.brotherRV to R.id.brotherOtherET,
            R.id.sisterRV to R.id.sisterOtherET, R.id.sonRV to R.id.sonOtherET, R.id.daughterRV to R.id.daughterOtherET)
            .mapIndexed { i, (list, other) ->
                Relative(i + 1, DiseasesIllnessesAdapter(ArrayList(), this), view.findViewById(other)).also { relative ->
                    view.findViewById<RecyclerView>(list).apply { layoutManager = FlexboxLayoutManager(context); adapter = relative.adapter }
                }
            }
        // A null or zero height leaves the field empty instead of showing 0.0.
        history?.let { data ->
            field(R.id.heightET).setText(if ((data.height ?: 0.0) > 0) data.height.toString() else "")
            field(R.id.weightET).setText(if ((data.weight ?: 0.0) > 0) data.weight.toString() else "")
            field(R.id.allergiesET).setText(data.allergy.joinToString(", "))
            // Conditions and childhood illnesses share one text field: it gets the first non-empty
            // "other", looking at conditions before illnesses. If a condition's other is null and
            // an illness's is "asma", the field shows "asma".
            field(R.id.otherDiseaseET).setText((data.medicalCondition.map { it.other } + data.childhoodIllness.map { it.other })
                .firstOrNull { !it.isNullOrEmpty() } ?: "")
            // Each relative's field gets the other text of its first family entry with that
            // relationship and a non-empty other.
            relatives.forEach { relative -> relative.other.setText(data.familyHistory
                .firstOrNull { it.relationship == relative.relationship && !it.disease.other.isNullOrEmpty() }?.disease?.other ?: "") }
            view.findViewById<CompoundButton>(R.id.smokingSwitch).isChecked = data.hasSmokingHabit ?: false
            view.findViewById<CompoundButton>(R.id.alcoholSwitch).isChecked = data.hasAlcoholHabit ?: false
            // New Surgery objects are made, so editing the rows changes these copies and not the
            // held history.
            data.surgery.forEach { surgeries.add(Surgery(it.date, it.surgery)) }
        }
        // Gives the user an empty row to type into when the history has no surgeries.
        if (surgeries.isEmpty()) surgeries.add(Surgery())
        view.findViewById<View>(R.id.backAddEditHistory).setOnClickListener { backToHistory() }
        view.findViewById<View>(R.id.addSurgeryTV).setOnClickListener {
            surgeries.add(Surgery())
            surgeryAdapter.notifyItemInserted(surgeries.size - 1)
        }
        view.findViewById<View>(R.id.saveMedicalHistoryBtn).setOnClickListener { save() }
        observers()
        // Both catalogue observers hide the loading view, so it can go while the second catalogue
        // is still on its way.
        dashboard.showLoading(View.VISIBLE)
        dashboard.dashBoardViewModel.getIllnessesCall()
        dashboard.dashBoardViewModel.getDiseasesCall()
    }

    private fun field(id: Int): EditText = root.findViewById(id)

    private fun observers() {
        val model = dashboard.dashBoardViewModel
        model.getIllnessesResult.observe(viewLifecycleOwner, ChiefComplaintDispatchObserver({ result: DashboardResult? ->
            dashboard.showLoading(View.GONE)
            val list = result?.illnessesData?.data
            // With no list, an existing result shows its error and a null result is ignored; the
            // lists stay as they were.
            if (list == null) return@ChiefComplaintDispatchObserver result?.let { dashboard.jwtTokenExpired(it) } ?: Unit
            // Each item's name is its Spanish text, or an empty string when there is none.
            fill(illnesses, illnessesAdapter, list.map { DiseasesIllnessesData(it._id, it.illness?.es ?: "") },
                history?.childhoodIllness?.map { it.id } ?: listOf())
        }, 1))
        model.getDiseasesResult.observe(viewLifecycleOwner) { result ->
            dashboard.showLoading(View.GONE)
            val list = result?.diseasesData?.data
            if (list == null) return@observe result?.let { dashboard.jwtTokenExpired(it) } ?: Unit
            val items = list.map { DiseasesIllnessesData(it._id, it.disease?.es ?: "") }
            fill(diseases, diseasesAdapter, items, history?.medicalCondition?.map { it.id } ?: listOf())
            // Every relative shows the same catalogue items but fills its own adapter's list and
            // gets only the picks with its relationship.
            relatives.forEach { relative -> fill(relative.adapter.data, relative.adapter, items,
                history?.familyHistory?.filter { it.relationship == relative.relationship }?.map { it.disease.id } ?: listOf()) }
        }
        // A result held from an earlier save is not this one's: only a save in progress goes on.
        model.addMedicalHistoryViewResult.observe(viewLifecycleOwner) { result ->
            if (!saving || result == null) return@observe
            saving = false
            dashboard.showLoading(View.GONE)
            // Success returns to the history tab; otherwise the result's error is shown and the
            // form stays open.
            if (result.medicalHistoryAddView != null) backToHistory() else dashboard.jwtTokenExpired(result)
        }
    }

    /** Shows a catalogue list with the history's own picks selected. */
    private fun fill(target: ArrayList<DiseasesIllnessesData>, adapter: DiseasesIllnessesAdapter,
                     items: List<DiseasesIllnessesData>, picked: List<String?>) {
        target.clear()
        target.addAll(items)
        // The selection is rebuilt from ids, so a history pick whose id is missing from the
        // catalogue is dropped.
        adapter.selectedItem = ArrayList(items.filter { it._id in picked })
        adapter.notifyDataSetChanged()
    }

    private fun backToHistory() = dashboard.loadFragment(MedicalHistoryFragment())

    private fun save() {
        // Offline: a toast is shown, nothing is sent and saving stays false.
        if (!dashboard.isConnected) return dashboard.showToast(getString(R.string.error_connection))
        val other = field(R.id.otherDiseaseET).text.toString().trim()
        // An item whose name contains "Otro" takes the given text; all others send an empty
        // string. Example: a pick "Otros" with the field " asma " sends "asma".
        fun otherOf(item: DiseasesIllnessesData, text: String = other) = if (item.name.contains("Otro")) text else ""
        val patient = dashboard.patientID
        saving = true
        dashboard.showLoading(View.VISIBLE)
        // Height and weight that do not parse are sent as 0.0. Allergies are split on commas,
        // trimmed and empties dropped, so "polen, , gatos" sends ["polen", "gatos"].
        dashboard.dashBoardViewModel.addMedicalHistoryCall(
            patient,
            field(R.id.heightET).text.toString().toDoubleOrNull() ?: 0.0,
            field(R.id.weightET).text.toString().toDoubleOrNull() ?: 0.0,
            field(R.id.allergiesET).text.split(",").map { it.trim() }.filter { it.isNotEmpty() },
            illnessesAdapter.selectedItem.map { ChildhoodIllnes(it._id, otherOf(it)) },
            relatives.flatMap { relative -> relative.adapter.selectedItem.map {
                // Relatives' "Otros" picks take their own field's text, and each entry carries the
                // relative's relationship code.
                FamilyHistory(it._id, otherOf(it, relative.other.text.toString().trim()), relative.relationship) } },
            diseasesAdapter.selectedItem.map { MedicalCondition(it._id, otherOf(it)) },
            surgeries.filter { !it.surgery.isNullOrBlank() },
            root.findViewById<CompoundButton>(R.id.alcoholSwitch).isChecked,
            root.findViewById<CompoundButton>(R.id.smokingSwitch).isChecked
        )
    }

    /**
     * An "Otros" pick shows the field for its text; unpicking it hides the field. The call does not
     * say which list it comes from, so each field follows the picks of its own lists.
     */
    fun getOtherDiseaseInputText(show: Boolean) {
        // Visibility comes only from the lists' current picks; the show argument is not read.
        fun EditText.showFor(vararg lists: DiseasesIllnessesAdapter) {
            visibility = if (lists.any { list -> list.selectedItem.any { it.name.contains("Otros") } }) View.VISIBLE else View.GONE
        }
        // The shared field stays visible while either the illness list or the condition list has
        // an "Otros" pick.
        field(R.id.otherDiseaseET).showFor(illnessesAdapter, diseasesAdapter)
        relatives.forEach { it.other.showFor(it.adapter) }
    }

    /** The surgery at position gets the date picked, shown in its row's field. */
    fun datePickerDialog(dateView: TextView, position: Int) {
        // The picker opens on today's date.
        val today = Calendar.getInstance()
        DatePickerDialog(requireActivity(), { _, year, month, day ->
            val date = String.format(Locale.US, "%04d-%02d-%02dT00:00:00.000", year, month + 1, day)
            surgeries[position].date = date
            dateView.text = date
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun deleteSurgery(position: Int) {
        surgeries.removeAt(position)
        // The whole list is redrawn, so later rows move up one position. Removing the last row
        // leaves none until addSurgeryTV adds one.
        surgeryAdapter.notifyDataSetChanged()
    }

    fun updateSurgery(position: Int, surgery: String) {
        // A position past the end is ignored.
        if (position < surgeries.size) surgeries[position].surgery = surgery
    }

    companion object {
        /** ChiefComplaintDispatchObserver 1: the lambda it wraps gets the value. */
        @JvmStatic
        fun dispatchLiveDataValue(target: (Any?) -> Unit, value: Any?) = target(value)
    }
}
