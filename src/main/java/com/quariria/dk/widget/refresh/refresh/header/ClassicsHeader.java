package com.quariria.dk.widget.refresh.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text above the list while it is pulled down.
 */
public class ClassicsHeader extends AppCompatTextView {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        if (getText() == null || getText().length() == 0) {
            setText("下拉刷新");
        }
    }

    /**
     * True while the refresh layout this header belongs to is refreshing.
     */
    public boolean isRefreshing() {
        for (android.view.ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout) {
                return ((com.scwang.smartrefresh.layout.SmartRefreshLayout) p).isRefreshing();
            }
        }
        return false;
    }
}
