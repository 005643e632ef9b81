package com.sydatra.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * The service of a call in progress. While it runs, LoginService asks for no restart when the task
 * is removed; the call screen stops it when the call ends.
 */
class CallService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        // Started, never bound: the null binder turns down any bind request.
        return null
    }

    companion object {
        /**
         * Stopping a service that is not running does nothing, so this may be called more than
         * once.
         */
        fun stop(context: Context) {
            context.stopService(Intent(context, CallService::class.java))
        }
    }
}
