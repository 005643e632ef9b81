/*
 * Each call runs its repository request in a coroutine, then switches to the main thread to
 * publish one VisitDetailResult on its own LiveData, so a download result never reaches the
 * details observer. Success fills the data field, Error fills errorCode and error, and each new
 * result replaces the previous value.
 */
package com.sydatra.ui.visitdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sydatra.data.remote.DashboardRepository
import com.sydatra.data.remote.Result
import com.sydatra.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads one visit's details and downloads its prescription files for the visit detail screen.
 */
class VisitDetailViewModel @Inject constructor(private val dashboardRepository: DashboardRepository) :
    BaseViewModel() {

    private val _visitHistoryDetailsResult = MutableLiveData<VisitDetailResult>()
    val visitHistoryDetailsResult: LiveData<VisitDetailResult> = _visitHistoryDetailsResult

    private val _downloadPrescResult = MutableLiveData<VisitDetailResult>()
    val downloadPrescResult: LiveData<VisitDetailResult> = _downloadPrescResult

    fun loadVisitHistoryDetails(id: String) {
        launch {
            val result = dashboardRepository.getVisitHistoryDetails(id)
            // LiveData.value may only be set on the main thread, which is why the code switches
            // after the request.
            withContext(Dispatchers.Main) {
                _visitHistoryDetailsResult.value = when (result) {
                    is Result.Success -> VisitDetailResult(visitHistoryDetails = result.data)
                    is Result.Error -> VisitDetailResult(errorCode = result.resId, error = result.msg)
                }
            }
        }
    }

    /**
     * type and file are the download type and document type the screen passes (e.g. 2 and 1 for
     * a prescription).
     */
    fun getDownloadPrescription(consultation: String, type: Int, file: Int) {
        launch {
            val result = dashboardRepository.downloadPrescription(consultation, type, file)
            withContext(Dispatchers.Main) {
                // The activity's download observer reads this value and skips a result that was
                // already set before it started observing.
                _downloadPrescResult.value = when (result) {
                    is Result.Success -> VisitDetailResult(downloadPrescription = result.data)
                    is Result.Error -> VisitDetailResult(errorCode = result.resId, error = result.msg)
                }
            }
        }
    }
}
