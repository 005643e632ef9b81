/*
 * Keeps the held QBUser's id matching the QuickBlox session's user id whenever a session is
 * created or restored. The other session events are ignored, so after expiry or deletion the id
 * keeps its last value.
 */
package com.sydatra.ui.chief_complaint

import com.quickblox.users.model.QBUser
import com.quickblox.auth.session.QBSession
import com.quickblox.auth.session.QBSessionManager
import com.quickblox.auth.session.QBSessionParameters

internal class ChiefComplaintQuickBloxSessionListener(
    private val userQB: QBUser,
) : QBSessionManager.QBSessionListener {
    override fun onSessionCreated(session: QBSession) {
        userQB.id = session.userId
    }

    override fun onSessionUpdated(sessionParameters: QBSessionParameters) {
    }

    override fun onSessionRestored(session: QBSession) {
        userQB.id = session.userId
    }

    override fun onSessionExpired() {
    }

    override fun onProviderSessionExpired(provider: String) {
    }

    override fun onSessionDeleted() {
    }
}
