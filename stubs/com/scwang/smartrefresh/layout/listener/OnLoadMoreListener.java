// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): a LinearLayout that calls the app's refresh and load-more listeners.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the user pulls the layout up at the end of its content. */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
