package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.co.alridor.smartGLINKSHIJI.view.LoopView;

/**
 * Looping wheel of the multi-vehicle date popup (layout_pop_mvdate_loop). It is the app's
 * LoopView: the list loops unless setNotLoop is called, and the LoopListener gets the index the
 * wheel stops on.
 */
public class MvLoopLoopView extends LoopView {

    public MvLoopLoopView(Context context) {
        super(context);
    }

    public MvLoopLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvLoopLoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
