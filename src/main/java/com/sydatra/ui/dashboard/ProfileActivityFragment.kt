/*
 * Runs the dashboard's profile tab. It fills the name, phone and picture from the user stored
 * through the activity view model's prefUtils, and wires each row to another screen, a dialogue or
 * a sheet. Results arrive as LiveData on that shared view model, so logout, upload, profile update
 * and coupon visibility are all handled in observers registered in onViewCreated. A new picture
 * goes through a permission check, the pick dialogue, the camera (request 187) or the gallery
 * (request 186), size checks in onActivityResult, a local Glide preview, and then
 * uploadWithTransferUtility. The upload observer passes the uploaded file to updateProfilePic, and
 * the update observer saves the returned picture fields into the stored user and reloads the
 * image.
 */
package com.sydatra.ui.dashboard

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobileconnectors.s3.transferutility.TransferService
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.service.S3UploadService
import com.sydatra.ui.base.PermissionRequestListener
import com.sydatra.ui.familymember.FamilyMembersListActivity
import com.sydatra.ui.familymember.UploadResult
import com.sydatra.ui.gethelp.GetHelpActivity
import com.sydatra.ui.membershipprofile.MembershipsActivity
import com.sydatra.ui.notification.NotificationActivity
import com.sydatra.ui.preferences.PreferencesActivity
import com.sydatra.ui.shareapp.InviteFriendsBottomSheet
import com.sydatra.ui.updateprofile.PasswordSecurityActivity
import com.sydatra.ui.updateprofile.UpdateProfileActivity
import com.sydatra.ui.updateprofile.UpdateProfileResult
import app.ui.AppUtils
import app.ui.ImageFileUtils
import utils.ShareUtils
import app.ui.StorageFolders
import databinding.ProfileUpdateBinding
import java.io.File
import java.io.IOException
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Must be hosted by DashboardActivity, because most methods cast requireActivity() to it and the
 * cast throws ClassCastException in any other host. Implementing PermissionRequestListener lets
 * the activity hand runtime-permission answers back through permissionResponse.
 */
class ProfileActivityFragment() : Fragment(),
        PermissionRequestListener {
    private lateinit var binding: ProfileUpdateBinding
    private var isLoading = false
    private lateinit var permissions: ArrayList<String>
    /**
     * Recomputed in permissionResponse, and it ends true only if every grant result is
     * PERMISSION_GRANTED, which is what lets the pick dialogue open.
     */
    var allPermissionGranted: Boolean = false
    /**
     * The camera file's path with a file: scheme prefix, set alongside mCameraOriginalPath in
     * createImageFile.
     */
    private var mCurrentPhotoPath = ""
    /**
     * Plain absolute path of the file the camera writes into. It is kept in the saved instance
     * state so that the request 187 result can still find the file after the fragment is
     * recreated.
     */
    private var mCameraOriginalPath: String = ""
    var mNotificationManager: NotificationManager? = null
    /**
     * Created by uploadPhotoToAWSCall, and while it is still null completedUploadNotification
     * returns without posting anything.
     */
    var notification: NotificationCompat.Builder? = null
    /**
     * Local path of the last accepted picture. It is empty until a pick succeeds, and once set
     * onResume shows it instead of the remote picture URL.
     */
    private var filePath:String? = ""

    lateinit var s3UploadService:Intent
    /**
     * While false, the gallery is asked for a single item and uploadPhotoToAWSCall takes its
     * single-file branch; when true, that method starts no upload at all.
     */
    var ALLOW_MULTIPLE = false

    /**
     * Rebuilt on each upload, carrying the notification and its id as extras for the transfer
     * service.
     */
    lateinit var tsIntent :Intent

    /**
     * Turns the upload notification into a finished one. The given text becomes the title, the
     * body is the upload_progress string formatted with 1 and 1, and setOngoing(false) lets the
     * user dismiss it.
     */
    private fun completedUploadNotification(txt: String) {
        if (notification == null) {
            return
        } else {
            mNotificationManager = requireActivity()
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notification!!.setContentTitle(txt)
                .setContentText(
                    getString(
                        R.string.upload_progress,
                        1,
                        1
                    )
                )
                .setOngoing(false)
            // Posting with the same UPLOAD_NOTIFICATION_ID replaces any notification already shown
            // under that id instead of adding a second one.
            mNotificationManager!!.notify(
                AppUtils.UPLOAD_NOTIFICATION_ID,
                notification!!.build()
            )
        }
    }

private fun initViews(view:View):View {

        // onCreateView runs before onViewCreated and onResume, so binding is set before either of
        // them reads it.
        binding = ProfileUpdateBinding.bind(view)
    return view
}

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_profile_update, container, false)
       return  initViews(rootView)
    }

    /**
     * Refreshes the header on every resume, so that changes made in screens opened from this tab
     * show up when the user comes back. Everything is skipped while the fragment has no activity.
     */
    override fun onResume() {
        super.onResume()

        if (activity != null) {
            if ((requireActivity() as DashboardActivity).isToolbarShadowVisible) {
                (requireActivity() as DashboardActivity).showToolbarShadow()
            }

            // With no stored user, each safe call yields null, and toString renders it as the word
            // null on either side of the space.
            binding.tvUserName.text =
                (requireActivity() as DashboardActivity).dashBoardViewModel.prefUtils.loadUser()?.firstName.toString() + " " +
                        (requireActivity() as DashboardActivity).dashBoardViewModel.prefUtils.loadUser()?.lastName.toString()

            // Built as a plus sign, the country code, a hyphen and the number. For example,
            // countryCode 1 and phoneNumber 5550100 display as +1-5550100.
            binding.tvUserMobile.text =
                "+" + (requireActivity() as DashboardActivity).dashBoardViewModel.prefUtils.loadUser()?.countryCode.toString() + "-" +
                        (requireActivity() as DashboardActivity).dashBoardViewModel.prefUtils.loadUser()?.phoneNumber.toString()


            // The activity's patient gender, name and header title are updated only when the
            // stored user is the patient currently selected in the activity.
            if ((requireActivity() as DashboardActivity).dashBoardViewModel.prefUtils.loadUser()?._id == (requireActivity() as DashboardActivity).patientID) {
                (requireActivity() as DashboardActivity).patientGender = (requireActivity() as DashboardActivity).dashBoardViewModel.prefUtils.loadUser()?.gender!!
                (requireActivity() as DashboardActivity).setPatientName(binding.tvUserName.text.toString())
                (requireActivity() as DashboardActivity).binding.tvPatientName.text = (requireActivity() as DashboardActivity).getPatientName()
            }

            // An empty or missing profilePic skips all image loading, even when a local filePath
            // exists, so the image views keep whatever they already show.
            val profilePic = (requireActivity() as DashboardActivity).dashBoardViewModel.prefUtils.loadUser()?.profilePic ?: ""
            if (profilePic.isNotEmpty()) {

                val options = RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_person_big)
                        .error(R.drawable.ic_person_big)

                // A local pick is also loaded into the activity's own header image, not only into
                // this tab's image.
                if(!filePath.isNullOrEmpty()){
                    Glide.with(requireActivity())
                            .load(filePath).apply(options)
                            .into((requireActivity() as DashboardActivity).binding.imgProfile)
                }

                // The source is the local filePath when one is set. Otherwise profileImageUrl and
                // profilePic are joined with a slash, so base and a.jpg load base/a.jpg. The
                // placeholder and error drawables cover loading and failure.
                Glide.with(requireActivity())
                        .load(
                                if (filePath.isNullOrEmpty()) "${(requireActivity() as DashboardActivity).dashBoardViewModel.prefUtils.loadUser()?.profileImageUrl}/" +
                                        "${profilePic}"
                                else filePath
                        )
                        .apply(options)
                        .into(binding.imgProfile)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the camera target path across recreation, and onViewCreated reads it back under
        // the same cameraPath key.
        outState.putString("cameraPath", mCameraOriginalPath)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a non-null stored value overwrites the field, so a fresh start keeps the empty
        // default.
        savedInstanceState?.getString("cameraPath")?.let { mCameraOriginalPath = it }

        // These two results live in the activity's view model and outlive the fragment; observers
        // an earlier profile tab left on them with the activity as owner are dropped first.
        if((requireActivity() as DashboardActivity).dashBoardViewModel.uploadResult.hasObservers()){
            (requireActivity() as DashboardActivity).dashBoardViewModel.uploadResult.removeObservers(requireActivity())
        }

        if((requireActivity() as DashboardActivity).dashBoardViewModel.updateProfileResult.hasObservers()){
            (requireActivity() as DashboardActivity).dashBoardViewModel.updateProfileResult.removeObservers(requireActivity())
        }


        (requireActivity() as DashboardActivity).dashBoardViewModel.dashboardUserLogoutApiResult.observe(
                viewLifecycleOwner
        ) { result: DashboardResult? ->
            if (result == null) {
                return@observe
            }
            // The three fields are tested independently. One result can show an error toast, pass
            // its code to jwtTokenExpired and log out, all in the same delivery.
            if (activity != null) {
                (requireActivity() as DashboardActivity).showLoading(View.GONE)
                isLoading = false
                if (result.error != null)
                    (requireActivity() as DashboardActivity).showToast(result.error!!)
                if (result.errorCode != null) {

                    (requireActivity() as DashboardActivity).jwtTokenExpired(result)
                }
                if (result.userLogout != null) {
                    (requireActivity() as DashboardActivity).dashBoardViewModel.logoutUser()
                }
            }
        }

        (requireActivity() as DashboardActivity).dashBoardViewModel.uploadResult.observe(
                viewLifecycleOwner
        ) { result: UploadResult? ->
            if (result == null) {
                return@observe
            }
            if (activity != null) {
                // None of these checks excludes the others. For example, a result that carries
                // both an error and progress posts the failure notification and also moves the
                // progress bar.
                if (result.error != null) {
                    (requireActivity() as DashboardActivity).showToast(result.error!!)
                    (requireActivity() as DashboardActivity).showLoading(View.GONE)
                    // If a result carries both error and errorCode, the failure notification is
                    // posted twice with the same id, and the second post replaces the first.
                    completedUploadNotification(getString(R.string.uploap_failed))
                }
                if (result.errorCode != null) {
                    (requireActivity() as DashboardActivity).showToast(result.errorCode!!)
                    (requireActivity() as DashboardActivity).showLoading(View.GONE)
                    completedUploadNotification(getString(R.string.uploap_failed))
                }
                if (result.uploadedFile != null) {
                    (requireActivity() as DashboardActivity).showLoading(View.VISIBLE)
                    completedUploadNotification(getString(R.string.uploap_completed))
                    (requireActivity() as DashboardActivity).dashBoardViewModel.updateProfilePic(result.uploadedFile!!)
                    (requireActivity() as DashboardActivity).showToast(resources!!.getString(R.string.uploap_completed))
                    // This clears the field on the object the LiveData still holds. If the same
                    // result is delivered again, for example to a newly attached observer,
                    // updateProfilePic is not called a second time.
                    result.uploadedFile = null
                }
                // Progress goes to the activity's progress bar, not to a view in this tab.
                if (result.uploadProgress != null) {
                    (requireActivity() as DashboardActivity).binding.progressBar.progress =
                        result.uploadProgress!!
                }
                // A file-list result hides the loader and marks the notification complete. Unlike
                // a single uploadedFile, it leaves the profile picture alone.
                if(result.uploadedFileList != null){
                    (requireActivity() as DashboardActivity).showLoading(View.GONE)
                    completedUploadNotification(getString(R.string.uploap_completed))
                }
            }
        }

        (requireActivity() as DashboardActivity).dashBoardViewModel.updateProfileResult.observe(
                viewLifecycleOwner
        ) { result: UpdateProfileResult? ->
            if (result == null) {
                return@observe
            }
            if (activity != null) {
                (requireActivity() as DashboardActivity).showLoading(View.GONE)
                // The fields are checked in the order error, errorCode, success, so only the first
                // non-null one is acted on. The loader is hidden in every case.
                if (result.error != null) {
                    (requireActivity() as DashboardActivity).showToast(result.error!!)
                } else if (result.errorCode != null) {
                    (requireActivity() as DashboardActivity).showToast(result.errorCode!!)
                } else if (result.success != null) {
                    // The stored user is updated in place with the server's picture name and file
                    // URL, falling back to empty strings. It is then saved back so that later
                    // onResume calls read the new values.
                    val user: User? = (requireActivity() as DashboardActivity).dashBoardViewModel.prefUtils.loadUser()
                    if (user != null)
                        user.profilePic = result.success?.data?.profilePic ?: ""
                    if (user != null)
                        user.profileImageUrl = result.success?.meta?.fileUrl ?: ""
                    (requireActivity() as DashboardActivity).dashBoardViewModel.prefUtils.saveUser(user!!)
                    val options: RequestOptions = RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.ic_person_big)
                    // Loads the image from the just-saved fields, in the same
                    // profileImageUrl/profilePic form that onResume builds.
                    Glide.with(requireActivity())
                            .load("${user.profileImageUrl}/${user.profilePic}").apply(options)
                            .into(binding.imgProfile)
                    // Cleared for the same reason as uploadedFile above, so a repeated delivery of
                    // this object skips the save and the family-members reload.
                    result.success = null
                    (requireActivity() as DashboardActivity).dashBoardViewModel.getFamilyMembersCall()
                }
            }
        }

        // The coupon row's visibility follows this boolean result. getAvailableCoupons hides the
        // row before asking for a new result.
        val couponsApiResult = (requireActivity() as DashboardActivity).dashBoardViewModel.couponsApiResult
        couponsApiResult.observe(viewLifecycleOwner){ visible ->
            binding.contentCoupon.visibility = if(visible) View.VISIBLE else View.GONE
        }

        binding.tvEditProfile.setOnClickListener(ProfileActivityActionListener(this, 0))
        binding.tvChangePassword.setOnClickListener(ProfileActivityActionListener(this, 1))
        binding.tvNotification.setOnClickListener(ProfileActivityActionListener(this, 2))
        binding.tvFamilyMember.setOnClickListener(ProfileActivityActionListener(this, 3))
        binding.tvMembershipType.setOnClickListener(ProfileActivityClickListener(this, 0))
        binding.contentCoupon.setOnClickListener(ProfileActivityClickListener(this, 1))
        binding.tvSettings.setOnClickListener(ProfileActivityClickListener(this, 2))
        binding.tvGetHelp.setOnClickListener(ProfileActivityClickListener(this, 3))
        binding.tvPrivacyPolicy.setOnClickListener(ProfileActivityClickListener(this, 4))
        binding.tvProfileLogout.setOnClickListener(ProfileActivityClickListener(this, 5))
        binding.tvTermsCondition.setOnClickListener(ProfileActivityOptionListener(this, 0))
        binding.imgProfile.setOnClickListener(ProfileActivityOptionListener(this, 1))
        // Hidden as soon as the view is created, so its share listener can only be reached if the
        // visibility changes later.
        binding.tvShare.setVisibility(View.GONE)
        binding.tvShare.setOnClickListener(ProfileActivityOptionListener(this, 2))
        // Runs on every view creation, so the AWS client initialisation is started again and
        // s3UploadService is rebuilt each time the tab's view is recreated.
        awsS3ProfilePicUpload()
        binding.tvFriendsInvite.setOnClickListener(ProfileActivityOptionListener(this, 3))
    }

    /**
     * Hides the coupon row first. It then asks the view model for the selected patient's coupons
     * only when a network is connected, so when offline the row stays hidden here.
     */
    fun getAvailableCoupons(){
        if(activity != null) {
            binding.contentCoupon.visibility = View.GONE
            val connManager = (requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            val activeNetwork = connManager.activeNetworkInfo
            if (activeNetwork?.isConnected == true) {
                (requireActivity() as DashboardActivity).dashBoardViewModel.loadCoupons((requireActivity() as DashboardActivity).patientID)
            }
        }
    }

    private fun awsS3ProfilePicUpload() {
        // Both callbacks are empty, so the resulting user state and any initialisation error are
        // dropped. The call only starts the client's initialisation with the activity as context.
        AWSMobileClient.getInstance().initialize(requireActivity(), object : Callback<UserStateDetails> {
            override fun onResult(userStateDetails: UserStateDetails) {}

            override fun onError(e: Exception) {}
        })

        // Sets the lateinit field; reading s3UploadService before this runs throws
        // UninitializedPropertyAccessException.
        s3UploadService = Intent(requireActivity(), S3UploadService::class.java)
    }

    /**
     * Navigate to update profile page
     */
    private fun navToUpdateProfile(isUpdateProfile: Boolean) {
        val intent = Intent(requireActivity(), UpdateProfileActivity::class.java)
        intent.putExtra("update_or_changepass", isUpdateProfile)
        startActivity(intent)
    }

    /**
     * Navigate to change password page
     */
    private fun navToChangePassword() {
        val intent = Intent(requireActivity(), PasswordSecurityActivity::class.java)
        intent.putExtra("fromState", "profile")
        startActivity(intent)
    }

    /**
     * Navigate to notification page
     */
    private fun navToNotification() {
        startActivity(Intent(requireActivity(), NotificationActivity::class.java))
    }

    /**
     * Navigate to family member page
     */
    private fun navToFamilyMembers() {
        startActivity(Intent(requireActivity(), FamilyMembersListActivity::class.java))
    }

    /**
     * Navigate to membership type
     */
    private fun navToMemberShipTypeActivity() {
        startActivity(Intent(requireActivity(), MembershipsActivity::class.java))
    }

    /**
     * Navigate to preferences
     */
    private fun navToPreferencesActivity() {
        startActivity(Intent(requireActivity(), PreferencesActivity::class.java))
    }

    private fun navToGetHelpActivity() {
        startActivity(Intent(requireActivity(), GetHelpActivity::class.java))
    }

    /**
     * Show attach document dialogue
     */
    private fun showPickDocumentDialogue() {
        // A full-screen dialogue with a transparent background that can be closed with back or by
        // touching outside it.
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.custom_document_pick_dialog)
        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        val cameraTV: TextView = dialog.findViewById(R.id.cameraTV)
        val galleryTV: TextView = dialog.findViewById(R.id.galleryTV)
        val cancelButton: Button = dialog.findViewById(R.id.cancelButton)
        val documentTV: TextView = dialog.findViewById(R.id.documentTV)
        val cloudDocumentTV : View = dialog.findViewById(R.id.cloudDocumentTV)
        val cloudDocumentSeparator : View = dialog.findViewById(R.id.cloudDocumentSeparator)
        // The shared layout also has document and cloud options. Hiding them leaves only camera,
        // gallery and cancel for a profile picture.
        cloudDocumentSeparator.visibility = View.GONE
        cloudDocumentTV.visibility = View.GONE
        documentTV.visibility = View.GONE
        cameraTV.setOnClickListener(ProfileDialogClickListener(dialog, this, 0))

        galleryTV.setOnClickListener(ProfileDialogClickListener(dialog, this, 1))

        cancelButton.setOnClickListener(DashboardDialogActionListener(dialog, 3))

    }

    /**
     * Show logout popup dialogue
     */
    private fun showLogoutDialogue() {
        // Unlike the picker dialogue, this one leaves cancelling at the Dialog defaults.
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.custom_logout_dialog)
        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.show()
        val titleMsgTv: TextView = dialog.findViewById(R.id.titleMsgTv)
        val messageTV: TextView = dialog.findViewById(R.id.messageTV)
        titleMsgTv.text = requireActivity().resources.getString(R.string.action_logout)
        messageTV.text = getString(R.string.logout_msg)
        val yesBtn: Button = dialog.findViewById(R.id.yesBtn)
        val noBtn: Button = dialog.findViewById(R.id.noBtn)

        // Yes carries this fragment so that it can start the logout call, while no only needs the
        // dialogue in order to dismiss it.
        yesBtn.setOnClickListener(VisitDialogClickListener(dialog, this, 0))
        noBtn.setOnClickListener(DialogActionClickListener(dialog, 1))
    }


    /**
     * Pick from camera
     */
    private fun pickCameraPicture() {

        // With EXTRA_OUTPUT, the camera app writes the photo to the given Uri. That is why the
        // request 187 handler reads the file through mCameraOriginalPath and not from the result
        // intent.
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            // The authority is the package name plus .provider and must match a FileProvider
            // declared for the app, or getUriForFile throws IllegalArgumentException.
            // createImageFile runs first and sets both saved paths.
            val photoUri: Uri? = FileProvider.getUriForFile(
                    requireActivity(),
                    requireActivity().packageName + ".provider",
                    createImageFile()
            )

            if (photoUri != null) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(captureIntent, 187)
            }
        } catch (e: Exception) {
            // Any failure, including an IOException from createImageFile, is only logged, and the
            // camera is not opened.
            e.printStackTrace()
        }

    }

    /**
     * Each call creates a new empty file in the images folder and records its path in both path
     * fields, overwriting the paths from the previous capture.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The prefix is JPEG_, then the date as yyyyMMdd, an underscore, the time as HHmmss and a
        // trailing underscore.
        val imageFileName: String = "JPEG_" + timeStamp + "_"
        StorageFolders(requireActivity())
        val storageDir: File = File(StorageFolders.imagesFolderPath)
        // createTempFile adds a random part after the prefix, and a null suffix gives
        // ".tmp", so two captures in the same second never share a file.
        val image = File.createTempFile(
                imageFileName, /* prefix */
                null, /* suffix */
                storageDir      /* directory */
        )
        mCurrentPhotoPath = "file:" + image.absolutePath
        mCameraOriginalPath = image.absolutePath
        return image
    }

    /**
     * Pick from gallery
     */
    private fun pickProfilePicture() {

        val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        var mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,  ALLOW_MULTIPLE);

        // If no app can handle the intent, nothing happens and the user gets no message.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            // Bring up gallery to select a photo
            startActivityForResult(Intent.createChooser(intent, "Select Picture"),
                    186)
        }
    }

    /**
     * Check for the gallery permission
     */
    private fun checkPermission4Pick() {
        // Starts a fresh list on each call, so permissionResponse requests again only what this
        // check added.
        permissions = ArrayList()
        // On API 33 and later, only READ_MEDIA_IMAGES is considered; older versions check both
        // external storage permissions. CAMERA is checked on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if((requireActivity() as DashboardActivity).checkPermission(Manifest.permission.READ_MEDIA_IMAGES)){
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            }
        }
        else {
            if ((requireActivity() as DashboardActivity).checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if ((requireActivity() as DashboardActivity).checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        if ((requireActivity() as DashboardActivity).checkPermission(Manifest.permission.CAMERA)) {
            permissions.add(Manifest.permission.CAMERA)
        }

        if (permissions.isNotEmpty()) {
            // Request permission; the answer comes back to this fragment through the activity.
            (requireActivity() as DashboardActivity).permissionListener = this
            (requireActivity() as DashboardActivity).requestPermission(permissions.toTypedArray())

        } else {
            // Execute if previously permission has been granted
            StorageFolders(requireActivity())
            // The connectivity check runs only on this already-granted path. After a grant,
            // permissionResponse opens the dialogue directly.
            if ((requireActivity() as DashboardActivity).isConnected) {
                showPickDocumentDialogue()
            } else (requireActivity() as DashboardActivity).showToast(resources!!.getString(R.string.error_connection))
        }

    }

    /**
     * Walks the results in order and stops at the first denial. For example, GRANTED then DENIED
     * sets the flag true, then false, then breaks, so no dialogue opens. If the rationale should
     * not be shown for the denied permission, the user is sent to the app settings; otherwise the
     * whole list from checkPermission4Pick is requested again.
     */
    override fun permissionResponse(permissions: Array<String>, grantResults: IntArray) {
        for (i in grantResults.indices) {
            allPermissionGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                if (!shouldShowRequestPermissionRationale(permissions[i])) {
                    AppUtils.Helper.openAppSettings(requireActivity())
                }
                else {
                    (requireActivity() as DashboardActivity).requestPermission(
                            this.permissions.toTypedArray()
                    )
                }
                // Set again so that the check below is false after the break.
                allPermissionGranted = false
                break
            }

        }
        if (allPermissionGranted)
           showPickDocumentDialogue()
    }

    /**
     * Handles the two request codes this fragment starts: 186 from pickProfilePicture and 187 from
     * pickCameraPicture. Any other code, or any result other than RESULT_OK, does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            186 -> {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        if (data != null) {
                            val result: Uri? = data.data
                            if (result != null) {
                                var path = result.path
                                // Only the text of the Uri's path is checked. A path such as
                                // /pics/a.gif is rejected, while a gif whose path does not contain
                                // gif passes on.
                                if (path != null && path.contains("gif")) {
                                    (requireActivity() as DashboardActivity).showToast(getString(R.string.gif_not_suported))
                                    return
                                }

                                val selectedFilePath = ImageFileUtils.getFilePath(2, requireContext(), result)

                                // Stays 0 when the path cannot be resolved. That skips both size
                                // checks and leaves filePath null, so the user sees file_error.
                                var fileSize: Float = 0f

                                if(selectedFilePath != null) {
                                    val file = File(selectedFilePath)
                                    try {
                                        // Dividing the byte count by 1024 twice gives MiB. For
                                        // example, 3,145,728 bytes is 3.0, which passes the 5 MiB
                                        // limit but is recompressed below, while 6,291,456 bytes
                                        // is 6.0 and is refused.
                                        fileSize = (file.length().toFloat() / 1024f / 1024f)
                                        if(fileSize > 5){
                                            (requireActivity() as DashboardActivity).showToast(getString(R.string.error_image_5mb))
                                            return
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // Picks between 2 and 5 MiB are decoded and written again through
                                // getImageUri, and the returned Uri is resolved to the path
                                // that gets uploaded; picks of 2 MiB or less upload the resolved
                                // path as it is.
                                if(fileSize > 2) {
                                    // The bitmap is read from the original content Uri, not from
                                    // the resolved path.
                                    val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, result)
                                    var url: Uri? = null
                                    if (bitmap != null) {
                                        try {
                                            url = AppUtils.Helper.getImageUri(requireActivity(), bitmap)
                                        } catch (e : Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    // A null Uri means the re-encode failed and shows file_error;
                                    // an empty one shows the 5 MiB message instead.
                                    if(url == null) {
                                        (requireActivity() as DashboardActivity).showToast(resources!!.getString(R.string.file_error))
                                        return
                                    } else if(url.toString().isEmpty()){
                                        (requireActivity() as DashboardActivity).showToast(getString(R.string.error_image_5mb))
                                        return
                                    }
                                    filePath  = ImageFileUtils.getFilePath(2, requireContext(), url)
                                } else
                                filePath = selectedFilePath

                                // A path that resolves but points to no existing file ends here
                                // silently, with no preview, no upload and no message.
                                if (filePath != null) {
                                    val file = File(filePath!!)
                                    if (file.exists()) {

                                        Glide.with(requireActivity())
                                                .load(filePath)
                                                .centerCrop()
                                                .into(binding.imgProfile)

                                        // The upload starts right after the local preview is
                                        // requested, so the user sees the new picture while it
                                        // uploads.
                                        uploadPhotoToAWSCall()
                                    }
                                }
                                else (requireActivity() as DashboardActivity).showToast(resources!!.getString(R.string.file_error))
                            }
                        }
                        else (requireActivity() as DashboardActivity).showToast(resources!!.getString(R.string.file_error))

                    } catch (e: Exception) {
                        e.printStackTrace()
                        (requireActivity() as DashboardActivity).showLoading(View.GONE)
                    }
                }
            }
            187 -> {
                if (resultCode == Activity.RESULT_OK) {
                    var imagePath: String? = null
                    try {
                        // The stored plain path is parsed as a Uri for compressImage. The
                        // compressed file's path, not the original capture, is what gets checked
                        // and uploaded.
                        imagePath = AppUtils.Helper.compressImage(requireActivity(), Uri.parse(mCameraOriginalPath))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (imagePath != null) {
                        val file = File(imagePath)
                        try {
                            val fileSize: Float =
                                    (file.length().toFloat() / 1024f / 1024f)
                            // A file over 5 MiB is refused with a toast, and neither filePath nor
                            // the picture changes. A compressImage failure leaves imagePath null
                            // and ends without any message.
                            if(fileSize > 5){
                                (requireActivity() as DashboardActivity).showToast(getString(R.string.error_image_5mb))
                            } else {
                                filePath = imagePath

                                Glide.with(requireActivity())
                                        .load(filePath)
                                        .centerCrop()
                                        .into(binding.imgProfile)

                                uploadPhotoToAWSCall()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs filePath to be set by onActivityResult before it runs. It builds a fresh notification
     * builder and transfer-service intent. For a single upload of an existing file, it then hands
     * a new TransferUtility to the view model and starts the upload, and the outcome comes back
     * through uploadResult.
     */
    private fun uploadPhotoToAWSCall(){
        notification = AppUtils.Helper.createNotificationBuilder(
                requireActivity(),
                getString(R.string.uploaping),
                getString(R.string.upload_progress, 1, 1)
        )

        tsIntent = Intent(requireActivity(), TransferService::class.java)
        tsIntent.putExtra("notification", notification?.build())
        tsIntent.putExtra("ongoing-notification-id", AppUtils.UPLOAD_NOTIFICATION_ID)
        tsIntent.putExtra("remove-notification", true)

        if(!ALLOW_MULTIPLE){
            try {
                // If the file is missing, the user gets a failure toast, and the just-built
                // notification is closed as failed.
                if(File(filePath!!).exists()){
                    (requireActivity() as DashboardActivity).showLoading(View.GONE)

                    (requireActivity() as DashboardActivity).dashBoardViewModel.initTransferUtil(
                            AppUtils.Helper.createTransferUtility(requireActivity())
                    )
                    (requireActivity() as DashboardActivity).showLoading(View.VISIBLE)
                    (requireActivity() as DashboardActivity).dashBoardViewModel.MULTIPLEUPLOAD = ALLOW_MULTIPLE

                    (requireActivity() as DashboardActivity).dashBoardViewModel.uploadWithTransferUtility(
                            filePath!!
                    )
                } else {
                    (requireActivity() as DashboardActivity).showToast(getString(R.string.uploap_failed))
                    completedUploadNotification(getString(R.string.uploap_failed))
                }
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Show share options
     */
    private fun showShareSheet(){
        // The sheet hands the chosen text to ShareUtils.shareText. It is shown through the child
        // fragment manager, so it belongs to this fragment.
        val content = SheetShareContent { ShareUtils.shareText(requireContext(), it) }
        content.show(childFragmentManager, content.tag)
    }


    /**
     * Static entry points that receive the fragment as a parameter. Because the companion is
     * inside the class, it can call private methods such as navToUpdateProfile, which code outside
     * this class cannot call directly.
     */
    companion object {
        /** DashboardActivityCallback 5: the lambda it wraps gets the value. */
        @JvmStatic
        fun onFirstCallbackChanged(target: (Any?) -> Unit, value: Any?) = target(value)

        /** DashboardActivityCallback 6: the lambda it wraps gets the value. */
        @JvmStatic
        fun onSecondCallbackChanged(target: (Any?) -> Unit, value: Any?) = target(value)

        @JvmStatic
        fun onFirstActionClick(fragment: ProfileActivityFragment, view: View) = fragment.navToUpdateProfile(true)

        @JvmStatic
        fun onSecondActionClick(fragment: ProfileActivityFragment, view: View) = fragment.navToChangePassword()

        @JvmStatic
        fun onThirdActionClick(fragment: ProfileActivityFragment, view: View) = fragment.navToNotification()

        @JvmStatic
        fun onFourthActionClick(fragment: ProfileActivityFragment, view: View) = fragment.navToFamilyMembers()

        @JvmStatic
        fun onFirstItemClick(fragment: ProfileActivityFragment, view: View) = fragment.navToMemberShipTypeActivity()

        @JvmStatic
        fun onSecondItemClick(fragment: ProfileActivityFragment, view: View) =
            (fragment.requireActivity() as DashboardActivity).openMyCoupons()

        @JvmStatic
        fun onThirdItemClick(fragment: ProfileActivityFragment, view: View) = fragment.navToPreferencesActivity()

        @JvmStatic
        fun onFourthItemClick(fragment: ProfileActivityFragment, view: View) = fragment.navToGetHelpActivity()

        @JvmStatic
        fun onFifthItemClick(fragment: ProfileActivityFragment, view: View) =
            (fragment.requireActivity() as DashboardActivity).navToTermsCond(2)

        @JvmStatic
        fun onSixthItemClick(fragment: ProfileActivityFragment, view: View) = fragment.showLogoutDialogue()

        @JvmStatic
        fun onFirstOptionClick(fragment: ProfileActivityFragment, view: View) =
            (fragment.requireActivity() as DashboardActivity).navToTermsCond(1)

        @JvmStatic
        fun onSecondOptionClick(fragment: ProfileActivityFragment, view: View) = fragment.checkPermission4Pick()

        @JvmStatic
        fun onThirdOptionClick(fragment: ProfileActivityFragment, view: View) = fragment.showShareSheet()

        @JvmStatic
        fun onFourthOptionClick(fragment: ProfileActivityFragment, view: View) =
            InviteFriendsBottomSheet().show(fragment.childFragmentManager, "Invite Friends Dialog")

        /** The picture dialogue's camera option. */
        @JvmStatic
        fun onFirstDialogClick(dialog: Dialog, fragment: ProfileActivityFragment, view: View) {
            // The dialogue is dismissed before the camera opens, so it is already gone when the
            // user comes back with the result.
            dialog.dismiss()
            fragment.pickCameraPicture()
        }

        /** The picture dialogue's gallery option. */
        @JvmStatic
        fun onSecondDialogClick(dialog: Dialog, fragment: ProfileActivityFragment, view: View) {
            dialog.dismiss()
            fragment.pickProfilePicture()
        }

        /** The picture dialogue's cancel button. */
        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, view: View) = dialog.dismiss()

        /** The logout dialogue's yes: the loader shown here is hidden in the logout result observer. */
        @JvmStatic
        fun onContextDialogClick(dialog: Dialog, fragment: ProfileActivityFragment, view: View) {
            dialog.dismiss()
            (fragment.requireActivity() as DashboardActivity).showLoading(View.VISIBLE)
            (fragment.requireActivity() as DashboardActivity).dashBoardViewModel.logoutCall()
        }

        /** The logout dialogue's no. */
        @JvmStatic
        fun onDialogActionClick(dialog: Dialog, view: View) = dialog.dismiss()
    }
}
