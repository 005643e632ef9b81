/*
 * Stand-in for the QuickBlox SDK (not served here): the local media of a call (a video track for
 * video calls, the camera, and whether the microphone is on).
 */
package com.quickblox.videochat.webrtc;

import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

public class QBMediaStreamManager {
    private final QBRTCVideoTrack localVideoTrack;
    private final QBRTCCameraVideoCapturer videoCapturer = new QBRTCCameraVideoCapturer();
    private volatile boolean audioEnabled = true;

    QBMediaStreamManager(boolean video) {
        localVideoTrack = video ? new QBRTCVideoTrack() : null;
    }

    /** Null for audio calls. */
    public QBRTCVideoTrack getLocalVideoTrack() {
        return localVideoTrack;
    }

    public QBRTCCameraVideoCapturer getVideoCapturer() {
        return videoCapturer;
    }

    public void setAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }
}
