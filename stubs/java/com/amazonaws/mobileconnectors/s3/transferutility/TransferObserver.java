/*
 * Stand-in for the AWS S3 transfer utility (it needs the network): one transfer; its listener
 * hears of its state and progress on the main thread.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

/**
 * Lacks the SDK's getBytesTransferred() and getBytesTotal(); progress reaches only the listener.
 */
public class TransferObserver {
    private final int id;
    private final String bucket;
    private final String key;
    private volatile TransferState state = TransferState.WAITING;
    private volatile TransferListener listener;

    TransferObserver(int id, String bucket, String key) {
        this.id = id;
        this.bucket = bucket;
        this.key = key;
    }

    public int getId() { return id; }
    public String getBucket() { return bucket; }
    public String getKey() { return key; }
    public TransferState getState() { return state; }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    /** Moves to the state unless the transfer already ended; false if it had. */
    synchronized boolean moveTo(TransferState next) {
        if (state.isFinal()) return false;
        state = next;
        post(l -> l.onStateChanged(id, next));
        return true;
    }

    void progress(long bytesCurrent, long bytesTotal) {
        post(l -> l.onProgressChanged(id, bytesCurrent, bytesTotal));
    }

    synchronized void fail(Exception e) {
        if (state.isFinal()) return;
        post(l -> l.onError(id, e));
        moveTo(TransferState.FAILED);
    }

    private interface Event {
        void send(TransferListener l);
    }

    /** The listener set when the event runs gets it (callers set it right after upload()). */
    private void post(Event event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TransferListener l = listener;
            if (l != null) event.send(l);
        });
    }
}
