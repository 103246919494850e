/*
 * Paints a translucent black layer over the whole view with a rectangular hole, then a white
 * outline around the hole. The hole is centered, 0.85 of the view's width wide, and heightRatio()
 * times that width high. Subclasses change only the frame's shape by overriding heightRatio.
 */
package cn.co.alridor.smartGLINKSHIJI.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Dims the preview around the ID card frame of the number recognition screen. */
public class Shadow extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Shadow(Context context) {
        this(context, null);
    }

    public Shadow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The frame's height to its width (an ID card's). */
    protected float heightRatio() {
        return 0.63f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float frameW = w * 0.85f;
        float frameH = frameW * heightRatio();
        RectF frame = new RectF((w - frameW) / 2, (h - frameH) / 2, (w + frameW) / 2, (h + frameH) / 2);
        Path outside = new Path();
        // With EVEN_ODD fill, the area covered by both rectangles counts as outside, so the frame
        // stays clear while the rest is dimmed.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, w, h, Path.Direction.CW);
        outside.addRect(frame, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        // An alpha of 0x99 is 153 of 255, about 60% opaque black.
        paint.setColor(0x99000000);
        canvas.drawPath(outside, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
        canvas.drawRect(frame, paint);
    }
}
