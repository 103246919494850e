/*
 * Shows dealers near the user in a list, either around a located position or matching a keyword
 * typed for a chosen city. onCreate starts the Baidu LocationClient, and the first fix sets
 * lation, lontion and city before getShop sends them as request "E3004". The search button, or a
 * city picked in onActivityResult, runs Search, which sends the city text, keyword and coordinates
 * as "E3006". Both result handlers refill the shared searchList, sort it by distance, rewrite each
 * distance as display text and bind a new SimpleAdapter. Tapping a row passes its map to the
 * shop-info form, and onRestart repeats the last kind of query when AppMain.isSelectShop is set.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocationBaidu;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyNearbyDealerListSearchActivity extends BaseFormActivity {

    private String KEY_PREV = "prev";
    /**
     * These keys serve both as keys inside each dealer row map and as the SimpleAdapter "from"
     * keys. KEY_DISTANCE must stay "distance", because sortShopList and setPrevList read that
     * literal key.
     */
    public String KEY_DISTANCE = "distance"; // 键值：距离
    public String KEY_DEALER_NAME = "dealer_name"; // 键值：经销商名称
    public String KEY_DEALER_ADDRESS = "address"; // 键值：经销商地址
    /**
     * Shared by getShop and Search. Each successful response clears it and refills it in place,
     * and each adapter is built over this same list object, so notifyDataSetChanged shows whatever
     * the list holds at that moment.
     */
    private List<Map<String, String>> searchList = new ArrayList<Map<String, String>>();
    /**
     * Coordinate text produced by MyLocationBaidu from the latest fix. It stays empty until the
     * first fix, and Search sends it unchanged even then.
     */
    String lation = ""; // 纬度
    String lontion = "";// 经度
    private ListView listview;
    private ImageView image_back;
    private TextView nearby_dealear_city;
    private ImageView nearby_dealear_city_down;
    private ImageView nearby_dealear_input_search;
    private SimpleAdapter adapter;
    private EditText nearby_dealear_input; // 搜索框
    double latitude;
    double longitude;
    LocationClient mLocationClient;
    MyBDLocationListener mBDLocationListener;
    /**
     * Shown and sent until a location fix or a picked city replaces it. It is also the text
     * restored when the city picker returns nothing usable.
     */
    private String city = "北京";
    private String address;
    private View lineView;
    /**
     * Substrings stripped from city names before display. They are filled from the comma-separated
     * service value in onCreate, and the array stays null when that value is missing or empty.
     */
    private String[] cityLevelList = null;
    /**
     * Set after a keyword search succeeds; onRestart uses it to choose between repeating Search
     * and locating again.
     */
    private boolean isSearch = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When restored from saved state, this returns before any view is bound, so no listeners
        // or location client are set up in that case.
        if (savedInstanceState != null) {
            return;
        }
        listview = (ListView) findViewById(R.id.list_view);
        lineView = (View)findViewById(R.id.view_line);
        image_back = (ImageView) findViewById(R.id.list_images_back);
        nearby_dealear_city = (TextView) findViewById(R.id.nearby_dealear_city);
        nearby_dealear_city_down = (ImageView) findViewById(R.id.nearby_dealear_city_down);
        nearby_dealear_input = (EditText) findViewById(R.id.nearby_dealear_input);
        nearby_dealear_input_search = (ImageView) findViewById(R.id.nearby_dealear_input_search);
        nearby_dealear_input_search.setOnClickListener(this);
        image_back.setOnClickListener(this);
        nearby_dealear_city.setOnClickListener(this);
        nearby_dealear_city_down.setOnClickListener(this);
        // For example, a value "A,B" gives the array {"A","B"}, and a value with no comma gives a
        // one-element array holding the whole value.
        String areaLevelList= GbmoInterface.getServiceVal("DQ001");
        if (areaLevelList!=null&&!areaLevelList.equals("")){
            if (areaLevelList.contains(",")){
                cityLevelList= areaLevelList.split(",");
            }else {
                cityLevelList=new String[1];
                cityLevelList[0]=areaLevelList;
            }
        }
        // A failure while creating or starting the client is only logged; no request is sent and
        // the list stays empty.
        try {
            mLocationClient = new LocationClient(getApplicationContext()); // 声明LocationClient类
            mBDLocationListener = new MyBDLocationListener();
            mLocationClient.registerLocationListener(mBDLocationListener); // 注册监听函数
            getLocation();
        } catch (Exception e) {
            Log.e("LocationInit", "error");
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListView listView = (ListView) parent;
                // The row is one of the searchList maps, so its distance is already the formatted
                // text from setPrevList. The cast assumes the connector stores HashMap rows.
                HashMap<String, String> map = (HashMap<String, String>) listView.getItemAtPosition(position);
                // This uses ActivityFactory's prepareNextFormParams rather than this class's
                // override, so "from" and "upName" are not added to these params.
                Bundle params = ActivityFactory.getInstance().prepareNextFormParams(
                        new FormItem("der-search-shopinfo"));
                params.putSerializable("select-shop", map);// 把选中的map传到下一个界面
                params.putString("type","1");
                AppMain.getInstance().isFromServiceOrderNone=true;
                ActivityFactory.getInstance().gotoNextFormTop(
                        MyNearbyDealerListSearchActivity.this,
                        params, false);
            }
        });

        //输入框焦点
        nearby_dealear_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus gain the hint is moved into the view's tag and cleared. On focus loss
                // it is read back from the tag, so the loss branch relies on an earlier focus gain
                // having stored it.
                if(hasFocus){
                    //如果有焦点则值为空
                    v.setTag(nearby_dealear_input.getHint().toString());
                    nearby_dealear_input.setHint("");
                }else{
                    //否则拿出值
                    String text=nearby_dealear_input.getTag().toString();
                    nearby_dealear_input.setHint(text);
                }
            }
        });

    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // When AppMain.isSelectShop is true, the last kind of query is repeated once. The flag is
        // then cleared so later restarts skip this block.
        if (AppMain.getInstance().isSelectShop){
            if (isSearch){
                Search();
            }else {
                try {
                    // The old client is stopped and a new one with a fresh listener is registered,
                    // so the next fix runs getShop again.
                    if (mLocationClient != null) {
                        mLocationClient.stop();
                    }
                    mLocationClient = new LocationClient(getApplicationContext()); // 声明LocationClient类
                    mBDLocationListener = new MyBDLocationListener();
                    mLocationClient.registerLocationListener(mBDLocationListener); // 注册监听函数
                    getLocation();
                } catch (Exception e) {
                    Log.e("LocationInit", "error");
                }
            }
            AppMain.getInstance().isSelectShop=false;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.list_images_back: // 返回
                finish();
                break;
            case R.id.nearby_dealear_city_down: // 城市列表
            case R.id.nearby_dealear_city:
                // Built with this class's override, so the area-select form receives "from" and
                // "upName".
                Bundle params = prepareNextFormParams(new FormItem(
                        "userinfo_perfect_area_select"));
                ActivityFactory.getInstance().gotoNextForm(this, params, true);
                break;
            case R.id.nearby_dealear_input_search: // 搜索
                // The list stays hidden until Search succeeds; only its success branch makes it
                // visible again.
                listview.setVisibility(View.INVISIBLE);
                Search();
                break;
        }
    }

    // 定位
    public void getLocation() {
        // Needs mLocationClient already created with its listener registered. It asks for bd09ll
        // coordinates with an address every 5000 ms, but the listener stops the client after the
        // first fix it handles.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式为高精度
        option.setCoorType("bd09ll");// 设置返回的定位结果坐标系为bd09ll
        option.setScanSpan(5000);// 设置发起定位请求的间隔为5000ms
        option.setIsNeedAddress(true);// 需要地址信息
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * 检索用户位置（定位）周边的经销商
     */
    private void getShop() {
        // 消息接受
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                int id = msg.what;
                String errorCode = "";
                switch (id) {
                    case AsyncTaskManager.TASK_OK: {
                        // Clearing before parsing means rows from a previous query never mix with
                        // this response.
                        searchList.clear();
                        // 结果展现
                        String result = (String) msg.obj;
                        errorCode = DlrSearchNearConnector.getInstance()
                                .receiveGetNearShops(result, searchList);
                        // On the success code with rows, the list is sorted first, while distances
                        // are still integer text, and formatted afterwards. In the reverse order
                        // Integer.valueOf would fail on values such as "1.2km".
                        if (errorCode.equals("0E3000")) {
                            if(searchList.size()!=0){
                            	lineView.setVisibility(View.VISIBLE);
                            	 sortShopList(searchList);

                                 setPrevList(searchList);
                                 
                                 adapter = new SimpleAdapter(MyNearbyDealerListSearchActivity.this,
                                         searchList, R.layout.mynearby_dealear_search_list_item, new String[] {
                                                 KEY_DEALER_NAME, KEY_DISTANCE, KEY_DEALER_ADDRESS },
                                         new int[] { R.id.row_textview1,
                                                 R.id.row_textview_number, R.id.address });
                                 listview.setAdapter(adapter);
                                 listview.setScrollingCacheEnabled(false);
                            }else{
                                // An empty success result keeps the old adapter, which now shows
                                // the cleared list as empty. The code is then reported through
                                // DialogFactory's error mapping and the divider is hidden.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            	MyNearbyDealerListSearchActivity.this.handleError(DialogFactory.getErrMeg(errorCode));
                            	lineView.setVisibility(View.GONE);
                            }
                            
                        }else if (errorCode.equals("215110")||errorCode.equals("215122")||errorCode.equals("215201")||
						        		errorCode.equals("215202")||errorCode.equals("215501")||errorCode.equals("215601")||
						        		errorCode.equals("215999")||errorCode.endsWith("110")||errorCode.endsWith("122")||
						        		errorCode.endsWith("201")||errorCode.endsWith("202")||errorCode.endsWith("501")||
						        		errorCode.endsWith("601")||errorCode.endsWith("999")) {
                            if (adapter != null) {
                                 adapter.notifyDataSetChanged();
                             }
                             int err=DialogFactory.getErrMeg(errorCode);
                             handleError(err);
                        }else if (errorCode!=null&&!errorCode.equals("")) {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            DialogHint.showPromptDialogBlueBtn(MyNearbyDealerListSearchActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        public void onClickOK() {

                                        }
                                    }, errorCode);
                        } else {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            MyNearbyDealerListSearchActivity.this
                                    .handleError(DialogFactory.getErrMeg(errorCode));
                        }
                    }
                      break;
                    // A cancelled task or an out-of-service result closes the screen.
                    case AsyncTaskManager.TASK_CANCELED:
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE: {
                        MyNearbyDealerListSearchActivity.this.finish();
                    }
                        break;
                    default:
                        // 其他情况不处理
                        break;
                }
            }
        };

        // 获取发送数据
        String[] param = new String[] {
        		lation,lontion,city };

        // 画面发起调用请求（异步方式）
        new AsyncTaskManager(this, "E3004", handler).execute(param);
    }

    /**
     * 搜索
     */
    private void Search() {
        // 消息接受
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                int id = msg.what;
                String errorCode = "";
                switch (id) {
                    case AsyncTaskManager.TASK_OK: {
                        searchList.clear();
                        // 结果展现
                        String result = (String) msg.obj;
                        errorCode = DlrSearchNearConnector.getInstance()
                                .receiveGetNearShops(result, searchList);
                        if (errorCode.equals("0E3000")) {

                            // Unlike getShop, an empty success result still gets a fresh adapter,
                            // so the list simply shows no rows and no error dialog appears.
                            if(searchList != null && searchList.size()>0){
                            	lineView.setVisibility(View.VISIBLE);
                            }else{
                            	lineView.setVisibility(View.GONE);
                            }
                            sortShopList(searchList);

                            setPrevList(searchList);

                            adapter = new SimpleAdapter(MyNearbyDealerListSearchActivity.this,
                                    searchList, R.layout.mynearby_dealear_search_list_item, new String[] {
                                    KEY_DEALER_NAME, KEY_DISTANCE, KEY_DEALER_ADDRESS },
                                    new int[] { R.id.row_textview1,
                                            R.id.row_textview_number, R.id.address });
                            listview.setAdapter(adapter);
                            listview.setScrollingCacheEnabled(false);
                            listview.setVisibility(View.VISIBLE);
                            isSearch=true;
                        }else if (errorCode!=null&&!errorCode.equals("")) {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            DialogHint.showPromptDialogBlueBtn(MyNearbyDealerListSearchActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        public void onClickOK() {
                                        }
                                    }, errorCode);
                        } else if (!errorCode.equals("") && errorCode != "") {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            DialogHint.showPromptDialog(MyNearbyDealerListSearchActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        public void onClickOK() {

                                        }
                                    }, "E99999");
                        } else {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            DialogHint.showPromptDialog(MyNearbyDealerListSearchActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        public void onClickOK() {
                                        }
                                    }, "E99999");
                        }
                    }
                    break;
                    case AsyncTaskManager.TASK_CANCELED:
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE: {
                        MyNearbyDealerListSearchActivity.this.finish();
                    }
                    break;
                    default:
                        // 其他情况不处理
                        break;
                }
            }
        };

        // 画面发起调用请求（异步方式）
        AsyncTaskManager dataManager = new AsyncTaskManager(this,
                "E3006", handler);

        // 获取发送数据
        String mkwd = nearby_dealear_city.getText().toString().trim();
        String kywd = nearby_dealear_input.getText().toString().trim();
        String lati = lation;
        String lng = lontion;
        if(lati==null||mkwd==null||lng==null||kywd==null){
        	
        }else {
        	  String[] param = new String[] { mkwd,kywd,lati, lng  };
              dataManager.execute(param);
        }
        
    }


    /**
     * 按距离升序排序
     *
     * @param list
     */
    private void sortShopList(List<Map<String, String>> list) {
        // Compares the integer distances. A row whose distance is missing or not an integer makes
        // Integer.valueOf throw, which aborts the sort. Equal distances keep their order because
        // Collections.sort is stable.
        Collections.sort(list, new Comparator<Map<String, String>>() {
            public int compare(Map<String, String> s1, Map<String, String> s2) {
                int r = 0;
                int compare1 = Integer.valueOf(s1.get("distance"));
                int compare2 = Integer.valueOf(s2.get("distance"));
                if (compare1 < compare2) {
                    r = -1;
                } else if (compare1 > compare2) {
                    r = 1;
                }
                return r;
            }
        });
    }

    /**
     * 数据格式化
     *
     * @param list
     */
    private void setPrevList(List<Map<String, String>> list) {
        // Distances under 1000 stay in metres; larger ones become km with one truncated decimal.
        // 800 gives "800m", 1250 splits into 1 km and 250 m and gives "1.2km", 1999 gives "1.9km",
        // and 12050 gives "12.0km". The numeric value is overwritten, so this must run after
        // sortShopList and only once per list.
        String strDistence = "";
        for (Map<String, String> map : list) {
            int distence = Integer.valueOf(map.get("distance"));
            int distenceK = distence / 1000;// 多少km
            if (distenceK == 0) {
                strDistence = Integer.toString(distence) + "m";
            } else {
                int distenceM = distence % 1000;// 多少m
                // 保留一位小数（百米位）
                String strM = Integer.toString(distenceM / 100);
                strDistence = Integer.toString(distenceK) + "." + strM + "km";
            }
            map.put(KEY_DISTANCE, strDistence);
        }
    }

    /**
     * 错误展现
     *
     * @param errorCode
     */
    private void handleError(int errorCode) {

        // The handler does nothing, so closing the error dialog triggers no follow-up action.
        Handler handler1 = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

            }
        };
        DialogFactory.show(MyNearbyDealerListSearchActivity.this, DialogFactory.DialogType.ERROR, errorCode,
                handler1);
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem action) {
        // Every form opened through this override is told it came from this list, via "from" and
        // "upName".
        Bundle params = super.prepareNextFormParams(action);
        // 数据带往下一画面
        params.putString("from", "1");
        params.putString("upName", "mynearbylist");
        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4 is handled. The "area" extra is expected to hold space-separated
        // parts with the city at index 1.
        if (requestCode == 4) {
            String newCity= data.getStringExtra("area");
            if (newCity==null||newCity.equals("")){
                nearby_dealear_city.setText(city);
            }else {
                // A value containing "interrupt" keeps the previous city and runs no search.
                if (newCity.contains("interrupt")){
                    nearby_dealear_city.setText(city);
                }else {
                    // For example, "P C D" sets city to "C"; a value without a space makes
                    // cityList[1] throw. Each level entry found is then removed, so with an entry
                    // "X", "CX" becomes "C". Search then runs for the new city.
                    String[] cityList= newCity.split(" ");
                    city = cityList[1];
                    if (cityLevelList!=null){
                        for (int i=0;i<cityLevelList.length;i++){
                            String levelStr= cityLevelList[i];
                            if (city.contains(levelStr)){
                                city= city.replace(levelStr,"");
                            }
                        }
                    }

                    nearby_dealear_city.setText(city);
                    Search();
                }
            }
        }

    }

    private class MyBDLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                LatLng point = new LatLng(latitude, longitude);
                // The coordinates are scaled by 1E06 and passed as text to MyLocationBaidu; its
                // results are what both requests send.
                lation = MyLocationBaidu.getLatitudeStr(point.latitude * 1E06 + "", false,
                        2);
                lontion = MyLocationBaidu.getLongitudeStr(point.longitude * 1E06 + "", false,
                        2);
                address = location.getAddrStr();
                city = location.getCity();
                if (cityLevelList!=null){
                    for (int i=0;i<cityLevelList.length;i++){
                        String levelStr= cityLevelList[i];
                        if (city!=null&&levelStr!=null&&city.contains(levelStr)){
                            city=city.replace(levelStr,"");
                        }
                    }
                }
                nearby_dealear_city.setText(city);
                // Only while the client is started: it requests the shop list when both coordinate
                // strings are non-empty, then stops the client. So one fix yields at most one
                // getShop despite the 5000 ms interval.
                if (mLocationClient.isStarted()) {
                    if (lation != null && !lation.equals("") && lontion != null
                            && !lontion.equals("")) {
                        getShop();
                    }
                    mLocationClient.stop();
                }
                if (mLocationClient.isStarted()) {
                    mLocationClient.stop();
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Stopping the client here ends location callbacks once the screen is destroyed.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly. MENU is consumed so nothing else reacts to it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
