/*
 * Clips the normal image drawing to the largest circle centred in the view. The reused path is
 * rebuilt on each draw, so the circle follows size changes.
 */
package com.quariria.dk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image cut to a circle (avatars, vehicle thumbnails).
 */
public class QuaririaCircleImageView extends AppCompatImageView {

    private final Path clip = new Path();

    public QuaririaCircleImageView(Context context) {
        super(context);
    }

    public QuaririaCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuaririaCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        clip.reset();
        // The radius is half the shorter side: a 200 by 120 view gets a circle of radius 60
        // centred at (100, 60).
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        // Drawing between save and restore keeps the clip from affecting anything drawn after this
        // view's content.
        super.onDraw(canvas);
        canvas.restore();
    }
}
