/*
 * Subclasses the library refresh layout without changing its behaviour. It adds listener setters
 * that take the plugin's listener interfaces.
 */
package com.quariria.dk.widget.refresh.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.quariria.dk.widget.refresh.refresh.listener.OnLoadMoreListener;
import com.quariria.dk.widget.refresh.refresh.listener.OnRefreshListener;

/**
 * The plugin's pull-to-refresh container: the SmartRefreshLayout (1.x) behaviour, taking the
 * plugin's own listener types.
 */
public class SmartRefreshLayout extends com.scwang.smartrefresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The plugin listener extends the library's interface, so super accepts it. Returning this
     * typed as the subclass keeps the subclass type through chained calls.
     */
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener);
        return this;
    }
}
