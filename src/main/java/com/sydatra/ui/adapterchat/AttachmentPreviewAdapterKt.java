/*
 * Attachment size limit: 100 × 1024 × 1024 = 104,857,600 bytes.
 */
package com.sydatra.ui.adapterchat;

public final class AttachmentPreviewAdapterKt {
    public static final int MAX_FILE_SIZE_100MB = 100 * 1024 * 1024;
}
