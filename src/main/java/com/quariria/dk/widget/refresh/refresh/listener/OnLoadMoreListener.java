package com.quariria.dk.widget.refresh.refresh.listener;

/**
 * Called when the user pulls the list up at its end to load the next page.
 */
public interface OnLoadMoreListener extends com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
}
