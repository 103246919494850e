package com.quariria.dk.widget.refresh.refresh.listener;

/**
 * Called when the user pulls the list down far enough to reload it.
 */
public interface OnRefreshListener extends com.scwang.smartrefresh.layout.listener.OnRefreshListener {
}
