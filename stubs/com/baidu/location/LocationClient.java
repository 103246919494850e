// Stand-in for the Baidu Location SDK (not served by any registry here): reports a location taken from a setting.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Location client that reports the position set with setSimulatedLocation, or else the one in
 * the system property "baidu.location" ("latitude,longitude[,city[,address]]", BD09 degrees), or
 * else a default in Beijing. start() reports it to every registered listener on the next turn
 * of the main loop and, when the option's scan span is 1000 ms or more, again every span until
 * stop(). A simulated location of null reports a failed fix (TypeCriteriaException).
 */
public final class LocationClient {

    public static final String LOCATION_PROPERTY = "baidu.location";

    private static final double DEFAULT_LATITUDE = 39.915;
    private static final double DEFAULT_LONGITUDE = 116.404;
    private static final String DEFAULT_CITY = "北京市";
    private static final String DEFAULT_ADDRESS = "北京市东城区东长安街";

    private static boolean agreePrivacy;
    private static String key;
    private static boolean simulated;
    private static BDLocation simulatedLocation;

    private final Context context;
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = this::report;

    public LocationClient(Context context) {
        this.context = context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public static boolean isAgreePrivacy() {
        return agreePrivacy;
    }

    public static void setKey(String apiKey) {
        key = apiKey;
    }

    public static String getKey() {
        return key;
    }

    /** Sets the position every client reports from now on; null makes them report a failed fix. */
    public static void setSimulatedLocation(BDLocation location) {
        simulated = true;
        simulatedLocation = location != null ? new BDLocation(location) : null;
    }

    /** Goes back to the system property or the default. */
    public static void clearSimulatedLocation() {
        simulated = false;
        simulatedLocation = null;
    }

    public Context getContext() {
        return context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for one more report while started. */
    public void requestLocation() {
        if (started) {
            handler.post(this::deliver);
        }
    }

    private void report() {
        if (!started) {
            return;
        }
        deliver();
        if (started && option.getScanSpan() >= 1000) {
            handler.postDelayed(report, option.getScanSpan());
        }
    }

    private void deliver() {
        BDLocation location = currentLocation();
        for (BDLocationListener listener : listeners) {
            listener.onReceiveLocation(new BDLocation(location));
        }
    }

    BDLocation currentLocation() {
        BDLocation location;
        if (simulated) {
            location = simulatedLocation != null ? new BDLocation(simulatedLocation) : failedFix();
        } else {
            location = fromProperty(System.getProperty(LOCATION_PROPERTY));
        }
        location.setCoorType(option.getCoorType());
        if (location.getLocType() != BDLocation.TypeCriteriaException && option.isOpenGps()) {
            location.setLocType(BDLocation.TypeGpsLocation);
        }
        if (!option.isNeedAddress()) {
            location.setAddress(null);
        }
        return location;
    }

    private static BDLocation failedFix() {
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeCriteriaException);
        return location;
    }

    private static BDLocation fromProperty(String value) {
        double latitude = DEFAULT_LATITUDE;
        double longitude = DEFAULT_LONGITUDE;
        String city = DEFAULT_CITY;
        String address = DEFAULT_ADDRESS;
        if (value != null && !value.trim().isEmpty()) {
            String[] parts = value.split(",", 4);
            try {
                latitude = Double.parseDouble(parts[0].trim());
                longitude = Double.parseDouble(parts[1].trim());
            } catch (RuntimeException e) {
                return failedFix();
            }
            city = parts.length > 2 ? parts[2].trim() : null;
            address = parts.length > 3 ? parts[3].trim() : null;
        }
        BDLocation location = new BDLocation();
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setRadius(30f);
        location.setAddress(new Address(address, city, null));
        return location;
    }
}
