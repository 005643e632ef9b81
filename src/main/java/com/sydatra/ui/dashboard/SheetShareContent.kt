package com.sydatra.ui.dashboard

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

/** The share prompt ([DialogShareApp]) shown as a fragment: its share button hands the app's text to [actionDone]. */
class SheetShareContent(private val actionDone: (String) -> Unit) : DialogFragment() {

    /**
     * The hosting activity must be an AppCompatActivity or this cast throws. A new DialogShareApp
     * is built each time the fragment creates its dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DialogShareApp(requireActivity() as AppCompatActivity, actionDone)
}
