package com.sydatra.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.ui.UserPrefs
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The push-notification service: the component injects its preferences when it is created.
 */
class FCMService : Service() {

    @Inject
    lateinit var prefUtils: UserPrefs

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? = null
}
