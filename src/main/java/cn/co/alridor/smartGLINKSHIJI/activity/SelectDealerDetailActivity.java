/*
 * Shows one dealer shop's details: name, phone, address, distance, a top picture, and a small
 * fixed Baidu map with a marker and name label. The user can pick the shop, dial it, or open a
 * full map form. If formParams carries a "select-shop" map, onCreate fills the page from it at
 * once. In every non-restored start, a Baidu location client runs, and its first fix sends the
 * current position to the server (unless type is "1"). The reply then refills the page through
 * setSeruciryNoticeSetup. The device position, address and distance kept by the listener are what
 * the map form receives.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocationBaidu;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.MyDealerRemoteMainteMailConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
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
import java.util.HashMap;
import java.util.Map;

/**
 * my dealer shop map page view
 */
public class SelectDealerDetailActivity extends BaseFormActivity {
	
	/**
	 * my dealer shop name
	 */
	private TextView dealerNameText ;
	/**
	 * distance between mobile and shop
	 */
	private TextView distanceText;
	/**
	 * shop phone number
	 */
	private TextView hotlineText;
	/**
	 * shop address
	 */
	private TextView addressText ;
	
	/**
	 * Shop position in degrees, set only in onCreate when a shop map was passed: the raw lat/lon
	 * values divided by 1E6.
	 */
	private Double latitude;
	private Double longitude;
	private ImageView topImg;
	/**
	 * shop information
	 */
	private Map<String, String> shopMap;
	
	/**
	 * Listens for ACTION_CLOSE_SYSTEM_DIALOGS only to set isRecent; it stays null if onCreate
	 * returned early on a restore.
	 */
	private MyReceiver receiver;
	
	/**
	 * Read from formParams; the value "1" stops onReceiveLocation from requesting shop info from
	 * the server.
	 */
	private String type = "";
	private String shopName      = "";
    private String shopAddress   = "";
    private String for_details = "";
	/**
	 * check reservation flag
	 */
	private String check_reservation = "";
	private String locationName  = "";
	private String locationPoint = "";
	private String locationAddress = "";
	private String locationTelNo   = "";
    private String dealerCode = "";
    private String branchCode = "";
    private String staffTel = "";
    
    /**
     * Map view found in resetControls; onCreate and setSeruciryNoticeSetup draw on it, and
     * onPause, onResume and onDestroy forward to it.
     */
    private TextureMapView MapViewDetailShopMap;

    /**
     * Gates the login-check branches of gotoNextForm and prepareNextFormParams;
     * prepareNextFormParams sets it back to false on every call.
     */
    protected boolean activityActionFlg = false;
    /**
     * Set by MyReceiver when the recent-apps screen opens; onRestart clears it and skips
     * restarting location that one time.
     */
    private boolean isRecent = false;
    private boolean editable = false;
	private String p_start;
	private TextView firstShopText;
	private RelativeLayout mapRelative;
	MyBDLocationListener mBDLocationListener;
	LocationClient mLocationClient;
	BaiduMap mBaidumap;
	private String address;
	
	/**
	 * Row count used by updateData to size the list height; reset to 0 only when the intent has
	 * extras.
	 */
	private int lineCount;
	MapStatusUpdate mMapStatusUpdate;
	BitmapDescriptor bitmap;
	/**
	 * Device position from the last fix, as strings built by MyLocationBaidu from degrees times
	 * 1E6; they stay empty until a fix arrives and are sent in getMyDealerShopInfo's request.
	 */
	String lation="";
	String lontion="";
	/**
	 * Distance in meters parsed from the passed "distance" text, e.g. "1.5km" gives 1500.0 and
	 * "800m" gives 800.0.
	 */
	double dis;
	private String distance;
	/**
	 * Distance in meters handed to the map form. It starts from dis and is replaced by the server
	 * value in setSeruciryNoticeSetup.
	 */
	double entire;
	private String phonenumber="";
	private String addressnew;
	/**
	 * Device position in degrees from the last fix; both are 0.0 until the listener runs, and that
	 * is what the map form gets before then.
	 */
	double latiue;
	double loniue;
	/**
	 * Shop position in degrees from the server reply; left unchanged when the reply's point does
	 * not split into two parts.
	 */
	double endlat;
	double endlon;
	
	/**
	 * initialize view's control. See {@link BaseFormActivity#onCreate(Bundle)}
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Read before super.onCreate runs.
		contractStatus = AppMain.getContractForm();
		
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			lineCount = 0;
			// Assumes any extras carry a "formParams" bundle.
			Bundle params = bundle.getBundle("formParams");
			HashMap<String, String> mapShop = (HashMap<String, String>) params.getSerializable("select-shop");
			
			if(params.containsKey("type")){
				type = params.getString("type");
			}
			if(mapShop !=null){
				// super.onCreate runs before setMyDealerShopInfo, which writes into hotlineText,
				// addressText and the other views looked up in resetControls.
				super.onCreate(savedInstanceState);
				// On a restored instance this return also skips the map setup, the location client
				// and the receiver registration at the end of onCreate.
				if (savedInstanceState != null) {
					return;
				}
				setMyDealerShopInfo(mapShop);
				distance = mapShop.get("distance");
				dis = 0;
				// "km" is tested first because any "km" string also contains "m".
				if (distance.contains("km")) {
					dis = Double.valueOf(distance.replace("km", "")) * 1000;
				} else if (distance.contains("m")) {
					dis = Double.valueOf(distance.replace("m", ""));
				}
				// Appended rather than set, so the layout's prefix text stays; replaceSuffix later
				// swaps exactly this appended part.
				distanceText.append(distance);

				String la = mapShop.get("lat");
				String lo = mapShop.get("lon");
				String la1 = MyLocation.getLocationValue(la, "lat");
				String lo1 = MyLocation.getLocationValue(lo, "lon");
				// The passed values are degrees scaled by 1E6, e.g. 31230416 becomes 31.230416.
				latitude = Double.parseDouble(la1) / 1E6;
				longitude = Double.parseDouble(lo1) / 1E6;

				entire = dis;
				mBaidumap = MapViewDetailShopMap.getMap();
				// Gestures are off so the map is a fixed preview; a tap goes to onMapClick, which
				// opens the full map form.
				mBaidumap.getUiSettings().setAllGesturesEnabled(false);
				mBaidumap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
				LatLng cenpt = new LatLng(latitude, longitude);
				// 定义地图状态
				MapStatus mMapStatus = new MapStatus.Builder().target(cenpt).zoom(18).build();
				// 设置地图中心点以及缩放级别
				mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
				mBaidumap.setMapStatus(mMapStatusUpdate);
				// Removing index 1 shifts the later children down, so the second call removes the
				// child that was at index 3.
				MapViewDetailShopMap.removeViewAt(1);
				MapViewDetailShopMap.removeViewAt(2);
				MapViewDetailShopMap.showZoomControls(false);
				bitmap = BitmapDescriptorFactory.fromResource(R.drawable.location_map_bule);
				MarkerOptions markerOptions = new MarkerOptions().position(cenpt).icon(bitmap);
				mBaidumap.addOverlay(markerOptions);
				LinearLayout linearLayout = new LinearLayout(getApplicationContext());
				linearLayout.setBackgroundResource(R.drawable.pop_bg);
				linearLayout.setGravity(Gravity.CENTER);
				TextView textView = new TextView(getApplicationContext());
				textView.setText(shopName);
				textView.setTextSize(12);
				linearLayout.addView(textView);
				// The label is placed 80 pixels above the marker point.
				InfoWindow mInfoWindow = new InfoWindow(linearLayout, cenpt, -80);
				mBaidumap.showInfoWindow(mInfoWindow);
				mBaidumap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

					@Override
					public void onMapPoiClick(MapPoi arg0) {
					}

					@Override
					public void onMapClick(LatLng arg0) {
						// Builds the same form item as the map-row click in onClick; addressnew
						// stays null and latiue/loniue stay 0.0 until the first location fix.
						FormItem formItem = new FormItem(16, "id3", shopAddress, "mydeal-shopmap", true, true);
						formItem.map.put("header", getString(R.string.form_msg_store_info_address));
						formItem.map.put("shopname", shopName);
						formItem.map.put("title", shopName);
						formItem.map.put("ownlocation", addressnew);
						formItem.map.put("entire", entire);
						formItem.map.put("latitude", latiue);
						formItem.map.put("longitude", loniue);
						gotoNextForm(formItem);
					}
				});
				try {// location
					// getLocation starts the client before the listener is registered.
					mLocationClient = new LocationClient(getApplicationContext());
					mBDLocationListener = new MyBDLocationListener();
					getLocation();
					mLocationClient.registerLocationListener(mBDLocationListener);
				} catch (Exception e) {
					Log.e("LocationInit", "error");
				}
			}else{
				super.onCreate(savedInstanceState);
				if (savedInstanceState != null) {
					return;
				}
				try {// location
					mLocationClient = new LocationClient(getApplicationContext());
					mBDLocationListener = new MyBDLocationListener();
					getLocation();
					mLocationClient.registerLocationListener(mBDLocationListener);
				} catch (Exception e) {
					Log.e("LocationInit", "error");
				}
			}
		
			// Read after either branch, but it is never reached on a restore because of the early
			// returns.
			check_reservation = (String) params.getSerializable("check_reservation");
		}

		// register BroadcastReceiver
		receiver = new MyReceiver();
		IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		// From API 33 the flagged overload is used, marking the receiver as not exported.
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			this.registerReceiver(receiver, filter);
		}
	}

	@Override
	protected void resetControls() {
		// Every view field used elsewhere in this class is assigned here.
		super.resetControls();
        topImg = (ImageView) findViewById(R.id.img_dealerdetail_top);
		dealerNameText = (TextView)findViewById(R.id.text_dealer_name);
		ImageView pageBackImg      = (ImageView) findViewById(R.id.page_back);
		distanceText      = (TextView) findViewById(R.id.text_dealerdetail_distance);
		RelativeLayout relativePhone = (RelativeLayout)findViewById(R.id.relative_dealerdetail_phone);
		hotlineText       = (TextView) findViewById(R.id.text_dealerdetail_phone);
		addressText = (TextView) findViewById(R.id.text_dealerdtail_address);
		MapViewDetailShopMap = (TextureMapView) findViewById(R.id.MapViewDetailShopMap);
		TextView selectText      = (TextView) findViewById(R.id.text_dealerdetail_select);
		mapRelative = (RelativeLayout) findViewById(R.id.relative_dealerdetail_map);
		// shopName may still be empty at this point; initData and setSeruciryNoticeSetup set the
		// name again once data arrives.
		if (dealerNameText != null) {
			dealerNameText.setText(shopName);
		}
		//set toppicture images size
		DisplayUtil.setAdaptationView(SelectDealerDetailActivity.this, topImg, 200);
		firstShopText = (TextView)findViewById(R.id.text_dealer_firstshop);
		// All clickable views dispatch to onClick. selectText is optional in the layout, hence the
		// null check.
		pageBackImg.setOnClickListener(this);
        relativePhone.setOnClickListener(this);
        mapRelative.setOnClickListener(this);
        if (selectText != null){
        	selectText.setOnClickListener(this);
        }
		
	}
	
	/**
	 * handles back, map, phone and select clicks on this page <br />
	 * see {@link BaseFormActivity#onClick(View)}
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.page_back:
			finish();
			break;
		case R.id.relative_dealerdetail_map:
			// Same payload as the map-tap listener, so both entry points open the map form with
			// identical data.
			FormItem formItem = new FormItem(16, "id3", shopAddress, "mydeal-shopmap", true, true);
            formItem.map.put("header", getString(R.string.form_msg_store_info_address));
            formItem.map.put("shopname", shopName);
            formItem.map.put("title", shopName);
            formItem.map.put("ownlocation", addressnew);
            formItem.map.put("entire", entire);
            formItem.map.put("latitude", latiue);
            formItem.map.put("longitude", loniue);
            gotoNextForm(formItem);
			break;
        case R.id.relative_dealerdetail_phone:
            // The dialer opens only after the user confirms the dialog. ACTION_DIAL shows the
            // number without placing a call.
            DialogHint.showCallService(SelectDealerDetailActivity.this, "MS50001", phonenumber, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phonenumber));
                    startActivity(intent);
                }
            });
            break;
		case R.id.text_dealerdetail_select:
			//select branch completed
			AppMain.getInstance().finishActivityFromStack(SelectDealerListActivity.class);
			AppMain.getInstance().isHasSelectDealer = true;
			AppMain.getInstance().selectDealerInfo = shopName + ";" + shopAddress + ";" + dealerCode + ";" + branchCode;
			finish();
			break;
		default:
			break;
		}
	}

	/**
     * it's means same in previous pages. but special for mydeal check reservation add reservation code<br>
     * see {@link BaseFormActivity#prepareNextFormParams(FormItem)}
     */
    @Override
	protected Bundle prepareNextFormParams(FormItem formItem) {
		
    	Bundle params = super.prepareNextFormParams(formItem);
    	
    	// Both map actions get the users, the shop point string, the device address, the distance
    	// in meters and the device position in degrees.
    	if(formItem.getAction().equals("mydeal-shopmap") 
    			|| formItem.getAction().equals("der-search-shopmap")){
    		params.putSerializable("gBookUser", AppMain.getGBookUser());
    		params.putSerializable("zenryokuUser", AppMain.getZenryokuUser());
    		params.putSerializable("location", locationPoint);
       		params.putSerializable("ownlocation", addressnew);
       		params.putSerializable("entire", entire);
       		params.putSerializable("latitude", latiue);
       		params.putSerializable("longitude", loniue);
    		params.putSerializable("formItem", formItem);
    	}else if(activityActionFlg && formItem.getAction().equals("login-check")){
       	    // This branch applies only while activityActionFlg is set.
       	    params.putString("lastAction", "mydeal-maintenace-input");	
		}else if (formItem.getAction().equals("mydealer-salesperson-edit")
				|| formItem.getAction().equals("der-search-salesperson-edit")) {
			params.putSerializable("formItem", formItem);
		}
    	
    	// Reset on every call, so a set flag is consumed by the first preparation after it.
    	activityActionFlg = false;
    	return params;
    }
    
    /**
     * shop introduction direct to the next page
     * see {@link BaseFormActivity#gotoNextForm(FormItem)}
     */
    @Override
    protected void gotoNextForm(FormItem formItem) {
    	
    	// The block below runs after this one. Any action other than mydeal-shopmap and
    	// dial-need-result also reaches super.gotoNextForm, including der-search-shopmap and
    	// login-check after they have been dispatched here.
    	if (formItem.getAction().equals("mydeal-shopmap") 
    			|| formItem.getAction().equals("der-search-shopmap")) {
    		Bundle params = prepareNextFormParams(formItem);
    		ActivityFactory.getInstance().gotoNextForm(this, params, true);
    		
    	}else if (!tabActionFlg && activityActionFlg && formItem.getAction().equals("login-check")) {
    		// When already authorized, the login step is skipped: a fresh mydeal-maintenace-input
    		// item is prepared instead, and both paths carry check_reservation.
    		if (AppMain.isAuthorizationChecked("mydeal-maintenace-input")) {
    			//logged in jump repair stamp page
    			FormItem item = new FormItem("mydeal-maintenace-input");
        		Bundle params = prepareNextFormParams(item);
        		params.putSerializable("check_reservation", check_reservation);
        		ActivityFactory.getInstance().gotoNextForm(this, params, true);
			}else {
	    		Bundle params = prepareNextFormParams(formItem);
	    		params.putSerializable("check_reservation", check_reservation);
	    		ActivityFactory.getInstance().gotoNextForm(this, params, true);
			}
		}
    	
    	
    	if (formItem.getAction().equals("dial-need-result")) {
			call(formItem.getValue(), true);
		}else if(!formItem.getAction().equals("mydeal-shopmap")) {
			super.gotoNextForm(formItem);
		}
    }
	
    /**
     * Closes this page when the called activity reports a finishing result. <br /> 
     * see {@link BaseFormActivity#onActivityResult(int, int, Intent)}
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 4 is handled, and super is not called. The maintenance-success flag is
        // cleared before finishing, so it acts once.
        if (requestCode == 4) {
            if (resultCode == ActivityFactory.RESULT_TERMINATE_ENABLED) {
                finish();
            }else 
            if (resultCode == ActivityFactory.RESULT_CHECK_OF_MAINTENACE_SEND) {
                finish();
            } else if (AppMain.getmaintenaceSuccess()) {
                AppMain.setmaintenaceSuccess(false);
                finish();
            }            
        }
    }
	
	/**
	 * set shop information when jump shop details page, will pass the selected shop information. 
	 * convenient show this page display
	 * @param map shop information
	 */
	private void setMyDealerShopInfo(HashMap<String, String> map){
		String la = map.get("lat");
		String lo = map.get("lon");
		String la1 = MyLocation.getLocationValue(la, "lat");
		String lo1 = MyLocation.getLocationValue(lo, "lon");
		
		// locationPoint keeps the unscaled values, e.g. "31230416.0,121473701.0";
		// doWithZenryokuStatus splits it on the comma.
		double latitude1 = Double.parseDouble(la1) ;
		double longitude1 = Double.parseDouble(lo1) ;
		locationPoint = latitude1 + "," + longitude1;
        dealerCode = map.get("dealer_code");
        branchCode = map.get("branch_code");
		
		// initData fills the text views and then requests the top picture.
		initData(map) ;
	}
	
    /**
     * acquire shop information by remote channel
     */
    private void getMyDealerShopInfo(){
        // The handler runs on the main looper, so the view updates in setSeruciryNoticeSetup
        // happen on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message req) {
                switch (req.what) {
                case AsyncTaskManager.TASK_OK:
                    // receiveGetDealerInfo fills this new map from the response text and returns
                    // the result code.
                    shopMap = new HashMap<String, String>();
                    String code = MyDealerRemoteMainteMailConnector
                            .getInstance().receiveGetDealerInfo(
                                    (String) req.obj, shopMap);
                    if (code.equals("015000")) {// success
                    	setSeruciryNoticeSetup(shopMap);
                    } else if (code.equals("215110") ||
							  code.equals("215122") ||
							  code.equals("215201") ||
							  code.equals("215202") ||
							  code.equals("215601") ||
							  code.equals("215999")) {
                        // The listed codes go through DialogFactory's message table. Any other
                        // non-empty code is shown as is, and an empty code shows "E99999"; both of
                        // those dialogs finish the page on OK.
                        int errMeg = DialogFactory.getErrMeg(code);
                        handleError(errMeg);
                    }else if(code != null && !code.equals("")){
                    	DialogHint.showPromptDialogBlueBtn(SelectDealerDetailActivity.this, new DialogHint.OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								finish();
							}
						}, code);
                    }else {
						DialogHint.showPromptDialog(SelectDealerDetailActivity.this, new DialogHint.OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								finish();
							}
						}, "E99999");
                    }
                    
                    break;
                case AsyncTaskManager.TASK_CANCELED:
                // A canceled or unavailable request closes the page.
                case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                    finish();
                    break;
                }
            }
        };
        
        // The request body carries the last fix's position strings, so it must be built after
        // onReceiveLocation has set them.
        StringBuffer reqBuffer = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>")
            .append("<CUR_POS_LAT>" + lation + "</CUR_POS_LAT>")
            .append("<CUR_POS_LON>" + lontion + "</CUR_POS_LON>")
            .append("</SPML>");
        
        new AsyncTaskManager(
                this,
                "12001",
                handler,
                reqBuffer.toString()
        ).execute();
    }
    
    /**
     * initialize shop detail data
     * @param map shop information
     */
    private void initData(Map<String, String> map){
        shopName      = map.get("dealer_name");
        String phone  = map.get("phone_number");
        // Appended after the layout's prefix; setSeruciryNoticeSetup later replaces this suffix
        // using phonenumber.
        hotlineText.append(phone);
        phonenumber=phone;
        String address= map.get("address");
       p_start = map.get("p_store");
             
        
        shopAddress   = address;
        addressText.setText(address);
        
        staffTel = map.get("staff_tel");
        
    	// These formatted values are what runZenryoku receives in doWithZenryokuStatus.
    	locationName = Utility.poiNameFormat(Utility.trim(this, shopName));
        locationAddress = Utility.poiAddressFormat(Utility.trim(this, map.get("address")));
        locationTelNo = Utility.isValidtelNo(Utility.trim(this, map.get("phone_number")));
        locationTelNo = Utility.isValidtelNo(Utility.trim(this, phone));
        
        dealerNameText.setText(shopName);  
      
        // Shows the first-shop label only when p_store is "1".
        if(p_start.equals("1")){
        	   firstShopText.setVisibility(View.VISIBLE);
        }else{
     	    this.firstShopText.setVisibility(View.GONE);
        }
        //getdealer code and branch code by shop selected by the user
        if(this.dealerCode != null && this.branchCode != null){
        	getTopPicture(this.dealerCode, this.branchCode);
        }else{//by user ask the shop information
        	getTopPicture("", "");
        }
    }
    
    /**
     * Refills the page from the server reply, overwriting values that initData may have set, and
     * redraws the map at the returned shop point.
     */
    private void setSeruciryNoticeSetup(Map<String, String> map) {
    	
    	shopName = map.get("dealer_name");
        String phone = map.get("phone_number");
        // Swaps the previously appended phone, e.g. "Tel 0101" with old "0101" and new "0202"
        // becomes "Tel 0202". If nothing was appended yet, the new number is simply added.
        replaceSuffix(hotlineText, phonenumber, phone);
        phonenumber=phone;
        String address = map.get("address");
     
        shopAddress = address;
        addressText.setText(address);
        // The reply gives meters, e.g. "1534" makes entire 1534.0 and the shown text "1.53km".
        double distanceD = Double.valueOf(map.get("distance"));
        DecimalFormat df0 = new DecimalFormat("0.00");
        entire = distanceD;
        String newDistance = df0.format(distanceD / 1000) + "km";
        replaceSuffix(distanceText, distance, newDistance);
        distance = newDistance;
        
        locationName = Utility.poiNameFormat(Utility.trim(this, shopName));
        locationAddress = Utility.poiAddressFormat(Utility.trim(this, map.get("address")));
        locationTelNo = Utility.isValidtelNo(Utility.trim(this, phone));
        
        dealerNameText.setText(shopName);
    	
        String lat = map.get("lat");
        String lon = map.get("lon");
        String lat1 = MyLocation.getLocationValue(lat, "lat");
        String lon1 = MyLocation.getLocationValue(lon, "lon");
        // Built from the raw values, then split and divided by 1E6 below to get degrees.
        locationPoint = lat1 + "," + lon1;
        dealerCode = map.get("dealer_code");
        branchCode = map.get("branch_code");
        
        String[] loc = locationPoint.split(",");
        if (loc.length == 2) {
        	endlat = Double.parseDouble(loc[0]) / 1E6;
            endlon = Double.parseDouble(loc[1]) / 1E6;
        }
        
		mBaidumap = MapViewDetailShopMap.getMap();
		mBaidumap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		mBaidumap.getUiSettings().setAllGesturesEnabled(false);
        mBaidumap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
			
			@Override
			public void onMapPoiClick(MapPoi arg0) {
						
			}
			
			@Override
			public void onMapClick(LatLng arg0) {
				FormItem formItem = new FormItem(16, "id3", shopAddress, "mydeal-shopmap", true, true);
				formItem.map.put("header", getString(R.string.form_msg_store_info_address));
				formItem.map.put("shopname", shopName);
				formItem.map.put("title", shopName);
				formItem.map.put("ownlocation", addressnew);
				formItem.map.put("entire", entire);
				formItem.map.put("latitude", latiue);
				formItem.map.put("longitude", loniue);
				gotoNextForm(formItem);
			}
		});
		LatLng endpt = new LatLng(endlat, endlon);
		MapStatus mMapStatus = new MapStatus.Builder().target(endpt).zoom(18).build();
        mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaidumap.setMapStatus(mMapStatusUpdate);
        bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.location_map_bule);
        MarkerOptions markerOptions = new MarkerOptions().position(endpt).icon(bitmap);
        mBaidumap.addOverlay(markerOptions);
        LinearLayout linearLayout = new LinearLayout(getApplicationContext()); 
        linearLayout.setBackgroundResource(R.drawable.pop_bg);//set background picture
        linearLayout.setGravity(Gravity.CENTER);
        
        // Only the child at index 1 is removed on this path.
        MapViewDetailShopMap.removeViewAt(1);
		MapViewDetailShopMap.showZoomControls(false);
		TextView textView = new TextView(getApplicationContext());
		textView.setText(shopName);
		textView.setTextSize(12);
		linearLayout.addView(textView);
        InfoWindow mInfoWindow = new InfoWindow(linearLayout, endpt, -80);
        mBaidumap.showInfoWindow(mInfoWindow);
        
        // The codes from the reply decide which top picture is requested.
        if(this.dealerCode != null && this.branchCode != null){
			getTopPicture(this.dealerCode, this.branchCode);
        }else{
        	//get top picture while user search dealer code
        	getTopPicture("", "");
        }
	}

    /**
     * update adapter
     */
    @Override
    protected void updateData() {
        // Sizes the list to show exactly lineCount rows.
        if (mListView != null && formData != null) {
            ((FormAdapter) mListView.getAdapter()).updateItems(formData);
            mListView.setFooterDividersEnabled(false);
            
            TypedValue tv = new TypedValue();
            getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, tv, true);
            TypedValue.coerceToString(tv.type, tv.data);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The theme's listPreferredItemHeight in pixels; e.g. 48dp at density 2.0 is 96px, so
            // 3 rows give a height of 288. A lineCount of 0 gives height 0.
            float itemHeight = tv.getDimension(dm);
            
            mListView.getLayoutParams().height = (int) (lineCount * itemHeight);
            mListView.requestLayout();
        }
    }

    
    /**
     * see {@link BaseFormActivity#doWithZenryokuStatus(String, String)}
     */
    @Override
    protected void doWithZenryokuStatus(String type, String data) {
        super.doWithZenryokuStatus(type, data);
        
        // Only "goHere" is handled here, after the base class has run.
        if (type.equals("goHere")) {
            String lat = "";
            String lon = "";
            String []loc = locationPoint.split(",");
            // If locationPoint does not split into two parts, lat and lon stay empty.
            if (loc != null && loc.length == 2) {
                lat = MyLocation.getLatitudeStr(loc[0], true, 3);
                lon = MyLocation.getLongitudeStr(loc[1], true, 3);
            }
            // Status "0" starts navigation to the shop; any other status opens the guide form.
            if (AppMain.getZenryokuUser().getStatus().equals("0")) {
                //got zenryoku already,start and run zenryoku
                runZenryoku(locationName, lat, lon, locationAddress, locationTelNo);
            } else {
                //jump to guide page
                gotoNextForm(new FormItem("zenryoku-guide"));
            }
        }
    }
    
   
    
    /**
     * location client initialization
     */
	public void getLocation() {
		// Requests high-accuracy fixes in bd09ll coordinates every 5000 ms, with street address.
		// The listener stops the client after its first fix.
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); 
		option.setCoorType("bd09ll");
		option.setScanSpan(5 * 1000);
		option.setIsNeedAddress(true);
		mLocationClient.setLocOption(option);
		mLocationClient.start();
	}
	
	private class MyBDLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location != null) {
				// Stored in degrees for the map form; the strings below are scaled by 1E6 for the
				// server request.
				latiue=location.getLatitude();
				loniue=location.getLongitude();
				LatLng point = new LatLng(location.getLatitude(),location.getLongitude());
		        lation = MyLocationBaidu.getLatitudeStr((location.getLatitude() * 1E6 + ""), false, 2);
		        lontion = MyLocationBaidu.getLongitudeStr(point.longitude * 1E6 + "", false, 2);
		        
		        address = location.getAddrStr();
			    
		        // The isStarted check plus stop means only the first fix after each start triggers
		        // a server request.
		        if (mLocationClient.isStarted()) {			        
		        	if(!lation.equals("") && lation != null && !lontion.equals("") && lontion != null
		        			&& !type.equals("1")){
		        		getMyDealerShopInfo();
		        	}
		        	mLocationClient.stop();
		        }
			}
			// Runs even when location is null, then keeping the address from the previous fix.
			addressnew=address;
			
		}
	}
	
	/**
	 * error function
	 * @param errorCode
	 */
    private void handleError(int errorCode) {
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, errorCode);
    }

    /**
     * Strips oldSuffix only when the text ends with it; a null or empty oldSuffix just appends
     * newSuffix.
     */
    private void replaceSuffix(TextView view, String oldSuffix, String newSuffix) {
        String text = view.getText().toString();
        if (oldSuffix != null && !oldSuffix.equals("") && text.endsWith(oldSuffix)) {
            text = text.substring(0, text.length() - oldSuffix.length());
        }
        view.setText(text + newSuffix);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page directly instead of going through the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onRestart() {
        super.onRestart();
        // returning from the recent apps screen does not restart location
        if (isRecent) {
            isRecent = false;
            return;
        }

        try{
        	// The old listener is unregistered and its client stopped before a new client replaces
        	// them.
        	if (mLocationClient != null) {
        		mLocationClient.unRegisterLocationListener(mBDLocationListener);
        		mLocationClient.stop();
        	}
        	mLocationClient = new LocationClient(
					getApplicationContext());
			mBDLocationListener = new MyBDLocationListener();
			
			// The new client's first fix sends a new server request, which refreshes the page on
			// return.
			getLocation();
			mLocationClient.registerLocationListener(mBDLocationListener);
        }catch(Exception e){
        	Log.e("LocationInit", "error");
        }
        
    }

   
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cached strings; the receiver is unregistered only if onCreate registered it.
        shopName      = null;
        shopMap = null;
        for_details = null;
        check_reservation = null;
        locationName  = null;
        locationPoint = null;
        locationAddress = null;
        locationTelNo = null;

        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        // Stops any location updates still running.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mBDLocationListener);
            mLocationClient.stop();
        }
		if(MapViewDetailShopMap != null){
			MapViewDetailShopMap.onDestroy();
		}

    }
    @Override
	public void onPause() {
		super.onPause();
		// Forwards the pause to the map view.
		if(MapViewDetailShopMap != null){
			MapViewDetailShopMap.onPause();
		}

	}
	@Override
	public void onResume() {
		super.onResume();
		// Forwards the resume to the map view.
		if(MapViewDetailShopMap != null){
			MapViewDetailShopMap.onResume();
		}
	}
    private class MyReceiver extends BroadcastReceiver {
        private final String SYSTEM_DIALOG_REASON_KEY          = "reason";
        private final String SYSTEM_DIALOG_REASON_HOME_KEY     = "homekey";
        private final String SYSTEM_DIALOG_REASON_RECENT_APPS  = "recentapps";
        @Override
        public void onReceive(Context context, Intent intent) {
            String strAction = intent.getAction();
            if (strAction.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // Only the "recentapps" reason matters; the home-key reason is ignored.
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if (reason.equals("recentapps")) {
                        isRecent = true;
                    }
                }
            }
        }
    }
    /**
	 * acquire top image
	 * 
	 * @param dealerCode
	 * @param branchCode
	 */
	private void getTopPicture(String dealerCode, String branchCode) {
		// Any result other than TASK_OK closes the page; a TASK_OK with a null response body does
		// nothing.
		Handler handler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message req) {
				switch (req.what) {
				case AsyncTaskManager.TASK_OK:
					TopPictureBean topPictureBean = new TopPictureBean();
					if (req.obj != null) {
						String rsp = InsurancePointConnector.getInstance().receiveGetTopPicture(
								(String) req.obj, topPictureBean);
						// On success, the returned image URL is used when it is non-empty; empty
						// URLs and other result codes load the picture at service URL "30008".
						if (rsp.equals("0E6000")) {// success
							String imgUrlString = topPictureBean.getImgUrl();
							if (imgUrlString != null && !imgUrlString.equals("")) {
								httpClientUtils.getInstance().httpClientDownImage(SelectDealerDetailActivity.this,
										imgUrlString, topImg);
							} else {
								httpClientUtils.getInstance().httpClientDownImage(SelectDealerDetailActivity.this,
										GbmoInterface.getServiceUrl("30008"), topImg);
							}
						} else {
							/*
							 * other result codes fall back to the default picture
							 */
							httpClientUtils.getInstance().httpClientDownImage(SelectDealerDetailActivity.this,
									GbmoInterface.getServiceUrl("30008"), topImg);
						}
					}
					break;
				default:
					finish();
					break;
				}
			}
		};

		/*
		 * Requestのbodyを生成する
		 */
		StringBuffer reqBuffer = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>")
				.append("<DEALER_CODE>" + dealerCode + "</DEALER_CODE>").append("<BRANCH_CODE>" + branchCode + "</BRANCH_CODE>")
				.append("</SPML>");

		// Sent with service code "E6008"; the handler above receives the result.
		new AsyncTaskManager(this, "E6008", handler, reqBuffer.toString()).execute();

	}

}
