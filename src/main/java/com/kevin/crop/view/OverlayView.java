/*
 * Recomputes the crop frame whenever the view size or the aspect ratio changes, and draws it in
 * onDraw. The dimming is drawn as one even-odd path made of the whole view and the frame, so only
 * the area outside the frame is filled.
 */
package com.kevin.crop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims everything outside the crop frame and draws the frame's border. The frame is the largest
 * rectangle of the target aspect ratio (width / height, 1 by default) centred in the view.
 */
public class OverlayView extends View {

    private final RectF cropViewRect = new RectF();
    private final Path dimPath = new Path();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float targetAspectRatio = 1f;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Translucent black, so the image still shows through the dimmed area.
        dimPaint.setColor(Color.argb(0x8c, 0, 0, 0));
        dimPaint.setStyle(Paint.Style.FILL);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // The stroke width is 2dp, converted to pixels with the display density.
        framePaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    /** Width / height of the crop frame; values of 0 or less are ignored. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        if (targetAspectRatio <= 0f) {
            return;
        }
        this.targetAspectRatio = targetAspectRatio;
        // Before layout the width and height are 0, which leaves the frame empty; onSizeChanged
        // computes it again later.
        updateCropViewRect(getWidth(), getHeight());
        invalidate();
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    /** The crop frame in this view's coordinates. */
    public RectF getCropViewRect() {
        // A copy, so callers cannot change the frame that gets drawn.
        return new RectF(cropViewRect);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropViewRect(w, h);
    }

    private void updateCropViewRect(int width, int height) {
        float contentWidth = width - getPaddingLeft() - getPaddingRight();
        float contentHeight = height - getPaddingTop() - getPaddingBottom();
        // When the padding leaves no room, the frame stays empty and onDraw draws nothing.
        if (contentWidth <= 0f || contentHeight <= 0f) {
            cropViewRect.setEmpty();
            return;
        }
        // The frame starts at full width and shrinks to full height if it would not fit. Example:
        // 1000x600 content at ratio 1 gives 1000 high, too tall, so 600x600 shifted right by 200;
        // at ratio 2 it gives 1000x500, shifted down by 50.
        float frameWidth = contentWidth;
        float frameHeight = frameWidth / targetAspectRatio;
        if (frameHeight > contentHeight) {
            frameHeight = contentHeight;
            frameWidth = frameHeight * targetAspectRatio;
        }
        float left = getPaddingLeft() + (contentWidth - frameWidth) / 2f;
        float top = getPaddingTop() + (contentHeight - frameHeight) / 2f;
        cropViewRect.set(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropViewRect.isEmpty()) {
            return;
        }
        dimPath.reset();
        // With EVEN_ODD, points inside both rectangles are covered twice and are left unfilled,
        // which keeps the frame clear.
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(0f, 0f, getWidth(), getHeight(), Path.Direction.CW);
        dimPath.addRect(cropViewRect, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
        // The border is drawn after the dimming so that it sits on top of it.
        canvas.drawRect(cropViewRect, framePaint);
    }
}
