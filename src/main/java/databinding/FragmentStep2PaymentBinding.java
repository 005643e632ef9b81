/*
 * Plain holder for the second payment step's views, filled by the fragment through the constructor
 * with no lookup or null check.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;

/**
 * View binding of fragment_step_2_payment; its fragment looks the views up and builds it.
 */
public final class FragmentStep2PaymentBinding {
    public final Button btnSpinnerBank;
    public final Button btnSpinnerDni;
    public final Button btnSpinnerPhone;
    public final EditText edtDni;
    public final EditText edtPhone;
    /**
     * Declared as Spinner while the other two are AppCompatSpinner, a subclass of Spinner, so
     * either kind may be passed here.
     */
    public final Spinner spinnerBank;
    public final AppCompatSpinner spinnerDni;
    public final AppCompatSpinner spinnerPhone;
    public final TextView txtErrorBank;
    public final TextView txtErrorDni;
    public final TextView txtErrorPhone;

    /**
     * Arguments are stored by position; three Buttons, two EditTexts and three TextViews share
     * types, so mixing up their order compiles and binds the wrong view.
     */
    public FragmentStep2PaymentBinding(Button btnSpinnerBank, Button btnSpinnerDni, Button btnSpinnerPhone, EditText edtDni, EditText edtPhone, Spinner spinnerBank, AppCompatSpinner spinnerDni, AppCompatSpinner spinnerPhone, TextView txtErrorBank, TextView txtErrorDni, TextView txtErrorPhone) {
        this.btnSpinnerBank = btnSpinnerBank;
        this.btnSpinnerDni = btnSpinnerDni;
        this.btnSpinnerPhone = btnSpinnerPhone;
        this.edtDni = edtDni;
        this.edtPhone = edtPhone;
        this.spinnerBank = spinnerBank;
        this.spinnerDni = spinnerDni;
        this.spinnerPhone = spinnerPhone;
        this.txtErrorBank = txtErrorBank;
        this.txtErrorDni = txtErrorDni;
        this.txtErrorPhone = txtErrorPhone;
    }
}
