/*
 * Links the member form to FamilyMemberDetailsViewModel. save() validates through
 * familyMemberDataChanged and then calls add or update, and both result streams end in onSaved.
 * Photos take a separate path: a permission check, then the pick dialogue, whose buttons reach the
 * companion functions, then onActivityResult. That step previews the file and hands its path to
 * the view model's upload, whose result sets profilePic. The shared state is profilePic,
 * dobSelected and cameraPath, and only cameraPath is kept across recreation.
 */
package com.sydatra.ui.familymember

import android.Manifest
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.ui.AppUtils
import app.ui.ImageFileUtils
import app.ui.StorageFolders
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.ui.adapterchat.ClickDispatcher
import com.sydatra.ui.adapters.ItemClickRouter
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.dashboard.DashboardDialogActionListener
import com.sydatra.ui.base.PermissionRequestListener
import dagger.android.AndroidInjection
import java.io.File
import java.util.Calendar
import javax.inject.Inject

/**
 * The form of a family member: added when started without a member, else that member edited
 * (EXTRA_MEMBER). Names and date of birth are required (FamilyMemberDetailsFormState); a photo
 * from the camera or the gallery is uploaded to S3 at once and saved by its key. A saved member
 * tells the dashboard to load the family again.
 */
class FamilyMemberAddDetailsActivity : BaseActivity(), PermissionRequestListener {
    /**
     * This field must be set by AndroidInjection.inject before onCreate builds the view model from
     * it.
     */
    @Inject
    lateinit var familyMemberDetailsViewModelFactory: FamilyMemberDetailsViewModelFactory
    lateinit var familyMemberDetailsViewModel: FamilyMemberDetailsViewModel
    /**
     * Null while adding. When set from EXTRA_MEMBER, its _id makes save() update instead of add.
     */
    private var member: User? = null
    /**
     * The date is yyyy-MM-dd from the picker, or the converted stored date. It stays empty until
     * chosen and is passed to validation as it is.
     */
    private var dobSelected = ""
    /**
     * Holds the member's stored photo key until an upload result replaces it; save() sends
     * whatever it holds.
     */
    private var profilePic = ""
    /**
     * Absolute path of the temp file the camera writes into. It is kept in the saved state because
     * the activity can be recreated while the camera app is in front.
     */
    private var cameraPath = ""
    private lateinit var firstNameET: EditText
    private lateinit var lastNameET: EditText
    private lateinit var dobET: EditText
    private lateinit var genderSpinner: Spinner
    private lateinit var relationshipSpinner: Spinner
    private lateinit var memberPicIV: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_member_add_details)
        // Restoring the path lets a capture that finishes after recreation still find its file.
        cameraPath = savedInstanceState?.getString("cameraPath") ?: ""
        familyMemberDetailsViewModel = ViewModelProvider(this, familyMemberDetailsViewModelFactory).get(FamilyMemberDetailsViewModel::class.java)
        firstNameET = findViewById(R.id.memberFirstNameET)
        lastNameET = findViewById(R.id.memberLastNameET)
        dobET = findViewById(R.id.memberDobET)
        genderSpinner = findViewById(R.id.memberGenderSpinner)
        relationshipSpinner = findViewById(R.id.memberRelationshipSpinner)
        memberPicIV = findViewById(R.id.memberPicIV)
        // Positions are the codes sent: gender 1 male, 2 female, 3 other; relationship 1 son,
        // 2 daughter, 3 other (0: not chosen).
        genderSpinner.adapter = spinnerAdapter(R.string.action_male, R.string.action_female, R.string.action_other)
        relationshipSpinner.adapter = spinnerAdapter(R.string.son_txt, R.string.daughter_txt, R.string.action_other)
        // Gson rebuilds the member from the JSON written by
        // FamilyMembersListActivity.updateFamilyMembers. Without the extra, the form adds a new
        // member.
        member = intent.getStringExtra(EXTRA_MEMBER)?.let { Gson().fromJson(it, User::class.java) }
        member?.let { showMember(it) }
        dobET.setOnClickListener { datePickerDialog() }
        memberPicIV.setOnClickListener { checkPermission4Pick() }
        // A success is ignored and an error is only printed, so the form behaves the same either
        // way.
        AWSMobileClient.getInstance().initialize(this, object : Callback<UserStateDetails> {
            override fun onResult(userStateDetails: UserStateDetails) {}
            override fun onError(e: Exception) = e.printStackTrace()
        })
        findViewById<View>(R.id.saveMemberBtn).setOnClickListener { save() }
        // Each field shows its error resource, or clears the error when the state holds null.
        familyMemberDetailsViewModel.getFamilyMemberDetailsFormState().observe(this) { state ->
            firstNameET.error = state.firstNameError?.let { getString(it) }
            lastNameET.error = state.lastNameError?.let { getString(it) }
            dobET.error = state.dateOfBirthError?.let { getString(it) }
        }
        familyMemberDetailsViewModel.getFamilyMembersResult().observe(this) { onSaved(it) }
        familyMemberDetailsViewModel.getFamilyMembersEditResult().observe(this) { onSaved(it) }
        // Only a result with a file or with an error code ends the upload spinner. A result with
        // neither leaves it showing.
        familyMemberDetailsViewModel.uploadResult.observe(this) { result ->
            if (result.uploadedFile != null) {
                hideProgressDialog()
                // A save after this point sends the new key. A save made before the upload ends
                // still sends the old one.
                profilePic = result.uploadedFile!!
            } else if (result.errorCode != null) {
                hideProgressDialog()
                showToast(result.errorCode)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("cameraPath", cameraPath)
    }

    /**
     * The prompt at position 0 shifts each name by one, which is why positions equal the codes.
     */
    private fun spinnerAdapter(vararg names: Int) = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
        listOf(getString(R.string.select)) + names.map { getString(it) })

    private fun showMember(user: User) {
        firstNameET.setText(user.firstName)
        lastNameET.setText(user.lastName)
        // coerceIn keeps an odd code on a real row: 5 shows as 3 (other), and -1 shows as 0 (the
        // prompt).
        genderSpinner.setSelection(user.gender.coerceIn(0, 3))
        relationshipSpinner.setSelection((user.relationship ?: 0).coerceIn(0, 3))
        // A null date is converted as an empty string.
        dobSelected = AppUtils.Helper.toDateString(user.dateOfBirth.orEmpty())
        dobET.setText(dobSelected)
        profilePic = user.profilePic.orEmpty()
        if (profilePic.isNotEmpty()) {
            // The address is profileImageUrl, a slash, then the key. The person icon shows while
            // loading and on failure.
            Glide.with(this).load("${user.profileImageUrl}/$profilePic").placeholder(R.drawable.ic_person_big)
                .error(R.drawable.ic_person_big).into(memberPicIV)
        }
    }

    private fun datePickerDialog() {
        // Today is both the picker's start date and, through maxDate below, the latest date
        // allowed.
        val calendar = Calendar.getInstance()
        val picker = DatePickerDialog(this, { _, year, month, day ->
            dobSelected = String.format("%04d-%02d-%02d", year, month + 1, day)
            dobET.setText(dobSelected)
            dobET.error = null
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        picker.datePicker.maxDate = calendar.timeInMillis
        picker.show()
    }

    private fun save() {
        val firstName = firstNameET.text.toString().trim()
        val lastName = lastNameET.text.toString().trim()
        val gender = genderSpinner.selectedItemPosition
        // Validation gets the trimmed names, the gender position as text and dobSelected. If it
        // returns false, nothing is sent and no spinner shows.
        if (!familyMemberDetailsViewModel.familyMemberDataChanged(firstName, lastName, gender.toString(), dobSelected)) return
        showProgressDialog(R.string.please_wait)
        // A relationship still on the prompt is sent as 0, because only gender goes through
        // validation.
        val relationship = relationshipSpinner.selectedItemPosition
        val editing = member
        if (editing == null) {
            familyMemberDetailsViewModel.addFamilyMemberCall(firstName, lastName, gender, dobSelected, relationship, profilePic)
        } else {
            familyMemberDetailsViewModel.updateFamilyMembersCall(editing._id, firstName, lastName, gender, dobSelected, relationship, profilePic)
        }
    }

    private fun onSaved(result: FamilyMemberDetailsResult) {
        hideProgressDialog()
        // An ended session takes priority over every other field: its message is shown and the
        // user goes to log in.
        if (result.isUnAuthorised) {
            showToast(result.errorStr)
            navToLogin()
        } else if (result.success != null) {
            showToast(R.string.family_member_saved)
            // Receivers of dataUpdate learn that the family changed before this form closes.
            sendBroadcast(Intent("dataUpdate").putExtra("familyMember", true))
            finish()
        } else if (result.errorStr != null) {
            showToast(result.errorStr)
        } else {
            result.error?.let { showToast(it) }
        }
    }

    private fun checkPermission4Pick() {
        // From API 33, reading images needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        val storage = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        // Keeps the permissions for which checkPermission returns true. An empty list opens the
        // dialogue straight away; otherwise only those permissions are requested.
        val missing = listOf(storage, Manifest.permission.CAMERA).filter { checkPermission(it) }
        if (missing.isEmpty()) {
            showPickPhotoDialogue()
        } else {
            // Registering this activity lets the permission result reach permissionResponse.
            permissionListener = this
            requestPermission(missing.toTypedArray())
        }
    }

    override fun permissionResponse(permissions: Array<String>, grantResults: IntArray) {
        // The dialogue opens only when every requested permission is granted. A denial, or the
        // empty result of an interrupted request, does nothing.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) showPickPhotoDialogue()
    }

    private fun showPickPhotoDialogue() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_document_pick_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // A member's photo comes from the camera or the gallery only.
        dialog.findViewById<View>(R.id.documentTV).visibility = View.GONE
        dialog.findViewById<View>(R.id.cloudDocumentTV).visibility = View.GONE
        dialog.findViewById<View>(R.id.cloudDocumentSeparator).visibility = View.GONE
        dialog.findViewById<View>(R.id.cameraTV).setOnClickListener(ItemClickRouter(8, dialog, this))
        dialog.findViewById<View>(R.id.galleryTV).setOnClickListener(ClickDispatcher(10, dialog, this))
        dialog.findViewById<View>(R.id.cancelButton).setOnClickListener(DashboardDialogActionListener(dialog, 4))
    }

    private fun pickCameraPicture() {
        StorageFolders(this)
        // Creates an empty, uniquely named file, such as JPEG_4821.jpg, in the images folder
        // before the camera writes into it.
        val image = File.createTempFile("JPEG_", ".jpg", File(StorageFolders.imagesFolderPath))
        cameraPath = image.absolutePath
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "$packageName.provider", image))
        // 187 marks a camera result and 186 a gallery one, as onActivityResult expects.
        startActivityForResult(intent, 187)
    }

    private fun pickGalleryPicture() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        startActivityForResult(Intent.createChooser(intent, getString(R.string.gallery)), 186)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick changes nothing, so the current photo and key stay.
        if (resultCode != RESULT_OK) return
        val path = when (requestCode) {
            // The gallery returns a content URI, which ImageFileUtils.getFilePath turns into a
            // path. A result without a URI gives null.
            186 -> data?.data?.let { ImageFileUtils.getFilePath(2, this, it) }
            // A camera result carries no data, so the path stored before launch is used.
            187 -> cameraPath
            else -> return
        }
        // A null path or a missing file ends with an error toast and no upload.
        if (path == null || !File(path).exists()) {
            showToast(R.string.file_error)
            return
        }
        Glide.with(this).load(path).centerCrop().into(memberPicIV)
        showProgressDialog(R.string.uploaping)
        // The view model gets a fresh transfer utility before each upload.
        familyMemberDetailsViewModel.initTransferUtil(AppUtils.Helper.createTransferUtility(this))
        familyMemberDetailsViewModel.uploadWithTransferUtility(path)
    }

    companion object {
        /**
         * Intent key for a member serialised as JSON, also written by FamilyMembersListActivity.
         */
        const val EXTRA_MEMBER = "familyMemberDetails"

        /** The photo dialogue's cancel button. */
        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        /** The photo dialogue's camera option. */
        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, activity: FamilyMemberAddDetailsActivity, view: View) {
            dialog.dismiss()
            // The dialog is dismissed before the camera starts, so it is gone on return.
            activity.pickCameraPicture()
        }

        /** The photo dialogue's gallery option. */
        @JvmStatic
        fun onDialogOptionClicked(dialog: Dialog, activity: FamilyMemberAddDetailsActivity, view: View) {
            dialog.dismiss()
            activity.pickGalleryPicture()
        }
    }
}
