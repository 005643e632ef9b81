/*
 * Stand-in for the QuickBlox SDK (not served here): the view a call's video is shown in; it draws
 * nothing.
 */
package com.quickblox.videochat.webrtc.view;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.SurfaceViewRenderer;

public class QBRTCSurfaceView extends SurfaceViewRenderer {
    public QBRTCSurfaceView(Context context) {
        super(context);
    }

    public QBRTCSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
