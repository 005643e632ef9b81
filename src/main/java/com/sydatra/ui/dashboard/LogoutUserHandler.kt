/*
 * Ends the chat session if one is active, then flags logout on the shared _dashboard result for
 * observers.
 */
package com.sydatra.ui.dashboard

import com.quickblox.chat.QBChatService

internal class LogoutUserHandler(private val viewModel: DashBoardViewModel) {
    fun handle() {
        if (QBChatService.getInstance().isLoggedIn) {
            QBChatService.getInstance().logout()
        }
        viewModel._dashboard.value = DashboardResult(null, logout = true)
    }
}
