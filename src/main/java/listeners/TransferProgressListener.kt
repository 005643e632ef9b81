package listeners

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.sydatra.R
import com.sydatra.service.S3UploadService

import timber.log.Timber

/**
 * Follows the upload of one file (S3 key) of S3UploadService's batch: shows its progress, counts it
 * as uploaded or failed, and closes the batch once every file has ended.
 */
class TransferProgressListener(private val service: S3UploadService, private val key: String) : TransferListener {

    override fun onStateChanged(id: Int, state: TransferState) {
        // Only the ending states go on to the batch check; in-progress and waiting states return
        // early.
        when (state) {
            // uploadedKeys keeps the key of each finished file, not just a count of them.
            TransferState.COMPLETED -> service.uploadedKeys.add(key)
            // A transfer cancelled when the service is destroyed counts as failed too.
            TransferState.FAILED, TransferState.CANCELED -> service.failedCount += 1
            else -> return
        }
        // The check runs after every ending, so the batch closes when the last file ends. For
        // example, 3 files with 2 uploaded and 1 failed make 2 + 1 = 3.
        if (service.uploadedKeys.size + service.failedCount == service.totalCount) {
            // A single failure is enough to pick the failed message over the complete one.
            val status = service.getString(if (service.failedCount == 0) R.string.upload_complete else R.string.uploap_failed)
            service.finishUpload(service.failedCount, status)
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        // A zero or negative total would break the division, so such updates are skipped.
        if (bytesTotal > 0) {
            // Multiplying before dividing keeps whole percents in integer math: 512 of 2048 bytes
            // gives 51200 / 2048 = 25.
            val percent = (bytesCurrent * 100 / bytesTotal).toInt()
            S3UploadService.showNotification(service, service.getString(R.string.upload_percent, percent))
        }
    }

    override fun onError(id: Int, ex: Exception) {
        // The FAILED state follows, and counts the failure.
        Timber.e(ex, "Upload of %s failed", key)
    }
}
