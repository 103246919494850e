/*
 * Shows a dealer shop's details screen: name, sales and service hotlines, address, distance,
 * preferred-store state, a header picture and a Baidu map with a marker and a name label that does
 * not respond to gestures. Shop data comes from two places. The first is a "select-shop" map in
 * the launch bundle, rendered by setMyDealerShopInfo and initData. The second is an E3007 server
 * reply, requested once the Baidu location client reports the device position, unless type is "1",
 * and rendered by setSeruciryNoticeSetup. Both render paths end by requesting the top picture.
 * Tapping the map or the address row passes the shop address, the device position (latiue, loniue)
 * and the distance in entire to the map detail form. onRestart restarts location and so repeats
 * the server fetch, unless MyReceiver saw the recent-apps key first.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocationBaidu;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.MyDealerRemoteMainteMailConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.util.TopPictureBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The base class BaseFormActivity supplies the form navigation, onClick dispatch and the
 * contractStatus, formData, mListView and tabActionFlg members used here.
 */
public class MyDealerShopInfoNewActivit extends BaseFormActivity {

    /**
     * The radius is in metres, and getDistance multiplies an angle in radians by it, so that
     * method returns metres.
     */
    private final static double EARTH_RADIUS = 6378137.0;
    private TextureMapView MapViewDetailShopMap;
    private TextView TextViewName;
    MapStatusUpdate mMapStatusUpdate;
    BitmapDescriptor bitmap;
    private TextView dealer_title_head;
    private ImageView sales_hotline_image,mydelar_preferred_store;
    /**
     * These hold the shop position in degrees, parsed from locationPoint in
     * setSeruciryNoticeSetup. If locationPoint does not split into two parts, they keep their
     * previous values, which start at 0.
     */
    double endlat, endlon;
    /**
     * dis is the bundle's distance converted to metres, and entire is the distance in metres
     * handed to the map form. In onCreate entire is copied from dis, and setSeruciryNoticeSetup
     * sets it from the server's distance field.
     */
    double entire,dis;
    private String distance;
    private TextView sales_hotline_name,my_dealer_distance,mydelar_preferred_store_text;
    private TextView service_hotline_name,address_name;
    private RelativeLayout sales_hotline_layout,service_hotline_layout,address_layout,nearby_dealer;
    private String shopName = "";
    private String type = "";
    private String shopAddress = "";
    private String check_reservation = "";
    private String locationName = "";
    /**
     * locationPoint holds "lat,lon" as the strings returned by MyLocation.getLocationValue. Every
     * reader splits it on the comma and divides each part by 1E6 to get degrees.
     */
    private String locationPoint = "";
    private String locationAddress = "";
    private String locationTelNo = "";
    private String dealerCode = "";
    private String branchCode = "";
    protected ArrayList<FormItem> formData2 = null;
    protected ListView mListView2 = null;
    private String staffTel = "";
    /**
     * prepareNextFormParams always resets this flag to false. Together with "login-check", it
     * selects the maintenance-reservation branch in gotoNextForm.
     */
    protected boolean activityActionFlg = false;
    private boolean editable = false;
    private Map<String, String> shopMap;
    private Map<String, String> mailMap;
    private LinearLayout gbook_info_xianshi;
    BaiduMap mBaidumap;
    LocationClient mLocationClient;
    MyBDLocationListener mBDLocationListener;
    /**
     * These are the formatted device coordinates sent in the E3007 request. They stay empty until
     * the first location result, and the listener only fires the request once both are non-empty.
     */
    String lation="",lontion="";
    private String address, addressnew, phonenumber,p_start;
    /**
     * These hold the raw device latitude and longitude in degrees from the last location result.
     * They are passed to the map form as "latitude" and "longitude", and they stay 0.0 until a
     * location arrives.
     */
    double latiue,loniue;
    /**
     * updateData multiplies this row count by the theme's list item height to size mListView.
     */
    private int lineCount;
    private int lineCount2;
    private MyReceiver receiver;
    /**
     * MyReceiver sets this when the system dialogs close for the recent-apps key. onRestart reads
     * it and clears it, so one return from the recent-apps screen skips the location restart.
     */
    private boolean isRecent = false;//是否点击了最近任务按钮
    /**
     * setSeruciryNoticeSetup can run several times, because each onRestart repeats the server
     * fetch. This flag keeps its child removal on the map view to the first run, so later runs do
     * not remove further children.
     */
    private boolean mapChildRemoved = false;
    /**
     * Converts degrees to radians. For example, 180 becomes π and 90 becomes π/2.
     */
    private static final double rad(double d) {
        return d * Math.PI / 180.0;
    }
    /**
     * The launch parameters arrive as a nested "formParams" bundle. If it holds a "select-shop"
     * map, the shop is drawn at once from that map, and the location client is also started.
     * Without it, only the location client is started, and the shop appears when the E3007 reply
     * arrives. When getExtras() is null, only the close-system-dialogs receiver is registered.
     */
    public void onCreate(Bundle savedInstanceState) {
        contractStatus = AppMain.getContractForm();

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            lineCount = 0;
            bundle = bundle.getBundle("formParams");
            HashMap<String, String> myDealerInfo = (HashMap<String, String>) bundle.getSerializable("select-shop");
            if (bundle.containsKey("type")) {
                type = bundle.getString("type");
            }
            if (null != myDealerInfo) {
                // The views used below, such as my_dealer_distance and MapViewDetailShopMap, are
                // assigned only in resetControls within this class. This code relies on that
                // having run by the time super.onCreate returns.
                super.onCreate(savedInstanceState);

                // When the activity is recreated from saved state, it returns here. The map, the
                // location client, check_reservation and the receiver registration at the end of
                // onCreate are then all skipped.
                if (null != savedInstanceState) {
                    return;
                } else {
                    setMyDealerShopInfo(myDealerInfo);
                    String str = (String) myDealerInfo.get("distance");
                    distance = str;
                    String distanceValue;
                    // The distance text is normalised to kilometres and then stored in metres.
                    // "km" is tested first because "km" also contains "m". For example, "1.5km"
                    // gives "1.5" and dis 1500.0, and "800m" gives 0.8 and dis 800.0. A null value
                    // or text without a unit gives 0.
                    if (str != null) {
                        if (str.contains("km")) {
                            distanceValue = distance.replace("km", "");
                        } else if (distance.contains("m")) {
                            distanceValue = String.valueOf(Double.parseDouble(distance.replace("m", "")) / 1000);
                        } else {
                            distanceValue = "0";
                        }
                    } else {
                        distanceValue = "0";
                    }
                    // A value such as "12.3 km" with a space, or a bare number with "m", still
                    // reaches parseDouble. Any text that parseDouble rejects throws
                    // NumberFormatException here.
                    dis = Double.parseDouble(distanceValue) * 1000;
                    my_dealer_distance.setText(distance);

                    // The same lat and lon strings were already converted in setMyDealerShopInfo.
                    // They are repeated here to get degrees for the marker. For example,
                    // "39915000" divided by 1000000 gives 39.915.
                    String lat = (String) myDealerInfo.get("lat");
                    String lon = (String) myDealerInfo.get("lon");

                    lat = MvUtils.nullSafe(lat);
                    lon = MvUtils.nullSafe(lon);

                    lat = MyLocation.getLocationValue(lat, "lat");
                    lon = MyLocation.getLocationValue(lon, "lon");
                    double startlat = Double.parseDouble(lat) / 1000000;
                    double startlon = Double.parseDouble(lon) / 1000000;

                    entire = dis;
                    mBaidumap = MapViewDetailShopMap.getMap();
                    mBaidumap.getUiSettings().setAllGesturesEnabled(false);
                    mBaidumap.setMapType(this.mBaidumap.MAP_TYPE_NORMAL);//普通地图
                    LatLng pointA = new LatLng(startlat, startlon);//创建Marker的坐标
                    // Zoom level 18 centres the static map closely on the shop, since gestures are
                    // disabled and the user cannot zoom.
                    mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(pointA).zoom(18f).build());//设置显示等级
                    mBaidumap.setMapStatus(mMapStatusUpdate);
                    // removeViewAt shifts later children down after each removal. So the second
                    // call removes the child that was originally at index 3, not index 2.
                    MapViewDetailShopMap.removeViewAt(1);
                    MapViewDetailShopMap.removeViewAt(2);
                    MapViewDetailShopMap.showZoomControls(false);
                    bitmap = BitmapDescriptorFactory.fromResource(R.drawable.location_map_bule);//创建Marker图标
                    MarkerOptions option = new MarkerOptions().position(pointA).icon(bitmap);//创建Marker覆盖物
                    mBaidumap.addOverlay(option);//将覆盖物显示


                    LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                    linearLayout.setBackgroundResource(R.drawable.pop_bg);
                    linearLayout.setGravity(Gravity.CENTER);

                    TextView textView = new TextView(getApplicationContext());
                    textView.setText(shopName);
                    textView.setTextSize(12);
                    linearLayout.addView(textView);
                    // The negative y offset lifts the name label above the anchor point, so it
                    // sits over the marker instead of covering it.
                    InfoWindow mInfoWindow = new InfoWindow(linearLayout, pointA, -80);
                    mBaidumap.showInfoWindow(mInfoWindow);


                    // A tap anywhere on the map builds the same "mydeal-shopmap" item as the
                    // address row. The values are read when the tap happens, so addressnew, latiue
                    // and loniue reflect the latest location result, or are still empty or 0.0 if
                    // none has arrived.
                    mBaidumap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng latLng) {
                            //点击事件
                            FormItem formItem = new FormItem(16, "id3", shopAddress,"mydeal-shopmap", true, true);
                            formItem.map.put("header", getString(R.string.form_msg_store_info_address));
                            formItem.map.put("shopname", shopName);
                            formItem.map.put("title", shopName);
                            formItem.map.put("ownlocation", addressnew);
                            formItem.map.put("entire", entire);
                            formItem.map.put("latitude",latiue);
                            formItem.map.put("longitude",loniue);

                            gotoNextForm(formItem);
                        }

                        @Override
                        public void onMapPoiClick(MapPoi mapPoi) {

                        }
                    });

                    // The listener is registered after start() is called inside getLocation. Any
                    // exception from client setup is only logged, so the screen stays usable
                    // without location, but no E3007 request is then sent.
                    try{
                    mLocationClient = new LocationClient(getApplicationContext());
                        mBDLocationListener = new MyBDLocationListener();
                        getLocation();
                        mLocationClient.registerLocationListener(mBDLocationListener);
                    } catch (Exception e) {
                        Log.e("LocationInit", "error");
                    }




                }
            } else {
                super.onCreate(savedInstanceState);

                if (null != savedInstanceState) {
                    return;
                } else {
                    try {

                        mLocationClient = new LocationClient(getApplicationContext());
                        mBDLocationListener = new MyBDLocationListener();
                        getLocation();
                        mLocationClient.registerLocationListener(mBDLocationListener);
                    } catch (Exception e) {
                        Log.e("LocationInit", "error");
                    }
                }

            }
            // check_reservation is read whether or not select-shop was present. gotoNextForm
            // forwards it to the maintenance-reservation form.
            check_reservation = (String) bundle.getSerializable("check_reservation");
        }
        // This receiver watches ACTION_CLOSE_SYSTEM_DIALOGS so that onRestart can tell a return
        // from the recent-apps screen. onDestroy unregisters it.
        receiver=new MyReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // From Android 13 (TIRAMISU) on, the receiver is registered with RECEIVER_NOT_EXPORTED, so
        // only broadcasts that the system or this app sends can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * Binds every view field this screen uses and attaches the click listeners that onClick
     * dispatches on. The preferred-store views get their listeners later, in initData or
     * setSeruciryNoticeSetup, and only when the store is not yet preferred.
     */
    protected void resetControls() {

        super.resetControls();

        sales_hotline_image = (ImageView) findViewById(R.id.sales_hotline_image);
        TextViewName = findViewById(R.id.TextViewName);
        ImageView backHome = findViewById(R.id.dealer_back);
        mydelar_preferred_store = findViewById(R.id.mydelar_preferred_store);
        my_dealer_distance = findViewById(R.id.my_dealer_distance);

        sales_hotline_layout = findViewById(R.id.sales_hotline_layout);
        sales_hotline_name = findViewById(R.id.sales_hotline_name);
        service_hotline_layout = findViewById(R.id.service_hotline_layout);
        service_hotline_name = findViewById(R.id.service_hotline_name);
        address_name = findViewById(R.id.address_name);
        MapViewDetailShopMap = (TextureMapView) findViewById(R.id.MapViewDetailShopMap);
        nearby_dealer = findViewById(R.id.nearby_dealer);
        gbook_info_xianshi = findViewById(R.id.gbook_info_xianshi);
        dealer_title_head = findViewById(R.id.dealer_title_head);
        mydelar_preferred_store_text = findViewById(R.id.mydelar_preferred_store_text);
        address_layout = findViewById(R.id.address_layout);

        if (null != TextViewName) {
            TextViewName.setText(this.shopName);
        }

        // The header image view is sized through DisplayUtil before getTopPicture loads a picture
        // into it.
        DisplayUtil.setAdaptationView(MyDealerShopInfoNewActivit.this, sales_hotline_image,200);

        // type starts as "" and is only replaced by the bundle value, so equals is called on a
        // string here. Type "1" marks the nearby-shop variant, which hides the gbook section and
        // uses a different title. The listener also skips the E3007 request for this type.
        if(type.equals("1")) {
            gbook_info_xianshi.setVisibility(View.GONE);
            dealer_title_head.setText(getString(R.string.form_carlife_text_near_shop_details));
        }
        backHome.setOnClickListener(this);
        sales_hotline_layout.setOnClickListener(this);
        service_hotline_layout.setOnClickListener(this);
        address_layout.setOnClickListener(this);
        if (nearby_dealer != null) {
            nearby_dealer.setOnClickListener(this);
        }
    }

    /**
     * Besides this activity's own views, this also handles ButtonGoHere and ButtonBluetooth if the
     * layout provides them. The "goHere" action string is the one doWithZenryokuStatus acts on
     * after recheckZenryokuUser.
     */
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.ButtonGoHere:// 进入前奏模式
                recheckZenryokuUser("goHere", "");
                break;
            case R.id.ButtonBluetooth:// 发送到蓝牙
                sendBluetooth();
                break;
            case R.id.dealer_back:
                finish();
                break;//返回我的经销商信息页
            case R.id.sales_hotline_layout:
                    // The dialog shows phonenumber. Only after OK does it open the dialer with a
                    // "tel:" URI. ACTION_DIAL fills in the number without placing the call.
                    DialogHint.showCallService(this, "MS50001", phonenumber, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phonenumber));
                            startActivity(call);

                        }
                    });
                    break;// 我的经销商信息页-拨打销售热线

            case R.id.service_hotline_layout:
                DialogHint.showCallService(this, "MS50001", staffTel, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + staffTel));
                        startActivity(call);
                    }
                });
                break;// 我的经销商信息页-拨打服务热线

        // This builds the same FormItem as a map tap. gotoNextForm then sends it through
        // prepareNextFormParams, which copies the position fields into the launch bundle as well.
        case R.id.address_layout:    //查看地图
                FormItem formItem = new FormItem(16, "id3", shopAddress,"mydeal-shopmap", true, true);
                formItem.map.put("header", getString(R.string.form_msg_store_info_address));
                formItem.map.put("shopname", shopName);
                formItem.map.put("title", shopName);
                formItem.map.put("ownlocation", addressnew);
                formItem.map.put("entire", entire);
                formItem.map.put("latitude",latiue);
                formItem.map.put("longitude",loniue);

                gotoNextForm(formItem);
                break;// 地图跳转

            // The icon and the text share one action. Their listeners are attached in initData
            // and setSeruciryNoticeSetup, and only when the store is not yet preferred.
            case R.id.mydelar_preferred_store:  //首选店
            case R.id.mydelar_preferred_store_text:
                // The preferred-store request is only sent after the user confirms the M76001
                // prompt.
                DialogHint.showPromptDialogBoldPStore(this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        P_Store();
                    }
                },null,"M76001");
                break;
            case R.id.nearby_dealer:  //附近经销商
                // This action carries no shop data. gotoNextForm passes it straight to the base
                // class.
                FormItem formItem2 = new FormItem("neaby_dealear_list_search");
                gotoNextForm(formItem2);
                break;



            default:
                break;

        }
    }

    /**
     * For the two map actions, this adds the users, the shop point, the device address, the
     * distance in metres and the device coordinates. For "login-check" with activityActionFlg set,
     * it records "mydeal-maintenace-input" as lastAction. For the two salesperson-edit actions, it
     * attaches the item itself.
     */
    protected Bundle prepareNextFormParams(FormItem formItem) {

        Bundle params = super.prepareNextFormParams(formItem);

        if (formItem.getAction().equals("mydeal-shopmap") ||
                formItem.getAction().equals("der-search-shopmap")) {
            params.putSerializable("gBookUser", AppMain.getGBookUser());
            params.putSerializable("zenryokuUser", AppMain.getZenryokuUser());
            params.putSerializable("location", locationPoint);
            params.putSerializable("ownlocation", addressnew);
            params.putSerializable("entire", entire);
            params.putSerializable("latitude", latiue);
            params.putSerializable("longitude", loniue);
            params.putSerializable("formItem", formItem);
        } else {
            if (activityActionFlg && formItem.getAction().equals("login-check")) {
                params.putString("lastAction", "mydeal-maintenace-input");
            } else {

                if (formItem.getAction().equals("mydealer-salesperson-edit")
                        || formItem.getAction().equals("der-search-salesperson-edit")) {

                    params.putSerializable("formItem", formItem);
                }
            }
        }

        // The flag is cleared on every call, so a login-check redirect applies only to the first
        // navigation after it was set.
        activityActionFlg = false;

        return params;
    }

    /**
     * Map actions are launched here directly with prepared params. A login-check with
     * activityActionFlg set, while no tab action is in progress, opens either the maintenance
     * input form or the login check, depending on authorisation. "dial-need-result" opens a call.
     * Every action other than "mydeal-shopmap", including der-search-shopmap and login-check after
     * the branch above, then also goes to super.gotoNextForm.
     */
    protected void gotoNextForm(FormItem formItem) {

        if (formItem.getAction().equals("mydeal-shopmap") ||
                formItem.getAction().equals("der-search-shopmap")) {
            Bundle params = prepareNextFormParams(formItem);
            ActivityFactory.getInstance().gotoNextForm(MyDealerShopInfoNewActivit.this, params, true);
        } else if (!tabActionFlg && activityActionFlg &&
                formItem.getAction().equals("login-check")) {
            // When the user is already authorised for maintenance input, the login step is skipped
            // and the maintenance input form opens directly. Both paths carry check_reservation.
            if (AppMain.isAuthorizationChecked("mydeal-maintenace-input")) {
                // 直接查询保养预约
                Bundle params = prepareNextFormParams(new FormItem("mydeal-maintenace-input"));
                params.putSerializable("check_reservation", check_reservation);

                ActivityFactory.getInstance().gotoNextForm(MyDealerShopInfoNewActivit.this, params, true);
            } else {
                Bundle params = prepareNextFormParams(formItem);
                params.putSerializable("check_reservation", check_reservation);

                ActivityFactory.getInstance().gotoNextForm(MyDealerShopInfoNewActivit.this, params, true);
            }
        }
        // The item's value is used as the number to call. The true flag is passed through to
        // call() unchanged.
        if (formItem.getAction().equals("dial-need-result")) {
            call(formItem.getValue(), true);
        } else if (!formItem.getAction().equals("mydeal-shopmap")) {
            super.gotoNextForm(formItem);
        }
    }

    /**
     * Only request code 4 is handled. The screen closes on either terminating result code, or once
     * when AppMain reports a successful maintenance booking. That flag is cleared first, so a
     * later result does not close the screen again.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        if (requestCode == 4) {
            if (resultCode == ActivityFactory.RESULT_TERMINATE_ENABLED) {
                finish();
                return;
            }
            if (resultCode == ActivityFactory.RESULT_CHECK_OF_MAINTENACE_SEND) {
                finish();
                return;
            }

            if (AppMain.getmaintenaceSuccess()) {
                AppMain.setmaintenaceSuccess(false);
                finish();
            }
        }
    }

    /**
     * Takes the shop from the launch bundle. It builds locationPoint from lat and lon, keeps the
     * dealer and branch codes for the picture and preferred-store requests, and then fills the
     * views through initData.
     */
    private void setMyDealerShopInfo(HashMap<String, String> map) {
        String lat;
        String lon;
        TextViewName = (TextView) findViewById(R.id.TextViewName);
        lat = map.get("lat");
        lon = map.get("lon");
        lat = MvUtils.nullSafe(lat);
        lon = MvUtils.nullSafe(lon);
        lat = MyLocation.getLocationValue(lat, "lat");
        lon = MyLocation.getLocationValue(lon, "lon");
        this.locationPoint = lat + "," + lon;
        dealerCode = map.get("dealer_code");
        branchCode = map.get("branch_code");
        initData(map);
    }

    /**
     * Sends the device position, which the location listener stored in lation and lontion, to the
     * E3007 service. The handler runs on the main looper because it updates views. Any cancel or
     * out-of-service result closes the screen.
     */
    private void getMyDealerShopInfo() {

        Handler completeHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:{
                        shopMap = new HashMap<String, String>();
                        mailMap = new HashMap<String, String>();

                        String errCode = MyDealerRemoteMainteMailConnector.getInstance().
                                receive17GetDealerInfo((String) msg.obj, shopMap, mailMap);

                        // "015000" is the success code, and it renders the shop. The listed codes
                        // and any other non-empty code show the code in a blue-button dialog. An
                        // empty code shows the generic E99999 message. Every error dialog closes
                        // the screen when confirmed.
                        if (errCode.equals("015000")) {
                            setSeruciryNoticeSetup(shopMap);
                        }else if (errCode.equals("215110") || errCode.equals("215122") || errCode.equals("215201") || errCode.equals("215202") || errCode.equals("215601") || errCode.equals("215999")) {

                            DialogHint.showPromptDialogBlueBtn(MyDealerShopInfoNewActivit.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            }, errCode);
                        } else if (errCode.equals("")) {

                            DialogHint.showPromptDialog(MyDealerShopInfoNewActivit.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            }, "E99999");
                        } else {

                            DialogHint.showPromptDialogBlueBtn(MyDealerShopInfoNewActivit.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            }, errCode);
                        }
                        break;
                    }
                    case AsyncTaskManager.TASK_CANCELED:
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:{
                        finish();
                        break;
                    }
                }
            }

        };


        // The request body is a small SPML XML document. The coordinates are inserted as strings
        // without escaping, so they must already be plain numbers in text form.
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>");
        sb.append("<CUR_POS_LAT>" + lation + "</CUR_POS_LAT>");
        sb.append("<CUR_POS_LON>" + lontion + "</CUR_POS_LON>");
        sb.append("</SPML>");
           final AsyncTaskManager taskManager = new AsyncTaskManager(this, "E3007", completeHandler, sb.toString());
           taskManager.execute();

    }

    /**
     * Fills the screen from the bundle map. Callers must have run resetControls first, because the
     * hotline, address and preferred-store views are dereferenced without null checks.
     */
    private void initData(final Map<String, String> map) {

        // 获得经销商地址
        shopName = map.get("dealer_name");
        final String phone_number = map.get("phone_number");
        sales_hotline_name.setText("服务热线："+phone_number);
        phonenumber = phone_number;
        String address = map.get("address");
        p_start = map.get("p_store");
        // Only a p_store value of exactly "1" counts as preferred. In that case no click listener
        // is attached, so the preferred-store views stay inert. Any other value, including null,
        // shows the "set as preferred" state and makes both views clickable.
        if("1".equals(p_start)) {
            mydelar_preferred_store.setImageResource(R.drawable.first_store_a);
            mydelar_preferred_store_text.setText("首选店");
        } else {
            mydelar_preferred_store.setImageResource(R.drawable.first_store);
            mydelar_preferred_store_text.setText("设为首选店");
            mydelar_preferred_store.setEnabled(true);
            mydelar_preferred_store_text.setEnabled(true);
            mydelar_preferred_store.setOnClickListener(this);
            mydelar_preferred_store_text.setOnClickListener(this);
        }

        this.shopAddress = address;
        address_name.setText(address);
        this.staffTel = map.get("staff_tel");
        this.service_hotline_name.setText("服务热线："+staffTel);
        // These trimmed and formatted copies are what runZenryoku and sendBluetooth use, not the
        // raw map values shown in the views.
        this.locationName = Utility.poiNameFormat(Utility.trim(MyDealerShopInfoNewActivit.this, shopName));
        this.locationAddress = Utility.poiAddressFormat(Utility.trim(MyDealerShopInfoNewActivit.this, map.get("address")));
        this.locationTelNo = Utility.isValidtelNo(Utility.trim(MyDealerShopInfoNewActivit.this, map.get("phone_number")));
        this.locationTelNo = Utility.isValidtelNo(Utility.trim(MyDealerShopInfoNewActivit.this, phone_number));
        TextViewName.setText(shopName);
        // A missing dealer or branch code sends empty strings instead of "null" text in the
        // picture request.
        if (dealerCode != null && branchCode != null) {
            getTopPicture(dealerCode, branchCode);
        } else {
            getTopPicture("", "");
        }
    }


    /**
     * Renders the shop from the E3007 reply. It fills the same views as initData, moves the map to
     * the shop, and requests the top picture. It reads my_p_store instead of p_store, and the
     * server distance in metres instead of the bundle text.
     */
    private void setSeruciryNoticeSetup(Map<String, String> map) {
        // 获得经销商地址
        shopName = map.get("dealer_name");
        final String phone_number = map.get("phone_number");
        sales_hotline_name.setText("服务热线："+phone_number);
        phonenumber = phone_number;
        String address = map.get("address");
        this.shopAddress = address;
        address_name.setText(address);

        // The distance is in metres, and a missing value becomes "" through nullSafe. Text that
        // parseDouble rejects throws NumberFormatException. For example, 1500 shows as "1.50km"
        // and sets entire to 1500.0.
        double distance =Double.parseDouble(MvUtils.nullSafe(map.get("distance")));
        DecimalFormat df = new DecimalFormat("0.00");
        entire = distance;
        my_dealer_distance.setText(df.format(distance/1000)+"km");

        this.locationName = Utility.poiNameFormat(Utility.trim(MyDealerShopInfoNewActivit.this, shopName));
        this.locationAddress = Utility.poiAddressFormat(Utility.trim(MyDealerShopInfoNewActivit.this, map.get("address")));
        this.locationTelNo = Utility.isValidtelNo(Utility.trim(MyDealerShopInfoNewActivit.this, phone_number));
        TextView textView = (TextView) findViewById(R.id.TextViewName);
        textView.setText(shopName);
        String lat = map.get("lat");
        String lon = map.get("lon");
        String my_p_sotre = (String)map.get("my_p_store");

        if("1".equals(my_p_sotre)) {
            mydelar_preferred_store.setImageResource(R.drawable.first_store_a);
            mydelar_preferred_store_text.setText("首选店");
        } else {
            mydelar_preferred_store.setImageResource(R.drawable.first_store);
            mydelar_preferred_store_text.setText("设为首选店");
            mydelar_preferred_store.setOnClickListener(this);
            mydelar_preferred_store_text.setOnClickListener(this);
        }
        lat = MyLocation.getLocationValue(lat, "lat");
        lon = MyLocation.getLocationValue(lon, "lon");
        // As in setMyDealerShopInfo, the raw strings are joined here without going through
        // parseDouble. The split below expects exactly one comma.
        this.locationPoint = lat + "," + lon;

        // The codes are overwritten with the server's values, so a later P_Store call uses the
        // dealer from this reply.
        dealerCode = map.get("dealer_code");
        branchCode = map.get("branch_code");

        setSeruciryNoticeSetup2(map);

        // A point like "39915000,116404000" gives 39.915 and 116.404 degrees. If the split does
        // not yield two parts, endlat and endlon keep their old values, and the marker is placed
        // there.
        String []point = locationPoint.split(",");
        if(point.length==2) {
            endlat= Double.parseDouble(point[0])/ 1E6;
            endlon=Double.parseDouble((point[1]))/1E6;
        }

        // A new click listener and a new marker are added each time this runs. No overlays are
        // cleared first, so repeated replies add further markers and replace the info window.
        mBaidumap=MapViewDetailShopMap.getMap();
        mBaidumap.setMapType(this.mBaidumap.MAP_TYPE_NORMAL);
        mBaidumap.getUiSettings().setAllGesturesEnabled(false);
        mBaidumap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng latLng) {
                //点击事件
                FormItem formItem = new FormItem(16, "id3", shopAddress, "mydeal-shopmap", true, true);
                formItem.map.put("header", getString(R.string.form_msg_store_info_address));
                formItem.map.put("shopname", shopName);
                formItem.map.put("title", shopName);
                formItem.map.put("ownlocation", addressnew);
                formItem.map.put("entire", entire);
                formItem.map.put("latitude",latiue);
                formItem.map.put("longitude",loniue);
                gotoNextForm(formItem);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });

        LatLng pointA = new LatLng(endlat, endlon);//创建Marker的坐标
        mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(pointA).zoom(18f).build());//设置显示等级
        mBaidumap.setMapStatus(mMapStatusUpdate);
        bitmap = BitmapDescriptorFactory.fromResource(R.drawable.location_map_bule);//创建Marker图标
        MarkerOptions option = new MarkerOptions().position(pointA).icon(bitmap);//创建Marker覆盖物
        mBaidumap.addOverlay(option);//将覆盖物显示
        LinearLayout linearLayout = new LinearLayout(getApplicationContext());
        linearLayout.setBackgroundResource(R.drawable.pop_bg);
        linearLayout.setGravity(Gravity.CENTER);

        // Only one child is removed here, and only on the first call, unlike the two removals in onCreate.
        if (!mapChildRemoved) {
            MapViewDetailShopMap.removeViewAt(1);
            mapChildRemoved = true;
        }
        MapViewDetailShopMap.showZoomControls(false);

        TextView textView1 = new TextView(getApplicationContext());
        textView1.setText(shopName);
        textView1.setTextSize(12);
        linearLayout.addView(textView1);
        InfoWindow mInfoWindow = new InfoWindow(linearLayout,pointA,-80);
        mBaidumap.showInfoWindow(mInfoWindow);



        // The top picture is requested again for the codes from the reply, even if initData
        // already requested it for the bundle's codes.
        if (dealerCode != null && branchCode != null) {
        getTopPicture(dealerCode, branchCode);
    } else {
        getTopPicture("", "");
    }
    }

    /**
     * Pushes formData into the list adapter and then sizes the list to lineCount rows. For
     * example, a 48dp item height at density 3.0 is 144 px, and 3 rows give a height of 432 px.
     */
    protected void updateData() {
        if (mListView != null && formData != null) {

            ((FormAdapter) mListView.getAdapter()).updateItems(formData);
            mListView.setFooterDividersEnabled(false);

            TypedValue typedValue = new TypedValue();
            this.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, typedValue, true);
            TypedValue.coerceToString(typedValue.type,typedValue.data);
            DisplayMetrics metrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The height is the item height in pixels times lineCount. When lineCount is 0, this
            // sets the list height to 0.
            int height = (int)(typedValue.getDimension(metrics)*lineCount);

            ViewGroup.LayoutParams params = mListView.getLayoutParams();
            params.height = height;
            mListView.requestLayout();
        }
    }


    /**
     * For "goHere", the shop point is split and converted with MyLocation's formatters. If
     * locationPoint does not split into two parts, empty coordinate strings are passed on.
     */
    protected void doWithZenryokuStatus(String action, String param) {

        super.doWithZenryokuStatus(action, param);

        if (action.equals("goHere")) {
            String []strs = locationPoint.split(",");
            String latitude = "";
            String longitude = "";
            if (strs != null && strs.length == 2) {
                latitude = MyLocation.getLatitudeStr(strs[0], true, 3);
                longitude = MyLocation.getLongitudeStr(strs[1], true, 3);
            }

            // A status of "0" starts route guidance with the formatted shop data. Any other status
            // opens the zenryoku-guide form instead.
            if (AppMain.getZenryokuUser().getStatus().equals("0")) {
                runZenryoku(locationName ,latitude,
                        longitude, locationAddress, locationTelNo);
            } else {
                FormItem formItem = new FormItem("zenryoku-guide");
                gotoNextForm(formItem);
            }
        }
    }

    /**
     * Sets only the service hotline. The number shown in the view is the one the service-hotline
     * dialog later dials.
     */
    private void setSeruciryNoticeSetup2(Map<String, String> map) {
        this.staffTel = map.get("staff_tel");
        this.service_hotline_name.setText("服务热线："+staffTel);
}
    /**
     * A missing "settingsBluetooth" preference, read as -1, shows the not-available error.
     * Otherwise the shop point is converted to degrees, and an error dialog is shown if either
     * coordinate string is empty.
     */
    private void sendBluetooth() {
        SharedPreferences settings = getSharedPreferences("PrefSettings", Context.MODE_PRIVATE);
        int btValue = settings.getInt("settingsBluetooth", -1);
        if (btValue == -1) {
            handleError(R.string.dlg_msg_bluetooth_not_available);
        } else {
            String latitude = "", longitude = "";

            // Each part is parsed as an int and divided by 1E6. For example, "39915000" becomes
            // 39.915 before formatDouble turns it into text.
            String []points = locationPoint.split(",");
            if (points != null && points.length == 2) {
                latitude = Utility.formatDouble(Utility.parseInt(points[0]) / 1E6);// 纬度
                longitude = Utility.formatDouble(Utility.parseInt(points[1]) / 1E6);// 经度
            }
            if (latitude.equals("") || longitude.equals("")) {
                DialogFactory.show(MyDealerShopInfoNewActivit.this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
            } else {
                // When editable is set, the name, tel and address come from the edit fields and
                // replace the values from initData or setSeruciryNoticeSetup. An edit text with
                // null content becomes "".
                if (editable) {
                    EditText edit = (EditText) findViewById(R.id.EditTextName);
                    if (edit.getText() == null) {
                        locationName = "";
                    } else {
                        locationName = Utility.trim(MyDealerShopInfoNewActivit.this, edit.getText().toString());
                    }

                    edit = (EditText) findViewById(R.id.EditTextTel);
                    if (edit.getText() == null) {
                        locationTelNo = "";
                    } else {
                        locationTelNo = Utility.trim(MyDealerShopInfoNewActivit.this, edit.getText().toString());
                    }

                    edit = (EditText) findViewById(R.id.EditTextAddress);
                    if (edit.getText() == null) {
                        locationAddress = "";
                    } else {
                        locationAddress = Utility.trim(MyDealerShopInfoNewActivit.this, edit.getText().toString());
                    }
                }

            }
        }
    }
  /**
   * Asks the server (76001) to make this dealer the preferred store, using the stored dealer and
   * branch codes. If either code is null, the task is never executed and the handler never runs.
   */
  private void P_Store() {

        Handler completeHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:{
                        MyAddress mAddress = new MyAddress();
                        if (null != msg.obj) {
                            String errCode = DlrSearchNearConnector.getInstance().
                                    receiveSettingPStore((String) msg.obj, mAddress);

                            // "076000" is success. It switches both views to the preferred state,
                            // disables them so they cannot be tapped again, and sets AppMain's
                            // isSelectShop flag. A non-empty error code is shown in a blue-button
                            // dialog, and confirming it closes the screen.
                            if (errCode.equals("076000")) {
                                mydelar_preferred_store.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.first_store_a, null));
                                mydelar_preferred_store_text.setText("首选店");
                                mydelar_preferred_store.setEnabled(false);
                                mydelar_preferred_store_text.setEnabled(false);
                                AppMain.getInstance().isSelectShop=true;
                            } else if (errCode != null && !errCode.equals("")) {

                                DialogHint.showPromptDialogBlueBtn(MyDealerShopInfoNewActivit.this,new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        finish();
                                    }

                                }, errCode);
                            } else if (errCode.contains("777")) {

                                DialogHint.showPromptDialogBlueBtn(MyDealerShopInfoNewActivit.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        finish();
                                    }
                                }, errCode);
                            } else {

                                DialogHint.showPromptDialog(MyDealerShopInfoNewActivit.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                          finish();
                                    }
                                }, "E99999");
                            }

                        }
                        break;
                    }
                    // Any task result other than TASK_OK closes the screen. A TASK_OK with a null
                    // body does nothing.
                    default: {
                        finish();
                        break;
                    }
                }
            }

        };
        // The two codes are passed as execute arguments. This differs from the E3007 and E6008
        // calls, which pass a prebuilt XML body to the constructor.
        AsyncTaskManager taskManager = new AsyncTaskManager(this, "76001", completeHandler, true);
        if (dealerCode != null && branchCode != null) {
            taskManager.execute(dealerCode, branchCode);
        }
    }
    /**
     * Configures the shared mLocationClient and starts it. The caller must have created the client
     * first. The scan span would repeat requests every 5 seconds, but the listener stops the
     * client after the first result.
     */
    public void getLocation(){
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度

        option.setCoorType("bd09ll");//设置返回经纬度坐标类型：百度经纬度坐标

        // The listener stops the client after one result, so this interval only matters if that
        // result is null or the stop is skipped.
        option.setScanSpan(5000);//设置发起定位请求的间隔，单位ms

        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();

    }

    /**
     * Computes the great-circle distance in metres between two points given as longitude then
     * latitude, using the haversine formula on a sphere of EARTH_RADIUS. Points one degree of
     * latitude apart on the same meridian come out at about 111 km.
     */
    public static double getDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        // 纬度
        double lat1 = rad(latitude1);
        double lat2 = rad(latitude2);
        // 经度
        double lon1 = rad(longitude1);
        double lon2 = rad(longitude2);
        // 纬度之差
        double a = lat1 - lat2;
        // 经度之差
        double b = lon1 - lon2;
        // 计算两点距离的公式
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(b / 2), 2)));
        // 弧长乘地球半径, 返回单位: 米
        s = s * EARTH_RADIUS;
        s = Math.round(s * 10000d) / 10000;
        return s;
    }

    /**
     * Shows an error dialog with the given string resource as its message.
     */
    private void handleError(int format) {
        DialogFactory.show(MyDealerShopInfoNewActivit.this, DialogFactory.DialogType.ERROR, format);
    }

    /**
     * Back closes this screen directly. Menu is consumed, so it has no effect here. All other keys
     * go to the base class.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();

            return true;

        } else if (keyCode == KeyEvent.KEYCODE_MENU) {

            return true;

        }

        return super.onKeyDown(keyCode, event);

    }
    /**
     * Handles location results from mLocationClient. It stores the device position in the fields
     * shared with the map form and the E3007 request. The request is fired only on the first
     * result, while the client is still started.
     */
    private class MyBDLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                latiue = location.getLatitude();
                loniue = location.getLongitude();
                // The degrees are scaled by one million and formatted with MyLocationBaidu for the
                // request. Because isStarted is checked before stop(), a second callback after
                // stopping does not repeat the request.
                lation = MyLocationBaidu.getLatitudeStr(""+location.getLatitude()*1000000,false,2);
                lontion = MyLocationBaidu.getLongitudeStr(""+latLng.longitude*1000000,false,2);
                address = location.getAddrStr();
                if (mLocationClient.isStarted()) {
                    if(lation != null && !lation.equals("") && lontion != null
                            && !lontion.equals("") && !type.equals("1")) {
                        getMyDealerShopInfo();
                    }
                    mLocationClient.stop();

                }

            }
            // This runs even when location is null. In that case addressnew takes the previous
            // address value, which is null before any result.
            addressnew = address;
        }


    }
    /**
     * Each return to the screen stops the old client and starts a new one. The new location result
     * fetches and renders the shop again. The restart is skipped once when the user came back from
     * the recent-apps screen.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        if(isRecent) {
            isRecent = false;
            return;
        }
    // The old listener is unregistered before a new client is built, so the previous client cannot
    // deliver a second result.
    stopLocationClient();
    try {
        mLocationClient = new LocationClient(getApplicationContext());
        mBDLocationListener = new MyBDLocationListener();
        getLocation();
        mLocationClient.registerLocationListener(mBDLocationListener);
    } catch (Exception e) {
        Log.e("LocationInit", "error");
    }
}
    /**
     * Safe to call repeatedly. It only acts when a client exists, and it stops delivery by
     * removing the listener and stopping the client.
     */
    private void stopLocationClient() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mBDLocationListener);
            mLocationClient.stop();
        }
    }
    /**
     * Releases the receiver, the location client and the map view. For the nearby-shop variant
     * (type "1"), it also clears AppMain's isFromServiceOrderNone flag.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        shopName = null;
        shopMap = null;
        check_reservation = null;
        locationName = null;
        locationPoint = null;
        locationAddress = null;
        locationTelNo = null;
        // The receiver is always created in onCreate, so this unregister call only has a
        // registration to match when onCreate reached the registerReceiver call.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        stopLocationClient();

        if(MapViewDetailShopMap!=null){
            MapViewDetailShopMap.onDestroy();
        }

        if ("1".equals(type)) {
            AppMain.getInstance().isFromServiceOrderNone = false;
        }
    }

    /**
     * The map view must receive the activity's pause and resume events to pause and restart its
     * rendering.
     */
    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        if (MapViewDetailShopMap != null){
            MapViewDetailShopMap.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView. onResume ()，实现地图生命周期管理
        if (MapViewDetailShopMap != null){
            MapViewDetailShopMap.onResume();
            Log.e("BNSDKDemo", "mapview onresume");
        }
    }

    // 获取经销商顶部图片
    private void getTopPicture(final String dealerCode, final String branchCode) {

        // Requests the header picture (E6008) for a dealer and branch. On "0E6000" with a
        // non-empty image URL, that image is loaded into sales_hotline_image. In every other
        // TASK_OK case with a body, the URL from GbmoInterface.getServiceUrl("30008") is loaded
        // instead.
        Handler completeHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK: {
                        TopPictureBean mTopPictureBean = new TopPictureBean();
                        if (msg.obj != null) {
                            String statusCode = InsurancePointConnector.getInstance().receiveGetTopPicture((String) msg.obj,
                                    mTopPictureBean);
                            if(statusCode.equals("0E6000")) {
                                String url = mTopPictureBean.getImgUrl();
                                if(url != null && !url.equals("")) {
                                    httpClientUtils.getInstance().httpClientDownImage(MyDealerShopInfoNewActivit.this,
                                            url, sales_hotline_image);
                                } else {
                                    httpClientUtils.getInstance().httpClientDownImage(MyDealerShopInfoNewActivit.this,
                                            GbmoInterface.getServiceUrl("30008"), sales_hotline_image);
                                }
                            } else {
                                httpClientUtils.getInstance().httpClientDownImage(MyDealerShopInfoNewActivit.this,
                                        GbmoInterface.getServiceUrl("30008"), sales_hotline_image);
                            }
                        }
                        break;
                    }
                    // Any non-OK result closes the whole screen, not just the picture area.
                    default: {
                        finish();
                        break;
                    }
                }
            }
        };

        // The codes are inserted as text, so an empty code gives empty DEALER_CODE or BRANCH_CODE
        // elements.
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>");
        sb.append("<DEALER_CODE>" + dealerCode + "</DEALER_CODE>");
        sb.append("<BRANCH_CODE>" + branchCode + "</BRANCH_CODE>");
        sb.append("</SPML>");

        final AsyncTaskManager taskManager = new AsyncTaskManager(this, "E6008", completeHandler, sb.toString());
        taskManager.execute();
    }
    /**
     * Receives ACTION_CLOSE_SYSTEM_DIALOGS and flags the "recentapps" reason for onRestart. The
     * home key constant is declared but has no branch, so it leaves isRecent unchanged.
     */
    private class MyReceiver extends BroadcastReceiver {
        private final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        private final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // A broadcast without a reason extra is ignored, and only the recent-apps reason
                // sets the flag.
                if (reason != null) {
                    if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                        // 点击了最近任务按钮
                        isRecent = true;
                    }
                }
            }
        }
    }
}
