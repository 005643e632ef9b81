/*
 * Stand-in for WebRTC's camera capturer (not served here): switching between front and back.
 */
package org.webrtc;

/**
 * WebRTC's also extends VideoCapturer.
 */
public interface CameraVideoCapturer {
    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void switchCamera(CameraSwitchHandler switchEventsHandler);
}
