/*
 * Shows a patient's visit history as a paged list on the dashboard, with search, a filter dialog
 * for chief complaint and date range, and a button that leads to the waiting room or a new
 * consultation. Requests go through the host DashboardActivity's dashBoardViewModel, and observers
 * registered in onViewCreated merge each page into visitHistoryArrayList, write the shown visits
 * to Realm and refresh the adapter. Without a network the list is rebuilt from the patient's Realm
 * record instead. The shared fields isLoading, isFirstCall, totalItem and isHasNext tie requests
 * to responses, and totalItem, the offset of the next page, is reset to 0 before any fresh query.
 * The host must be DashboardActivity, since almost every step casts requireActivity() to it.
 */
package com.sydatra.ui.dashboard

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppUtils
import app.ui.KeyboardVisibilityListener
import analytics.AnalyticsProvider
import chat.ChatDialogLoader
import com.google.firebase.analytics.FirebaseAnalytics
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.core.request.QBRequestGetBuilder
import com.sydatra.data.model.realm.VisitsChiefComplaintRealm
import com.sydatra.data.model.realm.VisitsChiefComplaintRealmX
import com.sydatra.data.model.realm.VisitsDataRealm
import com.sydatra.R
import com.sydatra.data.model.realm.VisitsRealm
import com.sydatra.data.remote.reqmodel.VisitsChiefComplaint
import com.sydatra.data.remote.reqmodel.VisitsChiefComplaintX
import com.sydatra.data.remote.reqmodel.VisitsData
import com.sydatra.data.remote.reqres.ChiefComplaintDisease
import com.sydatra.data.remote.reqres.ChiefComplaintsData
import com.sydatra.ui.adapters.VisitHistoryAdapter
import com.sydatra.ui.dialog.ProgressDialogFragment
import databinding.FragmentVisitsBinding
import io.realm.Realm
import io.realm.RealmList
import java.util.Calendar

class VisitActivityFragment : Fragment(), AdapterView.OnItemSelectedListener {

    /**
     * Backs the RecyclerView adapter and the Realm cache alike; pages are appended here and
     * totalItem follows its size after each response.
     */
    private val visitHistoryArrayList = ArrayList<VisitsData>()
    /**
     * Id of the visit the adapter shows expanded, copied from the "visitId" argument only when the
     * host reports a connection.
     */
    var isExpandedDashboard = ""
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var binding: FragmentVisitsBinding
    /**
     * True while a visit-history request is in flight; getMoreItems and clearFilters refuse to
     * start while it is set, and the result observers clear it.
     */
    var isLoading = false
    /**
     * Patient the current list belongs to; a response arriving while the host holds a different
     * patientID empties the list first.
     */
    var patientID = ""
    /**
     * Page size passed to every loadVisitHistory call and compared with meta.total to decide
     * whether more pages exist.
     */
    private val pageSize = 5
    /**
     * Offset for the next page request: 0 for a fresh query, then the list size after each page is
     * merged.
     */
    var totalItem = 0
    var isLastPage = false
    /**
     * Spinner source; index 0 is the placeholder added in onViewCreated and real complaints follow
     * from index 1.
     */
    private var chiefComplaintArrayList: ArrayList<ChiefComplaintsData>? = null
    /**
     * While true, a visit-history response rebuilds the adapter through getVisitPlanListData; once
     * false it only notifies the existing adapter.
     */
    var isFirstCall = true

    var downloadPrescName = ""

    /**
     * Spanish text of the picked complaint, sent as the search value; empty means no complaint
     * filter.
     */
    private var chiefComplaintSelected = ""
    private var chiefCompSelectedPos = 0
    /**
     * UTC date-time string from convertToUtc, sent to the API; fromDateFormat is the day, month
     * name and year shown in the field.
     */
    private var fromDateSelected = ""
    private var fromDateFormat = ""
    /**
     * Same pair for the end of the range, built from 23:59:00 local time instead of midnight.
     */
    private var toDateSelected = ""
    private var toDateFormat = ""

    /**
     * Set from each page's meta.total; getMoreItems only requests when it is true.
     */
    private var isHasNext = false
    /**
     * Default Realm opened in onViewCreated; read for offline lists and written after each online
     * page.
     */
    private var realmObject: Realm? = null

    /**
     * Kept current by the KeyboardVisibilityListener attached in onClickListener; taps hide the
     * keyboard only when it is showing.
     */
    private var isKeyBoardVisible = false

    /**
     * Set when the apply button sends a filtered request and cleared by clearFilters; closing the
     * dialog keeps applied choices but wipes unapplied ones.
     */
    private var isFiltersPreviouslyApplied = false

    /**
     * Builds a fresh adapter over visitHistoryArrayList and binds it, then sets the empty panel,
     * the talk button and a scroll listener. It runs for first-page responses and offline reads,
     * so the adapter is replaced rather than reused.
     */
    private fun getVisitPlanListData() {
        val adapter = VisitHistoryAdapter(visitHistoryArrayList, this)

        // Offline, the expanded id is not read from arguments and the adapter keeps its default.
        if ((requireActivity() as DashboardActivity).isConnected) {
            adapter.isExpanded = arguments?.getString("visitId") ?: ""
            isExpandedDashboard = adapter.isExpanded
        }

        binding.visitHistoryList.adapter = adapter

        binding.visitHistoryList.layoutManager = LinearLayoutManager(requireActivity())
        binding.visitHistoryList.setHasFixedSize(true)
        showProgressVisits(View.GONE)

        // An empty list shows the no-history panel; any item hides it.
        if (visitHistoryArrayList.isEmpty()) {
            binding.noVisitHistoryLl.visibility = View.VISIBLE

        }
        else{
            binding.noVisitHistoryLl.visibility = View.GONE

        }

        getViewUpdated((requireActivity() as DashboardActivity).isTalkToDoc)

        val layoutManager = binding.visitHistoryList.layoutManager
        // The listener is given this fragment and the manager just set, so the manager must be
        // assigned before this line.
        binding.visitHistoryList.addOnScrollListener(VisitPlanScrollListener(this, layoutManager))
    }

    /**
     * onCreateView passes the inflated view through this, so binding is ready before onViewCreated
     * runs.
     */
    private fun initViews(view: View): View {

        binding = FragmentVisitsBinding.bind(view)

        return view
    }

    /**
     * Builds the filter dialog from the fragment's fields, so reopening it shows the last picked
     * complaint and dates. The spinner source must already hold its placeholder, because
     * getChiefComplaintListSpinner dereferences it with !!.
     */
    private fun showFilterDialogue() {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.custom_visit_histroy_filter_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        val applyFilterButton = dialog.findViewById<View>(R.id.applyFilterBtn) as Button

        val fromDateET = dialog.findViewById<View>(R.id.et_from_date) as EditText
        val toDateET = dialog.findViewById<View>(R.id.et_to_date) as EditText
        val clearFilter = dialog.findViewById<View>(R.id.clear_filter) as TextView
        val close = dialog.findViewById<View>(R.id.close_filter) as TextView
        val chiefComplaintSpinner = dialog.findViewById<View>(R.id.spinner_chief_complaint) as Spinner

        val mainLL = dialog.findViewById<View>(R.id.dialogOutLL) as RelativeLayout

        getChiefComplaintListSpinner(chiefComplaintSpinner)
        // Restores the earlier pick; position 0 is the placeholder.
        chiefComplaintSpinner.setSelection(chiefCompSelectedPos)

        fromDateET.setText(fromDateFormat)
        toDateET.setText(toDateFormat)

        // A tap outside the card dismisses when the choices were applied or nothing is chosen;
        // choices made but not applied are wiped instead. isLoading is reset first so the guard in
        // clearFilters does not refuse.
        mainLL.setOnClickListener { _ ->
            if (isFiltersPreviouslyApplied || (fromDateSelected.isEmpty() && toDateSelected.isEmpty() && chiefComplaintSelected.isEmpty())) {
                dialog.dismiss()
            }
            else {
                isLoading = false
                clearFilters(dialog, fromDateET, toDateET, chiefComplaintSpinner)
            }
        }

        // Each field's listener is built with the fragment and the field itself; datePickerDialog
        // tells the two fields apart by view id.
        fromDateET.setOnClickListener(DialogContextClickListener(this, fromDateET, 1))

        toDateET.setOnClickListener(VisitDialogClickListener(this, toDateET, 1))

        clearFilter.setOnClickListener { _ ->
            clearFilters(dialog, fromDateET, toDateET, chiefComplaintSpinner)
        }

        close.setOnClickListener {
            if (isFiltersPreviouslyApplied || (fromDateSelected.isEmpty() && toDateSelected.isEmpty() && chiefComplaintSelected.isEmpty())) {
                dialog.dismiss()
            }
            else {
                isLoading = false
                clearFilters(dialog, fromDateET, toDateET, chiefComplaintSpinner)
            }
        }

        applyFilterButton.setOnClickListener(VisitDialogClickListener(this, dialog))
    }

    /**
     * Loads the first page and the complaint list when online, otherwise fills the list from
     * Realm. Offline no complaint request is made, so the spinner keeps only its placeholder.
     */
    fun getData() {
        if (activity != null) {
            val connectivityManager =
                    requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                showProgressVisits(View.VISIBLE)
                isLoading = true
                // A fresh load starts at offset 0 with no search text or dates.
                totalItem = 0

                (requireActivity() as DashboardActivity).let {
                    it.dashBoardViewModel.loadVisitHistory(
                            5,
                            pageSize,
                            totalItem,
                            (requireActivity() as DashboardActivity).patientID,
                            null,
                            null,
                            null
                    )
                    it.dashBoardViewModel.chiefComplaintApi()
                }
            }
            else {
                getRealmVisitsData()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_visits, container, false).let(::initViews)

    /**
     * Resets every filter field and, when a filter had been applied, reloads the unfiltered first
     * page. While loading or with nothing chosen it only shows a toast and leaves the dialog open.
     */
    private fun clearFilters(
            dialog: Dialog,
            fromDateET: EditText,
            toDateET: EditText,
            chiefComplaintSpinner: Spinner
    ) {
        if (!isLoading && (fromDateSelected.isNotEmpty() || toDateSelected.isNotEmpty() || chiefComplaintSelected.isNotEmpty())) {
            isFiltersPreviouslyApplied = false

            fromDateET.setText("")
            toDateET.setText("")
            chiefCompSelectedPos = 0 // With the default value of spinner
            chiefComplaintSpinner.setSelection(chiefCompSelectedPos)
            chiefComplaintSelected = ""
            fromDateFormat = ""
            fromDateSelected = ""
            toDateFormat = ""
            toDateSelected = ""
            if (activity != null) {
                // The dot marks an applied filter; when only unapplied choices existed the list
                // already matches, so no request is sent.
                if (binding.filterDotView.visibility == View.VISIBLE) {
                    binding.filterDotView.visibility =
                            View.GONE // Hides the dot once the filters are cleared
                    totalItem = 0
                    showProgressVisits(View.VISIBLE)
                    isLoading = true
                    isFirstCall = true
                    (requireActivity() as DashboardActivity).dashBoardViewModel.loadVisitHistory(
                            5,
                            pageSize,
                            totalItem,
                            (requireActivity() as DashboardActivity).patientID,
                            null,
                            null,
                            null
                    )
                }
            }
            // Reached even when activity is null, so the dialog closes once the fields are reset.
            dialog.dismiss()
        }
        else {
            (requireActivity() as DashboardActivity).showToast(
                    getString(R.string.clear_option_filter)
            )
        }
    }

    /**
     * Opens a picker on today's date and keeps only today or an earlier day; a future pick gets a
     * toast and changes nothing. The day becomes local midnight for the from field or 23:59:00 for
     * the to field, is converted to UTC, and is checked against the other bound before it is kept.
     */
    private fun datePickerDialog(localET: EditText) {
        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH)
        val day = today.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(requireActivity(), { _, pickedYear, monthOfYear, dayOfMonth ->
            if ((dayOfMonth <= day && monthOfYear == month && pickedYear == year) || (monthOfYear < month && pickedYear == year) || pickedYear < year) {

                // DatePickerDialog months are zero-based, so 1 is added; monthOfYear 2 gives "3",
                // padded to "03".
                var paddedMonth = (monthOfYear + 1).toString()
                paddedMonth = if (paddedMonth.length == 1) {
                    "0$paddedMonth"
                } else {
                    (monthOfYear + 1).toString()
                }

                // Day 7 becomes "07", keeping the string in fixed width.
                val paddedDay = if (dayOfMonth < 10) {
                    "0$dayOfMonth"
                } else {
                    dayOfMonth.toString()
                }

                when (localET.id) {
                    R.id.et_from_date -> {
                        val localDateTime = "$pickedYear-$paddedMonth-$paddedDay 00:00:00"

                        val oldDate = fromDateSelected
                        // Stored first, then rolled back to oldDate if the range check fails.
                        fromDateSelected = AppUtils.Helper.convertToUtc(localDateTime)

                        // The part before the space with dashes removed is compared as a number;
                        // with zero-padded parts a later day yields a larger number.
                        val fromDigits =
                                fromDateSelected.split(" ")[0].replace(
                                        "-",
                                        ""
                                )

                        // "0" stands for no to date, which lets any from date pass.
                        val toDigits = if (toDateSelected.isNotEmpty()) {
                            toDateSelected.split(" ")[0].replace("-", "")
                        }
                        else {
                            "0"
                        }
                        // From must be strictly before to; picking the same day for both is
                        // refused with a toast.
                        if (toDigits == "0" || fromDigits.toLong() < toDigits.toLong()) {
                            fromDateFormat = "$paddedDay ${AppUtils.Helper.getMonthName(monthOfYear + 1)},$pickedYear"
                            localET.setText(fromDateFormat)
                        }
                        else {
                            fromDateSelected = oldDate
                            (requireActivity() as DashboardActivity).showToast(
                                    getString(R.string.from_to_date_msg)
                            )
                        }
                    }
                    R.id.et_to_date -> {
                        val localDateTime = "$pickedYear-$paddedMonth-$paddedDay 23:59:00"

                        val oldDate = toDateSelected
                        toDateSelected = AppUtils.Helper.convertToUtc(localDateTime)

                        // "0" means no from date yet, so any to date is greater and passes.
                        val fromDigits = if (fromDateSelected.isNotEmpty()) {
                            fromDateSelected.split(" ")[0].replace("-", "")
                        }
                        else {
                            "0"
                        }
                        val toDigits =
                                toDateSelected.split(" ")[0].replace("-", "")


                        if (fromDigits.toLong() < toDigits.toLong()) {
                            toDateFormat = "$paddedDay ${AppUtils.Helper.getMonthName(monthOfYear + 1)},$pickedYear"
                            localET.setText(toDateFormat)
                        } else {
                            toDateSelected = oldDate
                            (requireActivity() as DashboardActivity).showToast(
                                    getString(R.string.to_from_date_msg)
                            )
                        }
                    }
                }

                // Clears any error marker shown on the field once a pick is accepted or refused by
                // range.
                localET.error = null
            } else {
                (requireActivity() as DashboardActivity).showToast(
                        getString(R.string.choose_date_less_current)
                )
            }
        }, year, month, day).show()
    }


    /**
     * Makes this fragment the selection listener and wraps chiefComplaintArrayList, which must be
     * non-null; the adapter holds that same list object, so entries the complaint observer adds
     * later are what it reads.
     */
    private fun getChiefComplaintListSpinner(spinner: Spinner) {
        spinner.onItemSelectedListener = this

        val chiefComplaintSpinnerAdapter =
                CustomDropDownAdapter(requireActivity(), chiefComplaintArrayList!!)

        spinner.adapter = chiefComplaintSpinnerAdapter
    }


    /**
     * Must run before getData, whose offline branch reads realmObject.
     */
    private fun getRealmInstanceData() {
        realmObject = Realm.getDefaultInstance()
    }

    /**
     * Rebuilds visitHistoryArrayList from the patient's cached VisitsRealm record and redraws the
     * list. Nothing happens when the Realm was never opened.
     */
    private fun getRealmVisitsData() {
        if (realmObject != null) {
            realmObject!!.executeTransaction { realm ->
                // Get the data from the model

                val realmVisits = realm
                        .where(VisitsRealm::class.java)
                        .equalTo("patientId", (requireActivity() as DashboardActivity).patientID)
                        .findAll()

                if (realmVisits != null) {
                    if (realmVisits.isNotEmpty()) {
                        visitHistoryArrayList.clear()
                        // Only the first matching record is read; onRealmTransaction keeps one per
                        // patient.
                        for (v in realmVisits[0]?.data!!) {
                            // Fields the cache does not hold are filled with empty lists, nulls or
                            // an empty string.
                            visitHistoryArrayList.add(
                                    VisitsData(
                                            v._id,
                                            VisitsChiefComplaint(
                                                    VisitsChiefComplaintX(
                                                            v.chiefComplaint?.chiefComplaint?.en!!,
                                                            v.chiefComplaint?.chiefComplaint?.es!!
                                                    ),
                                                    v.chiefComplaint?.id!!,
                                                    v.chiefComplaint?.other ?: ""
                                            ),
                                            v.communicationMode,
                                            v.createdAt,
                                            v.patient,
                                            v.status,
                                            listOf(),
                                            listOf(),
                                            listOf(),
                                            null,
                                            v.followUpDate,
                                            v.followUpDate2,
                                            v.followUpDate3,
                                            "",
                                            null,
                                            null,
                                            null,
                                            null
                                    )
                            )
                        }
                    } else {
                        // With no cached visits, items stay when they belong to the same patient
                        // and are dropped for another.
                        if (patientID != (requireActivity() as DashboardActivity).patientID) {
                            visitHistoryArrayList.clear()
                        }
                    }
                    getVisitPlanListData()
                }
                else {
                    showProgressVisits(View.GONE)

                    if (visitHistoryArrayList.isEmpty()) {
                        binding.noVisitHistoryLl.visibility = View.VISIBLE
                    }
                    else {
                        binding.noVisitHistoryLl.visibility = View.GONE
                    }

                    getViewUpdated((requireActivity() as DashboardActivity).isTalkToDoc)
                }
            }
        }

    }

    /**
     * Sets the talk button's state, text and background. When isTalk is false and the host's
     * isWaitingStatus is 3 or 4, the button is disabled and grey with the summary text; otherwise
     * isTalk or isFollowUp gives an enabled blue button; with none of these it is enabled grey
     * with the waiting-room text. Example: isTalk true with status 3 still gives the blue button.
     */
    private fun getViewUpdated(isTalk: Boolean) {
        if (isTalk || (requireActivity() as DashboardActivity).isWaitingStatus == 3 || (requireActivity() as DashboardActivity).isWaitingStatus == 4 || (requireActivity() as DashboardActivity).isFollowUp) {
            if (!isTalk && ((requireActivity() as DashboardActivity).isWaitingStatus == 3 || (requireActivity() as DashboardActivity).isWaitingStatus == 4)) {
                binding.talkToDocButton.isEnabled = false
                binding.talkToDocButton.text = resources.getString(R.string.waiting_for_summary)
                binding.talkToDocButton.background =
                        resources.getDrawable(R.drawable.shape_rect_grey_filled, null)
            }
            else {
                binding.talkToDocButton.isEnabled = true
                binding.talkToDocButton.text = resources.getString(R.string.talk_to_doctor)
                binding.talkToDocButton.background =
                        resources.getDrawable(R.drawable.shape_rect_blue_filled, null)
            }
        }
        else {
            binding.talkToDocButton.isEnabled = true
            binding.talkToDocButton.text = resources.getString(R.string.waiting_room_for_call)
            binding.talkToDocButton.background =
                    resources.getDrawable(R.drawable.shape_rect_grey_filled, null)
        }
    }


    /**
     * Spinner adapter showing each complaint's Spanish text, reusing rows through a holder kept in
     * the view tag. getItem and getItemId return fixed values, so onItemSelected reads
     * chiefComplaintArrayList by position instead.
     */
    class CustomDropDownAdapter(
            val context: Context,
            var listItemsTxt: ArrayList<ChiefComplaintsData>
    ) : BaseAdapter() {
        val mInflater: LayoutInflater = LayoutInflater.from(context)

        override fun getCount(): Int {
            return listItemsTxt.size
        }

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            val holder: ItemRowHolder?
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.users_row_item, parent, false)
                holder = ItemRowHolder(convertView)
                convertView.tag = holder
            }
            else {
                holder = convertView.tag as ItemRowHolder
            }

            // A null Spanish text shows as an empty row.
            holder.label.text = listItemsTxt[position].chiefComplaint.es ?: ""
            return convertView
        }

        class ItemRowHolder(row: View?) {
            val label: TextView = row?.findViewById<TextView>(R.id.providers) as TextView
        }
    }

    // For observing the result
    private fun observers() {
        (requireActivity() as DashboardActivity).dashBoardViewModel.visitHistoryApiResult.observe(
                requireActivity(),
                Observer { visitHistoryList ->
                    if (visitHistoryList == null) return@Observer

                    // Results are observed with the activity as owner, so they are ignored here
                    // once the fragment is detached.
                    if (activity != null) {
                        val connectivityManager =
                                requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                        // Connectivity is checked again on arrival; offline the cached list is
                        // shown instead of the response, and isLoading is left as it was.
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                            if (visitHistoryList.visitHistoryList?.data != null) {
                                // More pages exist when the total exceeds one page and the items
                                // held before this page are fewer than the total. Example: total
                                // 12 with 5 already held gives true; total 4 gives false at once.
                                isHasNext =
                                        visitHistoryList.visitHistoryList!!.meta.total > pageSize && totalItem < visitHistoryList.visitHistoryList!!.meta.total

                                // Example: with pageSize 5, a non-empty page whose meta.total is 3
                                // replaces the list instead of extending it; a response at offset
                                // 0 over an existing list does the same.
                                if ((totalItem == 0 && visitHistoryArrayList.isNotEmpty())
                                        || (visitHistoryList.visitHistoryList!!.data!!.isNotEmpty() && visitHistoryList.visitHistoryList!!.meta.total < pageSize)
                                        || patientID != (requireActivity() as DashboardActivity).patientID
                                ) {
                                    // The list starts over for a reloaded first page, a short result or another patient
                                    patientID =
                                            (requireActivity() as DashboardActivity).patientID.toString()
                                    visitHistoryArrayList.clear()
                                }


                                visitHistoryArrayList.addAll(visitHistoryList.visitHistoryList!!.data!!)
                                // The visits shown so far are cached for the patient, read back offline
                                realmObject?.executeTransaction { onRealmTransaction(this, it) }

                                // Checked only when totalItem is above 0, that is, for pages after
                                // a fresh query; a response at offset 0 always rebuilds the
                                // adapter.
                                if (totalItem > 0 && isFirstCall) {
                                    val layoutManager =
                                            binding.visitHistoryList.layoutManager as LinearLayoutManager
                                    val firstVisibleItemPosition =
                                            layoutManager.findFirstVisibleItemPosition()
                                    if (firstVisibleItemPosition > 0) {
                                        // This is set to false when the list is updated on basis of top visible item position
                                        isFirstCall = false
                                    }
                                }

                                // The new size becomes the next offset; after one page of 5, the
                                // next request passes 5.
                                totalItem = visitHistoryArrayList.size
                                // To add the adapter on binding for the first time
                                if (isFirstCall) {
                                    getVisitPlanListData()
                                } else {
                                    showProgressVisits(View.GONE)
                                    binding.visitHistoryList.adapter?.notifyDataSetChanged()
                                }
                            }


                            // API Error
                            else {
                                // error is shown first; errorCode alone goes to the host's token
                                // handling; neither means an empty response, which only refreshes
                                // the talk button.
                                if (visitHistoryList.error != null) {
                                    showProgressVisits(View.GONE)
                                    (requireActivity() as DashboardActivity).showToast(
                                            visitHistoryList.error!!
                                    )
                                }
                                else if (visitHistoryList.errorCode != null) {
                                    showProgressVisits(View.GONE)
                                    (requireActivity() as DashboardActivity).jwtTokenExpired(
                                            visitHistoryList
                                    )
                                }
                                else {
                                    showProgressVisits(View.GONE)
                                    getViewUpdated((requireActivity() as DashboardActivity).isTalkToDoc)
                                }
                            }
                            // Cleared for every online response, whether it held data or an error.
                            isLoading = false
                        } else {
                            getRealmVisitsData()
                        }
                    }
                }
        )

        // Used for the chief complaint spinner
        (requireActivity() as DashboardActivity).dashBoardViewModel.chiefComplaintApiResult.observe(
                requireActivity(),
                Observer { chiefComplaintList ->
                    if (chiefComplaintList == null) return@Observer

                    // Cleared before the checks, so the flag drops even when the response is an
                    // error.
                    isLoading = false
                    if (activity != null) {
                        // errorCode and error are checked separately, so one response can trigger
                        // both the token handling and a toast.
                        if (chiefComplaintList.errorCode != null) {
                            (requireActivity() as DashboardActivity).jwtTokenExpired(
                                    chiefComplaintList
                            )
                        }

                        if (chiefComplaintList.error != null) {
                            (requireActivity() as DashboardActivity).showToast(
                                    chiefComplaintList.error!!
                            )
                        }
                        else {
                            if (chiefComplaintList.chiefComplaints != null) chiefComplaintArrayList?.run {
                                // Loaded complaints replace those after the placeholder (a held
                                // result replays to a new view before the fresh one comes), so
                                // positions past 0 map to real entries, each once.
                                subList(1, size).clear()
                                addAll(chiefComplaintList.chiefComplaints)
                            }
                        }
                    }
                }
        )

        // Prescription download result
        (requireActivity() as DashboardActivity).dashBoardViewModel.downloadPrescResult.observe(
                requireActivity(),
                Observer { downloadPresc ->
                    if (downloadPresc == null) return@Observer

                    isLoading = false
                    if (activity != null) {
                        showProgressVisits(View.GONE)
                        if (downloadPresc.error != null) {
                            (requireActivity() as DashboardActivity).showToast(downloadPresc.error!!)
                        }
                        else if (downloadPresc.errorCode != null) {
                            (requireActivity() as DashboardActivity).jwtTokenExpired(downloadPresc)
                        }
                        else if (downloadPresc.downloadPrescription != null) {
                            // The type passed is the text after the last dot of fileName:
                            // "report.pdf" gives "pdf", and a name with no dot is passed whole. A
                            // success toast shows only when downloadFile returns true.
                            if (AppUtils.Helper.downloadFile(
                                            requireActivity(),
                                            downloadPresc.downloadPrescription!!,
                                            downloadPresc.downloadPrescription!!.fileName!!.split(".")
                                                    .last()
                                    )
                            ) {
                                (requireActivity() as DashboardActivity).showToast(
                                        resources.getString(R.string.download_success)
                                )
                            }
                        }
                    }
                })

        (requireActivity() as DashboardActivity).dashBoardViewModel.visitHistoryDetailsApiResult.observe(
                requireActivity(),
                Observer { visitHistoryDetails ->
                    if (visitHistoryDetails == null) return@Observer

                    isLoading = false
                    if (activity != null) {
                        // A successful details result changes nothing here beyond hiding the
                        // progress.
                        showProgressVisits(View.GONE)
                        if (visitHistoryDetails.error != null) {
                            (requireActivity() as DashboardActivity).showToast(visitHistoryDetails.error!!)
                        }
                        else if (visitHistoryDetails.errorCode != null) {
                            (requireActivity() as DashboardActivity).jwtTokenExpired(visitHistoryDetails)
                        }
                    }
                })
    }

    // For listening clicks
    private fun onClickListener() {

        // Runs after getData in onViewCreated, and both leave the offset at 0.
        totalItem = 0

        // The callback value tells whether the soft keyboard is shown.
        KeyboardVisibilityListener.attach(requireActivity()) {
            isKeyBoardVisible = it
        }

        binding.talkToDocView.setOnClickListener {
            if (isKeyBoardVisible) {
                AppUtils.Helper.hideKeyboard(requireActivity())
            }
        }

        getViewUpdated((requireActivity() as DashboardActivity).isTalkToDoc)

        // The fragment's fields outlive its view, so dates picked before the view was recreated
        // bring the dot back; a complaint-only filter does not.
        if (fromDateSelected.isNotEmpty() || toDateSelected.isNotEmpty()) {
            binding.filterDotView.visibility = View.VISIBLE // Shows dot after applying the filters
        }

        binding.talkToDocButton.setOnClickListener {
            // The first branch runs while loading or when the host has neither isTalkToDoc nor
            // isFollowUp and leads to the waiting room, loading chat dialogs first when the host
            // holds dialog ids. Otherwise a connected host starts the chief complaint flow and an
            // offline one shows an error.
            if (isLoading || !((requireActivity() as DashboardActivity).isTalkToDoc || (requireActivity() as DashboardActivity).isFollowUp)) {
                if ((requireActivity() as DashboardActivity).quickbloxChatDialogIds.isNotEmpty()) {
                    val requestBuilder = QBRequestGetBuilder()

                    // Up to 10 dialogs from the start are requested; progress shows until either
                    // callback hides it, and the waiting room opens only on success.
                    requestBuilder.setLimit(10)

                    requestBuilder.setSkip(0)

                    ProgressDialogFragment.show(childFragmentManager)

                    ChatDialogLoader.getDialogs(
                            requestBuilder,
                            object : QBEntityCallback<ArrayList<QBChatDialog>> {
                                override fun onSuccess(dialogs: ArrayList<QBChatDialog>?, bundle: Bundle?) {
                                    ProgressDialogFragment.hide(childFragmentManager)
                                    (requireActivity() as DashboardActivity).showWaitingRoom()
                                }

                                override fun onError(e: QBResponseException?) {
                                    ProgressDialogFragment.hide(childFragmentManager)
                                    (requireActivity() as DashboardActivity).showToast(e?.message ?: "")
                                }
                            }
                    )

                }
                else {
                    // Opening the UI Activity to show the waiting room on the screen
                    (requireActivity() as DashboardActivity).showWaitingRoom()
                }
            }
            else if ((requireActivity() as DashboardActivity).isConnected) {
                // Opening the UI Activity to show the search of the chief compliant
                (requireActivity() as DashboardActivity).startChiefComplaintActivity()
            }
            else {
                (requireActivity() as DashboardActivity).showToast(
                        resources.getString(R.string.error_connection)
                )
            }
        }

        binding.noVisitHistoryLl.setOnClickListener {
            if (isKeyBoardVisible) {
                AppUtils.Helper.hideKeyboard(requireActivity())
            }
        }

        binding.filterVisits.setOnClickListener {
            val connectivityManager =
                    requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                // The dialog also opens on an empty list while the dot shows, so an applied filter
                // that matched nothing can still be changed.
                if (binding.filterDotView.visibility == View.VISIBLE || visitHistoryArrayList.isNotEmpty()) {
                    showFilterDialogue()
                }
                else {
                    (requireActivity() as DashboardActivity).showToast(
                            resources.getString(R.string.no_visit_history)
                    )
                }
            }
            else {
                (requireActivity() as DashboardActivity).showToast(resources.getString(R.string.error_connection))
            }
        }

        // Reaches the query field by fixed child indices of the appcompat SearchView layout; a
        // different nesting there makes these casts fail.
        val searchEditText =
                (((binding.searchVisits.getChildAt(0) as LinearLayout)
                        .getChildAt(2) as LinearLayout)
                        .getChildAt(1) as LinearLayout)
                        .getChildAt(0) as AutoCompleteTextView

        searchEditText.textSize = 14f

        binding.searchVisits.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting searches by the typed text with the current dates, sending the text in
            // place of any complaint; offline nothing is sent.
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (isKeyBoardVisible) {
                    AppUtils.Helper.hideKeyboard(requireActivity())
                }

                if (activity != null) {
                    if ((requireActivity() as DashboardActivity).isConnected) {
                        showProgressVisits(View.VISIBLE)
                        isLoading = true
                        isFirstCall = true

                        totalItem = 0

                        val fromDate = if (fromDateSelected.isNotEmpty()) fromDateSelected else null
                        val toDate = if (toDateSelected.isNotEmpty()) toDateSelected else null

                        (requireActivity() as DashboardActivity).dashBoardViewModel.loadVisitHistory(
                                5,
                                pageSize,
                                totalItem,
                                (requireActivity() as DashboardActivity).patientID,
                                query,
                                fromDate,
                                toDate
                        )
                    }
                }

                return true
            }

            // An emptied field reloads with the complaint and date filters; one character sends
            // nothing; two or more search by the text with the dates. Example: typing "ab" sends
            // "ab", and clearing it sends chiefComplaintSelected or null.
            override fun onQueryTextChange(newText: String?): Boolean {
                // When the text is deleted from the search view then again the API will be hit to
                // reload the complete data without any searched key words
                val chiefComplaint =
                        if (chiefComplaintSelected.isNotEmpty()) chiefComplaintSelected else null

                val fromDate = if (fromDateSelected.isNotEmpty()) fromDateSelected else null
                val toDate = if (toDateSelected.isNotEmpty()) toDateSelected else null

                if (newText?.isEmpty() == true) {
                    if (isKeyBoardVisible) {
                        AppUtils.Helper.hideKeyboard(requireActivity())
                    }

                    if (activity != null) {
                        if ((requireActivity() as DashboardActivity).isConnected) {
                            showProgressVisits(View.VISIBLE)
                            isLoading = true
                            isFirstCall = true
                            totalItem = 0

                            (requireActivity() as DashboardActivity).dashBoardViewModel.loadVisitHistory(
                                    5,
                                    pageSize,
                                    totalItem,
                                    (requireActivity() as DashboardActivity).patientID,
                                    chiefComplaint,
                                    fromDate,
                                    toDate
                            )
                        }
                        else {
                            // Offline, an emptied field falls back to the cached list.
                            getRealmVisitsData()
                        }
                    }

                }
                else if (newText?.length!! > 1 && activity != null) {
                    showProgressVisits(View.VISIBLE)
                    isLoading = true
                    isFirstCall = true
                    totalItem = 0

                    (requireActivity() as DashboardActivity).dashBoardViewModel.loadVisitHistory(
                            5,
                            pageSize,
                            totalItem,
                            (requireActivity() as DashboardActivity).patientID,
                            newText,
                            fromDate,
                            toDate
                    )
                }
                return true
            }
        })

        val negativeButton: View? =
                binding.searchVisits.findViewById(R.id.search_close_btn)
        // The close button hides the keyboard when shown, then collapses the search view.
        negativeButton?.setOnClickListener {
            if (isKeyBoardVisible) {
                AppUtils.Helper.hideKeyboard(requireActivity())
            }
            binding.searchVisits.onActionViewCollapsed()
        }
    }

    // Here we are loading more data on scroll
    fun getMoreItems() {
        // Only one page request runs at a time, and none once isHasNext is false. The offset is
        // totalItem, the count merged so far, and the dates come from the current fields.
        if (isHasNext && !isLoading) {
            isLoading = true
            showProgressVisits(View.VISIBLE)
            // Later pages ask with the first page's search, whether that was the search text or
            // a complaint pick.
            val chiefComplaint = (requireActivity() as DashboardActivity).dashBoardViewModel.visitHistorySearch


            val fromDate = if (fromDateSelected.isNotEmpty()) fromDateSelected else null
            val toDate = if (toDateSelected.isNotEmpty()) toDateSelected else null

            (requireActivity() as DashboardActivity).dashBoardViewModel.loadVisitHistory(
                    5,
                    pageSize,
                    totalItem,
                    (requireActivity() as DashboardActivity).patientID,
                    chiefComplaint,
                    fromDate,
                    toDate
            )
        }
    }


    /**
     * Records the position on every pick, but only a position above 0 changes
     * chiefComplaintSelected; picking the placeholder again keeps the earlier complaint until
     * clearFilters resets it.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (view != null) {
            // Zeroes the selected row's left and right padding, keeping top and bottom.
            view.setPadding(0, view.paddingTop, 0, view.paddingBottom)
        }
        if (isKeyBoardVisible) {
            AppUtils.Helper.hideKeyboard(requireActivity())
        }

        chiefCompSelectedPos = position

        if (position > 0) {
            chiefComplaintSelected = chiefComplaintArrayList!![position].chiefComplaint.es!!
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }


    /**
     * Re-reads the host's flags for the talk button on each resume and restores the toolbar shadow
     * when the host's flag asks for it.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null) {
            getViewUpdated((requireActivity() as DashboardActivity).isTalkToDoc)
            if ((requireActivity() as DashboardActivity).isToolbarShadowVisible) {
                (requireActivity() as DashboardActivity).showToolbarShadow()
            }
        }
    }

    /**
     * Order matters: the Realm and the spinner list must exist before observers and getData use
     * them, and the placeholder must be in place before the complaint observer runs, since its
     * subList(1, size) call needs at least one entry. observers runs before getData so the first
     * responses find their handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseAnalytics = AnalyticsProvider.getInstance()

        getRealmInstanceData()
        chiefComplaintArrayList = ArrayList<ChiefComplaintsData>() // For spinner

        // The list is taken to belong to the host's current patient from the start.
        patientID = (requireActivity() as DashboardActivity).patientID

        // The observers an earlier view added are dropped before observing again.
        with((requireActivity() as DashboardActivity).dashBoardViewModel) {
            listOf(visitHistoryApiResult, chiefComplaintApiResult, downloadPrescResult, visitHistoryDetailsApiResult)
                .forEach { it.removeObservers(requireActivity()) }
        }

        // Placeholder at index 0 shows the prompt text in both languages; onItemSelected skips it
        // by position.
        chiefComplaintArrayList?.add(
                ChiefComplaintsData(
                        "mk3k35k35",
                        ChiefComplaintDisease(
                                resources.getString(R.string.search_by_chief_comp),
                                resources.getString(R.string.search_by_chief_comp)
                        ),
                        "",
                        false,
                        0,
                        ""
                )
        )

        observers()

        getData()

        onClickListener()
    }

    fun openVisitDetail(id: String) {
        (requireActivity() as DashboardActivity).openVisitDetail(id)
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun showProgressVisits(state: Int) {
        binding.loadingProgress.visibility = state
    }

    companion object {
        /** ChiefComplaintDispatchObserver 7: the lambda it wraps gets the value. */
        @JvmStatic
        fun invokeCallback(target: (Any?) -> Unit, value: Any?) = target(value)

        /** The filter dialog's apply: the visits filtered by complaint and dates, from the first row. */
        @JvmStatic
        fun onDialogButtonClick(fragment: VisitActivityFragment, dialog: Dialog, view: View) {
            // Without an activity nothing is checked and the dialog just closes.
            if (fragment.activity != null) {
                fragment.isFirstCall = true

                fragment.totalItem = 0

                // With no complaint picked, the search view's current text is sent in its place,
                // so an applied date filter keeps the search.
                val chiefComplaint =
                        if (fragment.chiefComplaintSelected.isNotEmpty()) fragment.chiefComplaintSelected else fragment.binding.searchVisits.query.toString()

                val fromDate = if (fragment.fromDateSelected.isNotEmpty()) fragment.fromDateSelected else null
                val toDate = if (fragment.toDateSelected.isNotEmpty()) fragment.toDateSelected else null

                // With only one date set, a toast shows and the early return leaves the dialog
                // open for the other date.
                if ((fragment.fromDateSelected.isNotEmpty() && fragment.toDateSelected.isEmpty()) || (fragment.fromDateSelected.isEmpty() && fragment.toDateSelected.isNotEmpty())) {
                    (fragment.requireActivity() as DashboardActivity).showToast(
                            fragment.getString(R.string.choose_both_dates)
                    )
                    return
                }

                else if ((fragment.fromDateSelected.isNotEmpty() && fragment.toDateSelected.isNotEmpty()) || fragment.chiefComplaintSelected.isNotEmpty()) {
                    // Both dates, or a complaint alone, is enough; a complaint with no dates sends
                    // null for both.
                    fragment.isFiltersPreviouslyApplied = true
                    fragment.isLoading = true
                    fragment.binding.filterDotView.visibility = View.VISIBLE // Shows dot after applying the filters
                    fragment.showProgressVisits(View.VISIBLE)
                    (fragment.requireActivity() as DashboardActivity).dashBoardViewModel.loadVisitHistory(
                            5,
                            fragment.pageSize,
                            fragment.totalItem,
                            (fragment.requireActivity() as DashboardActivity).patientID,
                            chiefComplaint,
                            fromDate,
                            toDate
                    )
                }
                else {
                    (fragment.requireActivity() as DashboardActivity).showToast(
                            fragment.getString(R.string.choose_option_filter)
                    )
                    return
                }
            }
            dialog.dismiss()
        }

        /** The filter dialog's from date opens the date picker. */
        @JvmStatic
        fun onFirstEditTextClick(fragment: VisitActivityFragment, fromDateET: EditText, view: View) =
            fragment.datePickerDialog(fromDateET)

        /** The filter dialog's to date opens the date picker. */
        @JvmStatic
        fun onSecondEditTextClick(fragment: VisitActivityFragment, toDateET: EditText, view: View) =
            fragment.datePickerDialog(toDateET)

        /** Replaces the patient's one VisitsRealm record with the visits in the list. */
        @JvmStatic
        fun onRealmTransaction(fragment: VisitActivityFragment, realm: Realm) {
            // Runs inside a transaction from the visit-history observer; the patient's old records
            // are deleted before one new record is made, so reads find a single match.
            val patientId = (fragment.requireActivity() as DashboardActivity).patientID
            realm.where(VisitsRealm::class.java).equalTo("patientId", patientId).findAll().deleteAllFromRealm()
            val visitsRealm = realm.createObject(VisitsRealm::class.java)
            visitsRealm.patientId = patientId
            // The record holds the whole visitHistoryArrayList, every page shown so far, not only
            // the latest page.
            visitsRealm.data = RealmList()
            for (visit in fragment.visitHistoryArrayList) {
                // Nested complaint objects are created through the Realm, and null source fields
                // are stored as "" or 0.
                val visitRealm = VisitsDataRealm()
                visitRealm._id = visit._id
                visitRealm.chiefComplaint = realm.createObject(VisitsChiefComplaintRealm::class.java)
                visitRealm.chiefComplaint?.id = visit.chiefComplaint?.id ?: ""
                visitRealm.chiefComplaint?.other = visit.chiefComplaint?.other ?: ""
                visitRealm.chiefComplaint?.chiefComplaint = realm.createObject(VisitsChiefComplaintRealmX::class.java)
                visitRealm.chiefComplaint?.chiefComplaint?.en = visit.chiefComplaint?.chiefComplaint?.en ?: ""
                visitRealm.chiefComplaint?.chiefComplaint?.es = visit.chiefComplaint?.chiefComplaint?.es ?: ""
                visitRealm.communicationMode = visit.communicationMode ?: 0
                // createdAt is copied as is, with no default.
                visitRealm.createdAt = visit.createdAt
                visitRealm.patient = visit.patient ?: ""
                visitRealm.status = visit.status ?: 0
                visitRealm.followUpDate = visit.followUpDate ?: ""
                visitRealm.followUpDate2 = visit.followUpDate2 ?: ""
                visitRealm.followUpDate3 = visit.followUpDate3 ?: ""
                visitsRealm.data?.add(visitRealm)
            }
        }
    }
}
