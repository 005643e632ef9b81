/*
 * Loads one visit through VisitDetailViewModel and lists it with VisitDetailAdapter, which shares
 * the items list that showDetails rebuilds. The observers are attached before the load starts. A
 * details result fills the list, and a download result saves the file under the name last given to
 * setDownloadPrescName. An error from either call becomes a toast.
 */
package com.sydatra.ui.visitdetail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppUtils
import app.ui.StorageFolders
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.VisitsDetails
import com.sydatra.ui.adapters.VisitDetailAdapter
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * One visit (the extra "consultation" holds its id): the initial consultation and its follow-ups,
 * each with its prescription to download.
 */
class VisitDetailActivity : BaseActivity() {
    @Inject
    lateinit var visitDetailViewModelFactory: VisitDetailViewModelFactory

    lateinit var visitDetailViewModel: VisitDetailViewModel

    private val items = ArrayList<VisitDetailAdapter.Type>()
    private lateinit var adapter: VisitDetailAdapter
    /**
     * The name is kept until it is replaced, so each later download reuses the last name set.
     */
    private var downloadPrescName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visit_detail)
        visitDetailViewModel = ViewModelProvider(this, visitDetailViewModelFactory).get(VisitDetailViewModel::class.java)
        adapter = VisitDetailAdapter(this, items)
        val list = findViewById<RecyclerView>(R.id.visitDetailList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        observers()
        // A missing extra is sent as an empty id.
        visitDetailViewModel.loadVisitHistoryDetails(intent.getStringExtra("consultation") ?: "")
    }

    /** The name the next downloaded file is saved under. */
    fun setDownloadPrescName(name: String) {
        downloadPrescName = name
    }

    private fun observers() {
        visitDetailViewModel.visitHistoryDetailsResult.observe(this) { result ->
            val details = result.visitHistoryDetails
            if (details == null) showError(result) else showDetails(details)
        }
        // Observing delivers the current value at once. Capturing it first lets the observer skip
        // that one object, so a download result the view model already held is not saved again.
        val staleDownload = visitDetailViewModel.downloadPrescResult.value
        visitDetailViewModel.downloadPrescResult.observe(this) { result ->
            if (staleDownload != null && result === staleDownload) return@observe
            val file = result.downloadPrescription
            if (file == null) {
                showError(result)
            } else {
                StorageFolders(this)
                // The toast shows only when downloadFile returns true.
                if (AppUtils.Helper.downloadFile(this, file, downloadPrescName)) {
                    showToast(R.string.download_success)
                }
            }
        }
    }

    /** The initial consultation, shown open, then each follow-up that has a consultation or a date. */
    private fun showDetails(details: VisitsDetails) {
        // The list is cleared first, so each details result replaces the list instead of adding to
        // it.
        items.clear()
        items.add(VisitDetailAdapter.Type(true, details, null, null))
        listOf(
            details.followUpConsultation to details.followUpDate,
            details.followUpConsultation2 to details.followUpDate2,
            details.followUpConsultation3 to details.followUpDate3
        ).forEach { (consultation, date) ->
            if (consultation != null || !date.isNullOrEmpty()) {
                // For example, a follow-up with no consultation and an empty date is skipped, and
                // one with a consultation and an empty date is kept with a null date.
                items.add(VisitDetailAdapter.Type(false, null, consultation, date?.ifEmpty { null }))
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun showError(result: VisitDetailResult) {
        // A resource error takes precedence over the message string.
        if (result.errorCode != null) showToast(result.errorCode) else showToast(result.error)
    }
}
