/*
 * Stand-in for the QuickBlox SDK (not served here): a video track with no frames; it only keeps the
 * view it is shown in and whether it is enabled.
 */
package com.quickblox.videochat.webrtc.view;

import org.webrtc.SurfaceViewRenderer;

public class QBRTCVideoTrack {
    private SurfaceViewRenderer renderer;
    private boolean enabled = true;

    public void addRenderer(SurfaceViewRenderer renderer) {
        // One view only; WebRTC tracks feed several.
        this.renderer = renderer;
    }

    public void removeRenderer(SurfaceViewRenderer renderer) {
        if (this.renderer == renderer) this.renderer = null;
    }

    public SurfaceViewRenderer getRenderer() {
        return renderer;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled() {
        return enabled;
    }
}
