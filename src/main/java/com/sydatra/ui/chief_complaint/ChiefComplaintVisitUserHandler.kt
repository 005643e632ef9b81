package com.sydatra.ui.chief_complaint

import android.view.View
import com.sydatra.data.remote.reqmodel.User
import app.ui.AppUtils.Helper

internal class ChiefComplaintVisitUserHandler(
    private val activity: ChiefComplaintActivity,
) : (User) -> Unit {
    /**
     * A birthday formatted as "1990-3-7" gives year 1990, month "03" and day "07" before the age
     * check.
     */
    override operator fun invoke(user: User) {
        var month: String
        var year: String
        // A missing date of birth becomes an empty string, so the split yields one element and
        // there is no age to check: the patient goes on to choose a speciality, as an adult does.
        val birthday = Helper.toDateString(user.dateOfBirth ?: "").split("-")
        val result = if (birthday.size < 3) true else {
            year = birthday[0]
            month = if (birthday[1].toInt() < 10) "0" + birthday[1].toInt() else birthday[1]
            var day = if (birthday[2].toInt() < 10) "0" + birthday[2].toInt() else birthday[2]
            activity.isAdult(
                year.toInt(),
                month.toInt(),
                day.toInt(),
            )
        }
        // Adults go on to choose a speciality; everyone else goes straight to the complaint form
        if (result) {
            activity.patientSelected = user

            activity.showLoading(View.VISIBLE)

            activity.chiefComplaintViewModel.getSpecialities(activity.patientSelected!!)
        } else {
            activity.patientSelected = user
            activity.binding.incPatients.contentPatients.visibility = View.GONE
            activity.binding.incChiefComplaint.root.apply { visibility = View.VISIBLE }
        }
    }
}
