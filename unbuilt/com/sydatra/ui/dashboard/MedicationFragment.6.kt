package com.sydatra.ui.dashboard

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.sydatra.data.model.realm.MedicationRealm
import com.sydatra.data.remote.reqres.MedicationResponse
import databinding.MedicationBinding
import io.realm.Realm

class MedicationFragment : Fragment(), SearchView.OnQueryTextListener,
    SearchView.OnCloseListener {

    private lateinit var binding: MedicationBinding

    private var medicationArrayList = ArrayList<MedicationResponse.Medicine>()

    private val CURRENTLY_TAKING: Int
    private val CURRENTLY_NOT_TAKING: Int
    private val COMPLETED: Int

    /**
     * Rebuilds the three status lists from the locally stored medication record of the patient
     * currently shown by the hosting DashboardActivity. The fragment is passed in explicitly, so
     * every field and binding used here belongs to that instance rather than to the receiver. If
     * no record matches the patient id, nothing is cleared or rebound, and the previous lists and
     * adapters stay on screen.
     */
    private fun loadMedicationsFromRealm(fragment: MedicationFragment, realm: Realm){
        // The cast assumes this fragment is hosted by DashboardActivity. Under any other host it
        // throws ClassCastException, and requireActivity throws IllegalStateException if the
        // fragment is not attached.
        val realmResults = realm.where(MedicationRealm::class.java).equalTo("patientId",(fragment.requireActivity() as DashboardActivity).getPatientID()).findAll()
        // findAll returns a non-null, possibly empty result, so an empty match is handled by
        // firstOrNull below and not by this let.
        realmResults?.let { result ->
            val medicationRealm = result.firstOrNull()  // Only the first record of the patient is used

            // Every nested Realm field is copied into plain MedicationResponse objects, with nulls
            // replaced by "", 0 or false. Consumers therefore never read live Realm objects, and
            // the copies stay usable after the Realm instance closes. Doctor, durationTime,
            // frequencyTime, routeOfAdministration and unit stay null on the medicine when
            // missing, but on an alternative they become objects whose fields are empty strings.
            medicationRealm?.let { mRealm ->
                // Medicines grouped by their status
                val medicinesCurrentlyTakingList = ArrayList<MedicationResponse.Medicine>()
                // Every medicine is sorted into exactly one of these three lists, or into none.
                val requiredNotTakingList = ArrayList<MedicationResponse.Medicine>()
                val completedList = ArrayList<MedicationResponse.Medicine>()

                // Populate the arrays from the Realm data
                mRealm.data.forEach { datum ->
                    datum.medicine.forEach { realmMedicine ->
                        val alternatives = realmMedicine.alternative.map { realmAlternative ->
                            MedicationResponse.Alternative(
                                _id = realmAlternative._id ?: "",
                                speciality = ArrayList(),
                                consultation = realmAlternative.consultation ?: "",
                                createdAt = realmAlternative.createdAt ?: "",
                                doctor = realmAlternative.doctor ?: "",
                                dosage = realmAlternative.dosage ?: "",
                                duration = realmAlternative.duration ?: 0,
                                durationTime = MedicationResponse.DurationTime(
                                    _id = realmAlternative.durationTime?.id ?: "",
                                    time = MedicationResponse.TimeX(
                                        en = realmAlternative.durationTime?.time?.en ?: "",
                                        es = realmAlternative.durationTime?.time?.es ?: ""
                                    )
                                ),
                                frequency = realmAlternative.frequency ?: 0,
                                frequencyTime = MedicationResponse.FrequencyTime(
                                    _id = realmAlternative.frequencyTime?.id ?: "",
                                    time = MedicationResponse.Time(
                                        en = realmAlternative.frequencyTime?.time?.en ?: "",
                                        es = realmAlternative.frequencyTime?.time?.es ?: ""

                                    )
                                ),
                                isAlternative = realmAlternative.isAlternative ?: false,
                                name = realmAlternative.name ?: "",
                                notes = realmAlternative.notes ?: "",
                                parent = realmAlternative.parent ?: "",
                                parentMedicine = realmAlternative.parentMedicine ?: "",
                                patient = realmAlternative.patient ?: "",
                                routeOfAdministration = MedicationResponse.RouteOfAdministration(
                                    _id = realmAlternative.routeOfAdministration?.id ?: "",
                                    routeOfAdministration = MedicationResponse.RouteOfAdministrationX(
                                        en = realmAlternative.routeOfAdministration?.routeOfAdministration?.en ?: "",
                                        es = realmAlternative.routeOfAdministration?.routeOfAdministration?.es ?: ""
                                    )
                                ),
                                status = realmAlternative.status ?: 0,
                                unit = MedicationResponse.Unit(
                                    _id = realmAlternative.unit?.id ?: "",
                                    unit = MedicationResponse.UnitX(
                                        en = realmAlternative.unit?.unit?.en ?: "",
                                        es = realmAlternative.unit?.unit?.es ?: ""
                                    )
                                ),
                                updatedAt = realmAlternative.updatedAt ?: ""
                            )
                        }
                        // The copy keeps the stored statusMedication unchanged, and the grouping
                        // below is decided by that value.
                        val medication = MedicationResponse.Medicine(
                            _id = realmMedicine._id,
                            alternative = alternatives,
                            createdAt = realmMedicine.createdAt  ?: "",
                            doctor = realmMedicine.doctor?.let { realmDoctor ->
                                MedicationResponse.Doctor(
                                    _id = realmDoctor._id  ?: "",
                                    cmNumber = realmDoctor.cmNumber  ?: "",
                                    countryCode = realmDoctor.countryCode  ?: "",
                                    email = realmDoctor.email  ?: "",
                                    firstName = realmDoctor.firstName  ?: "",
                                    identificationNumber = realmDoctor.identificationNumber  ?: "",
                                    lastName = realmDoctor.lastName  ?: "",
                                    mppsNumber = realmDoctor.mppsNumber  ?: "",
                                    phoneNumber = realmDoctor.phoneNumber  ?: "",
                                    speciality = realmDoctor.speciality.map { realmSpeciality ->
                                        MedicationResponse.Speciality(
                                            _id = realmSpeciality.id,
                                            speciality = MedicationResponse.SpecialityX(
                                                en = realmSpeciality.speciality?.en ?: "",
                                                es = realmSpeciality.speciality?.es ?: ""
                                            ),
                                            other = realmSpeciality.other ?: ""
                                        )
                                    },
                                    subSpeciality = realmDoctor.subSpeciality.map { realmSubSpeciality ->
                                        MedicationResponse.SubSpeciality(
                                            _id = realmSubSpeciality.id,
                                            subSpeciality = MedicationResponse.SubSpecialityX(
                                                en = realmSubSpeciality.subSpeciality?.en ?: "",
                                                es = realmSubSpeciality.subSpeciality?.es ?: ""
                                            )
                                        )
                                    }
                                )
                            },
                            dosage = realmMedicine.dosage  ?: "",
                            duration = realmMedicine.duration  ?: 0,
                            durationTime = realmMedicine.durationTime?.let { realmDurationTime ->
                                MedicationResponse.DurationTime(
                                    _id = realmDurationTime.id  ?: "",
                                    time = MedicationResponse.TimeX(
                                        en = realmDurationTime.time?.en  ?: "",
                                        es = realmDurationTime.time?.es  ?: ""
                                    )
                                )
                            },
                            frequency = realmMedicine.frequency  ?: 0,
                            frequencyTime = realmMedicine.frequencyTime?.let { realmFrequencyTime ->
                                MedicationResponse.FrequencyTime(
                                    _id = realmFrequencyTime.id  ?: "",
                                    time = MedicationResponse.Time(
                                        en = realmFrequencyTime.time?.en  ?: "",
                                        es = realmFrequencyTime.time?.es  ?: ""
                                    )
                                )
                            },
                            indications = realmMedicine.indications,
                            name = realmMedicine.name  ?: "",
                            notes = realmMedicine.notes  ?: "",
                            routeOfAdministration = realmMedicine.routeOfAdministration?.let { realmRouteOfAdministration ->
                                MedicationResponse.RouteOfAdministration(
                                    _id = realmRouteOfAdministration.id  ?: "",
                                    routeOfAdministration = MedicationResponse.RouteOfAdministrationX(
                                        en = realmRouteOfAdministration.routeOfAdministration?.en  ?: "",
                                        es = realmRouteOfAdministration.routeOfAdministration?.es  ?: ""
                                    )
                                )
                            },
                            unit = realmMedicine.unit?.let { realmUnit ->
                                MedicationResponse.Unit(
                                    _id = realmUnit.id  ?: "",
                                    unit = MedicationResponse.UnitX(
                                        en = realmUnit.unit?.en  ?: "",
                                        es = realmUnit.unit?.es  ?: ""
                                    )
                                )
                            },
                            updatedAt = realmMedicine.updatedAt  ?: "",
                            statusMedication = realmMedicine.statusMedication
                        )
                        // CURRENTLY_TAKING, CURRENTLY_NOT_TAKING and COMPLETED are compared by
                        // value. A status that matches none of them drops the medicine from every
                        // list and from medicationArrayList, so it is shown nowhere. If two
                        // constants share a value, the first matching branch wins.
                        when (medication.statusMedication) {
                            fragment.CURRENTLY_TAKING -> medicinesCurrentlyTakingList.add(medication)
                            fragment.CURRENTLY_NOT_TAKING -> requiredNotTakingList.add(medication)
                            fragment.COMPLETED -> completedList.add(medication)
                        }
                    }
                }
                // medicationArrayList is rebuilt in a fixed order: currently taking, then not
                // taking, then completed. Clearing first keeps repeated loads from duplicating
                // entries.
                fragment.medicationArrayList.clear()
                fragment.medicationArrayList.addAll(medicinesCurrentlyTakingList)
                // The isNotEmpty checks change nothing, because addAll of an empty list is a
                // no-op. The resulting order is the same either way.
                if (requiredNotTakingList.isNotEmpty()){
                    fragment.medicationArrayList.addAll(requiredNotTakingList)
                }
                if (completedList.isNotEmpty()){
                    fragment.medicationArrayList.addAll(completedList)
                }
                // Each adapter receives its own status list, not medicationArrayList. Any later
                // change to medicationArrayList is not seen by these adapters, and any change to
                // these lists is not seen by medicationArrayList.
                val simpleAdapterCurrentlyTaking = SimpleAdapter(fragment, medicinesCurrentlyTakingList)
                val simpleAdapterRequiredNotTaking = SimpleAdapter(fragment, requiredNotTakingList)
                val simpleAdapterCompleted = SimpleAdapter(fragment, completedList)
                // New adapter instances are assigned on every load and replace whatever was bound
                // before. This requires binding to be initialised, so it must run after the view
                // is created, or lateinit access throws.
                fragment.binding.recyclerCurrentlyTaking.adapter = simpleAdapterCurrentlyTaking
                fragment.binding.recyclerNotTaking.adapter = simpleAdapterRequiredNotTaking
                fragment.binding.recyclerCompleted.adapter = simpleAdapterCompleted
            }
        }
    }

}
