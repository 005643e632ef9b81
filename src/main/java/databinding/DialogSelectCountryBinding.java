/*
 * Stores the country selection dialog's root, search field, list and text input wrapper as passed
 * to the constructor. Nothing is looked up or checked here, so the caller must find these views
 * itself and pass them in the declared order.
 */
package databinding;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of dialog_select_country.
 */
public final class DialogSelectCountryBinding {
    public final ConstraintLayout rootView;
    public final EditText selectCountryET;
    public final RecyclerView selectCountryRV;
    public final TextInputLayout selectCountryTIL;

    public DialogSelectCountryBinding(ConstraintLayout rootView, EditText selectCountryET,
                                      RecyclerView selectCountryRV, TextInputLayout selectCountryTIL) {
        this.rootView = rootView;
        this.selectCountryET = selectCountryET;
        this.selectCountryRV = selectCountryRV;
        this.selectCountryTIL = selectCountryTIL;
    }
}
