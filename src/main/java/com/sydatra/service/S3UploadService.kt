/*
 * Uploads a list of local files to S3 under generated keys and reports status through
 * notifications. onStartCommand passes the "uploadlist" extra to uploadFiles. On the first
 * existing file, uploadFiles starts the SDK TransferService with the progress notification and
 * creates the TransferUtility. It then attaches a TransferProgressListener to each upload. Missing
 * or failing files add to failedCount, and finishUpload closes the batch when all of them have
 * failed. finishUpload posts the final status, stops TransferService, drops the utility and resets
 * totalCount. onCreate must run first, since it prepares both notification builders and the
 * TransferService intent.
 */
package com.sydatra.service

import listeners.TransferProgressListener

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.sydatra.R

import app.ui.AppUtils

import java.io.File
import java.util.Date

class S3UploadService : Service() {

    // The keys uploaded in this batch (TransferProgressListener adds them).
    internal val uploadedKeys = ArrayList<String>()
    /**
     * Null while no batch is active; created by uploadFiles and cleared by finishUpload.
     */
    private var transferUtility: TransferUtility? = null
    /**
     * Number of paths in the current batch, reset to 0 by finishUpload.
     */
    internal var totalCount: Int = 0
    private lateinit var progressNotificationBuilder: NotificationCompat.Builder
    lateinit var notificationBuilder: NotificationCompat.Builder
    /**
     * Count of files in the current batch that were missing or threw.
     */
    internal var failedCount: Int = 0
    private lateinit var transferServiceIntent: Intent
    private lateinit var mNotificationManager: NotificationManager
    /**
     * Last value handed out by nextKeyTime, so keys keep rising even within the same millisecond.
     */
    private var lastKeyTime: Long = 0L

    /**
     * Returns the later of the clock and last+1. Two calls in the same millisecond at 1000 give
     * 1000 and 1001, and a clock that goes back still yields last+1.
     */
    private fun nextKeyTime(): Long {
        lastKeyTime = maxOf(Date().time, lastKeyTime + 1)
        return lastKeyTime
    }


    companion object {
        /**
         * Reads lateinit fields set in onCreate, so it may only be called after the service is
         * created.
         */
        fun showNotification(service: S3UploadService, status: String?) {
            if ("".isNotEmpty()) {
                service.notificationBuilder.setContentTitle("")
            }
            service.notificationBuilder.setContentText(status)
            // Status notifications reuse the AppUtils.UPLOAD_NOTIFICATION_ID id, so each update replaces
            // the previous one.
            service.mNotificationManager.notify(AppUtils.UPLOAD_NOTIFICATION_ID, service.notificationBuilder.build())
        }
    }

    /**
     * The failedCount parameter shadows the field. With 2 and totalCount 5, both go into the
     * upload_progress string, so totalCount must still hold the batch size here.
     */
    fun finishUpload(failedCount: Int, status: String?) {

        getProgressNotification()
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        getProgressNotification().setContentTitle(status)
        getProgressNotification().setContentText(getString(R.string.upload_progress, failedCount, totalCount))
        // The final notification is made non-ongoing so the user can dismiss it.
        getProgressNotification().setOngoing(false)
        // TransferService is stopped only if a utility was created; a batch where every file was
        // missing never started it.
        if (transferUtility != null) {
            applicationContext.stopService(getTransferIntent())
            transferUtility = null
        }
        mNotificationManager.notify(AppUtils.UPLOAD_NOTIFICATION_ID, getProgressNotification().build())
        totalCount = 0
    }

    // sube el/los archivo(s) al bucket
    fun uploadFiles(fileList: ArrayList<String>) {
        // Each call starts a new batch, so the counters and collected keys from any earlier call
        // are discarded.
        failedCount = 0
        uploadedKeys.clear()
        totalCount = fileList.size
        for (file in fileList) {
            try {
                val myFile = File(file)
                if (myFile.exists()) {
                    // The transfer service is started and the utility created once, on the first
                    // existing file. Later files reuse them until finishUpload closes the batch.
                    if (transferUtility == null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ContextCompat.startForegroundService(applicationContext, getTransferIntent())
                        } else {
                            applicationContext.startService(getTransferIntent())
                        }
                        transferUtility = AppUtils.Helper.createTransferUtility(this)
                    }

                    // The key is "public/" plus the epoch milliseconds (advanced by one when
                    // needed so each key is unique) and the file extension. For example,
                    // report.pdf becomes public/<millis>.pdf, so the original file name is not kept.
                    val s3ObjectKey = "public/${nextKeyTime()}.${myFile.extension}"

                    val observer = transferUtility?.upload(s3ObjectKey,
                            myFile // The file to upload
                    )
                    observer?.setTransferListener(TransferProgressListener(this, s3ObjectKey))

                } else {
                    // With 3 paths that are all missing, failedCount reaches 3 on the third and
                    // finishUpload runs; if only some fail, it is not called here.
                    failedCount += 1
                    if (failedCount == totalCount) {
                        val status = getString(R.string.uploap_failed)
                        finishUpload(failedCount, status)
                    }

                }

            } catch (e: Exception) {
                // An exception while handling a file is counted the same way as a missing file.
                e.printStackTrace()
                failedCount += 1
                if (failedCount == totalCount) {
                    val status = getString(R.string.uploap_failed)
                    finishUpload(failedCount, status)
                }

            }

        }

    }

    override fun onCreate() {
        super.onCreate()
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val status = getString(R.string.uploaping)
        val message = getString(R.string.prep_uploaping)
        notificationBuilder = AppUtils.Helper.createNotificationBuilder(this, status, message)
        notificationBuilder.setOnlyAlertOnce(true)

        val title = getString(R.string.uploaping)
        progressNotificationBuilder = AppUtils.Helper.createNotificationBuilder(this, title, "")
        transferServiceIntent = Intent(applicationContext, TransferService::class.java)
        // Extras read by the SDK's TransferService. The progress notification is built now with
        // empty text, and it uses the same id as the status notifications, so both share one
        // notification slot.
        getTransferIntent().putExtra("notification", getProgressNotification().build())
        getTransferIntent().putExtra("ongoing-notification-id", AppUtils.UPLOAD_NOTIFICATION_ID)
        getTransferIntent().putExtra("remove-notification", true)
    }

    fun getProgressNotification(): NotificationCompat.Builder {
        return progressNotificationBuilder
    }

    fun getTransferIntent(): Intent {
        return transferServiceIntent
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        // Any uploads still registered are cancelled when the service goes away.
        val observers = transferUtility?.getTransfersWithType(TransferType.UPLOAD)

        if (observers != null && observers.size > 0) {
            transferUtility?.cancelAllWithType(TransferType.UPLOAD)
        }
        super.onDestroy()

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            if (intent != null) {
                // Without "uploadlist" nothing happens; a null list becomes empty, so totalCount
                // is 0 and nothing uploads.
                if (intent.hasExtra("uploadlist")) {
                    uploadFiles(intent.getStringArrayListExtra("uploadlist") ?: ArrayList())
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


        // A sticky restart arrives with a null intent, which uploads nothing.
        return START_STICKY
    }
}
