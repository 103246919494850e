/*
 * Closes open slide menus at the start of each touch, before the normal RecyclerView touch
 * handling. onInterceptTouchEvent finds the row under the finger and walks the other visible rows,
 * using findSlide to locate each row's SlideLayout by a depth-first search.
 */
package cn.co.alridor.smartGLINKSHIJI.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.baidulink.SlideLayout;

/**
 * RecyclerView for the editable time-chart list. When a touch starts, every row's slide menu
 * except the one under the finger is closed, so at most one delete menu is open at a time.
 */
public class EditRecyclerView extends RecyclerView {

    public EditRecyclerView(@NonNull Context context) {
        super(context);
    }

    public EditRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EditRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // Null when the touch lands outside every row; then every open row is closed.
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != touched) {
                    SlideLayout slide = findSlide(child);
                    // A row with scrollX 0 is taken as closed and left alone.
                    if (slide != null && slide.getScrollX() != 0) {
                        slide.closeMenu();
                    }
                }
            }
        }
        // The menus are closed as a side effect; whether to intercept is left to RecyclerView.
        return super.onInterceptTouchEvent(e);
    }

    /**
     * Returns the view itself if it is a SlideLayout, else the first one found depth-first among
     * its descendants, or null.
     */
    private static SlideLayout findSlide(View view) {
        if (view instanceof SlideLayout) {
            return (SlideLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SlideLayout found = findSlide(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
