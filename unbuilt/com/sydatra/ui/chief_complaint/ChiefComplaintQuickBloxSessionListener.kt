package com.sydatra.ui.chief_complaint

import com.quickblox.users.model.QBUser
import sessions.Session
import sessions.SessionManager
import sessions.SessionParameters

/**
 * Keeps the user's id in step with the current session when one is created or restored; other
 * events are ignored.
 */
internal class ChiefComplaintQuickBloxSessionListener(
    private val userQB: QBUser,
) : SessionManager.SessionListener {
    override fun onSessionCreated(session: Session) {
        userQB.id = session.userId
    }

    override fun onSessionUpdated(sessionParameters: SessionParameters) {
    }

    override fun onSessionRestored(session: Session) {
        userQB.id = session.userId
    }

    override fun onSessionExpired() {
    }

    override fun onProviderSessionExpired(provider: String) {
    }

    override fun onSessionDeleted() {
    }
}
