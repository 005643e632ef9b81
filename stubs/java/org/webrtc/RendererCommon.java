/*
 * Stand-in for WebRTC's Android renderer helpers (not served here): how video fits its view.
 */
package org.webrtc;

public class RendererCommon {
    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }
}
