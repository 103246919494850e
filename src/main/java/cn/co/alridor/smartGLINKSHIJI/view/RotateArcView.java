/*
 * Draws a white disc of radius 85dp at the view's center and, over it, a 10dp round-capped arc
 * colored by a six-stop sweep gradient. init picks the palette from the first attribute of the
 * view's styleable: 0 and 2 each have their own colors, and any other value, including 1, gets the
 * third set. onMeasure derives the center and the arc bounds from the measured width. onDraw
 * builds a fresh paint and gradient from them on each pass. reInitViewType swaps the palette
 * afterwards, and the change takes effect on later measure and draw passes.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * 环形view
 */
public class RotateArcView extends View {
    /**
     * Rotation in degrees about the center, applied to the gradient; at 0 the gradient's first
     * stop sits at 3 o'clock.
     */
    private float mSweepAngle = 0;  // 起点扫描角度
    private float mCenterX;
    private float mCenterY;
    private Paint arcPaint;
    private Paint bPaint;
    private RectF mRectFInnerArc;
    private int[] mColors;
    private TypedArray typedArray;

    /**
     * Values for the type attribute; CHARGE_TYPE (1) falls into the default palette branch of
     * init.
     */
    public static final int CLIMATE_TYPE = 0; //空气传导模式
    public static final int CHARGE_TYPE = 1;
    public static final int CHARGINGPLAN_TYPE = 2;

    public RotateArcView(Context context) {
        this(context, null);
    }

    public RotateArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute array is recycled right after reading; only the field's non-null reference
        // is kept, and reInitViewType tests it.
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.RotateArcView);
        if (typedArray != null) {
            int type = typedArray.getInt(0, 0);
            typedArray.recycle();
            init(type);
        } else {
            init(0);
        }
    }

    private void init(int type) {
        bPaint = new Paint();
        bPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFFFF));
        mRectFInnerArc = new RectF();

        if (type == 0) {
            mColors = new int[]{
                    ContextCompat.getColor(getContext(), R.color.color_FFDDDDDF),
                    ContextCompat.getColor(getContext(), R.color.color_DCDFE2),
                    ContextCompat.getColor(getContext(), R.color.color_C5CFE0),
                    ContextCompat.getColor(getContext(), R.color.color_1E6DCA),
                    ContextCompat.getColor(getContext(), R.color.color_9692D5),
                    ContextCompat.getColor(getContext(), R.color.color_CB3640),//扫过梯度渐变
            };
        } else if (type == 2) {
            mColors = new int[]{
                    ContextCompat.getColor(getContext(), R.color.color_00000000),
                    ContextCompat.getColor(getContext(), R.color.color_EFEFEF),
                    ContextCompat.getColor(getContext(), R.color.color_909090),
                    ContextCompat.getColor(getContext(), R.color.color_5B5B5B),
                    ContextCompat.getColor(getContext(), R.color.color_010101),
                    ContextCompat.getColor(getContext(), R.color.color_000000),//扫过梯度渐变
            };
        } else {
            mColors = new int[]{
                    ContextCompat.getColor(getContext(), R.color.color_FFDDDDDF),
                    ContextCompat.getColor(getContext(), R.color.color_DCDFE2),
                    ContextCompat.getColor(getContext(), R.color.color_C5CFE0),
                    ContextCompat.getColor(getContext(), R.color.color_FF59A2A9),
                    ContextCompat.getColor(getContext(), R.color.color_FF397390),
                    ContextCompat.getColor(getContext(), R.color.color_FF275884),//扫过梯度渐变
            };
        }

    }

    /**
     * Rebuilds the paints, palette and arc bounds for another type without invalidating; the
     * bounds are refilled on the next measure pass and the colors are used on the next draw.
     */
    public void reInitViewType(int type) {
        if (typedArray != null) {
            init(type);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Center and bounds both come from the width, so the arc sits in a square. For example, a
        // 300px-wide view with 20px padding gets center (150,150) and bounds 20,20 to 280,280.
        mCenterX = mCenterY = getMeasuredWidth() / 2f;
        mRectFInnerArc.set(getPaddingLeft(),
                getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredWidth() - getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(mCenterX, mCenterY, dp2px(85), bPaint);
        //绘制内圆弧
        arcPaint = new Paint();
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(dp2px(10));
        arcPaint.setShader(generateSweepGradient());
        // Starts at 10° and sweeps 180° clockwise, since Canvas angles grow clockwise from 3
        // o'clock. The arc passes through the bottom and ends at 190°, just above the left
        // horizontal.
        canvas.drawArc(mRectFInnerArc, 10, 180, false, arcPaint);
    }

    /**
     * Uses the system display metrics and truncates the result: at density 2.0, 85dp gives 170px
     * and 10dp gives 20px.
     */
    private int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                Resources.getSystem().getDisplayMetrics());
    }

    private int sp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                dpValue,
                Resources.getSystem().getDisplayMetrics());
    }

    private SweepGradient generateSweepGradient() {
        // Stops are fractions of a full turn, so the six positions sit at 0°, 10°, 20°, 50°, 90°
        // and 180°; past 180° the last color holds, which covers the arc's final 10°.
        SweepGradient sweepGradient = new SweepGradient(mCenterX,
                mCenterY,
                mColors,
                new float[]{
                        0f,
                        0.027777778F,
                        0.055555556F,
                        0.1388889F,
                        0.25F,
                        .50f});
        Matrix matrix = new Matrix();
        matrix.setRotate(mSweepAngle, mCenterX, mCenterY);
        sweepGradient.setLocalMatrix(matrix);
        return sweepGradient;
    }


}
