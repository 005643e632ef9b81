/*
 * Chat list constants: view types 1 to 5 split messages by side and kind, and -1 marks a custom
 * view type.
 */
package com.sydatra.ui.adapterchat;

public final class ChatAdapterKt {
    private static final float ATTACHMENT_CORNER_RADIUS = 20.0F;
    public static final int CUSTOM_VIEW_TYPE = -1;
    private static final int FILE_DOWNLOAD_ATTEMPS_COUNT = 2;

    public static final int TYPE_TEXT_RIGHT = 1,
            TYPE_TEXT_LEFT = 2,
            TYPE_ATTACH_RIGHT = 3,
            TYPE_ATTACH_LEFT = 4,
            TYPE_NOTIFICATION_CENTER = 5;

}
