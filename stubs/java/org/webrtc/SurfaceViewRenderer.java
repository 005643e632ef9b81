/*
 * Stand-in for WebRTC's Android renderer (not served here): a SurfaceView that draws nothing; the
 * scaling and mirroring asked of it have nothing to act on.
 */
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {
    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    public void setMirror(boolean mirror) {
    }

    /**
     * Empty; WebRTC's release frees EGL resources.
     */
    public void release() {
    }
}
