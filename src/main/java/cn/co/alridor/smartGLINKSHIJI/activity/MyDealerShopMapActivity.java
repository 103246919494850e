/*
 * Shows one dealer on a Baidu map and lets the user set up a route between their own position and
 * that dealer. resetControls reads the dealer's name, address, distance and coordinates from the
 * form parameters and places a marker and an info window. Tapping OK in that window opens the
 * route popup through My_Dealear, and onCreate also opens the popup once on a fresh start. The
 * popup and onActivityResult share two endpoints: latlng1 is the start and the inherited latLng is
 * the destination. The swap button exchanges them, and the confirm button hands them to the next
 * form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocationBaidu;
import cn.co.alridor.smartGLINKSHIJI.location.PinOverlayBaidu;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.utils.DistanceUtil;

import java.text.DecimalFormat;

/**
 * 百度地图-我的经销商 - 地图界面
 *
 */
public class MyDealerShopMapActivity extends BaseMapBaiduActivity {
    private ImageView image_back;
    private TextView text_title;
    private String mShopName = "";
    private String address;
    /**
     * Distance from the form item, shown on screen after dividing by 1000.
     */
    private Double entire;
    /**
     * Raw latitude and longitude from the form item, used unconverted as the default route start.
     */
    private double latiue, loniue;
    private double slat;
    private double slon;
    private String title;
    private PopupWindow mPopWindow;
    private TextView start = null;
    private TextView stop = null;
    /**
     * Current route start; it becomes null when onActivityResult refuses a start pick.
     */
    private LatLng latlng1 = null;
    /**
     * Endpoint names that onActivityResult compares against a new pick, to refuse a pick that
     * equals the other end.
     */
    private String startname = "";
    private String stopname = "";
    /**
     * The "lat,lng" text in millionths of a degree, kept so the popup's own-address row can parse
     * it again.
     */
    private String locations = "";

    PinOverlayBaidu pinOverlayBaidu;
    GeoCoder mSearch = null;
    TextView tvdistance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // 如果FORM已被系统回收，则不再重建
            return;
        }

        // The popup call below reads address, mShopName, latLng and the other fields that
        // resetControls fills from the form item.
        waitMap();

        //我的经销商路线规划
        My_Dealear(address, mShopName, latLng, entire, latiue, loniue);
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        //标题显示
        image_back = (ImageView) findViewById(R.id.image_back);
        text_title = (TextView) findViewById(R.id.image_title);
        image_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mMapView = (MapView) findViewById(R.id.MapViewDetailShopMap);
        mBaiduMap = mMapView.getMap();
        //隐藏比例尺
        mMapView.showScaleControl(false);
        //隐藏缩放按钮
        mMapView.showZoomControls(false);

        float zoom = 15; // 地图缩放比例值
        // The float is turned into text and back, so the level stays 15.0.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(Float.parseFloat(zoom + ""));
        mBaiduMap.animateMapStatus(msu);

        // The geocoder reports to this activity as its listener and is released in onDestroy.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        // Without a formItem nothing below runs, so there is no marker and the route fields keep
        // their initial values.
        FormItem formItem = (FormItem) formParams.getSerializable("formItem");
        if (formItem != null) {
            // The location text comes from the form parameters themselves, while the other values
            // come from the form item's map.
            String location = (String) formParams.get("location");
            mShopName = (String) formItem.map.get("shopname");
            String latitude = (String) formItem.map.get("location");
            title = (String) formItem.map.get("title");
            locations = location;
            address = (String) formItem.map.get("ownlocation");
            // These entries must be stored as Double; unboxing a null latitude or longitude into
            // the double fields throws NullPointerException.
            entire = (Double) formItem.map.get("entire");
            latiue = (Double) formItem.map.get("latitude");
            loniue = (Double) formItem.map.get("longitude");

            // A non-empty title takes precedence over the shop name in the header.
            if (title != null && !"".equals(title)) {
                text_title.setText(title);
            } else {
                text_title.setText(mShopName);
            }
            setTitle(mShopName);

            Double latitude1 = 0d;
            Double longitude1 = 0d;
            // Latitude and longitude are integers in millionths of a degree, e.g.
            // "31230000,121470000" gives 31.23, 121.47; any other number of parts leaves 0, 0.
            String[] temp = location.split(",");
            if (temp.length == 2) {
                double latitude2 = Double.parseDouble(temp[0]);
                latitude1 = latitude2 / 1E6;

                double longitude2 = Double.parseDouble(temp[1]);
                longitude1 = longitude2 / 1E6;
            }

            latLng = new LatLng(latitude1, longitude1);
            // The converted point is used for the marker, the map centre and the popup
            // destination.
            latLng = MyLocationBaidu.convertBaiduGeoPoint(latLng);
            // A final copy is captured for the OK callback, because the popup and onActivityResult
            // reassign latLng itself.
            final LatLng shopLatLng = latLng;

            pinOverlayBaidu = new PinOverlayBaidu(this,address,mSearch, mBaiduMap, latLng, mShopName,entire,latiue,loniue);

            mBaiduMap.addOverlay(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_dealer)));
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            // The y offset of -88 lifts the window above the marker point. Its OK tap reopens the
            // route popup with the captured shop position, but only when Utils.isFastClick returns
            // true.
            InfoWindow infoWindow = new InfoWindow(pinOverlayBaidu.getTextviewone(new PinOverlayBaidu.OnClickOKListener() {

                /**
                 * 窗体点击处理事件回调
                 */
                @Override
                public void onClickOK() {
                    if (Utils.isFastClick()) {

                        My_Dealear(address, mShopName, shopLatLng, entire, latiue, loniue);

                    }
                }
            }), latLng, -88);
            mBaiduMap.showInfoWindow(infoWindow);


        }

    }


    @Override
    public void onDestroy() {
        // The geocoder is destroyed and nulled before the base class is torn down.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();

    }


    /**
     * 我的经销商路线规划
     *
     * @param address
     * @param shop_name
     * @param latLngs
     * @param entire
     * @param slatin
     * @param slonin
     */
    public void My_Dealear(String address, String shop_name, LatLng latLngs, Double entire, double slatin, double slonin) {
        slat = (int) slatin;
        slon = (int) slonin;
        // Each call resets the destination to the given point and the start to the raw slatin,
        // slonin values.
        latLng = latLngs;
        latlng1 = new LatLng(slatin, slonin);
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // 获取自定义布局文件的视图
        View customView = LayoutInflater.from(MyDealerShopMapActivity.this).inflate(R.layout.my_dealer_generate, null);
        // The popup is as wide as the screen, as tall as its parent, and focusable.
        mPopWindow = new PopupWindow(customView, width, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //我的地址
        LinearLayout map_hold_layout = (LinearLayout) customView.findViewById(R.id.map_hold_layout);
        LinearLayout have_hide_layout = (LinearLayout) customView.findViewById(R.id.have_hide_layout);
        //开始
        start = (TextView) customView.findViewById(R.id.edit_traffic_way_pre_start);
        //结束
        stop = (TextView) customView.findViewById(R.id.edit_traffic_way_pre_stop1);
        tvdistance = (TextView) customView.findViewById(R.id.distance);
        //经销商
        LinearLayout edit_dealear_exchange = (LinearLayout) customView.findViewById(R.id.edit_dealear_exchange1);
        Button granted_sur_auth = (Button) customView.findViewById(R.id.granted_sur_auth);
        // The start label reads 您的位置 (your position) and the destination label reads the shop
        // name.
        start.setText("您的位置");
        stop.setText(shop_name);

        // this.address is the field; both callers pass that same field as the address argument, so
        // the two match.
        startname = this.address;
        stopname = mShopName;
        DecimalFormat df = new DecimalFormat("0.00");
        // The distance is divided by 1000 and shown with two decimals, e.g. 1500 gives 1.50; a
        // null value leaves the label as inflated.
        if (entire != null) {
            tvdistance.setText(df.format(entire / 1000));
        }

        // The own-address row resets both points to the form's values and closes the popup. It
        // parses locations the same way resetControls does. The labels and names are left as they
        // are.
        map_hold_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                latlng1 = new LatLng(slatin, slonin);
                double latitude1 = 0d;
                double longitude1 = 0d;

                String[] temp = locations.split(",");
                if (temp.length == 2) {
                    double latitude2 = Double.parseDouble(temp[0]);
                    latitude1 = latitude2 / 1E6;

                    double longitude2 = Double.parseDouble(temp[1]);
                    longitude1 = longitude2 / 1E6;
                }
                latLng = new LatLng(latitude1, longitude1);
                latLng = MyLocationBaidu.convertBaiduGeoPoint(latLng);
                mPopWindow.dismiss();
            }
        });

        // The swap button exchanges the two labels and the two points, then reloads startname and
        // stopname from the swapped labels.
        edit_dealear_exchange.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String s1 = start.getText().toString();
                String s2 = stop.getText().toString();
                start.setText(s2);
                stop.setText(s1);
                startname = start.getText().toString();
                stopname = stop.getText().toString();
                have_hide_layout.setBackgroundResource(R.drawable.trafficinfotab_bg_1);
                LatLng startPoint = latlng1;
                latlng1 = latLng;
                latLng = startPoint;
            }
        });

        // The confirm button sends the destination as text from LatLng.toString and the start as a
        // Parcelable. Nothing opens while either point is null, e.g. after a refused pick.
        granted_sur_auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle next_params = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("dealer_route_generated"));
                next_params.putString("latlng", latLng + "");
                next_params.putString("shopname", shop_name);
                next_params.putParcelable("latlng1", latlng1);
                if (latLng != null && latlng1 != null) {
                    ActivityFactory.getInstance().gotoNextForm(MyDealerShopMapActivity.this, next_params);
                }
            }
        });

        mPopWindow.setContentView(customView);
        mPopWindow.setFocusable(true);
        // Two backgrounds are set; the drawable set later is the one that stays.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        // The activity window is dimmed to half alpha while the popup shows, and the dismiss
        // listener restores full alpha.
        bg(0.5f);
        mPopWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bantoumingtoupan, null));
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bg(1f);
            }
        });
        // Showing is posted 100 ms later on the main looper, because a popup cannot be shown
        // before the activity window is attached, which is the case when onCreate calls this.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mPopWindow.showAtLocation(customView, Gravity.BOTTOM, 0, 0);
            }
        }, 100);
    }

    /**
     * 设置透明度
     *
     * @param alp
     */
    public void bg(float alp) {
        // Changes the alpha of the whole activity window, from 0 (transparent) to 1 (opaque).
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alp;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The result carries a picked place: TYPE "5" replaces the start and "6" the destination,
        // with Name, mLat and mLng as text. Latitude and longitude are parsed before the type is
        // checked.
        if (intent != null) {
            String type = intent.getStringExtra("TYPE");
            String TRAFFIC_WAY_START_NAME = intent.getStringExtra("Name");
            String mLat = intent.getStringExtra("mLat");
            String mLng = intent.getStringExtra("mLng");

            double Lat = Double.valueOf(mLat);
            double Lng = Double.valueOf(mLng);

            if (type.equals("5")) {

                // A start whose name matches the destination's name or label is refused: the start
                // point becomes null and its label is cleared.
                if (stopname.contains(TRAFFIC_WAY_START_NAME) || stop.getText().toString().contains(TRAFFIC_WAY_START_NAME)) {
                    Toast.makeText(this, "出发地与目的地不能相同", 0).show();
                    latlng1 = null;
                    start.setText("");
                } else {
                    // A name found within address counts as the user's own position and shows as
                    // 您的位置, unless the destination already shows it. Otherwise the picked name and
                    // point become the start.
                    if (address.contains(TRAFFIC_WAY_START_NAME)) {
                        startname = TRAFFIC_WAY_START_NAME;
                        if (stop.getText().toString().trim().equals("您的位置")) {
                            Toast.makeText(this, "出发地与目的地不能相同", 0).show();
                            latlng1 = null;
                            start.setText("");
                        } else {
                            latlng1 = new LatLng(Lat, Lng);
                            start.setText("您的位置");
                        }
                    } else {
                        latlng1 = new LatLng(Lat, Lng);
                        start.setText(TRAFFIC_WAY_START_NAME);
                        startname = TRAFFIC_WAY_START_NAME;
                    }
                }
            } else if (type.equals("6")) {

                // The destination pick mirrors the start pick, but it checks only startname for a
                // clash; on refusal latLng becomes null.
                if (startname.contains(TRAFFIC_WAY_START_NAME)) {
                    Toast.makeText(this, "出发地与目的地不能相同", 0).show();
                    latLng = null;
                    stop.setText("");
                } else {
                    if (address.contains(TRAFFIC_WAY_START_NAME)) {
                        stopname = TRAFFIC_WAY_START_NAME;
                        if (start.getText().toString().trim().equals("您的位置")) {
                            Toast.makeText(this, "出发地与目的地不能相同", 0).show();
                            latLng = null;
                            stop.setText("");
                        } else {
                            latLng = new LatLng(Lat, Lng);
                            stop.setText("您的位置");
                        }
                    } else {
                        latLng = new LatLng(Lat, Lng);
                        stop.setText(TRAFFIC_WAY_START_NAME);
                    }
                }
            }
            // DistanceUtil.getDistance returns metres, so the label shows kilometres with two
            // decimals, e.g. 2345.6 m gives 2.35.
            double distance = DistanceUtil.getDistance(latLng, latlng1);
            DecimalFormat df = new DecimalFormat("0.00");
            tvdistance.setText(df.format(distance / 1000) + "");
        }
    }

    /**
     * Both overrides only delegate to the base class.
     */
    @Override
    protected void gotoNextForm(FormItem next) {
        super.gotoNextForm(next);
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem next) {
        return super.prepareNextFormParams(next);
    }
}
