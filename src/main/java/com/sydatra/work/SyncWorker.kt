package com.sydatra.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.sydatra.App
import com.sydatra.data.remote.ApiInterface

/**
 * Background work of the app; the component hands it the API it works with.
 */
class SyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * Set only by the inject call in doWork, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiInterface: ApiInterface

    override fun doWork(): Result {
        (applicationContext as App).appComponent.inject(this)
        return Result.success()
    }
}
