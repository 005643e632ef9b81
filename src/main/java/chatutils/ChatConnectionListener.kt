package chatutils

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.sydatra.R
import org.jivesoftware.smack.AbstractConnectionListener

/** Tells the user, on the given view, while the chat connection is lost and until it is back. */
open class ChatConnectionListener(private val view: View) : AbstractConnectionListener() {
    private var snackbar: Snackbar? = null

    override fun connectionClosedOnError(e: Exception) {
        // LENGTH_INDEFINITE keeps it shown until reconnectionSuccessful dismisses it.
        snackbar = Snackbar.make(view, R.string.chat_connection_lost, Snackbar.LENGTH_INDEFINITE).also { it.show() }
    }

    override fun reconnectionSuccessful() {
        // Null-safe, since a reconnect with no earlier error has nothing to dismiss.
        snackbar?.dismiss()
    }
}
