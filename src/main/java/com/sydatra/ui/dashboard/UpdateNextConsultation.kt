/*
 * Picks the consultation with the earliest parsed date and hour as the next consultation, or null
 * when the list is empty. Errors other than 401 are reported through the dashboard result.
 */
package com.sydatra.ui.dashboard

import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.Consultations
import com.sydatra.data.remote.reqmodel.VisitScheduledDetails
import app.ui.AppUtils
import java.util.Date

internal fun updateNextConsultation(result: Result<Consultations>, model: DashBoardViewModel) {
    when (result) {
        is Result.Success -> {
            val consultations = result.data.data

            model._nextConsultationApi.setValue(
                if (consultations.isNotEmpty()) {
                    var earliest: VisitScheduledDetails = consultations.first()
                    // A date and hour that fail to parse fall back to epoch zero, so that
                    // consultation counts as earlier than all others.
                    var minDate = AppUtils.Helper.parseDateTime(earliest.date, earliest.hour) ?: Date(0L)

                    for (consultation in consultations.drop(1)) {
                        val date = AppUtils.Helper.parseDateTime(consultation.date, consultation.hour) ?: Date(0L)
                        // Only a strictly earlier date replaces the current pick, so on a tie the
                        // first in list order wins; e.g. dates 5, 3, 3 pick the second.
                        if (minDate > date) {
                            minDate = date
                            earliest = consultation
                        }
                    }
                    earliest
                } else {
                    null
                },
            )
        }
        is Result.Error -> {
            if (result.statusCode != 401) {
                model._dashboard.setValue(
                    DashboardResult(errorCode = result.resId, error = result.msg),
                )
            }
        }
        else -> {}
    }
}
