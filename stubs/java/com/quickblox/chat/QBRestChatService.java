/*
 * Stand-in for the QuickBlox SDK (not served here): dialog and history requests to the in-memory
 * server (com.quickblox.LocalServer), as the signed-in user.
 */
package com.quickblox.chat;

import com.quickblox.LocalServer;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.chat.request.QBDialogRequestBuilder;
import com.quickblox.chat.request.QBMessageGetBuilder;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.core.server.Performer;

import java.util.ArrayList;

public final class QBRestChatService {
    private QBRestChatService() {
    }

    /** The user's dialogs of that type (null: any), newest last message first unless sorted. */
    public static Performer<ArrayList<QBChatDialog>> getChatDialogs(QBDialogType type, QBRequestGetBuilder builder) {
        return new Performer<>(() -> LocalServer.getDialogs(type, builder));
    }

    public static Performer<QBChatDialog> getChatDialogById(String dialogId) {
        return new Performer<>(() -> LocalServer.getDialog(dialogId));
    }

    /** Removes the dialog for this user; forceDelete (owner only) removes it for everyone. */
    public static Performer<Void> deleteDialog(String dialogId, boolean forceDelete) {
        return new Performer<>(() -> {
            LocalServer.deleteDialog(dialogId, forceDelete);
            return null;
        });
    }

    public static Performer<QBChatDialog> updateGroupChatDialog(QBChatDialog dialog, QBDialogRequestBuilder builder) {
        return new Performer<>(() -> LocalServer.updateGroupDialog(dialog.getDialogId(), builder));
    }

    /** The saved messages of the dialog, oldest first unless sorted by "date_sent". */
    public static Performer<ArrayList<QBChatMessage>> getDialogMessages(QBChatDialog dialog, QBMessageGetBuilder builder) {
        return new Performer<>(() -> LocalServer.getDialogMessages(dialog.getDialogId(), builder));
    }
}
