package com.sydatra

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.core.content.FileProvider
import org.robolectric.Shadows.shadowOf

/**
 * The app as the device hosts it (named in robolectric.properties, so the start and every test run
 * it): after each activity resumes, the sticky connectivity broadcast goes to the receivers that
 * activity registered, with the activity as their context, as Android delivers it. Robolectric
 * delivers none by itself, and would pass the activity's base context.
 */
class HostApp : App() {
    /**
     * Runs for every test's application, so each test starts with an empty FileProvider cache and
     * one lifecycle hook.
     */
    override fun onCreate() {
        // Each run starts as a new process would: FileProvider's static cache of its roots would
        // still name the previous test's files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The cache is cleared before the app's own start code runs.
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // This runs after onResume has returned, so receivers the activity registers in
            // onResume are already on the list.
            override fun onActivityPostResumed(activity: Activity) {
                val connectivity = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                // Robolectric records these receivers with the activity's base context, so that is
                // what the filter compares against.
                shadowOf(this@HostApp).registeredReceivers
                    .filter { it.context == activity.baseContext && it.intentFilter.hasAction(connectivity.action) }
                    .forEach { it.broadcastReceiver.onReceive(activity, connectivity) }
            }

            // These callbacks are abstract in the interface, so each needs an empty body.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
