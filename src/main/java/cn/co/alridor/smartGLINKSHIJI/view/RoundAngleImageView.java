/*
 * Image view that clips its drawing to a rounded rectangle with a radius per corner and forces its
 * height to 383/900 of its width. init reads the shared and per-corner radii from attributes,
 * onLayout caches the current size, and onDraw builds the clip path from both before the image
 * itself is drawn.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.co.alridor.smartGLINKSHIJI.R;

public class RoundAngleImageView extends AppCompatImageView {
    private int defaultRadius = 0;// 默认值
    private int radius;// 图片统一圆角半径
    private int leftTopRadius;// 左上角圆角半径
    private int rightTopRadius;// 右上角圆角半径
    private int leftBottomRadius;// 左下角圆角半径
    private int rightBottomRadius;// 右下角圆角半径
    private Context context;
    /**
     * Cached by onLayout and read by onDraw; both are zero until the first layout.
     */
    float width,height;
    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RoundAngleImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    /**
     * 初始化属性
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RoundAngleImageView);

        radius = a.getDimensionPixelOffset(
                2, defaultRadius);
        leftTopRadius = a.getDimensionPixelOffset(
                R.styleable.RoundAngleImageView_leftTopRadius, defaultRadius);
        rightTopRadius = a.getDimensionPixelOffset(
                R.styleable.RoundAngleImageView_rightTopRadius, defaultRadius);
        rightBottomRadius = a.getDimensionPixelOffset(
                R.styleable.RoundAngleImageView_rightBottomRadius, defaultRadius);
        leftBottomRadius = a.getDimensionPixelOffset(
                R.styleable.RoundAngleImageView_leftBottomRadius, defaultRadius);

        // A corner left at 0 takes the shared radius, so one corner cannot be 0 while the shared
        // radius is not. With radius 16, a corner of 0 becomes 16 and a corner of 8 stays 8.
        if (defaultRadius == leftTopRadius) {
            leftTopRadius = radius;
        }
        if (defaultRadius == rightTopRadius) {
            rightTopRadius = radius;
        }
        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = radius;
        }
        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = radius;
        }
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width=this.getWidth();
        height=this.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Smallest size the corners fit in; with all radii at 20 that is 40 by 40. Height must be
        // strictly greater than h, so a 40x40 view is drawn without clipping.
        int w=Math.max(leftTopRadius,leftBottomRadius)+Math.max(rightTopRadius,rightBottomRadius);
        int h=Math.max(leftTopRadius,rightTopRadius)+Math.max(leftBottomRadius,rightBottomRadius);

        if(width>=w&&height>h){
            // 左上角圆角
            Path path = new Path();
            // Each corner is a quadratic curve whose control point is the corner itself.
            path.moveTo(leftTopRadius, 0);
            //上顶部
            path.lineTo(width - rightTopRadius, 0);
            //右上角
            path.quadTo(width, 0, width, rightTopRadius);
            //右侧
            path.lineTo(width, height - rightBottomRadius);
            //右下角
            path.quadTo(width, height, width - rightBottomRadius, height);
            //底部
            path.lineTo(leftBottomRadius, height);
            //左下角
            path.quadTo(0, height, 0, height - leftBottomRadius);
            //左侧
            path.lineTo(0, leftTopRadius);
            //左上角
            path.quadTo(0, 0, leftTopRadius, 0);
            // The clip is set before super.onDraw so the image is drawn only inside the path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height follows only the width spec's size, whatever its mode or the image's size: 900
        // gives 383, and 1080 gives round(459.6) = 460.
        int dw = View.MeasureSpec.getSize(widthMeasureSpec);
        int dh = Math.round( dw / 900f * 383f);
        setMeasuredDimension(dw, dh);
    }

}
