package cn.co.alridor.smartGLINKSHIJI.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Draws a driving route on a BaiduMap: a start marker, a node marker at every waypoint of every
 * step, and an end marker. setData chooses the route, addToMap draws it (replacing what this
 * overlay drew before), removeFromMap takes it off again and zoomToSpan moves the camera so the
 * whole route is in view.
 */
public class DrivingRouteOverlay {

    /** Zoom level 3 (country) .. 21 (street); each level halves the visible span. */
    private static final float MAX_ZOOM = 21f;
    private static final float MIN_ZOOM = 3f;

    private final BaiduMap baiduMap;
    private DrivingRouteLine routeLine;
    private final List<Overlay> overlays = new ArrayList<>();

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    /** All waypoints of the route in order; empty without data. */
    private List<LatLng> points() {
        List<LatLng> points = new ArrayList<>();
        if (routeLine == null || routeLine.getAllStep() == null) {
            return points;
        }
        for (DrivingRouteLine.DrivingStep step : routeLine.getAllStep()) {
            if (step != null && step.getWayPoints() != null) {
                points.addAll(step.getWayPoints());
            }
        }
        return points;
    }

    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        List<LatLng> points = points();
        if (points.isEmpty()) {
            return options;
        }
        options.add(new MarkerOptions().position(points.get(0))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_start)).zIndex(10));
        for (int i = 1; i < points.size() - 1; i++) {
            options.add(new MarkerOptions().position(points.get(i))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_node)).zIndex(9));
        }
        if (points.size() > 1) {
            options.add(new MarkerOptions().position(points.get(points.size() - 1))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_end)).zIndex(10));
        }
        return options;
    }

    public void addToMap() {
        if (baiduMap == null) {
            return;
        }
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        if (!options.isEmpty()) {
            overlays.addAll(baiduMap.addOverlays(options));
        }
    }

    public void removeFromMap() {
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
    }

    /**
     * Centres the camera on the route's bounding box and picks the largest zoom at which the box
     * fits, using the Web-Mercator rule that zoom z shows about 360 / 2^(z - 3) degrees across.
     */
    public void zoomToSpan() {
        List<LatLng> points = points();
        if (baiduMap == null || points.isEmpty()) {
            return;
        }
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE;
        double minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        for (LatLng p : points) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLng = Math.min(minLng, p.longitude);
            maxLng = Math.max(maxLng, p.longitude);
        }
        LatLng center = new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2);
        double span = Math.max(maxLat - minLat, maxLng - minLng);
        float zoom = MAX_ZOOM;
        if (span > 0) {
            zoom = (float) (3 + Math.log(360 / span) / Math.log(2)) - 1; // one level of margin
            zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(center).zoom(zoom).build()));
    }
}
