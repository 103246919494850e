/*
 * Shows the details of one item passed in through the intent's formParams bundle, and can plan a
 * route from the device's current position to that item. onCreate builds the form rows with
 * prepareFormData before the base class starts, and that call also fills the location fields. When
 * location permission is held, onCreate then initializes the Baidu navigation engine and registers
 * a network location listener. Tapping the Baidu button runs informLocation, whose one-shot lookup
 * hands its fix to launchNavigators; that method converts the stored locationPoint and passes
 * start and end nodes to routePlanToNavi, whose handler opens the guide screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocationBaidu;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

import java.util.ArrayList;
import java.util.List;

public class GMemoryDetailActivity extends BaseFormActivity{
    private String id = "";
    private String locationName = "";
    private String locationPoint = "";
    private String locationAddress = "";
    private String locationTelNo = "";
    /**
     * Sentinels where -1.0 means no fix; informLocation resets both before each lookup, and
     * navigation starts only when neither is still -1.0.
     */
    private Double locationLon = -1.0, locationLat = -1.0;
    private static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    private String mSDCardPath = null;
    public static final String ROUTE_PLAN_NODE = "routePlanNode";
    private MyLocation myLocation = null;
    private boolean mIsEngineInitSuccess = false;
    public static final String TAG = "BAIDUSDK";
    private String authinfo = null;
    private LocationManager mLocationManager;
    /**
     * Latest network fix written by mLocationListener; route planning uses the Baidu lookup
     * result, not these values.
     */
    private double mCurrentLat,mCurrentLng;
    /**
     * Registered in initLocation and removed in onDestroy; each update overwrites mCurrentLat and
     * mCurrentLng and shows them in a long toast.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mCurrentLat = location.getLatitude();//获取纬度
            mCurrentLng = location.getLongitude();//获取经度
            Toast.makeText(GMemoryDetailActivity.this, String.valueOf(mCurrentLat) + "--" + String.valueOf(mCurrentLng), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Intent.getExtras returns a copy, so the bundle with the prepared 'formData' must be
        // written back with putExtras, and this must happen before super.onCreate so the rows are
        // already in the intent when the base class starts.
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            bundle.putSerializable("formData", prepareFormData());
            this.getIntent().putExtras(bundle);
        }
        super.onCreate(savedInstanceState);
        // A recreated activity skips the title, the permission check and navigation setup.
        if(savedInstanceState != null){
            return ;
        }
        Bundle params = bundle != null ? bundle.getBundle("formParams") : null;
        String typeName = params != null ? params.getString("TYPE_NAME") : null;
        if(typeName != null && !("").equals(typeName)){
            TextView title = (TextView)findViewById(R.id.title);
            title.setText(typeName);
        }
        // Index of the last row, or -1 when formData is null or empty, so no row is read in either
        // case.
        int size = formData == null ? -1 : formData.size() - 1;
        FormItem item = size >= 0 ? formData.get(size) : null;
        String location = item != null ? (String)item.map.get("location") : null;
        if(location != null && !location.equals("")){
           ;
        }
        // Both fine and coarse location must be granted before the engine and location updates
        // start; otherwise permission is requested and onRequestPermissionsResult repeats this
        // check.
        if (PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION")
                && PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION")) {
            initNavi();//初始化导航
            initLocation();
        } else {
            PermissionHelp.requestPrivacyPermission(this, "LOCATION", getResources().getString(R.string.text_permission_3), null);
        }
    }

    private void initLocation() {
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager != null) {
            // Returns with a toast only when neither permission is granted, so either one is
            // enough to register for updates.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this,"没有权限",Toast.LENGTH_SHORT).show();
                return;
            }
            // Network provider updates no more often than every 1000 ms and only after 1000 m of
            // movement.
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,1000,1000,mLocationListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 已授权
        if (PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION")
                && PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION")) {
            initNavi();//初始化导航
            initLocation();
        }else{
            // 未授权
            PermissionHelp.requestPrivacyPermission(this, "LOCATION", getResources().getString(R.string.text_permission_3), null);
        }
    }

    private void initNavi() {
        // 判断baiduNaviManager 是否已经初始化，已经进行过初始化操作则直接返回
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            return;
        }
        // Initialization is asynchronous: the listener logs the key check, then success or
        // failure, and TTS is set up only after initSuccess.
        BNaviInitConfig config = new BNaviInitConfig.Builder().naviInitListener(new IBaiduNaviManager.INaviInitListener() {
            @Override
            public void onAuthResult(int status, String message) {
                Log.e(TAG, 0 == status ? "key校验成功!" : "key校验失败, " + message);
            }

            @Override
            public void initStart() {
                Log.e(TAG, "initStart");
                BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(true);
            }

            @Override
            public void initSuccess() {
                Log.e(TAG, "initSuccess cuid = " + BaiduNaviManagerFactory.getBaiduNaviManager().getCUID());
                initTTS();//初始化语音播报
                // Sends the 'com.navi.ready' broadcast only once init has succeeded and TTS setup
                // has been requested.
                sendBroadcast(new Intent("com.navi.ready"));
            }

            @Override
            public void initFailed(int errCode) {
                Log.e(TAG, "initFailed = " + errCode);
            }
        }).build();
        BaiduNaviManagerFactory.getBaiduNaviManager().init(this, config);
    }

    /**
     * Called only from initSuccess, because the TTS manager is configured after the navigation
     * engine is ready.
     */
    private void initTTS() {
        // 使用内置TTS
        BNTTsInitConfig config = new BNTTsInitConfig.Builder()
                .context(getApplicationContext())
                .appId("YOUR_TTS_APP_ID")
                .appKey("YOUR_TTS_APP_KEY")
                .secretKey("YOUR_TTS_SECRET_KEY")
                .authSn("YOUR_TTS_AUTH_SN")
                .build();
        BaiduNaviManagerFactory.getTTSManager().initTTS(config);
    }

    @Override
    protected ArrayList<FormItem> prepareFormData() {
        ArrayList<FormItem> data = new ArrayList<FormItem>();
        FormItem item = null;
        Bundle params = null;
        //获取参数
        if(getIntent().getExtras() != null ){
            params = getIntent().getExtras().getBundle("formParams");
            if(params != null){
                item = (FormItem)params.getSerializable("formItem");
            }
        }
        if(item == null ){
            return data;
        }
        id = item.getId();
        String spotName = Utility.poiNameFormat(item.getValue());
        if(spotName != null && !spotName.equals("")){
            FormItem spotNameItem = new FormItem(3, "id1", "目的地："+spotName, "map_detail_baidu_key", true, true);
            spotNameItem.map.put("location", item.map.get("location"));
            spotNameItem.map.put("spotName", item.getValue());
            data.add(spotNameItem);
        }
        String telNo = (String) item.map.get("telno");
        if(telNo != null && !"".equals(telNo)){
            FormItem telNoItem = new FormItem(3, "id2", "电  话："+telNo, "dial", true, true);
            telNoItem.map.put("header", getString(R.string.form_msg_store_info_tel_en));
            data.add(telNoItem);
        }
        String address = item.getExtra();
        if(address == null || address.equals("")){
            address = getString(R.string.form_msg_no_address);
        }
        FormItem addressItem = new FormItem(3, "id3", "地  址："+address, "map_detail_baidu_key", true, true);
        addressItem.map.put("header", getString(R.string.form_msg_address));
        addressItem.map.put("location", item.map.get("location"));
        addressItem.map.put("spotName", item.getValue());
        data.add(addressItem);

        // Cached for the whole screen; launchNavigators parses locationPoint as the destination.
        locationName = Utility.poiNameFormat(item.getValue());
        locationPoint = (String) item.map.get("location");
        locationAddress = Utility.poiAddressFormat(item.getExtra());
        locationTelNo = Utility.isValidtelNo((String) item.map.get("telno"));

        return data;
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        Button button = (Button) findViewById(R.id.ButtonBaidu);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);

        //返回
        ImageView footer = (ImageView)findViewById(R.id.page_back);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    protected Bundle prepareNextFormParams(FormItem item) {
        // For map rows, a location without a comma or with non-integer parts makes the index or
        // parseInt throw before the item is stored; otherwise the entry is replaced with
        // locationPoint.
        Bundle params = super.prepareNextFormParams(item);
        if(item.getAction().equals("map_detail_baidu_key")){
            String location = (String) item.map.get("location");
            if(location != null){
                String[] point = location.split(",");
                int lat = Integer.parseInt(point[0]);
                int lon = Integer.parseInt(point[1]);
                item.map.remove("location");
                item.map.put("location", locationPoint);
            }
            // The clicked item and the current user objects from AppMain travel to the next
            // screen.
            params.putSerializable("formItem", item);
            params.putSerializable("gBookUser", AppMain.getGBookUser());
            params.putSerializable("zenryokuUser", AppMain.getZenryokuUser());
        }
        return params;
    }

    @Override
    protected void gotoNextForm(FormItem itemClicked){
        // Map rows open the next form only with both location permissions; dial rows confirm in a
        // dialog before call runs; every other action goes to the base class.
        if(itemClicked.getAction().equals("map_detail_baidu_key")){
            if (PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION")
                    && PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION")) {
                Bundle params = prepareNextFormParams(itemClicked);
                ActivityFactory.getInstance().gotoNextForm(this, params, true);
            } else {
                PermissionHelp.requestPrivacyPermission(this, "LOCATION", getResources().getString(R.string.text_permission_3), null);
            }
        }else if(itemClicked.getAction().equals("dial")){
            // 拨打电话
            DialogHint.showCustomService(this, "拨打电话", itemClicked.getValue(), 60, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    // 拨打电话
                    call(itemClicked.getValue());
                }
            });
        }else{
            super.gotoNextForm(itemClicked);
        }
    }
    /**
     *
     * @param hasFocus 若hasFocus==true，说明Activity界面结束加载完毕
     * 以下代码得以有效执行的前提是List高度已经改变,在onCreate()中是得不到正确的长度的。
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sums the heights of the child rows currently laid out and fixes the list height to that
        // total, so the list is exactly as tall as its rows; with no children the height becomes
        // 0.
        if (hasFocus) {
            mListView.setFooterDividersEnabled(false);
            int h = 0;
            for (int i = 0, len = mListView.getChildCount(); i < len; i++) {
                View temp = mListView.getChildAt(i);
                h += temp.getHeight();
            }
            LayoutParams lp = mListView.getLayoutParams();
            lp.height = h;
            mListView.requestLayout();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the updates registered in initLocation; mLocationManager stays null if
        // initLocation never ran.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
        id = null;
        locationName = null;
        locationPoint = null;
        locationAddress = null;
        locationTelNo = null;
    }

    @Override
    public void onClick(View v){
        // Clicks are ignored while isProcessing is set; otherwise the base handler runs first, and
        // the Baidu button then starts locating.
        if(!isProcessing){
            super.onClick(v);
            int viewId = v.getId();
            if(viewId == R.id.ButtonBaidu){
                informLocation();
            }
        }
    }

 /**
  * Current Baidu position lookup; it is stopped in onPause and replaced on each informLocation
  * call.
  */
 MyLocationBaidu myLocationBaidu = null;

    @Override
    public void onPause() {
        super.onPause();
        if(myLocation != null) {
            myLocation.stop();
        }
        if(myLocationBaidu != null) {
            myLocationBaidu.stop(false);
        }
    }

    private void informLocation(){
        // Cleared first so a stale fix from an earlier lookup can't start navigation.
        locationLon = -1.0;
        locationLat = -1.0;
        // The one-slot array lets the handler, which is created before the lookup object, reach
        // that object once it is assigned below.
        final MyLocationBaidu[] lookup = new MyLocationBaidu[1];
        Handler mHandlerBaiduLocation = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(final Message msg) {
                switch(msg.what) {
                    // Message 100 stops the lookup and starts navigation only if a position is
                    // present and both coordinates differ from -1.0.
                    case 100: {
                        lookup[0].stop(false);
                        if(lookup[0].getMyLocation() != null) {
                            locationLat = lookup[0].getMyLocation().latitude;
                            locationLon = lookup[0].getMyLocation().longitude;
                            if(locationLat != -1.0 && locationLon != -1.0) {
                                // 从当前位置导航至目的地
                                launchNavigators(locationLat,locationLon);
                            }
                        }
                        break;
                    }
                    // 102 and 106 only stop the lookup; no navigation starts and nothing is shown.
                    case 102:
                    case 106: {
                        lookup[0].stop(false);
                        break;
                    }
                }
            }
        };

        // Any earlier lookup is stopped first, so only one is running and delivering to a handler.
        if(myLocationBaidu != null) {
            myLocationBaidu.stop(false);
        }
        myLocationBaidu = new MyLocationBaidu(this, mHandlerBaiduLocation, true);
        lookup[0] = myLocationBaidu;
        myLocationBaidu.start(false, 15);
    }
    /**
     * Example: if Utility.parseInt yields 31230000 and 121470000 for the two parts, dividing by
     * 1E6 gives 31.23 and 121.47 before conversion to Baidu coordinates.
     */
    private void launchNavigators (Double lat,Double lng){
        Double endLat = -1.0;
        Double endLon = -1.0;
        LatLng ptCenter = null;

        // 目的地坐标以 1E6 倍整数保存，换算后转为百度坐标
        String[] point = locationPoint != null ? locationPoint.split(",") : null;
        if(point != null && point.length==2)
        {
            endLat = Utility.parseInt(point[0]) / 1E6;
            endLon = Utility.parseInt(point[1]) / 1E6;
            LatLng pro = new LatLng(endLat, endLon);
            ptCenter = MyLocationBaidu.convertBaiduGeoPoint(pro);
        }

        // A null locationPoint or one that does not split into exactly two parts keeps the -1.0
        // sentinels, so the default error dialog appears instead of route planning.
        if (endLat == -1.0 || endLon == -1.0) {
            DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
            return;
        }

        // The start node is the fresh Baidu fix and the end node is the converted destination.
        routePlanToNavi(
                new BNRoutePlanNode.Builder()
                        .latitude(lat)
                        .longitude(lng)
                        .build(),
                new BNRoutePlanNode.Builder()
                        .latitude(ptCenter.latitude)
                        .longitude(ptCenter.longitude)
                        .build());
    }
    /**
     * 开始算路
     */
    private void routePlanToNavi(BNRoutePlanNode startNode,BNRoutePlanNode endNode) {

        List<BNRoutePlanNode> list = new ArrayList<>();
        list.add(startNode);
        list.add(endNode);

        Bundle bundle = new Bundle();
        bundle.putInt("calc_route_vehicle_type", 1);
        // A running cruise session is stopped before route planning starts.
        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }

        // Planning results arrive on the main looper as message codes, and only 8000 opens another
        // screen.
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(list,1,
                bundle,new Handler(Looper.getMainLooper()){
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1003: { // 算路失败
                                Toast.makeText(getApplicationContext(),"算路失败",Toast.LENGTH_SHORT).show();
                                break;
                            }
                            case 1002: { // 算路成功
                                Toast.makeText(getApplicationContext(),"算路成功",Toast.LENGTH_SHORT).show();
                                Bundle info = (Bundle)msg.obj;
                                if (info != null) {
                                    String limitInfo = info.getString("traffic_limit_info");
                                    Log.d("OnSdkDemo", "info = " + limitInfo);
                                }
                                break;
                            }
                            case 1000: { // 开始算路
                                Toast.makeText(getApplicationContext(),"算路开始",Toast.LENGTH_SHORT).show();
                                break;
                            }
                            case 8000: { // 开始导航
                                Toast.makeText(getApplicationContext(),"算路成功准备进入导航",Toast.LENGTH_SHORT).show();
                                boolean isExsitBNDemoGuideActivity = false;
                                // Scans the shared activityList for a class name ending in
                                // BNDemoGuideActivity, so a second guide screen is never started
                                // on top of an open one.
                                for(Activity act:BaseFormActivity.activityList){
                                    String className = act.getClass().getName();
                                    if(className.endsWith("BNDemoGuideActivity")){
                                        isExsitBNDemoGuideActivity = true;
                                        break;
                                    }
                                }
                                // 导航画面尚未打开时才启动
                                if(!isExsitBNDemoGuideActivity){
                                    Intent intent = new Intent(GMemoryDetailActivity.this, BNDemoGuideActivity.class);
                                    startActivity(intent);
                                }
                                break;
                            }
                        }
                    }
                });
    }

}
