/*
 * Keeps the details popup's fourteen views in public final fields, each stored unchanged from the
 * constructor argument of the same name. MedicationBinding holds one instance of it as popupLL.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the medication tab's details popup (popupLL); the tab looks the views up and
 * builds it.
 */
public final class MedicationPopupBinding {
    /**
     * Named root, not rootView as in the dialog bindings, so code written against those needs the
     * other name here.
     */
    public final RelativeLayout root;
    public final TextView alternativeMsg;
    public final TextView completedMedicationTV;
    public final TextView currentlyTakingTV;
    public final TextView dropDownAlternate;
    public final TextView editMedication;
    public final LinearLayout medicationPanelLL;
    public final TextView medicineDate;
    public final TextView medicineDoctor;
    public final TextView medicineDoctorSpec;
    public final TextView medicineIndication;
    public final TextView medicineName;
    public final TextView medicineNotes;
    public final RecyclerView spinnerAlternativeRv;

    /**
     * Eleven of the fourteen parameters are TextViews. Swapping two of them, say medicineDoctor
     * and medicineDoctorSpec, compiles and shows text in the wrong view, so keep parameter, field
     * and assignment order together.
     */
    public MedicationPopupBinding(RelativeLayout root, TextView alternativeMsg, TextView completedMedicationTV,
            TextView currentlyTakingTV, TextView dropDownAlternate, TextView editMedication,
            LinearLayout medicationPanelLL, TextView medicineDate, TextView medicineDoctor,
            TextView medicineDoctorSpec, TextView medicineIndication, TextView medicineName,
            TextView medicineNotes, RecyclerView spinnerAlternativeRv) {
        // Stores each argument with no null check.
        this.root = root;
        this.alternativeMsg = alternativeMsg;
        this.completedMedicationTV = completedMedicationTV;
        this.currentlyTakingTV = currentlyTakingTV;
        this.dropDownAlternate = dropDownAlternate;
        this.editMedication = editMedication;
        this.medicationPanelLL = medicationPanelLL;
        this.medicineDate = medicineDate;
        this.medicineDoctor = medicineDoctor;
        this.medicineDoctorSpec = medicineDoctorSpec;
        this.medicineIndication = medicineIndication;
        this.medicineName = medicineName;
        this.medicineNotes = medicineNotes;
        this.spinnerAlternativeRv = spinnerAlternativeRv;
    }
}
