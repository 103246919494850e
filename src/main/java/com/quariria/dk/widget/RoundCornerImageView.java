/*
 * An ImageView that clips its drawn image to its bounds with 10-pixel rounded corners.
 */
package com.quariria.dk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundCornerImageView extends ImageView {

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A new path on every draw keeps the clip matched to the current width and height.
        Path clipPath = new Path();
        int w = getWidth();
        int h = getHeight();
        // The radius is 10 pixels, not dp. Only what super.onDraw paints is clipped; the
        // background is drawn before onDraw and keeps square corners.
        clipPath.addRoundRect(new RectF(0, 0, w, h), 10, 10, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
