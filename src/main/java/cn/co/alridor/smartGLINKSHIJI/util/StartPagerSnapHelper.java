/*
 * Makes a RecyclerView settle with one item's leading edge on the list's padded start edge.
 * findSnapView picks that item: with a LinearLayoutManager it is the first visible item, or the
 * next one when under half of the first shows, and no item is picked once the last item is fully
 * visible. Other layout managers use PagerSnapHelper's choice. calculateDistanceToFinalSnap then
 * returns how far the picked item's decorated start lies from the padded start on each scrollable
 * axis.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pager-like snapping that aligns an item's start (top or left) with the list's start, instead of
 * centring it as PagerSnapHelper does.
 */
public class StartPagerSnapHelper extends PagerSnapHelper {

    /**
     * One cached helper per axis, rebuilt whenever a different layout manager is passed in.
     */
    @Nullable
    private OrientationHelper verticalHelper;
    @Nullable
    private OrientationHelper horizontalHelper;

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        // An axis the layout manager cannot scroll keeps 0, so no movement is requested along it.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper helper = layoutManager.canScrollHorizontally()
                ? getHorizontalHelper(layoutManager) : getVerticalHelper(layoutManager);
        return findStartView((LinearLayoutManager) layoutManager, helper);
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // Positive when the item begins after the padded start and negative when it sticks out
        // before it: a decorated start of 30 with padding 10 gives 20.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    /**
     * The first visible item, or the one after it when less than half of the first shows. At the
     * end of the list nothing snaps, so the last item can be reached.
     */
    @Nullable
    private View findStartView(LinearLayoutManager layoutManager, OrientationHelper helper) {
        int firstChild = layoutManager.findFirstVisibleItemPosition();
        if (firstChild == RecyclerView.NO_POSITION) {
            return null;
        }
        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            return null;
        }
        View child = layoutManager.findViewByPosition(firstChild);
        if (child == null) {
            return null;
        }
        int end = helper.getDecoratedEnd(child);
        int size = helper.getDecoratedMeasurement(child);
        // Example: a 100 px item ending at 60 shows at least half, so it is chosen, while one
        // ending at 40 selects the next item instead. The end > 0 test also rejects a zero-size
        // item sitting at the edge.
        if (end >= size / 2 && end > 0) {
            return child;
        }
        // Null when that position is not laid out, in which case no snap is made.
        return layoutManager.findViewByPosition(firstChild + 1);
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
