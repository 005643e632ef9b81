package base;

import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets; the flag given by the subclass says whether a tap outside the
 * sheet or Back closes it.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    private final boolean cancelable;

    protected BaseBottomSheetFragment(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, before the dialog exists; the dialog takes the flag when it is
        // built.
        setCancelable(cancelable);
    }
}
