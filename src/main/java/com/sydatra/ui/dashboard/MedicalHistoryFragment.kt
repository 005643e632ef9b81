/*
 * Shows one patient's medical history in two tabs. The records tab is filled from a server
 * response or, when offline, from the Realm copy written after the last successful fetch. The
 * attachments tab is a grid loaded page by page. onViewCreated registers a broadcast receiver and
 * observers on the DashboardActivity's view model, then sends the history and document requests;
 * onMedicalHistoryViewResult, onDocumentsResult and onDeleteDocumentResult redraw the views from
 * the results. uploadedFileList, totalItem, isLoading and isHasNext are shared by the paging
 * request, its result handler and the adapter rebuild. Adding an attachment runs through a
 * permission check, a choice dialog, a system picker and onActivityResult, which checks file size
 * before opening PhotoExpandedViewTagActivity.
 */
package com.sydatra.ui.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.firebase.analytics.FirebaseAnalytics
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.sydatra.R
import com.sydatra.data.model.realm.ChildhoodIllnessRealm
import com.sydatra.data.model.realm.DiseaseRealm
import com.sydatra.data.model.realm.DiseaseXRealm
import com.sydatra.data.model.realm.DiseaseXXRealm
import com.sydatra.data.model.realm.FamilyHistoryRealm
import com.sydatra.data.model.realm.IllnessRealm
import com.sydatra.data.model.realm.MedicalConditionRealm
import com.sydatra.data.model.realm.MedicalHistoryRealm
import com.sydatra.data.model.realm.SurgeryRealm
import com.sydatra.data.remote.reqres.DocumentsResponse.GetDocumentData
import com.sydatra.data.remote.reqres.MedicalHistoryResponse
import com.sydatra.data.remote.reqres.MedicalHistoryResponse.DiseasesIllnessesData
import com.sydatra.data.remote.reqres.MedicalHistoryResponse.MedicalHistoryData
import com.sydatra.data.remote.reqres.MedicalHistoryResponse.Surgery
import com.sydatra.ui.adapters.GetDiseasesIllnessesViewAdapter
import com.sydatra.ui.adapters.GetSurgeryViewAdapter
import com.sydatra.ui.adapters.ItemClickRouter
import com.sydatra.ui.adapters.UploadImageAdapter
import com.sydatra.ui.base.PermissionRequestListener
import com.sydatra.ui.dialog.ProgressDialogFragment
import com.sydatra.ui.photoexpandtagview.PhotoExpandedViewTagActivity
import chat.ChatDialogLoader
import databinding.FragmentMedicalHistoryBinding
import io.realm.Realm
import io.realm.RealmList
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import com.quickblox.core.request.QBRequestGetBuilder
import analytics.AnalyticsProvider
import app.ui.AppUtils
import app.ui.ImageFileUtils
import app.ui.KeyboardVisibilityListener
import app.ui.StorageFolders

/**
 * Listeners and callbacks built elsewhere reach the private handlers below through the companion
 * object's static forwarders. PermissionRequestListener lets the activity send permission results
 * back to permissionResponse.
 */
class MedicalHistoryFragment : Fragment(), PermissionRequestListener {
    /**
     * Span count for the StaggeredGridLayoutManager that uploadAdapterData puts on the attachment
     * grid.
     */
    private val numberOfColumns = 3
    /**
     * Default Realm opened in getRealmInstanceData. setRealmMedicalData writes through it and
     * getRealmDataMedicalHistoryView reads through it. Until onViewCreated opens it, it is null
     * and every ?. call on it does nothing.
     */
    private var realmObject: Realm? = null
    /**
     * Local path resolved from a gallery or document pick in onActivityResult. A null value after
     * resolution makes that handler show file_error and stop.
     */
    private var filePath: String? = ""
    /**
     * Backing list of the attachment grid. It starts with a GetDocumentData("addPhoto") entry
     * ahead of the real documents, so the document count is size - 1 and new server pages go after
     * that entry.
     */
    private var uploadedFileList: ArrayList<GetDocumentData>? = null
    /**
     * Rebuilt by every uploadAdapterData call. Its selectedItemList holds the document ids that
     * the delete dialog and onDeleteDocumentResult work on.
     */
    private var uploadAdapter: UploadImageAdapter? = null
    /**
     * Filled by checkPermission4Pick with every permission its checks flag. permissionResponse
     * re-requests this same list, so checkPermission4Pick must run first or the lateinit access
     * throws.
     */
    private lateinit var permissions: ArrayList<String>
    /**
     * The camera temp file's path with a "file:" prefix, set by createImageFile.
     */
    private var mCurrentPhotoPath: String = ""
    /**
     * Plain absolute path of the camera temp file. It is saved in onSaveInstanceState and restored
     * in onViewCreated, so the camera result (request 187) can still find the file if the fragment
     * was recreated while the camera app was open.
     */
    private var mCameraOriginalPath: String = ""
    /**
     * Set by permissionResponse. It ends true only when no denial was found among the grant
     * results it walked.
     */
    var allPermissionGranted = false
    /**
     * Kept up to date by the keyboard callback through onKeyboardVisibilityChanged. onRootClick
     * hides the keyboard only when this is true.
     */
    private var isKeyBoardVisible = false
    /**
     * True from the moment getMoreItems sends a page request until onDocumentsResult handles the
     * reply. While true, no second page request goes out, and the talk-to-doctor button skips its
     * first branch.
     */
    var isLoading = false
    var isLastPage = false
    /**
     * Computed in onDocumentsResult from the server's total. getMoreItems sends a request only
     * while it is true.
     */
    private var isHasNext = false
    /**
     * Number of real documents in uploadedFileList, which is also the skip offset of the next page
     * request. For example, the placeholder plus 15 documents gives 15, so the next call asks the
     * server to skip 15.
     */
    private var totalItem = 0
    /**
     * Relationship codes matched against each family history entry. An entry whose relationship is
     * none of these six values is left out of every family list.
     */
    val FATHER = 1
    val MOTHER = 2
    val BROTHER = 3
    val SISTER = 4
    val SON = 5
    val DAUGHTER = 6
    /**
     * Limit sent with each document page request. The broadcast receiver's single-item refresh
     * sends 1 instead.
     */
    private var pageSize = 15
    /**
     * Bound in initViews, which onCreateView calls, so any code that touches views has to run
     * after onCreateView.
     */
    private lateinit var binding: FragmentMedicalHistoryBinding

    /*Flag 1 = taking a picture with the camera
    * Flag 2 = choosing images from the gallery
    * Flag 3 = choosing a document*/
    private var documentSelected = 0
    /**
     * Sent as EXTRA_ALLOW_MULTIPLE on the gallery intent. The gallery branch of onActivityResult
     * reads only data.data, which is one Uri.
     */
    var ALLOW_MULTIPLE = false
    /**
     * Starts true. onDocumentsResult clears it on the first page-load reply. uploadAdapterData
     * only jumps the grid to the middle when isLoading is set and this flag is false.
     */
    var isFirstCall = true
    /**
     * Assigned from AnalyticsProvider in onViewCreated and used only to log the deletion event.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Patient whose documents currently fill uploadedFileList. onDocumentsResult compares it with
     * the activity's patientID to detect a patient switch and rebuild the list.
     */
    private var patientID = ""

    /**
     * Inflates the layout and binds it without attaching. All other view setup waits for
     * onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_medical_history, container, false)
        // binding has to be set here, because onViewCreated and every handler reach views only
        // through it.
        initViews(root)
        return root
    }

    /**
     * Stores the camera file path so that a result arriving after the fragment is recreated can
     * still locate the photo.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("cameraPath", mCameraOriginalPath)
    }

    /**
     * The order matters here. Realm is opened before either history path can use it, the stale
     * observers are removed before new ones are attached, and the attachment list gets its
     * placeholder before the document request can answer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the path written by onSaveInstanceState. It is absent on a first start.
        savedInstanceState?.getString("cameraPath")?.let { mCameraOriginalPath = it }
        // Both setRealmMedicalData and getRealmDataMedicalHistoryView need realmObject, and the
        // offline branch below calls the second one right away.
        getRealmInstanceData()
        // From API 33 the receiver is registered as not exported, so only broadcasts sent from
        // inside the app with the "attachmentUpdate" action reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            requireActivity().registerReceiver(broadCastPhotoUpload, IntentFilter("attachmentUpdate"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireActivity().registerReceiver(broadCastPhotoUpload, IntentFilter("attachmentUpdate"))
        }

        // Takes the current patient so onDocumentsResult can later tell whether the patient
        // changed.
        patientID = (requireActivity() as DashboardActivity).patientID
        firebaseAnalytics = AnalyticsProvider.getInstance()
        // Removes observers registered with the activity as their owner. The observers added below
        // use viewLifecycleOwner instead.
        if ((requireActivity() as DashboardActivity).dashBoardViewModel.medicalHistoryViewResult.hasObservers()) {
            (requireActivity() as DashboardActivity).dashBoardViewModel.medicalHistoryViewResult.removeObservers(requireActivity())
        }
        if ((requireActivity() as DashboardActivity).dashBoardViewModel.deleteDocumentViewResult.hasObservers()) {
            (requireActivity() as DashboardActivity).dashBoardViewModel.deleteDocumentViewResult.removeObservers(requireActivity())
        }

        // When online, the history is requested and drawn when the result arrives. When offline,
        // the views are emptied and then filled from Realm, so a patient with nothing cached still
        // sees the "none" labels.
        if ((requireActivity() as DashboardActivity).isConnected) {
            // Guards the request against the fragment having lost its activity.
            if (activity != null) {
                (requireActivity() as DashboardActivity).showLoading(View.VISIBLE)
                (requireActivity() as DashboardActivity).dashBoardViewModel.getMedicalHistoryView((requireActivity() as DashboardActivity).patientID)
            }
        } else {
            // Resets every records view first, because getRealmDataMedicalHistoryView only
            // overwrites views when a cached row exists.
            clearArrayList()
            getRealmDataMedicalHistoryView((requireActivity() as DashboardActivity).patientID)
        }

        (requireActivity() as DashboardActivity).dashBoardViewModel.medicalHistoryViewResult.observe(
            viewLifecycleOwner, MedicalHistoryCallback(this))
        (requireActivity() as DashboardActivity).dashBoardViewModel.getDocumentViewResult.observe(
            viewLifecycleOwner
        ) { onDocumentsResult(it) }
        (requireActivity() as DashboardActivity).dashBoardViewModel.deleteDocumentViewResult.observe(
            viewLifecycleOwner
        ) { onDeleteDocumentResult(it) }


        // A new callback wrapper forwards keyboard visibility changes to setKeyboardVisible.
        KeyboardVisibilityListener.attach(requireActivity(), MedicalHistoryCallback(this))
        // A tap on the background goes to onRootClick, which hides the keyboard.
        binding.rootLayout.setOnClickListener(MedicalHistoryClickListener(this, 0))

        // A fresh list holds only the add-photo entry, so the grid shows just that cell until
        // documents arrive.
        uploadedFileList = ArrayList()
        uploadedFileList?.add(GetDocumentData("addPhoto"))
        // The adapter must exist before the first onDocumentsResult, which reads the grid's layout
        // manager as a StaggeredGridLayoutManager.
        uploadAdapterData()
        // Sets the talk-to-doctor button and the gender label from the activity's current flags.
        getViewUpdated((requireActivity() as DashboardActivity).isTalkToDoc)
        onClickListener()
        // The documents request uses a check of the active network here, while the history request
        // above relies on the activity's isConnected flag.
        val conMgr =
            requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = conMgr.activeNetworkInfo
        // Requests the first page, skipping totalItem entries. The reply goes to onDocumentsResult
        // through getDocumentViewResult.
        if (netInfo != null && netInfo.isConnected) {
            (requireActivity() as DashboardActivity).showLoading(View.VISIBLE)
            (requireActivity() as DashboardActivity).dashBoardViewModel.getDocumentsListCall(
                (requireActivity() as DashboardActivity).patientID,
                totalItem,
                pageSize
            )
        }

    }

    /**
     * Puts every records view into its empty state: zero height and weight, blank texts, empty
     * chip lists with their "none" labels shown, and both habit switches off. The gender label
     * maps patientGender 1 to male and 2 to female; any other value shows "other".
     */
    private fun clearArrayList() {
        binding.medicalRecordsLL.genderTV.text =
            if ((requireActivity() as DashboardActivity).patientGender == 1) requireActivity().resources
                .getString(R.string.action_male) else if ((requireActivity() as DashboardActivity).patientGender == 2) requireActivity().resources.getString(
                R.string.action_female
            ) else requireActivity().resources.getString(R.string.action_other)
        // Fixed empty values. getMedicalHistoryView or the Realm path replaces them when data
        // exists.
        binding.medicalRecordsLL.heightTV.text = "0 cm"
        binding.medicalRecordsLL.weightTV.text = "0.0 Kg"
        binding.medicalRecordsLL.childhoodTV.text = ""
        // An empty surgery adapter clears any rows left from an earlier patient.
        getSurgeryAdapterData(ArrayList<MedicalHistoryResponse.Surgery>())
        binding.medicalRecordsLL.surgeryNone.visibility = View.VISIBLE
        binding.medicalRecordsLL.allergiesTv.text = ""
        getFamilyHistoryListAdapter(binding.medicalRecordsLL.healthConditionRV, ArrayList())
        binding.medicalRecordsLL.healthConditionNone.visibility = View.VISIBLE
        getFamilyHistoryListAdapter(binding.medicalRecordsLL.fatherHistoryRV, ArrayList())
        binding.medicalRecordsLL.fatherHistoryNone.visibility = View.VISIBLE
        getFamilyHistoryListAdapter(binding.medicalRecordsLL.motherHistoryRV, ArrayList())
        binding.medicalRecordsLL.motherHistoryNone.visibility = View.VISIBLE
        getFamilyHistoryListAdapter(binding.medicalRecordsLL.brotherHistoryRV, ArrayList())
        binding.medicalRecordsLL.brotherHistoryNone.visibility = View.VISIBLE
        getFamilyHistoryListAdapter(binding.medicalRecordsLL.sisterHistoryRV, ArrayList())
        binding.medicalRecordsLL.sisterHistoryNone.visibility = View.VISIBLE
        getFamilyHistoryListAdapter(binding.medicalRecordsLL.sonHistoryRV, ArrayList())
        binding.medicalRecordsLL.sonHistoryNone.visibility = View.VISIBLE
        getFamilyHistoryListAdapter(binding.medicalRecordsLL.daughterHistoryRV, ArrayList())
        binding.medicalRecordsLL.daughterHistoryNone.visibility = View.VISIBLE
        binding.medicalRecordsLL.smokeTobaccoSwitch.isChecked = false
        binding.medicalRecordsLL.alcoholSwitch.isChecked = false
    }

    /**
     * Sets the talk-to-doctor button in one of three looks. When talkToDocStatus is true it is
     * always enabled and blue. Otherwise, waiting status 3 or 4 disables it and shows
     * waiting_for_summary, a follow-up enables it in blue, and any other case enables it in grey
     * with waiting_room_for_call.
     */
    private fun getViewUpdated(talkToDocStatus: Boolean) {
        if (!talkToDocStatus) {
            // Only isWaitingStatus values 3 and 4 disable the button. Every other value falls
            // through to the follow-up or waiting-room looks.
            if ((requireActivity() as DashboardActivity).isWaitingStatus == 3 || (requireActivity() as DashboardActivity).isWaitingStatus == 4) {
                binding.btnMedHistoryTalkToDoc.isEnabled = false
                binding.btnMedHistoryTalkToDoc.text = resources.getString(R.string.waiting_for_summary)
                binding.btnMedHistoryTalkToDoc.background =
                    resources.getDrawable(R.drawable.shape_rect_grey_filled, null)
            } else if ((requireActivity() as DashboardActivity).isFollowUp) {
                binding.btnMedHistoryTalkToDoc.isEnabled = true
                binding.btnMedHistoryTalkToDoc.text = resources.getString(R.string.talk_to_doctor)
                binding.btnMedHistoryTalkToDoc.background =
                    resources.getDrawable(R.drawable.shape_rect_blue_filled, null)
            } else {
                binding.btnMedHistoryTalkToDoc.isEnabled = true
                binding.btnMedHistoryTalkToDoc.text = resources.getString(R.string.waiting_room_for_call)
                binding.btnMedHistoryTalkToDoc.background =
                    resources.getDrawable(R.drawable.shape_rect_grey_filled, null)
            }

        } else {
            binding.btnMedHistoryTalkToDoc.isEnabled = true
            binding.btnMedHistoryTalkToDoc.text = resources.getString(R.string.talk_to_doctor)
            binding.btnMedHistoryTalkToDoc.background = resources.getDrawable(R.drawable.shape_rect_blue_filled, null)
        }
        // The gender label is refreshed here as well, so onResume and the tab switches redraw it
        // from the activity's current patientGender.
        binding.medicalRecordsLL.genderTV.text =
            if ((requireActivity() as DashboardActivity).patientGender == 1) requireActivity().resources
                .getString(R.string.action_male) else if ((requireActivity() as DashboardActivity).patientGender == 2) requireActivity().resources.getString(
                R.string.action_female
            ) else requireActivity().resources.getString(R.string.action_other)
    }

    /**
     * Handles the history reply. A null value is ignored. Otherwise the views are emptied first,
     * so a failed or errored reply leaves the empty state rather than the previous patient's data.
     */
    private fun onMedicalHistoryViewResult(result: DashboardResult?) {
        if (result == null) {
            return
        }
        if (activity != null) {
            // Clearing before drawing means that sections missing from the new data never keep old
            // rows.
            clearArrayList()
            (requireActivity() as DashboardActivity).showLoading(View.GONE)
            // Connectivity is checked again on arrival. If the device went offline in the
            // meantime, the Realm copy is shown instead of the reply.
            if ((requireActivity() as DashboardActivity).isConnected) {
                // An errorCode goes to the activity's token handling. A plain error leaves the
                // views empty with no message.
                if (result.errorCode != null) {
                    (requireActivity() as DashboardActivity).jwtTokenExpired(result)
                } else {
                    if (result.error == null) {
                        if (result.medicalHistoryView?.data != null) {
                            // Draws the server data, then replaces the cached copy. The cache
                            // write runs after drawing, so an exception thrown while drawing also
                            // skips the cache update.
                            getMedicalHistoryView(result.medicalHistoryView?.data!!)
                            setRealmMedicalData(result.medicalHistoryView?.data!!)
                        }
                    }
                }
            } else {
                // Falls back to the Realm copy for the activity's current patient.
                getRealmDataMedicalHistoryView((requireActivity() as DashboardActivity).patientID)
            }
        }
    }

    /**
     * Merges one page of documents into uploadedFileList and rebuilds the grid. A null value is
     * ignored, an errorCode goes to token handling, and an error is shown as a toast.
     */
    private fun onDocumentsResult(result: DashboardResult?) {
        if (result == null) {
            return
        }

        if (activity != null) {
            (requireActivity() as DashboardActivity).showLoading(View.GONE)

            if (result.errorCode != null) {
                (requireActivity() as DashboardActivity).jwtTokenExpired(result)
            } else {
                if (result.error != null) {
                    (requireActivity() as DashboardActivity).showToast("" + result.error)
                } else if (result?.getDocumentsData != null) {
                    // Total number of documents the server reports for this patient. The !! throws
                    // if meta or total is missing.
                    val totalDocuments = result.getDocumentsData?.meta?.total!!
                    // More pages exist when the total is at least 15 and the documents held before
                    // this page are fewer than the total. For example, total 40 with totalItem 30
                    // gives true; the next request then skips 40 and returns nothing, after which
                    // 40 < 40 turns it false. A total under 15 never allows paging.
                    isHasNext = totalDocuments >= 15 && totalItem < totalDocuments

                    // The list is rebuilt from just the placeholder on a first-page reply
                    // (totalItem 0), or when the activity's patient differs from the one this list
                    // belongs to.
                    if ((totalItem == 0 && uploadedFileList?.isNotEmpty()!!) ||
                        this.patientID != (requireActivity() as DashboardActivity).patientID
                    ) {
                        this.patientID = (requireActivity() as DashboardActivity).patientID
                        uploadedFileList?.clear()
                        uploadedFileList?.add(GetDocumentData("addPhoto"))
                    }
                    // A reply with documents already held, while no page load is pending, comes
                    // from the broadcast's single-item refresh. Its items go right after the
                    // placeholder, and distinctBy keeps the first copy of each _id. For example,
                    // [add, A, B] plus [C] becomes [add, C, A, B], and [add, A, B] plus [A] stays
                    // [add, A, B].
                    if (totalItem > 0 && !isLoading) {
                        uploadedFileList?.addAll(1, result.getDocumentsData?.data!!)
                        // drop documents that are already in the list
                        uploadedFileList = ArrayList(
                            uploadedFileList?.toMutableList()
                                ?.distinctBy { document -> document._id }
                                ?.toMutableList() ?: ArrayList()
                        )
                    } else {
                        // A first page or a next page is appended at the end.
                        uploadedFileList?.addAll(result.getDocumentsData?.data!!)
                    }

                    // uploadAdapterData always installs a StaggeredGridLayoutManager, so this cast
                    // holds once that method has run.
                    val layoutManager =
                        binding.medicalAttachmentLL.attachmentGridView.layoutManager as StaggeredGridLayoutManager
                    // For a staggered grid this array has one slot per span, so with 3 columns it
                    // is never empty. The condition below therefore depends only on isLoading and
                    // isFirstCall.
                    val lastVisibleItemPositions: IntArray = layoutManager.findLastVisibleItemPositions(null)
                    // The first page-load reply clears isFirstCall, so uploadAdapterData (called
                    // while isLoading is still true) moves the grid on this and later page loads.
                    if (isLoading && isFirstCall && lastVisibleItemPositions.isNotEmpty()) {
                        isFirstCall = false
                    }
                    // Excludes the placeholder. For example, 1 + 30 entries gives 30, which is the
                    // skip offset of the next request.
                    totalItem = uploadedFileList?.size!! - 1
                    // Rebuilding while isLoading is still true lets uploadAdapterData decide
                    // whether to scroll.
                    uploadAdapterData()
                    // Cleared after the rebuild so that getMoreItems can send the next page.
                    isLoading = false
                    // LiveData hands its last value to new observers. With the page data removed,
                    // a repeat delivery of this same result skips this branch and does not append
                    // the documents twice.
                    result.getDocumentsData = null
                }
            }
        }
    }

    /**
     * Handles the reply to a multi-document delete. On success, every id still in the adapter's
     * selection is removed from uploadedFileList, the adapter is updated, and the offset is
     * recomputed.
     */
    private fun onDeleteDocumentResult(result: DashboardResult?) {
        if (result == null) {
            return
        }
        if (activity != null) {
            (requireActivity() as DashboardActivity).showLoading(View.GONE)

            if (result.errorCode != null) {
                (requireActivity() as DashboardActivity).jwtTokenExpired(result)
            } else {
                if (result.error != null) {
                    (requireActivity() as DashboardActivity).showToast("" + result.error)
                } else {
                    // If there is no adapter or selection, the method returns here without
                    // touching the list. The selection must still hold the ids sent in the delete
                    // request.
                    for (data in uploadAdapter?.selectedItemList ?: return) {
                        // For each selected id, only the first entry with that _id is removed. The
                        // break exits the loop at once, because continuing to iterate an ArrayList
                        // after removing from it throws ConcurrentModificationException.
                        for (upData in uploadedFileList!!) {
                            if (upData._id == data) {
                                uploadedFileList?.remove(upData)
                                break
                            }
                        }
                    }
                    uploadAdapter?.deleteItem()
                    // Keeps the paging offset in step with the shorter list. For example, 15
                    // documents minus 2 deleted gives 13, so the next page skips 13.
                    totalItem = uploadedFileList?.size!! - 1
                    // Logs a "patientDetails" analytics event with the medicalHistory value
                    // "Attachment deleted".
                    val bundleEvent = Bundle()
                    bundleEvent.putString("medicalHistory", "Attachment deleted")
                    firebaseAnalytics.logEvent("patientDetails", bundleEvent)
                }
            }
        }
    }

    /**
     * Draws the records tab from a server response. Every list field (childhoodIllness,
     * medicalCondition, surgery, allergy, familyHistory) is dereferenced with !!, so a missing
     * list throws.
     */
    private fun getMedicalHistoryView(data: MedicalHistoryData) {
        // Height is cut to a whole number and weight is kept as a decimal. For example, 172.6
        // shows "172 cm" and 70.5 shows "70.5 Kg". A missing value shows 0.
        val heightValue = (data?.height?.toDouble() ?: 0.0).toInt().toString() + " cm"
        val weightValue = (data?.weight?.toDouble() ?: 0.0).toString() + " Kg"

        binding.medicalRecordsLL.heightTV.text = heightValue
        binding.medicalRecordsLL.weightTV.text = weightValue

        // Joins childhood illnesses with ", ". An entry whose Spanish name contains "Otro" shows
        // its free-text other value instead (empty if null). For example, names A and Otro with
        // other B give "A, B". An empty first value leaves the string empty, so the next value
        // gets no leading comma.
        var childHoodIllnessData = ""
        for (objChildhoodIllness in data?.childhoodIllness!!) {
            val value =
                if (objChildhoodIllness.illness.es.contains("Otro")) objChildhoodIllness.other ?: "" else objChildhoodIllness.illness.es
            childHoodIllnessData += if (childHoodIllnessData.isEmpty()) value.trim() else ", ${value.trim()}"
        }
        binding.medicalRecordsLL.childhoodTV.text = childHoodIllnessData

        //filter DiseasesIllnessesData list
        val diseaseData = ArrayList<DiseasesIllnessesData>()
        // Each medical condition becomes a chip with its id and display text, using the same
        // "Otro" substitution as above.
        for (obj in data.medicalCondition!!) {
            val value =
                if (obj.disease.es.contains("Otro")) obj.other ?: "" else obj.disease.es
            diseaseData.add(DiseasesIllnessesData(obj.id, "$value"))
        }
        getFamilyHistoryListAdapter(binding.medicalRecordsLL.healthConditionRV, diseaseData)
        binding.medicalRecordsLL.healthConditionNone.visibility = if (diseaseData.isNotEmpty()) View.GONE else View.VISIBLE

        //filter SurgeryData list
        val surgeryData = ArrayList<Surgery>()
        // Copies each surgery into a new Surgery with only its date and surgery text.
        for (obj in data.surgery!!) {
            obj.let { Surgery(it.date, it.surgery) }.let { surgeryData.add(it) }
        }
        getSurgeryAdapterData(surgeryData)
        binding.medicalRecordsLL.surgeryNone.visibility = if (surgeryData.isNotEmpty()) View.GONE else View.VISIBLE

        // Joins trimmed allergies with ", ". The TextView is only written inside the loop, so an
        // empty allergy list keeps the blank text set by clearArrayList.
        var allergyData = ""
        for (objAllergic in data.allergy!!) {
            allergyData += if (allergyData.isEmpty()) objAllergic.trim() else ", ${objAllergic.trim()}"
            binding.medicalRecordsLL.allergiesTv.text = allergyData
        }

        //filter FamilyHistoryData list
        val fatherHistoryData = ArrayList<DiseasesIllnessesData>()
        val motherHistoryData = ArrayList<DiseasesIllnessesData>()
        val brotherHistoryData = ArrayList<DiseasesIllnessesData>()
        val sisterHistoryData = ArrayList<DiseasesIllnessesData>()
        val sonHistoryData = ArrayList<DiseasesIllnessesData>()
        val daughterHistoryData = ArrayList<DiseasesIllnessesData>()
        // Sorts family history chips by relationship code, using the same "Otro" substitution on
        // the nested disease name.
        for (obj in data.familyHistory!!) {
            val value =
                if (obj.disease.disease.es.contains("Otro")) obj.disease.other ?: "" else obj.disease.disease.es
            val familyHistoryObj = DiseasesIllnessesData(obj.disease.id, "$value")
            when (obj.relationship) {
                FATHER -> {
                    fatherHistoryData.add(familyHistoryObj)
                }

                MOTHER -> {
                    motherHistoryData.add(familyHistoryObj)
                }

                BROTHER -> {
                    brotherHistoryData.add(familyHistoryObj)
                }

                SISTER -> {
                    sisterHistoryData.add(familyHistoryObj)
                }

                SON -> {
                    sonHistoryData.add(familyHistoryObj)
                }

                DAUGHTER -> {
                    daughterHistoryData.add(familyHistoryObj)
                }
            }
        }
        // Each family list gets its own adapter, and its "none" label shows only when that list is
        // empty.
        getFamilyHistoryListAdapter(binding.medicalRecordsLL.fatherHistoryRV, fatherHistoryData)
        binding.medicalRecordsLL.fatherHistoryNone.visibility = if (fatherHistoryData.isNotEmpty()) View.GONE else View.VISIBLE

        getFamilyHistoryListAdapter(binding.medicalRecordsLL.motherHistoryRV, motherHistoryData)
        binding.medicalRecordsLL.motherHistoryNone.visibility = if (motherHistoryData.isNotEmpty()) View.GONE else View.VISIBLE

        getFamilyHistoryListAdapter(binding.medicalRecordsLL.brotherHistoryRV, brotherHistoryData)
        binding.medicalRecordsLL.brotherHistoryNone.visibility = if (brotherHistoryData.isNotEmpty()) View.GONE else View.VISIBLE

        getFamilyHistoryListAdapter(binding.medicalRecordsLL.sisterHistoryRV, sisterHistoryData)
        binding.medicalRecordsLL.sisterHistoryNone.visibility = if (sisterHistoryData.isNotEmpty()) View.GONE else View.VISIBLE

        getFamilyHistoryListAdapter(binding.medicalRecordsLL.sonHistoryRV, sonHistoryData)
        binding.medicalRecordsLL.sonHistoryNone.visibility = if (sonHistoryData.isNotEmpty()) View.GONE else View.VISIBLE

        getFamilyHistoryListAdapter(binding.medicalRecordsLL.daughterHistoryRV, daughterHistoryData)
        if (daughterHistoryData.isNotEmpty()) {
            binding.medicalRecordsLL.daughterHistoryNone.visibility = View.GONE
        } else binding.medicalRecordsLL.daughterHistoryNone.visibility = View.VISIBLE

        // A null habit flag leaves the switch unchecked.
        binding.medicalRecordsLL.smokeTobaccoSwitch.isChecked = data.hasSmokingHabit ?: false
        binding.medicalRecordsLL.alcoholSwitch.isChecked = data.hasAlcoholHabit ?: false
    }

    /**
     * Replaces this patient's cached history with the server copy inside one Realm write
     * transaction. Rows are deleted by the activity's patientID but later found by the stored
     * patient field, so the offline view finds the new row only when data.patient equals that id.
     */
    private fun setRealmMedicalData(data: MedicalHistoryData) {
        realmObject?.beginTransaction()
        // Removing the patient's earlier rows first means a repeat fetch does not create a second
        // object with the same primary key, which createObject would reject.
        realmObject?.where(MedicalHistoryRealm::class.java)?.equalTo(
            "patient",
            (requireActivity() as DashboardActivity).patientID
        )?.findAll()?.deleteAllFromRealm()
        // Creates the managed row keyed by the response _id. The fields below are written straight
        // into Realm.
        val medicalHistory = realmObject?.createObject(MedicalHistoryRealm::class.java, data._id)
        medicalHistory?.createdAt = data.createdAt
        medicalHistory?.updatedAt = data.updatedAt
        medicalHistory?.hasAlcoholHabit = data.hasAlcoholHabit
        medicalHistory?.hasSmokingHabit = data.hasSmokingHabit
        medicalHistory?.height = data.height
        medicalHistory?.weight = data.weight
        medicalHistory?.parent = data.parent
        medicalHistory?.patient = data.patient
        medicalHistory?.status = data.status

        // Each nested list is rebuilt from the response, one entry per source item.
        medicalHistory?.allergy = RealmList()
        for (obj in data.allergy!!) {
            medicalHistory?.allergy?.add(obj)
        }
        medicalHistory?.childhoodIllness = RealmList()
        for (obj in data.childhoodIllness!!) {
            // Nested objects are created in the same Realm, so they are managed and linked in this
            // transaction. A null childhood illness id throws here.
            val childhoodIllnessRealm =
                realmObject?.createObject(ChildhoodIllnessRealm::class.java)
            childhoodIllnessRealm?.id = obj.id!!
            childhoodIllnessRealm?.illness = realmObject?.createObject(IllnessRealm::class.java)
            childhoodIllnessRealm?.illness?.en = obj.illness.en
            childhoodIllnessRealm?.illness?.es = obj.illness.es
            childhoodIllnessRealm?.other = obj?.other ?: ""
            medicalHistory?.childhoodIllness?.add(childhoodIllnessRealm)
        }
        medicalHistory?.medicalCondition = RealmList()
        for (obj in data.medicalCondition!!) {
            val medicalConditionRealm =
                realmObject?.createObject(MedicalConditionRealm::class.java)
            medicalConditionRealm?.id = obj.id
            medicalConditionRealm?.disease = realmObject?.createObject(DiseaseRealm::class.java)
            medicalConditionRealm?.disease?.en = obj.disease.en
            medicalConditionRealm?.disease?.es = obj.disease.es
            medicalConditionRealm?.other = obj?.other ?: ""
            medicalHistory?.medicalCondition?.add(medicalConditionRealm)
        }
        medicalHistory?.familyHistory = RealmList()
        // Family history is stored three levels deep (FamilyHistoryRealm, DiseaseXRealm,
        // DiseaseXXRealm), matching obj.disease.disease in the response.
        for (obj in data.familyHistory!!) {
            val familyHistoryRealm = realmObject?.createObject(FamilyHistoryRealm::class.java)
            familyHistoryRealm?.disease = realmObject?.createObject(DiseaseXRealm::class.java)
            familyHistoryRealm?.disease?.disease = realmObject?.createObject(DiseaseXXRealm::class.java)
            familyHistoryRealm?.disease?.id = obj.disease.id
            familyHistoryRealm?.disease?.disease?.en = obj.disease.disease.en
            familyHistoryRealm?.disease?.disease?.es = obj.disease.disease.es
            familyHistoryRealm?.disease?.other = obj.disease.other ?: ""
            familyHistoryRealm?.relationship = obj.relationship
            medicalHistory?.familyHistory?.add(familyHistoryRealm)
        }
        medicalHistory?.surgery = RealmList()
        for (obj in data.surgery!!) {
            val surgeryRealm = realmObject?.createObject(SurgeryRealm::class.java)
            surgeryRealm?.date = obj.date
            surgeryRealm?.surgery = obj.surgery
            medicalHistory?.surgery?.add(surgeryRealm)
        }
        // Saves the whole replacement at once.
        realmObject?.commitTransaction()
    }

    /**
     * Draws the records tab from the Realm copy for patientId. It renders the first matching row
     * and stops. If no row exists, the views keep the empty state set beforehand.
     */
    private fun getRealmDataMedicalHistoryView(patientId: String) {
        realmObject?.executeTransaction { realm ->
            val realmResults =
                realm.where(MedicalHistoryRealm::class.java).equalTo("patient", patientId)
                    .findAll()
            if (realmResults != null) {
                for (medicalHistory in realmResults) {
                    // Unlike the online path, height keeps its decimal. For example, 172.0 shows
                    // "172.0 cm".
                    val heightValue = (medicalHistory?.height?.toDouble() ?: 0.0).toString() + " cm"
                    val weightValue = (medicalHistory?.weight?.toDouble() ?: 0.0).toString() + " Kg"
                    binding.medicalRecordsLL.heightTV.text = heightValue
                    binding.medicalRecordsLL.weightTV.text = weightValue

                    // Same "Otro" substitution and ", " joining as the online path, but without
                    // trimming. Every nested field it reads is dereferenced with !!.
                    var childHoodIllnessData = ""
                    for (objChildhoodIllness in medicalHistory?.childhoodIllness!!) {
                        val value =
                            if (objChildhoodIllness.illness?.es?.contains("Otro")!!) objChildhoodIllness?.other
                                ?: "" else objChildhoodIllness.illness?.es!!
                        childHoodIllnessData = if (childHoodIllnessData.isEmpty()) {
                            childHoodIllnessData + value
                        } else "$childHoodIllnessData, $value"
                    }
                    binding.medicalRecordsLL.childhoodTV.text = childHoodIllnessData

                    //filter DiseasesIllnessesData list
                    val diseaseData = ArrayList<DiseasesIllnessesData>()
                    for (obj in medicalHistory.medicalCondition!!) {
                        val value =
                            if (obj.disease?.es?.contains("Otro")!!) obj?.other ?: "" else obj.disease?.es!!
                        diseaseData.add(DiseasesIllnessesData(obj.id, "$value"))
                    }
                    getFamilyHistoryListAdapter(binding.medicalRecordsLL.healthConditionRV, diseaseData)
                    binding.medicalRecordsLL.healthConditionNone.visibility =
                        if (diseaseData.isNotEmpty()) View.GONE else View.VISIBLE

                    //filter SurgeryData list
                    val surgeryData = ArrayList<Surgery>()
                    for (obj in medicalHistory.surgery!!) {
                        obj.let { Surgery(it.date, it.surgery) }.let { surgeryData.add(it) }
                    }
                    getSurgeryAdapterData(surgeryData)
                    binding.medicalRecordsLL.surgeryNone.visibility =
                        if (surgeryData.isNotEmpty()) View.GONE else View.VISIBLE

                    // Allergies are joined first and written once, so an empty list gives a blank
                    // text.
                    var allergyData = ""
                    for (objAllergic in medicalHistory.allergy!!) {
                        allergyData += if (allergyData.isEmpty()) objAllergic
                        else
                            ", $objAllergic"
                    }
                    binding.medicalRecordsLL.allergiesTv.text = allergyData

                    //filter FamilyHistoryData list
                    val fatherHistoryData = ArrayList<DiseasesIllnessesData>()
                    val motherHistoryData = ArrayList<DiseasesIllnessesData>()
                    val brotherHistoryData = ArrayList<DiseasesIllnessesData>()
                    val sisterHistoryData = ArrayList<DiseasesIllnessesData>()
                    val sonHistoryData = ArrayList<DiseasesIllnessesData>()
                    val daughterHistoryData = ArrayList<DiseasesIllnessesData>()
                    for (obj in medicalHistory.familyHistory!!) {
                        val value =
                            if (obj.disease?.disease?.es?.contains("Otro")!!) obj?.disease?.other
                                ?: "" else obj.disease?.disease?.es!!
                        // A null disease id on a cached family entry throws here.
                        val familyHistoryObj = DiseasesIllnessesData(obj.disease?.id!!, "$value")
                        when (obj.relationship) {
                            FATHER -> {
                                fatherHistoryData.add(familyHistoryObj)
                            }

                            MOTHER -> {
                                motherHistoryData.add(familyHistoryObj)
                            }

                            BROTHER -> {
                                brotherHistoryData.add(familyHistoryObj)
                            }

                            SISTER -> {
                                sisterHistoryData.add(familyHistoryObj)
                            }

                            SON -> {
                                sonHistoryData.add(familyHistoryObj)
                            }

                            DAUGHTER -> {
                                daughterHistoryData.add(familyHistoryObj)
                            }
                        }
                    }
                    getFamilyHistoryListAdapter(binding.medicalRecordsLL.fatherHistoryRV, fatherHistoryData)
                    binding.medicalRecordsLL.fatherHistoryNone.visibility =
                        if (fatherHistoryData.isNotEmpty()) View.GONE else View.VISIBLE
                    getFamilyHistoryListAdapter(binding.medicalRecordsLL.motherHistoryRV, motherHistoryData)
                    binding.medicalRecordsLL.motherHistoryNone.visibility =
                        if (motherHistoryData.isNotEmpty()) View.GONE else View.VISIBLE
                    getFamilyHistoryListAdapter(binding.medicalRecordsLL.brotherHistoryRV, brotherHistoryData)
                    binding.medicalRecordsLL.brotherHistoryNone.visibility =
                        if (brotherHistoryData.isNotEmpty()) View.GONE else View.VISIBLE
                    getFamilyHistoryListAdapter(binding.medicalRecordsLL.sisterHistoryRV, sisterHistoryData)
                    binding.medicalRecordsLL.sisterHistoryNone.visibility =
                        if (sisterHistoryData.isNotEmpty()) View.GONE else View.VISIBLE
                    getFamilyHistoryListAdapter(binding.medicalRecordsLL.sonHistoryRV, sonHistoryData)
                    binding.medicalRecordsLL.sonHistoryNone.visibility =
                        if (sonHistoryData.isNotEmpty()) View.GONE else View.VISIBLE
                    getFamilyHistoryListAdapter(binding.medicalRecordsLL.daughterHistoryRV, daughterHistoryData)
                    binding.medicalRecordsLL.daughterHistoryNone.visibility =
                        if (daughterHistoryData.isNotEmpty()) View.GONE else View.VISIBLE

                    binding.medicalRecordsLL.smokeTobaccoSwitch.isChecked = medicalHistory?.hasSmokingHabit ?: false
                    binding.medicalRecordsLL.alcoholSwitch.isChecked = medicalHistory?.hasAlcoholHabit ?: false
                    // setRealmMedicalData keeps one row per patient, so only the first match is
                    // drawn.
                    break
                }

            }
        }

    }

    /**
     * Installs a new surgery adapter and a vertical LinearLayoutManager each time it is called,
     * replacing whatever the list showed.
     */
    private fun getSurgeryAdapterData(
        list: ArrayList<Surgery>
    ) {
        var adapter: GetSurgeryViewAdapter? = null
        adapter = GetSurgeryViewAdapter(list, this)
        binding.medicalRecordsLL.surgeryRV.layoutManager = LinearLayoutManager(requireActivity())
        binding.medicalRecordsLL.surgeryRV.setHasFixedSize(true)
        binding.medicalRecordsLL.surgeryRV.adapter = adapter

    }

    /**
     * Shows chips in rows that fill left to right through a FlexboxLayoutManager. A new adapter
     * and layout manager replace the old ones on every call.
     */
    private fun getFamilyHistoryListAdapter(
        recyclerView: RecyclerView,
        list: ArrayList<DiseasesIllnessesData>
    ) {
        var adapter: GetDiseasesIllnessesViewAdapter? = null
        adapter = GetDiseasesIllnessesViewAdapter(list, this)
        val flexboxLayoutManager = FlexboxLayoutManager(requireActivity())
        with(flexboxLayoutManager) {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        recyclerView!!.layoutManager = flexboxLayoutManager
        // Not fixed-size, so the RecyclerView re-measures itself as the number of chips changes
        // the number of rows.
        recyclerView!!.setHasFixedSize(false)
        recyclerView.adapter = adapter
    }

    /**
     * Uses whatever default Realm configuration the app set up elsewhere.
     */
    private fun getRealmInstanceData() {
        realmObject = Realm.getDefaultInstance()
    }

    private fun setKeyboardVisible(visible: Boolean) {
        isKeyBoardVisible = visible
    }

    /**
     * Each listener gets this fragment and an index. The companion forwarders turn those into the
     * add/edit, tab switch, delete, unmark and talk-to-doctor actions.
     */
    private fun onClickListener() {
        binding.addEditMedHistory.setOnClickListener(MedicalHistoryEditListener(this, 0))
        binding.recordsTab.setOnClickListener(MedicalHistoryToggleListener(this, 0))
        binding.attachmentTab.setOnClickListener(MedicalHistoryToggleListener(this, 1))
        binding.deleteAttachmentIV.setOnClickListener(MedicalHistoryClickListener(this, 1))
        binding.unMarkAttachment.setOnClickListener(MedicalHistoryEditListener(this, 1))
        binding.btnMedHistoryTalkToDoc.setOnClickListener(MedicalHistoryClickListener(this, 2))
    }

    /** Tapping outside a field hides the keyboard. */
    private fun onRootClick() {
        // Only hides the keyboard when the keyboard callback last reported it as visible.
        if (isKeyBoardVisible) {
            AppUtils.Helper.hideKeyboard(requireActivity())
        }
    }

    /** Leaves the selection of attachments. */
    private fun onUnMarkAttachmentClick() {
            // Hides the delete bar, and when something is selected, clears the selection and
            // redraws the grid so the cells lose their marks.
            binding.deleteAttachmentLL.visibility = View.GONE
            if (uploadAdapter != null && uploadAdapter?.selectedItemList?.isNotEmpty()!!) {
                uploadAdapter?.selectedItemList?.clear()
                uploadAdapter?.notifyDataSetChanged()
            }
    }

    private fun onTalkToDoctorClick() {
            // With no page load pending and either the talk-to-doc or follow-up flag set, an
            // online user goes to the chief-complaint flow. Otherwise, if chat dialog ids exist,
            // up to 10 dialogs are loaded before the waiting room opens. With no ids, the waiting
            // room opens at once.
            if (!isLoading && ((requireActivity() as DashboardActivity).isTalkToDoc || (requireActivity() as DashboardActivity).isFollowUp)) {
                if ((requireActivity() as DashboardActivity).isConnected) {
                    (requireActivity() as DashboardActivity).startChiefComplaintActivity()
                } else {
                    (requireActivity() as DashboardActivity).showToast(resources.getString(R.string.error_connection))
                }
            } else if ((requireActivity() as DashboardActivity).quickbloxChatDialogIds.isNotEmpty()) {
                // The request asks for the first 10 dialogs.
                val requestBuilder = QBRequestGetBuilder()
                requestBuilder.setLimit(10)
                requestBuilder.setSkip(0)
                ProgressDialogFragment.show(childFragmentManager)
                ChatDialogLoader.getDialogs(
                    requestBuilder,
                    object : QBEntityCallback<ArrayList<QBChatDialog>> {
                        override fun onSuccess(dialogs: ArrayList<QBChatDialog>?, bundle: Bundle?) {
                            // The returned dialogs are not read. Success only hides the progress
                            // dialog and opens the waiting room.
                            ProgressDialogFragment.hide(childFragmentManager)
                            (requireActivity() as DashboardActivity).showWaitingRoom()
                        }

                        // On failure only the progress dialog is hidden, and the user stays on
                        // this screen.
                        override fun onError(e: QBResponseException?) {
                            ProgressDialogFragment.hide(childFragmentManager)
                        }
                    })
            } else {
                (requireActivity() as DashboardActivity).showWaitingRoom()
            }
        }

    /**
     * Editing needs a connection. Offline, only a toast is shown.
     */
    private fun navToAddEditMedicalHistory() {
        if ((requireActivity() as DashboardActivity).isConnected) {
            (requireActivity() as DashboardActivity).loadFragment(AddEditMedicalHistoryFragment())
        } else {
            (requireActivity() as DashboardActivity).showToast(resources.getString(R.string.error_connection))
        }
    }

    private fun initViews(root: View?) {
        // onCreateView always passes the view it just inflated, so the !! holds there.
        binding = FragmentMedicalHistoryBinding.bind(root!!)
    }

    /**
     * Switches to the attachments panel only if it is hidden, so repeated taps do nothing. It
     * hides the edit button and delete bar and clears any selection left from before.
     */
    private fun onAttachmentTab(view: View?) {
        if (binding.medicalAttachmentLL.root.visibility == View.GONE) {
            binding.medicalRecordsLL.root.visibility = View.GONE
            binding.recordSelector.visibility = View.GONE
            binding.medicalAttachmentLL.root.visibility = View.VISIBLE
            binding.attachmentSelector.visibility = View.VISIBLE
            binding.addEditMedHistory.visibility = View.GONE
            binding.deleteAttachmentLL.visibility = View.GONE
            getViewUpdated((requireActivity() as DashboardActivity).isTalkToDoc)
            if (uploadAdapter != null && uploadAdapter?.selectedItemList?.isNotEmpty()!!) {
                uploadAdapter?.selectedItemList?.clear()
                uploadAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun showMedicalRecordsTab(view: View?) {
        // Switches back to the records panel only if it is hidden, restoring the edit button and
        // hiding the delete bar.
        if (binding.medicalRecordsLL.root.visibility == View.GONE) {// view medical history
            binding.medicalRecordsLL.root.visibility = View.VISIBLE
            binding.recordSelector.visibility = View.VISIBLE
            binding.medicalAttachmentLL.root.visibility = View.GONE
            binding.attachmentSelector.visibility = View.GONE
            binding.addEditMedHistory.visibility = View.VISIBLE
            binding.deleteAttachmentLL.visibility = View.GONE
            getViewUpdated((requireActivity() as DashboardActivity).isTalkToDoc)
        }
    }

    /**
     * Reacts to "attachmentUpdate" broadcasts that carry a createDocument extra. updateList false
     * fetches only the newest document (skip 0, limit 1), which onDocumentsResult places after the
     * placeholder. updateList true resets totalItem to 0 and reloads the first page, which
     * rebuilds the list. Without an updateList extra, no request is sent.
     */
    private val broadCastPhotoUpload: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && intent.hasExtra("createDocument")) {
                (requireActivity() as DashboardActivity).showLoading(View.VISIBLE)
                if (intent.hasExtra("updateList") && !intent.getBooleanExtra(
                        "updateList",
                        false
                    )
                ) {
                    (requireActivity() as DashboardActivity).dashBoardViewModel.getDocumentsListCall(
                        (requireActivity() as DashboardActivity).patientID, 0, 1
                    )
                } else if (intent.hasExtra("updateList") && intent.getBooleanExtra(
                        "updateList",
                        false
                    )
                ) {
                    // Zeroing the offset makes onDocumentsResult treat the reply as a first page
                    // and rebuild the list from the placeholder.
                    totalItem = 0
                    (requireActivity() as DashboardActivity).dashBoardViewModel.getDocumentsListCall(
                        (requireActivity() as DashboardActivity).patientID,
                        totalItem,
                        pageSize
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. The catch keeps onDestroy going so super.onDestroy still runs.
            activity?.unregisterReceiver(broadCastPhotoUpload)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    fun createImageFile(): File {
        // The timestamp uses the device's default time zone, with year through seconds and no
        // separators between date parts.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = File(StorageFolders.imagesFolderPath)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            null,
            storageDir /* directory */
        )
        mCurrentPhotoPath = "file:" + image.absolutePath
        mCameraOriginalPath = image.absolutePath
        return image
    }

    /**
     * Opens a system picker that matches documentSelected. Value 2 opens an image chooser with
     * request 186; value 3 opens a document chooser with request 188. Any other value does
     * nothing.
     */
    private fun pickProfilePicture() {
        if (documentSelected == 2) {
            val galleryIntent = Intent(
                Intent.ACTION_GET_CONTENT,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            val mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
            galleryIntent.type = "*/*"
            galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ALLOW_MULTIPLE)
            // The chooser is started only if some app can handle the intent. Otherwise the tap
            // does nothing.
            if (galleryIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivityForResult(
                    Intent.createChooser(galleryIntent, "Select Picture"),
                    186
                )
            }
        } else if (documentSelected == 3) {
            // Word, Excel and PDF types. onActivityResult rejects any document over 5 MB.
            val mimeTypes = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .doc & .docx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // .xls & .xlsx
                "application/pdf", // .pdf
            )
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.type = "*/*"

            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            // A failure to launch is only printed to the log, and no result will come back.
            try {
                startActivityForResult(
                    Intent.createChooser(
                        intent,
                        resources.getString(R.string.select)
                    ), 188
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Asks a camera app to write into a fresh temp file, then expects request 187. The
     * FileProvider authority is the package name plus ".provider". If creating the file or the Uri
     * fails, the exception is logged and no camera is launched.
     */
    private fun pickCameraPicture() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        try {
            val photoURI = FileProvider.getUriForFile(
                requireActivity(),
                requireActivity().packageName + ".provider",
                createImageFile()
            )
            if (photoURI != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(intent, 187)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the three pick results. 186 (gallery) and 188 (document) resolve a path through
     * ImageFileUtils.getFilePath using documentSelected; 187 (camera) compresses the saved photo.
     * A file that passes the checks opens PhotoExpandedViewTagActivity with its path, the request
     * code as fromState, and the patient id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The gallery path rejects any Uri whose path contains "gif". Size is bytes / 1024 /
            // 1024; for example, 6,291,456 bytes is 6.0 and is rejected for being over 5. Files
            // over 2 (such as 3.0) are redrawn through a Bitmap into a new Uri. Files of 2 or less
            // use their own path.
            186 -> if (resultCode == Activity.RESULT_OK) {
                try {
                    if (data != null) {
                        val selectedImage = data.data
                        if (selectedImage != null) {
                            if (selectedImage.path != null && selectedImage.path!!.contains("gif")) {
                                (requireActivity() as DashboardActivity).showToast(getString(R.string.gif_not_suported))
                                return
                            }
                            val selectedPath = ImageFileUtils.getFilePath(
                                documentSelected,
                                requireContext(),
                                selectedImage
                            )
                            // If the path cannot be resolved, fileSize stays 0. The small-file
                            // branch then sets filePath to null, which leads to the file_error
                            // toast.
                            var fileSize = 0f
                            if (selectedPath != null) {
                                val file: File = File(selectedPath)
                                try {
                                    fileSize = file.length().toFloat() / 1024 / 1024
                                    if (fileSize > 5.0) {
                                        (requireActivity() as DashboardActivity).showToast(getString(R.string.error_image_5mb))
                                        return
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // Only images over 2 MB are re-encoded, and the new Uri's path
                            // replaces the original.
                            if (fileSize > 2.0) {
                                val imageBitmap: Bitmap? = MediaStore.Images.Media.getBitmap(
                                    requireActivity().contentResolver, selectedImage
                                )
                                val imageUri = if (imageBitmap != null) {
                                    try {
                                        AppUtils.Helper.getImageUri(
                                            requireActivity(),
                                            imageBitmap
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        null
                                    }
                                } else null
                                if (imageUri != null) {
                                    // An empty Uri string ends the handler with the size error
                                    // toast.
                                    imageUri.toString().takeIf {
                                        it.isNotEmpty()
                                    } ?: return ((requireActivity() as DashboardActivity).showToast(
                                        getString(R.string.error_image_5mb)
                                    ))
                                    filePath = ImageFileUtils.getFilePath(
                                        documentSelected,
                                        requireContext(),
                                        imageUri
                                    )
                                } else {
                                    ((requireActivity() as DashboardActivity).showToast(
                                        resources.getString(R.string.file_error)
                                    ))
                                    return
                                }
                            } else filePath = selectedPath
                            if (filePath == null) {
                                ((requireActivity() as DashboardActivity).showToast(
                                    resources.getString(R.string.file_error)
                                ))
                                return
                            }

                            // A path that does not exist on disk ends the handler with no message.
                            val file = File(filePath!!)
                            if (file.exists()) {
                                val intent = Intent(
                                    requireActivity(),
                                    PhotoExpandedViewTagActivity::class.java
                                ).putExtra("filePath", filePath)
                                    .putExtra("fromState", requestCode)
                                startActivity(intent.putExtra("patientId",(requireActivity() as DashboardActivity).patientID))
                            }
                        }
                    } else {
                        (requireActivity() as DashboardActivity).showToast(
                            resources.getString(R.string.file_error)
                        )
                    }
                } catch (e: Exception) {
                    // Any exception in the gallery branch is logged and hides the loading
                    // indicator.
                    e.printStackTrace()
                    (requireActivity() as DashboardActivity).showLoading(View.GONE)
                }
            }
            // Documents are not re-encoded. A resolved file over 5 MB is rejected, and a missing
            // file shows file_not_exist.
            188 -> if (resultCode == Activity.RESULT_OK) {
                val uri = data?.data
                filePath = ImageFileUtils.getFilePath(
                    documentSelected,
                    requireContext(),
                    uri
                )
                if (filePath == null) {
                    (requireActivity() as DashboardActivity).showToast(resources.getString(R.string.file_error))
                } else {
                    val file: File = File(filePath!!)
                    if (file.exists()) {
                        if (file.length().toFloat() / 1024 / 1024 > 5.0) {
                            (requireActivity() as DashboardActivity).showToast(getString(R.string.error_image_5mb))
                        } else {
                            val intent = Intent(
                                requireActivity(),
                                PhotoExpandedViewTagActivity::class.java
                            ).putExtra("filePath", filePath)
                                .putExtra("fromState", requestCode)
                            startActivity(intent.putExtra("patientId",(requireActivity() as DashboardActivity).patientID))
                        }
                    } else {
                        (requireActivity() as DashboardActivity).showToast(resources.getString(R.string.file_not_exist))
                    }
                }
            }
            // The camera path compresses the photo saved at mCameraOriginalPath. A failed
            // compression skips silently, and the compressed file is still rejected when over 5
            // MB.
            187 -> if (resultCode == Activity.RESULT_OK) {
                val filePathCamera = try {
                    AppUtils.Helper.compressImage(
                        requireActivity(),
                        Uri.parse(mCameraOriginalPath)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (filePathCamera != null) {
                    try {
                        val file: File = File(filePathCamera)
                        val fileSize = file.length().toFloat() / 1024 / 1024
                        if (fileSize > 5.0) {
                            (requireActivity() as DashboardActivity).showToast(getString(R.string.error_image_5mb))
                            return
                        }

                        val intent = Intent(
                            requireActivity(),
                            PhotoExpandedViewTagActivity::class.java
                        ).putExtra("filePath", filePathCamera)
                            .putExtra("fromState", requestCode)
                        startActivity(
                            intent.putExtra(
                                "patientId",
                                (requireActivity() as DashboardActivity).patientID
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    /**
     * Builds the list of permissions for which the activity's checkPermission returns true and
     * requests them. With none to request, it constructs StorageFolders and opens the pick dialog
     * when online.
     */
    fun checkPermission4Pick() {
        permissions = ArrayList()
        // From API 33 only READ_MEDIA_IMAGES is checked. Older versions check write and read
        // external storage. CAMERA is checked on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if ((requireActivity() as DashboardActivity).checkPermission(Manifest.permission.READ_MEDIA_IMAGES))
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            if ((requireActivity() as DashboardActivity).checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if ((requireActivity() as DashboardActivity).checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if ((requireActivity() as DashboardActivity).checkPermission(Manifest.permission.CAMERA))
            permissions.add(Manifest.permission.CAMERA)
        if (permissions.isNotEmpty()) {
            (requireActivity() as DashboardActivity).requestPermission(
                permissions.toTypedArray()
            )
        } else {
            // StorageFolders is constructed before the dialog, ahead of any createImageFile call
            // that needs imagesFolderPath.
            StorageFolders(requireActivity())
            if ((requireActivity() as DashboardActivity).isConnected) {
                (showPickDocumentDialogue())
            } else ((requireActivity() as DashboardActivity).showToast(resources.getString(R.string.error_connection)))
        }
    }

    /**
     * Walks the grant results until the first denial. A denied permission with no rationale to
     * show sends the user to app settings; otherwise the saved list is requested again. If nothing
     * is denied, the pick dialog opens. With an empty result array, the flag keeps its previous
     * value.
     */
    override fun permissionResponse(permissions: Array<String>, grantResults: IntArray) {
        for (index in grantResults.indices) {
            val permission = grantResults[index]
            allPermissionGranted = permission == PackageManager.PERMISSION_GRANTED
            if (permission == PackageManager.PERMISSION_DENIED) {
                // shouldShowRequestPermissionRationale is false when the user has chosen not to be
                // asked again, so only the settings screen can grant the permission then.
                if (!shouldShowRequestPermissionRationale(permissions[index]))
                    AppUtils.Helper.openAppSettings(requireActivity())
                else
                    (requireActivity() as DashboardActivity).requestPermission(this.permissions.toTypedArray())

                allPermissionGranted = false
                break
            }
        }
        if (allPermissionGranted) {
            showPickDocumentDialogue()
        }
    }

    /**
     * Confirms the deletion using the custom_logout_dialog layout with its title and message
     * replaced. The -1 sizes are MATCH_PARENT, and ColorDrawable(0) makes the window background
     * transparent.
     */
    private fun showDeleteDocumentDialogue() {
        val logoutDialog = Dialog(requireActivity())
        logoutDialog.setContentView(R.layout.custom_logout_dialog)
        logoutDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
        }
        logoutDialog.window?.setLayout(-1, -1)
        logoutDialog.setCanceledOnTouchOutside(true)
        logoutDialog.setCancelable(true)
        logoutDialog.show()

        val titleMessage: TextView = logoutDialog.findViewById(R.id.titleMsgTv)
        val headerMessage: TextView = logoutDialog.findViewById(R.id.messageTV)
        val yesButton: Button = logoutDialog.findViewById(R.id.yesBtn)
        val noButton: Button = logoutDialog.findViewById(R.id.noBtn)

        titleMessage.text = resources.getString(R.string.message_txt)
        headerMessage.text = resources.getString(R.string.delete_document_msg)

        // The yes button leads to onContextDialogClick, which sends the delete request. The no
        // button only dismisses.
        yesButton.setOnClickListener(DialogContextClickListener(logoutDialog, this, 0))
        noButton.setOnClickListener(DialogActionClickListener(logoutDialog, 0))
    }

    /**
     * Offers camera, gallery and document choices. The cloud document row and its separator are
     * hidden. Each choice sets documentSelected before picking, because pickProfilePicture
     * branches on it and onActivityResult passes it to getFilePath.
     */
    private fun showPickDocumentDialogue() {
        val logoutDialog = Dialog(requireActivity())
        logoutDialog.setContentView(R.layout.custom_document_pick_dialog)
        logoutDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
        }
        logoutDialog.window?.setLayout(-1, -1)
        logoutDialog.setCanceledOnTouchOutside(true)
        logoutDialog.setCancelable(true)
        logoutDialog.show()

        val cameraText: TextView = logoutDialog.findViewById(R.id.cameraTV)
        val galleryText: TextView = logoutDialog.findViewById(R.id.galleryTV)
        val docText: TextView = logoutDialog.findViewById(R.id.documentTV)
        val cancelButton: Button = logoutDialog.findViewById(R.id.cancelButton)
        val cloudDocText: TextView = logoutDialog.findViewById(R.id.cloudDocumentTV)
        val cloudDocTextSep: View = logoutDialog.findViewById(R.id.cloudDocumentSeparator)
        cloudDocTextSep.visibility = View.GONE
        cloudDocText.visibility = View.GONE

        cameraText.setOnClickListener {
            logoutDialog.dismiss()
            documentSelected = 1
            pickCameraPicture()
        }
        // The gallery row goes through ItemClickRouter to onPickGalleryClick, which sets mode 2.
        galleryText.setOnClickListener(ItemClickRouter(7, logoutDialog, this))
        docText.setOnClickListener {
            logoutDialog.dismiss()
            documentSelected = 3
            pickProfilePicture()
        }
        cancelButton.setOnClickListener(DashboardDialogActionListener(logoutDialog, 1))
    }

    /**
     * Shows the delete bar with the current selection size, for example the selected_text string
     * followed by " 3" for three items. false hides the bar.
     */
    fun enableDisableDeleteView(selectionStatus: Boolean) {

        if (selectionStatus) {
            val str =
                resources.getString(R.string.selected_text) + " " + uploadAdapter?.selectedItemList?.size
            binding.deleteAttachmentLL.visibility = View.VISIBLE
            binding.selectedAttachmentTV.text = str
        } else binding.deleteAttachmentLL.visibility = View.GONE
    }

    /**
     * Asks for the next page starting at totalItem, but only while more pages exist and no page
     * load is pending. isLoading is set before the call so that a second trigger is ignored.
     */
    fun getMoreItems() {
        if (isHasNext && !isLoading) {
            isLoading = true
            (requireActivity() as DashboardActivity).showLoading(View.VISIBLE)
            (requireActivity() as DashboardActivity).dashBoardViewModel.getDocumentsListCall(
                (requireActivity() as DashboardActivity).patientID,
                totalItem,
                pageSize
            )
        }
    }

    /**
     * Builds a new adapter over uploadedFileList, a new three-column vertical staggered layout
     * manager and another scroll listener each time. During a page load with at least 15 entries,
     * the grid jumps to size / 2 - 1; for example, 31 entries gives position 14.
     */
    private fun uploadAdapterData() {
        uploadAdapter = UploadImageAdapter(uploadedFileList!!, this@MedicalHistoryFragment)
        binding.medicalAttachmentLL.attachmentGridView.layoutManager =
            StaggeredGridLayoutManager(numberOfColumns, StaggeredGridLayoutManager.VERTICAL)
        binding.medicalAttachmentLL.attachmentGridView.setHasFixedSize(true)
        binding.medicalAttachmentLL.attachmentGridView.adapter = uploadAdapter
        val layoutManager = binding.medicalAttachmentLL.attachmentGridView.layoutManager
        binding.medicalAttachmentLL.attachmentGridView?.addOnScrollListener(MedicalAttachmentScrollListener(this, layoutManager))
        // A new adapter starts at the top, so this jump is the only place that moves the grid
        // after a page load.
        if (isLoading && !isFirstCall) {
            if (uploadedFileList?.size!! >= 15) {
                binding.medicalAttachmentLL.attachmentGridView?.scrollToPosition((uploadedFileList?.size!! / 2) - 1)
            }
        }
    }

    /**
     * Refreshes the button and gender label on every return to the screen, and restores the
     * toolbar shadow when the activity flags it.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null) {
            getViewUpdated((requireActivity() as DashboardActivity).isTalkToDoc)
            if ((requireActivity() as DashboardActivity).isToolbarShadowVisible) (requireActivity() as DashboardActivity).showToolbarShadow()
        }
    }

    /**
     * Static forwarders let the listener and callback classes call this fragment's private
     * members.
     */
    companion object {
        /** DashboardActivityCallback 2: the lambda it wraps gets the value. */
        @JvmStatic
        fun onCallbackChanged(target: (Any?) -> Unit, value: Any?) = target(value)

        /** ChiefComplaintDispatchObserver 5: the lambda it wraps gets the value. */
        @JvmStatic
        fun invokeCallbackAlt(target: (Any?) -> Unit, value: Any?) = target(value)

        /** The delete dialog's yes: the selected attachments are deleted. */
        @JvmStatic
        fun onContextDialogClick(logoutDialog: Dialog, fragment: MedicalHistoryFragment, view: View) {
            // The dialog closes before the request is sent. The !! requires an adapter with a
            // selection. The reply reaches onDeleteDocumentResult, which removes those same
            // selected ids, so the selection must not change in the meantime.
            logoutDialog.dismiss()
            (fragment.requireActivity() as DashboardActivity).showLoading(View.VISIBLE)
            (fragment.requireActivity() as DashboardActivity).dashBoardViewModel.deleteMultipleDocumentsApi(
                fragment.uploadAdapter?.selectedItemList!!
            )
        }

        /** The delete dialog's no. */
        @JvmStatic
        fun onDialogActionClick(dialog: Dialog, view: View) = dialog.dismiss()

        /** The pick dialog's cancel. */
        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, view: View) = dialog.dismiss()

        // The listener classes (MedicalHistoryCallback, MedicalHistoryClickListener,
        // MedicalHistoryEditListener, MedicalHistoryToggleListener) reach the tab through these.
        @JvmStatic
        fun onDashboardResult(fragment: MedicalHistoryFragment, result: DashboardResult?) =
            fragment.onMedicalHistoryViewResult(result)

        @JvmStatic
        fun onKeyboardVisibilityChanged(fragment: MedicalHistoryFragment, visible: Boolean) =
            fragment.setKeyboardVisible(visible)

        @JvmStatic
        fun onFirstItemClick(fragment: MedicalHistoryFragment, view: View) = fragment.onRootClick()

        @JvmStatic
        fun onSecondItemClick(fragment: MedicalHistoryFragment, view: View) = fragment.showDeleteDocumentDialogue()

        @JvmStatic
        fun onThirdItemClick(fragment: MedicalHistoryFragment, view: View) = fragment.onTalkToDoctorClick()

        @JvmStatic
        fun onFirstEditClick(fragment: MedicalHistoryFragment, view: View) = fragment.navToAddEditMedicalHistory()

        @JvmStatic
        fun onSecondEditClick(fragment: MedicalHistoryFragment, view: View) = fragment.onUnMarkAttachmentClick()

        @JvmStatic
        fun onFirstToggleClick(fragment: MedicalHistoryFragment, view: View) = fragment.showMedicalRecordsTab(view)

        @JvmStatic
        fun onSecondToggleClick(fragment: MedicalHistoryFragment, view: View) = fragment.onAttachmentTab(view)

        /**
         * Sets gallery mode before picking, which pickProfilePicture and onActivityResult rely on.
         */
        @JvmStatic
        fun onPickGalleryClick(dialog: Dialog, fragment: MedicalHistoryFragment, view: View) {
            dialog.dismiss()
            fragment.documentSelected = 2
            fragment.pickProfilePicture()
        }
    }
}
