// Stand-in for the Baidu Map SDK (not served by any registry here): keeps what the app sets, hands back what it reads.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Arrays;
import java.util.Collections;

/**
 * Route search without a road network: a driving route is one straight step from the start to
 * the end, as long as the great-circle distance between them. The answer reaches the listener
 * on the next turn of the main loop.
 */
public class RoutePlanSearch {

    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** Returns false (and answers nothing) when a point is missing or the search was destroyed. */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (destroyed || option == null || option.from == null || option.to == null) {
            return false;
        }
        LatLng start = option.from.getLocation();
        LatLng end = option.to.getLocation();
        DrivingRouteResult result;
        if (start == null || end == null) {
            result = new DrivingRouteResult(Collections.emptyList());
        } else {
            int meters = (int) Math.round(DistanceUtil.getDistance(start, end));
            DrivingRouteLine.DrivingStep step = new DrivingRouteLine.DrivingStep(Arrays.asList(start, end), meters);
            result = new DrivingRouteResult(Collections.singletonList(new DrivingRouteLine(Collections.singletonList(step))));
        }
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
