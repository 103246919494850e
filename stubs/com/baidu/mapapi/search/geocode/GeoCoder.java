// Stand-in for the Baidu Map SDK (not served by any registry here): keeps what the app sets, hands back what it reads.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceBook;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * Geocoding over the PlaceBook: a point is described by the nearest known place within the
 * option's radius. The answer reaches the listener on the next turn of the main loop.
 */
public class GeoCoder {

    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Returns false (and answers nothing) when there is no point or the coder was destroyed. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.getLocation() == null) {
            return false;
        }
        List<PoiInfo> around = PlaceBook.near(option.getLocation(), option.getRadius());
        String address = "";
        ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent("", "");
        if (!around.isEmpty()) {
            PoiInfo nearest = around.get(0);
            address = nearest.address != null ? nearest.address : "";
            detail = new ReverseGeoCodeResult.AddressComponent(nearest.city, nearest.district);
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.getLocation(), address, detail, around);
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
