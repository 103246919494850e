package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

/**
 * First step of the car-list guide: the whole screen is dimmed except a rounded window over the
 * first car card, with a hint below it. setLocation gives the screen size in pixels; the window
 * and the text are placed as fractions of it. A tap is handled by the screen's click listener.
 */
public class MvGuideCarListView1 extends View {

    private static final int DIM_COLOR = 0xB3000000;

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF window = new RectF();
    private final Path path = new Path();
    private int screenWidth;
    private int screenHeight;

    public MvGuideCarListView1(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        dimPaint.setColor(DIM_COLOR);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        framePaint.setPathEffect(new android.graphics.DashPathEffect(new float[]{6 * density, 4 * density}, 0));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(16 * density);
        setClickable(true);
    }

    /** Screen width and height in pixels. */
    public void setLocation(int width, int height) {
        this.screenWidth = width;
        this.screenHeight = height;
        placeWindow(window, width, height);
        invalidate();
    }

    /** Highlighted area: the first car card below the title bar. */
    protected void placeWindow(RectF out, int width, int height) {
        out.set(width * 0.04f, height * 0.11f, width * 0.96f, height * 0.36f);
    }

    /** Hint shown below the highlighted area. */
    protected String hintText() {
        return "点击车辆卡片，可查看车辆详细信息";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = screenWidth > 0 ? screenWidth : getWidth();
        int h = screenHeight > 0 ? screenHeight : getHeight();
        if (window.isEmpty()) {
            placeWindow(window, w, h);
        }
        float radius = 12 * getResources().getDisplayMetrics().density;
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRoundRect(window, radius, radius, Path.Direction.CW);
        canvas.drawPath(path, dimPaint);
        canvas.drawRoundRect(window, radius, radius, framePaint);

        int textWidth = (int) (w * 0.8f);
        StaticLayout layout = new StaticLayout(hintText(), textPaint, textWidth,
                Layout.Alignment.ALIGN_CENTER, 1.2f, 0f, false);
        canvas.save();
        canvas.translate((w - textWidth) / 2f, window.bottom + radius * 2);
        layout.draw(canvas);
        canvas.restore();
    }
}
