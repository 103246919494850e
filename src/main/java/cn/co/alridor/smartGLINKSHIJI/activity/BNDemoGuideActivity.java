package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;

/**
 * 导航诱导画面
 * <p>
 * Opened once the navigation SDK has planned a route (MSG_ROUTE_PLAN_TO_NAVI, from
 * GMemoryDetailActivity and DealerRouteGeneratedActivity). The guidance view belongs to the SDK;
 * here it is the map following the user's position, with a button that ends the guidance. While
 * open, the screen is in BaseFormActivity.activityList, which the callers look through (by class
 * name) so that a second route plan does not open a second guidance screen.
 */
public class BNDemoGuideActivity extends Activity {

    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseFormActivity.activityList.add(this);

        FrameLayout root = new FrameLayout(this);
        mapView = new MapView(this);
        mapView.getMap().setMyLocationEnabled(true);
        root.addView(mapView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Button exit = new Button(this);
        exit.setText("退出导航");
        exit.setTextColor(Color.WHITE);
        exit.setBackgroundColor(Color.parseColor("#CC333333"));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FrameLayout.LayoutParams exitParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        exitParams.bottomMargin = DisplayUtil.dip2px(this, 24);
        root.addView(exit, exitParams);
        setContentView(root);

        showMyLocation();
    }

    /** Centres on the last position the app's location client reported, when there is one. */
    private void showMyLocation() {
        LatLng here = AppMain.getMyLocationPoint();
        if (here == null) {
            return;
        }
        mapView.getMap().setMyLocationData(new MyLocationData.Builder().latitude(here.latitude)
                .longitude(here.longitude).build());
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(here, 18f));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        BaseFormActivity.activityList.remove(this);
        mapView.onDestroy();
        super.onDestroy();
    }
}
