/*
 * Runs the system permission request for a list passed by its starter and returns the outcome as
 * the activity result. startForResult packs the list and the audio-only flag into the intent.
 * onCreate makes the request once, and onRequestPermissionsResult sets the result and finishes.
 */
package com.sydatra.ui.quickbloxcall

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection

private const val PERMISSION_CODE = 0
private const val EXTRA_PERMISSIONS = "extra_permissions"
private const val CHECK_ONLY_AUDIO = "check_only_audio"

/**
 * Asks for the permissions a call needs (all those given, or only the microphone) and answers its
 * starter: RESULT_OK when every one is granted, RESULT_CANCELED otherwise.
 */
class PermissionsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permissions)
        // Skipped after a recreation, where the request is already under way.
        if (savedInstanceState == null) {
            // A missing list becomes empty.
            var permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: emptyArray()
            // The audio-only flag replaces whatever list was passed.
            if (intent.getBooleanExtra(CHECK_ONLY_AUDIO, false)) permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != PERMISSION_CODE) return super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty answer, as when the request is interrupted, counts as refused; a mix of granted
        // and denied also gives RESULT_CANCELED.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        setResult(if (granted) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    companion object {
        fun startForResult(activity: Activity, requestCode: Int, checkOnlyAudio: Boolean, permissions: Array<String>) {
            val intent = Intent(activity, PermissionsActivity::class.java)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .putExtra(CHECK_ONLY_AUDIO, checkOnlyAudio)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
