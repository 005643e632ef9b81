package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.sydatra.App

/**
 * The analytics instance that screens log their events to.
 */
object AnalyticsProvider {
    /**
     * Reads App.instance on every call, so calling this before App.onCreate has run throws.
     */
    @JvmStatic
    fun getInstance(): FirebaseAnalytics = FirebaseAnalytics.getInstance(App.instance)
}
