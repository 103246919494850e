/*
 * Resolves the car's position from formItem, draws it, and refines the popup once an address comes
 * back. resetControls parses "location", converts the point to a Baidu coordinate in latLng and,
 * only when there is one, sets up the map, the GeoCoder and the first pin. onCreate then centres
 * the map and starts the reverse geocode, whose answer stores address and redraws the pin through
 * showCar. Tapping the popup goes through gotoNextForm, and prepareNextFormParams replaces the
 * bare detail item with a copy of carItem's entries plus the address and the raw car position.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocationBaidu;
import cn.co.alridor.smartGLINKSHIJI.location.PinOverlayBaidu;

/**
 * 车辆位置（"car-position"）
 * <p>
 * The parked car on the map. The callers (CarFinderTopActivity, GBookTopNewActivity) hand the
 * position of 11019 in formItem: "location" as "lat,lon" ("-1,-1" when the car gave none) and
 * "datetime". Without a position the failure explanation is shown instead of the map. The pin's
 * popup shows the time and the address found by reverse geocoding; tapping it opens
 * "car-position-detail" with the same formItem plus "address".
 */
public class CarPositionActivity extends BaseMapBaiduActivity {

    /** Tap on the pin's popup (PinOverlayBaidu). */
    public interface OnInfoClickListener {
        void OnInfoClick();
    }

    /**
     * Keys of carItem.map; KEY_ADDRESS is only written into the item handed to the detail screen.
     */
    private static final String KEY_LOCATION = "location";
    private static final String KEY_DATETIME = "datetime";
    private static final String KEY_ADDRESS = "address";

    private FormItem carItem;
    private GeoCoder mSearch;
    /**
     * Stays "" until a reverse geocode succeeds; while empty, showCar leaves the address part out
     * of the popup.
     */
    private String address = "";
    /** The car's position as the car sent it (WGS-84 degrees); latLng is its Baidu point. */
    private LatLng carPoint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation from saved state, the map is neither recentred nor geocoded again here.
        if (savedInstanceState != null) {
            return;
        }
        // latLng is set only by resetControls, and mSearch is created only on that same path, so
        // this guard also keeps mSearch non-null.
        if (latLng != null) {
            waitMap();
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        }
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        findViewById(R.id.page_back).setOnClickListener(this);
        findViewById(R.id.btn_carpostion_back).setOnClickListener(this);
        findViewById(R.id.ButtonMyLocation).setOnClickListener(this);

        carItem = formParams != null ? (FormItem) formParams.getSerializable(PARAM_FORMITEM) : null;
        // For example, "31.23,121.47" gives carPoint (31.23, 121.47) in degrees, and latLng
        // becomes that point converted for the Baidu map.
        carPoint = parseLocation(carItem != null ? (String) carItem.map.get(KEY_LOCATION) : null);
        latLng = carPoint != null ? MyLocationBaidu.convertBaiduGeoPoint(carPoint) : null;

        View mapArea = findViewById(R.id.relative_carposition_map);
        View failExplain = findViewById(R.id.linear_carposition_failexplain);
        // The return leaves mMapView, mBaiduMap and mSearch null, so the map-related code
        // elsewhere must keep its null checks.
        if (latLng == null) {
            mapArea.setVisibility(View.GONE);
            failExplain.setVisibility(View.VISIBLE);
            return;
        }
        mapArea.setVisibility(View.VISIBLE);
        failExplain.setVisibility(View.GONE);

        mMapView = (MapView) findViewById(R.id.MapViewDetect);
        mBaiduMap = mMapView.getMap();
        // Centres at zoom 17 at once; waitMap recentres again after layout without changing the
        // zoom.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 17f));
        mSearch = GeoCoder.newInstance();
        // Reverse-geocode answers arrive in this activity's onGetReverseGeoCodeResult.
        mSearch.setOnGetGeoCodeResultListener(this);
        // The first draw has no address yet; showCar runs again once one arrives.
        showCar();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.page_back || id == R.id.btn_carpostion_back) {
            finish();
        } else if (id == R.id.ButtonMyLocation) {
            // Recentres on the car's point, not on the user's own position.
            if (mBaiduMap != null && latLng != null) {
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            }
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A failed or empty answer keeps the popup without an address.
        if (isFinishing() || result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        address = result.getAddress() != null ? result.getAddress() : "";
        showCar();
    }

    @Override
    public void onDestroy() {
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    /**
     * The car's pin and its popup ("time<span>address"), which opens the detail.
     */
    private void showCar() {
        // Clearing first keeps a single pin when showCar redraws after the geocode.
        mBaiduMap.clear();
        mBaiduMap.addOverlay(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.img_location_car)));
        String datetime = carItem.map.get(KEY_DATETIME) != null ? String.valueOf(carItem.map.get(KEY_DATETIME)) : "";
        // The name is the title, then a space and the datetime when there is one; an empty
        // datetime adds nothing.
        String name = getString(R.string.form_title_detected_car_position)
                + ("".equals(datetime) ? "" : " " + datetime);
        if (!"".equals(address)) {
            // The "<span>" marker separates the time part from the address inside the text handed
            // to PinOverlayBaidu.
            name = name + "<span>" + address;
        }
        // The FormItem passed here carries only the action; prepareNextFormParams swaps in the
        // filled detail item.
        PinOverlayBaidu pin = new PinOverlayBaidu(this, mSearch, mBaiduMap, latLng, name, new OnInfoClickListener() {
            @Override
            public void OnInfoClick() {
                gotoNextForm(new FormItem("car-position-detail"));
            }
        });
        mBaiduMap.showInfoWindow(new InfoWindow(pin.getTextview(), latLng, -88));
        TextView title = (TextView) findViewById(R.id.text_title);
        if (title != null) {
            title.setText(R.string.form_title_detected_car_position);
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem item) {
        Bundle bundle = super.prepareNextFormParams(item);
        // address may still be "" if the geocode has not answered. The latitude and longitude are
        // the car's own degrees, not the Baidu-converted latLng.
        if ("car-position-detail".equals(item.getAction()) && carItem != null) {
            FormItem detail = new FormItem("car-position-detail");
            detail.map.putAll(carItem.map);
            detail.map.put(KEY_ADDRESS, address);
            detail.map.put("latitude", String.valueOf(carPoint.latitude));
            detail.map.put("longitude", String.valueOf(carPoint.longitude));
            bundle.putSerializable(PARAM_FORMITEM, detail);
        }
        return bundle;
    }

    /**
     * "lat,lon" in degrees or in micro-degrees (1E6) to degrees; null for "-1", empty or malformed
     * values.
     */
    static LatLng parseLocation(String location) {
        if (location == null) {
            return null;
        }
        // Anything other than exactly two comma-separated parts, such as "1,2,3" or "12", gives
        // null.
        String[] parts = location.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lon = Double.parseDouble(parts[1].trim());
            // "-1" in either part is the no-position marker, so "-1,-1" gives null.
            if (lat == -1 || lon == -1) {
                return null;
            }
            // Out-of-range values are read as micro-degrees: "31230000,121470000" becomes (31.23,
            // 121.47). Values within ±90/±180 are always taken as degrees.
            if (Math.abs(lat) > 90 || Math.abs(lon) > 180) {
                lat = lat / 1E6;
                lon = lon / 1E6;
            }
            return new LatLng(lat, lon);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
