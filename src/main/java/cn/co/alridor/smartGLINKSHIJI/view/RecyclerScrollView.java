/*
 * Lets this ScrollView take over a touch gesture from its children once the finger has moved
 * vertically more than the system touch slop since the press.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class RecyclerScrollView extends ScrollView{
    /**
     * 滑动判断的最小值
     */
    private int slop;
    /**
     * 按下位置
     */
    private int touch;

    public RecyclerScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSlop(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Raw screen Y is used so the starting point does not shift as the content scrolls.
            touch = (int) ev.getRawY();
        }else if ((action == MotionEvent.ACTION_MOVE &&
                Math.abs((int) ev.getRawY() - touch) > slop)){
            // Returning true takes the rest of the gesture from the child, which then receives a
            // cancel event.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
    /**
     * 设置滑动检测最小值
     *
     * @param context 上下文
     */
    private void setSlop(Context context) {
        // ViewConfiguration scales the slop to the screen density.
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
