/*
 * Holds shared helpers for notifications, date and time strings, input checks, images, files and
 * S3 transfers, all as stateless functions on the nested Helper object. Most date helpers parse
 * the same "yyyy-MM-dd'T'HH:mm:ss.SSS" shape with the device's default time zone and locale. On a
 * parse failure they return an empty string or a fixed placeholder instead of throwing. The
 * object's only mutable state is fileSuffixCounter, which createUniqueFile changes; downloadFile
 * relies on createUniqueFile to pick its target file. compressImage writes into
 * StorageFolders.imagesFolderPath, and createUniqueFile uses StorageFolders.downloadFolderPath.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions
import com.amazonaws.services.s3.AmazonS3Client
import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.reqres.MedicalHistoryResponse
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * A singleton, so its var fields are shared by every caller in the process.
 */
object AppUtils {
    /**
     * Only createUniqueFile uses this counter, and it sets it back to 0 on every exit path, so it
     * holds no meaning between calls.
     */
    var fileSuffixCounter = 0
    /**
     * Both values are read from android.os.Build once, when the object is first initialized.
     */
    var deviceModel = android.os.Build.MODEL
    var osVersion = android.os.Build.VERSION.RELEASE
    /**
     * Used as the notification channel id by createNotificationBuilder.
     */
    const val CHANNEL_ID = "upload_channel"
    const val UPLOAD_NOTIFICATION_ID = 3000
    const val TAG = "AppUtils"

    object Helper {

        /**
         * Returns a builder that has a title, text and icon but has not been posted. The caller
         * must build it and hand it to a NotificationManager with its own id.
         */
        fun createNotificationBuilder(context: Context, title: String?, message: String?): NotificationCompat.Builder {
            // Channels exist only from API 26. This registers the channel on every call;
            // registering an existing id again updates its name and description.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = context.getString(R.string.channel_name)
                val descriptionText = context.getString(R.string.channel_description)
                val channel = NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
                channel.description = descriptionText
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
            return NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
        }

        @JvmStatic
        fun formatDayMonthYear(myDate: String?): String {
            // Returns the day, a short month name, a comma and a four-digit year, with no space
            // after the comma.
            var normDate: Date?
            try {
                val regDate = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                // A null or badly shaped input throws here and is caught, so it yields "".
                normDate = regDate.parse(myDate)
                if (normDate ==null) return  ""
                var  dateFormat = SimpleDateFormat("dd MMM,yyyy", Locale.getDefault())
                return dateFormat.format(Date(normDate.time))
            } catch (e: Exception) {
            }
            return ""
        }


         fun toDateString(dateTime: String): String {
             // Keeps only the date part, as "yyyy-MM-dd". The parser has no explicit locale, so it
             // uses the default one. Any failure returns "".
             return try {
                 val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(dateTime)
                 val calendar = Calendar.getInstance()
                 calendar.timeZone.id
                 return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                     .format(Date(date.time))
             } catch (e: Exception) {
                 return ""
             }
        }

        /**
         * Opens the system's app-details screen for a fixed package name, not the package of the
         * given context.
         */
        fun  openAppSettings(context: Context) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", "com.sydatra", null)
            intent.data = uri
            // Needed because the context may not be an Activity, and starting an activity from a
            // plain context requires a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Turns a 24-hour "HH:mm:ss" time into a 12-hour one. For example, "14:05:00" becomes
         * "2:05" followed by the locale's afternoon marker. Failure returns "00:00".
         */
        fun formatTime12Hour(departureTime: String?): String {
            try {
                val date = SimpleDateFormat("HH:mm:ss").parse(departureTime)
                // Some locales render the marker as "a. m." or "p. m." with a non-breaking space,
                // and those are rewritten to "am" and "pm". Other locales keep their own marker.
                return SimpleDateFormat("h:mm aaaa", Locale.getDefault()).format(date)
                    .replace("a.\u00A0m.", "am").replace("p.\u00A0m.", "pm")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "00:00"
        }

        /**
         * Reads the input as a UTC time and outputs it in the device zone, as 24-hour "yyyy-MM-dd
         * HH:mm". The parse uses the local zone, so adding that zone's offset moves the wall time.
         * For example, in a UTC+2 zone "...T10:00:00.000" becomes "... 12:00".
         */
        fun formatDateTimeAmPm(appointmentDateTimeStdz: String?): String {
            try {
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(appointmentDateTimeStdz)
                val calendar = Calendar.getInstance()
                val id = calendar.timeZone.id
                // Date and time apart by a space, as the notification rows read them.
                var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                val tz = TimeZone.getTimeZone(id)
                // The offset is looked up at the parsed instant, so it includes daylight saving
                // time when that instant falls within it.
                val milliseconds: Long = date.time + tz.getOffset(date.time)
                return dateFormat.format(Date(milliseconds))
            } catch (e: Exception) {
            }
            return ""
        }

        /**
         * Shifts the input from UTC to the device zone in the same way as formatDateTimeAmPm. It
         * outputs the full month name, the day and the year. Failure returns a fixed placeholder.
         */
        fun formatMonthDayYear(uTCDateTime: String?): String {
            try {
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(uTCDateTime)
                val calendar = Calendar.getInstance()
                val id = calendar.timeZone.id
                var dateFormat: DateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
                val tz = TimeZone.getTimeZone(id)
                val milliseconds: Long = date.time + tz.getOffset(date.time)
                return dateFormat.format(Date(milliseconds))
            } catch (e: Exception) {
            }
            return "January 01, 2020"
        }

        /**
         * Unlike formatMonthDayYear, this applies no time zone shift, so the date is the one
         * written in the input.
         */
        fun formatLongDate(dateTime: String): String {
            try {
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).parse(dateTime)
                return SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
                    .format(Date(date.time))
                    .capitalize()
            } catch (e: Exception) {
            }
            // This fallback has a different shape from the successful output, so callers cannot
            // tell the two apart by format.
            return "Jan 01, 2020,00:00"
        }

        // Converts a local "yyyy-MM-dd HH:mm:ss" date-time to the same format in UTC.
        fun convertToUtc(dateTime: String): String {
            // The parser uses the device zone and the formatter uses UTC. In a UTC+2 zone, "...
            // 12:00:00" becomes "... 10:00:00". Any failure returns a fixed placeholder.
            return try {
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime)
                val utcFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                utcFormat.timeZone = TimeZone.getTimeZone("UTC")
                utcFormat.format(date.time)
            } catch (e: Exception) {
                "2000-01-01 00:00:00"
            }
        }

         @JvmStatic
         fun formatDisplayDate(context: Context, date: String?, isUsing12Hr: Boolean): String?{
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                val oDate: Date? = date?.let { dateFormat.parse(it) }
                val ofDate = context.getString(R.string.of_date)
                // The flag only chooses the date layout: either numeric day/month/year, or day,
                // month name and year separated by the localized of_date word, quoted so it is
                // printed literally.
                val format = if (isUsing12Hr) "dd/MM/yyyy" else "dd '" + ofDate + "' MMMM '" + ofDate + "' yyyy"
                return SimpleDateFormat(format, Locale.getDefault())
                    .format(Date(oDate?.time!!))
                    .capitalize()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Gives the current calendar day in UTC, which can differ from the local day near
         * midnight.
         */
        fun getTodayDateUtc(): String {
            val day = Date()
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
            return dateFormatter.format(day.time)
        }

         fun isValidEmail(email: String): Boolean {
            return if (email.isBlank())
                false
            else {
                // The pattern is compiled again on each call.
                val pattern = Pattern.compile(
                    "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]" +
                            "+\\.[A-Za-z]{2,}")
                pattern.matcher(email).matches()
            }
        }

        /**
         * Only the length is checked, from 6 to 15 inclusive. Letters and symbols are accepted.
         */
        fun isValidPhoneNumber(mobile_number: String): Boolean {
            if (mobile_number.isNotEmpty() && mobile_number.length in 6..15) return true
            return false
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // When nothing has focus, a new unattached View stands in, so the call still has a
            // view to read a token from.
            imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
        }

        /**
         * Adds the bitmap to the shared media store under a timestamped title and returns the URI
         * string that insertImage gives back.
         */
        fun getImageUri(inContext: Context, bitmap: Bitmap): Uri {
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes)
            val title = "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val path: String = MediaStore.Images.Media.insertImage(inContext.contentResolver, bitmap, title, null)
            return Uri.parse(path)
        }

        // Scales the image down to at most 1248px per side, applies the EXIF rotation
        // and stores it as a JPEG in the temp folder; returns the new file's path.
        fun compressImage(context: Context, imageUri: Uri): String {
            // Content URIs from the media store return a cursor, and the file path is read from
            // its DATA column. When no cursor is returned, the URI's own path is treated as the
            // file path.
            val cursor: Cursor? = context.contentResolver.query(imageUri, null, null, null, null)
            val filePath: String
            if (cursor == null) {
                filePath = imageUri.path!!
            } else {
                val path: String
                try {
                    cursor.moveToFirst()
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
                } finally {
                    // The cursor is closed in the finally block, so it is released even if reading
                    // the column throws.
                    cursor.close()
                }
                filePath = path
            }

            var scaledBitmap: Bitmap? = null
            val options = BitmapFactory.Options()
            // first pass only reads the image dimensions
            options.inJustDecodeBounds = true
            var bmp = BitmapFactory.decodeFile(filePath, options)
            val originalHeight = options.outHeight
            val originalWidth = options.outWidth
            // A zero dimension is replaced by 1, so imgRatio and the sample-size divisions below
            // never divide by zero.
            var actualWidth = if (originalWidth == 0) 1 else originalWidth
            var actualHeight = if (originalHeight == 0) 1 else originalHeight

            val maxHeight = 1248.0f
            val maxWidth = 1248.0f
            var imgRatio = actualWidth.toFloat() / actualHeight
            // Both bounds are 1248, so maxRatio is 1.0. Landscape images take the width branch,
            // portrait images the height branch, and square images the last branch.
            val maxRatio = maxWidth / maxHeight

            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                // Worked example for a 4000x3000 image: the ratio is 1.333, so imgRatio becomes
                // 1248/4000 = 0.312. The target size is then 1248x936.
                if (imgRatio < maxRatio) {
                    imgRatio = maxHeight / actualHeight
                    actualWidth = (imgRatio * actualWidth).toInt()
                    actualHeight = maxHeight.toInt()
                } else if (imgRatio > maxRatio) {
                    imgRatio = maxWidth / actualWidth
                    actualHeight = (imgRatio * actualHeight).toInt()
                    actualWidth = maxWidth.toInt()
                } else {
                    actualWidth = maxWidth.toInt()
                    actualHeight = actualWidth
                }
            }

            var inSampleSize = 1
            // Takes the smaller of the two rounded side ratios. It then raises the value until the
            // sampled pixel count is at most twice the target. For 4000x3000 to 1248x936, both
            // ratios round to 3, and 12,000,000/9 is about 1.33M, which is under the cap of
            // 2,336,256, so the value stays 3.
            if (originalHeight > actualHeight || originalWidth > actualWidth) {
                inSampleSize = Math.round(originalHeight.toFloat() / actualHeight)
                val widthRatio = Math.round(originalWidth.toFloat() / actualWidth)
                if (inSampleSize >= widthRatio) {
                    inSampleSize = widthRatio
                }
                val totalPixels = originalWidth * originalHeight
                val totalReqPixelsCap = actualWidth * actualHeight * 2
                while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                    inSampleSize++
                }
            }

            // The decoder may round this value down to a power of two, so the decoded bitmap can
            // be larger than the requested sample size implies.
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            options.inPurgeable = true
            options.inInputShareable = true
            options.inTempStorage = ByteArray(16 * 1024)
            try {
                // This second pass decodes pixels. An OutOfMemoryError is caught and leaves bmp
                // null, because the first pass only read bounds.
                bmp = BitmapFactory.decodeFile(filePath, options)
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
            }
            if (actualWidth > 0 && actualHeight > 0) {
                try {
                    scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)
                } catch (exception: OutOfMemoryError) {
                    exception.printStackTrace()
                    scaledBitmap = null
                }
            }

            // These ratios use outWidth and outHeight as filled in by the real decode, so they map
            // the decoded size, not the original size, onto the target.
            val ratioX = actualWidth / options.outWidth.toFloat()
            val ratioY = actualHeight / options.outHeight.toFloat()
            val middleX = actualWidth / 2.0f
            val middleY = actualHeight / 2.0f
            val scaleMatrix = Matrix()
            // Scaling about the canvas centre, together with drawing the source centred at that
            // point, shrinks the decoded image to exactly fill the target bitmap.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
            val canvas = Canvas(scaledBitmap!!)
            canvas.setMatrix(scaleMatrix)
            if (bmp != null) {
                canvas.drawBitmap(
                    bmp,
                    middleX - bmp.width / 2,
                    middleY - bmp.height / 2,
                    Paint(Paint.FILTER_BITMAP_FLAG)
                )
                try {
                    val orientation = ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                    val matrix = Matrix()
                    // The EXIF orientations ROTATE_90, ROTATE_180 and ROTATE_270 mean the picture must be turned
                    // 90, 180 and 270 degrees to display upright. The degree ranges cover sources that report an
                    // angle instead of an EXIF code. Any other value, including the default ORIENTATION_UNDEFINED,
                    // leaves the image unrotated.
                    if (orientation in 225 until 315 || orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        matrix.postRotate(90.0f)
                    } else if (orientation in 135 until 225 || orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.postRotate(180.0f)
                    } else if (orientation in 45 until 135 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        matrix.postRotate(270.0f)
                    } else {
                        matrix.postRotate(0.0f)
                    }
                    // Rotating by 90 or 270 degrees produces a new bitmap with its width and
                    // height swapped. A rotation of 0 still makes a copy.
                    val source: Bitmap = scaledBitmap
                    scaledBitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            val tempFolder = File(StorageFolders.imagesFolderPath)
            if (!tempFolder.exists()) {
                tempFolder.mkdirs()
            }
            // The file name is the current time in milliseconds, so two calls in the same
            // millisecond would write to the same file.
            val filename = tempFolder.absolutePath + "/" + System.currentTimeMillis() + ".jpg"
            try {
                val out = FileOutputStream(filename)
                scaledBitmap!!.compress(Bitmap.CompressFormat.JPEG, 80, out)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            return filename
        }

        // Returns "prefix.ext" in the download folder, or "prefix(n).ext" with the first free n.
        fun createUniqueFile(prefix: String, fileExtension: String?): File {
            return try {
                //generate unique file name
                fileSuffixCounter = 0
                // Only a suffixed file is created on disk here. When the plain name is free, that
                // File is returned without being created, and the caller's stream creates it.
                var file = File(StorageFolders.downloadFolderPath, "$prefix.$fileExtension")
                if (file.exists()) {
                    var b = true
                    while (b) {
                        // For example, if "report.pdf" and "report(1).pdf" both exist, the loop
                        // creates and returns "report(2).pdf".
                        fileSuffixCounter++
                        file = File(StorageFolders.downloadFolderPath, "$prefix($fileSuffixCounter).$fileExtension")
                        b = if (!file.exists()) {
                            file.createNewFile()
                            break
                        } else {
                            true
                        }
                    }
                }
                fileSuffixCounter = 0
                file
            } catch (e: IOException) {
                fileSuffixCounter = 0
                e.printStackTrace()
                fileSuffixCounter = 0
                // On an IOException, the plain name is returned even if a file with that name
                // already exists.
                File(StorageFolders.downloadFolderPath, "$prefix.$fileExtension")
            }
        }


        /**
         * Joins the first 10 characters of the input (its date part) with the second argument,
         * which is treated as a "HH:mm:ss" time, and parses the result in the local zone. A null
         * or shorter input throws and returns null.
         */
        fun parseDateTime(inputDateTime: String?, format: String?): Date? {
            try {
                val strUtcDateTime = inputDateTime!!.substring(0, 10)
                val strDateTime = "$strUtcDateTime $format"
                val dateFormat: DateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                return dateFormat.parse(strDateTime)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * Builds an S3 TransferUtility that runs at most 3 transfers in parallel. It takes its
         * configuration from the AWSMobileClient instance, which also supplies the S3 client's
         * credentials. Transfers that give no bucket go to the fixed default bucket.
         */
        fun createTransferUtility(context: Context): TransferUtility {
            val options: TransferUtilityOptions = TransferUtilityOptions()
            options.transferThreadPoolSize = 3
            return TransferUtility.builder().context(context).awsConfiguration(
                AWSMobileClient.getInstance().configuration
            ).s3Client(AmazonS3Client(AWSMobileClient.getInstance())
            ).defaultBucket("example-storage-bucket").transferUtilityOptions(options).build()
        }

        @Throws(NoSuchAlgorithmException::class)
        fun sha512Hex(text: String): String {
            val digest = MessageDigest.getInstance("SHA-512").digest(
                text.toByteArray(
                    Charsets.UTF_8
                )
            )
            val hexDigestValue = StringBuilder(2 * digest.size)
            for (b in digest) {
                // Masking with 0x0f removes the sign extension from toInt. For example, the byte
                // 0xAB (-85) gives 'a' for its high nibble and 'b' for its low nibble.
                hexDigestValue.append("0123456789abcdef"[b.toInt() shr 4 and 0x0f])
                hexDigestValue.append("0123456789abcdef"[b.toInt() and 0x0f])
            }
            return hexDigestValue.toString()
        }

        fun isValidPassword(password: String) : Boolean {
            // Requires at least 8 characters, at least one digit, and at least one letter or '+',
            // since '+' sits inside the letter class. "abcdefg1" passes and "abcdefgh" fails.
            val pattern = Pattern.compile("^(?=.*?[a-zA-Z+])(?=.*?[0-9]).{8,}$")
            return pattern.matcher(password).matches()
        }

        /**
         * Saves the response body into a new file in the download folder, then posts a
         * notification that opens it. Returns true once the notification is posted and false on an
         * IOException.
         */
        fun downloadFile(
            context: Context,
            body: MedicalHistoryResponse.GetFileDataResponse,
            downloadPrescName: String
        ): Boolean {
            try {
                val downloadedFile: File
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null

                try {
                    val buffer = ByteArray(4096)

                    // The extension comes from the MIME subtype, so "application/pdf" gives
                    // ".pdf". A missing content type gives the literal text "null".
                    downloadedFile = createUniqueFile(downloadPrescName, body.bodyData.contentType()?.subtype)

                    inputStream = body.bodyData.byteStream()
                    outputStream = FileOutputStream(downloadedFile)

                    // Copies in 4 KB chunks until read returns -1, which marks the end of the
                    // stream.
                    while (true) {
                        val read = inputStream!!.read(buffer)

                        if (read == -1) {
                            break
                        }

                        outputStream.write(buffer, 0, read)
                    }

                    outputStream.flush()

                    val fileName = downloadedFile.name

                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    val pathToMyAttachedFile = downloadedFile

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val parc = FileProvider.getUriForFile(
                            context,
                            "com.sydatra.provider",
                            pathToMyAttachedFile
                        )
                        intent.setDataAndType(parc, body.bodyData.contentType()?.type + "/*")
                    } else {
                        intent.setDataAndType(
                            Uri.fromFile(pathToMyAttachedFile),
                            "*/*"
                        )
                    }

                    // FLAG_ONE_SHOT lets the intent fire only once. FLAG_IMMUTABLE stops the
                    // receiving app from changing it.
                    val pendingIntent = PendingIntent.getActivity(
                        context, 0, intent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                    val inboxStyle = NotificationCompat.InboxStyle()
                    val bigText = context.getString(R.string.file_download_msg)
                    inboxStyle.addLine(bigText)

                    // Uses channel "1", which is registered below on API 26 and later before
                    // notify is called.
                    val notificationBuilder = NotificationCompat.Builder(context, "1").apply {
                        setSmallIcon(R.mipmap.ic_launcher_round)
                        setLargeIcon(
                            BitmapFactory.decodeResource(
                                context.resources,
                                R.mipmap.ic_launcher
                            )
                        )
                        setContentTitle(fileName)
                        setContentText(context.getString(R.string.tap_to_view_download))
                        setAutoCancel(true)
                        setStyle(inboxStyle)

                        setSound(soundUri)
                        setContentIntent(pendingIntent)
                        setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        setPriority(NotificationCompat.PRIORITY_MAX)
                    }

                    val notificationManager = NotificationManagerCompat.from(context)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channelName: CharSequence =
                            context.resources.getString(R.string.action_storage)
                        val importance: Int = NotificationManagerCompat.IMPORTANCE_HIGH
                        val notificationChannel: NotificationChannel = NotificationChannel("1", channelName, importance)
                        notificationManager.createNotificationChannel(notificationChannel)
                    }
                    // The fixed id 0 means each new download notification replaces the previous
                    // one.
                    notificationManager.notify(0, notificationBuilder.build())

                    return true
                } catch (e: IOException) {
                    return false
                } finally {
                    // Streams are closed in finally whether the copy succeeds or fails. The outer
                    // catch covers an IOException thrown while closing them.
                    inputStream?.close()
                    outputStream?.close()
                }
            } catch (e: IOException) {
                return false
            }
        }

        /**
         * Shows a full-screen, non-cancelable dialog with the given message. Only its OK button
         * closes it.
         */
        fun showErrorDialog(context: Context, errorMessage: String?) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.custom_error_msg_dialog)
            val window: Window? = dialog.window
            if (window != null) {
                // A ColorDrawable with color 0 is fully transparent, so only the layout's own
                // background shows.
                val color = 0
                window.setBackgroundDrawable(ColorDrawable(color))
            }
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
            val messageTV = dialog.findViewById<View>(R.id.messageTV) as TextView
            messageTV.text = errorMessage
            val okBtn = dialog.findViewById<View>(R.id.okBtn) as Button
            okBtn.setOnClickListener { dialog.dismiss() }
        }

        /**
         * Maps a 1-based month number to a localized name read from App.instance's resources
         * rather than from a passed Context. Values outside 1 to 12 give "".
         */
        public fun getMonthName(monthNum1: Int): String {
            val monthString: String
            when (monthNum1) {
                1 -> monthString = App.instance.resources.getString(R.string.jan_text)
                2 -> monthString = App.instance.resources.getString(R.string.feb_text)
                3 -> monthString = App.instance.resources.getString(R.string.mar_text)
                4 -> monthString = App.instance.resources.getString(R.string.apr_text)
                5 -> monthString = App.instance.resources.getString(R.string.may_text)
                6 -> monthString = App.instance.resources.getString(R.string.jun_text)
                7 -> monthString = App.instance.resources.getString(R.string.jul_text)
                8 -> monthString = App.instance.resources.getString(R.string.aug_text)
                9 -> monthString = App.instance.resources.getString(R.string.sep_text)
                10 -> monthString = App.instance.resources.getString(R.string.oct_text)
                11 -> monthString = App.instance.resources.getString(R.string.nov_text)
                12 -> monthString = App.instance.resources.getString(R.string.dec_text)
                else -> monthString = ""
            }
            return monthString
        }

    }

}
