/*
 * Draws items as markers, grouping those that lie close together on screen. The items list is the
 * only input; every change to it, and every zoom change, runs cluster(), which removes all drawn
 * markers and builds the groups again from scratch. Each item goes to the first group whose anchor
 * lies within reach, or else starts a new group anchored at itself, so the grouping depends on
 * item order. The markers map ties each drawn marker to its group, which is how onMarkerClick
 * routes a tap to the item or cluster listener.
 */
package cn.co.alridor.smartGLINKSHIJI.mapapi.clusterutil.clustering;

import android.content.Context;
import android.graphics.Point;

import cn.co.alridor.smartGLINKSHIJI.mapapi.clusterutil.ui.IconGenerator;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts items on a BaiduMap as markers. Items drawn less than {@link #CLUSTER_PX} pixels apart at
 * the current zoom share one marker (a cluster showing their number); a lone item shows its own
 * icon. Register it as the map's status and marker listener: a zoom change redraws the clusters,
 * and a marker tap reaches the item or cluster listener.
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {
    /**
     * The distance is measured from a group's anchor item, not from its centre: items at x=0, 50
     * and 100 form two groups, because 50 is less than 60 from the anchor but 100 is not.
     */
    private static final int CLUSTER_PX = 60;

    private final Context context;
    private final BaiduMap map;
    private final List<T> items = new ArrayList<>();
    /**
     * Refilled on every cluster() call; onMarkerClick depends on it to tell its own markers from
     * any others on the map.
     */
    private final Map<Marker, StaticCluster<T>> markers = new LinkedHashMap<>();
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;
    /**
     * The zoom of the last clustering; -1 never equals a real zoom, so the first finished status
     * change always clusters.
     */
    private float clusteredZoom = -1;

    public ClusterManager(Context context, BaiduMap map) {
        this.context = context;
        this.map = map;
    }

    /**
     * Each add or clear redraws every marker, so adding a batch here costs one clustering instead
     * of one per item.
     */
    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
        cluster();
    }

    public void addItem(T item) {
        items.add(item);
        cluster();
    }

    public void clearItems() {
        items.clear();
        cluster();
    }

    /** Redraws the markers of the items at the map's current zoom. */
    public void cluster() {
        // The old markers are removed first; without this, each call would leave its markers
        // stacked on top of the earlier ones.
        for (Marker marker : markers.keySet()) {
            marker.remove();
        }
        markers.clear();
        // Recorded so that a finished pan, which keeps the zoom, does not trigger a new
        // clustering.
        clusteredZoom = map.getMapStatus().zoom;
        List<StaticCluster<T>> clusters = new ArrayList<>();
        for (T item : items) {
            // The screen point depends on the current zoom, which is why the groups change when
            // the zoom does.
            Point p = map.toScreenLocation(item.getPosition());
            StaticCluster<T> near = null;
            // The first group in reach wins, and groups are never merged, even when two anchors
            // end up less than CLUSTER_PX apart.
            for (StaticCluster<T> c : clusters) {
                if (Math.hypot(c.point.x - p.x, c.point.y - p.y) < CLUSTER_PX) {
                    near = c;
                    break;
                }
            }
            if (near == null) {
                // The group keeps the first item's map position and screen point as its anchor for
                // all later items.
                near = new StaticCluster<>(item.getPosition(), p);
                clusters.add(near);
            }
            near.items.add(item);
        }
        for (StaticCluster<T> c : clusters) {
            // A lone item keeps its own icon; a group gets a generated icon labelled with its
            // size, for example "3".
            BitmapDescriptor icon = c.getSize() == 1 ? c.items.get(0).getBitmapDescriptor()
                    : BitmapDescriptorFactory.fromBitmap(new IconGenerator(context).makeIcon(String.valueOf(c.getSize())));
            markers.put((Marker) map.addOverlay(new MarkerOptions().position(c.getPosition()).icon(icon)), c);
        }
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        if (mapStatus.zoom != clusteredZoom) {
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false for a marker not made here lets the map handle the tap itself.
        StaticCluster<T> c = markers.get(marker);
        if (c == null) {
            return false;
        }
        // With no listener set, the result is false and the tap is not consumed.
        if (c.getSize() == 1) {
            return onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(c.items.get(0), marker);
        }
        return onClusterClickListener != null && onClusterClickListener.onClusterClick(c);
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item, Marker marker);
    }

    private static class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        final LatLng position;
        final Point point;
        final List<T> items = new ArrayList<>();

        StaticCluster(LatLng position, Point point) {
            this.position = position;
            this.point = point;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
