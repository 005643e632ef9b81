package com.sydatra.ui.adapterchat.listeners;

import android.view.View;

import com.quickblox.chat.model.QBAttachment;

public interface AttachClickListener {
    /**
     * num is boxed and may therefore be null.
     */
    void onAttachmentClicked(Integer num, View view, QBAttachment qBAttachment);
}
