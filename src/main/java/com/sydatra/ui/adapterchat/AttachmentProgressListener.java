/*
 * Forwards QuickBlox progress for one file to the static progress handler of its preview adapter.
 */
package com.sydatra.ui.adapterchat;

import com.quickblox.core.QBProgressCallback;

import java.io.File;

public final class AttachmentProgressListener implements QBProgressCallback {
    public final AttachmentPreviewAdapter adapter;
    public final File file;

    public AttachmentProgressListener(AttachmentPreviewAdapter adapter, File file) {
        super();
        this.adapter = adapter;
        this.file = file;
    }

    @Override public void onProgressUpdate(int i) {
        // Passes the adapter and file captured here with each progress value, so every update is
        // tied to one file.
        AttachmentPreviewAdapter.onFileProgressUpdate(this.adapter, this.file, i);
    }
}
