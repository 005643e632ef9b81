/*
 * Stand-in for Firebase Analytics KTX (not served here): Firebase.analytics, the process's one
 * FirebaseAnalytics (its context argument is not used).
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
