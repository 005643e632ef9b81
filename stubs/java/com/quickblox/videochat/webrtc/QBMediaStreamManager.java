/*
 * Stand-in for the QuickBlox SDK (not served here): the local media of a call (a video track for
 * video calls, and the camera).
 */
package com.quickblox.videochat.webrtc;

import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

public class QBMediaStreamManager {
    private final QBRTCVideoTrack localVideoTrack;
    private final QBRTCCameraVideoCapturer videoCapturer = new QBRTCCameraVideoCapturer();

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
}
