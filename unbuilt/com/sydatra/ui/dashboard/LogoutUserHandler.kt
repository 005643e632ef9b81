package com.sydatra.ui.dashboard

import chatservice.CoreChatMessageServiceViewModel
import com.quickblox.chat.QBChatService
import app.ui.QuickbloxSession

internal class LogoutUserHandler(private val viewModel: DashBoardViewModel) {
    fun handle() {
        CoreChatMessageServiceViewModel.logout(QuickbloxSession.getCurrentUser())
        // The chat service is only told to log out while it reports a logged-in state.
        if (QBChatService.getInstance().isLoggedIn) {
            QBChatService.getInstance().logout()
        }
        // Instances are released after both logouts, since logout above uses them.
        CoreChatMessageServiceViewModel.releaseInstances()
        viewModel._dashboard.value = DashboardResult(null, logout = true)
    }
}
