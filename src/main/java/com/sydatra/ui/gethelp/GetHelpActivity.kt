/*
 * Support screen. On create it shows a progress dialog and asks the view model for the help data.
 * The observer hides the dialog, then either fills in the message, e-mail and phone, or shows the
 * error text, falling back to the error code. The e-mail and phone views share one click handler,
 * which opens a mail chooser or the dialer from their current text.
 */
package com.sydatra.ui.gethelp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sydatra.R
import com.sydatra.ui.adapters.ActivityClickRouter
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Support: the message, e-mail and phone that getHelpCall brings; the e-mail opens a mail to it and
 * the phone the dialer.
 */
class GetHelpActivity : BaseActivity() {
    @Inject
    lateinit var getHelpViewModelFactory: GetHelpViewModelFactory
    lateinit var getHelpViewModel: GetHelpViewModel
    private lateinit var emailTV: TextView
    private lateinit var phoneTV: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is set when the view model is built
        // below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_help)
        getHelpViewModel = ViewModelProvider(this, getHelpViewModelFactory).get(GetHelpViewModel::class.java)
        emailTV = findViewById(R.id.helpEmailTV)
        phoneTV = findViewById(R.id.helpPhoneTV)
        emailTV.setOnClickListener(ActivityClickRouter(this, 11))
        phoneTV.setOnClickListener(ActivityClickRouter(this, 11))
        getHelpViewModel.getHelpResult.observe(this) { result ->
            hideProgressDialog()
            // A result with no data is treated as a failure: the error text is shown if present,
            // otherwise the error code.
            val help = result.success?.data
            if (help != null) {
                findViewById<TextView>(R.id.helpMessageTV).text = help.supportMessage.orEmpty()
                emailTV.text = help.email.orEmpty()
                phoneTV.text = help.phoneNumber.orEmpty()
            } else if (result.error != null) {
                showToast(result.error)
            } else {
                result.errorCode?.let { showToast(it) }
            }
        }
        showProgressDialog(R.string.please_wait)
        getHelpViewModel.getHelpCall()
    }

    companion object {
        @JvmStatic
        fun onButtonClick(activity: GetHelpActivity, view: View) {
            // Nothing happens while a field is empty, for example before the data has arrived.
            // Otherwise the shown text is appended to the mailto: or tel: scheme.
            if (view.id == R.id.helpEmailTV && activity.emailTV.text.isNotEmpty()) {
                val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.emailTV.text))
                activity.startActivity(Intent.createChooser(mail, activity.getString(R.string.help_email)))
            } else if (view.id == R.id.helpPhoneTV && activity.phoneTV.text.isNotEmpty()) {
                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.phoneTV.text)))
            }
        }
    }
}
