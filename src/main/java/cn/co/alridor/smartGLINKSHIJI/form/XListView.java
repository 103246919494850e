package cn.co.alridor.smartGLINKSHIJI.form;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that asks for more rows when it is scrolled to its end (paged message lists).
 * <p>
 * The listener is set with setXListViewListener; when none is set and the screen (the view's
 * context) implements IXListViewListener, the screen is the listener. onLoadMore is called once
 * each time the last row comes into view after a scroll; the screen guards against overlapping
 * loads itself.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /** What the list asks its screen for. */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private IXListViewListener listener;
    private OnScrollListener userScrollListener;
    private boolean scrolledByUser;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (context instanceof IXListViewListener) {
            listener = (IXListViewListener) context;
        }
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Kept and called from this view's own listener, which does the paging.
        userScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE) {
            scrolledByUser = true;
        } else if (scrolledByUser) {
            scrolledByUser = false;
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (listener != null && count > 0 && getLastVisiblePosition() >= count - 1) {
                listener.onLoadMore();
            }
        }
        if (userScrollListener != null) {
            userScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (userScrollListener != null) {
            userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
