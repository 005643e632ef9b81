/*
 * Stand-in for the QuickBlox SDK (not served here): the call's camera; switching flips between
 * front and back and reports the new side on the main thread. No frames are captured.
 */
package com.quickblox.videochat.webrtc;

import android.os.Handler;
import android.os.Looper;

import org.webrtc.CameraVideoCapturer;

public class QBRTCCameraVideoCapturer implements CameraVideoCapturer {
    private boolean front = true;

    @Override
    public void switchCamera(CameraSwitchHandler handler) {
        front = !front;
        boolean isFront = front;
        if (handler != null) new Handler(Looper.getMainLooper()).post(() -> handler.onCameraSwitchDone(isFront));
    }
}
