package com.sydatra.ui.dashboard

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import utils.ShareUtils

/**
 * The share prompt ([DialogShareApp]) shown as a fragment: its share button hands the app's text to [actionDone].
 * A sheet that the fragment manager recreates (rotation, restored process) has no action and shares through the
 * system share sheet, as the profile's does.
 */
class SheetShareContent(private val actionDone: ((String) -> Unit)? = null) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DialogShareApp(requireActivity() as AppCompatActivity, actionDone ?: { ShareUtils.shareText(requireContext(), it) })
}
