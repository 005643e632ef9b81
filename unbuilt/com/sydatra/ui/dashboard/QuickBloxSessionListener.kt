/*
 * Keeps a user's id in step with session events. Creating or restoring a session sets the user id
 * from the session's c value, and the other four callbacks do nothing.
 */
package com.sydatra.ui.dashboard

import com.quickblox.users.model.QBUser
import y8.d_2
import y8.i_2
import y8.j_2

class QuickBloxSessionListener(private val userQB: QBUser) : i_2.a_2{

    override fun onSessionCreated(session: d_2) {
        userQB.id = session.c
    }

    override fun onSessionRestored(session: d_2) {
        userQB.id = session.c
    }

    override fun onProviderSessionExpired(provider: String) {
    }

    override fun onSessionDeleted() {
    }

    override fun onSessionExpired() {
    }

    override fun onSessionUpdated(sessionParameters: j_2) {
    }
}
