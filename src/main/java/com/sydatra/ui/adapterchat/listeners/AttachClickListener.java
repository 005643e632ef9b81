package com.sydatra.ui.adapterchat.listeners;

import android.view.View;

import com.quickblox.chat.model.QBAttachment;

public interface AttachClickListener {
    /**
     * position is boxed and may therefore be null.
     */
    void onAttachmentClicked(Integer position, View view, QBAttachment qBAttachment);
}
