package com.sydatra.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A spinner over the screen while a request runs; it cannot be dismissed by the user.
 */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before the dialog is built, so back presses and outside taps never close it; only
        // hide does.
        isCancelable = false
        return Dialog(requireContext()).apply { setContentView(ProgressBar(context)) }
    }

    companion object {
        private const val TAG = "progress"

        /** Shows the spinner at once, unless this manager already shows one. */
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // showNow adds the fragment at once, so the tag lookup of a second call finds it and
            // no second spinner stacks.
            if (fragmentManager.findFragmentByTag(TAG) == null) ProgressDialogFragment().showNow(fragmentManager, TAG)
        }

        /**
         * Does nothing when no spinner is shown. It also dismisses after the state is saved, where
         * a plain dismiss would throw.
         */
        @JvmStatic
        fun hide(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
