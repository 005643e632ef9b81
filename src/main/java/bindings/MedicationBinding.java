/*
 * Stores the medication tab's views in public final fields, so the tab reaches each one by field
 * instead of looking it up again. The constructor only copies its 26 arguments into the 26 fields
 * of the same names; it checks none of them and does no lookup itself. One field, popupLL, is
 * itself a binding (MedicationPopupBinding), so the popup's views are reached through it.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_medication_fragment_layout; the medication tab looks the views up and
 * builds it.
 */
public final class MedicationBinding {
    /**
     * All fields are final, so a built binding keeps pointing at the same views; views from a
     * re-inflated layout need a new MedicationBinding.
     */
    public final TextView addMedicationTV;
    public final Button btnTalkToDoc;
    public final LinearLayout completedLL;
    public final LinearLayout completedMedicationHeaderLL;
    public final ImageView completedSelector;
    public final ImageView currNotTakingSelector;
    public final ImageView currTakingSelector;
    public final LinearLayout currentlyNotTakingHeaderLL;
    public final LinearLayout currentlyNotTakingLL;
    public final LinearLayout currentlyTakingHeaderLL;
    public final LinearLayout currentlyTakingLL;
    /**
     * Three RecyclerViews, each matched by name to a noMed TextView and a noMed LinearLayout
     * further down.
     */
    public final RecyclerView medicationCompletedRv;
    public final CoordinatorLayout medicationCoordinatorLL;
    public final RecyclerView medicationCurrNotTakingRv;
    public final RecyclerView medicationCurrTakingRv;
    public final LinearLayout medicationPopupLL;
    public final RelativeLayout medicationScrollRl;
    public final TextView noMedCompleted;
    public final LinearLayout noMedCompletedLL;
    public final TextView noMedCurrentlyNotTaking;
    public final LinearLayout noMedCurrentlyNotTakingLL;
    public final TextView noMedCurrentlyTaking;
    public final LinearLayout noMedCurrentlyTakingLL;
    /**
     * Not a View but a nested binding, so popup views are read as popupLL.root,
     * popupLL.medicineName and so on; medicationPopupLL is a separate LinearLayout field.
     */
    public final MedicationPopupBinding popupLL;
    public final NestedScrollView scrollViewLL;
    public final SearchView searchMedication;

    /**
     * Arguments are positional, and many share a type: ten LinearLayouts, four TextViews, three
     * ImageViews and three RecyclerViews. Passing two same-typed views in swapped slots still
     * compiles and silently wires the wrong view, so add or move a view's field, parameter and
     * assignment together and in the same order.
     */
    public MedicationBinding(TextView addMedicationTV, Button btnTalkToDoc, LinearLayout completedLL,
            LinearLayout completedMedicationHeaderLL, ImageView completedSelector, ImageView currNotTakingSelector,
            ImageView currTakingSelector, LinearLayout currentlyNotTakingHeaderLL, LinearLayout currentlyNotTakingLL,
            LinearLayout currentlyTakingHeaderLL, LinearLayout currentlyTakingLL, RecyclerView medicationCompletedRv,
            CoordinatorLayout medicationCoordinatorLL, RecyclerView medicationCurrNotTakingRv,
            RecyclerView medicationCurrTakingRv, LinearLayout medicationPopupLL, RelativeLayout medicationScrollRl,
            TextView noMedCompleted, LinearLayout noMedCompletedLL, TextView noMedCurrentlyNotTaking,
            LinearLayout noMedCurrentlyNotTakingLL, TextView noMedCurrentlyTaking, LinearLayout noMedCurrentlyTakingLL,
            MedicationPopupBinding popupLL, NestedScrollView scrollViewLL, SearchView searchMedication) {
        // Each argument is stored as given, so a null passed in stays null in its field.
        this.addMedicationTV = addMedicationTV;
        this.btnTalkToDoc = btnTalkToDoc;
        this.completedLL = completedLL;
        this.completedMedicationHeaderLL = completedMedicationHeaderLL;
        this.completedSelector = completedSelector;
        this.currNotTakingSelector = currNotTakingSelector;
        this.currTakingSelector = currTakingSelector;
        this.currentlyNotTakingHeaderLL = currentlyNotTakingHeaderLL;
        this.currentlyNotTakingLL = currentlyNotTakingLL;
        this.currentlyTakingHeaderLL = currentlyTakingHeaderLL;
        this.currentlyTakingLL = currentlyTakingLL;
        this.medicationCompletedRv = medicationCompletedRv;
        this.medicationCoordinatorLL = medicationCoordinatorLL;
        this.medicationCurrNotTakingRv = medicationCurrNotTakingRv;
        this.medicationCurrTakingRv = medicationCurrTakingRv;
        this.medicationPopupLL = medicationPopupLL;
        this.medicationScrollRl = medicationScrollRl;
        this.noMedCompleted = noMedCompleted;
        this.noMedCompletedLL = noMedCompletedLL;
        this.noMedCurrentlyNotTaking = noMedCurrentlyNotTaking;
        this.noMedCurrentlyNotTakingLL = noMedCurrentlyNotTakingLL;
        this.noMedCurrentlyTaking = noMedCurrentlyTaking;
        this.noMedCurrentlyTakingLL = noMedCurrentlyTakingLL;
        this.popupLL = popupLL;
        this.scrollViewLL = scrollViewLL;
        this.searchMedication = searchMedication;
    }
}
