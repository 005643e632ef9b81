/*
 * Shows one picked photo or document at full size, lets the user choose a tag and a description,
 * and saves the result as a patient document. onCreate reads the intent extras, wires the LiveData
 * observers and click handlers, and requests the tag list. An empty documentId means a new
 * document; any other value makes the screen edit an existing one. New files come through a
 * permission check, a chooser dialog and camera, gallery or document intents, whose results reach
 * onActivityResult with size limits applied. Saving a new file uploads it to S3 first and creates
 * the document only when the upload result arrives, while edits call the update endpoint directly;
 * both paths end by broadcasting the document and finishing.
 */
package com.sydatra.ui.photoexpandtagview

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobileconnectors.s3.transferutility.TransferService
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sydatra.R
import com.sydatra.data.remote.reqres.DocumentsResponse
import com.sydatra.data.remote.reqres.MedicalHistoryResponse
import com.sydatra.service.S3UploadService
import com.sydatra.ui.adapterchat.ClickDispatcher
import com.sydatra.ui.adapters.CustomDropDownAdapter
import com.sydatra.ui.adapters.ItemClickRouter
import com.sydatra.ui.adapters.ItemClickRouterAlt
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.base.PermissionRequestListener
import com.sydatra.ui.familymember.UploadResult
import com.sydatra.ui.chief_complaint.DialogNavigationClickListener

import app.ui.AppUtils
import app.ui.ImageFileUtils
import app.ui.KeyboardVisibilityListener
import app.ui.StorageFolders

import dagger.android.AndroidInjection

import java.io.File
import java.io.IOException
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import databinding.LayoutPhotoTagsViewBinding

import kotlin.math.max
import kotlin.math.min

/**
 * Assigns itself to the inherited permissionListener in awsS3ProfilePicUpload, and
 * permissionResponse handles the grant results for the arrays passed to requestPermission.
 */
class PhotoExpandedViewTagActivity : BaseActivity(), PermissionRequestListener {

    lateinit var binding: LayoutPhotoTagsViewBinding
    lateinit var photoExpandedViewModel: PhotoExpandedViewModel

    @Inject
    lateinit var photoExpandedViewModelFactory: PhotoExpandedViewModelFactory
    /**
     * Path of the file being shown and uploaded. It starts from the filePath extra and is replaced
     * by each accepted pick in onActivityResult. Its file name decides between the document-icon
     * display and the photo display.
     */
    private var filePath: String? = ""
    /**
     * _id of the chosen tag. Empty means no tag, and then save shows a prompt instead of
     * uploading. tagsResultBody fills it when the tagId extra matches a fetched tag.
     */
    var tagSelected = ""
    private var fromState = 0
    /**
     * tagId, description and documentId come from extras when an existing document is opened. A
     * non-empty documentId switches the screen into edit mode and routes save to
     * updateDocumentCall.
     */
    private var tagId = ""
    private var description = ""
    private var documentId = ""
    /**
     * Rebuilt from each successful tag response as (_id, tag.es) pairs. It stays null until then,
     * and getTagsListSpinner dereferences it with !!, so that method runs only after the list is
     * assigned.
     */
    private var tagArrayList: ArrayList<MedicalHistoryResponse.DiseasesIllnessesData>? = null
    /**
     * Index of the preselected tag within tagArrayList. For example, it is 2 when the tagId extra
     * matches the third fetched tag; it stays 0 when nothing matches.
     */
    var tagSpinnerPosition = 0

    /**
     * Permissions still to be requested, rebuilt on every checkPermission4Pick call.
     * permissionResponse reuses this same list when it asks again.
     */
    private lateinit var permissions: ArrayList<String>
    /**
     * Holds the outcome of the last grant entry that permissionResponse examined; the pick dialog
     * opens only when it is true.
     */
    var allPermissionGranted = false

    /**
     * mCurrentPhotoPath and mCameraOriginalPath are set by createImageFile before the camera
     * starts. The camera result (request 187) compresses mCameraOriginalPath, the plain absolute
     * path, which onSaveInstanceState keeps across activity recreation.
     */
    private var mCurrentPhotoPath = ""
    private var mCameraOriginalPath = ""
    /**
     * Built in awsS3ProfilePicUpload during onCreate, and started only on the multi-file branch of
     * uploadPhotoToAWSCall with the uploadlist extra.
     */
    lateinit var s3UploadService: Intent
    /**
     * Pick source: 1 is camera, 2 is gallery and 3 is document. The dialog handlers set it before
     * launching; pickProfilePicture branches on it and ImageFileUtils.getFilePath receives it.
     */
    private var documentSelected = 0

    private var filePathArrayList: ArrayList<String>? = null

    var patientID = ""

    // Intent for TransferService
    lateinit var tsIntent: Intent
    /**
     * Chooses between the single-file upload through the view model and the S3UploadService list
     * path. pickPhotoClickedBody resets it to false before each pick.
     */
    private var ALLOW_MULTIPLE = false

    // Scale Gesture Detector
    private var scaleGestureDetector: ScaleGestureDetector? = null

    // Notification Builder
    lateinit var notification: NotificationCompat.Builder
    /**
     * Looked up again on every completedUploadNotification call.
     */
    lateinit var mNotificationManager: NotificationManager

    /**
     * Written by the KeyboardVisibilityListener callback. While it is true, a tap on the tags row
     * or the container hides the keyboard first.
     */
    private var isKeyBoardVisible = false

    private val scaleListener: ScaleGestureDetector.SimpleOnScaleGestureListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {}

    /**
     * Reuses the builder made in uploadPhotoToAWSCall under the same UPLOAD_NOTIFICATION_ID,
     * replacing the upload notification with a final title, a 1-of-1 progress text and a
     * non-ongoing state. Because notification is lateinit, calling this before any upload has
     * started throws UninitializedPropertyAccessException.
     */
    private fun completedUploadNotification(title: String) {
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notification.setContentTitle(title)
        notification.setContentText(getString(R.string.upload_progress, 1, 1))
        notification.setOngoing(false)
        mNotificationManager.notify(AppUtils.UPLOAD_NOTIFICATION_ID, notification.build())
    }

    /**
     * Keeps the camera target path, so that a camera result delivered to a recreated activity can
     * still locate the captured file.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("cameraPath", mCameraOriginalPath)
    }

    /**
     * Order matters here: the view model needs the injected factory, and onClickListener reads
     * filePath and documentId, so the extras are read before it runs.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutPhotoTagsViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Restored before anything else uses it. It stays empty on a first start.
        mCameraOriginalPath = savedInstanceState?.getString("cameraPath") ?: ""
        // Must run before the ViewModelProvider call, which uses the injected
        // photoExpandedViewModelFactory.
        AndroidInjection.inject(this)
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        photoExpandedViewModel = ViewModelProvider(this, photoExpandedViewModelFactory).get(PhotoExpandedViewModel::class.java)
        // Each of the four observers is tied to this activity's lifecycle and forwards its result
        // to a companion handler. The handlers decide between logout, error and success.
        photoExpandedViewModel.getTagsResult
            .observe(this, {
                tagsResultBody(this, it)
            })
        photoExpandedViewModel.createDocumentViewResult
            .observe(this, {
                createDocumentResultBody(this, it)
            })
        photoExpandedViewModel.updateDocumentViewResult
            .observe(this, {
                updateDocumentResultBody(this, it)
            })
        photoExpandedViewModel.uploadResult
            .observe(this, {
                uploadResultBody(this, it)
            })
        // An absent extra leaves its default in place: empty strings, and fromState 0.
        if (intent != null) {
            if (getIntent().hasExtra("filePath")) {
                filePath = getIntent().getStringExtra("filePath") ?: ""
            }
        }
        if (getIntent() != null) {
            if (getIntent().hasExtra("fromState")) {
                fromState = getIntent().getIntExtra("fromState", 0)
            }
        }
        if (getIntent() != null) {
            if (getIntent().hasExtra("tagId")) {
                tagId = getIntent().getStringExtra("tagId") ?: ""
            }
        }
        if (getIntent() != null) {
            if (getIntent().hasExtra("description")) {
                description = getIntent().getStringExtra("description") ?: ""
            }
        }
        if (getIntent() != null) {
            if (getIntent().hasExtra("documentId")) {
                documentId = getIntent().getStringExtra("documentId") ?: ""
            }
        }
        // Without a patientId extra, the logged-in user's _id is used. If loadUser() returns null
        // or the _id is null, the !! throws NullPointerException.
        patientID = if (getIntent() != null && getIntent().hasExtra("patientId")) {
            getIntent().getStringExtra("patientId") ?: ""
        } else {
            photoExpandedViewModel.prefUtils.loadUser()?._id!!
        }
        // Sets the initial display and all click handlers from the extras read above.
        onClickListener()
        // Builds s3UploadService and registers the permission listener, both of which later steps
        // need.
        awsS3ProfilePicUpload()
        // The loader stays visible until tagsResultBody hides it. While it is shown, back and save
        // are ignored.
        showLoading(View.VISIBLE)
        photoExpandedViewModel.getTagsCall()
    }

    /**
     * Starts AWSMobileClient initialization asynchronously; a failure is only printed. It also
     * makes this activity the permission listener and creates the S3UploadService intent.
     */
    private fun awsS3ProfilePicUpload() {
        permissionListener = this
        AWSMobileClient.getInstance().initialize(this, object : Callback<UserStateDetails> {
            override fun onResult(userStateDetails: UserStateDetails) {}
            override fun onError(e: Exception) {
                e.printStackTrace()
            }
        })
        s3UploadService = Intent(this, S3UploadService::class.java)
    }

    /**
     * Full-screen chooser dialog, dismissable by an outside tap or by back. Each option closes it
     * and launches the matching picker.
     */
    private fun showPickDocumentDialogue() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_document_pick_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        val cameraTV = dialog.findViewById<View>(R.id.cameraTV) as TextView
        val galleryTV = dialog.findViewById<View>(R.id.galleryTV) as TextView
        val documentTV = dialog.findViewById<View>(R.id.documentTV) as TextView
        val cancelButton = dialog.findViewById<View>(R.id.cancelButton) as Button
        // The cloud option and its separator are hidden, which leaves camera, gallery, document
        // and cancel.
        val cloudDocumentTV = dialog.findViewById<View>(R.id.cloudDocumentTV)
        dialog.findViewById<View>(R.id.cloudDocumentSeparator).visibility = View.GONE
        cloudDocumentTV.visibility = View.GONE
        // Each router receives the dialog, and all but cancel also receive this activity. The
        // companion entry points then dismiss the dialog and set documentSelected before
        // launching.
        cameraTV.setOnClickListener(ItemClickRouter(9, dialog, this))
        galleryTV.setOnClickListener(ClickDispatcher(14, dialog, this))
        documentTV.setOnClickListener(ItemClickRouterAlt(10, dialog, this))
        cancelButton.setOnClickListener(DialogNavigationClickListener(dialog, 5))
    }

    /**
     * Chooses between the document-icon and photo display, switches into edit mode for an existing
     * document, attaches every click handler and sets up the zoomable full-image view.
     */
    private fun onClickListener() {
        KeyboardVisibilityListener.attach(this, { visible ->
            keyboardVisibilityChangedBody(this, visible)
        })
        binding.container.setOnClickListener { view -> keyboardDismissClickedBody(this, view) }
        var requestOptions = RequestOptions()
        requestOptions = requestOptions.centerCrop().placeholder(R.drawable.ic_attachment_placeholder).error(R.drawable.ic_attachment_placeholder)
        // Only the last path segment is examined. For example, /x/report.pdf gives report.pdf.
        val type = File(filePath).name
        // Matching is by substring anywhere in the name. For report.docx, pdf is absent, so the
        // doc branch picks the Word icon; a txt name keeps the generic ic_document.
        if (type.contains("pdf")
                || type.contains("doc")
                || type.contains("docx")
                || type.contains("xls")
                || type.contains("xlsx")
                || type.contains("txt")
        ) {
            binding.imgDocumentsView.visibility = View.VISIBLE
            binding.imgPhotoView.visibility = View.GONE
            var fileIconRes = R.drawable.ic_document
            if (type.contains("pdf")) {
                fileIconRes = R.drawable.ic_pdf
            } else if (type.contains("doc")
                    || type.contains("docx")
            ) {
                fileIconRes = R.drawable.ic_word
            } else if (type.contains("xls")
                    || type.contains("xlsx")
            ) {
                fileIconRes = R.drawable.ic_excel
            }
            Glide.with(this).load(fileIconRes).into(binding.imgDocumentsView)
        } else {
            binding.imgDocumentsView.visibility = View.GONE
            binding.imgPhotoView.visibility = View.VISIBLE
            Glide.with(this).load(filePath).apply(requestOptions).into(binding.imgPhotoView)
        }
        // Edit mode hides the change-file link and the tag picker panel, and shows the stored
        // description in the read-only panel.
        if (documentId.isNotEmpty()) {
            binding.clickToChangeTV.visibility = View.GONE
            binding.photoDescriptionEt.setText(description)
            binding.photoTagViewLL.visibility = View.GONE
            binding.editPhotoTagViewLL.visibility = View.VISIBLE
            // Set the description, or a placeholder when it is empty
            binding.descriptionEdit.text = when {
                description.isNotEmpty() -> description
                else -> resources.getString(R.string.none_txt)
            }
        }
        binding.backPhotoTag.setOnClickListener { view -> backClickedBody(this, view) }
        binding.tagsLL.setOnClickListener { view -> toggleTagsClickedBody(this, view) }
        binding.tagsListDropDown.setOnClickListener { view -> tagsCloseClickedBody(this, view) }
        binding.tagsPanelLL.setOnClickListener { view -> tagsPanelDismissedBody(this, view) }
        binding.saveDocumentBtn.setOnClickListener { view -> saveClickedBody(this, view) }
        binding.editPhotoTagTV.setOnClickListener { view -> descriptionEditClickedBody(this, view) }
        binding.imgPhotoView.setOnClickListener { view -> photoEditOpenedBody(this, view) }
        binding.imgDocumentsView.setOnClickListener(ClickDispatcher(13, type, this))
        // Re-picking a file is possible only for new documents, because edit mode hides this link.
        binding.clickToChangeTV.setOnClickListener { view -> pickPhotoClickedBody(this, view) }
        binding.backFullImageIV.setOnClickListener { view -> photoEditClosedBody(this, view) }
        // Returning true consumes every touch on the full image, and each event goes to the scale
        // detector.
        binding.fullImageIV.setOnTouchListener { view, motionEvent -> touchBody(this, view, motionEvent) }
        scaleGestureDetector = ScaleGestureDetector(this, scaleListener)
        var scaleFactor = scaleGestureDetector!!.scaleFactor
        // Clamps the zoom into the range 0.1 to 5.0. For example, 7.2 becomes 5.0 and 0.05 becomes
        // 0.1; the matrix is applied once here.
        scaleFactor = max(0.1f, min(scaleFactor, 5.0f))
        val matrixScale = Matrix()
        matrixScale.setScale(scaleFactor, scaleFactor)
        binding.fullImageIV.imageMatrix = matrixScale
    }

    /**
     * Collects each permission for which checkPermission returns true and requests them together.
     * When the list is empty, it prepares the storage folders and opens the chooser straight away.
     */
    private fun checkPermission4Pick() {
        permissions = ArrayList()
        // From API 33 on, the granular media permission READ_MEDIA_IMAGES is used in place of the
        // external storage pair.
        if (Build.VERSION.SDK_INT >= 33) {
            val readImagesPerm = Manifest.permission.READ_MEDIA_IMAGES
            if (checkPermission(readImagesPerm)) {
                permissions.add(readImagesPerm)
            }
        } else {
            val storageWritePer = Manifest.permission.WRITE_EXTERNAL_STORAGE
            if (checkPermission(storageWritePer)) {
                permissions.add(storageWritePer)
            }
            val stroageReadPer = Manifest.permission.READ_EXTERNAL_STORAGE
            if (checkPermission(stroageReadPer)) {
                permissions.add(stroageReadPer)
            }
        }
        val cameraPer = Manifest.permission.CAMERA
        if (checkPermission(cameraPer)) {
            permissions.add(cameraPer)
        }
        if (permissions.isNotEmpty()) {
            requestPermission(permissions.toTypedArray())
        } else {
            StorageFolders(this)
            showPickDocumentDialogue()
        }
    }

    /**
     * Walks the results in order. A grant sets the flag and moves on. The first denial clears the
     * flag, then opens app settings when no rationale should be shown or asks again otherwise, and
     * stops the loop. For example, [GRANTED, DENIED] ends false with no dialog. An empty array
     * leaves the previous flag value in place.
     */
    override fun permissionResponse(permissions: Array<String>, grantResults: IntArray) {
        for ((index, permission) in grantResults.withIndex()) {
            if (permission == PackageManager.PERMISSION_GRANTED) {
                allPermissionGranted = true
                continue
            } else if (permission == PackageManager.PERMISSION_DENIED) {
                allPermissionGranted = false
                if (!shouldShowRequestPermissionRationale(permissions[index])) {
                    AppUtils.Helper.openAppSettings(this)
                } else {
                    // Re-requests the whole list built by checkPermission4Pick, not only the
                    // denied entry.
                    requestPermission(this.permissions.toTypedArray())
                }
                break
            }
        }
        // Opens the chooser only when the last examined entry was granted.
        if (allPermissionGranted) {
            StorageFolders(this)
            showPickDocumentDialogue()
        }
    }

    /**
     * documentSelected 2 opens an image picker (request 186) and 3 opens a document picker
     * (request 188). Any other value launches nothing.
     */
    private fun pickProfilePicture() {
        if (documentSelected == 2) {
            val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            val mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
            // The wildcard type together with EXTRA_MIME_TYPES limits the picker to the listed
            // image types.
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ALLOW_MULTIPLE)
            // When no app can handle the intent, nothing is launched and no message is shown.
            if (intent.resolveActivity(this.packageManager) != null) {
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 186)
            }
        } else if (documentSelected == 3) {
            val mimeTypes = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/pdf"
            )
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            try {
                // Any failure to launch the chooser is printed and the pick is dropped.
                startActivityForResult(Intent.createChooser(intent, resources.getString(R.string.select)), 188)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Creates the empty file that the camera writes into, and records its path in both camera
     * fields before the capture intent is sent.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = File(StorageFolders.imagesFolderPath)
        // createTempFile inserts generated characters between the prefix and the suffix, so two
        // captures in the same second still get distinct files in StorageFolders.imagesFolderPath.
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        mCurrentPhotoPath = "file:" + image.absolutePath
        mCameraOriginalPath = image.absolutePath
        return image
    }

    /**
     * Exceptions from file creation or from FileProvider are printed, and the camera is then not
     * launched.
     */
    private fun pickCameraPicture() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoURI: Uri? = null
        try {
            // The authority must match a FileProvider declared for this package, or getUriForFile
            // throws and the capture is skipped.
            photoURI = FileProvider.getUriForFile(this, "$packageName.provider", createImageFile())
            if (photoURI != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(intent, 187)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes the full-image overlay first. Otherwise back leaves the screen, but only while no
     * loader is showing.
     */
    override fun onBackPressed() {
        if (binding.fullImageLL.visibility == View.VISIBLE) {
            binding.fullImageLL.visibility = View.GONE
        } else if (binding.loading.visibility == View.GONE) {
            super.onBackPressed()
        }
    }

    /**
     * Handles the three pick results. Each accepted file replaces filePath and refreshes the
     * preview. Files over 5 MB, unresolved paths and GIFs are rejected with a toast, and filePath
     * is left unchanged on those early returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var newPath: String?
        when (requestCode) {
            186 -> {
                if (resultCode == RESULT_OK) {
                    try {
                        if (data != null) {
                            val selectedImageUri = data.data
                            if (selectedImageUri != null) {
                                if (selectedImageUri.path != null) {
                                    val selectedPath = selectedImageUri.path
                                    // Rejection is by the substring gif anywhere in the URI path.
                                    if (selectedPath!!.contains("gif")) {
                                        showToast(getString(R.string.gif_not_suported))
                                        return
                                    }
                                }
                                val selectedFilePath = ImageFileUtils.getFilePath(this.documentSelected, this, selectedImageUri)
                                var file_size = 0f
                                if (selectedFilePath != null) {
                                    val myFile = File(selectedFilePath)
                                    try {
                                        // Size in megabytes, computed from bytes. For example,
                                        // 6,291,456 bytes gives 6.0, which exceeds 5.0 and is
                                        // rejected.
                                        file_size = myFile.length().toFloat() / 1024.0f / 1024.0f
                                        if (file_size > 5.0f) {
                                            showToast(getString(R.string.error_image_5mb))
                                            return
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // When selectedFilePath is null, file_size stays 0, filePath
                                // becomes null below and the file error toast is shown.
                                var imageInRecord: Bitmap? = null
                                var savedBitmapURI: Uri? = null
                                // Images between 2 and 5 MB are decoded to a bitmap, saved again
                                // through getImageUri and then resolved to a path. For example,
                                // 3.4 MB is re-saved while 1.2 MB is used as picked.
                                if (file_size > 2.0f) {

                                    //get the uri to bitmap
                                    imageInRecord = MediaStore.Images.Media.getBitmap(contentResolver, selectedImageUri)
                                    if (imageInRecord != null) {
                                        try {
                                            savedBitmapURI = AppUtils.Helper.getImageUri(this, imageInRecord)
                                        } catch (e: java.lang.Exception) {
                                        }
                                    }
                                    if (savedBitmapURI == null) {
                                        showToast(resources.getString(R.string.file_error))
                                        return
                                    }
                                    newPath = ImageFileUtils.getFilePath(this.documentSelected, this, savedBitmapURI)
                                    filePath = newPath
                                } else {
                                    filePath = selectedFilePath
                                }
                                if (filePath == null) {
                                    showToast(resources.getString(R.string.file_error))
                                    return
                                }

                                // Glide set image to photo view
                                if (File(filePath).exists()) {
                                    var requestOptions = RequestOptions()
                                    requestOptions = requestOptions.centerCrop().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
                                    binding.imgDocumentsView.visibility = View.GONE
                                    binding.imgPhotoView.visibility = View.VISIBLE
                                    Glide.with(this).load(filePath).apply(requestOptions).into(binding.imgPhotoView)
                                }
                            }
                        } else {
                            showToast(resources.getString(R.string.file_error))
                        }
                    } catch (e: java.lang.Exception) {
                        // Any failure in this branch is printed and the loader is hidden.
                        e.printStackTrace()
                        showLoading(View.GONE)
                    }
                }
            }
            187 -> {
                if (resultCode == RESULT_OK) {
                    newPath = null
                    try {
                        // compressImage returns the path of the compressed copy. If it throws,
                        // newPath stays null and nothing changes.
                        val compressedURI = AppUtils.Helper.compressImage(this, Uri.parse(mCameraOriginalPath))
                        newPath = compressedURI
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (newPath != null) {
                        val myFile = File(newPath)
                        try {
                            val file_size = myFile.length().toFloat() / 1024.0f / 1024.0f
                            // The 5 MB limit is checked on the compressed file, not on the
                            // original capture.
                            if (file_size > 5.0f) {
                                showToast(getString(R.string.error_image_5mb))
                                return
                            }
                            filePath = newPath
                            val requestOptions = RequestOptions()
                            val imageOptions = requestOptions.centerCrop().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
                            binding.imgDocumentsView.visibility = View.GONE
                            binding.imgPhotoView.visibility = View.VISIBLE
                            Glide.with(this).load(filePath).apply(imageOptions).into(binding.imgPhotoView)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            188 -> {
                var selectedFilePath: Uri? = null
                if (resultCode == RESULT_OK) {
                    // A null data intent passes a null URI to getFilePath, which ends in the file
                    // error toast when it returns null.
                    selectedFilePath = if (data != null) data.data else selectedFilePath
                    filePath = ImageFileUtils.getFilePath(this.documentSelected, this, selectedFilePath)
                    if (filePath == null) {
                        showToast(resources.getString(R.string.file_error))
                        return
                    }
                    val file = File(filePath)
                    if (!file.exists()) {
                        showToast(resources.getString(R.string.file_not_exist))
                        return
                    }
                    val fileSize = file.length().toFloat() / 1024.0f / 1024.0f
                    // The limit is inclusive, so a file of exactly 5.0 MB is accepted.
                    if (fileSize <= 5.0f) {
                        binding.imgDocumentsView.visibility = View.VISIBLE
                        binding.imgPhotoView.visibility = View.GONE
                        val fileName = File(filePath).name ?: ""
                        var fileIconRes: Int = R.drawable.ic_document
                        // Uses the same substring rules as onClickListener. A name that matches
                        // none of them still shows the generic document icon.
                        if (fileName.contains("pdf")
                                || fileName.contains("doc")
                                || fileName.contains("docx")
                                || fileName.contains("xls")
                                || fileName.contains("xlsx")
                                || fileName.contains("txt")
                        ) {
                            binding.imgDocumentsView.visibility = View.VISIBLE
                            binding.imgPhotoView.visibility = View.GONE
                            if (fileName.contains("pdf")) {
                                fileIconRes = R.drawable.ic_pdf
                            } else if (fileName.contains("doc")
                                    || fileName.contains("docx")
                            ) {
                                fileIconRes = R.drawable.ic_word
                            } else if (fileName.contains("xls")
                                    || fileName.contains("xlsx")
                            ) {
                                fileIconRes = R.drawable.ic_excel
                            }
                        }
                        Glide.with(this).load(fileIconRes).into(binding.imgDocumentsView)
                        return
                    }
                    showToast(getString(R.string.error_image_5mb))
                    return
                }
            }
        }
    }

    /**
     * Requires tagArrayList to be set; it is called only at the end of tagsResultBody.
     */
    private fun getTagsListSpinner() {
        binding.spinnerTags.layoutManager = LinearLayoutManager(this)
        val customDropDownAdapter = CustomDropDownAdapter(this, tagArrayList!!)
        binding.spinnerTags.adapter = customDropDownAdapter
    }

    /**
     * Builds the upload notification first, because completedUploadNotification reuses it. It then
     * starts either the single-file upload through the view model or the S3UploadService list
     * upload.
     */
    private fun uploadPhotoToAWSCall() {
        val title = getString(R.string.uploaping)
        val info = getString(R.string.upload_progress, 1, 1)
        notification = AppUtils.Helper.createNotificationBuilder(this, title, info)

        //Initalise the transferService intent
        tsIntent = Intent(this, TransferService::class.java)
        // The notification and its id go into the TransferService intent, so that progress can use
        // the same UPLOAD_NOTIFICATION_ID.
        tsIntent.putExtra("notification", notification.build())
        tsIntent.putExtra("ongoing-notification-id", AppUtils.UPLOAD_NOTIFICATION_ID)
        tsIntent.putExtra("remove-notification", true)
        try {
            if (!ALLOW_MULTIPLE) {
                val imageFile = File(filePath)
                // A missing file fails at once with a toast and a final failed notification,
                // before any transfer utility is created.
                if (imageFile.exists()) {
                    // The transfer utility is handed to the view model before each upload, and
                    // MULTIPLEUPLOAD is set before uploadWithTransferUtility is called.
                    photoExpandedViewModel.initTransferUtil(AppUtils.Helper.createTransferUtility(this))
                    showLoading(View.VISIBLE)
                    photoExpandedViewModel.MULTIPLEUPLOAD = ALLOW_MULTIPLE
                    photoExpandedViewModel.uploadWithTransferUtility(filePath!!)
                } else {
                    showToast(getString(R.string.uploap_failed))
                    completedUploadNotification(getString(R.string.uploap_failed))
                }
            } else if (filePathArrayList != null) {
                s3UploadService.putStringArrayListExtra("uploadlist", filePathArrayList!!)
                startService(s3UploadService)
            }
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            showLoading(View.GONE)
        }
    }

    /**
     * The loader's visibility doubles as a busy flag: back, save and the back arrow all check for
     * View.GONE.
     */
    fun showLoading(visibility: Int) {
        binding.loading.visibility = visibility
    }

    companion object {
        // The click routers (ClickDispatcher, ItemClickRouter, ItemClickRouterAlt,
        // DialogNavigationClickListener) reach the handlers below through these entry points.
        @JvmStatic
        fun onFileItemClicked(fileType: String, activity: PhotoExpandedViewTagActivity, view: View) =
            fileItemClickedBody(fileType, activity, view)

        @JvmStatic
        fun onCameraOptionClicked(dialog: Dialog, activity: PhotoExpandedViewTagActivity, view: View) =
            cameraOptionClickedBody(dialog, activity, view)

        @JvmStatic
        fun onGalleryOptionClicked(dialog: Dialog, activity: PhotoExpandedViewTagActivity, view: View) =
            galleryOptionClickedBody(dialog, activity, view)

        @JvmStatic
        fun onDocumentPickClicked(dialog: Dialog, activity: PhotoExpandedViewTagActivity, view: View) =
            documentPickClickedBody(dialog, activity, view)

        @JvmStatic
        fun onDialogCancelClicked(dialog: Dialog, view: View) = dialogCancelClickedBody(dialog, view)

        /**
         * Works only when no loader is showing and a tag is chosen. A new document goes through
         * the upload first; an existing one sends the edited description and tag straight to
         * updateDocumentCall.
         */
        private fun saveClickedBody(activity: PhotoExpandedViewTagActivity, view: View) {
            if (activity.binding.loading.visibility == View.GONE) {
                if (activity.tagSelected.isNotEmpty()) {
                    if (activity.documentId.isEmpty()) {
                        activity.uploadPhotoToAWSCall()
                    } else {
                        activity.showLoading(View.VISIBLE)
                        activity.photoExpandedViewModel.updateDocumentCall(activity.binding.photoDescriptionEt.text.toString(), activity.documentId, activity.tagSelected)
                    }
                } else {
                    activity.showToast(activity.resources.getString(R.string.please_select_the_tag))
                }
            }
        }

        /**
         * Only names containing a dotted document extension are downloaded. getExt then picks the
         * extension for the download title.
         */
        private fun fileItemClickedBody(fileType: String, activity: PhotoExpandedViewTagActivity, view: View) {
            if (fileType.contains(".pdf")
                || fileType.contains(".doc")
                || fileType.contains(".docx")
                || fileType.contains(".xls")
                || fileType.contains(".xlsx")
                || fileType.contains(".txt")
            ) {
                val extension: String? = activity.getExt(fileType)
                val uri = Uri.parse(activity.filePath)
                // The title is the current epoch milliseconds followed by the extension, for
                // example 12345.pdf.
                activity.downloadFile(uri, (Calendar.getInstance().timeInMillis).toString() + extension)
            }
        }

        private fun descriptionEditClickedBody(activity: PhotoExpandedViewTagActivity, view: View) {
            activity.binding.photoTagViewLL.visibility = View.VISIBLE
            activity.binding.editPhotoTagViewLL.visibility = View.GONE
        }

        private fun photoEditClosedBody(activity: PhotoExpandedViewTagActivity, view: View) {
            activity.binding.fullImageLL.visibility = View.GONE
        }

        private fun photoEditOpenedBody(activity: PhotoExpandedViewTagActivity, view: View) {
            activity.binding.fullImageLL.visibility = View.VISIBLE
            Glide.with(activity).load(activity.filePath).into(activity.binding.fullImageIV)
        }

        /**
         * Always returns true, so the image view never receives the touch itself.
         */
        private fun touchBody(activity: PhotoExpandedViewTagActivity, view: View, motionEvent: MotionEvent): Boolean {
            activity.scaleGestureDetector?.onTouchEvent(motionEvent)
            return true
        }

        private fun keyboardVisibilityChangedBody(activity: PhotoExpandedViewTagActivity, visible: Boolean) {
            activity.isKeyBoardVisible = visible
        }

        private fun pickPhotoClickedBody(activity: PhotoExpandedViewTagActivity, view: View) {
            activity.ALLOW_MULTIPLE = false
            activity.checkPermission4Pick()
        }

        private fun keyboardDismissClickedBody(activity: PhotoExpandedViewTagActivity, view: View) {
            if (activity.isKeyBoardVisible) {
                AppUtils.Helper.hideKeyboard(activity)
            }
            if (activity.binding.tagsListDropDown.visibility == View.VISIBLE) {
                activity.binding.tagsListDropDown.visibility = View.GONE
            }
        }

        private fun backClickedBody(activity: PhotoExpandedViewTagActivity, view: View) {
            if (activity.binding.loading.visibility == View.GONE) {
                activity.finish()
            }
        }

        /**
         * While the keyboard is visible, a tap only hides it; the next tap toggles the dropdown.
         */
        private fun toggleTagsClickedBody(activity: PhotoExpandedViewTagActivity, view: View) {
            if (activity.isKeyBoardVisible) {
                AppUtils.Helper.hideKeyboard(activity)
            } else {
                if (activity.binding.tagsListDropDown.visibility == View.GONE) {
                    activity.binding.tagsListDropDown.visibility = View.VISIBLE
                } else {
                    activity.binding.tagsListDropDown.visibility = View.GONE
                }
            }
        }

        private fun tagsCloseClickedBody(activity: PhotoExpandedViewTagActivity, view: View) {
            activity.binding.tagsListDropDown.visibility = View.GONE
        }

        private fun tagsPanelDismissedBody(activity: PhotoExpandedViewTagActivity, view: View) {
            activity.binding.tagsListDropDown.visibility = View.GONE
        }

        /**
         * Hides the loader, then takes the first matching case: logout, errorCode, error, then tag
         * data. With logout, any error text is shown before navToLogin.
         */
        private fun tagsResultBody(activity: PhotoExpandedViewTagActivity, res: PhotoExpandedViewResult?) {
            res ?: return
            with(activity) {
                showLoading(View.GONE)
                when {
                    res.logout -> {
                        if (res.error != null) {
                            showToast(res.error!!)
                        }
                        navToLogin()
                    }
                    res.errorCode != null -> showToast(res.errorCode!!)
                    res.error != null -> showToast(res.error!!)
                    res.tagsData != null -> {
                        tagArrayList = ArrayList()
                        var i = 0
                        res.tagsData!!.data.forEach {
                            // Preselects the tag whose _id equals the tagId extra, filling both
                            // labels and tagSelected. If several match, the last one wins.
                            if (tagId == it._id) {
                                tagSpinnerPosition = i
                                binding.tagsEdit.text = it.tag?.es ?: ""
                                binding.tagsSelectedTV.text = it.tag?.es ?: ""
                                tagSelected = it._id
                            }
                            val diseasesIllnessesData = MedicalHistoryResponse.DiseasesIllnessesData(it._id, it.tag?.es ?: "")
                            tagArrayList?.add(diseasesIllnessesData)
                            i++
                        }
                        getTagsListSpinner()
                    }
                }
            }
        }

        /**
         * Runs after the upload result has triggered createDocumentCall. On success it copies the
         * created fields into a GetDocumentData, broadcasts it and closes the screen.
         */
        private fun createDocumentResultBody(activity: PhotoExpandedViewTagActivity, res: PhotoExpandedViewResult?) {
            res ?: return
            with(activity) {
                showLoading(View.GONE)
                when {
                    res.logout -> {
                        if (res.error != null) {
                            showToast(res.error!!)
                        }
                        navToLogin()
                    }
                    res.errorCode != null -> showToast(res.errorCode!!)
                    res.error != null -> showToast(res.error!!)
                    res.createdDocumentData != null -> {
                        showToast(getString(R.string.document_created))
                        val createDocumentData: DocumentsResponse.CreateDocumentDataRes = res.createdDocumentData!!.data
                        val intent = Intent()
                        // Restricting the broadcast to this app's package keeps the
                        // attachmentUpdate intent inside the app.
                        intent.setPackage(packageName)
                        intent.action = "attachmentUpdate"
                        intent.putExtra(
                            "createDocument",
                            DocumentsResponse.GetDocumentData(
                                createDocumentData._id, createDocumentData.createdAt, createDocumentData.description,
                                createDocumentData.id, createDocumentData.parent, createDocumentData.patient,
                                createDocumentData.status, createDocumentData.tag, createDocumentData.updatedAt,
                                createDocumentData.url
                            )
                        )
                        // false marks a newly created document, while the update path sends true
                        // under the same keys.
                        intent.putExtra("updateList", false)
                        activity.sendBroadcast(intent)
                        finish()
                    }
                }
            }
        }

        /**
         * Same flow as createDocumentResultBody, but for an edit. The update response already
         * holds a GetDocumentData, which is copied field by field.
         */
        private fun updateDocumentResultBody(activity: PhotoExpandedViewTagActivity, res: PhotoExpandedViewResult?) {
            res ?: return
            with(activity) {
                showLoading(View.GONE)
                when {
                    res.logout -> {
                        if (res.error != null) {
                            showToast(res.error!!)
                        }
                        navToLogin()
                    }
                    res.errorCode != null -> showToast(res.errorCode!!)
                    res.error != null -> showToast(res.error!!)
                    res.updateDocumentData != null -> {
                        showToast(getString(R.string.document_updated))
                        val createDocumentData: DocumentsResponse.GetDocumentData = res.updateDocumentData!!.data
                        val intent = Intent()
                        intent.setPackage(packageName)
                        intent.action = "attachmentUpdate"
                        intent.putExtra(
                            "createDocument",
                            DocumentsResponse.GetDocumentData(
                                createDocumentData._id, createDocumentData.createdAt, createDocumentData.description,
                                createDocumentData.id, createDocumentData.parent, createDocumentData.patient,
                                createDocumentData.status, createDocumentData.tag, createDocumentData.updatedAt,
                                createDocumentData.url
                            )
                        )
                        intent.putExtra("updateList", true)
                        activity.sendBroadcast(intent)
                        finish()
                    }
                }
            }
        }

        /**
         * The checks are independent ifs, so one result can trigger several of them. For example,
         * an error together with a progress value shows the toast and also updates the bar.
         */
        private fun uploadResultBody(activity: PhotoExpandedViewTagActivity, res: UploadResult?) {
            res ?: return
            with(activity) {
                if (res.error != null) {
                    showToast(res.error!!)
                    showLoading(View.GONE)
                    completedUploadNotification(getString(R.string.uploap_failed))
                }
                if (res.errorCode != null) {
                    showToast(res.errorCode!!)
                    showLoading(View.GONE)
                    completedUploadNotification(getString(R.string.uploap_failed))
                }
                // The upload success starts the document creation with the current description,
                // patientID and tagSelected, and keeps the loader visible until
                // createDocumentResultBody.
                if (res.uploadedFile != null) {
                    showLoading(View.VISIBLE)
                    photoExpandedViewModel.createDocumentCall(binding.photoDescriptionEt.text.toString(), patientID, tagSelected, res.uploadedFile!!)
                    completedUploadNotification(getString(R.string.uploap_completed))
                }
                if (res.uploadProgress != null) {
                    // Writes the progress value straight into the loading view.
                    binding.loading.progress = res.uploadProgress!!
                }
                // A finished list upload closes the screen without creating a document here.
                if (res.uploadedFileList != null) {
                    showLoading(View.GONE)
                    completedUploadNotification(getString(R.string.uploap_completed))
                    finish()
                }
            }
        }

        /**
         * Each picker handler closes the dialog and sets documentSelected before launching,
         * because the result handling and ImageFileUtils.getFilePath read that value.
         */
        private fun cameraOptionClickedBody(dialog: Dialog, activity: PhotoExpandedViewTagActivity, view: View) {
            dialog.dismiss()
            activity.documentSelected = 1
            activity.pickCameraPicture()
        }

        private fun galleryOptionClickedBody(dialog: Dialog, activity: PhotoExpandedViewTagActivity, view: View) {
            dialog.dismiss()
            activity.documentSelected = 2
            activity.pickProfilePicture()
        }

        private fun documentPickClickedBody(dialog: Dialog, activity: PhotoExpandedViewTagActivity, view: View) {
            dialog.dismiss()
            activity.documentSelected = 3
            activity.pickProfilePicture()
        }

        private fun dialogCancelClickedBody(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }

    private val EXTERNAL_STORAGE_DOCUMENTS_PATH = "com.android.externalstorage.documents"
    private val DOWNLOAD_DOCUMENTS_PATH = "com.android.providers.downloads.documents"
    private val MEDIA_DOCUMENTS_PATH = "com.android.providers.media.documents"
    private val PHOTO_CONTENTS_PATH = "com.google.android.apps.photos.content"
    private val GOOGLE_DRIVE_STORAGE_PATH = "com.google.android.apps.docs.storage"
    private val GOOGLE_DRIVE_LEGACY_PATH = "com.google.android.apps.docs.storage.legacy"
    /**
     * Queues a DownloadManager request titled and saved under that name in the public Downloads
     * folder, and returns the enqueue id. It returns -1 when the request rejects the URI with
     * IllegalArgumentException.
     */
    private fun downloadFile(myUrl: Uri, title: String): Long {
        val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        return try {
            val request = DownloadManager.Request(myUrl)
            request.setTitle(title)
            request.setDescription("Your file is downloading")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)
            request.allowScanningByMediaScanner()
            manager.enqueue(request)
        } catch (e: IllegalArgumentException) {
            -1
        }
    }

    /**
     * The longer extensions are tested first because .doc is a substring of .docx and .xls of
     * .xlsx. For example, a.docx returns .docx rather than .doc. Names with no match return null,
     * which is then appended as text.
     */
    private fun getExt(fileType: String): String? {
        if (fileType.contains(".docx")) {
            return ".docx"
        } else if (fileType.contains(".doc")) {
            return ".doc"
        } else if (fileType.contains(".pdf")) {
            return ".pdf"
        } else if (fileType.contains(".xlsx")) {
            return ".xlsx"
        } else if (fileType.contains(".xls")) {
            return ".xls"
        } else if (fileType.contains(".zip")) {
            return ".zip"
        } else if (fileType.contains(".rar")) {
            return ".rar"
        }
        return null
    }
}
