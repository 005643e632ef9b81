/*
 * Square view that paints a colored corner band or corner triangle and draws one line of text
 * turned 45 degrees across it. The constructor reads text size, colors, slant length, text and
 * mode from XML attributes and builds both paints once; setText swaps the text and asks for a
 * redraw. onDraw fills a path chosen by mode, then centers the text in a box smaller than the
 * canvas by half the slant, shifts that box toward the chosen corner and rotates the canvas about
 * the box center before drawing. Width and height must be equal, or drawing throws.
 */
package com.sydatra.utils.textView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.sydatra.R;

import androidx.core.content.res.ResourcesCompat;

public final class SlantedTextView extends View {
    public Paint fillPaint;
    /**
     * Selects the shape: 0 to 3 give a diagonal band at the top-left, top-right, bottom-left and
     * bottom-right corners, 4 to 7 a full triangle at those same corners; it stays 0 when the
     * attribute is absent.
     */
    public int mode;
    /**
     * Band thickness along the edges, in pixels; half of it also shrinks and shifts the text box.
     */
    public float slantSize;
    public String text;
    public int textColor;
    public float textSize;
    public TextPaint textPaint;
    public int backgroundColor;

    public SlantedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // These defaults are used as raw pixels with no density scaling, while attribute values
        // read through getDimension come back already converted to pixels.
        this.textSize = 16.0F;
        // backgroundColor stays 0, which is transparent, unless the attribute is set.
        this.textColor = Color.WHITE;
        this.slantSize = 40.0F;
        this.text = "";
        TypedArray attributes =
                this.getContext().obtainStyledAttributes(attributeSet, R.styleable.SlantedTextView);
        this.textSize = attributes.getDimension(R.styleable.SlantedTextView_slantedTextSize, this.textSize);
        this.textColor = attributes.getColor(R.styleable.SlantedTextView_slantedTextColor, this.textColor);
        this.slantSize = attributes.getDimension(R.styleable.SlantedTextView_slantedLength, this.slantSize);
        this.backgroundColor = attributes.getColor(R.styleable.SlantedTextView_slantedBackgroundColor, this.backgroundColor);
        if (attributes.hasValue(R.styleable.SlantedTextView_slantedText)) {
            String value = attributes.getString(R.styleable.SlantedTextView_slantedText);
            this.text = value;
        }

        if (attributes.hasValue(R.styleable.SlantedTextView_slantedMode)) {
            this.mode = attributes.getInt(R.styleable.SlantedTextView_slantedMode, 0);
        }

        // recycle hands the pooled TypedArray back, so no attribute may be read after this line.
        attributes.recycle();
        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL);
        // SRC_OVER draws the fill over whatever lies beneath, blending by its alpha.
        this.fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setColor(this.backgroundColor);
        this.textPaint = new TextPaint(1);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setColor(this.textColor);
        TextPaint paint = this.textPaint;
        Typeface typeface;
        // A restricted context gets a null typeface, meaning the paint's default, instead of
        // loading the bundled font resource.
        if (context.isRestricted()) {
            typeface = null;
        } else {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
        }

        paint.setTypeface(typeface);
    }


    public final int getMode() {
        return this.mode;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Only invalidates, so the view redraws at its current size; text must not be null because
     * onDraw calls length() on it.
     */
    public final void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Path path = new Path();
        int width = this.getWidth();
        int height = this.getHeight();
        // The paths and text math assume a square, so a layout that gives unequal sides makes
        // every draw throw.
        if (width != height) {
            String message = "SlantedTextView's width must equal to height";
            throw new IllegalStateException(message.toString());
        } else {
            // Paths are built in view pixels; any mode outside 0 to 7 leaves the path empty so
            // nothing is filled.
            switch(this.mode) {
                // Mode 0 spans the anti-diagonal and a parallel line slantSize nearer the
                // top-left; with w = h = 100 and slantSize 40 its corners are (100,0), (0,100),
                // (0,60) and (60,0).
                case 0:
                    path.moveTo((float) width, 0.0F);
                    path.lineTo(0.0F, (float) height);
                    path.lineTo(0.0F, (float) height - this.slantSize);
                    float right = (float) width;
                    path.lineTo(right - this.slantSize, 0.0F);
                    break;
                // Without moveTo the path starts at the origin, so modes 1, 2, 4, 5 and 6 begin at
                // the top-left corner; mode 1 is the band just above the main diagonal.
                case 1:
                    path.lineTo((float) width, (float) height);
                    path.lineTo((float) width, (float) height - this.slantSize);
                    path.lineTo(this.slantSize, 0.0F);
                    break;
                // Mirror of mode 1 across the main diagonal, with the band on the bottom-left
                // side.
                case 2:
                    path.lineTo((float) width, (float) height);
                    path.lineTo((float) width - this.slantSize, (float) height);
                    path.lineTo(0.0F, this.slantSize);
                    break;
                // Band beside the anti-diagonal on the bottom-right side, the mirror of mode 0.
                case 3:
                    path.moveTo(0.0F, (float) height);
                    path.lineTo(this.slantSize, (float) height);
                    path.lineTo((float) width, this.slantSize);
                    path.lineTo((float) width, 0.0F);
                    break;
                // Modes 4 to 7 fill the half-square triangle whose right angle sits at the
                // top-left, top-right, bottom-left and bottom-right corner respectively.
                case 4:
                    path.lineTo(0.0F, (float) height);
                    path.lineTo((float) width, 0.0F);
                    break;
                case 5:
                    path.lineTo((float) width, 0.0F);
                    path.lineTo((float) width, (float) height);
                    break;
                case 6:
                    path.lineTo((float) width, (float) height);
                    path.lineTo(0.0F, (float) height);
                    break;
                case 7:
                    path.moveTo(0.0F, (float) height);
                    path.lineTo((float) width, (float) height);
                    path.lineTo((float) width, 0.0F);
            }

            // The fill is drawn before any rotation, so only the text is turned.
            path.close();
            canvas.drawPath(path, this.fillPaint);
            canvas.save();
            // Division binds first, so only the slant is halved: a 100 pixel canvas with slantSize
            // 40 gives an 80 pixel box.
            float size = (float) canvas.getWidth();
            float offset = this.slantSize;
            int boxWidth = (int) (size - offset / (float) 2);
            size = (float) canvas.getHeight();
            offset = this.slantSize;
            int boxHeight = (int) (size - offset / (float) 2);
            float textTop;
            // text x, text y, rotation pivot x, rotation pivot y, rotation angle
            float[] placement;
            // Band and triangle modes at the same corner share one placement; the box stays at the
            // origin for top-left and moves by half the slant right, down or both for the other
            // corners, with the pivot moving along.
            switch(this.mode) {
                case 0:
                case 4: {
                    Rect box = new Rect(0, 0, boxWidth, boxHeight);
                    RectF bounds = new RectF(box);
                    TextPaint paint = this.textPaint;
                    String label = this.text;
                    bounds.right = paint.measureText(label, 0, label.length());
                    bounds.bottom = this.textPaint.descent() - this.textPaint.ascent();
                    size = bounds.left;
                    float divisor = (float) 2;
                    // bounds.right holds the measured text width here, so a box 80 wide and text
                    // 30 wide give left = 0 + (80 - 30) / 2 = 25.
                    bounds.left = size + ((float) box.width() - bounds.right) / divisor;
                    offset = bounds.top;
                    // Line height is descent minus ascent; ascent -12 and descent 4 give 16, so
                    // top = (80 - 16) / 2 = 32.
                    textTop = bounds.top + ((float) box.height() - bounds.bottom) / divisor;
                    bounds.top = textTop;
                    // Baseline is top minus the negative ascent, 32 + 12 = 44; turning -45
                    // degrees, counterclockwise, about (40, 40) lays the text along the top-left
                    // band.
                    placement = new float[]{bounds.left, textTop - this.textPaint.ascent(), (float) (boxWidth / 2), (float) (boxHeight / 2), -45.0F};
                    break;
                }
                case 1:
                case 5: {
                    // Half the slant, truncated, moves the box right: slantSize 40 makes it span
                    // 20 to 100, so the text left becomes 20 + 25 = 45.
                    int inset = (int) (this.slantSize / (float) 2);
                    Rect box = new Rect(inset, 0, boxWidth + inset, boxHeight);
                    RectF bounds = new RectF(box);
                    TextPaint paint = this.textPaint;
                    String label = this.text;
                    bounds.right = paint.measureText(label, 0, label.length());
                    bounds.bottom = this.textPaint.descent() - this.textPaint.ascent();
                    size = bounds.left;
                    float divisor = (float) 2;
                    bounds.left = size + ((float) box.width() - bounds.right) / divisor;
                    offset = bounds.top;
                    float top = bounds.top + ((float) box.height() - bounds.bottom) / divisor;
                    bounds.top = top;
                    RectF centered = bounds;
                    // The pivot moves to (60, 40) in the example, and +45 degrees, clockwise, lays
                    // the text along the main diagonal.
                    placement = new float[]{centered.left, top - this.textPaint.ascent(), (float) (inset + boxWidth / 2), (float) (boxHeight / 2), 45.0F};
                    break;
                }
                case 2:
                case 6: {
                    int inset = (int) (this.slantSize / (float) 2);
                    // Here the box moves down only, putting the pivot at (40, 60) in the example.
                    Rect box = new Rect(0, inset, boxWidth, boxHeight + inset);
                    RectF bounds = new RectF(box);
                    TextPaint paint = this.textPaint;
                    String label = this.text;
                    bounds.right = paint.measureText(label, 0, label.length());
                    bounds.bottom = this.textPaint.descent() - this.textPaint.ascent();
                    size = bounds.left;
                    textTop = (float) 2;
                    bounds.left = size + ((float) box.width() - bounds.right) / textTop;
                    offset = bounds.top;
                    textTop = bounds.top + ((float) box.height() - bounds.bottom) / textTop;
                    bounds.top = textTop;
                    RectF centered = bounds;
                    placement = new float[]{centered.left, textTop - this.textPaint.ascent(), (float) (boxWidth / 2), (float) (inset + boxHeight / 2), 45.0F};
                    break;
                }
                case 3:
                case 7: {
                    int inset = (int) (this.slantSize / (float) 2);
                    // Both axes move by half the slant, putting the pivot at (60, 60) in the
                    // example, and the text turns counterclockwise to follow the bottom-right
                    // band.
                    Rect box = new Rect(inset, inset, boxWidth + inset, inset + boxHeight);
                    RectF bounds = new RectF(box);
                    TextPaint paint = this.textPaint;
                    String label = this.text;
                    bounds.right = paint.measureText(label, 0, label.length());
                    bounds.bottom = this.textPaint.descent() - this.textPaint.ascent();
                    size = bounds.left;
                    float divisor = (float) 2;
                    bounds.left = size + ((float) box.width() - bounds.right) / divisor;
                    offset = bounds.top;
                    offset = bounds.top + ((float) box.height() - bounds.bottom) / divisor;
                    bounds.top = offset;
                    placement = new float[]{bounds.left, offset - this.textPaint.ascent(), (float) (inset + boxWidth / 2), (float) (inset + boxHeight / 2), -45.0F};
                    break;
                }
                default:
                    // An unknown mode gives all zeros: no rotation, with the text at x 0 and its
                    // baseline on the top edge.
                    placement = new float[5];
            }

            float textX = placement[0];
            float textY = placement[1];
            float pivotX = placement[2];
            float pivotY = placement[3];
            // Rotating before drawing means textX and textY are positions in the unrotated frame,
            // and the text ends up turned about the pivot.
            canvas.rotate(placement[4], pivotX, pivotY);
            canvas.drawText(this.text, textX, textY, this.textPaint);
        }
    }
}
