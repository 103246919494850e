package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.co.alridor.smartGLINKSHIJI.view.LoopView;

/**
 * Year / month / day wheel of the multi-vehicle date popup (layout_pop_mvdate). Unlike
 * MvLoopLoopView it stops at both ends of its list: dates run from a first to a last value.
 */
public class MvLoopView extends LoopView {

    public MvLoopView(Context context) {
        super(context);
        setNotLoop();
    }

    public MvLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNotLoop();
    }

    public MvLoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNotLoop();
    }
}
