import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app the way its host does: the backend stand-in on loopback with the app pointed at
 * it and its files' address at the S3 stand-in's folder, the launcher activity that the manifest
 * names, then each screen it routes on to, printing what every screen shows.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = BackendServer.start().loadCatalogue()
        // Set before any activity is built, so the app sends its requests to this server.
        System.setProperty("api.base.url", server.baseUrl())
        server.setSetting("fileUrl", "file://" + File(RuntimeEnvironment.getApplication().filesDir, "s3/example-storage-bucket"))
        try {
            val app = RuntimeEnvironment.getApplication()
            // The first activity answering MAIN/LAUNCHER in the app's own package. first() throws
            // if the manifest names none.
            val launcher = app.packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
            ).first().activityInfo
            var intent: Intent? = Intent(Intent.ACTION_MAIN).setClassName(app, launcher.name)
            var screens = 0
            // The post-increment passes for 0, 1 and 2, so at most three screens are shown. The
            // loop ends early when a screen starts nothing.
            while (intent != null && screens++ < 3) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<android.app.Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
                println("== ${type.simpleName}")
                show(activity.window.decorView)
                // Takes the started intent off the queue; null ends the loop.
                intent = shadowOf(activity).nextStartedActivity
            }
        } finally {
            // Runs even when a screen throws, so the server's port is always released.
            server.stop()
        }
    }

    private fun show(view: View) {
        // A view that is gone or invisible is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        // EditText comes before TextView because it is a TextView. It prints its hint in brackets,
        // then its text.
        when (view) {
            is EditText -> println("  [${view.hint ?: ""}] ${view.text}")
            is TextView -> if (view.text.isNotBlank()) println("  ${view.text}")
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
    }
}
