/*
 * Applies the outcome of a reschedule request to the dashboard view model's live state, reloading
 * consultations on success and sorting errors by status code.
 */
package com.sydatra.ui.dashboard

import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.RescheduleConsultationsResponse
import com.sydatra.data.remote.reqmodel.RescheduleConsultationsResponseData

fun DashBoardViewModel.rescheduleConsultationResult(
    result: Result<RescheduleConsultationsResponse>,
    patient: String
) {
    when (result) {
        is Result.Success -> {
            val data = result.data
            _rescheduleConsultationsApi.value = data
            // The next and existing consultation lists are reloaded for the same patient, so the
            // dashboard reflects the new schedule.
            loadNextConsultations(patient)
            loadExistingConsultation(patient)
        }
        is Result.Error -> {
            if (result.statusCode == 400) {
                // A 400 is published as a built response carrying the value 3, not as a dashboard
                // error.
                _rescheduleConsultationsApi.value = RescheduleConsultationsResponse(RescheduleConsultationsResponseData(3))
            } else if (result.statusCode != 401) {
                _dashboard.value =
                    DashboardResult(
                        errorCode = result.resId,
                        error = result.msg
                    )
            }
        }
    }
}
