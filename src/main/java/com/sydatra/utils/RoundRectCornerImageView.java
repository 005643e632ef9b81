/*
 * Image view that clips all its drawing to a rounded rectangle covering its full bounds.
 */
package com.sydatra.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectCornerImageView extends AppCompatImageView {
    public Path clipPath;
    public float cornerRadius = 30;

    public RoundRectCornerImageView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        this.clipPath = new Path();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Rebuilding on each draw picks up size changes; reset comes first so old rectangles do
        // not pile up in the path.
        this.clipPath.reset();
        this.clipPath.addRoundRect(new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight()), this.cornerRadius, cornerRadius, Path.Direction.CW);
        // Clipping before super.onDraw makes the image draw through the rounded shape.
        canvas.clipPath(this.clipPath);
        super.onDraw(canvas);
    }
}
