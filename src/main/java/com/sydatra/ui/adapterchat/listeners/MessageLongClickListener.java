package com.sydatra.ui.adapterchat.listeners;

import android.view.View;

import com.quickblox.chat.model.QBChatMessage;

public interface MessageLongClickListener {
    /**
     * position is boxed and may therefore be null.
     */
    void onMessageLongClicked(Integer position, View view, QBChatMessage qBChatMessage);
}
