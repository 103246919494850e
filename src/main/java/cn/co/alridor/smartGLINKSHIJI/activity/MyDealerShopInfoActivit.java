/*
 * Displays one dealer shop's details (name, address and two hotline rows) and turns taps into
 * dialing, a map screen, a mail list, a nearby-dealer search, a memory registration or route
 * guidance. onCreate picks the data source. A "select-shop" map in the launch bundle's formParams
 * fills the fields at once; without it, task "12001" runs through AsyncTaskManager and a
 * main-looper handler parses the reply into shopMap. Both paths leave the shared state: the
 * "lat,lon" string locationPoint and the name, address and telephone fields. onClick,
 * gotoNextForm, prepareNextFormParams, doWithZenryokuStatus and addGMemory read this state later.
 * Views are looked up in resetControls, and the filling methods write into them, so those lookups
 * must come first.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GMemoryConnector;
import cn.co.alridor.smartGLINKSHIJI.net.MyDealerConnector;
import cn.co.alridor.smartGLINKSHIJI.net.MyDealerRemoteMainteMailConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fields such as contractStatus, formData, mListView, loading and tabActionFlg are inherited,
 * since they are used here but not declared.
 */
public class MyDealerShopInfoActivit  extends BaseFormActivity {
	/**
	 * Holds the shop's dealer_name. It is shown in TextViewName and passed as both shopname and
	 * title to the map screen.
	 */
	private String shopName = "";
	private String shopAddress = "";
	private String for_details = "";
	/**
	 * Read from formParams after loading has started, then forwarded unchanged to whichever
	 * maintenance or login form gotoNextForm opens.
	 */
	private String check_reservation = "";
	private String locationName="";
	/**
	 * Holds both coordinates joined by one comma. Readers split it and fall back to empty lat/lon
	 * when the split does not give exactly two parts.
	 */
	private String locationPoint="";
	private String locationAddress="";
	private String locationTelNo="";

	/**
	 * The value "1" hides gbook_info_xianshi and replaces the header text with the near-shop
	 * title.
	 */
	private String type = "";

	private RelativeLayout service_hotline_layout;// 服务热线
	private TextView service_hotline_name;// 服务热线名字
	private RelativeLayout sales_hotline_layout;// 销售热线
	private TextView sales_hotline_name;// 销售热线名字
	/**
	 * Created fresh on each successful reply and filled by receiveGetDealerInfo, so it stays null
	 * until the first TASK_OK arrives.
	 */
	private Map<String, String> shopMap;
	private LinearLayout gbook_layout;
	private RelativeLayout address_layout;
	private TextView address_name;
	private TextView textViewName;

	FormItem itemGeo = null;
	int postionGeo = 0;

	private boolean editable = false;
	private ImageView dealer_back;
	private LinearLayout gbook_info_xianshi;
	private TextView dealer_title_head;
	private ImageView sales_hotline_image;
	/**
	 * When true, the next "login-check" action is redirected toward maintenance input.
	 * prepareNextFormParams clears it on every call, so it acts once.
	 */
	protected boolean activityActionFlg = false;

	protected ArrayList<FormItem> formData2 = null;

	protected ListView mListView2 = null;

	private String staffName = "";
	private String staffTel = "";// 员工电话
	private String dealerCode = ""; // 经销商代码
	private String branchCode = "";// 支店/服务网点代码

	/**
	 * Number of rows the first list should show. updateData multiplies it by the theme's preferred
	 * item height, so with 0 the list gets height 0.
	 */
	private int lineCount;
	private int lineCount2;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Read before super.onCreate, so contractStatus is already set while the base class
		// initializes.
		contractStatus = AppMain.getContractForm();
		Bundle bundle = getIntent().getExtras();
		// Without extras no shop data is loaded and check_reservation keeps its empty default.
		if (null != bundle) {
			lineCount = 0;
			new FormItem("mydeal-shopinfo");
			Bundle formParams = bundle.getBundle("formParams");

			// getSerializable returns null when "select-shop" is absent, and that null selects the
			// network path below.
			HashMap<String, String> selectShop = (HashMap<String, String>) formParams
					.getSerializable("select-shop");

			if(formParams.containsKey("type")){
				type = formParams.getString("type");
			}

			if(selectShop==null){
				super.onCreate(savedInstanceState);

				// On recreation the method returns before loading again and before
				// check_reservation is read, so that field stays "".
				if (savedInstanceState != null) {
					return;
				}
				getMyDealerShopInfo();
			}else{
				super.onCreate(savedInstanceState);

				if (savedInstanceState != null) {
					return;
				}
				// The map is used directly with no network request, so the screen fills at once.
				setMyDealerShopInfo(selectShop);
			}

			check_reservation = (String) formParams
					.getSerializable("check_reservation");
		}
	}

	/**
	 * 根据传入的店铺信息设置页面
	 */
	private void setMyDealerShopInfo(HashMap<String, String> map){
		// Stored in the field because initData writes shopName into it later, and initData is
		// reached only through here.
		textViewName = (TextView) findViewById(R.id.TextViewName);
		String latTenthousandth = map.get("lat");
		String lonTenthousandth = map.get("lon");
		latTenthousandth = MyLocation.getLocationValue(latTenthousandth, "lat");
		lonTenthousandth = MyLocation.getLocationValue(lonTenthousandth, "lon");
		// Parsing to double makes a non-numeric coordinate throw NumberFormatException before any
		// field is assigned.
		double  lat = Double.parseDouble(latTenthousandth);
		double lon = Double.parseDouble(lonTenthousandth);

		// For example, values "35681236" and "139767125" give "35681236,139767125", the same
		// format the network path builds.
		locationPoint = latTenthousandth + "," + lonTenthousandth;
		dealerCode = map.get("dealer_code");
		branchCode = map.get("branch_code");
		initData(map);
	}

	/**
	 * 画面初始化
	 */
	@Override
	protected void resetControls() {
		super.resetControls();

		// On the network path shopName is still "" here; the response handler sets this text again
		// once the reply arrives.
		TextView textViewName = (TextView) findViewById(R.id.TextViewName);
		if (null != textViewName) {
			textViewName.setText(shopName);

		}
		gbook_layout = (LinearLayout) findViewById(R.id.gbook_layout);
		sales_hotline_layout = (RelativeLayout) findViewById(R.id.sales_hotline_layout);
		sales_hotline_name = (TextView) findViewById(R.id.sales_hotline_name);
		service_hotline_layout = (RelativeLayout) findViewById(R.id.service_hotline_layout);
		service_hotline_name = (TextView) findViewById(R.id.service_hotline_name);
		address_layout = (RelativeLayout) findViewById(R.id.address_layout);
		address_name = (TextView) findViewById(R.id.address_name);
		dealer_back=(ImageView) findViewById(R.id.dealer_back);
		dealer_title_head=(TextView) findViewById(R.id.dealer_title_head);
		gbook_info_xianshi=(LinearLayout) findViewById(R.id.gbook_info_xianshi);
		sales_hotline_image=(ImageView) findViewById(R.id.sales_hotline_image);//销售热线图片
		DisplayUtil.setAdaptationView(MyDealerShopInfoActivit.this,sales_hotline_image,192);
		// The hotline image is first sized by DisplayUtil and then filled with a picture
		// downloaded from the service URL looked up for code "30002".
		httpClientUtils.getInstance().httpClientDownImage(this, GbmoInterface.getServiceUrl("30002"), sales_hotline_image);

		if(type.equals("1")){
			gbook_info_xianshi.setVisibility(View.GONE);
			dealer_title_head.setText(getString(R.string.form_carlife_text_near_shop_info));
		}


		dealer_back.setOnClickListener(this);
		sales_hotline_layout.setOnClickListener(this);
		service_hotline_layout.setOnClickListener(this);
		address_layout.setOnClickListener(this);
		// Any status other than "0" shows the section, including a null status, because
		// "0".equals(null) is false.
		if(!"0".equals(AppMain.getGBookUser().getNaviStatus())){
			gbook_layout.setVisibility(View.VISIBLE);
		}else{
			gbook_layout.setVisibility(View.GONE);
		}
		// These two rows are looked up by id and may be absent from the inflated layout, so each
		// listener is attached only when the view exists.
		RelativeLayout email_notice_layout = (RelativeLayout)findViewById(R.id.email_notice);
		if(null != email_notice_layout){
			email_notice_layout.setOnClickListener(this);
		}

		RelativeLayout nearby_dealer_layout = (RelativeLayout)findViewById(R.id.nearby_dealer);
		if(null != nearby_dealer_layout){
			nearby_dealer_layout.setOnClickListener(this);
		}

	}

	@Override
	protected Bundle prepareNextFormParams(FormItem formItem) {
		// Map actions receive both user objects, locationPoint and the item itself. An armed
		// login-check gets lastAction "mydeal-maintenace-input". Salesperson edit actions receive
		// only the item.
		Bundle formParams = super.prepareNextFormParams(formItem);
		if (formItem.getAction().equals("mydeal-shopmap") ||
				formItem.getAction().equals("der-search-shopmap")) {
			formParams.putSerializable("gBookUser", AppMain.getGBookUser());
			formParams.putSerializable("zenryokuUser", AppMain.getZenryokuUser());
			formParams.putSerializable("location", locationPoint);
			formParams.putSerializable("formItem", formItem);
		} else if (activityActionFlg
				&& formItem.getAction().equals("login-check")) {
			formParams.putString("lastAction", "mydeal-maintenace-input");
		} else if(formItem.getAction().equals("mydealer-salesperson-edit") ||
				formItem.getAction().equals("der-search-salesperson-edit")){
			formParams.putSerializable("formItem", formItem);
		}
		// Cleared on every path, so a flag set for one navigation never carries over to the next.
		activityActionFlg = false;

		return formParams;
	}

	@Override
	protected void gotoNextForm(FormItem formItem) {
		/**
		 * お店の詳細からログイン画面へ遷移
		 */
		if (formItem.getAction().equals("mydeal-shopmap")||
				formItem.getAction().equals("der-search-shopmap")) {
			// Map actions are sent with the prepared params and return, so super.gotoNextForm is
			// skipped for them.
			Bundle formParams = prepareNextFormParams(formItem);
			ActivityFactory.getInstance().gotoNextForm(this, formParams, true);
			return;
		} else if (!tabActionFlg && activityActionFlg && formItem.getAction().equals("login-check")) {
			// If the user is already authorized for maintenance input, that form opens directly.
			// Otherwise the login-check form opens, carrying lastAction so it can continue there.
			if (AppMain.isAuthorizationChecked("mydeal-maintenace-input")) {
				FormItem temItem = new FormItem("mydeal-maintenace-input");
				Bundle formParams = prepareNextFormParams(temItem);
				formParams.putSerializable("check_reservation", check_reservation);
				ActivityFactory.getInstance().gotoNextForm(this, formParams, true);
			} else {
				Bundle formParams = prepareNextFormParams(formItem);
				formParams.putSerializable("check_reservation", check_reservation);
				ActivityFactory.getInstance().gotoNextForm(this, formParams, true);
			}
		}

		// The item's value holds the number set by the hotline dialogs in onClick; it is handed to
		// call together with true.
		if (formItem.getAction().equals("dial-need-result")) {
			String number = formItem.getValue();
			call(number, true);
		} else {
			super.gotoNextForm(formItem);

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 4 is handled. Terminate and maintenance-sent results close the screen.
		// Otherwise a set maintenance-success flag in AppMain is cleared first, so it closes only
		// one screen, and then the activity finishes.
		if (requestCode == 4) {
			if (resultCode == ActivityFactory.RESULT_TERMINATE_ENABLED) {
				finish();
				return;
			} else if (resultCode == ActivityFactory.RESULT_CHECK_OF_MAINTENACE_SEND) {
				finish();
				return;
			} else if(AppMain.getmaintenaceSuccess()){
				AppMain.setmaintenaceSuccess(false);
				finish();
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		shopName = null;
		shopMap = null;
		for_details = null;
		check_reservation = null;
		locationName = null;
		locationPoint = null;
		locationAddress = null;
		locationTelNo = null;
	}

	/**
	 * 我的经销商首页获得店铺信息
	 */
	private void getMyDealerShopInfo() {
		// Bound to the main looper so the view updates in handleMessage run on the UI thread.
		Handler mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						shopMap = new HashMap<String, String>();

						// The connector fills shopMap from the raw reply and returns a result
						// code; "015000" is the success code.
						String result = MyDealerRemoteMainteMailConnector.getInstance().receiveGetDealerInfo((String) msg.obj, shopMap);
						if (result.equals("015000")) {
							// This call sets shopName before the next lines write it into
							// TextViewName; reversing the order would show the stale value.
							MyDealerShopInfoActivit.this.setSeruciryNoticeSetup(shopMap);
							TextView textViewName = (TextView) findViewById(R.id.TextViewName);
							textViewName.setText(shopName);
							String latTenthousandth = shopMap.get("lat");
							String lonTenthousandth = shopMap.get("lon");
							latTenthousandth = MyLocation.getLocationValue(latTenthousandth, "lat");
							lonTenthousandth = MyLocation.getLocationValue(lonTenthousandth, "lon");
							// 经纬度须为整数值，否则抛出异常
							Integer.parseInt(latTenthousandth);
							Integer.parseInt(lonTenthousandth);

							locationPoint = latTenthousandth + "," + lonTenthousandth;
							dealerCode = shopMap.get("dealer_code");
							branchCode = shopMap.get("branch_code");
							// Runs only after both coordinates parsed as integers, so a bad
							// coordinate leaves the staff hotline row unfilled.
							MyDealerShopInfoActivit.this.setSeruciryNoticeSetup2(shopMap);

						} else if (result.equals("215110") ||
								result.equals("215122") ||
								result.equals("215201") ||
								result.equals("215202") ||
								result.equals("215601") ||
								result.equals("215999") ) {
							int error = DialogFactory.getErrMeg(result);
							handleError(error);
						} else {
							handleError(R.string.dlg_msg_error_default);
						}
						break;
					// A cancelled or out-of-service task closes the screen instead of leaving it
					// empty.
					case AsyncTaskManager.TASK_CANCELED:
					case AsyncTaskManager.TASK_OUT_OF_SERVICE:
						MyDealerShopInfoActivit.this.finish();
						break;
					default:
						break;
				}
			}
		};

		// Task "12001" runs with no parameters, and its reply comes back through mHandler.
		AsyncTaskManager atManager = new AsyncTaskManager(this, "12001", mHandler);
		atManager.execute();


	}

	/**
	 * Fills every field the network path fills in two steps: the phone_number row, the staff_tel
	 * row, the address row, and the formatted POI name, address and telephone used for navigation
	 * and memory registration.
	 */
	private void initData(Map<String, String> shopMap) {
		shopName = shopMap.get("dealer_name");
		String tel = shopMap.get("phone_number");
		sales_hotline_name.setText("服务热线："+tel);
		shopAddress = shopMap.get("address");
		address_name.setText(shopAddress);
		staffTel = shopMap.get("staff_tel");
		service_hotline_name.setText("服务热线："+staffTel);
		locationName = Utility.poiNameFormat(Utility.trim(this, shopName));
		locationAddress = Utility.poiAddressFormat(Utility.trim(this, shopMap.get("address")));
		locationTelNo = Utility.isValidtelNo(Utility.trim(this, shopMap.get("phone_number")));
		locationTelNo = Utility.isValidtelNo(Utility.trim(this,  tel));

		// Writes into the field set in setMyDealerShopInfo, which is this method's only caller.
		textViewName.setText(shopName);


	}

	/**
	 * 我的经销商首页设置店铺信息
	 */
	private void setSeruciryNoticeSetup(Map<String, String> shopMap) {
		ArrayList<FormItem> noticeList = new ArrayList<FormItem>();

		// Covers the shop name, the phone_number row and the address. The staff row is filled
		// separately by setSeruciryNoticeSetup2 once locationPoint has been built.
		shopName = shopMap.get("dealer_name");
		String tel = shopMap.get("phone_number");
		sales_hotline_name.setText("服务热线："+tel);
		shopAddress = shopMap.get("address");
		address_name.setText(shopAddress);

		locationName = Utility.poiNameFormat(Utility.trim(this, shopName));
		locationAddress = Utility.poiAddressFormat(Utility.trim(this, shopMap.get("address")));
		locationTelNo = Utility.isValidtelNo(Utility.trim(this, tel));




	}

	/**
	 * 刷新列表并按行数调整列表高度
	 */
	@Override
	protected void updateData() {
		// Returns quietly until both the list view and its data exist, so an early call does
		// nothing.
		if (mListView == null) {
			return;
		}
		if (formData == null) {
			return;
		}
		FormAdapter adapter = (FormAdapter) mListView.getAdapter();
		adapter.updateItems(formData);


		mListView.setFooterDividersEnabled(false);


		TypedValue tv = new TypedValue();
		getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, tv, true);
		CharSequence str = TypedValue.coerceToString(tv.type, tv.data);
		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// Height is the preferred item height in pixels times lineCount. For example, 64dp at
		// density 2.0 is 128px, and 3 rows give 384px.
		int height = (int)((tv.getDimension(metrics) + 0) * lineCount);
		// Setting the height on the existing layout params only takes effect after the
		// requestLayout call below.
		mListView.getLayoutParams().height = height;

		mListView.requestLayout();
	}

	private void setSeruciryNoticeSetup2(Map<String, String> shopMap) {
		ArrayList<FormItem> noticeList = new ArrayList<FormItem>();

		staffTel = shopMap.get("staff_tel");
		service_hotline_name.setText("服务热线："+staffTel);




	}

	/**
	 * 刷新第二个列表并按行数调整列表高度
	 */
	protected void updateData2() {
		// Same sizing as updateData, but for the second list, formData2 and lineCount2.
		if (mListView2 == null) {
			return;
		}
		if (formData2 == null) {
			return;
		}
		FormAdapter adapter = (FormAdapter) mListView2.getAdapter();
		adapter.updateItems(formData2);
		mListView2.setFooterDividersEnabled(false);

		TypedValue tv = new TypedValue();
		getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, tv, true);
		CharSequence str = TypedValue.coerceToString(tv.type, tv.data);
		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int height = (int)((tv.getDimension(metrics) + 0) * lineCount2);
		mListView2.getLayoutParams().height = height;
		mListView2.requestLayout();
	}

	private AdapterView.OnItemClickListener itemClickListener2 =
			new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent,
						View view, int position, long id) {
					// Taps are ignored while loading is true, and items with a null or empty
					// action do nothing.
					if (loading == true) {
						return;
					}
					hideKeyboard();
					FormAdapter adapter = (FormAdapter) parent.getAdapter();
					FormItem formItemNext = (FormItem) adapter.getItem(position);
					if (formItemNext == null || formItemNext.getAction() == null ||
							formItemNext.getAction().equals("")) {
						return;
					}
					gotoNextForm(formItemNext);

				}
			};


	@Override
	public void onClick(final View view) {
		// The base class handles the view first, and then this switch handles the ids this screen
		// adds.
		super.onClick(view);

		int id = view.getId();
		switch (id) {
			case R.id.ButtonRegisterGMemory:
				addGMemory();
				break;
			case R.id.ButtonGoHere:
				// Route guidance continues in doWithZenryokuStatus with type "goHere" once the
				// user status has been rechecked.
				recheckZenryokuUser("goHere", "");
				break;
			case R.id.ButtonBluetooth:
				sendBluetooth();
				break;
			case R.id.email_notice:{
				Bundle formParam = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("mydeal-receive_mail-list"));
				// Opens the received-mail list with direction code "2" and an empty store code.
				formParam.putSerializable("dmail_direction_code", "2");
				formParam.putSerializable("dmail_store_code", "");
				ActivityFactory.getInstance().gotoNextForm(this, formParam, true);
				break;
			}
			case R.id.nearby_dealer:{
				// Sends the nearby-dealer map both user objects. It uses the two-argument
				// gotoNextForm, unlike the mail list.
				Bundle formParam = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("dlrsearch-nearmap"));
				formParam.putSerializable("gBookUser", AppMain.getGBookUser());
				formParam.putSerializable("zenryokuUser", AppMain.getZenryokuUser());
				ActivityFactory.getInstance().gotoNextForm(this, formParam);
				break;
			}
			case R.id.sales_hotline_layout:

				// Shows a confirmation with locationTelNo. On OK, an item with action
				// "dial-need-result" and that number as its value goes through gotoNextForm, which
				// passes it to call.
				DialogHint.showCustomService(this, "是否拨打服务热线",
						locationTelNo,60, new DialogHint.OnClickOKListener() {

							@Override
							public void onClickOK() {
								FormItem formItem = new FormItem(
										3, "id2",
										locationTelNo, "dial-need-result",true,true);
								gotoNextForm(formItem);
							}
						});
				break;
			case R.id.service_hotline_layout:
				// Same flow as the sales row, but it dials staffTel, which comes from the map's
				// staff_tel.
				DialogHint.showCustomService(this, "是否拨打服务热线",
						staffTel,60, new DialogHint.OnClickOKListener() {

							@Override
							public void onClickOK() {
								FormItem formItem = new FormItem(
										3, "id2",
										staffTel, "dial-need-result",true,true);
								gotoNextForm(formItem);
							}
						});
				break;
			case R.id.address_layout:
				// The map item carries the address as its value plus header, shopname and title.
				// gotoNextForm then adds locationPoint and the user objects through
				// prepareNextFormParams.
				FormItem formItem = new FormItem(16, "id3", shopAddress,
						"mydeal-shopmap", true, true);
				formItem.map.put("header", getString(R.string.form_msg_store_info_address));
				formItem.map.put("shopname", shopName);
				formItem.map.put("title",shopName);
				gotoNextForm(formItem);
				break;
			case R.id.dealer_back:
				// Returning here instead of breaking has the same effect, because nothing follows
				// the switch.
				finish();
				return;
			default:
				break;
		}
	}

	@Override
	protected void doWithZenryokuStatus(String type, String data) {
		super.doWithZenryokuStatus(type, data);

		// Only the "goHere" request from ButtonGoHere is handled here; all other types are left to
		// the base class.
		if (type.equals("goHere")) {
			String[] points = locationPoint.split(",");
			String lat;
			String lon;
			if (points!= null && points.length == 2) {
				// Each part is converted by MyLocation with the flag true and precision 3;
				// addGMemory uses false and 2 for the same point.
				lat = MyLocation.getLatitudeStr(points[0], true, 3);
				lon = MyLocation.getLongitudeStr(points[1], true, 3);
			} else {
				lat = "";
				lon = "";
			}

			// Status "0" starts guidance with the shop's name, coordinates, address and telephone.
			// Any other status opens the zenryoku guide form instead.
			if (AppMain.getZenryokuUser().getStatus().equals("0")) {
				runZenryoku(locationName, lat, lon, locationAddress, locationTelNo);
			} else {
				FormItem formItem = new FormItem("zenryoku-guide");
				gotoNextForm(formItem);
			}

		}

	}

	/**
	 * Add store to GMemory.
	 */
	private void addGMemory() {
		Handler mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						String result =
								GMemoryConnector.getInstance().receiveAdd((String) msg.obj);
						// "016000" means the spot was registered, and "102001" means the
						// stored-spot limit is reached; other codes show the default error.
						if (result.equals("016000")) {
							handleSuccess(R.string.dlg_msg_register_completed);
						} else if (result.equals("102001")) {
							handleError(R.string.dlg_msg_error_limit_over);
						} else {
							handleError(R.string.dlg_msg_error_default);
						}
						break;
					default:
						break;
				}
			}
		};

		// Task "02003" is built before the parameters so the same handler receives the reply once
		// execute runs below.
		AsyncTaskManager atManager = new AsyncTaskManager(this,
				"02003", mHandler, true, false);

		String[] point = locationPoint.split(",");
		String lat = "";
		String lon = "";
		// Without exactly two parts, lat and lon stay "" and are still sent.
		if (point.length == 2) {
			lat = MyLocation.getLatitudeStr(point[0], false, 2);
			lon = MyLocation.getLongitudeStr(point[1], false, 2);
		}


		// In edit mode the name is required: a null or blank trimmed name shows a warning and
		// returns before the task runs. Telephone and address fall back to "".
		if (editable) {
			EditText editTextName = (EditText) findViewById(R.id.EditTextName);
			Editable editName = editTextName.getText();
			if (editName == null) {
				handleWarning(R.string.dlg_msg_error_no_input,
						R.string.form_msg_spot_name);
				return;
			}
			String name = Utility.trim(this, editName.toString());
			if (name.equals("")) {
				handleWarning(R.string.dlg_msg_error_no_input,
						R.string.form_msg_spot_name);
				return;
			}
			locationName = name;

			EditText editTextTel = (EditText) findViewById(R.id.EditTextTel);
			Editable editTel = editTextTel.getText();
			if (editTel == null) {
				locationTelNo = "";
			} else {
				locationTelNo = Utility.trim(this, editTel.toString());
			}

			EditText editTextAddress = (EditText) findViewById(R.id.EditTextAddress);
			Editable editAddress = editTextAddress.getText();
			if (editAddress == null) {
				locationAddress = "";
			} else {
				locationAddress = Utility.trim(this, editAddress.toString());
			}
		} else {
			// Outside edit mode the name is cut to 50 characters and the address to 100; for
			// example, a 60-character name keeps its first 50.
			if (locationName != null && locationName.length() > 50) {
				locationName = locationName.substring(0, 50);
			}
			if (locationAddress != null && locationAddress.length() > 100) {
				locationAddress = locationAddress.substring(0, 100);
			}
		}

		// The task receives its parameters in this order: name, latitude, longitude, address,
		// telephone.
		String[] params = {locationName, lat, lon, locationAddress, locationTelNo};
		atManager.execute(params);
	}

	/**
	 * Check the Bluetooth setting and read the store information for Bluetooth.
	 */
	private void sendBluetooth() {
		SharedPreferences settings = getSharedPreferences("PrefSettings", MODE_PRIVATE);
		int isEnabled = settings.getInt("settingsBluetooth", -1);
		// A missing "settingsBluetooth" preference reads as the default -1 and stops here with the
		// not-available message.
		if (isEnabled == -1) {
			handleError(R.string.dlg_msg_bluetooth_not_available);
			return;
		}

		String[] point = locationPoint.split(",");
		String lat = "";
		String lon = "";
		if (point!= null && point.length == 2) {
			// Each part is parsed as an integer and divided by 1000000; for example, "35681236"
			// becomes 35.681236 before formatting.
			lat = Utility.formatDouble(((double) Utility.parseInt(point[0])) / 1000000);
			lon = Utility.formatDouble(((double) Utility.parseInt(point[1])) / 1000000);

		}

		// If either coordinate could not be produced, a generic error dialog is shown and nothing
		// more happens.
		if (lat.equals("") || lon.equals("")) {
			DialogFactory.show(this, DialogFactory.DialogType.ERROR,
					R.string.dlg_msg_error_default);
			return;
		}

		if (editable) {
			EditText editTextName = (EditText) findViewById(R.id.EditTextName);
			Editable editName = editTextName.getText();
			if (editName == null) {
				locationName = "";
			} else {
				locationName = Utility.trim(this, editName.toString());
			}

			EditText editTextTel = (EditText) findViewById(R.id.EditTextTel);
			Editable editTel = editTextTel.getText();
			if (editTel == null) {
				locationTelNo = "";
			} else {
				locationTelNo = Utility.trim(this, editTel.toString());
			}

			EditText editTextAddress = (EditText) findViewById(R.id.EditTextAddress);
			Editable editAddress = editTextAddress.getText();
			if (editAddress == null) {
				locationAddress = "";
			} else {
				locationAddress = Utility.trim(this, editAddress.toString());
			}

		}
	}

	/**
	 * Get geo point from address.
	 */
	private void getGeopointFromAddress() {
		Handler mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						Map<String, String> position = new HashMap<String, String>();
						String result =
								MyDealerConnector.getInstance().receiveGetGeopointFromAddress(
										(String) msg.obj, position);
						if (result.equals("012000")) {

							double planX = Double.parseDouble(position.get("latitude"));
							double planY = Double.parseDouble(position.get("longitude"));
							planX = planX * 1000000; // degrees -> microdegrees
							planY = planY * 1000000; // degrees -> microdegrees
							locationPoint = Integer.toString((int) planX) + ","
									+ Integer.toString((int) planY);
						} else {
							locationPoint = null;
							formData.set(postionGeo, itemGeo);
							Button button =
									(Button) findViewById(R.id.ButtonRegisterGMemory);
							if (button != null) {
								button.setVisibility(View.GONE);
							}
							button = (Button) findViewById(R.id.ButtonGoHere);
							if (button != null) {
								button.setVisibility(View.GONE);
							}
							button = (Button) findViewById(R.id.ButtonBluetooth);
							if (button != null) {
								button.setVisibility(View.GONE);
							}
							TextView tv = (TextView) findViewById(R.id.TextBluetoothHint);
							if (tv != null) {
								tv.setVisibility(View.GONE);
							}
							updateData();
						}
						break;
					case AsyncTaskManager.TASK_CANCELED:
					case AsyncTaskManager.TASK_OUT_OF_SERVICE:
						MyDealerShopInfoActivit.this.finish();
						break;
					default:
						break;
				}
			}
		};

		AsyncTaskManager atManager = new AsyncTaskManager(this,
				"getgeopointfromaddress", mHandler);

		String tempAddress = shopAddress;
		atManager.execute(tempAddress);
	}

	/**
	 * Show error dialog.
	 *
	 * @param messageId
	 */
	private void handleError(int messageId) {
		// Shows an ERROR-type dialog with one message id; server result codes are mapped to ids
		// before reaching here.
		DialogFactory.show(MyDealerShopInfoActivit.this, DialogFactory.DialogType.ERROR,
				messageId);
	}

	/**
	 * Show success dialog.
	 *
	 * @param messageId
	 */
	private void handleSuccess(int messageId) {
		// Shows an INFORMATION-type dialog; addGMemory uses it after a successful registration.
		DialogFactory.show(MyDealerShopInfoActivit.this, DialogFactory.DialogType.INFORMATION,
				messageId);
	}

	/**
	 * Show warning dialog.
	 *
	 * @param messageId
	 * @param hintId
	 */
	private void handleWarning(int messageId, int hintId) {
		// Shows an ERROR-type dialog with a message and a hint id; addGMemory passes the spot-name
		// label when the name is empty.
		DialogFactory.show(MyDealerShopInfoActivit.this, DialogFactory.DialogType.ERROR,
				messageId, hintId);
	}

	/**
	 * Show geo error dialog.
	 *
	 * @param messageId
	 */
	private void handleGeoError(int messageId) {
		DialogFactory.show(MyDealerShopInfoActivit.this, DialogFactory.DialogType.ERROR,
				messageId);
	}

	/**
	 * Show bluetooth settings.
	 */
	private void callBluetoothSetting() {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setClassName("com.android.settings",
				"com.android.settings.bluetooth.BluetoothSettings");
		startActivity(intent);
	}
}
