// Stand-in for the Baidu Map SDK (not served by any registry here): keeps what the app sets, hands back what it reads.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map object of a MapView or TextureMapView. It keeps the overlays, the info window, the
 * status (centre and zoom), the type and the listeners; screen points are converted with a
 * Mercator projection of the view's size, so taps on the view reach the app's listeners.
 */
public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    /** Reason passed to onMapStatusChangeStart(MapStatus, int): a finger moved the map. */
    public static final int REASON_GESTURE = 1;
    /** Reason passed to onMapStatusChangeStart(MapStatus, int): the app changed the status. */
    public static final int REASON_API = 2;

    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;
    private static final double TILE_SIZE = 256.0;

    private final ViewGroup host;
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private InfoWindow infoWindow;
    private View infoWindowView;

    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapStatusChangeListener onMapStatusChangeListener;
    private OnMapTouchListener onMapTouchListener;
    private OnMapLoadedCallback onMapLoadedCallback;

    BaiduMap(ViewGroup host) {
        this.host = host;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    // ---- overlays ----

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        invalidate();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        invalidate();
    }

    /** The overlays on the map, oldest first. */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        hideInfoWindow();
        invalidate();
    }

    // ---- info window ----

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        View view = window.getView();
        if (view == null && window.getBitmapDescriptor() != null) {
            ImageView image = new ImageView(host.getContext());
            image.setImageBitmap(window.getBitmapDescriptor().getBitmap());
            image.setOnClickListener(v -> window.performClick());
            view = image;
        }
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            infoWindowView = view;
            host.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            placeInfoWindow();
        }
    }

    public void hideInfoWindow() {
        if (infoWindowView != null) {
            host.removeView(infoWindowView);
            infoWindowView = null;
        }
        infoWindow = null;
    }

    /** The info window shown now, or null. */
    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    void placeInfoWindow() {
        if (infoWindow == null || infoWindowView == null || infoWindow.getPosition() == null) {
            return;
        }
        Point point = toScreenLocation(infoWindow.getPosition());
        int width = infoWindowView.getMeasuredWidth();
        int height = infoWindowView.getMeasuredHeight();
        infoWindowView.setTranslationX(point.x - width / 2f);
        infoWindowView.setTranslationY(point.y - height + infoWindow.getYOffset());
    }

    // ---- status ----

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update.applyTo(mapStatus), REASON_API);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update.applyTo(mapStatus), REASON_API);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        changeStatus(update.applyTo(mapStatus), REASON_API);
    }

    private void changeStatus(MapStatus newStatus, int reason) {
        OnMapStatusChangeListener listener = onMapStatusChangeListener;
        if (listener != null) {
            listener.onMapStatusChangeStart(mapStatus, reason);
        }
        mapStatus = newStatus;
        if (listener != null) {
            listener.onMapStatusChange(mapStatus);
            listener.onMapStatusChangeFinish(mapStatus);
        }
        placeInfoWindow();
        invalidate();
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public void setMapType(int type) {
        mapType = type;
        invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        invalidate();
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    // ---- projection ----

    private double worldSize() {
        return TILE_SIZE * Math.pow(2, mapStatus.zoom);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double mercatorY(double latitude) {
        double clamped = Math.max(-85.0, Math.min(85.0, latitude));
        double rad = Math.toRadians(clamped);
        return (1.0 - Math.log(Math.tan(rad) + 1.0 / Math.cos(rad)) / Math.PI) / 2.0;
    }

    /** Where a point of the map is drawn inside the view, in pixels. */
    public Point toScreenLocation(LatLng latLng) {
        double size = worldSize();
        LatLng center = mapStatus.target;
        double x = host.getWidth() / 2.0 + (mercatorX(latLng.longitude) - mercatorX(center.longitude)) * size;
        double y = host.getHeight() / 2.0 + (mercatorY(latLng.latitude) - mercatorY(center.latitude)) * size;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    /** The point of the map drawn at a pixel of the view. */
    public LatLng fromScreenLocation(Point point) {
        double size = worldSize();
        LatLng center = mapStatus.target;
        double mx = mercatorX(center.longitude) + (point.x - host.getWidth() / 2.0) / size;
        double my = mercatorY(center.latitude) + (point.y - host.getHeight() / 2.0) / size;
        double longitude = mx * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * my))));
        return new LatLng(latitude, longitude);
    }

    // ---- events ----

    void invalidate() {
        host.invalidate();
    }

    void mapLoaded() {
        if (onMapLoadedCallback != null) {
            onMapLoadedCallback.onMapLoaded();
        }
    }

    boolean touch(MotionEvent event) {
        if (onMapTouchListener != null) {
            onMapTouchListener.onTouch(event);
        }
        return true;
    }

    /** Moves the centre by a finger drag of (dx, dy) pixels. */
    void drag(float dx, float dy) {
        if (!uiSettings.isScrollGesturesEnabled()) {
            return;
        }
        Point centerPoint = new Point(host.getWidth() / 2 - Math.round(dx), host.getHeight() / 2 - Math.round(dy));
        LatLng newCenter = fromScreenLocation(centerPoint);
        changeStatus(new MapStatus(newCenter, mapStatus.zoom), REASON_GESTURE);
    }

    /** A tap at a pixel: the topmost visible marker within the radius, else the map itself. */
    void tap(float x, float y, float radiusPx) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker && overlay.isVisible()) {
                Point p = toScreenLocation(((Marker) overlay).getPosition());
                if (Math.hypot(p.x - x, p.y - y) <= radiusPx) {
                    if (performMarkerClick((Marker) overlay)) {
                        return;
                    }
                    break;
                }
            }
        }
        performMapClick(fromScreenLocation(new Point(Math.round(x), Math.round(y))));
    }

    /** Hands a marker tap to the app's listener; returns what the listener returned. */
    public boolean performMarkerClick(Marker marker) {
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    /** Hands a tap on an empty part of the map to the app's listener. */
    public void performMapClick(LatLng latLng) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }

    /** Hands a tap on a named place of the base map to the app's listener. */
    public void performMapPoiClick(MapPoi poi) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapPoiClick(poi);
        }
    }

    // ---- listeners ----

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    /** The map counts as loaded right away: the callback runs on the next turn of the main loop. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(this::mapLoaded);
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
