package cn.co.alridor.smartGLINKSHIJI.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Scroll view of the health report's fault list. The list shows at most four rows, so it scrolls
 * (and keeps the touch from the enclosing page while doing so) only when there are more than four
 * faults; with fewer, touches go to the page.
 */
public class HealthDiagnosisReportActivityScrollView extends ScrollView {

    /** Number of faults in the list; set by the report before the list is rebuilt. */
    public static int count;

    /** Rows the list shows without scrolling. */
    private static final int VISIBLE_ROWS = 4;

    public HealthDiagnosisReportActivityScrollView(Context context) {
        super(context);
    }

    public HealthDiagnosisReportActivityScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HealthDiagnosisReportActivityScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static boolean scrollable() {
        return count > VISIBLE_ROWS;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable()) {
            return false;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable()) {
            return false;
        }
        int action = ev.getActionMasked();
        getParent().requestDisallowInterceptTouchEvent(
                action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        return super.onTouchEvent(ev);
    }
}
