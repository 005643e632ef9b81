/*
 * Sets up a base activity that forces Spanish resources, watches connectivity while resumed,
 * restores the QuickBlox chat session on resume, and offers shared helpers for permissions,
 * toasts, progress dialogs, snackbars and agreement dialogs. onCreate builds the connectivity
 * receiver and filter. onResume registers them and onPause unregisters them, and the receiver
 * writes isConnected and connectionStatus back into the activity. On resume, a saved user whose
 * chat is logged out or inactive is refreshed and then relogged, and every path ends with one call
 * to onResumeFinished, the hook subclasses override. Permission requests and their results are
 * tied together by request code 200 and passed on to permissionListener.
 */
package com.sydatra.ui.base

import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.PersistableBundle
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.Snackbar
import com.quickblox.chat.QBChatService
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.model.QBUser
import com.sydatra.R
import com.sydatra.ui.login.LoginActivity
import app.ui.QuickbloxSession
import app.ui.SnackbarHelper
import chat.ChatDialogLoader
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.sydatra.ui.dashboard.DashboardResult
import java.util.Locale

open class BaseActivity : AppCompatActivity() {

    /**
     * Written only by NetStatusReceiver, and stays false until the first connectivity broadcast
     * arrives after registration.
     */
    var isConnected: Boolean = false
    private val DUMMY_VALUE: String = "dummy_value"
    private var progressDialog: ProgressDialog? = null
    /**
     * Must be assigned before a permission result with request code 200 arrives, because
     * onRequestPermissionsResult reads it unchecked and an unset value throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionListener: PermissionRequestListener
    /**
     * Holds a TelephonyManager subtype constant that NetStatusReceiver sets only for GPRS, EDGE,
     * EVDO_0 and EVDO_A. Any other network leaves the earlier value in place, starting at 0.
     */
    var connectionStatus: Int = 0
    lateinit var netmonitor: NetStatusReceiver
    lateinit var netIntent: IntentFilter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forces Spanish on both the default locale and this activity's resources. Subclasses must
        // call super.onCreate before inflating layouts so that their strings resolve in Spanish.
        val locale = Locale("es")
        val configuration = Configuration()
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)

        // Created once here and reused across every resume and pause cycle, so onResume registers
        // and onPause unregisters the same instance.
        netmonitor = NetStatusReceiver()
        netIntent = IntentFilter()
        netIntent.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    /**
     * Hook for subclasses, invoked once per onResume after any chat refresh and relogin has
     * completed or failed. The base version does nothing.
     */
    open fun onResumeFinished() {}

    /**
     * The framework calls this two-argument overload only for activities using persistable mode,
     * so ordinary state saves skip it.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle, outPersistentState: PersistableBundle) {
        savedInstanceState.putInt(DUMMY_VALUE, 0)
        super.onSaveInstanceState(savedInstanceState, outPersistentState)
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(netmonitor, netIntent)

        val user: QBUser? = ChatDialogLoader.loadUser()
        hideNotifications()
        // Chat is restored only when a user was saved and either the chat service is logged out or
        // ChatDialogLoader reports the chat inactive. Otherwise the hook runs at once.
        if (user != null && (!QBChatService.getInstance().isLoggedIn || !ChatDialogLoader.isChatActive())) {
            // onResumeFinished is also called when this refresh fails, so subclasses proceed
            // without a chat connection.
            ChatDialogLoader.refreshUser(QuickbloxSession.getCurrentUser(), object : QBEntityCallback<QBUser?> {
                override fun onSuccess(qbUser: QBUser?, bundle: Bundle?) {
                    val sessionUser = QuickbloxSession.getCurrentUser()
                    if (qbUser != null) {
                        qbUser.setFullName(sessionUser.getFullName())
                    }
                    if (qbUser != null) {
                        qbUser.setPassword(sessionUser.getPassword())
                    }
                    reloginToChat()
                }

                override fun onError(e: QBResponseException?) {
                    if (e != null) e.printStackTrace()
                    onResumeFinished()
                }
            })
        } else {
            onResumeFinished()
        }
    }

    private fun hideNotifications() {
        (getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    /**
     * Second step after a successful refresh. Both outcomes call onResumeFinished, so the hook
     * always follows a chat restore attempt.
     */
    private fun reloginToChat() {
        ChatDialogLoader.relogin(QuickbloxSession.getCurrentUser(),
            object : QBEntityCallback<Void?> {
                override fun onSuccess(aVoid: Void?, bundle: Bundle?) {
                    onResumeFinished()
                }

                override fun onError(e: QBResponseException?) {
                    if (e != null) e.printStackTrace()
                    onResumeFinished()
                }
            })
    }

    /**
     * Returns true when at least one permission is still not granted, meaning a request is needed,
     * and stops at the first such permission. Example: CAMERA granted and RECORD_AUDIO denied
     * gives true at the second entry, while an empty array gives false.
     */
    fun checkPermissions(permissions: Array<String>): Boolean {
        var doRequest = false
        for (permission in permissions) {
            if (checkPermission(permission)) {
                doRequest = true
                break
            }
        }
        return doRequest
    }

    fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
    }

    override fun onPause() {
        super.onPause()
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, and the catch absorbs it.
            unregisterReceiver(netmonitor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showToast(resourceId: Int) {
        val toast = Toast.makeText(applicationContext, resourceId, Toast.LENGTH_SHORT)
        // Centres the toast, then the y offset shifts it 500 pixels down.
        toast.setGravity(Gravity.CENTER or Gravity.CENTER_HORIZONTAL, 0, 500)
        toast.show()
    }

    fun showToast(message: String?) {
        if (message == null) return
        val toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER or Gravity.CENTER_HORIZONTAL, 0, 500)
        toast.show()
    }

    /** The agreement (terms, privacy policy) that an agreementCall brought, over the screen; or why it did not come. */
    fun showAgreement(result: DashboardResult): AlertDialog? {
        // Only the first agreement is shown. Without one, the error text wins over the error code
        // resource, which falls back to unknown_error, and null tells callers that no dialog is
        // up.
        val agreement = result.agreementData?.firstOrNull()
        if (agreement == null) {
            if (result.error != null) showToast(result.error) else showToast(result.errorCode ?: R.string.unknown_error)
            return null
        }
        return AlertDialog.Builder(this)
            .setMessage(HtmlCompat.fromHtml(agreement.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(R.string.close, null)
            .show()
    }

    fun showProgressDialog(resourceId: Int) {
        // The dialog is built once and reused, so later calls only change its message. It cannot
        // be cancelled by touch or by the back key, which leaves hideProgressDialog as the way to
        // close it.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
            progressDialog?.isIndeterminate = true
            progressDialog?.setCancelable(false)
            progressDialog?.setCanceledOnTouchOutside(false)
            progressDialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                isBackKey(
                    dialog,
                    keyCode,
                    event
                )
            })
        }

        progressDialog?.setMessage(getString(resourceId))
        progressDialog?.show()
    }

    fun hideProgressDialog() {
        // Dismisses without clearing the field, so the next showProgressDialog shows the same
        // dialog again.
        if (progressDialog != null && progressDialog!!.isShowing()) {
            progressDialog?.dismiss()
        }
    }

    private fun isBackKey(
        dialog: DialogInterface?,
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        // Returning true consumes the key, so back presses are swallowed while the progress dialog
        // is up and other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        } else {
            return false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Results for other request codes are ignored; 200 matches the code that requestPermission
        // sends.
        if (requestCode == 200) {
            permissionListener.permissionResponse(permissions, grantResults)
        }
    }

    fun navToLogin() {
        overridePendingTransition(0, 0)
        val intent = Intent(this, LoginActivity::class.java)
        // Clearing the task and starting a new one leaves the login screen as the only activity in
        // the back stack, and finish ends this one as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    fun requestPermission(permission: Array<String>) {
        ActivityCompat.requestPermissions(this, permission, 200)
    }

    /**
     * Open so subclasses can replace the default, which is a long snackbar pinned to the top of
     * the content view, green when connected and red when not.
     */
    open fun showConnectionStatus(status: Boolean) {
        val statusString = if (status) getString(R.string.net_available) else getString(R.string.net_not_available)
        val snackbar = Snackbar.make(findViewById(android.R.id.content), statusString, Snackbar.LENGTH_LONG)
        // The cast requires the snackbar's layout params to be FrameLayout params; any other type
        // throws ClassCastException.
        val layoutParams = snackbar.view?.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.TOP
        snackbar.view.layoutParams = layoutParams
        snackbar.view.setBackgroundColor(if (status) Color.GREEN else Color.RED)
        snackbar.show()
    }

    fun showErrorSnackbar(
        resourceId: Int,
        e: java.lang.Exception?,
        clickListener: View.OnClickListener?,
    ) {
        val rootView: View? = getWindow().getDecorView().findViewById(android.R.id.content)
        // A missing exception gives an empty string and an exception without a message gives a
        // fixed Spanish text, so error is non-null from here on.
        var error: String? = if (e == null) "" else e.message
        if (error == null) {
            error = "Error desconocido"
        }
        // Either flag sends the generic network message, whatever resourceId is.
        val connectionError: Boolean = SnackbarHelper.connectionError == error
        val providerError: Boolean = error.startsWith(SnackbarHelper.responseTimeoutError)

        if (rootView == null) return

        // Every branch dereferences clickListener with !!, so callers must pass a listener
        // whenever the content view exists. A resourceId of 0 shows the raw error text. Otherwise
        // the resource is shown together with the error, and an empty error from a null exception
        // is replaced by networkUnavailableError.
        if (connectionError || providerError) {
            SnackbarHelper.makeSnackbar(
                rootView,
                SnackbarHelper.networkUnavailableError,
                R.string.dlg_retry, clickListener!!
            )
        } else if (resourceId == 0) {
            SnackbarHelper.makeSnackbar(rootView, error, R.string.dlg_retry, clickListener!!)
        } else {
            SnackbarHelper.makeErrorSnackbar(
                rootView, resourceId,
                if (error == "") SnackbarHelper.networkUnavailableError else error,
                R.string.dlg_retry, clickListener!!
            )
        }
    }

    @Suppress("DEPRECATION")
    class NetStatusReceiver : BroadcastReceiver() {
        /**
         * The cast to BaseActivity relies on the receiver being registered by a BaseActivity, as
         * onResume does. isConnected becomes false when there is no active network, and only that
         * disconnected state triggers showConnectionStatus.
         */
        override fun onReceive(ctx: Context?, intent: Intent?) {
            // Quando cambia la connettività, aggiorna lo stato della connessione dell'activity
            val cm = ctx?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = cm.activeNetworkInfo

            (ctx as BaseActivity).isConnected = info?.isConnected ?: false

            if (!ctx.isConnected) {
                ctx.showConnectionStatus(ctx.isConnected)
            }

            // Wi-Fi and unlisted mobile subtypes leave connectionStatus unchanged, so it can keep
            // a subtype from an earlier mobile connection.
            if (info != null) {
                when {
                    info.type == ConnectivityManager.TYPE_WIFI -> {
                        // Nulla da fare, già wifi
                    }
                    info.type == ConnectivityManager.TYPE_MOBILE -> {
                        // Memorizza il sottotipo solo per le tecnologie mobili indicate
                        when (info.subtype) {
                            TelephonyManager.NETWORK_TYPE_GPRS,
                            TelephonyManager.NETWORK_TYPE_EDGE -> {
                                ctx.connectionStatus = info.subtype
                            }
                            TelephonyManager.NETWORK_TYPE_EVDO_0,
                            TelephonyManager.NETWORK_TYPE_EVDO_A -> {
                                ctx.connectionStatus = info.subtype
                            }
                        }
                    }
                }
            }
        }
    }
}
