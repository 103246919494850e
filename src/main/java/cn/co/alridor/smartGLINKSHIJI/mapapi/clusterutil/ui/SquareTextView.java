package cn.co.alridor.smartGLINKSHIJI.mapapi.clusterutil.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView as high as it is wide (the larger side wins): the label of a round cluster icon. */
public class SquareTextView extends TextView {

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }
}
