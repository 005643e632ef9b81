package com.sydatra.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.SwipeLayoutProvider
import com.sydatra.R
import com.sydatra.data.remote.reqres.MedicationResponse
import com.sydatra.utils.SwipeItemManager
import com.sydatra.utils.SwipeLayout

class MedicationFragment : Fragment(), SearchView.l_2, SearchView.m_2 {

    companion object {
        const val ADDMEDICATION = 11
        const val EDITMEDICATION = 12
        const val CONFIGURATION = 13
        const val ADDADVICE = 14
        const val EDITADVICE = 15
        const val NEWAPPOINTMENT = 16
        const val SEARCHMEDICINECALL = 1233
        const val SUGGESTION_CALL = 12345
        const val GETALLMEDICINE = 123456
    }

    //zoom View For PopUp Window
    val minZoomPercent = 0.5f
    val maxZoomPercent = 30f

    var inDetails = false
    var inCharacteristics = false


    var deleteItemPosition = 0
    var deleteItemStatus = 0
    //intent From Activity
    private lateinit var inputSearchItem: String


    private var addInvoiceFrom: String = ""
    private var ifUpdateInvoiceData: Boolean = false


    private var medicinePosition: Int = 0

    private lateinit var tabsArrayList: MutableList<String>
    private lateinit var selectedMedicinesList: MutableList<MedicationResponseRequest>
    private var lastCustomSearch: String = ""
    private var smReq = SearchMedicationRequest()
    private lateinit var selectedDate: String
    private var isAPICalled = false
    private lateinit var dashboardActivity: DashboardActivity
    private lateinit var textSpeechHelper: TextSpeechHelper


    /**
     * Rows are bound from mData, which this adapter mutates in place; mContext must be a
     * MedicationFragment, since row clicks and deletes cast to it.
     */
    class SimpleAdapter(private val mContext: Fragment, val mData: ArrayList<MedicationResponse.Medicine>) :
        RecyclerView.Adapter<SimpleAdapter.SimpleViewHolder>(), SwipeLayoutProvider {
        val mItemManger: SwipeItemManager = SwipeItemManager(this)

       fun add(s: MedicationResponse.Medicine, pos:Int) {
            var pos = pos
            // A position of -1 appends at the end; any other value must lie within 0..size, or
            // ArrayList.add throws.
            pos = if (pos == -1) getItemCount() else pos
            mData.add(pos, s)
            notifyItemInserted(pos)
        }
        fun remove(pos: Int) {
            // Out-of-range positions are ignored instead of throwing; a negative position still
            // reaches removeAt.
            if (pos < itemCount) {
                mData.removeAt(pos)
                notifyItemRemoved(pos)
                // Rows after the removed one shift up, so they are rebound to refresh the index
                // captured in their click lambdas; with one or no row left, the refresh starts at
                // 0.
                notifyItemRangeChanged(if (mData.size <= 1) 0 else pos, mData.size);
            }
        }
        override fun getItemCount(): Int {
            return mData.size
        }

        override fun getSwipeLayoutResourceId(i: Int): Int {
            return R.id.swipeLIS
        }

        override fun onBindViewHolder(holder: SimpleViewHolder, i: Int) {
            holder.title.text = mData.get(i).getName()
            // Without indications, the row shows the dosage schedule instead
            val indication: String = mContext.resources.getString(R.string.indication_txt)+ " : "+ if((mData.get(i).getIndications() ?: "").length > 0)
                mData.get(i).getIndications()
            else
                (mData.get(i).getDosage() ?: "") +
                                " " + (mData.get(i).getUnit()?.unit?.es ?: "") +
                                " " + (mData.get(i).getRouteOfAdministration()?.routeOfAdministration?.es ?: "") +
                                " " + mContext.resources.getString(R.string.every_txt) +
                                " " + (mData.get(i).getFrequency() ?: 0) +
                                " " + (mData.get(i).getFrequencyTime()?.time?.es ?: "") +
                                " " + mContext.resources.getString(R.string.for_txt) +
                                " " + (mData.get(i).getDuration() ?: 0) +
                                " " + (mData.get(i).getDurationTime()?.time?.es ?: "")

            holder.indications.text =indication

            val notes = mContext.resources.getString(R.string.notes_txt)+" : "+
                    if((mData.get(i).getNotes() ?: "").length > 0)
                        mData.get(i).getNotes()
                    else
                        mContext.resources.getString(R.string.none_txt)

            holder.notes.text =notes
            holder.itemLayout.setOnClickListener {
                mItemManger.closeAllItems()
                (mContext as MedicationFragment).getMedicinePopupView(mData.get(i))
            }

            // A new listener is added on every bind, so a recycled row collects one more swipe
            // listener each time it is reused.
            holder.swipeLayout.showMode =
                SwipeLayout.ShowMode.LayDown
            holder.swipeLayout.swipeListeners.add(OnBindSwipeListener())
            holder.btnDeleteLIS.setOnClickListener {
                // A medicine with null indications cannot be deleted; only the toast is shown and
                // the swipe closes.
                if(mData.get(i).getIndications() == null){
                    (mContext.requireActivity() as DashboardActivity).showToast(mContext.resources.getString(R.string.you_cant_delete_medication))
                    mItemManger.closeAllItems();
                }
                else{
                    // The row's swipe layout is dropped from the manager before closing the rest,
                    // so closeAllItems no longer tracks this row.
                    mItemManger.swipeLayouts.remove(holder.swipeLayout);
                    mItemManger.closeAllItems();
                    // The position and status are stored on the fragment before the dialog opens,
                    // so the dialog's result can find the row later; offline, nothing is stored.
                    if((mContext.requireActivity() as DashboardActivity).isConnected()) {
                        (mContext as MedicationFragment).deleteItemPosition = i
                        (mContext as MedicationFragment).deleteItemStatus =
                            mData.get(i).getStatusMedication()
                        (mContext as MedicationFragment).showDeleteMedicationDialogue(
                            mData.get(i).get_id()
                        )
                    }
                    else
                    {
                        (mContext.requireActivity() as DashboardActivity).showToast(
                            mContext.resources.getString(
                            R.string.error_connection
                        ))
                    }
                }
            }
            // The manager is told which position this view holds, so its open or closed state
            // follows the data rather than the recycled view.
            mItemManger.bindItem(i, holder.itemView);
        }

        /**
         * Left empty on purpose; the adapter uses RecyclerView's own notify calls instead.
         */
        override fun notifyDatasetChanged() {
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): SimpleViewHolder {
            val inflater = LayoutInflater.from(mContext.requireActivity())
            val view: View = inflater.inflate(R.layout.layout_medication_row, parent, false)
            return SimpleViewHolder(view)
        }

        inner class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById<View>(R.id.medicines_name) as TextView
            val indications: TextView = view.findViewById<View>(R.id.medication_indications) as TextView
            val notes: TextView = view.findViewById<View>(R.id.medication_notes) as TextView
            val itemLL: LinearLayout = view.findViewById<View>(R.id.itemLL) as LinearLayout
            val itemLayout: LinearLayout = view.findViewById<View>(R.id.itemLayout) as LinearLayout
            val swipeLayout: SwipeLayout = view.findViewById<View>(R.id.swipeLIS) as SwipeLayout
            val btnDeleteLIS: LinearLayout = view.findViewById<View>(R.id.btnDeleteLIS) as LinearLayout

        }
    }}
