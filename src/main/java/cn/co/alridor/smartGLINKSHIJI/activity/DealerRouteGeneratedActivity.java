/*
 * Draws a Baidu driving route between two points read from formParams and lets the user hand the
 * same trip to the navigation SDK. resetControls binds the map and reads the points; onCreate then
 * starts one driving search whose answer arrives in onGetDrivingRouteResult. startNavigation runs
 * a separate route plan whose handler opens the guidance screen. routeSearch is created in
 * onCreate and released in onDestroy.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRoutePlanManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.fragment.DrivingRouteOverlay;

/**
 * 经销店路线（"dealer_route_generated"）
 * <p>
 * The driving route between the two points chosen on the dealer map (MyDealerShopMapActivity):
 * "latlng1" (Parcelable LatLng, the start) and "latlng" (the text of a LatLng, the end; the two
 * may have been swapped there), both Baidu points, and "shopname". The route is drawn with its
 * length; "start navigation" plans it with the navigation SDK and opens the guidance
 * (BNDemoGuideActivity) once the plan is ready.
 */
public class DealerRouteGeneratedActivity extends BaseMapBaiduActivity implements OnGetRoutePlanResultListener {

    /**
     * Accepts signed decimals with exponents; the first group is the latitude and the second the
     * longitude.
     */
    private static final Pattern LATLNG_TEXT =
            Pattern.compile("latitude:\\s*(-?[0-9.Ee+-]+),\\s*longitude:\\s*(-?[0-9.Ee+-]+)");

    private RoutePlanSearch routeSearch;
    private LatLng startPoint;
    private LatLng endPoint;
    private TextView textDistance;
    private TextView textTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // Both points come from resetControls, which ran during super.onCreate; a missing or
        // unreadable point stops the screen before any search is made.
        if (startPoint == null || endPoint == null) {
            DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
            return;
        }
        waitMap();
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(this);
        // Only a driving search is issued, so only the driving callback below has work to do.
        routeSearch.drivingSearch(new DrivingRoutePlanOption()
                .from(PlanNode.withLocation(startPoint)).to(PlanNode.withLocation(endPoint)));
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        mMapView = (MapView) findViewById(R.id.MapViewDetailShopMap);
        mBaiduMap = mMapView.getMap();
        findViewById(R.id.image_back).setOnClickListener(this);
        findViewById(R.id.start_navigation).setOnClickListener(this);
        textDistance = (TextView) findViewById(R.id.entire);
        textTime = (TextView) findViewById(R.id.time);
        textTime.setVisibility(View.GONE);

        if (formParams != null) {
            // The start arrives as a Parcelable and the end as text, so only the end goes through
            // parseLatLng.
            startPoint = formParams.getParcelable("latlng1");
            endPoint = parseLatLng(formParams.getString("latlng"));
            String shopName = formParams.getString("shopname");
            TextView title = (TextView) findViewById(R.id.image_title);
            title.setText(shopName != null ? shopName : "");
        }
        // Hands the end point to the base map screen's latLng field, after the points have been
        // read.
        latLng = endPoint;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.image_back) {
            finish();
        } else if (id == R.id.start_navigation) {
            // Navigation is planned only when both points were read.
            if (startPoint != null && endPoint != null) {
                startNavigation();
            }
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onDestroy() {
        if (routeSearch != null) {
            // The search object is released before the base class tears down the map.
            routeSearch.destroy();
            routeSearch = null;
        }
        super.onDestroy();
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // An answer that arrives after the screen started closing touches no views.
        if (isFinishing()) {
            return;
        }
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR
                || result.getRouteLines() == null || result.getRouteLines().isEmpty()) {
            textDistance.setText("");
            Toast.makeText(getApplicationContext(), "算路失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first route line is drawn and measured.
        DrivingRouteLine line = result.getRouteLines().get(0);
        DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
        overlay.setData(line);
        overlay.addToMap();
        overlay.zoomToSpan();
        // Example: 1234 metres is shown as "1.2公里".
        textDistance.setText(formatDistance(line.getDistance()));
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult result) {
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {
    }

    /**
     * Plans the route with the navigation SDK; the guidance opens on MSG_ROUTE_PLAN_TO_NAVI unless
     * a guidance screen is already open.
     */
    private void startNavigation() {
        List<BNRoutePlanNode> nodes = new ArrayList<BNRoutePlanNode>();
        nodes.add(new BNRoutePlanNode.Builder().latitude(startPoint.latitude).longitude(startPoint.longitude).build());
        nodes.add(new BNRoutePlanNode.Builder().latitude(endPoint.latitude).longitude(endPoint.longitude).build());
        Bundle extras = new Bundle();
        extras.putInt("calc_route_vehicle_type", 1);
        // A running cruise is stopped before the route plan is requested.
        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(nodes, 1, extras, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == IBNRoutePlanManager.MSG_ROUTE_PLAN_FAILED) {
                    Toast.makeText(getApplicationContext(), "算路失败", Toast.LENGTH_SHORT).show();
                } else if (msg.what == IBNRoutePlanManager.MSG_ROUTE_PLAN_TO_NAVI) {
                    // Scanning the open screens by class-name suffix keeps a repeated plan message
                    // from opening a second guidance screen.
                    for (Activity activity : BaseFormActivity.activityList) {
                        if (activity.getClass().getName().endsWith("BNDemoGuideActivity")) {
                            return;
                        }
                    }
                    startActivity(new Intent(DealerRouteGeneratedActivity.this, BNDemoGuideActivity.class));
                }
            }
        });
    }

    /** "1.2公里" from 1.2 km up, metres below. */
    private static String formatDistance(int meters) {
        // Locale.CHINA fixes the decimal point; 850 gives "850米", and 1000 gives "1.0公里".
        if (meters >= 1000) {
            return String.format(Locale.CHINA, "%.1f公里", meters / 1000.0);
        }
        return meters + "米";
    }

    /** Reads the text LatLng.toString gives ("latitude: 31.2, longitude: 121.4"). */
    static LatLng parseLatLng(String text) {
        // null, a text that does not match, or a number that cannot be parsed all give null, which
        // onCreate reports as an error.
        if (text == null) {
            return null;
        }
        Matcher m = LATLNG_TEXT.matcher(text);
        if (!m.find()) {
            return null;
        }
        try {
            return new LatLng(Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
