/*
 * Shows dealers near the user's position, or dealers matching a typed name in a chosen city, and
 * opens a detail form when a row is tapped. onCreate wires the views, reads a list of city
 * suffixes and starts a Baidu location client. Its listener stores the coordinates and city, then
 * getShop sends the "E3004" request. The search button and a returned area selection call Search,
 * which sends "E3006". Both replies are parsed into the shared searchList, sorted by distance,
 * given display distances and bound to a SimpleAdapter. onRestart reruns the query that produced
 * the list whenever AppMain's isDealerSelect flag is set.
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

public class SelectDealerListActivity extends BaseFormActivity {
    private SimpleAdapter adapter;
    private ListView listview;
    private View lineView;
    /**
     * These keys are the SimpleAdapter "from" columns. KEY_DISTANCE equals the "distance" key that
     * sortShopList parses, and setPrevList overwrites the raw metres under it with the display
     * string.
     */
    public String KEY_DISTANCE ="distance";
    public String KEY_DEALER_NAME = "dealer_name";
    public String KEY_DEALER_ADDRESS ="address";
    /**
     * One list serves both requests. It is cleared and refilled in place on each TASK_OK, then a
     * new adapter is built over it.
     */
    private List<Map<String,String>> searchList = new ArrayList<Map<String,String>>();
    private TextView dealearCityText;
    private EditText dealearInputEdit;
	/**
	 * Coordinate strings built by MyLocationBaidu from the last fix. Both stay empty until a fix
	 * arrives, and both are sent with every request.
	 */
	String lation = "";
	String lontion = "";
	/**
	 * Default city until a location fix or an area selection replaces it. getShop sends this
	 * field, while Search reads the displayed city text instead.
	 */
	private String city = "北京";// 城市

	/**
	 * Suffixes from the service value "DQ001". They are cut out of city names before display; the
	 * list stays null when that value is null or empty.
	 */
	private String[] cityLevelList = null;
	LocationClient  mLocationClient;
	MyBDLocationListener mBDLocationListener;
	double latitude ;//纬度
	double longitude;// 经度
    /**
     * Becomes true after a successful E3006 reply, so onRestart reruns the name search instead of
     * locating again.
     */
    private boolean isSearch=false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is restored from saved state, setup stops here. That instance then has
        // no click listeners, location client or city suffixes.
        if(savedInstanceState != null)
            return;
		AppMain.getInstance().addActivityToStack(this);
        listview = (ListView)this.findViewById(R.id.list_selectdealer);
        lineView = (View)this.findViewById(R.id.view_selectdealer_line);
        ImageView backImg = (ImageView)findViewById(R.id.page_back);
        dealearCityText = (TextView)findViewById(R.id.text_selectdealer_city);
        ImageView cityDownImg = (ImageView)findViewById(R.id.img_selectdealer_city_down);
        dealearInputEdit = (EditText)findViewById(R.id.edit_selectdealer_input);
        ImageView searchImg = (ImageView)findViewById(R.id.img_selectdealer_search);
	    searchImg.setOnClickListener(this);
        backImg.setOnClickListener(this) ;
        dealearCityText.setOnClickListener(this);
        cityDownImg.setOnClickListener(this);
		// "a,b" becomes {"a","b"}, and a value without a comma becomes a one-element array.
		String cities = GbmoInterface.getServiceVal("DQ001");
		if(cities != null && !cities.equals("")){
			if(cities.contains(",")){
				cityLevelList = cities.split(",");
			}else{
				cityLevelList = new String[1];
				cityLevelList[0] = cities;
			}
		}
        // Any exception while creating or starting the client is only logged. No fix then arrives,
        // so getShop never runs and the list stays empty.
        try {
			// 实例化mLocationClient
			mLocationClient = new LocationClient(getApplicationContext());
			// 定义BDLocationListener的实现类对象只有，以便于mLocationClient注册监听
			mBDLocationListener = new MyBDLocationListener();
			// 在mLocationClient中注册监听器mBDLocationListener
			mLocationClient.registerLocationListener(mBDLocationListener);
			getLocation();
        } catch (Exception e) {
            Log.e("LocationInit","error");
        }
        // The tapped row's map, already holding the formatted distance, is passed as "select-shop"
        // with type "1" to the selectdealer_detail form.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i,long l) {
                @SuppressWarnings("unchecked")
                HashMap<String,String> hashMap = (HashMap<String, String>)((ListView)adapterView)
                        .getItemAtPosition(i);
                FormItem formItem = new FormItem("selectdealer_detail");
                Bundle nextItemParams = ActivityFactory.getInstance().prepareNextFormParams(formItem);
                nextItemParams.putSerializable("select-shop", hashMap);
                nextItemParams.putString("type", "1");
                ActivityFactory.getInstance().gotoNextFormTop(SelectDealerListActivity.this,
                        nextItemParams,false);

            }
        });
        // Hides the hint while the field has focus. On gain the current hint is stored in the
        // view's tag; on loss it is read back from that tag.
        dealearInputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    view.setTag(dealearInputEdit.getHint().toString());
                    dealearInputEdit.setHint("");
                } else {
                    String hint = dealearInputEdit.getTag().toString();
                    dealearInputEdit.setHint(hint);
                }
            }
        });
    }

	@Override
	protected void onRestart() {
		super.onRestart();
        // The global flag is cleared after use, so each setting of it causes one refresh.
        if(AppMain.getInstance().isDealerSelect){
            if(isSearch){
                Search();
            }else{
                try {
                    // The old client is unregistered and stopped before a new one replaces it.
                    // Otherwise its listener could still deliver fixes and trigger another
                    // getShop.
                    if (mLocationClient != null) {
                        mLocationClient.unRegisterLocationListener(mBDLocationListener);
                        mLocationClient.stop();
                    }
                    // 实例化mLocationClient
                    mLocationClient = new LocationClient(getApplicationContext());
                    // 定义BDLocationListener的实现类对象只有，以便于mLocationClient注册监听
                    mBDLocationListener = new MyBDLocationListener();
                    // 在mLocationClient中注册监听器mBDLocationListener
                    mLocationClient.registerLocationListener(mBDLocationListener);
                    getLocation();
                } catch (Exception e) {
                    Log.e("LocationInit","error");
                }
            }
            AppMain.getInstance().isDealerSelect = false;
        }
    }

	@Override
	public void onDestroy() {
		// The null check covers a failed client setup and the restored-state path, where no client
		// was created.
		if (mLocationClient != null) {
			mLocationClient.unRegisterLocationListener(mBDLocationListener);
			mLocationClient.stop();
		}
		super.onDestroy();
	}

	@Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Both the city text and its arrow open the area-selection form. onActivityResult
            // reads an "area" result under request code 4.
            case R.id.img_selectdealer_city_down:
            case R.id.text_selectdealer_city:
	            FormItem formItem = new FormItem("userinfo_perfect_area_select");
	            Bundle nextItemParams = prepareNextFormParams(formItem);
	            ActivityFactory.getInstance().gotoNextForm(this, nextItemParams, true);
                break ;
            case R.id.img_selectdealer_search:
                // The list stays hidden until Search's success branch makes it visible again.
                listview.setVisibility(View.INVISIBLE);
                Search();
                break;
            case R.id.page_back:
                finish();
	            break ;
        }
    }
	/*
		* 基础监听类
		*/
	private class MyBDLocationListener implements BDLocationListener {
		/**
		 * Runs for each fix delivered by the client. It updates the shared coordinates and city
		 * and shows the city. getShop runs only if the client is still started.
		 */
		@Override
		public void onReceiveLocation(BDLocation location) {
			// Receive Location
			if (location != null) {
				latitude = location.getLatitude();
				longitude = location.getLongitude();
				LatLng ll = new LatLng(latitude, longitude);
				// Latitude and longitude are scaled by 1e6 and turned into strings by
				// concatenation before MyLocationBaidu formats them.
				lation = MyLocationBaidu.getLatitudeStr(
						location.getLatitude() * 1e6 + "", false, 2);
				lontion = MyLocationBaidu.getLongitudeStr(
						ll.longitude * 1e6 + "", false, 2);
				// Each configured suffix found in the city name is removed. With a suffix list of
				// {"市"}, "北京市" is shown and sent as "北京".
				city = location.getCity();
				if(cityLevelList != null){
					for(int i=0;i<cityLevelList.length;i++){
						String cityLevelStr = cityLevelList[i];
						if(city != null && cityLevelStr != null){
							if(city.contains(cityLevelStr)){
								city = city.replace(cityLevelStr,"");
							}
						}
					}
				}
				dealearCityText.setText(city);
				// The client was started with a 5000 ms interval, but it is stopped right after
				// the first fix it handles. Only one getShop call follows each start, and it is
				// skipped if either coordinate string is empty.
				if (mLocationClient.isStarted()) {
					if (!(lation == null || lation.equals("")) && !(lontion == null
							|| lontion.equals(""))) {
						getShop();
					}
					// 停止定位
					mLocationClient.stop();
				}
				if (mLocationClient.isStarted()) {
					// 停止定位
					mLocationClient.stop();
				}
			}
		}
	}
	//获取当前位置；
	public void getLocation(){
		// Requires mLocationClient to exist with its listener registered. The options ask for high
		// accuracy, bd09ll coordinates, a 5000 ms interval and address data, so that getCity on
		// the fix can return a city. start() begins delivering fixes to MyBDLocationListener.
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		// 可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
		option.setCoorType("bd09ll");
		// 可选，默认gcj02，设置返回的定位结果坐标系，
		option.setScanSpan(5000);
		// 可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
		option.setIsNeedAddress(true);
		// 可选，设置是否需要地址信息，默认不需要
		mLocationClient.setLocOption(option);
		mLocationClient.start();
	}

	/**
	 * Sends "E3004" with {latitude, longitude, city} in that order. The handler runs on the main
	 * looper, so handleMessage can update the views directly.
	 */
	private void getShop() {
		Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        searchList.clear();
                        // receiveGetNearShops fills searchList and returns a status code. "0E3000"
                        // is handled as success.
                        String error = DlrSearchNearConnector.getInstance().receiveGetNearShops((String) msg.obj, searchList);
                        if (error.equals("0E3000")) {
                            // A successful but empty result shows DialogFactory's message for that
                            // code and hides the divider line. The old adapter is only notified of
                            // the change.
                            if (searchList.size() != 0) {
                                lineView.setVisibility(View.VISIBLE);
                                sortShopList(searchList);
                                setPrevList(searchList);
	                            adapter = new SimpleAdapter(SelectDealerListActivity.this,
                                        searchList,
			                            R.layout.mynearby_dealear_search_list_item,

			                            new String[] {KEY_DEALER_NAME,KEY_DISTANCE,KEY_DEALER_ADDRESS}, new int[] { R.id.row_textview1,R.id.row_textview_number ,R.id.address});
                                listview.setAdapter(adapter);
                                listview.setScrollingCacheEnabled(false);
                            } else {
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                handleError(DialogFactory.getErrMeg(error));
                                lineView.setVisibility(View.GONE);
                            }
                        } else if (error.endsWith("202")) {
                            DialogHint.OnClickOKListener okListener = new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            };
                            DialogHint.showPromptDialogBlueBtn(SelectDealerListActivity.this,
                                    okListener,error);
                        }
                        else if(error.equals("215110")||error.equals("215122")||error.equals("215201")||error.equals("215202")||error.equals("215501")||error.equals("215601")||error.equals("215999")||error.endsWith("110")||error.endsWith("122")||error.endsWith("201")||error.endsWith("202")||error.endsWith("501")||error.endsWith("601")||error.endsWith("999")){
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            int errMsg = DialogFactory.getErrMeg(error);
                            handleError(errMsg);
                        }else if(error == null || error.equals("") ){
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            handleError(DialogFactory.getErrMeg(error));
                        }else{
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            DialogHint.OnClickOKListener okListener = new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                }
                            };
                            DialogHint.showPromptDialogBlueBtn(SelectDealerListActivity.this,
                                    okListener,error);
                        }
                        break;
                    // A cancelled task or an out-of-service state closes the activity.
                    case AsyncTaskManager.TASK_CANCELED:
                        finish();
                        break;
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        finish();
                        break;
                }
            }
        };
		AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E3004",
                mHandler);
        String[] params = {lation,lontion,city};
        asyncTaskManager.execute(params);
    }
	/**
	 * Sends "E3006" with {city text, typed name, latitude, longitude}. Unlike getShop, it shows
	 * the list even when the result is empty. It also sets isSearch, and every failure dialog here
	 * closes the activity when OK is pressed.
	 */
	private void Search() {
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        searchList.clear();
                        String error = DlrSearchNearConnector.getInstance().receiveGetNearShops((String) msg.obj, searchList);
                        if (error.equals("0E3000")) {
                            if(searchList!=null && searchList.size()>0){
                                lineView.setVisibility(View.VISIBLE);
                            }else{
                                lineView.setVisibility(View.GONE);
                            }
                            // Sorting and formatting also run on an empty list, which leaves it
                            // unchanged.
                            sortShopList(searchList);
                            setPrevList(searchList);

                            adapter = new SimpleAdapter(SelectDealerListActivity.this,
	                            searchList,
										R.layout.mynearby_dealear_search_list_item,

										new String[] {KEY_DEALER_NAME,KEY_DISTANCE, KEY_DEALER_ADDRESS }, new int[] { R.id.row_textview1,R.id.row_textview_number , R.id.address});
                            listview.setAdapter(adapter);
                            listview.setScrollingCacheEnabled(false);
                            listview.setVisibility(View.VISIBLE);
                            isSearch = true;
                        } else if (error.endsWith("202")) {
                            DialogHint.OnClickOKListener okListener = new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            };
                            DialogHint.showPromptDialogBlueBtn(SelectDealerListActivity.this,okListener,error);
                        } else if(error == null || error.equals("")){
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            DialogHint.OnClickOKListener OKlistener = new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            };
                            DialogHint.showPromptDialog(SelectDealerListActivity.this,
                                    OKlistener,"E99999");
                        }else if(error.equals("") || error == ""){
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            DialogHint.OnClickOKListener OKlistener = new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            };
                            DialogHint.showPromptDialog(SelectDealerListActivity.this,
                                    OKlistener,"E99999");
                        } else{
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            DialogHint.OnClickOKListener okListener = new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            };
                            DialogHint.showPromptDialogBlueBtn(SelectDealerListActivity.this,okListener,error);
                        }
                        break;
                    case AsyncTaskManager.TASK_CANCELED:
                        finish();
                        break;
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        finish();
                        break;
                }
            }
        };
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E3006",
                mHandler);
        // The city is read from the text view, so whatever city is displayed is the one searched.
        String dlr_contents = dealearCityText.getText().toString().trim();
        String dlr_name = dealearInputEdit.getText().toString().trim();
        String pt_x =  null;
        String pt_y =  null;
        if(lation != null){
            pt_x = lation;
        }
        if(lontion != null){
            pt_y = lontion;
        }
        // Both fields start as empty strings, so this return is taken only if they were set to
        // null. Before any fix the request goes out with empty coordinates.
        if(pt_x == null || pt_y == null){
            return;
        }
        String[] params = {dlr_contents,dlr_name,pt_x,pt_y};
        asyncTaskManager.execute(params);
    }
    /**
     * Sorts rows by the integer metres in "distance", nearest first. It must run before
     * setPrevList, because after that the value is a string such as "1.2km". A missing or
     * non-numeric distance makes Integer.valueOf throw NumberFormatException.
     */
    private void sortShopList(List<Map<String,String>> list) {
        Collections.sort(list, new Comparator<Map<String, String>>() {

            @Override
            public int compare(Map<String, String> m1, Map<String, String> m2) {
                int m1d = Integer.valueOf(m1.get("distance"));
                int m2d = Integer.valueOf(m2.get("distance"));
                if (m1d < m2d) {
                    return -1;
                } else if (m1d > m2d) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
    }
    /**
     * Turns raw metres into display text by truncating to one decimal. For example, 850 gives
     * "850m" and 1234 gives km=1, m=234 and digit 2, so "1.2km". Likewise 1050 gives "1.0km" and
     * 1999 gives "1.9km".
     */
    private void setPrevList(List<Map<String,String>> list) {
        for (Map<String, String> map : list) {
            int distance = Integer.valueOf(map.get("distance"));
            int km = distance / 1000;
            int m = distance % 1000;
            String distanceStr = "";
            if (km == 0) {
                distanceStr = Integer.toString(distance) + "m";
            } else {
                // first decimal digit of the kilometre value
                String mStr = Integer.toString(m / 100);
                distanceStr = Integer.toString(km) + "." + mStr.substring(0, 1)
                        + "km";
            }
            map.put(KEY_DISTANCE, distanceStr);
        }
    }
    /**
     * Shows DialogFactory's error dialog for a message resource id. The handler ignores its
     * messages, so closing the dialog triggers nothing further.
     */
    private void handleError(int errorCode) {
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
            }
        };
        DialogFactory.show(SelectDealerListActivity.this, DialogFactory.DialogType.ERROR, errorCode, mHandler);
    }

    /**
     * Adds "from" and "upName" to forms opened through this method, such as the area selector. The
     * row click uses ActivityFactory's version directly, so the detail form does not receive these
     * extras.
     */
    @Override
    protected Bundle prepareNextFormParams(FormItem nextFormItem) {
        Bundle bundle = super.prepareNextFormParams(nextFormItem);
        bundle.putString("from", "1");
        bundle.putString("upName", "selectDealerList");
        return bundle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the area selector's result. An "area" containing "interrupt" keeps the current
        // city. Otherwise the second space-separated token becomes the city, so "ProvinceName
        // CityName" yields "CityName", with configured suffixes then removed.
        if (requestCode == 4) {
            String area = data.getStringExtra("area");
            if(area != null && !area.equals("")){
                if(area.contains("interrupt")){
                    dealearCityText.setText(city);
                    return ;
                }
                String[] str = area.split(" ");
                city = str[1];
                if(cityLevelList != null){
                    for(int i=0;i<cityLevelList.length;i++){
                        String cityLevelStr = cityLevelList[i];
                        if(city.contains(cityLevelStr)){
                            city = city.replace(cityLevelStr,"");
                        }
                    }
                }
                dealearCityText.setText(city);
                // A new city starts a name search at once, using the current text of the input
                // field.
                Search();
            }else{
                dealearCityText.setText(city);
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // The back key closes the activity directly and consumes the event, so the superclass
	    // never sees it.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
		    finish();
		    return true;
	    }
	    return super.onKeyDown(keyCode, event);
    }
}
