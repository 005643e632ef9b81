/*
 * Requests fine and coarse location when its button is pressed, then opens VerifyOTPActivity with
 * a copy of this screen's extras and finishes itself so that back does not return here. The answer
 * is not read: permissionResponse goes on in every case.
 */
package com.sydatra.ui.signup

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.UserPrefs
import com.sydatra.R
import com.sydatra.ui.adapters.ActivityClickRouter
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.base.PermissionRequestListener
import com.sydatra.ui.verifyotp.VerifyOTPActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Asks a new account for the location that GPSTracker reads when a consultation is booked, then
 * goes on to the OTP screen with the extras it was given, whatever the answer.
 */
class PermissionActivity : BaseActivity(), PermissionRequestListener {
    @Inject
    lateinit var prefUtils: UserPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)
        findViewById<View>(R.id.permissionAllowBtn).setOnClickListener(ActivityClickRouter(this, 28))
    }

    /**
     * grantResults are ignored, so a denial leads on exactly like a grant.
     */
    override fun permissionResponse(permissions: Array<String>, grantResults: IntArray) = next()

    private fun next() {
        // putExtras(intent) copies every extra this screen received into the OTP intent.
        startActivity(Intent(this, VerifyOTPActivity::class.java).putExtras(intent))
        finish()
    }

    companion object {
        @JvmField
        val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        @JvmStatic
        fun onButtonClick(activity: PermissionActivity, view: View) {
            // When checkPermissions returns true, the activity registers itself as listener before
            // requesting, so the answer reaches permissionResponse; when it returns false, the
            // screen goes on at once.
            if (activity.checkPermissions(PERMISSIONS)) {
                activity.permissionListener = activity
                activity.requestPermission(PERMISSIONS)
            } else {
                activity.next()
            }
        }
    }
}
