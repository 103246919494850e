/*
 * Draws Shadow's dimmed frame, then centers the prompt string resource held in CameraActivity.text
 * above it. A value of 0 means no prompt is drawn.
 */
package cn.co.alridor.smartGLINKSHIJI.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import cn.co.alridor.smartGLINKSHIJI.activity.CameraActivity;

/** The document frame over the camera preview, with the prompt CameraActivity chose above it. */
public class CameraTopRectView extends Shadow {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CameraTopRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (CameraActivity.text != 0) {
            // Uses the same geometry as Shadow.onDraw. For example, a 1000×2000 view with ratio
            // 0.63 gives a frame 850 wide and 535.5 high with its top at 732.25, and the text
            // baseline sits one text size (14sp) above that.
            float frameTop = (getHeight() - getWidth() * 0.85f * heightRatio()) / 2;
            canvas.drawText(getResources().getString(CameraActivity.text), getWidth() / 2f, frameTop - textPaint.getTextSize(), textPaint);
        }
    }
}
