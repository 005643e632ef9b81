package com.sydatra.ui.dashboard

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.sydatra.data.model.realm.AlternativeRealm
import com.sydatra.data.model.realm.DoctorMedicationRealm
import com.sydatra.data.model.realm.DurationTimeRealm
import com.sydatra.data.model.realm.FrequencyTimeRealm
import com.sydatra.data.model.realm.MedicationRealm
import com.sydatra.data.model.realm.MedicationViewDataRealm
import com.sydatra.data.model.realm.MedicineRealm
import com.sydatra.data.model.realm.RouteOfAdministrationRealm
import com.sydatra.data.model.realm.RouteOfAdministrationXRealm
import com.sydatra.data.model.realm.SpecialityRealm
import com.sydatra.data.model.realm.SpecialityRealmX
import com.sydatra.data.model.realm.SubSpecialityRealm
import com.sydatra.data.model.realm.SubSpecialityRealmX
import com.sydatra.data.model.realm.TimeRealm
import com.sydatra.data.model.realm.TimeXRealm
import com.sydatra.data.model.realm.UnitRealm
import com.sydatra.data.model.realm.UnitXRealm
import com.sydatra.data.remote.reqres.MedicationResponse
import io.realm.Realm
import io.realm.RealmList

class MedicationFragment : Fragment(), SearchView.OnQueryTextListener,
    SearchView.OnCloseListener {

    private var realmObject: Realm? = null

    /**
     * Replaces the stored medication history of the current patient with the given list, in one
     * write transaction. If realmObject is null every step is skipped through the safe calls and
     * nothing is stored; no exception is raised.
     */
    private fun setRealmMedicationData(list: List<MedicationResponse.MedicationViewData>) {
        realmObject?.apply {
            beginTransaction()
        }
        // Deleting before creating keeps at most one MedicationRealm per patient id written by
        // this method. The query runs inside the transaction so the delete and the new objects
        // commit together.
        realmObject?.where(MedicationRealm::class.java)
            ?.equalTo("patientId", (requireActivity() as DashboardActivity).getPatientID())
            ?.findAll()?.deleteAllFromRealm()
        // createObject needs an open write transaction, so this must stay after beginTransaction;
        // moving any createObject call above it would throw.
        val historyMedicationRealm = realmObject?.createObject(MedicationRealm::class.java)
        if (historyMedicationRealm != null) {
            // The list is set before any item is added, because the adds further down go through
            // data?.add and would silently do nothing on a null list.
            historyMedicationRealm.data = RealmList()
        }
        historyMedicationRealm?.setPatientId((requireActivity() as DashboardActivity).getPatientID())
        // An empty input list still leaves one MedicationRealm for the patient, with an empty data
        // list, since the old record is deleted either way.
        list.forEach {
            val historyMedicationDataRealm = realmObject?.createObject(MedicationViewDataRealm::class.java)
            if(historyMedicationDataRealm != null)
            {
                // Set before the loop below, for the same reason as data: medicine?.add would
                // otherwise do nothing.
                historyMedicationDataRealm.medicine = RealmList()
            }
            historyMedicationDataRealm?.status = it.status
            for (medication in it.medicine) {
                // Each nested object is created as a managed object first and then filled in.
                // Values are copied field by field from the response, so a field added to the
                // response is not stored until it is copied here.
                realmObject?.createObject(MedicineRealm::class.java)?.also { medicineRealm ->
                    with(medication) {
                        medicineRealm._id = _id
                        // Must be in place before the alternatives loop, which appends to it.
                        medicineRealm.alternative = RealmList()
                        for (alternative in medication.alternative) {
                            realmObject?.createObject(AlternativeRealm::class.java)
                                ?.also { alternativeRealm ->
                                    with(alternative) {
                                        alternativeRealm._id = _id
                                        // Missing text fields from the response are stored as
                                        // empty strings and missing numbers as 0. A stored "" or 0
                                        // therefore also means the value was absent.
                                        alternativeRealm.patient = patient ?: ""
                                        alternativeRealm.alternative = RealmList()
                                        alternativeRealm.consultation = consultation ?: ""
                                        alternativeRealm.createdAt = createdAt ?: ""
                                        alternativeRealm.doctor = doctor ?: ""
                                        alternativeRealm.dosage = dosage ?: ""
                                        alternativeRealm.duration = duration ?: 0
                                        // Unlike the medicine fields further down, an alternative
                                        // always gets durationTime, frequencyTime,
                                        // routeOfAdministration and unit objects, even when the
                                        // response has none. Their ids and texts are then "".
                                        alternativeRealm.durationTime =
                                            realmObject?.createObject(DurationTimeRealm::class.java)
                                        alternativeRealm.durationTime?.apply {
                                            id = durationTime?.id ?: ""
                                        }
                                        alternativeRealm.durationTime?.time =
                                            realmObject?.createObject(TimeXRealm::class.java)
                                        alternativeRealm.durationTime?.time?.apply {
                                            en = durationTime?.time?.en ?: ""
                                            es = durationTime?.time?.es ?: ""
                                        }
                                        alternativeRealm.frequency = frequency ?: 0
                                        alternativeRealm.frequencyTime =
                                            realmObject?.createObject(FrequencyTimeRealm::class.java)
                                        alternativeRealm.frequencyTime?.apply {
                                            id = frequencyTime?.id ?: ""
                                        }
                                        alternativeRealm.frequencyTime?.time =
                                            realmObject?.createObject(TimeRealm::class.java)
                                        alternativeRealm.frequencyTime?.time?.apply {
                                            en = frequencyTime?.time?.en ?: ""
                                            es = frequencyTime?.time?.es ?: ""
                                        }
                                        alternativeRealm.isAlternative = isAlternative ?: false
                                        alternativeRealm.name = name ?: ""
                                        alternativeRealm.notes = notes ?: ""
                                        alternativeRealm.parent = parent ?: ""
                                        alternativeRealm.parentMedicine = parentMedicine ?: ""
                                        alternativeRealm.routeOfAdministration =
                                            realmObject?.createObject(
                                                RouteOfAdministrationRealm::class.java
                                            )
                                        alternativeRealm.routeOfAdministration?.apply {
                                            // The explicit alternative. receiver is needed here:
                                            // inside with(alternative) and the apply block, a bare
                                            // routeOfAdministration would resolve to the object
                                            // being filled in, not to the response.
                                            id = alternative.routeOfAdministration?.id ?: ""
                                        }
                                        alternativeRealm.routeOfAdministration?.routeOfAdministration =
                                            realmObject?.createObject(RouteOfAdministrationXRealm::class.java)
                                        alternativeRealm.routeOfAdministration?.routeOfAdministration?.apply {
                                            en = alternative.routeOfAdministration?.routeOfAdministration?.en
                                                ?: ""
                                            es = alternative.routeOfAdministration?.routeOfAdministration?.es
                                                ?: ""
                                        }
                                        alternativeRealm.status = status
                                        alternativeRealm.unit = realmObject?.createObject(
                                            UnitRealm::class.java
                                        )
                                        alternativeRealm.unit?.apply {
                                            id = alternative.unit?.id ?: ""
                                        }
                                        alternativeRealm.unit?.unit =
                                            realmObject?.createObject(UnitXRealm::class.java)
                                        alternativeRealm.unit?.unit?.apply {
                                            en = alternative.unit?.unit?.en ?: ""
                                            es = alternative.unit?.unit?.es ?: ""
                                        }
                                        alternativeRealm.updatedAt = updatedAt ?: ""
                                    }
                                }?.also {
                                    // The alternative is added only when createObject returned an
                                    // object, so a null realm adds nothing.
                                    medicineRealm.alternative?.add(it)
                                }
                        }
                        medicineRealm.createdAt = createdAt ?: ""
                        // The doctor object is created only when the response has one; otherwise
                        // medicineRealm.doctor stays unset.
                        if (medication.doctor != null) {
                            medicineRealm.doctor =
                                realmObject?.createObject(DoctorMedicationRealm::class.java)
                            medicineRealm.doctor?.apply {
                                _id = medication.doctor._id
                                cmNumber = medication.doctor.cmNumber ?: ""
                                countryCode = medication.doctor.countryCode ?: ""
                                email = medication.doctor.email ?: ""
                                firstName = medication.doctor.firstName ?: ""
                                lastName = medication.doctor.lastName ?: ""
                                identificationNumber = medication.doctor.identificationNumber ?: ""
                                mppsNumber = medication.doctor.mppsNumber ?: ""
                                phoneNumber = medication.doctor.phoneNumber ?: ""
                                speciality = RealmList()
                                // A null speciality list is treated as empty, so the doctor is
                                // stored with an empty speciality list rather than a null one.
                                for (speciality in medication.doctor.speciality
                                    ?: ArrayList<MedicationResponse.Speciality>()) {
                                    realmObject?.createObject(SpecialityRealm::class.java)
                                        ?.also { specialityRealm ->
                                            with(speciality) {
                                                specialityRealm.id = id
                                                specialityRealm.speciality =
                                                    realmObject?.createObject(SpecialityRealmX::class.java)
                                                specialityRealm.speciality?.apply {
                                                    en = speciality.speciality?.en ?: ""
                                                    es = speciality.speciality?.es ?: ""
                                                }
                                                specialityRealm.other = other ?: ""
                                            }
                                        }?.also {
                                            // this is the DoctorMedicationRealm from the enclosing
                                            // apply, not the speciality item.
                                            this.speciality?.add(it)
                                        }
                                }
                                // Set before the loop for the same reason as speciality, since the
                                // loop appends through subSpeciality?.add.
                                this.subSpeciality = RealmList()
                                for (item in medication.doctor.subSpeciality
                                    ?: ArrayList<MedicationResponse.SubSpeciality>()) {
                                    realmObject?.createObject(SubSpecialityRealm::class.java)
                                        ?.also { subSpeciality ->
                                            with(item) {
                                                subSpeciality.id = id
                                                subSpeciality.subSpeciality =
                                                    realmObject?.createObject(SubSpecialityRealmX::class.java)
                                                subSpeciality.subSpeciality?.apply {
                                                    en = item?.subSpeciality?.en ?: ""
                                                    es = item?.subSpeciality?.es ?: ""
                                                }
                                            }
                                        }?.also {
                                            this.subSpeciality?.add(it)
                                        }
                                }
                            }
                        }
                        medicineRealm.dosage = dosage ?: ""
                        medicineRealm.duration = duration ?: 0
                        // For the medicine itself, the nested objects are created only when the
                        // response has them. Here the id is copied as is, possibly null, while the
                        // texts fall back to "".
                        if (medication.durationTime != null) {
                            medicineRealm.durationTime =
                                realmObject?.createObject(DurationTimeRealm::class.java)
                            medicineRealm.durationTime?.apply {
                                id = durationTime?.id
                                time = realmObject?.createObject(TimeXRealm::class.java)
                                time?.apply {
                                    en = durationTime?.time?.en ?: ""
                                    es = durationTime?.time?.es ?: ""
                                }
                            }
                        }
                        medicineRealm.frequency = frequency ?: 0
                        if (medication.frequencyTime != null) {
                            medicineRealm.frequencyTime =
                                realmObject?.createObject(FrequencyTimeRealm::class.java)
                            medicineRealm.frequencyTime?.apply {
                                id = frequencyTime?.id
                                time = realmObject?.createObject(TimeRealm::class.java)
                                time?.apply {
                                    en = frequencyTime?.time?.en ?: ""
                                    es = frequencyTime?.time?.es ?: ""
                                }
                            }
                        }
                        // indications and statusMedication are copied without a default, so a null
                        // in the response stays null in the stored object.
                        medicineRealm.indications = indications
                        medicineRealm.name = name ?: ""
                        medicineRealm.notes = notes ?: ""
                        if (routeOfAdministration != null) {
                            medicineRealm.routeOfAdministration =
                                realmObject?.createObject(RouteOfAdministrationRealm::class.java)
                            medicineRealm.routeOfAdministration?.apply {
                                id = medication.routeOfAdministration?.id
                                routeOfAdministration =
                                    realmObject?.createObject(RouteOfAdministrationXRealm::class.java)
                                routeOfAdministration?.apply {
                                    en = medication.routeOfAdministration?.routeOfAdministration?.en ?: ""
                                    es = medication.routeOfAdministration?.routeOfAdministration?.es ?: ""
                                }
                            }
                        }
                        if (unit != null) {
                            medicineRealm.unit = realmObject?.createObject(UnitRealm::class.java)
                            medicineRealm.unit?.apply {
                                id = medication.unit?.id
                                unit = realmObject?.createObject(UnitXRealm::class.java)
                                unit?.apply {
                                    en = medication.unit?.unit?.en ?: ""
                                    es = medication.unit?.unit?.es ?: ""
                                }
                            }
                        }
                        medicineRealm.statusMedication = statusMedication
                        medicineRealm.updatedAt = updatedAt ?: ""
                    }
                }?.also {
                    historyMedicationDataRealm?.medicine?.add(it)
                }
            }
            // The entry is added to the patient record after all its medicines are filled in.
            // Adding earlier would keep the same managed object, so the order only matters for
            // readability.
            historyMedicationRealm?.data?.add(historyMedicationDataRealm)
        }
        // Nothing in this method catches errors. If an exception is thrown before this line, the
        // transaction stays open and is neither committed nor cancelled here.
        realmObject?.apply {
            commitTransaction()
        }
    }


}
