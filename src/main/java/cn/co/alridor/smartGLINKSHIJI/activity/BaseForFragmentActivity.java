/*
 * Base activity for the app's form screens. It builds each screen from intent extras, which are a
 * parameter Bundle and a serialized FormItem list, and shows the list through FormAdapter. It
 * turns list taps, tab-bar clicks and the menu key into FormItem actions and routes them through
 * gotoNextForm to ActivityFactory. A click-block overlay on the R.id.RelativeLayoutForm root, held
 * in a static field together with the static isProcessing flag, swallows repeat taps while a
 * navigation is under way; onCreate and onResume remove the overlay again. Authorization held in
 * AppMain is checked on create and on resume, and a missing user finishes the activity through
 * AppMain's shared terminate flag. Helpers start dial, browser, mail and external navigation
 * intents, refresh tab badge counts, and show update and expiry dialogs.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.net.ACache;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.ZenryokuUser;
import cn.co.alridor.smartGLINKSHIJI.util.Constants;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.RedPushNum;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;

/**
 * Implements the click, checked-change and item-selected listener interfaces itself, so views can
 * register the activity directly. Only onClick has a body in this class; the other four callbacks
 * are empty.
 */
public class BaseForFragmentActivity extends AppCompatActivity
				implements View.OnClickListener,
						CompoundButton.OnCheckedChangeListener
						,AdapterView.OnItemSelectedListener,RadioGroup.OnCheckedChangeListener{
	/**
	 * Intent extra keys
	 */
	protected static final String FORM_DATA = "formData";
	protected static final String FORM_PARAMS = "formParams";

	/**
	 * Parameter keys
	 */
	protected static final String PARAM_RESID = "resId";
	protected static final String PARAM_FORMID = "formId";
	public static final String PARAM_FORMTITLE = "formTitle";
	protected static final String PARAM_FORMBUTTONTEXT = "formButtonText";
	protected static final String PARAM_FORMITEM = "formItem";
	protected static final String PARAM_FORMITEM_LIST = "formItemList";
	protected static final String PARAM_FORMITEM_CHILD_LIST = "formItemChildList";
	protected static final String PARAM_FORMITEM_OPTION_LIST = "formItemOptionList";
	protected static final String PARAM_URL = "url";
	protected static final String PARAM_RAWHTML = "rawHtml";
	protected static final String PARAM_NEED_AGREEMENT = "needAgreement";
	protected static final String PARAM_ZENRYOKU_USER = "zenryokuUser";
	protected static final String PARAM_G_BOOK_USER = "gBookUser";
	protected static final String PARAM_GAZOO_USER = "gazooUser"; // for Gazoo-Login
	protected static final String PARAM_FROM_SPLASH = "fromSplash";
	protected static final String PARAM_HIDE_TAB_MENU = "hideTabMenu";
	protected static final String PARAM_LAST_ACTION = "lastAction";
	protected static final String TRAFFIC_LIMIT_CITY_NAME = "traffic_limit_city_name";
	protected static final String TRAFFIC_LIMIT_CITY_CODE = "traffic_limit_city_code";
	protected static final String TRAFFIC_WAY_PREICTED_INPUT_TYEP = "traffic_way_preicted_input_tyep";
	protected static final String TRAFFIC_WAY_PREICTEND_START_TIME = "traffic_way_preictend_start_time";
	protected static final String TRAFFIC_WAY_PREICTEND_START = "traffic_way_preintend_start";
	protected static final String TRAFFIC_WAY_PREICTEND_STOP = "traffic_way_preictend_stop";
	protected static final String TRAFFIC_WAY_PREICTEND_INPUTBOX = "traffic_way_preictend_inputbox";
	// 切换Tab时保存的上一个动作
	public static String tempLastAction="";
	/**
	 * Message keys
	 */
	protected static final String KEY_MESSAGE = "message";
	protected static final String KEY_ITEM_NAME = "itemName";
	protected static final String KEY_ITEM_ID = "itemId";
	protected static final String KEY_GROUP_ID = "groupId";
	protected static final String KEY_GROUP_NAME = "groupName";
	protected static final String KEY_CUSTOMIZE_ID = "customizeId";
	protected static final String KEY_REQUEST_STATUS = "requestStatus";
	protected static final String KEY_REMOTE_INFO = "remoteInfo";

	/**
	 * Default keys
	 */
	protected static final String KEY_SET_ITEM_ID = "setItemId";
	protected static final String KEY_SET_ITEM_NAME = "setItemName";
	protected static final String KEY_SET_ITEM_EDITABLE = "itemEditable";
	protected static final String KEY_ITEMS_SET_KIND = "itemsSetKind";
	protected static final String KEY_TELNO = "telno";
	protected static final String KEY_DATETIME = "datetime";
	protected static final String KEY_RECEIVES = "receives"; // for ArrayList<>
	protected static final String KEY_LOCATION = "location"; // gps or spot
	protected static final String KEY_SPOT_NAME = "spotName"; // 地点名称
	protected static final String KEY_BEFORE_ACTIVITY = "beforeActivity";
	
	public static final String ROUTE_PLAN_NODE = "routePlanNode";
	public static final String BaiduTTS_KEY = "YOUR_BAIDU_TTS_APP_ID";
	protected static final String KEY_TYPE_TYPECODE = "typecode";
	protected static final String KEY_TYPE_VALUE = "typevalue";
	
	/**
	 * 工单变更的key：变更内容、说明、时间
	 */
	protected static final String KEY_MODIFYORDER_CONT = "modifycont";
	protected static final String KEY_MODIFYORDER_REMARK = "modifyremark";
	protected static final String KEY_MODIFYORDER_TIME = "modifytime";
	
	
	/**
	 * Communication, etc
	 */
	public static boolean isProcessing = false;
	/**
	 * Static, so it is shared by every instance. onClick and onCreate store the current form root
	 * here, and the static removeProcessing removes the click block from whatever root was stored
	 * last; onDestroy sets it back to null.
	 */
	public static RelativeLayout relativeForm ;
	public static List<Activity> activityList =new ArrayList<Activity>();
	
	/**
	 * Parameters for Activity
	 */
	protected Bitmap iconBitmp = null;
	
	/**
	 * Basic data for Form
	 */
	protected Bundle formParams = null;
	/**
	 * Read from the FORM_DATA extra in launchForm and pushed into the list adapter by updateData;
	 * onDestroy clears and drops it.
	 */
	protected ArrayList<FormItem> formData = null;
	
	/**
	 * Views for Form
	 */
	protected ListView mListView = null;
	protected Button buttonMenu = null; // tabbar menu button
	protected Button buttonSpot = null; // tabbar spot button
	protected Button buttonOPS = null; // tabbar ops button
	protected Button buttonHelpNet = null; // tabbar help net button
	protected Button buttonZenryoku = null;  // tabbar zenryoku navi button
	
	/**************通过押桉引入的按钮类型***********************/
	private TextView text_num;
	private TextView text_num2;
	private TextView carServiceNumText;
	private TextView myInfoNumText;
	
	protected TextView buttonLMenu = null; // tabbar menu button
	protected TextView buttonMCInfo = null; // tabbar VEHICLE_INFO button
	protected TextView buttonMCSet = null; // tabbar VEHICLE_SETTING button
	protected TextView buttonMyDealer = null; // tabbar MY_DEALER button
	protected TextView buttonLod = null; // tabbar car life button
	/**************通过押桉引入的按钮类型***********************/

	protected Button buttonSetting = null; // 设置按钮

	/**图标按钮类型**/
	private ImageView menuImg;
	private ImageView serviceImg;
	private ImageView lifeImg;
	private ImageView gbookImg;
	private ImageView mineImg;
	
	// Token, Authorize, etc
	protected String contractStatus = null;
	
	// Back button on:false
	protected boolean isBackButtonOFF = false;

	// Callback control
	protected boolean loading = false;
	
	// Tab Activity或者FragementTabActivity使用
	protected boolean tabActionFlg = false;
	
	// G-Book user state used by the tab bar
	private GBookUser gbook;
	/**
	 * These are copied from the G-Book user in onCreate, and an empty or null value becomes "0" so
	 * that the equals("1") checks in setTabMenuBar never see null.
	 */
	private String CAR_LOCATION="";
	private String CAR_SETTING="";
	private String CAR_INFORMATION="";
	private String items="";
	private String flag="";
	private String navistate="";
	protected ACache mCache;
	/**
	 * Overriding Callbacks for Activity
	 */
	public void onCreate(Bundle savedInstanceState) {
		// Runs the setup in a fixed order. The form is built from the intent first, then this
		// activity is registered with AppMain, then authorization is checked, and then the
		// leftover click block is cleared. The tab-bar state is cached last.
		Log4z.trace("##### onCreate: " + this);
		super.onCreate(savedInstanceState);
		//Fragment异常问题，回系统LoginSplashActivity
		if(savedInstanceState!=null){
			// A non-null saved state means the system is re-creating the activity. Instead of
			// restoring the form, the app restarts at LoginSplashActivity in a cleared task and
			// returns, skipping all setup below. If starting that activity throws, the error is
			// printed and normal setup continues.
			try{
				Intent i = new Intent(this, LoginSplashActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				this.startActivity(i);
				return;
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		// Update form
		launchForm(getIntent());
	
		// Set Activity
		AppMain.setActivity(this);
		
		// Check Authorized Information
		if (! hasAuthorizedInfo()) {
			// closeActivities sets the app-wide terminate flag and finishes, but the rest of
			// onCreate still runs for this instance.
			Log4z.trace("### No authorization information was found. " + this);
			closeActivities();
		}
		
		// Save RelativeLayout for BlockForm
		RelativeLayout rel = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
		// The root is optional, because a layout without R.id.RelativeLayoutForm simply has no
		// click block. When the root exists, it also becomes the static relativeForm.
		if (rel != null) {
			relativeForm = rel;
			// Remove Blocked Layout on Launch
			removeBlockLayout(relativeForm);
		}

		// Cancel processing flags on Launch
		isProcessing = false;
		//取初始化默认值
		gbook = AppMain.getGBookUser();
		// These values are cached only when a G-Book user exists. With no user, the flag and
		// navistate fields stay "" and the tab bar keeps its inflated visibility.
		if(gbook!=null){
				flag=gbook.getUserIdentity();
				navistate=gbook.getNaviStatus();
				CAR_LOCATION = gbook.getCAR_LOCATION();
				CAR_INFORMATION = gbook.getCAR_INFORMATION();
				CAR_SETTING = gbook.getCAR_SETTING();
				// Worked example: a user whose car information value is "" or null ends up with
				// CAR_INFORMATION "0", so it does not count toward showing the G-Book tab.
				if(CAR_INFORMATION==null||CAR_INFORMATION.equals("")){
					CAR_INFORMATION="0";
				}
				if(CAR_LOCATION==null||CAR_LOCATION.equals("")){
					CAR_LOCATION="0";
				}
				if(CAR_SETTING==null||CAR_SETTING.equals("")){
					CAR_SETTING="0";
				}
		}
		
	}
	protected void onStart(){
		super.onStart();
	}
	
	public void onResume() {
		// Re-registers this activity with AppMain and re-checks authorization every time the
		// screen returns to the front.
		Log4z.trace("##### onResume: " + this);
		super.onResume();
		
		// Set Activity
		AppMain.setActivity(this);
		
		// Check Authorize Enabled
		if (! hasAuthorizedInfo()) {
			// Losing authorization turns on the app-wide terminate flag, so every resumed form
			// finishes from here on, not only this one.
			AppMain.setTerminateEnabled(true);
		}
		
		// Check Termination for Activity
		if (AppMain.isTerminateEnabled()){
			// The terminate flag may have been set by another activity, for example through
			// closeActivities, so each form in the back stack finishes in turn as it resumes.
			finish();
		}

		// Save RelativeLayout for BlockForm
		RelativeLayout rel = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
		// A click block left over from a navigation started on this screen is removed on return,
		// so taps work again.
		if (rel != null) {
			// Remove Blocked Layout on Launch
			removeBlockLayout(rel);
		}
		
		// Cancel processing flags on Launch
		isProcessing = false;
	}
	
	public void onPause() {
		Log4z.trace("##### onPause: " + this);
		super.onPause();
	}
	
	public void onNewIntent(Intent intent) {
		// Only logs and calls super. The new intent's extras are not fed to launchForm, so the
		// screen keeps the form it was created with.
		Log4z.trace("##### onNewIntent: " + this);
		// MUST CALL THIS
		super.onNewIntent(intent);
	}
	
	public void onDestroy() {
		// Drops references to the views and data so the destroyed activity does not keep them
		// alive.
		Log4z.trace("##### onDestroy: " + this);
		super.onDestroy();
		// Release Views
		formParams = null;
		if (formData != null) {
			formData.clear();
			formData = null;
		}
		mListView = null;
		buttonMenu = null;
		buttonSpot = null;
		buttonOPS = null;
		buttonHelpNet = null;
		buttonZenryoku = null;
		this.buttonLMenu = null;
		this.buttonMCInfo = null;
		this.buttonMCSet = null;
		this.buttonMyDealer = null;
		this.buttonLod = null;
		buttonSetting = null;

		// Release System Parameters
		contractStatus = null;

		// Reset Preferences
		isBackButtonOFF = false;
		// Because relativeForm is static, this null also affects removeProcessing calls made for
		// any other instance.
		relativeForm = null;
		// Release bitmap
		if (iconBitmp != null) {
			// The bitmap is recycled and set to null only when it is not already recycled.
			if (iconBitmp.isRecycled() == false) {
				iconBitmp.recycle();
				iconBitmp = null;
			}
		}
	}
	
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		Log4z.trace("##### onRestoreInstanceState: " + this);
		// MUST CALL THIS
		super.onRestoreInstanceState(savedInstanceState);
	}
	
	public void onSaveInstanceState(Bundle outState) {
		Log4z.trace("##### onSaveInstanceState: " + this);
		// MUST CALL THIS
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * The hardware menu key opens the "menu" form and returns false; every other key goes to the
	 * default handling.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {	
			FormItem item = new FormItem("menu");
			gotoNextForm(item);
			return false;
		}
		return super.onKeyUp(keyCode, event);
	}
	
	public void onConfigurationChanged(Configuration newConfig) {
		Log4z.trace("##### onConfigurationChanged: " + this);
		// MUST CALL THIS
		super.onConfigurationChanged(newConfig);
	}

	/** 
	 * for customizing by sub-class
	 * @return
	 */
	protected ArrayList<FormItem> prepareFormData() {
		// Hook for subclasses: this base version returns null, as does prepareFormParams below.
		return null;
	}
	
	/**
	 * for customizing by sub-class
	 */
	protected Bundle prepareFormParams() {
		return null;
	}

	/**
	 * for customizing by sub-class
	 * @param item
	 */
	protected void prepareNextFormData(FormItem item, Bundle formParams, Handler handler) {
	}

	/**
	 * Set form title
	 */
	protected void updateFormTitle() {
		// Uses the PARAM_FORMTITLE entry of formParams; a missing bundle or missing title gives an
		// empty title instead of null.
		String title = "";
		if (formParams != null) {
			String s = formParams.getString(PARAM_FORMTITLE);
			if (s != null) {
				title = s;
			}
		}
		this.setTitle(title);
	}
	
	/**
	 * Update Form
	 * @param intent
	 */
	private void launchForm(Intent intent) {
		
		// Without extras, formParams and formData stay null and no content view is set here, so a
		// subclass must set it, for example in patchContentView.
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			// Get Form parameters
			formParams = bundle.getBundle(FORM_PARAMS);

			// Get FormItem list
			formData = (ArrayList<FormItem>) bundle.getSerializable(FORM_DATA);

			// Set Form view by resource ID
			if (formParams != null) {
				// A resId of 0, which Bundle.getInt also returns for a missing key, means no
				// layout is supplied; the inflation is left to the subclass, and
				// contentViewBeenSet stays false.
				int resId = formParams.getInt(PARAM_RESID);
				if (resId != 0) {
					setContentView(resId);
					contentViewBeenSet = true;
				}
			}
		}
		
		// The order matters. The patchContentView hook runs after any setContentView and before
		// resetControls, because resetControls and updateData look views up by id and need the
		// final layout.
		patchContentView();
		
		// 先设置系统状态栏
				ShiJiUtils.reserveBySystemBar(this);
				
		// Reset all view (for Activity reuse)
		resetControls();
		
		// Update data list
		updateData();

	}
	/**
	 * Update form by action
	 * 
	 * @param item
	 */
	protected void gotoNextForm(FormItem item) {
		// The "dial" action is handled in place by opening the dialer with the item's value as the
		// number. Every other action goes through prepareNextFormParams and ActivityFactory, which
		// starts the next form.
		if (item.getAction().equals("dial")) {
			// Direct dial to zhongxin
			call(item.getValue());
		} else {
			// Request data update and goto next
			Bundle formParams = prepareNextFormParams(item);
			ActivityFactory.getInstance().gotoNextForm(this, formParams);
		}
	}
	
	/**
	 * for health
	 */
	protected void gotoNextFormHealth(FormItem item, int healthType){
		// Same path as the non-dial branch of gotoNextForm, but it adds a "HealthType" int to the
		// parameters before navigating.
		Bundle formParams = prepareNextFormParams(item);
		formParams.putInt("HealthType", healthType);
		ActivityFactory.getInstance().gotoNextForm(this, formParams);
	}
	
	protected Bundle prepareNextFormParams(FormItem item) {
		// Tab screens can carry one pending action across a login. When tabActionFlg is set and
		// the next action is "login-check" or "secrecy_agreements", tempLastAction goes into
		// PARAM_LAST_ACTION. Both the flag and the action are then reset, so the action is passed
		// only once.
		Bundle formParams =ActivityFactory.getInstance().prepareNextFormParams(item);
		//Tab Activity或者FragementTabActivity使用时，传递上一个动作
		if(tabActionFlg){
			if(item.getAction().equals("login-check")||item.getAction().equals("secrecy_agreements")){
				formParams.putString(PARAM_LAST_ACTION, tempLastAction);
				tabActionFlg=false;
				tempLastAction="";
			}
		}
		return formParams;
	}
	/**
	 * Reset controls of form
	 */
	protected void resetControls() {
		// The title is refreshed and the R.id.formBody list is bound with a fresh, empty
		// FormAdapter and the shared item click listener. The view is cast to FormView, so that id
		// must belong to a FormView.
		updateFormTitle();
		mListView = (FormView) findViewById(R.id.formBody);
		if (mListView != null) {
			mListView.setOnItemClickListener(itemClickListener);
			// The empty anonymous ArrayList subclass only seeds the adapter; updateData replaces
			// its items with formData afterwards.
			FormAdapter mListAdapter = new FormAdapter(this, new ArrayList<FormItem>() {});
			mListView.setAdapter(mListAdapter);
		}
	}

	/**
	 * Update data
	 */
	protected void updateData() {
		// Relies on the adapter set by resetControls being a FormAdapter. Nothing happens when
		// either the list or formData is missing.
		if (mListView != null && formData != null) {
			((FormAdapter) mListView.getAdapter()).updateItems(formData);
		}
	}
	
	/**
	 * Click Listeners
	 */
	public void onClick(View v) {

		// Every click is ignored while the loading flag is set.
		if (loading) {
			return;
		}
		
		int id = v.getId();
		FormItem item = null;
		
		// Set processing flags
		isProcessing = true;
		
		// Add Blocked Layout
		RelativeLayout rel = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
		// The block overlay doubles as a re-entry guard. The first click adds it and goes on,
		// while a click arriving while it is present returns at once. On layouts without the form
		// root no block is added and clicks always go through.
		if (rel != null) {
			relativeForm = rel;
			if (!checkBlockLayout(relativeForm)) {
				addBlockLayout(relativeForm);
			}else{
				return;
			}
		}
		
		// Hide Keyboard
		hideKeyboard();
		// From here on, formParams and its PARAM_FORMID entry must be present, because the tab
		// branches compare against it.
		String formId = formParams.getString(PARAM_FORMID);
		// Each tab branch fires only when the current form is not already that tab's form, so
		// tapping the active tab does not reload it. When the analytics switch AppMain.onOff is
		// "1", a Piwik screen view is sent before the FormItem is built.
		if (id == R.id.linear_tab_menu 
								&& !formId.equals("menu")) {
			AppMain.getInstance().isShowRealNameAuthDialog = true;
			if (AppMain.onOff.equals("1")) {
				TrackHelper
									.track()
									.screen(AppMain.getPiwikPath("/tabbar/shouye"))
									.title("shouye").dimension(1, "shouye")
									.with(getTracker());
			}
			
							item = new FormItem("menu");
			
		} else if (id == R.id.relative_tab_service
								&& !formId.equals("carservice_active_top")) {
			AppMain.getInstance().isShowRealNameAuthDialog = true;
			if (AppMain.onOff.equals("1")) {
				TrackHelper
									.track()
									.screen(AppMain.getPiwikPath("/tabbar/chefuwu"))
									.title("chefuwu").dimension(1, "chefuwu")
									.with(getTracker());
			}
			
							item = new FormItem("carservice_active_top");
			
						
					} else if (id == R.id.g_book_layout
								&& !formId.equals("g_book_top_authorized_24")
								&& flag.equals("3")
								&& !formId.equals("action_vehicle_home")) {
			if (AppMain.onOff.equals("1")) {
				TrackHelper
									.track()
									.screen(AppMain.getPiwikPath("/tabbar/GBOOK"))
									.title("GBOOK")
									.dimension(1, "GBOOK").with(getTracker());
			}
			// Both outcomes of the authorization check open "g_book_top_authorized_24".
			if (AppMain.isAuthorizationChecked("g_book_top_authorized_24")) {
									item = new FormItem("g_book_top_authorized_24");
									
								} else {
									item = new FormItem("g_book_top_authorized_24");

								}
					} else if (id == R.id.g_book_layout
								&& !formId.equals("g-book")
								&& !formId.equals("g_book_top_authorized_24")
								&& !formId.equals("action_vehicle_home")) {
							if (AppMain.onOff.equals("1")) {
								TrackHelper
									.track()
									.screen(AppMain.getPiwikPath("/tabbar/GBOOK"))
									.title("GBOOK")
									.dimension(1, "GBOOK").with(getTracker());
							}
							// This is the G-Book tab path for users whose cached identity flag is
							// not "3".
							GBookUser user = AppMain.getGBookUser();
							String userIdentity = user.getUserIdentity();
							String dcmType = user.getDcmType();
							String modelYear = user.getDcmModelYear();
							String screenId = "g-book";
							// The target form is chosen from the G-Book user. Identity "3" keeps
							// "g-book". A dcmType of "1" or "2" switches to "action_vehicle_home"
							// when ConversionTools.compareResult accepts the model year. Any other
							// case keeps "g-book".
							if("3".equals(userIdentity)){
								screenId = "g-book";
							}else if("1".equals(dcmType)
									||"2".equals(dcmType)){
								
								if(ConversionTools.compareResult(modelYear)){
									screenId =  "action_vehicle_home";
								}else{
									screenId = "g-book";
								}
								
							}
							if (AppMain.isAuthorizationChecked(screenId)) {
								item = new FormItem(screenId);
								
								
							} else {
								item = new FormItem(
										screenId
										);

							}
					} else if (id == R.id.relative_tab_mine
								&& !formId.equals("my_info")) {
			AppMain.getInstance().isShowRealNameAuthDialog = true;
			if (AppMain.onOff.equals("1")) {
				TrackHelper
									.track()
									.screen(AppMain.getPiwikPath("/tabbar/wo"))
									.title("wo").dimension(1, "wo")
									.with(getTracker());
			}
			
							item = new FormItem("my_info");
						} else if (id == R.id.relative_tab_carlife
								&& !formId.equals("owners-car")) {
			AppMain.getInstance().isShowRealNameAuthDialog = true;
			if (AppMain.onOff.equals("1")) {
				TrackHelper
									.track()
									.screen(AppMain.getPiwikPath("/tabbar/cheshenghuo"))
									.title("cheshenghuo")
									.dimension(1, "cheshenghuo")
									.with(getTracker());
			}
							item = new FormItem("owners-car");
					} else if (id == R.id.button3
								&& formId.equals("owners-desk")) {
			
			// Returns with the block overlay still in place and no navigation; the same holds for
			// the start_navigation case below.
			return ;
			
		} else if (id == R.id.GLink_ButtonSetting
								&& !formId.equals("setting-top")) {
			
							item = new FormItem("setting-top");
			
		} else if (id == R.id.Button_elexusclub_check
								&& formId.equals("e-lexus-vehicle-link")) {
			// Keep the click block
					
		} else if (id == R.id.Button_elexusclub_check
							&& formId.equals("setting-vehicle-link")) {
			// Keep the click block
					
		} else if (id == R.id.Button_elexusclub_check
				&& formId.equals("setting-vehicle-link-release")) {
			// Keep the click block
			
		} else if (id == R.id.ButtonElexusclubEnter
				&& formId.equals("setting-e-lexus-id-change")) {
			// Keep the click block
			
		} else if (id == R.id.ButtonElexusclubEnter
				&& formId.equals("setting-e-lexus-pw-change")) {
			// Keep the click block
			
		} else if (id == R.id.start_navigation
								&& formId.equals("owners-desk")) {
					
			// The empty branches above also leave the overlay on and set no item; this return ends
			// the owners-desk start_navigation case the same way.
			return ;
			
		} else {
			// Called by other View(s), release Block Layout
			relativeForm = rel;
			// Any other view, or a tab tapped while its form is already shown, lands here. The
			// block added at the top is removed, so the screen stays clickable.
			if (checkBlockLayout(relativeForm)) {
				removeBlockLayout(relativeForm);
			}
		}
			
		// Access to the gotoNextForm function
		if (item != null) {
			// Only a branch that built an item navigates. The block overlay stays up during
			// navigation and is cleared by the next onCreate, onResume or removeProcessing.
			gotoNextForm(item);
		}
	}
	
	/**
	 * Correspondent messages to finish activities
	 */
	protected void closeActivities() {
		// Terminate Application
		AppMain.setTerminateEnabled(true);
		// The terminate flag makes every other form finish in onResume as well.
		finish();
	}
	
	
	/**
	 * Check the Authentication Information
	 * Some vital info must be preserved on Memory, if not, quit forcibly.
	 * Needless for the Activity which not always need Authentication, 
	 * but recommended for the one which handles user info
	 */
	protected boolean hasAuthorizedInfo() {
		// Check AutoLogin
		if (AppMain.isNowUnderAutoLogin()) {
			// Auto-login counts as authorized. Otherwise both the G-Book user and the Zenryoku
			// user must be held in AppMain.
			return true;
		}

		// Check Authorization
		if (AppMain.getGBookUser() == null) {
			return false;
		} else if (AppMain.getZenryokuUser() == null) {
			return false;
		}
		return true;
	}
	
	/**
	 * Hide soft keyboard, if visible
	 */
	protected void hideKeyboard() {
		// Only the R.id.EditTextSearch field is handled, and only while it is visible.
		View view = (View) findViewById(R.id.EditTextSearch);
		if (view != null) {
			if (view.getVisibility() == View.VISIBLE) {
				AppMain.hideKeyboard(view.getWindowToken());
			}
		}
	}

	/**
	 * dial; make a call with the GUI
	 * @param dialNumber
	 * @return whether dialogue was chosen by the user
	 */
	protected boolean dial(String dialNumber) {
		// Same as dial(number, false), which starts the dialer without a result.
		return dial(dialNumber, false);
	}
	/**
	 * Returns true once the dial activity has started. An empty or null number, or no app that can
	 * handle the intent, shows the default error dialog and returns false. Example: "0123" becomes
	 * "tel:0123", while "tel:0123" is used as given.
	 */
	protected boolean dial(String dialNumber, boolean isForResult) {
		boolean conversed = false;
		
		if (dialNumber != null && !dialNumber.equals("")) {
			String uriString = "";
			// Numbers without the "tel:" scheme get it added, so Uri.parse produces a tel URI.
			if (!dialNumber.startsWith("tel:")) {
				uriString = "tel:" + dialNumber;
			}else{
				uriString = dialNumber;
			}
			Uri telURI = Uri.parse(uriString);
			Intent iT = new Intent(Intent.ACTION_DIAL, telURI);
			try {
				if (isForResult) {
					this.startActivityForResult(iT,ActivityFactory.REQUEST_DIAL);
				} else {
					this.startActivity(iT);
				}
				conversed = true;
			} catch (ActivityNotFoundException e) {
				DialogFactory.show(this, DialogFactory.DialogType.ERROR,
						R.string.dlg_msg_error_default);
				Log4z.fatal(e, "BaseFormActivity.dial");
			}
		} else {
				DialogFactory.show(this, DialogFactory.DialogType.ERROR,
						R.string.dlg_msg_error_default);
		}
		return conversed;
	}

	/**
	 * call: make a call through DIAL
	 * @param callNumber
	 * @return whether dialogue was chosen by the user
	 */
	protected boolean call(String callNumber) {
		// Same as call(number, false).
		return call(callNumber, false);
	}
	/**
	 * Uses ACTION_DIAL exactly like dial, so the user still confirms the call in the dialer. The
	 * differences are the REQUEST_CALL request code, the log tag, and that the number is logged at
	 * error level.
	 */
	protected boolean call(String callNumber, boolean isForResult) {
		boolean conversed = false;
		Log4z.error("callNumber:"+callNumber);
		if (callNumber != null && !callNumber.equals("")) {
			String uriString = "";
			if (!callNumber.startsWith("tel:")) {
				uriString = "tel:" + callNumber;
			}else{
				uriString = callNumber;
			}
			Uri telURI = Uri.parse(uriString);
			Intent iT = new Intent(Intent.ACTION_DIAL, telURI);
			try {
				if (isForResult) {
					this.startActivityForResult(iT,ActivityFactory.REQUEST_CALL);
				} else {
					this.startActivity(iT);
				}
				conversed = true;
			} catch (ActivityNotFoundException e) {
				DialogFactory.show(this, DialogFactory.DialogType.ERROR,
						R.string.dlg_msg_error_default);
				Log4z.fatal(e, "BaseFormActivity.call");
			}
		} else {
				DialogFactory.show(this, DialogFactory.DialogType.ERROR,
						R.string.dlg_msg_error_default);
		}
		return conversed;
	}

	/**
	 * Access the url through external Web browser
	 * @param url
	 */
	protected void browse(final String url, final boolean isForResult) {
		// An empty or null url shows the default error dialog. Otherwise the browser is started
		// only after the user confirms the tips dialog from ShiJiUtils.
		if (url != null && !url.equals("")) {
			
			
			// With isForResult, a confirmation dialog comes first. Its handler goes on to the tips
			// dialog only for message what == 1; any other message does nothing.
			if(isForResult){
				Handler handler = new Handler(Looper.getMainLooper()) {
					@Override
					public void handleMessage(Message msg) {
						// The intent is built inside the handler from the final url parameter. A
						// failure shows the error on AppMain's current activity, which may no
						// longer be this one.
						switch (msg.what) {
						case 1:
							final Uri rUri = Uri.parse(url);
							final Intent rIt = new Intent(Intent.ACTION_VIEW, rUri);
							ShiJiUtils.showTipsDialogLeaveToDo(BaseForFragmentActivity.this, ShiJiUtils.TargetApp.Browser, new DialogHint.OnClickOKListener() {
								@Override
								public void onClickOK() {
									try {
										startActivity(rIt);
									} catch (ActivityNotFoundException e) {
										DialogFactory.show(AppMain.getActivity(), DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
										Log4z.fatal(e, "BaseFormActivity.browse");
									}
								}
							});
							break;
						default:
							break;
						}
					}
				};
				DialogFactory.show(this, DialogFactory.DialogType.CONFIRMATION, R.string.dlg_msg_run_browser,handler);
			}else{
					// Without isForResult, the tips dialog is shown directly and errors are
					// reported on this activity.
					final Uri rUri = Uri.parse(url);
					final Intent rIt = new Intent(Intent.ACTION_VIEW, rUri);
					ShiJiUtils.showTipsDialogLeaveToDo(BaseForFragmentActivity.this, ShiJiUtils.TargetApp.Browser, new DialogHint.OnClickOKListener() {
						@Override
						public void onClickOK() {
							try {
								startActivity(rIt);
							} catch (ActivityNotFoundException e) {
								DialogFactory.show(BaseForFragmentActivity.this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
								Log4z.fatal(e, "BaseFormActivity.browse");
							}
						}
					});
			}
			
			
		} else {
				DialogFactory.show(this, DialogFactory.DialogType.ERROR,
						R.string.dlg_msg_error_default);
		}
	}
	protected void browse(String url){
		browse(url,false);
	}
	/**
	 * open email by sending
	 * @param uriString
	 */
	protected void sendMail(String uriString) {
		// The string is parsed as given, with no scheme added, so callers must pass a complete
		// mailto URI. A missing mail app or an empty string shows the default error dialog.
		if (uriString != null && !uriString.equals("")) {
			
			Uri emailURI = Uri.parse(uriString);
			Intent iT = new Intent(Intent.ACTION_SENDTO, emailURI);
			try {
				startActivity(iT);
			} catch (ActivityNotFoundException e) {
				DialogFactory.show(this, DialogFactory.DialogType.ERROR,
						R.string.dlg_msg_error_default);
				Log4z.fatal(e, "BaseFormActivity.sendMail");
			}

		} else {
				DialogFactory.show(this, DialogFactory.DialogType.ERROR,
						R.string.dlg_msg_error_default);
		}
	}

	/**
	 * Run Zenryoku navi app
	 * @param dname
	 * @param dlat
	 * @param dlon
	 * @param daddr
	 * @param dtel
	 */
	protected boolean runZenryoku(String dname, String dlat, String dlon, String daddr, String dtel) {
		
		// Starts the external navigation app with one destination. The name and address are sent
		// as UTF-8 byte arrays, and the latitude and longitude as strings. Returns true once the
		// app has started, and false after an error dialog.
		Log4z.trace("### BaseFormActivity.runZenryoku"
				+ " dname: " + dname
				+ " dlat: " + dlat
				+ " dlon: " + dlon
				+ " daddr: " + daddr
				+ " dtel: " + dtel
				);

		try {
			Intent intent = new Intent("jp.co.ubiqlink.action.GBNavi");
			// 从车辆位置画面调用时使用步行模式
			if("CarPositionDetailActivity".equals(dtel)){
				intent.putExtra("mode", "walk");
				//如果是walking, 则不存在电话号码问题
				dtel="";
			}else{
				intent.putExtra("mode", "car");
			}
			
			if (dname != null && !dname.equals("")) {
				// The name and address extras are omitted when empty. The latitude and longitude
				// extras are always put, even when null.
				intent.putExtra("dname", dname.getBytes("UTF-8"));
			}
			
			intent.putExtra("dlat", dlat);
			intent.putExtra("dlon", dlon);
			
			if (daddr != null && !daddr.equals("")) {
				intent.putExtra("daddr", daddr.getBytes("UTF-8"));
			}
			
			if (dtel != null && !dtel.equals("")) {
				intent.putExtra("dtel", dtel);
			}

			// 座標系WGS-84
			intent.putExtra("datum", "wgs");
			// The coordinates are marked as WGS-84, and the device CPU id and the "glink" caller
			// tag are added for the navigation app.
			intent.putExtra("cpuid", Utility.getCpuId(this));
			intent.putExtra("cpapp", "glink");
		
			// NEW_TASK with CLEAR_TOP starts the navigation app in its own task and clears
			// activities above an existing instance.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(intent);
			return true;
		} catch (UnsupportedEncodingException e) {
			DialogFactory.show(this, DialogFactory.DialogType.ERROR,
					R.string.dlg_msg_error_default);
			Log4z.fatal(e, "BaseFormActivity.runZenryoku");
			return false;
		} catch (ActivityNotFoundException e) {
			DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_no_zenryoku);
			Log4z.fatal(e, "BaseFormActivity.runZenryoku");
			return false;
		}
	}
	/**
	 * For Multiple Points Navi
	 * from form item list
	 * @param list
	 */
	protected boolean runZenryoku(ArrayList<FormItem> list) {
		
		// A null or empty list returns false without starting anything.
		if (list == null || list.size() < 1) {
			return false;
		}

		try {
			Intent intent = new Intent("jp.co.ubiqlink.action.GBNavi");
			intent.putExtra("mode", "car");

			// Number of objects in the list
			final int numObj = list.size();

			// Set FormItem for each object
			String objName = "";
			String objLat = "";
			String objLon = "";
			String objAddr = "";
			String objTelNo = "";
			// The last item is the destination and every earlier item is a numbered via point.
			// Example with three items: item 0 becomes v1name, v1lat and v1lon; item 1 becomes v2;
			// item 2 fills dname, dlat, dlon, daddr and dtel.
			for (int i = 0; i < numObj; i++) {
				FormItem item = list.get(i);
				objName = item.getValue();
				// Each item's KEY_LOCATION map entry must be a "lat,lon" string. Any split that
				// does not give exactly two parts leaves the latitude and longitude as empty
				// strings, and the values are still sent.
				String[] latlon = ((String) item.map.get(KEY_LOCATION)).split(",");
				objLat = "";
				objLon = "";
				// Both parts are converted by MyLocation with the arguments true and 3 before
				// being sent.
				if (latlon != null && latlon.length == 2) {
					objLat = MyLocation.getLatitudeStr(latlon[0], true, 3);
					objLon = MyLocation.getLongitudeStr(latlon[1], true, 3);
				}
				objAddr = item.getExtra();
				objTelNo = (String) item.map.get(KEY_TELNO);

				// The last object leads to Destination
				if (i == numObj-1) {
					// Only the destination gets address and phone extras; via points carry just a
					// name and coordinates.
					if (objName != null && !objName.equals("")) {
						intent.putExtra("dname", objName.getBytes("UTF-8"));
					}
					intent.putExtra("dlat", objLat);
					intent.putExtra("dlon", objLon);
					if (objAddr != null && !objAddr.equals("")) {
						intent.putExtra("daddr", objAddr.getBytes("UTF-8"));
					}
					if (objTelNo != null && !objTelNo.equals("")) {
						intent.putExtra("dtel", objTelNo);
					}
				} else {
					// Via points
					String num = String.valueOf(i+1);
					// The via-point name is skipped when empty, while its coordinate extras are
					// always put.
					if (objName != null && !objName.equals("")) {
						intent.putExtra("v" + num + "name", objName.getBytes("UTF-8"));
					}
					intent.putExtra("v" + num + "lat", objLat);
					intent.putExtra("v" + num + "lon", objLon);
				}
			}
			// Coordinates System: WGS-84
			intent.putExtra("datum", "wgs");
			intent.putExtra("cpuid", Utility.getCpuId(this));
			intent.putExtra("cpapp", "glink");

			// Pass parameters to GBNavi App
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;
		} catch (UnsupportedEncodingException e) {
			DialogFactory.show(this, DialogFactory.DialogType.ERROR,
					R.string.dlg_msg_error_default);
			Log4z.fatal(e, "BaseFormActivity.runZenryoku");
			return false;
		} catch (ActivityNotFoundException e) {
			DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_no_zenryoku);
			Log4z.fatal(e, "BaseFormActivity.runZenryoku");
			return false;
		}
	}
	
	/**
	 * Check ZenryokuUser
	 */
	protected void recheckZenryokuUser(final String actionFrom, final String actionTo) {
		// Runs on the main looper after the Zenryoku user fetch. A new ZenryokuUser is built for
		// every result, stored in AppMain, saved through AuthConnector, and then
		// doWithZenryokuStatus continues the flow.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				ZenryokuUser mUser = new ZenryokuUser();
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					String mStream = (String) msg.obj;
					AuthConnector.getInstance().receiveGetZenryokuUser(mStream, mUser);
					break;
				// When the service is out of service, the user is recorded with an empty id and
				// status "1".
				case AsyncTaskManager.TASK_OUT_OF_SERVICE:
					mUser.setGBookId("");
					mUser.setStatus("1");
					break;
				// Any other result code stores the freshly constructed ZenryokuUser without
				// parsing a response.
				default:
					break;
				}
				Log4z.trace("### recheckZenryokuUser zenryokuStatus(updated): "
						+ mUser.getStatusOriginal());
				// The result is saved with AppMain's current activity as the context, which may
				// differ from this activity by the time the fetch finishes.
				AppMain.setZenryokuUser(mUser);
				AuthConnector.getInstance().saveZenryokuUser(AppMain.getActivity(), mUser);
				doWithZenryokuStatus(actionFrom, actionTo);
			}
		};
		// Check updated Zenryoku User Information
		ZenryokuUser user = AppMain.getZenryokuUser();
		String status = user.getStatus();
		Log4z.trace("### recheckZenryokuUser zenryokuStatus: " + status);
		// Only statuses "1" and "3" trigger a refresh, and only when the navigation package is
		// installed. Any other status, or no package, goes straight to doWithZenryokuStatus with
		// the cached user.
		if (status.equals("1")
				|| status.equals("3")) {
			// The fetch runs with a progress UI, and its handler continues the flow; no parameters
			// are passed to the task.
			if (AppMain.isAppInstalled("jp.co.ubiqlink.gbnaviPackfree")) {
				boolean withUI = true;
				// Move to next form in handler using serviceGetZenryokuUser
				AsyncTaskManager manager = new AsyncTaskManager(this,
						"serviceGetZenryokuUser", handler, withUI, false);
				manager.execute(); // NO PARAMETERS ARE PASSED
			} else {
				doWithZenryokuStatus(actionFrom, actionTo);
			}
		} else {
			// in case the status is other than non-auth/pending
			doWithZenryokuStatus(actionFrom, actionTo);
		}
	}

	/**
	 * Branches by the Zenryoku user status
	 * @param actionTo
	 */
	protected void doWithZenryokuStatus(String actionFrom, String actionTo) {
		// Routes by where the request came from. Only "navi" and "operator-service" do anything;
		// any other actionFrom returns without action.
		if (actionFrom.equals("navi")) {
			// 1. Go to Zenryoku menu
			ZenryokuUser user1 = AppMain.getZenryokuUser();
			// Status "1" starts the navigation app through ActivityFactory, while any other status
			// opens the "zenryoku-guide" form.
			if (user1.getStatus().equals("1")) {
				// 1-1. Run Zenryoku for installation guidance
				ActivityFactory.getInstance().runZenryoku(this);
			} else {
				// 1-2. Run Zenryoku menu itself
				gotoNextForm(new FormItem("zenryoku-guide"));
			}
		} else if (actionFrom.equals("operator-service")) {
			// 2. Operator service

			// zhongxin tel
			String telephoneNumber = AppMain.getTelephoneNumber();
			// An empty phone number from AppMain shows the sim-not-found error instead of opening
			// the operator form.
			if (telephoneNumber.equals("") == true) {
				DialogFactory.show(this, DialogFactory.DialogType.ERROR,
						R.string.dlg_msg_sim_not_found);
			} else {
				GBookUser gbook = AppMain.getGBookUser();
				ZenryokuUser zenryoku = AppMain.getZenryokuUser();
				// ActivityFactory picks the operator-service form from three things: the G-Book
				// navi flag, the Zenryoku status, and whether the phone number is disabled for the
				// G-Book user.
				FormItem upper = ActivityFactory
						.getInstance()
						.getFormItemOPS(
								gbook.getOpsNaviFlag(),
								zenryoku.getStatus(),
								gbook.isTelNoDisabled());
				gotoNextForm(upper);
			}
		}
	}
	
	/**
	 * Get Zenryoku UserInfo as needed
	 */
	protected void getZenryokuUserInfo(final Activity activity, boolean withUI, final Handler handler) {
		// Makes no request: it stores and saves a default user with an empty id and status "1",
		// then sends an empty message (what 0) to the handler on the calling thread. withUI is not
		// read.
		final ZenryokuUser user = new ZenryokuUser();
		user.setGBookId("");
		user.setStatus("1");
		AppMain.setZenryokuUser(user);
		AuthConnector.getInstance().saveZenryokuUser(activity, user);
		// Message.obtain() with no arguments has what set to 0, so handlers that switch on what
		// must treat 0 as this default case.
		handler.sendMessage(Message.obtain());
	}
	
	/**
	 * Set tabbar menu (at the bottom)
	 * @param formId
	 */
	protected void setTabMenuBar(String formId) {
		
		// Builds the bottom tab bar. The tab layout is inflated into the form root, the tab views
		// are looked up, the G-Book tab label and visibility are set, and each tab gets press
		// feedback and this activity as its click handler. The current tab is highlighted last.
		RelativeLayout base = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
		
		// The tab layout is inflated only when a G-Book user exists; both navi-status cases
		// inflate the same layout. Without a user, every lookup below finds only views already in
		// the base layout.
		if (AppMain.getGBookUser() != null) {
			if ("1".equals(AppMain.getGBookUser().getNaviStatus())
					&& "0".equals(AppMain.getGBookUser().getAuthNaviPlan())){
				this.getLayoutInflater().inflate(R.layout.formitem_tab_button_lexusowner_glink, base); // for G-Link app
			} else {
				this.getLayoutInflater().inflate(R.layout.formitem_tab_button_lexusowner_glink, base);
			}
		}
		/**通过押桉引入的按钮类型**/
		text_num = (TextView) findViewById(R.id.textView_number);
		text_num2 = (TextView) findViewById(R.id.textView_gbook_number);
		carServiceNumText = (TextView) findViewById(R.id.text_number_carservice);
		myInfoNumText = (TextView) findViewById(R.id.text_number_myinfo);
		this.buttonLMenu = (TextView) findViewById(R.id.GLink_ButtonMenu);
		this.buttonMCInfo = (TextView) findViewById(R.id.GLink_ButtonMyCarInfo);
		this.buttonMCSet = (TextView) findViewById(R.id.GLink_ButtonMyCarSet);
		// The G-Book tab label shows the love_car string for a dcmType of "1" or "2" with an
		// accepted model year. Otherwise it shows the "SERVICE_NAME" replacement text, and an
		// empty replacement keeps the layout's text.
		if (this.buttonMCSet != null) {
			if (AppMain.getGBookUser() != null) {
				GBookUser gbook = AppMain.getGBookUser();
				String dcmType = gbook.getDcmType();
				String modelYear = gbook.getDcmModelYear();
				if(("1".equals(dcmType)
						||"2".equals(dcmType))
						&&ConversionTools.compareResult(modelYear)){
					this.buttonMCSet.setText(this.getResources().getString(R.string.love_car));
				}else{
					String SERVICE_NAME= AppMain.getGbookReplaceName("SERVICE_NAME");
					if(SERVICE_NAME!=null&&!SERVICE_NAME.equals("")){
						buttonMCSet.setText(SERVICE_NAME);
					}
				}
			}
		}
		final RelativeLayout gBook = (RelativeLayout) findViewById(R.id.g_book_layout);
		// Visibility is changed only for identity flag "3"; other flags keep the inflated
		// visibility. Navi status "0" shows the tab. Any other status shows it only when at least
		// one CAR_* value is "1", and hides it otherwise.
		if(gbook!=null&&gBook!=null){
			if(flag!=null&&!flag.equals("")){
					if(flag.equals("3")){
						if(navistate.equals("0")){
							gBook.setVisibility(View.VISIBLE);
						}else{
							if(CAR_LOCATION.equals("1")||CAR_SETTING.equals("1")||CAR_INFORMATION.equals("1")){
								gBook.setVisibility(View.VISIBLE);
							}else{
								gBook.setVisibility(View.GONE);
							}
						}
					}
					
			}
		}
		this.buttonMyDealer = (TextView) findViewById(R.id.GLink_ButtonMyDealer);
		this.buttonLod = (TextView) findViewById(R.id.GLink_ButtonLod);
		this.buttonSetting = (Button)findViewById(R.id.GLink_ButtonSetting);
		
		// The setting button is wired only when the layout contains it.
		if(this.buttonSetting!=null){
			this.buttonSetting.setOnClickListener(this);
		}
		/**图标按钮类型**/
		this.menuImg = (ImageView) findViewById(R.id.img_tab_menu);
		this.serviceImg = (ImageView) findViewById(R.id.img_tab_service);
		this.lifeImg = (ImageView) findViewById(R.id.img_tab_life);
		this.gbookImg = (ImageView) findViewById(R.id.img_tab_gbook);
		this.mineImg = (ImageView) findViewById(R.id.img_tab_mine);
		final LinearLayout layout_base = (LinearLayout) findViewById(R.id.linear_tab_menu);
		if(layout_base!=null){
			// The touch listeners restyle a tab's icon and text while it is pressed: the _pre
			// image and #333333 on down, the _def image and #BAC0C2 on up. They skip the tab of
			// the current form, so its selected style is kept. formParams must be non-null when a
			// touch arrives.
			layout_base.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					String formId = BaseForFragmentActivity.this.formParams.getString(PARAM_FORMID);
					if (formId != null&&!formId.equals("menu")){
						switch (event.getAction()) {
						case MotionEvent.ACTION_UP:
							menuImg.setImageResource(R.drawable.tab_icon_home_def);
							buttonLMenu.setTextColor(Color.parseColor("#BAC0C2"));
							break;
						case MotionEvent.ACTION_DOWN:
							menuImg.setImageResource(R.drawable.tab_icon_home_pre);
							buttonLMenu.setTextColor(Color.parseColor("#333333"));
							break;
						default:
							break;
						}
					}
					// Returning false leaves the event unconsumed, so the click still reaches
					// onClick.
					return false;
				}
			});
			layout_base.setOnClickListener(this);
		}
		final RelativeLayout layout_serviceBase = (RelativeLayout) findViewById(R.id.relative_tab_service);
		if(layout_serviceBase!=null){
			layout_serviceBase.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					String formId = BaseForFragmentActivity.this.formParams.getString(PARAM_FORMID);
					if (formId != null&&!formId.equals("carservice_active_top")){
						switch (event.getAction()) {
						case MotionEvent.ACTION_UP:
							serviceImg.setImageResource(R.drawable.tab_icon_service_def);
							buttonMCInfo.setTextColor(Color.parseColor("#BAC0C2"));
							break;
						case MotionEvent.ACTION_DOWN:
							serviceImg.setImageResource(R.drawable.tab_icon_service_pre);
							buttonMCInfo.setTextColor(Color.parseColor("#333333"));
							break;
						default:
							break;
						}
					}
					return false;
				}
			});
			layout_serviceBase.setOnClickListener(this);
		}
		
		final RelativeLayout layout_CarLeft = (RelativeLayout) findViewById(R.id.relative_tab_carlife);
		if(layout_CarLeft!=null){
			layout_CarLeft.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					String formId = BaseForFragmentActivity.this.formParams.getString(PARAM_FORMID);
					if (formId != null&&!formId.equals("owners-car")){
						switch (event.getAction()) {
						case MotionEvent.ACTION_UP:
							lifeImg.setImageResource(R.drawable.tab_icon_life_def);
							buttonLod.setTextColor(Color.parseColor("#BAC0C2"));
							break;
						case MotionEvent.ACTION_DOWN:
							lifeImg.setImageResource(R.drawable.tab_icon_life_pre);
							buttonLod.setTextColor(Color.parseColor("#333333"));
							break;
						default:
							break;
						}
					}
					return false;
				}
			});
			layout_CarLeft.setOnClickListener(this);
		}
		final RelativeLayout layout_MineBase = (RelativeLayout) findViewById(R.id.relative_tab_mine);
		if(layout_MineBase!=null){
			layout_MineBase.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					String formId = BaseForFragmentActivity.this.formParams.getString(PARAM_FORMID);
					if (formId != null&&!formId.equals("my_info")){
						switch (event.getAction()) {
						case MotionEvent.ACTION_UP:
							mineImg.setImageResource(R.drawable.tab_icon_my_def);
							buttonMyDealer.setTextColor(Color.parseColor("#BAC0C2"));
							break;
						case MotionEvent.ACTION_DOWN:
							mineImg.setImageResource(R.drawable.tab_icon_my_pre);
							buttonMyDealer.setTextColor(Color.parseColor("#333333"));
							break;
						default:
							break;
						}
					}
					return false;
				}
			});
			layout_MineBase.setOnClickListener(this);
		}
		
		if(gBook!=null){
			gBook.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					String formId = BaseForFragmentActivity.this.formParams.getString(PARAM_FORMID);
					// The G-Book tab counts as current on any of its three possible forms, and it
					// is not restyled on them.
					if (formId != null&&!formId.equals("g_book_top_authorized_24")
							&& !formId.equals("g-book")
							&& !formId.equals("action_vehicle_home")){
						switch (event.getAction()) {
						case MotionEvent.ACTION_UP:
							gbookImg.setImageResource(R.drawable.tab_icon_gbook_def);
							buttonMCSet.setTextColor(Color.parseColor("#BAC0C2"));
							break;
						case MotionEvent.ACTION_DOWN:
							gbookImg.setImageResource(R.drawable.tab_icon_gbook_pre);
							buttonMCSet.setTextColor(Color.parseColor("#333333"));
							break;
						default:
							break;
						}
					}
					return false;
				}
			});
			gBook.setOnClickListener(this);
		}
		// Highlight the tab of the current form
		ActivityFactory.getInstance().setTabMenuSelected(this, formParams.getString(BaseForFragmentActivity.PARAM_FORMID));
		
	}	
	/**
	 * Refreshes the badge counters held in AppMain. The push-count response read by Util.RedText
	 * is parsed into a RedPushNum, and each count string is converted with Integer.parseInt. The
	 * totals are then derived: zongnum, jiaotongnum and gbooknum1.
	 */
	public void  GetRedNumNew(Context context,String gbookID){
		String Json = Util.RedText(context, gbookID);
		RedPushNum mRedPush = new RedPushNum();
		InsurancePointConnector.getInstance().receiveGengXinPushRedNumInfo(
				Json, mRedPush);
		String Str = GbmoInterface.getServiceValue("40001");
		AppMain.getInstance().zixunnum=Integer.parseInt(mRedPush.getMKT_COUNT());
		AppMain.getInstance().activenum= Integer.parseInt(mRedPush.getSER_COUNT());
		AppMain.getInstance().luxiannum=Integer.parseInt(mRedPush.getTRA_COUNT());
		AppMain.getInstance().xianxingnum=Integer.parseInt(mRedPush.getLIM_COUNT());
		AppMain.getInstance().shijiannum=Integer.parseInt(mRedPush.getTRF_COUNT());
		// jiaotongnum is the sum of the three counts that follow luxiannum. Example: 1 + 2 + 3
		// gives 6.
		AppMain.getInstance().jiaotongnum=AppMain.getInstance().luxiannum+AppMain.getInstance().xianxingnum+AppMain.getInstance().shijiannum;
		AppMain.getInstance().faulwarnum=Integer.parseInt(mRedPush.getFAULTWAR_COUNT());
		AppMain.getInstance().monupdnum=Integer.parseInt(mRedPush.getMONUPD_COUNT());
		// Sum only the items listed in service value 40001, if any
		if(Str!=null&&!"".equals(Str)){
			// Service value "40001" lists which counts make up zongnum, as comma-separated "ITEM1"
			// to "ITEM5". Example: "ITEM1,ITEM3" with zixunnum 2 and luxiannum 5 gives zongnum 7.
			// Unknown entries add nothing, and a repeated entry is added again.
			String Index[] = Str.split(",");
			int redPush =0;
				if(Index!=null&&Index.length>0){
					for (int i = 0; i < Index.length; i++) {
						if("ITEM1".equals(Index[i])){
							redPush = redPush + AppMain.getInstance().zixunnum;
						}
						if("ITEM2".equals(Index[i])){
							redPush = redPush + AppMain.getInstance().activenum;
						}
						if("ITEM3".equals(Index[i])){
							redPush = redPush + AppMain.getInstance().luxiannum;
						}
						if("ITEM4".equals(Index[i])){
							redPush = redPush + AppMain.getInstance().xianxingnum;
						}
						if("ITEM5".equals(Index[i])){
							redPush = redPush + AppMain.getInstance().shijiannum;
						}
					}
				}

			AppMain.getInstance().zongnum=redPush;
		}else{
			// Without that setting, zongnum is jiaotongnum + zixunnum + activenum. Example: 6 + 2
			// + 1 gives 9.
			AppMain.getInstance().zongnum=AppMain.getInstance().jiaotongnum+AppMain.getInstance().zixunnum+AppMain.getInstance().activenum;
		}
		AppMain.getInstance().gbooknum=Integer.parseInt(mRedPush.getOPS_COUNT());
		if(mRedPush.getFAULTWAR_COUNT()!=null){
			AppMain.getInstance().faulwarnum=Integer.parseInt(mRedPush.getFAULTWAR_COUNT());
		}
		if(mRedPush.getMONUPD_COUNT()!=null){
			AppMain.getInstance().monupdnum=Integer.parseInt(mRedPush.getMONUPD_COUNT());
		}
		// gbooknum1 combines the fault-warning and update counts. Example: 1 + 4 gives 5.
		AppMain.getInstance().gbooknum1=AppMain.getInstance().faulwarnum+AppMain.getInstance().monupdnum;
	}
	/**
	 * Detaches the tab bar. The bottom margin of the given LinearLayout is set to 0, which
	 * requires its layout params to be RelativeLayout.LayoutParams. Then the
	 * R.id.LinearLayoutMenuBtnGLink bar is removed from the form root when present.
	 */
	protected void removeTabMenuBar(int id) {
		LinearLayout tabButton = (LinearLayout) findViewById(id);
		if (tabButton != null) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tabButton.getLayoutParams();
			params.bottomMargin = 0;
			tabButton.setLayoutParams(params);
		}
		
		RelativeLayout rel = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
		if (rel != null){
			LinearLayout layout = (LinearLayout) rel.findViewById(R.id.LinearLayoutMenuBtnGLink);
			if (layout != null) {
				rel.removeView(layout);
			}
		}
	}
	
	/**
	 * OnItemClickListener for Form Items
	 */
	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// No operation while loading
			if (loading) {
				return;
			}

			// Hide Keyboard
			BaseForFragmentActivity.this.hideKeyboard();
			
			// Get FormItem (FormItemImpl) by position
			FormItem item = (FormItem) ((FormAdapter) parent.getAdapter()).getItem(position);
			
			// Move to the next form, if necessary
			if (item != null && item.getAction() != null && !item.getAction().equals("")) {
				// Items with a null or empty action do nothing, so rows that are only for display
				// can stay in the list.
				gotoNextForm(item);
			}
		}
	};

	/**
	 * This and the three callbacks below are empty, so registering this activity for these events
	 * has no effect unless a subclass overrides them.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
	}
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		
	}
	
	@Override
	public void onBackPressed() {
		// isBackButtonOFF lets a form swallow the back key; onDestroy resets it to false.
		if (!isBackButtonOFF) {
			super.onBackPressed();	
		}
	}
	
	/**
	 * Builds a dialog that cannot be cancelled and offers only the upgrade button, which opens the
	 * "version-up-link" form. The caller must show it.
	 */
	Dialog createComUpdateDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.form_msg_upgrade2))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.form_btn_var_up_execute),
						new DialogInterface.OnClickListener() {
							public void onClick(
									final DialogInterface dialog,
									final int id) {

								FormItem item = new FormItem("version-up-link");
								gotoNextForm(item);
							}
						});
		return builder.create();
	}
	
	/**
	 * Builds the optional-upgrade dialog: the positive button opens "version-up-link", and the
	 * negative button cancels the dialog.
	 */
	Dialog createUpdateDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.form_msg_upgrade1))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.form_btn_var_up_execute),
						new DialogInterface.OnClickListener() {
							public void onClick(
									final DialogInterface dialog,
									final int id) {

								FormItem item = new FormItem("version-up-link");
								gotoNextForm(item);
							}
						})
				.setNegativeButton(getString(R.string.form_btn_var_up_cancel),
						new DialogInterface.OnClickListener() {
							public void onClick(
									final DialogInterface dialog,
									final int id) {
								dialog.cancel();
							}
						});
		return builder.create();
	}
	/**
	 * Passes null as the cancel text, so only the upgrade action is offered with a handler.
	 */
	protected void showComUpdateDialog()
	{
		DialogHint.showCustomService(this, getResources().getString(R.string.form_msg_upgrade2), getResources().getString(R.string.form_btn_var_up_execute), null, 0, new DialogHint.OnClickOKListener() {
			@Override
			public void onClickOK() {
				FormItem item = new FormItem("version-up-link");
				gotoNextForm(item);
			}
		});
	}
	/**
	 * Always returns true, whether or not the user upgrades.
	 */
	protected boolean showUpdateDialog()
	{
		DialogHint.showCustomService(this, getResources().getString(R.string.form_msg_upgrade2), getResources().getString(R.string.form_btn_var_up_execute), getResources().getString(R.string.form_btn_var_up_cancel), 0, new DialogHint.OnClickOKListener() {
			@Override
			public void onClickOK() {
				FormItem item = new FormItem("version-up-link");
				gotoNextForm(item);
			}
		});
		return true;
	}
	/**
	 * Also passes the caller's listener to DialogHint as an extra argument, while the upgrade
	 * button still opens "version-up-link".
	 */
	protected boolean showUpdateDialog(final DialogHint.OnClickOKListener listener)
	{
		DialogHint.showCustomService(this, getResources().getString(R.string.form_msg_upgrade2), getResources().getString(R.string.form_btn_var_up_execute), getResources().getString(R.string.form_btn_var_up_cancel), 0, new DialogHint.OnClickOKListener() {
			@Override
			public void onClickOK() {
				FormItem item = new FormItem("version-up-link");
				gotoNextForm(item);
			}
		}, listener);
		return true;
	}

	/**
	 * Shows the dialog on the given context, but the strings still come from this activity's
	 * resources and the upgrade action still navigates from this activity.
	 */
	protected void showComUpdateDialog(Context context)
	{
		DialogHint.showCustomService(context, getResources().getString(R.string.form_msg_upgrade2), getResources().getString(R.string.form_btn_var_up_execute), null, 0, new DialogHint.OnClickOKListener() {
			@Override
			public void onClickOK() {
				FormItem item = new FormItem("version-up-link");
				gotoNextForm(item);
			}
		});
	}

	/**
	 * Opens the download page in any app that handles ACTION_VIEW. No ActivityNotFoundException is
	 * caught here.
	 */
	protected void gotoSmartGBOOKDownloadSite()
	{
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.URL_DOWN_LOAD_SMART_GBOOK)));
	}

	/**
	 * Set to true by launchForm only when formParams carries a non-zero layout resource id.
	 */
	protected boolean contentViewBeenSet = false;
	
	/**
	 * Hook that runs in launchForm right after the optional setContentView and before views are
	 * looked up; it does nothing in this class.
	 */
	protected void patchContentView()
	{
	}
	
	/**
	 * クリックブロックを追加
	 * @param viewGroup
	 */
	protected void addBlockLayout(ViewGroup viewGroup)
	{
		// Each call inflates another copy of the overlay into the group, so callers check
		// checkBlockLayout first, as onClick does.
		if (viewGroup != null) {
			this.getLayoutInflater().inflate(R.layout.formitem_click_block_layout, viewGroup);
		}
	}
	/**
	 * クリックブロックを削除
	 * @param viewGroup
	 */
	protected void removeBlockLayout(ViewGroup viewGroup){
		// Removes the first overlay found by R.id.relativeLayoutClickBlock and clears
		// isProcessing, even when the group is null.
		if (viewGroup != null){
			View view = viewGroup.findViewById(R.id.relativeLayoutClickBlock);
			if (view != null){
				viewGroup.removeView(view);
			}
		}
		// Processing finished by block
		isProcessing = false;
	}
	/**
	 * クリックブロックをチェック
	 * @return
	 */
	protected boolean checkBlockLayout(ViewGroup viewGroup){
		// The overlay counts as present when any descendant has R.id.relativeLayoutClickBlock.
		if (viewGroup != null){
			View view = viewGroup.findViewById(R.id.relativeLayoutClickBlock);
			if (view != null){
				return true;
			}
		}
		return false;
	}
	/**
	 * クリックブロックを削除
	 */
	public static void removeProcessing(){
		// Static form of removeBlockLayout for code that has no activity at hand. It acts on the
		// last stored relativeForm, and after an onDestroy has cleared that field it only resets
		// isProcessing.
		if(relativeForm != null){
			View view = relativeForm.findViewById(R.id.relativeLayoutClickBlock);
			if (view != null){
				relativeForm.removeView(view);
			}
		}
		// Processing finished by block
		isProcessing = false;
	}
	
	/**
	 * G-Book期限のダイアログを表示
	 */
	protected void showExpirationDateDialog() {
		// Builds and shows the expiry dialog at once.
		Dialog dialog = this.createExpirationDateDialog();
		dialog.show();
	}
	
	/**
	 * G-Book期限のダイアログを生成
	 */
	Dialog createExpirationDateDialog() {
		// The dialog view is inflated without a parent because the AlertDialog hosts it.
		LayoutInflater inflater = this.getLayoutInflater();
	    final View dialogView = inflater.inflate(R.layout.gbook_continued_use_dialog, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(dialogView)
				.setPositiveButton(getString(R.string.form_btn_exp_execute),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								CheckBox c = (CheckBox) dialogView.findViewById(R.id.address_item_default);
								// Both buttons save the checkbox state as "showNextTime" in the
								// private "PrefApp" preferences before acting. The positive button
								// then opens the "setting-gbook-continued_use" form.
								SharedPreferences settings = getSharedPreferences("PrefApp", 0);
								SharedPreferences.Editor editor = settings.edit();
								editor.putBoolean("showNextTime", c.isChecked());
								editor.commit();
								
								FormItem item = new FormItem("setting-gbook-continued_use");
								BaseForFragmentActivity.this.gotoNextForm(item);
							}
						})
				.setNegativeButton(getString(R.string.form_btn_exp_cancel),
						new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog, final int which) {
								// Saves the same preference as the positive button and only closes
								// the dialog.
								CheckBox c = (CheckBox) dialogView.findViewById(R.id.address_item_default);
								SharedPreferences settings = getSharedPreferences("PrefApp", 0);
								SharedPreferences.Editor editor = settings.edit();
								editor.putBoolean("showNextTime", c.isChecked());
								editor.commit();
								dialog.cancel();
							}
						});
		return builder.create();
	}
	/**
	 * Public and taking a View, the signature a layout's onClick attribute needs; it simply
	 * finishes the activity.
	 */
	public void back(View v)
	{
		finish();
	}
	
	/**
	 * Returns the Piwik tracker owned by the AppMain application, which the tab analytics in
	 * onClick use.
	 */
	public Tracker getTracker() {
		AppMain application = (AppMain) getApplication();
		return application.getTracker();
	}
}
