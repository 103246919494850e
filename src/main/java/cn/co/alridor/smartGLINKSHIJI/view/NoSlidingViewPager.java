/*
 * A ViewPager whose swipe paging stays off until setScrollable(true) is called. Its one-argument
 * setCurrentItem animates only if setScrollAnim(true) was called, and otherwise jumps.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlidingViewPager extends ViewPager {
    private boolean slide = false;
    private boolean slideAnim = false;

    public NoSlidingViewPager(Context context) {
        super(context);
    }

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.slide = scrollable;
    }

    public void setScrollAnim(boolean scrollAnim) {
        this.slideAnim = scrollAnim;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While slide is false, both touch methods return false without calling the pager, so the
        // pager never takes touches for paging.
        return slide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slide && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, slideAnim);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
