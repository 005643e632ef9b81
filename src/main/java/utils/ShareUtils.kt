package utils

import android.content.Context
import android.content.Intent

/** Sharing through the system share sheet. */
object ShareUtils {

    /** Offers [text] to the apps that take plain text. */
    @JvmStatic
    fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // A null title leaves the chooser with its default heading.
        context.startActivity(Intent.createChooser(send, null))
    }
}
