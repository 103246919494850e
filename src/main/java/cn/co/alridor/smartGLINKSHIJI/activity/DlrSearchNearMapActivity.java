/*
 * Shows dealers near the user on a Baidu map. On a fresh start the activity builds its controls
 * and starts a one-shot Baidu position fix. When the fix succeeds, it sends the position to the
 * backend, which fills searchList with one string map per dealer. Each entry becomes a custom
 * marker and a DlrModel in mDlrList at the same index, so a marker tap can open that dealer's
 * detail form. The my-location button separately toggles a live LocationClient that refreshes the
 * location layer. Results go to AppMain on pause and to other forms through ActivityFactory
 * bundles.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.ZoomControls;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.CurrentPositionOverlay;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocationBaidu;
import cn.co.alridor.smartGLINKSHIJI.location.PointOverlay;
import cn.co.alridor.smartGLINKSHIJI.location.SpotOverlay;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.search.SpotSearchResult;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.DlrModel;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the map touch and status listeners so setControls can register this instance; of
 * those callbacks only onMapStatusChangeFinish does any work.
 */
public class DlrSearchNearMapActivity extends BaseMapBaiduActivity implements BaiduMap.OnMapTouchListener,
        BaiduMap.OnMapStatusChangeListener {

    /**
     * Preference keys for the last map position and zoom, stored in this activity's private
     * preferences.
     */
    private static final String PARAM_LAST_POS_LAT = "lastPositionlat";
    private static final String PARAM_LAST_POS_LON = "lastPositionlon";
    private static final String PARAM_LAST_ZOOM_LEVEL = "lastZoomLevel";

    private ImageView images_back;
    /**
     * Position from the one-shot MyLocationBaidu fix; getShop sends it as the search centre, so it
     * must be set before getShop runs.
     */
    private LatLng mLatLng;
    private MyLocation myLocation = null;
    private CurrentPositionOverlay currentPositionOverlay = null;
    private PointOverlay pointOverlay = null;
    private Button buttonMyLocation = null;
    private Button buttonSpotList = null;
    private ViewAnimator viewAnimator = null;
    private boolean networkLocationSucceeded = false;
    private Drawable buttonBackground = null;
    private SpotSearchResult mSearchResult = null;
    private SpotOverlay spotOverlay = null;
    /**
     * Time in milliseconds of the last zoom-in or zoom-out tap; WatchDog compares it with the
     * clock and treats 0 as a tap long ago.
     */
    private long zoomControlsLastTapped = 0;
    private boolean myLocationSearchFlg = false;
    private String RANGE_5000 = "5000";
    private String RANGE_10000 = "10000";
    // shop list data
    private List<Map<String, String>> searchList = new ArrayList<Map<String, String>>();

    // 检索工具
    GeoCoder mSearch = null;
    /**
     * Parallel to mMarker: the DlrModel at index i describes the marker at index i, which is how
     * the marker click handler finds the tapped dealer.
     */
    private List<DlrModel> mDlrList = new ArrayList<DlrModel>();

    private int mDlrMap;
    // 百度定位
    MyLocationBaidu myLocationBaidu = null;
    // 百度
    private List<Marker> mMarker;
    /**
     * Reset to true each time tracking is switched on, so only the first fix after that recentres
     * the map.
     */
    boolean isFirstLoc = true; // 是否首次定位
    LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();
    private LocationClientOption option;
    /**
     * True while live tracking through mLocClient is off; the my-location button flips it and
     * onMapStatusChangeFinish reads it.
     */
    private boolean mboo = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The base class must run first because setControls relies on the layout it sets up.
        super.onCreate(savedInstanceState);

        // If the activity is restored, do nothing
        if (savedInstanceState != null) {
            return;
        }

        setControls();

        // 获取上一次放大值
        SharedPreferences pref = getPreferences(0);
        // getInt returns 0 when no zoom level has been saved yet.
        int lastZoomLevel = pref.getInt(PARAM_LAST_ZOOM_LEVEL, 0);

        // Must follow setControls, which creates myLocationBaidu and buttonMyLocation that
        // startBaiduLocation uses.
        startBaiduLocation();
        waitMap();

    }

    protected void setControls() {

        // title
        setTitle(R.string.form_title_nearby_dealer);

        // Wires the map, its listeners and the buttons; it must run before any location or search
        // step, since those read the fields set here.
        mMapView = (MapView) findViewById(R.id.MapViewDetail);

        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        // 添加地图点击事件
        mBaiduMap.setOnMapTouchListener(this);
        // 设置地图状态的更改
        mBaiduMap.setOnMapStatusChangeListener(this);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 设置地图缩放比例
        MapStatusUpdate msu1 = MapStatusUpdateFactory.zoomTo(Float.parseFloat("15"));
        // 将设置好的地图缩放比例，更新到地图上
        mBaiduMap.animateMapStatus(msu1);
        // 点击定位时 显示经销商信息title
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers are compared by identity; a match at index i reads mDlrList at i, which
                // holds because setShopInfo adds to both lists in the same loop step.
                for (int i = 0; i < mMarker.size(); i++) {
                    if (marker == mMarker.get(i)) {
                        // /////////经销商信息/////////////
                        Map<String, String> spotInfo = new HashMap<String, String>();
                        spotInfo.put("lat", mDlrList.get(i).getmLat() + "");
                        spotInfo.put("lon", mDlrList.get(i).getmLng() + "");
                        spotInfo.put("dealer_name", mDlrList.get(i).getmDlrName());
                        spotInfo.put("phone_number", mDlrList.get(i).getmTel());
                        spotInfo.put("address", mDlrList.get(i).getmAdd());
                        spotInfo.put("p_store", mDlrList.get(i).getP_store());
                        spotInfo.put("distance", mDlrList.get(i).getDistance());
                        // Opens the dealer detail form as a new top form; type "1" is passed along
                        // with the selected dealer's fields.
                        Bundle params = ActivityFactory.getInstance().prepareNextFormParams(
                                new FormItem("der-search-shopinfo"));
                        params.putSerializable("select-shop", (HashMap<String, String>) spotInfo);
                        params.putString("type", "1");
                        ActivityFactory.getInstance()
                                .gotoNextFormTop(DlrSearchNearMapActivity.this, params, false);
                    }
                }
                // Returning true consumes the click, so the map does no default marker handling.
                return true;
            }
        });

        // 初始化地理编码检索实例
        mSearch = GeoCoder.newInstance();
        // 设置地理编码检索监听者
        mSearch.setOnGetGeoCodeResultListener(this);

        // 设置地图位置
        setLocationOverlayBaidu();

        buttonMyLocation = (Button) findViewById(R.id.ButtonMyLocation);
        buttonMyLocation.setOnClickListener(this);
        // The original background is kept so stopLocation and the tracking toggle can restore it
        // after the active-state drawable is shown.
        buttonBackground = buttonMyLocation.getBackground();
        buttonSpotList = (Button) findViewById(R.id.ButtonSpotList);
        buttonSpotList.setOnClickListener(this);

        images_back = (ImageView) findViewById(R.id.nearmap_images_back);
        images_back.setOnClickListener(this);

        ZoomControls zoomControls = (ZoomControls) findViewById(R.id.ZoomControlsMap);
        zoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both zoom buttons only stamp the tap time; WatchDog later uses it to detect
                // three seconds without zoom taps.
                zoomControlsLastTapped = System.currentTimeMillis();
            }
        });
        zoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zoomControlsLastTapped = System.currentTimeMillis();
            }
        });

        viewAnimator = (ViewAnimator) findViewById(R.id.ViewAnimatorMap);

    }

    // 百度 设置中心位置
    private void setLocationOverlayBaidu() {
        // Runs on the main looper, so getShop and the map updates it triggers happen on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // 定位成功
                    case 100:
                        Log4z.trace("### MyLocationBaidu.start SUCCESS");
                        // Stops the one-shot fix and restores the button before searching; the
                        // search only starts if the fix yielded a position.
                        stopLocation(false);
                        if (myLocationBaidu.getMyLocation() != null) {
                            mLatLng = myLocationBaidu.getMyLocation();
                            getShop();
                        }
                        break;

                    // 定位超时
                    case 102:
                        // A timeout or a quit is only logged: no search runs, and the screen stays
                        // on the map without dealers.
                        Log4z.trace("### MyLocationBaidu.start TIMEOUT");
                        break;

                    // 定位退出
                    case 106:
                        Log4z.trace("### MyLocationBaidu.start QUIT");
                        break;
                }
            }
        };

        // 百度 设置当前位置
        myLocationBaidu = new MyLocationBaidu(this, handler, true);

    }

    private void startBaiduLocation() {
        // 开启百度地图定位
        myLocationBaidu.start(false, 15);
        buttonMyLocation.setBackgroundResource(R.drawable.map_center2);
    }

    /**
     * The flag is passed straight to MyLocationBaidu.stop: false after a successful fix, while
     * onDestroy passes true.
     */
    private void stopLocation(boolean cancel) {
        myLocationBaidu.stop(cancel);
        buttonMyLocation.setBackgroundDrawable(buttonBackground);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A restored instance has no controls (setControls is skipped), so there is no button.
        if (AppMain.getGBookUser() != null && buttonSpotList != null) {
            // No results yet means nothing to list, so the list button stays hidden.
            if (searchList == null || searchList.size() < 1) {
                this.buttonSpotList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hands the current results to AppMain so other screens can read them after this one is
        // paused.
        if (AppMain.getGBookUser() != null) {
            AppMain.setSpotList(mSearchResult);
            AppMain.setShopList(searchList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myLocationSearchFlg = false;
        // Stops the one-shot fix and releases the GeoCoder; the null checks cover a restored
        // instance, where setControls never ran.
        if (myLocationBaidu != null) {
            myLocationBaidu.stop(true);
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
        myLocation = null;
        currentPositionOverlay = null;
        pointOverlay = null;
        buttonMyLocation = null;
        buttonSpotList = null;
        viewAnimator = null;
        buttonBackground = null;
        mSearchResult = null;
        AppMain.setmIsEngineInitSuccess(false);

        if (spotOverlay != null) {
            spotOverlay = null;
        }

        //停止百度地图定位
        if (option != null) {
            option.setOpenGps(false);
            mLocClient.stop();
        }
        //结束百度地图定位
        if (mLocClient != null) {
            mLocClient.stop();
        }
    }

    /**
     * Sends the fixed position to the backend as task E3004 and handles the reply on the main
     * thread.
     */
    private void getShop() {
        // 监听后端返回
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String errCode;
                switch (msg.what) {
                    // 请求成功
                    case AsyncTaskManager.TASK_OK:
                        // On success the message carries the raw reply string, which
                        // receiveGetNearShops parses into searchList; it returns a result code.
                        String allJsonUrl = (String) msg.obj;
                        errCode = DlrSearchNearConnector.getInstance()
                                .receiveGetNearShops(allJsonUrl, searchList);
                        // "0E3000" means success. Markers are drawn only when at least one dealer
                        // came back; an empty list is shown as an error for that code.
                        if (errCode.equals("0E3000")) {
                            if (searchList.size() != 0) {
                                setShopInfo();
                            } else {
                                handleError(DialogFactory.getErrMeg(errCode));
                            }
                        } else {
                            // Whether or not the code matches these listed values or suffixes, the
                            // message comes from DialogFactory.getErrMeg for that code, and
                            // closing the dialog finishes the activity.
                            if (errCode.equals("215110") || errCode.equals("215122") || errCode.equals("215201")
                                    || errCode.equals("215202") || errCode.equals("215501") || errCode.equals("215601")
                                    || errCode.equals("215999")
                                    || errCode.endsWith("110") || errCode.endsWith("122") || errCode.endsWith("201")
                                    || errCode.endsWith("202") || errCode.endsWith("501") || errCode.endsWith("601")
                                    || errCode.endsWith("999")) {
                                int errMsg = DialogFactory.getErrMeg(errCode);
                                handleError(errMsg);
                            } else {
                                handleError(DialogFactory.getErrMeg(errCode));
                            }

                        }

                        break;
                    // 请求失败或超时
                    case AsyncTaskManager.TASK_CANCELED:
                    // A cancelled or unreachable request closes the screen with no dialog.
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        finish();
                        break;
                }
            }
        };
        // 后端操作
        AsyncTaskManager taskManager = new AsyncTaskManager(this, "E3004", handler);
        // Coordinates are scaled to millionths of a degree before formatting, so a latitude of
        // 31.23 is passed as about 31,230,000.
        taskManager.execute(MyLocationBaidu.getLatitudeStr(mLatLng.latitude * 1E6 + "", false, 2),
                MyLocationBaidu.getLongitudeStr(mLatLng.longitude * 1E6 + "", false, 2), "");
    }

    private void handleError(int errMsgId) {
        // Whatever message the dialog sends back, the activity finishes, so every error path ends
        // this screen.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                finish();
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, errMsgId, handler);
    }

    /**
     * Builds one marker per dealer. It then sorts searchList by distance and centres the map on
     * the first dealer in mDlrList.
     */
    private void setShopInfo() {
        if (searchList != null && searchList.size() > 0) {
            // A fresh marker list is created on each call, while mDlrList keeps growing.
            mMarker = new ArrayList<Marker>();
            buttonMyLocation.setEnabled(true);
            for (int i = 0; i < this.searchList.size(); i++) {
                DlrModel dlrModel = new DlrModel();

                String mLatTemp = MyLocation.getLocationValue(searchList.get(i).get("lat"), "lat");
                String mLngTemp = MyLocation.getLocationValue(searchList.get(i).get("lon"), "lon");
                dlrModel.setmLat(searchList.get(i).get("lat"));
                dlrModel.setmLng(searchList.get(i).get("lon"));

                // getLocationValue yields millionths of a degree; for example 31230400 becomes
                // 31.2304.
                double lat = Double.parseDouble(mLatTemp) / 1E6;
                double lng = Double.parseDouble(mLngTemp) / 1E6;

                // 百度转换

                latLng = new LatLng(lat, lng);

                // The backend coordinate is converted into Baidu's coordinate system before it is
                // placed on the map.
                latLng = MyLocationBaidu.convertBaiduGeoPoint(latLng);

                // The marker icon is a view rendered to a bitmap: a one-line, ellipsized name
                // bubble at most 300 dp wide, above the dealer pin image.
                TextView textview = new TextView(getApplicationContext());
                textview.setGravity(Gravity.CENTER);
                textview.setText(searchList.get(i).get("dealer_name"));
                textview.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                Drawable right = ResourcesCompat.getDrawable(getResources(), R.drawable.me_arrow_rigth, null);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                textview.setCompoundDrawables(null, null, right, null);
                textview.setMaxWidth(DisplayUtil.dip2px(getApplicationContext(), 300));
                textview.setLines(1);
                textview.setEllipsize(TextUtils.TruncateAt.END);
                textview.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.pop_bg, null));
                textview.setPadding(25, 10, 25, 25);
                textview.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ImageView img = new ImageView(getApplicationContext());
                img.setBackgroundResource(R.drawable.location_dealer);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                img.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                LinearLayout linear = new LinearLayout(getApplicationContext());
                linear.setOrientation(LinearLayout.VERTICAL);
                linear.setGravity(Gravity.CENTER);
                linear.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                linear.addView(textview);
                linear.addView(img);

                // Markers sit at z-index 9, and each carries the dealer name as its title.
                MarkerOptions options = new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromView(linear))
                        .zIndex(9).draggable(true).title(searchList.get(i).get("dealer_name"));
                Marker marker = (Marker) mBaiduMap.addOverlay(options);
                mMarker.add(marker);

                dlrModel.setmDlrName(searchList.get(i).get("dealer_name"));
                dlrModel.setmLatLng(latLng);
                dlrModel.setmAdd(searchList.get(i).get("address"));
                dlrModel.setmTel(searchList.get(i).get("phone_number"));
                dlrModel.setP_store(searchList.get(i).get("p_store"));
                dlrModel.setDistance(searchList.get(i).get("distance"));
                // The unconverted lat/lon strings were stored earlier; here the converted LatLng
                // is added, so the map position and the forwarded raw values differ.
                mDlrList.add(dlrModel);

            }
            // Sorting runs after all markers are built, so mMarker and mDlrList keep the reply
            // order while searchList, used for the list screen, is ordered by distance.
            Collections.sort(searchList, new Comparator<Map<String, String>>() {
                @Override
                public int compare(Map<String, String> o1, Map<String, String> o2) {
                    // Distance must be an integer string: "850" sorts before "1200", and a missing
                    // or non-numeric value makes Integer.valueOf throw.
                    int int1 = Integer.valueOf(o1.get("distance"));// 先比较distance
                    int int2 = Integer.valueOf(o2.get("distance"));

                    if (int1 < int2) {
                        return -1;
                    } else if (int1 > int2) {
                        return 1;
                    }

                    return 0;
                }

            });

            // Centres on the first dealer in reply order, which is not necessarily the nearest
            // one, at zoom 15.
            MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(mDlrList.get(0).getmLatLng()).zoom(15).build());
            mBaiduMap.setMapStatus(msu);

            mSearchResult = new SpotSearchResult();
            showSearchResult(false);
        }
    }

    private void showSearchResult(boolean startup) {
        // The list button appears only when there is at least one result.
        if (searchList.size() > 0) {
            buttonSpotList.setVisibility(View.VISIBLE);
        } else {
            buttonSpotList.setVisibility(View.GONE);
        }
    }

    private void showSpotDetail(HashMap<String, String> spotInfo) {
        Bundle params = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("der-search-shopinfo"));
        params.putSerializable("select-shop", spotInfo);
        // Unlike a marker tap, this opens the detail form through gotoNextForm with no type
        // parameter.
        ActivityFactory.getInstance().gotoNextForm(this, params);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ButtonMyLocation:
                // The first press starts tracking and the next press stops it. A new
                // LocationClient is built each time tracking is switched on.
                if (mboo) {
                    isFirstLoc = true;
                    mBaiduMap.setMyLocationEnabled(true);
                    // 开启定位图层
                    mBaiduMap.setMyLocationEnabled(true);
                    try {
                        // 定位初始化
                        mLocClient = new LocationClient(this);
                        mLocClient.registerLocationListener(myListener);

                        option = new LocationClientOption();
                        option.setOpenGps(true);// 打开gps
                        option.setCoorType("bd09ll"); // 设置坐标类型
                        option.setScanSpan(1000);
                        mLocClient.setLocOption(option);
                        mLocClient.start();
                        buttonMyLocation.setBackgroundResource(R.drawable.map_center2);
                        // mboo becomes false only after start succeeds; if setup throws, tracking
                        // stays off and the next press tries again.
                        mboo = false;
                    } catch (Exception e) {
                        Log.e("LocationInit", "error");
                    }
                } else {
                    // Only reached after a successful start, so mLocClient is set here.
                    mLocClient.unRegisterLocationListener(myListener);// 注销掉监听
                    mLocClient.stop(); // 停止定位服务
                    buttonMyLocation.setBackgroundDrawable(buttonBackground);
                    mboo = true;
                }
                break;
            case R.id.ButtonSpotList:
                // 当经销商数量为0时 点查看列表无反应
                if (searchList != null && searchList.size() > 0) {
                    Bundle params = ActivityFactory.getInstance().prepareNextFormParams(
                            new FormItem("dlrsearch-nearlist"));
                    // The cast holds because searchList is created as an ArrayList and only filled
                    // in place.
                    params.putSerializable("shop-list", (ArrayList<Map<String, String>>) searchList);
                    ActivityFactory.getInstance().gotoNextForm(this, params);
                }

                break;
            case R.id.nearmap_images_back:
                finish();
                break;
            default:
                break;
        }
    }

    // 百度 定位
    // 构造定位数据
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            Log4z.error("onReceiveLocation");
            if (location == null || mMapView == null) {
                return;
            }

            // Accuracy comes from the fix radius, and the heading is a fixed 100 degrees, not a
            // measured value.
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())

                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100)
                    .latitude(location.getLatitude()).longitude(location.getLongitude()).build();

            mBaiduMap.setMyLocationData(locData);

            // The first fix after switching tracking on animates the map to the user; later fixes
            // only move the location dot.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
                mBaiduMap.animateMapStatus(u);
                buttonMyLocation.setEnabled(true);
            }

        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    @Override
    public void onMapStatusChange(MapStatus arg0) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus arg0) {
        // While tracking is on (mboo false), every finished pan or zoom snaps the map back to
        // the live tracked position, once one is known.
        MyLocationData locData = mBaiduMap.getLocationData();
        if (!mboo && locData != null) {
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(
                    new LatLng(locData.latitude, locData.longitude));
            mBaiduMap.setMapStatus(msu);
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus arg0) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus arg0, int arg1) {

    }

    @Override
    public void onTouch(MotionEvent event) {

    }

    private class WatchDog extends Thread {
        /**
         * Polls once a second and, once three seconds pass with no zoom tap, sends one message
         * with what 0 to its handler and exits.
         */
        private final static long PERIOD = 3000L;
        private static final int CHECK_INTERVAL = 1000;
        private Handler handler = null;

        public WatchDog(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            while (true) {
                try {
                    sleep(CHECK_INTERVAL);
                } catch (InterruptedException e) {
                }
                // With zoomControlsLastTapped still 0 the test is true on the first check, so the
                // message goes out about one second after the thread starts.
                if (System.currentTimeMillis() - zoomControlsLastTapped >= PERIOD) {
                    this.handler.sendMessage(Message.obtain(this.handler, 0, null));
                    break;
                }
            }
        }
    }

    private void handleInfo(int msg, String what) {
    }


}
