package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.co.alridor.smartGLINKSHIJI.view.RotateArcView;

/**
 * Spinning gradient ring of the multi-vehicle waiting page (WaitingActivity rotates it with a
 * view animation). It is the app's RotateArcView; the palette comes from the layout's
 * RotateArcView type attribute.
 */
public class MvRotateArcView extends RotateArcView {

    public MvRotateArcView(Context context) {
        super(context);
    }

    public MvRotateArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvRotateArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
