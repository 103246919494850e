/*
 * Builds each form screen from intent extras, sends taps on list items, tab bar entries and
 * buttons to the next form through ActivityFactory, and hands phone numbers, URLs and navigation
 * destinations to external apps. onCreate reads the layout id, form params and item list from the
 * intent, then runs patchContentView, resetControls and updateData in that order; subclasses
 * override these hooks and call one of the tab bar setup methods to inflate and wire the bottom
 * tabs. A click-block overlay inside the RelativeLayoutForm view, with the static isProcessing
 * flag and relativeForm reference, stops a second click from starting another navigation while one
 * is running. On the vehicle home screens, a tab click made online but while logged out first runs
 * a login request, then replays the click if the returned user matches the stored one.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.SetPushToken;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.ACache;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.LoginStatus;
import cn.co.alridor.smartGLINKSHIJI.net.ZenryokuUser;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.RedPushNum;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;

/**
 * \addtogroup form
 * @{
 */
public class BaseFragmentActivity extends FragmentActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener {
	/**
	 * Static, so one flag is shared by every activity built on this class. onClick sets it to
	 * true; onCreate, onResume and removeBlockLayout set it back to false.
	 */
	public static boolean isProcessing;
	/**
	 * Static reference to the RelativeLayoutForm most recently found by onCreate or onClick.
	 * Because it is static, onDestroy of any instance sets it to null, even when another activity
	 * stored it.
	 */
	public static RelativeLayout relativeForm;
	/**
	 * Static value that prepareNextFormParams copies into the next form's params under
	 * PARAM_LAST_ACTION. It is copied only when tabActionFlg is set and the action is login-check
	 * or secrecy_agreements, and it is reset to "" after that one use.
	 */
	public static String tempLastAction = "";

	/**
	 * FORM_PARAMS names the nested Bundle of form settings in the launching intent's extras, and
	 * FORM_DATA names the serialized ArrayList of FormItem; launchForm reads both.
	 */
	protected static final String FORM_PARAMS = "formParams";
	protected static final String FORM_DATA = "formData";

	/**
	 * Keys inside the formParams Bundle. PARAM_RESID gives the layout to inflate and
	 * PARAM_FORMTITLE the window title; "formId", read by literal in onClick and the tab
	 * listeners, identifies the current screen.
	 */
	protected static final String PARAM_FORMID = "formId";
	public static final String PARAM_FORMTITLE = "formTitle";
	protected static final String PARAM_RESID = "resId";
	protected static final String PARAM_FORMITEM = "formItem";
	protected static final String PARAM_FORMITEM_LIST = "formItemList";
	protected static final String PARAM_G_BOOK_USER = "gBookUser";
	protected static final String PARAM_ZENRYOKU_USER = "zenryokuUser";
	protected static final String PARAM_LAST_ACTION = "lastAction";

	protected static final String KEY_TYPE_VALUE = "typevalue";

	/**
	 * Keys into FormItem.map for the multi-destination runZenryoku: KEY_LOCATION holds a "lat,lon"
	 * string and KEY_TELNO a phone number.
	 */
	protected static final String KEY_LOCATION = "location";
	protected static final String KEY_TELNO = "telno";
	protected static final String KEY_GROUP_ID = "groupId";
	protected static final String KEY_CUSTOMIZE_ID = "customizeId";

	protected static final String KEY_MESSAGE = "message";
	protected static final String KEY_DATETIME = "datetime";
	protected static final String KEY_BEFORE_ACTIVITY = "beforeActivity";

	protected static final String KEY_SPOT_NAME = "spotName";

	/**
	 * Recycled in onDestroy, but only when it is non-null and not already recycled.
	 */
	protected Bitmap iconBitmp = null;
	/**
	 * Must be non-null before onClick, any tab touch listener or the tab bar setup methods run,
	 * because all of them call getString on it without a null check.
	 */
	protected Bundle formParams = null;
	/**
	 * Items shown in the form list; updateData pushes them into the adapter and onDestroy clears
	 * them.
	 */
	protected ArrayList<FormItem> formData = null;
	protected ListView mListView = null;
	protected Button buttonMenu = null;
	protected Button buttonSpot = null;
	protected Button buttonOPS = null;
	protected Button buttonHelpNet = null;
	protected Button buttonZenryoku = null;
	protected TextView buttonLMenu = null;
	protected TextView buttonMCInfo = null;
	protected TextView buttonMCSet = null;
	protected TextView buttonMyDealer = null;
	protected TextView buttonLod = null;
	protected Button buttonSetting = null;
	protected String contractStatus = null;
	/**
	 * While true, onBackPressed ignores the back key. onDestroy sets it back to false.
	 */
	protected boolean isBackButtonOFF = false;
	/**
	 * While true, list item clicks and onClick return at once, so no navigation starts while data
	 * is loading.
	 */
	protected boolean loading = false;
	/**
	 * Captured once in onCreate. The tab bar setup methods use flag, navistate and the CAR_*
	 * fields only when this is non-null.
	 */
	private GBookUser gbook;
	/**
	 * Set together with tempLastAction; prepareNextFormParams clears it after forwarding the last
	 * action once.
	 */
	protected boolean tabActionFlg = false;

	protected ACache mCache;

	private TextView text_num;
	private TextView text_num2;
	private TextView carServiceNumText;
	private TextView myInfoNumText;

	/**
	 * onCreate replaces a null or empty value with "0", so the tab bar code can call equals("1")
	 * on these fields without a null check.
	 */
	private String CAR_LOCATION = "";
	private String CAR_SETTING = "";
	private String CAR_INFORMATION = "";

	private String items = "";
	/**
	 * Copies of the user identity and navi status taken in onCreate; the g_book_layout visibility
	 * rules compare them to "3" and "0".
	 */
	private String flag = "";
	private String navistate = "";
	// 图标
	private ImageView menuImg;
	/**
	 * Tab icons that the touch listeners switch between the _pre and _def drawables to show press
	 * feedback.
	 */
	private ImageView serviceImg;
	private ImageView lifeImg;
	private ImageView gbookImg;
	private ImageView mineImg;

	@Override
	public void onCreate(Bundle bundle) {
		Log4z.trace("##### onCreate: " + this);
		super.onCreate(bundle);
		// A non-null saved-state Bundle means the system is recreating this activity. Instead of
		// rebuilding the form, it restarts at LoginSplashActivity with NEW_TASK and CLEAR_TASK,
		// which clears the back stack, and returns. If starting it throws, the normal setup below
		// runs instead.
		if (bundle != null) {
			try {
				Intent intent = new Intent(this, LoginSplashActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		Intent intent = getIntent();
		// Has to run before the findViewById calls below, because launchForm is what sets the
		// content view.
		launchForm(intent);

		// Registers this as the current activity; the browse and recheckZenryokuUser callbacks
		// later fetch it back through AppMain.getActivity().
		AppMain.setActivity(this);

		// Without both user objects, and not under auto-login, closeActivities sets the global
		// terminate flag and finishes this activity.
		if (!hasAuthorizedInfo()) {
			Log4z.trace("### No authorization information was found. " + this);
			closeActivities();
		}

		// FormLayout viewは処理中かどうかを判定するため、IDの紐づけがある場合は、
		// onClickで使用するためにストックしておく
		final RelativeLayout layout = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
		// Removes any click-block overlay left in the layout and keeps the layout in the static
		// relativeForm, so onClick can tell whether a click is still being processed.
		if (layout != null) {
			relativeForm = layout;
			this.removeBlockLayout(layout);
		}

		isProcessing = false;

		gbook = AppMain.getGBookUser();

		if (gbook != null) {

			flag = gbook.getUserIdentity();
			navistate = gbook.getNaviStatus();
			CAR_LOCATION = gbook.getCAR_LOCATION();
			CAR_INFORMATION = gbook.getCAR_INFORMATION();
			CAR_SETTING = gbook.getCAR_SETTING();
			// For example, a null CAR_INFORMATION becomes "0", so it counts as off in the
			// visibility test of the tab bar setup methods.
			if ((CAR_INFORMATION == null || CAR_INFORMATION.equals(""))) {
				CAR_INFORMATION = "0";
			}

			if ((CAR_LOCATION == null || CAR_LOCATION.equals(""))) {
				CAR_LOCATION = "0";
			}

			if ((CAR_SETTING == null || CAR_SETTING.equals(""))) {
				CAR_SETTING = "0";
			}
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		Log4z.trace("##### onResume: " + this);

		super.onResume();
		AppMain.setActivity(this);
		// Once any activity sets the terminate flag, each activity of this class finishes as soon
		// as it returns to the foreground, so one closeActivities call unwinds the stacked forms
		// one by one.
		if (!hasAuthorizedInfo()) {
			AppMain.setTerminateEnabled(true);
		}
		if (AppMain.isTerminateEnabled()) {
			finish();
		}

		// FormLayout viewは処理中かどうかを判定するため、IDの紐づけがある場合は、
		// onClickで使用するためにストックしておく
		final RelativeLayout layout = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
		// Removes the overlay that onClick added before navigating away, so a screen the user
		// returns to accepts clicks again.
		if (layout != null) {
			this.removeBlockLayout(layout);
		}

		isProcessing = false;
	}

	@Override
	public void onPause() {
		Log4z.trace("##### onPause: " + this);
		super.onPause();
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log4z.trace("##### onNewIntent: " + this);
		super.onNewIntent(intent);
	}

	@Override
	public void onDestroy() {
		Log4z.trace("##### onDestroy: " + this);
		super.onDestroy();

		// Drops view and data references. relativeForm is static, so setting it to null here
		// affects every instance.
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
		buttonLMenu = null;
		buttonMCInfo = null;
		buttonMCSet = null;
		buttonMyDealer = null;
		buttonLod = null;
		buttonSetting = null;
		contractStatus = null;
		isBackButtonOFF = false;
		relativeForm = null;

		// Checked with isRecycled first, so an already recycled bitmap is not recycled twice.
		if (iconBitmp != null && !iconBitmp.isRecycled()) {
			iconBitmp.recycle();
			iconBitmp = null;
		}
	}

	@Override
	public void onRestoreInstanceState(Bundle bundle) {
		Log4z.trace("##### onRestoreInstanceState: " + this);
		super.onRestoreInstanceState(bundle);
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		Log4z.trace("##### onSaveInstanceState: " + this);

		super.onSaveInstanceState(bundle);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// The hardware menu key opens the "menu" form and returns false, whatever screen is
		// showing.
		case KeyEvent.KEYCODE_MENU: {
			FormItem formItem = new FormItem("menu");
			gotoNextForm(formItem);
			return false;
		}

		default: {
			return super.onKeyUp(keyCode, event);
		}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		Log4z.trace("##### onConfigurationChanged: " + this);
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * \~Japanese \b (仮想メソッド) 画面初期化後に呼び出されます。 サブクラスでこのメソッドをオーバライドして、
	 * コンテンツビューへの特定の処理を追加できます。
	 */
	protected void patchContentView() {
	}

	/**
	 * \~Japanese \b (仮想メソッド) 画面初期化後に呼び出されます。 サブクラスでこのメソッドをオーバライドして、 画面タイトルの更新等～
	 * をおこないます。
	 */
	protected void updateFormTitle() {
		// Falls back to an empty title when formParams or its title entry is missing, so setTitle
		// never receives null.
		String formTitle = "";
		if (null != formParams) {
			formTitle = formParams.getString(PARAM_FORMTITLE);
			if (null == formTitle) {
				formTitle = "";
			}
		}
		setTitle(formTitle);
	}

	@SuppressWarnings("unchecked")
	private void launchForm(Intent intent) {
		// An intent without extras leaves formParams and formData null, but the hooks below still
		// run.
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			formParams = bundle.getBundle(FORM_PARAMS);
			formData = (ArrayList<FormItem>) bundle.getSerializable(FORM_DATA);
			if (formParams != null) {
				int resId = formParams.getInt(PARAM_RESID);
				// When resId is 0 or absent, no content view is set here; patchContentView or the
				// subclass has to provide one before resetControls looks up views.
				if (resId != 0) {
					setContentView(resId);
				}
			}
		}

		// Order matters: patchContentView adjusts the views, resetControls binds the list and
		// title, and updateData fills the list.
		this.patchContentView();

		ShiJiUtils.reserveBySystemBar(this);
		this.resetControls();
		this.updateData();
	}

	public void gotoNextForm(FormItem formItem) {
		// getAction() must be non-null. The "dial" action opens the dialer with the item's value
		// instead of opening a form; every other action becomes form params for ActivityFactory.
		if (formItem.getAction().equals("dial")) {
			call(formItem.getValue());
		} else {
			Bundle formParams = null;
			formParams = prepareNextFormParams(formItem);
			ActivityFactory.getInstance().gotoNextForm(this, formParams);
		}

	}

	protected Bundle prepareNextFormParams(FormItem formItem) {
		Bundle result = ActivityFactory.getInstance().prepareNextFormParams(formItem);

		// Example: with tabActionFlg true and tempLastAction "owners-car", a "login-check" item
		// gets lastAction "owners-car" in its Bundle; the flag then becomes false and
		// tempLastAction "", so later forms do not get it again.
		if (tabActionFlg == true) {
			if (formItem.getAction().equals("login-check") || formItem.getAction().equals("secrecy_agreements")) {
				result.putString(PARAM_LAST_ACTION, tempLastAction);
				tabActionFlg = false;
				tempLastAction = "";
			}
		}

		return result;
	}

	/**
	 * \~Japanese \b (仮想メソッド) features に対する GUI制御を行う。 サブクラスでこのメソッドをオーバライドして、
	 * コンテンツビューへの特定の GUI制御を追加できます。
	 */
	protected void resetControls() {
		this.updateFormTitle();

		// formBody has to be a FormView or absent. When it is absent, mListView stays null and
		// updateData does nothing.
		FormView formView = (FormView) findViewById(R.id.formBody);
		mListView = formView;
		if (null != mListView) {
			mListView.setOnItemClickListener(itemClickListener);
			// The adapter starts empty; updateData then passes formData to
			// FormAdapter.updateItems.
			FormAdapter adapter = new FormAdapter(this, new ArrayList<FormItem>() {
			});
			mListView.setAdapter(adapter);
		}
	}

	protected void updateData() {
		// Does nothing when the layout has no list or the intent carried no items.
		if (null != mListView && null != formData) {
			((FormAdapter) mListView.getAdapter()).updateItems(formData);
		}
	}

	/**
	 * \~Japanese \b (仮想メソッド)
	 */
	protected ArrayList<FormItem> prepareFormData() {
		// Default hook that supplies no items; subclasses can override it.
		return null;
	}

	/**
	 * Ignores taps while loading. Items whose action is null or empty are not navigable; any other
	 * item's action goes to gotoNextForm.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// クリック処理無効化
			if (loading) {
				return;
			}

			hideKeyboard();

			FormAdapter formAdapter = (FormAdapter) parent.getAdapter();
			FormItem formItem = (FormItem) formAdapter.getItem(position);
			if (null != formItem && null != formItem.getAction() && !formItem.getAction().equals("")) {
				gotoNextForm(formItem);
			}
		}
	};

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Loading dialog shown by loginRegularNoNetWork and dismissed by its result handler.
	 */
	MvDialogHelp authDialog = new MvDialogHelp();

	@Override
	public void onClick(View view) {
		// 网络是否正常
		if (MvUtils.checkNetState(this) == false
				&& (this instanceof VehicleHomeActivity || this instanceof VehicleHomeNoCarActivity)) {
			// 无网络
			DialogHint.showTipsDialogConfirmBtn(this, null, "NONETWORK",
					this.getResources().getString(R.string.text_nonetwork));
			return;
		}

		// Online but logged out on a vehicle home screen: log in first and pass "tab_click" with
		// the view. After a matching login, handleLoginResponseNoNetwork calls onClick(v) again,
		// and isLogin is then true so this branch is skipped.
		if (MvUtils.checkNetState(this) == true && !AppMain.getInstance().isLogin
				&& (this instanceof VehicleHomeActivity || this instanceof VehicleHomeNoCarActivity)) {
			// 未登录
			loginRegularNoNetWork("tab_click", 0, "", view);
			return;
		}

		// クリック処理無効化
		if (loading) {
			return;
		}

		int viewId = view.getId();

		// ブロック
		isProcessing = true;
		// FormLayout viewは処理中かどうかを判定するため、IDの紐づけがある場合は、
		// 多重更新防止のため、処理中は画面ブロック
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
		// If an overlay is already present, an earlier click is still being handled and this one
		// is dropped. Otherwise the inflated overlay covers the layout and absorbs further touches
		// until it is removed.
		if (layout != null) {
			relativeForm = layout;
			if (checkBlockLayout(layout)) {
				// 処理中は無効
				return;
			}
			addBlockLayout(layout);
		}
		hideKeyboard();

		FormItem formItem = null;
		// Each tab branch below fires only when the tapped tab is not the current screen; tapping
		// the current tab falls through to the final else, which removes the overlay.
		String formId = formParams.getString("formId");
		if (viewId == R.id.linear_tab_menu && !formId.equals("menu")
				&& !formId.equals("menulist_nocar")) {

			// Tracking with Piwik happens only when AppMain.onOff equals "1". User identity "5" is
			// sent to menulist_nocar instead of menu.
			AppMain.getInstance().isShowRealNameAuthDialog = true;
			if (AppMain.onOff.equals("1")) {
				TrackHelper.track().screen(AppMain.getPiwikPath("/tabbar/shouye")).title("shouye")
						.dimension(1, "shouye").with(getTracker());
			}
			if (AppMain.getGBookUser().getUserIdentity().equals("5")) {
				formItem = new FormItem("menulist_nocar");
			} else {
				formItem = new FormItem("menu");
			}
		} else if (viewId == R.id.relative_tab_service
				&& !formId.equals("carservice_active_top")) {
			// Opens carservice_active_top unless that is already the current form.
			AppMain.getInstance().isShowRealNameAuthDialog = true;
			if (AppMain.onOff.equals("1")) {
				TrackHelper.track().screen(AppMain.getPiwikPath("/tabbar/chefuwu")).title("chefuwu")
						.dimension(1, "chefuwu").with(getTracker());
			}

			formItem = new FormItem("carservice_active_top");
		} else if (viewId == R.id.g_book_layout && !formId.equals("g_book_top_authorized_24")
				&& flag.equals("3") && !formId.equals("action_vehicle_home") && !formId.equals("action_vehicle_home_no_car")) {
			// Applies only when the identity stored in onCreate is "3" and the current form is not
			// a vehicle home or g_book_top_authorized_24. The target starts as
			// g_book_top_authorized_24 and becomes action_vehicle_home_no_car when
			// getServiceStopped() is "2" or the identity is "5".
			if (AppMain.onOff.equals("1")) {
				TrackHelper.track().screen(AppMain.getPiwikPath("/tabbar/GBOOK")).title("GBOOK").dimension(1, "GBOOK")
						.with(getTracker());
			}

			String gbook = "g_book_top_authorized_24";
			String nogbook = "action_vehicle_home_no_car";

			if ("2".equals(AppMain.getGBookUser().getServiceStopped())) {
				gbook = "action_vehicle_home_no_car";
			}
			if ("5".equals(AppMain.getGBookUser().getUserIdentity())) {
				gbook = nogbook;
			}
			if (AppMain.isAuthorizationChecked(gbook)) {
				formItem = new FormItem(gbook);
			} else {
				formItem = new FormItem(gbook);
			}
		} else if (viewId == R.id.g_book_layout && !formId.equals("g-book")
				&& !formId.equals("g_book_top_authorized_24") && !formId.equals("action_vehicle_home") && !formId.equals("action_vehicle_home_no_car")) {
			// Path for the other identities. authCheck becomes true for identity "3", for a
			// dcmType other than "1" or "2", or for dcmType "1"/"2" when
			// compareResult(dcmModelYear) is false. Example: identity "1", dcmType "2",
			// compareResult true gives authCheck false, so the target is action_vehicle_home;
			// identity "5" then overrides any target with the no-car home.
			if (AppMain.onOff.equals("1")) {
				TrackHelper.track().screen(AppMain.getPiwikPath("/tabbar/GBOOK")).title("GBOOK").dimension(1, "GBOOK")
						.with(getTracker());
			}
			GBookUser gUser = AppMain.getGBookUser();
			String userIdentity = gUser.getUserIdentity();
			String dcmType = gUser.getDcmType();
			String dcmModelYear = gUser.getDcmModelYear();
			boolean authCheck = false;

			// 三电用户，或dcmType/年款不满足条件时进入g-book
			if ("3".equals(userIdentity)) {
				authCheck = true;
			} else {
				if ("1".equals(dcmType) || "2".equals(dcmType)) {
					if (!ConversionTools.compareResult(dcmModelYear)) {
						authCheck = true;
					}
				} else {
					authCheck = true;
				}
			}

			String gbook = "action_vehicle_home"; // 跳转的页面
			String nogbook = "action_vehicle_home_no_car";

			if (authCheck) {
				gbook = "g-book";
			}

			if ("5".equals(gUser.getUserIdentity())) {
				gbook = nogbook;
			}

			if (AppMain.isAuthorizationChecked(gbook)) {
				formItem = new FormItem(gbook);
			} else {
				formItem = new FormItem(gbook);
			}
		} else if (viewId == R.id.relative_tab_mine && !formId.equals("my_info")) {
			// Opens my_info unless it is already the current form.
			AppMain.getInstance().isShowRealNameAuthDialog = true;
			if (AppMain.onOff.equals("1")) {
				TrackHelper.track().screen(AppMain.getPiwikPath("/tabbar/wo")).title("wo").dimension(1, "wo")
						.with(getTracker());
			}

			formItem = new FormItem("my_info");
		} else if (viewId == R.id.relative_tab_carlife && !formId.equals("owners-car")) {
			// Opens owners-car unless it is already the current form.
			AppMain.getInstance().isShowRealNameAuthDialog = true;
			if (AppMain.onOff.equals("1")) {
				TrackHelper.track().screen(AppMain.getPiwikPath("/tabbar/cheshenghuo")).title("cheshenghuo")
						.dimension(1, "cheshenghuo").with(getTracker());
			}

			formItem = new FormItem("owners-car");
		} else if (viewId == R.id.button3 && formId.equals("owners-desk")) {
			// For these button and form pairs, no form is opened here and the overlay is left in
			// place, unlike the final else, which removes it.
			formItem = null;
		} else if (viewId == R.id.GLink_ButtonSetting && !formId.equals("setting-top")) {
			// Opens setting-top from any form except itself.
			formItem = new FormItem("setting-top");
		} else if (viewId == R.id.Button_elexusclub_check && formId.equals("e-lexus-vehicle-link")) {
			formItem = null;
		} else if (viewId == R.id.Button_elexusclub_check && formId.equals("setting-vehicle-link")) {
			formItem = null;
		} else if (viewId == R.id.Button_elexusclub_check && formId.equals("setting-vehicle-link-release")) {
			formItem = null;
		} else if (viewId == R.id.ButtonElexusclubEnter && formId.equals("setting-e-lexus-id-change")) {
			formItem = null;
		} else if (viewId == R.id.ButtonElexusclubEnter && formId.equals("setting-e-lexus-pw-change")) {
			formItem = null;
		} else if (viewId == R.id.start_navigation && formId.equals("owners-desk")) {
			formItem = null;
		} else {
			// ブロック解除
			relativeForm = layout;
			if (checkBlockLayout(layout)) {
				removeBlockLayout(layout);
			}
		}
		// When a target was chosen, the overlay stays until this or the next activity runs
		// onResume or onCreate.
		if (null != formItem) {
			gotoNextForm(formItem);
		}
	}

	protected void closeActivities() {
		// Sets the global terminate flag that every activity of this class checks in onResume.
		AppMain.setTerminateEnabled(true);
		finish();
	}

	protected boolean hasAuthorizedInfo() {
		// Counts as authorized while auto-login is running, even before the user objects exist.
		if (AppMain.isNowUnderAutoLogin()) {
			return true;
		}
		GBookUser gUser = AppMain.getGBookUser();
		ZenryokuUser zUser = AppMain.getZenryokuUser();
		return (gUser != null && zUser != null);
	}

	protected void hideKeyboard() {
		View editText = findViewById(R.id.EditTextSearch);
		// Hides the keyboard only when the layout has an EditTextSearch view and it is visible.
		if (editText != null && editText.getVisibility() == View.VISIBLE) {
			AppMain.hideKeyboard(editText.getWindowToken());
		}
	}

	protected boolean call(String strNum) {
		return call(strNum, false);
	}

	protected boolean call(String strNum, boolean forResult) {
		Log4z.error("callNumber:" + strNum);
		// A null or empty number shows the default error dialog and returns false without starting
		// anything.
		if (strNum == null || strNum.equals("")) {
			DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
			return false;
		}
		// For example, "12345" becomes "tel:12345"; a number that already starts with "tel:" is
		// kept as it is. ACTION_DIAL opens the dialer without placing the call.
		if (!strNum.startsWith("tel:")) {
			strNum = "tel:" + strNum;
		}
		Uri uri = Uri.parse(strNum);
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		try {
			// With forResult true, the dialer result comes back to onActivityResult under
			// ActivityFactory.REQUEST_CALL.
			if (forResult) {
				startActivityForResult(intent, ActivityFactory.REQUEST_CALL);
			} else {
				startActivity(intent);
			}
		} catch (ActivityNotFoundException e) {
			DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
			Log4z.fatal(e, "BaseFormActivity.call");
			return false;
		}
		return true;
	}

	/**
	 * A null or empty URL shows the error dialog. With confirm set, a confirmation dialog comes
	 * first and message code 1 goes on to the leave-app tip; any other code stops. Without
	 * confirm, the leave-app tip is shown at once. In both paths the browser starts only from that
	 * tip's OK button.
	 */
	protected void browse(final String strUrl, boolean confirm) {
		if (null == strUrl || strUrl.equals("")) {
			DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
			return;
		}
		if (confirm) {

			// Runs on the main looper, so the dialog and startActivity calls in handleMessage
			// happen on the UI thread.
			Handler handler = new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					switch (msg.what) {
					// 确认
					case 1: {
						final Uri uri = Uri.parse(strUrl);
						final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						ShiJiUtils.showTipsDialogLeaveToDo(BaseFragmentActivity.this, ShiJiUtils.TargetApp.Browser,
								new DialogHint.OnClickOKListener() {

									@Override
									public void onClickOK() {
										try {
											startActivity(intent);
										} catch (ActivityNotFoundException e) {
											// The error dialog is attached to AppMain's current
											// activity, which may no longer be this one by the
											// time OK is pressed.
											DialogFactory.show(AppMain.getActivity(), DialogFactory.DialogType.ERROR,
													R.string.dlg_msg_error_default);
											Log4z.fatal(e, "BaseFormActivity.browse");
										}

									}
								});
					}
					default: {
					}
					}
				}
			};
			DialogFactory.show(this, DialogFactory.DialogType.CONFIRMATION, R.string.dlg_msg_run_browser, handler);
		} else {
			final Uri uri = Uri.parse(strUrl);
			final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			ShiJiUtils.showTipsDialogLeaveToDo(BaseFragmentActivity.this, ShiJiUtils.TargetApp.Browser,
					new DialogHint.OnClickOKListener() {

						@Override
						public void onClickOK() {
							try {
								startActivity(intent);
							} catch (ActivityNotFoundException e) {
								DialogFactory.show(BaseFragmentActivity.this, DialogFactory.DialogType.ERROR,
										R.string.dlg_msg_error_default);
								Log4z.fatal(e, "BaseFormActivity.browse");
							}

						}
					});

		}
	}

	/**
	 * Skips the confirmation dialog; only the leave-app tip is shown.
	 */
	protected void browse(String strUrl) {
		browse(strUrl, false);
	}

	/**
	 * Sends one destination to an external navigation app through a custom intent action. Names
	 * and addresses go as UTF-8 bytes, coordinates as strings, and the datum is fixed to "wgs".
	 * Returns false with an error dialog when encoding fails or no app handles the action.
	 */
	protected boolean runZenryoku(String dname, String dlat, String dlon, String daddr, String dtel) {
		Log4z.trace("### BaseFormActivity.runZenryoku" + " dname: " + dname + " dlat: " + dlat + " dlon: " + dlon
				+ " daddr: " + daddr + " dtel: " + dtel);
		try {
			Intent intent = new Intent("jp.co.ubiqlink.action.GBNavi");

			// The sentinel value "CarPositionDetailActivity" in dtel switches the mode to walk and
			// clears dtel, so no phone extra is sent.
			if ("CarPositionDetailActivity".equals(dtel)) {
				intent.putExtra("mode", "walk");
				dtel = "";
			} else {
				intent.putExtra("mode", "car");
			}

			if (dname != null && !dname.equals("")) {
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
			intent.putExtra("datum", "wgs");
			intent.putExtra("cpuid", Utility.getCpuId(this));
			intent.putExtra("cpapp", "glink");
			// CLEAR_TOP with NEW_TASK starts the navigation app in its own task.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			return true;
		} catch (UnsupportedEncodingException e) {
			DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
			Log4z.fatal(e, "BaseFormActivity.runZenryoku");
			return false;
		} catch (ActivityNotFoundException e) {
			DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_no_zenryoku);
			Log4z.fatal(e, "BaseFormActivity.runZenryoku");
			return false;
		}
	}

	protected boolean runZenryoku(ArrayList<FormItem> destinations) {
		// A null or empty list returns false without starting anything.
		if (destinations == null || destinations.size() < 1) {
			return false;
		}
		try {
			Intent intent = new Intent("jp.co.ubiqlink.action.GBNavi");

			intent.putExtra("mode", "car");

			int cnt = 0;
			int size = destinations.size();
			// The last entry becomes the destination (d* extras); each earlier entry becomes a
			// waypoint numbered from 1. Example with three entries: index 0 becomes
			// v1name/v1lat/v1lon, index 1 becomes v2*, and index 2 fills dname, dlat, dlon, daddr
			// and dtel.
			while (cnt < size) {
				String dlat = null;
				String dlon = null;
				String daddr = null;
				String vno = null;

				FormItem dest = destinations.get(cnt);

				String name = dest.getValue();

				// dlat,dlon
				String location = (String) dest.map.get(KEY_LOCATION);
				// The location must be a non-null "lat,lon" string. Anything that does not split
				// into exactly two parts sends empty lat and lon instead of failing.
				String[] loca = location.split(",");
				if (loca == null || loca.length != 2) {
					dlat = "";
					dlon = "";
				} else {
					loca[0] = MyLocation.getLatitudeStr(loca[0], true, 3);
					loca[1] = MyLocation.getLongitudeStr(loca[1], true, 3);

					dlat = loca[0];
					dlon = loca[1];
				}

				// daddr
				daddr = dest.getExtra();
				// Address and phone are read for every entry, but only the final destination sends
				// them; waypoints carry only name and coordinates.
				String telno = (String) dest.map.get(KEY_TELNO);
				// 目的地
				if (cnt == size - 1) {
					if (name != null && !name.equals("")) {
						intent.putExtra("dname", name.getBytes("UTF-8"));
					}
					intent.putExtra("dlat", dlat);
					intent.putExtra("dlon", dlon);
					if (daddr != null && !daddr.equals("")) {
						intent.putExtra("daddr", daddr.getBytes("UTF-8"));
					}
					if (telno != null && !telno.equals("")) {
						intent.putExtra("dtel", telno);
					}
				} else {
					// 経由地
					vno = String.valueOf(cnt + 1);
					// vno is cnt + 1, so waypoint keys start at v1 rather than v0.
					if (name != null && !name.equals("")) {
						intent.putExtra("v" + vno + "name", name.getBytes("UTF-8"));
					}
					intent.putExtra("v" + vno + "lat", dlat);
					intent.putExtra("v" + vno + "lon", dlon);
				}
				cnt++;
			}

			intent.putExtra("datum", "wgs");
			intent.putExtra("cpuid", Utility.getCpuId(this));
			intent.putExtra("cpapp", "glink");
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			return true;
		} catch (UnsupportedEncodingException e) {
			DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
			Log4z.fatal(e, "BaseFormActivity.runZenryoku");
			return false;
		} catch (ActivityNotFoundException e) {
			DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_no_zenryoku);
			Log4z.fatal(e, "BaseFormActivity.runZenryoku");
			return false;
		}
	}

	/**
	 * Needs a stored ZenryokuUser with a non-null status. A status other than "1" or "3", or the
	 * named package not being installed, goes straight to doWithZenryokuStatus. Otherwise the user
	 * is fetched again in the background and the handler continues from there.
	 */
	protected void recheckZenryokuUser(final String formId, final String typeValue) {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// A fresh user is made for each result. TASK_OK fills it from the body,
				// OUT_OF_SERVICE sets an empty id with status "1", and any other result stores the
				// object with its default fields.
				ZenryokuUser zenryokuUser = new ZenryokuUser();
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK: {
					String body = (String) msg.obj;
					AuthConnector.getInstance().receiveGetZenryokuUser(body, zenryokuUser);
					break;
				}
				case AsyncTaskManager.TASK_OUT_OF_SERVICE: {
					zenryokuUser.setGBookId("");
					zenryokuUser.setStatus("1");
					break;
				}
				default: {
					break;
				}
				}
				Log4z.trace("### recheckZenryokuUser" + " zenryokuStatus(updated): "
						+ zenryokuUser.getStatusOriginal());
				// Stores and saves the refreshed user before doWithZenryokuStatus, which reads the
				// status from AppMain.
				AppMain.setZenryokuUser(zenryokuUser);
				AuthConnector.getInstance().saveZenryokuUser(AppMain.getActivity(), zenryokuUser);
				doWithZenryokuStatus(formId, typeValue);
			}
		};

		ZenryokuUser zenryokuUser = AppMain.getZenryokuUser();
		String zenryokuStatus = zenryokuUser.getStatus();
		Log4z.trace("### recheckZenryokuUser" + " zenryokuStatus: " + zenryokuStatus);
		if (!zenryokuStatus.equals("1")
				&& !zenryokuStatus.equals("3")) {
			doWithZenryokuStatus(formId, typeValue);
		} else {
			if (AppMain.isAppInstalled("jp.co.ubiqlink.gbnaviPackfree")) {
				AsyncTaskManager task = new AsyncTaskManager(this, "serviceGetZenryokuUser", handler, true, false);
				task.execute();
			} else {
				doWithZenryokuStatus(formId, typeValue);
			}
		}
	}

	protected void doWithZenryokuStatus(String formId, String typeValue) {
		// For "navi", status "0" launches navigation through ActivityFactory and any other status
		// opens zenryoku-guide. For "operator-service", the factory picks the form from the OPS
		// flag, status and disabled-phone flag. Any other formId does nothing.
		if (formId.equals("navi")) {
			ZenryokuUser zenryokuUser = AppMain.getZenryokuUser();
			if (zenryokuUser.getStatus().equals("0")) {
				ActivityFactory.getInstance().runZenryoku(this);
			} else {
				FormItem formItem = new FormItem("zenryoku-guide");
				gotoNextForm(formItem);
			}
		} else if (formId.equals("operator-service")) {
			String phoneNum = AppMain.getTelephoneNumber();
			// An empty phone number shows the SIM-not-found error and opens no form.
			if (phoneNum.equals("")) {
				DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_sim_not_found);
				return;
			}
			GBookUser gBook = AppMain.getGBookUser();
			ZenryokuUser zenryoku = AppMain.getZenryokuUser();
			FormItem formItem = ActivityFactory.getInstance().getFormItemOPS(gBook.getOpsNaviFlag(),
					zenryoku.getStatus(), gBook.isTelNoDisabled());
			gotoNextForm(formItem);
		}

	}

	/**
	 * Contacts no server: it stores and saves a user with an empty id and status "1", then sends
	 * an empty message to the handler, which handleLoginResponseNoNetwork uses to clear the
	 * auto-login flag.
	 */
	protected void getZenryokuUserInfo(Activity activity, boolean needToast, Handler handler) {

		final ZenryokuUser zenryokuUser = new ZenryokuUser();
		zenryokuUser.setGBookId("");
		zenryokuUser.setStatus("1");
		AppMain.setZenryokuUser(zenryokuUser);
		AuthConnector.getInstance().saveZenryokuUser(activity, zenryokuUser);
		Message msg = Message.obtain();
		handler.sendMessage(msg);
	}

	// 设置TabMenu背景色
	protected void setTabMenuBar(String tabName) {
		// Inflates the tab bar into RelativeLayoutForm only when a user exists; both branches
		// inflate the same layout. Needs the content view and formParams in place, because the
		// listeners and setTabMenuSelected read formId.
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
		if (AppMain.getGBookUser() != null) {
			if ("1".equals(AppMain.getGBookUser().getNaviStatus())

					&& "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
				 this.getLayoutInflater().inflate(R.layout.formitem_tab_button_lexusowner_glink, layout);
			} else {
				 this.getLayoutInflater().inflate(R.layout.formitem_tab_button_lexusowner_glink, layout);
			}
		}

		text_num = (TextView) findViewById(R.id.textView_number);
		text_num2 = (TextView) findViewById(R.id.textView_gbook_number);
		carServiceNumText = (TextView) findViewById(R.id.text_number_carservice);
		myInfoNumText = (TextView) findViewById(R.id.text_number_myinfo);
		// 字体设置
		buttonLMenu = (TextView) findViewById(R.id.GLink_ButtonMenu);
		buttonMCInfo = (TextView) findViewById(R.id.GLink_ButtonMyCarInfo);

		buttonMCSet = (TextView) findViewById(R.id.GLink_ButtonMyCarSet);

		// Label of the g_book_layout tab: dcmType "1" or "2" with compareResult true shows
		// R.string.love_car; otherwise a non-empty service name is shown, and the layout's text
		// stays when there is none.
		if (buttonMCSet != null) {
			if (AppMain.getGBookUser() != null) {
				GBookUser gbook = AppMain.getGBookUser();
				String swcType = gbook.getDcmType();
				boolean authCheck = false;
				if ("1".equals(swcType) || "2".equals(swcType)) {
					String dcmModelYear = gbook.getDcmModelYear();
					if (ConversionTools.compareResult(dcmModelYear)) {
						authCheck = true;
					}
				}
				if (authCheck) {
					buttonMCSet.setText(getResources().getString(R.string.love_car));
				} else {
					String name = AppMain.getGBookUser().getServiceName();
					if ((name != null) && (name.equals("") == false)) {
						buttonMCSet.setText(name);
					}
				}
			}
		}

		RelativeLayout g_Book = (RelativeLayout) findViewById(R.id.g_book_layout);

		// Visibility changes only for identity "3": navistate "0" shows the tab (0 is
		// View.VISIBLE); otherwise any CAR_* equal to "1" shows it, and it is hidden (8 is
		// View.GONE) when none is. Example: navistate "1" with CAR_SETTING "1" stays visible.
		// Other identities keep the layout's default.
		if (gbook != null) {
			if (g_Book != null) {
				if ((flag != null) && (flag.equals("") == false)) {
					if (flag.equals("3")) {
						if (navistate.equals("0")) {
							g_Book.setVisibility(0);
						} else if (CAR_LOCATION.equals("1") || CAR_SETTING.equals("1")
								|| CAR_INFORMATION.equals("1")) {
							g_Book.setVisibility(0);
						} else {
							g_Book.setVisibility(8);
						}
					}
				}
			}
		}

		buttonMyDealer = (TextView) findViewById(R.id.GLink_ButtonMyDealer);
		buttonLod = (TextView) findViewById(R.id.GLink_ButtonLod);
		buttonSetting = (Button) findViewById(R.id.GLink_ButtonSetting);
		if (buttonSetting != null) {
			buttonSetting.setOnClickListener(this);
		}

		menuImg = (ImageView) findViewById(R.id.img_tab_menu);
		serviceImg = (ImageView) findViewById(R.id.img_tab_service);
		lifeImg = (ImageView) findViewById(R.id.img_tab_life);
		gbookImg = (ImageView) findViewById(R.id.img_tab_gbook);
		mineImg = (ImageView) findViewById(R.id.img_tab_mine);

		LinearLayout menuLayout = (LinearLayout) findViewById(R.id.linear_tab_menu);
		if (menuLayout != null) {
			// Press feedback: on down the icon and label switch to the pressed look, and on up
			// back to the default, unless this tab is the current form. Returning false lets the
			// click still reach onClick.
			menuLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					String tempFormId = formParams.getString("formId");
					if (tempFormId != null && !tempFormId.equals("menu")) {
						switch (motionEvent.getAction()) {
						// 按下
						case MotionEvent.ACTION_DOWN:
							menuImg.setImageResource(R.drawable.tab_icon_home_pre);
							buttonLMenu.setTextColor(Color.parseColor("#333333"));
							break;
						// 抬起
						case MotionEvent.ACTION_UP:
							menuImg.setImageResource(R.drawable.tab_icon_home_def);
							buttonLMenu.setTextColor(Color.parseColor("#BAC0C2"));
							break;
						}
					}
					return false;
				}
			});
			menuLayout.setOnClickListener(this);
		}

		RelativeLayout serviceLayout = (RelativeLayout) findViewById(R.id.relative_tab_service);
		if (serviceLayout != null) {
			serviceLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					String tempFormId = formParams.getString("formId");
					if (tempFormId != null && !tempFormId.equals("carservice_active_top")) {
						switch (motionEvent.getAction()) {
						// 按下
						case MotionEvent.ACTION_DOWN:
							serviceImg.setImageResource(R.drawable.tab_icon_service_pre);
							buttonMCInfo.setTextColor(Color.parseColor("#333333"));
							break;
						// 抬起
						case MotionEvent.ACTION_UP:
							serviceImg.setImageResource(R.drawable.tab_icon_service_def);
							buttonMCInfo.setTextColor(Color.parseColor("#BAC0C2"));
							break;
						}
					}
					return false;
				}
			});
			serviceLayout.setOnClickListener(this);
		}

		RelativeLayout lifeLayout = (RelativeLayout) findViewById(R.id.relative_tab_carlife);
		if (lifeLayout != null) {
			lifeLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					String tempFormId = formParams.getString("formId");
					if (tempFormId != null && !tempFormId.equals("owners-car")) {
						switch (motionEvent.getAction()) {
						// 按下
						case MotionEvent.ACTION_DOWN:
							lifeImg.setImageResource(R.drawable.tab_icon_life_pre);
							buttonLod.setTextColor(Color.parseColor("#333333"));
							break;
						// 抬起
						case MotionEvent.ACTION_UP:
							lifeImg.setImageResource(R.drawable.tab_icon_life_def);
							buttonLod.setTextColor(Color.parseColor("#BAC0C2"));
							break;
						}
					}
					return false;
				}
			});
			lifeLayout.setOnClickListener(this);
		}

		RelativeLayout mineLayout = (RelativeLayout) findViewById(R.id.relative_tab_mine);
		if (mineLayout != null) {
			mineLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					String tempFormId = formParams.getString("formId");
					if (tempFormId != null && !tempFormId.equals("my_info")) {
						switch (motionEvent.getAction()) {
						// 按下
						case MotionEvent.ACTION_DOWN:
							mineImg.setImageResource(R.drawable.tab_icon_my_pre);
							buttonMyDealer.setTextColor(Color.parseColor("#333333"));
							break;
						// 抬起
						case MotionEvent.ACTION_UP:
							mineImg.setImageResource(R.drawable.tab_icon_my_def);
							buttonMyDealer.setTextColor(Color.parseColor("#BAC0C2"));
							break;
						}
					}
					return false;
				}
			});
			mineLayout.setOnClickListener(this);
		}

		if (g_Book != null) {
			g_Book.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					String tempFormId = formParams.getString("formId");
					if (tempFormId != null && !tempFormId.equals("g_book_top_authorized_24")) {
						if (!tempFormId.equals("g-book")) {
							if (!tempFormId.equals("action_vehicle_home")) {
								switch (motionEvent.getAction()) {
								// 按下
								case MotionEvent.ACTION_DOWN:
									gbookImg.setImageResource(R.drawable.tab_icon_gbook_pre);
									buttonMCSet.setTextColor(Color.parseColor("#333333"));
									break;
								// 抬起
								case MotionEvent.ACTION_UP:
									gbookImg.setImageResource(R.drawable.tab_icon_gbook_def);
									buttonMCSet.setTextColor(Color.parseColor("#BAC0C2"));
									break;
								}
							}
						}
					}
					return false;
				}
			});
			g_Book.setOnClickListener(this);
		}

		// ActivityFactory marks the tab that matches the current form as selected.
		String viewFormId = formParams.getString("formId");
		ActivityFactory.getInstance().setTabMenuSelected(this, viewFormId);

	}

	// 设置TabMenu背景色
	protected void setTabMenuBarNoCar() {
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
		if (AppMain.getGBookUser() != null) {
			if ("1".equals(AppMain.getGBookUser().getNaviStatus())

					&& "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
				 this.getLayoutInflater().inflate(R.layout.formitem_tab_button_lexusowner_glink, layout);
			} else {
				 this.getLayoutInflater().inflate(R.layout.formitem_tab_button_lexusowner_glink, layout);
			}
		}

		text_num = (TextView) findViewById(R.id.textView_number);
		text_num2 = (TextView) findViewById(R.id.textView_gbook_number);
		carServiceNumText = (TextView) findViewById(R.id.text_number_carservice);
		myInfoNumText = (TextView) findViewById(R.id.text_number_myinfo);
		// 字体设置
		buttonLMenu = (TextView) findViewById(R.id.GLink_ButtonMenu);
		buttonMCInfo = (TextView) findViewById(R.id.GLink_ButtonMyCarInfo);

		buttonMCSet = (TextView) findViewById(R.id.GLink_ButtonMyCarSet);

		if (buttonMCSet != null) {
			if (AppMain.getGBookUser() != null) {
				String serviceName = AppMain.getGbookReplaceName("SERVICE_NAME");
				String userIdentity = AppMain.getGBookUser().getUserIdentity();
				if ("5".equals(userIdentity)) {
					serviceName = "爱车";
				}
				if (serviceName != null && serviceName.equals("") == false) {
					buttonMCSet.setText(serviceName);
				}
			}
		}

		RelativeLayout g_Book = (RelativeLayout) findViewById(R.id.g_book_layout);
		if (g_Book != null) {
			// Turned on here because the no-car bar relies on this tab staying clickable.
			g_Book.setEnabled(true);
		}

		if (gbook != null) {
			if (g_Book != null) {
				if ((flag != null) && (flag.equals("") == false)) {
					if (flag.equals("3")) {
						if (navistate.equals("0")) {
							g_Book.setVisibility(0);
						} else if (CAR_LOCATION.equals("1") || CAR_SETTING.equals("1")
								|| CAR_INFORMATION.equals("1")) {
							g_Book.setVisibility(0);
						} else {
							g_Book.setVisibility(8);
						}
					}
				}
			}
		}
		if (g_Book != null) {
			g_Book.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					String tempFormId = formParams.getString("formId");
					// Skips press feedback on every form that this bar treats as the g_book_layout
					// tab, matching the highlight switch at the end of this method.
					if (tempFormId != null && !tempFormId.equals("g_book_top_authorized_24") && !tempFormId.equals("g-book")
							&& !tempFormId.equals("action_vehicle_home") && !tempFormId.equals("gbooktop_gbook")
							&& !tempFormId.equals("gbooktop_authorized") && !tempFormId.equals("action_vehicle_home_no_car")) {
						switch (motionEvent.getAction()) {
						// 按下
						case MotionEvent.ACTION_DOWN:
							gbookImg.setImageResource(R.drawable.tab_icon_gbook_pre);
							buttonMCSet.setTextColor(Color.parseColor("#333333"));
							break;
						// 抬起
						case MotionEvent.ACTION_UP:
							gbookImg.setImageResource(R.drawable.tab_icon_gbook_def);
							buttonMCSet.setTextColor(Color.parseColor("#BAC0C2"));
							break;
						}
					}
					return false;
				}
			});
			g_Book.setOnClickListener(this);
		}

		LinearLayout menuLayout = (LinearLayout) findViewById(R.id.linear_tab_menu);
		// Turned on so the home tab stays clickable while the other tabs are turned off below.
		menuLayout.setEnabled(true);
		if (menuLayout != null) {
			menuLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					String tempFormId = formParams.getString("formId");
					if (tempFormId != null && !tempFormId.equals("menu") && !tempFormId.equals("menulist_nocar")) {
						switch (motionEvent.getAction()) {
						// 按下
						case MotionEvent.ACTION_DOWN:
							menuImg.setImageResource(R.drawable.tab_icon_home_pre);
							buttonLMenu.setTextColor(Color.parseColor("#333333"));
							break;
						// 抬起
						case MotionEvent.ACTION_UP:
							// menu跳转到menu时，不会加载layout，这里加以限制
							if (!"menu".equals(AppMain.getInstance().skbFrom)) {
								menuImg.setImageResource(R.drawable.tab_icon_home_def);
								buttonLMenu.setTextColor(Color.parseColor("#BAC0C2"));
							}

							break;
						}
					}
					return false;
				}
			});
			menuLayout.setOnClickListener(this);
		}

		// The menu touch listener reads menuImg and buttonLMenu when it is touched, so assigning
		// them after the listener was set still works.
		buttonMyDealer = (TextView) findViewById(R.id.GLink_ButtonMyDealer);
		buttonLod = (TextView) findViewById(R.id.GLink_ButtonLod);
		menuImg = (ImageView) findViewById(R.id.img_tab_menu);
		serviceImg = (ImageView) findViewById(R.id.img_tab_service);
		lifeImg = (ImageView) findViewById(R.id.img_tab_life);
		gbookImg = (ImageView) findViewById(R.id.img_tab_gbook);
		mineImg = (ImageView) findViewById(R.id.img_tab_mine);

		String viewFormId = formParams.getString("formId");
		// Highlights the home tab for the menu forms and the g_book_layout tab for its six form
		// ids; other forms get no highlight. Switching on a String needs a non-null formId.
		switch (viewFormId) {
		case "menulist_nocar":
		case "menu":
			menuImg.setImageResource(R.drawable.tab_icon_home_pre);
			buttonLMenu.setTextColor(Color.parseColor("#333333"));
			break;
		case "g_book_top_authorized_24":
		case "g-book":
		case "action_vehicle_home":
		case "gbooktop_gbook":
		case "gbooktop_authorized":
		case "action_vehicle_home_no_car":
			gbookImg.setImageResource(R.drawable.tab_icon_gbook_pre);
			buttonMCSet.setTextColor(Color.parseColor("#333333"));
			break;
		}

		RelativeLayout serviceLayout = (RelativeLayout) findViewById(R.id.relative_tab_service);
		// Turned off rather than wired, so taps on these tabs start no navigation in the no-car
		// state.
		serviceLayout.setEnabled(false);

		RelativeLayout lifeLayout = (RelativeLayout) findViewById(R.id.relative_tab_carlife);
		lifeLayout.setEnabled(false);

		RelativeLayout mineLayout = (RelativeLayout) findViewById(R.id.relative_tab_mine);
		mineLayout.setEnabled(false);

	}

	// 设置TabMenu背景色
	protected void setUserProfileTabMenuBar(String tabName) {
		// Profile-screen tab bar. Identities other than "5" get the same listeners as
		// setTabMenuBar, with the mine tab highlighted. Identity "5", or a null identity, only
		// highlights home and sends home taps to menulist_nocar.
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
		if (AppMain.getGBookUser() != null) {
			if ("1".equals(AppMain.getGBookUser().getNaviStatus())

					&& "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
				 this.getLayoutInflater().inflate(R.layout.formitem_tab_button_lexusowner_glink, layout);
			} else {
				 this.getLayoutInflater().inflate(R.layout.formitem_tab_button_lexusowner_glink, layout);
			}
		}

		text_num = (TextView) findViewById(R.id.textView_number);
		text_num2 = (TextView) findViewById(R.id.textView_gbook_number);
		carServiceNumText = (TextView) findViewById(R.id.text_number_carservice);
		myInfoNumText = (TextView) findViewById(R.id.text_number_myinfo);
		// 字体设置
		buttonLMenu = (TextView) findViewById(R.id.GLink_ButtonMenu);
		buttonMCInfo = (TextView) findViewById(R.id.GLink_ButtonMyCarInfo);

		buttonMCSet = (TextView) findViewById(R.id.GLink_ButtonMyCarSet);

		if (buttonMCSet != null) {
			if (AppMain.getGBookUser() != null) {
				GBookUser gbook = AppMain.getGBookUser();
				String swcType = gbook.getDcmType();
				boolean authCheck = false;
				if ("1".equals(swcType) || "2".equals(swcType)) {
					String dcmModelYear = gbook.getDcmModelYear();
					if (ConversionTools.compareResult(dcmModelYear)) {
						authCheck = true;
					}
				}
				if (authCheck) {
					buttonMCSet.setText(getResources().getString(R.string.love_car));
				} else {
					String name = AppMain.getGBookUser().getServiceName();
					if ((name != null) && (name.equals("") == false)) {
						buttonMCSet.setText(name);
					}
				}
			}
		}

		RelativeLayout g_Book = (RelativeLayout) findViewById(R.id.g_book_layout);

		if (gbook != null) {
			if (g_Book != null) {
				if ((flag != null) && (flag.equals("") == false)) {
					if (flag.equals("3")) {
						if (navistate.equals("0")) {
							g_Book.setVisibility(0);
						} else if (CAR_LOCATION.equals("1") || CAR_SETTING.equals("1")
								|| CAR_INFORMATION.equals("1")) {
							g_Book.setVisibility(0);
						} else {
							g_Book.setVisibility(8);
						}
					}
				}
			}
		}

		buttonMyDealer = (TextView) findViewById(R.id.GLink_ButtonMyDealer);
		buttonLod = (TextView) findViewById(R.id.GLink_ButtonLod);
		buttonSetting = (Button) findViewById(R.id.GLink_ButtonSetting);
		if (buttonSetting != null) {
			buttonSetting.setOnClickListener(this);
		}
		menuImg = (ImageView) findViewById(R.id.img_tab_menu);
		serviceImg = (ImageView) findViewById(R.id.img_tab_service);
		lifeImg = (ImageView) findViewById(R.id.img_tab_life);
		gbookImg = (ImageView) findViewById(R.id.img_tab_gbook);
		mineImg = (ImageView) findViewById(R.id.img_tab_mine);

		LinearLayout menuLayout = (LinearLayout) findViewById(R.id.linear_tab_menu);
		// Assumes a stored user exists here, although the inflate step above checks for null.
		String userIdentity = AppMain.getGBookUser().getUserIdentity();
		if (userIdentity != null && !userIdentity.equals("5")) {

			if (menuLayout != null) {
				menuLayout.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View view, MotionEvent motionEvent) {
						String tempFormId = formParams.getString("formId");
						if (tempFormId != null && !tempFormId.equals("menu")) {
							switch (motionEvent.getAction()) {
							// 按下
							case MotionEvent.ACTION_DOWN:
								menuImg.setImageResource(R.drawable.tab_icon_home_pre);
								buttonLMenu.setTextColor(Color.parseColor("#333333"));
								break;
							// 抬起
							case MotionEvent.ACTION_UP:
								menuImg.setImageResource(R.drawable.tab_icon_home_def);
								buttonLMenu.setTextColor(Color.parseColor("#BAC0C2"));
								break;
							}
						}
						return false;
					}
				});
				menuLayout.setOnClickListener(this);
			}

			RelativeLayout serviceLayout = (RelativeLayout) findViewById(R.id.relative_tab_service);
			if (serviceLayout != null) {
				serviceLayout.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View view, MotionEvent motionEvent) {
						String tempFormId = formParams.getString("formId");
						if (tempFormId != null && !tempFormId.equals("carservice_active_top")) {
							switch (motionEvent.getAction()) {
							// 按下
							case MotionEvent.ACTION_DOWN:
								serviceImg.setImageResource(R.drawable.tab_icon_service_pre);
								buttonMCInfo.setTextColor(Color.parseColor("#333333"));
								break;
							// 抬起
							case MotionEvent.ACTION_UP:
								serviceImg.setImageResource(R.drawable.tab_icon_service_def);
								buttonMCInfo.setTextColor(Color.parseColor("#BAC0C2"));
								break;
							}
						}
						return false;
					}
				});
				serviceLayout.setOnClickListener(this);
			}

			RelativeLayout lifeLayout = (RelativeLayout) findViewById(R.id.relative_tab_carlife);
			if (lifeLayout != null) {
				lifeLayout.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View view, MotionEvent motionEvent) {
						String tempFormId = formParams.getString("formId");
						if (tempFormId != null && !tempFormId.equals("owners-car")) {
							switch (motionEvent.getAction()) {
							// 按下
							case MotionEvent.ACTION_DOWN:
								lifeImg.setImageResource(R.drawable.tab_icon_life_pre);
								buttonLod.setTextColor(Color.parseColor("#333333"));
								break;
							// 抬起
							case MotionEvent.ACTION_UP:
								lifeImg.setImageResource(R.drawable.tab_icon_life_def);
								buttonLod.setTextColor(Color.parseColor("#BAC0C2"));
								break;
							}
						}
						return false;
					}
				});
				lifeLayout.setOnClickListener(this);
			}

			RelativeLayout mineLayout = (RelativeLayout) findViewById(R.id.relative_tab_mine);
			if (mineLayout != null) {
				mineLayout.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View view, MotionEvent motionEvent) {
						String tempFormId = formParams.getString("formId");
						if (tempFormId != null && !tempFormId.equals("my_info")) {
							switch (motionEvent.getAction()) {
							// 按下
							case MotionEvent.ACTION_DOWN:
								mineImg.setImageResource(R.drawable.tab_icon_my_pre);
								buttonMyDealer.setTextColor(Color.parseColor("#333333"));
								break;
							// 抬起
							case MotionEvent.ACTION_UP:
								mineImg.setImageResource(R.drawable.tab_icon_my_def);
								buttonMyDealer.setTextColor(Color.parseColor("#BAC0C2"));
								break;
							}
						}
						return false;
					}
				});
				mineLayout.setOnClickListener(this);
			}

			if (g_Book != null) {
				g_Book.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View view, MotionEvent motionEvent) {
						String tempFormId = formParams.getString("formId");
						if (tempFormId != null && !tempFormId.equals("g_book_top_authorized_24")
								&& !tempFormId.equals("g-book") && !tempFormId.equals("action_vehicle_home")) {
							switch (motionEvent.getAction()) {
							// 按下
							case MotionEvent.ACTION_DOWN:
								gbookImg.setImageResource(R.drawable.tab_icon_gbook_pre);
								buttonMCSet.setTextColor(Color.parseColor("#333333"));
								break;
							// 抬起
							case MotionEvent.ACTION_UP:
								gbookImg.setImageResource(R.drawable.tab_icon_gbook_def);
								buttonMCSet.setTextColor(Color.parseColor("#BAC0C2"));
								break;
							}
						}
						return false;
					}
				});
				g_Book.setOnClickListener(this);
			}

			// The mine tab is highlighted directly because this method is used by the profile
			// screens.
			mineImg.setImageResource(R.drawable.tab_icon_my_pre);
			buttonMyDealer.setTextColor(Color.parseColor("#333333"));

		} else {// 未连接车辆页面

			menuImg.setImageResource(R.drawable.tab_icon_home_pre);
			buttonLMenu.setTextColor(Color.parseColor("#333333"));

			if (menuLayout != null) {
				// Replaces onClick with a direct jump, so this path skips the network, login and
				// click-block checks.
				menuLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						FormItem formItem = null;
						formItem = new FormItem("menulist_nocar");
						gotoNextForm(formItem);
					}
				});
			}
		}
		String viewFormId = formParams.getString("formId");
		ActivityFactory.getInstance().setTabMenuSelected(this, viewFormId);

	}

	public void GetRedNumNew(Context context, String currentTextNum) {
		// Parses the cached badge text into RedPushNum and stores five counts in AppMain.
		// Integer.parseInt throws NumberFormatException for any non-numeric count.
		String txt = Util.RedText(context, currentTextNum);
		RedPushNum redPushNum = new RedPushNum();
		InsurancePointConnector connector = InsurancePointConnector.getInstance();
		connector.receiveGengXinPushRedNumInfo(txt, redPushNum);

		String service = GbmoInterface.getServiceValue("40001");

		AppMain.getInstance().zixunnum = Integer.parseInt(redPushNum.getMKT_COUNT());
		AppMain.getInstance().activenum = Integer.parseInt(redPushNum.getSER_COUNT());
		AppMain.getInstance().luxiannum = Integer.parseInt(redPushNum.getTRA_COUNT());
		AppMain.getInstance().xianxingnum = Integer.parseInt(redPushNum.getLIM_COUNT());
		AppMain.getInstance().shijiannum = Integer.parseInt(redPushNum.getTRF_COUNT());
		// jiaotongnum is the sum of the TRA, LIM and TRF counts.
		AppMain.getInstance().jiaotongnum = AppMain.getInstance().luxiannum + AppMain.getInstance().xianxingnum
				+ AppMain.getInstance().shijiannum;

		// With a service list, zongnum adds the count for each ITEM1..ITEM5 entry, and a repeated
		// entry counts again. Example: "ITEM1,ITEM3" with MKT 2 and TRA 4 gives 6. Without a list,
		// zongnum is jiaotongnum plus the MKT and SER counts.
		if (service != null && !"".equals(service)) {
			int num = 0;
			String[] itemlist = service.split(",");
			if (itemlist != null && itemlist.length > 0) {
				for (int i = 0; i < itemlist.length; i++) {
					if ("ITEM1".equals(itemlist[i])) {
						num += AppMain.getInstance().zixunnum;
					}
					if ("ITEM2".equals(itemlist[i])) {
						num += AppMain.getInstance().activenum;
					}
					if ("ITEM3".equals(itemlist[i])) {
						num += AppMain.getInstance().luxiannum;
					}
					if ("ITEM4".equals(itemlist[i])) {
						num += AppMain.getInstance().xianxingnum;
					}
					if ("ITEM5".equals(itemlist[i])) {
						num += AppMain.getInstance().shijiannum;
					}
				}
			}
			AppMain.getInstance().zongnum = num;
		} else {
			AppMain.getInstance().zongnum = AppMain.getInstance().jiaotongnum + AppMain.getInstance().zixunnum
					+ AppMain.getInstance().activenum;
		}

		// The OPS count is kept apart from zongnum.
		AppMain.getInstance().gbooknum = Integer.parseInt(redPushNum.getOPS_COUNT());

	}

	/**
	 * 戻るボタン処理
	 */
	@Override
	public void onBackPressed() {
		// While isBackButtonOFF is true, the back key does nothing.
		if (!isBackButtonOFF) {
			super.onBackPressed();
		}
	}

	/**
	 * No cancel text is passed, so the dialog offers only the upgrade, which opens
	 * version-up-link.
	 */
	protected void showComUpdateDialog() {
		DialogHint.showCustomService(BaseFragmentActivity.this,
				BaseFragmentActivity.this.getResources().getString(R.string.form_msg_upgrade2),
				BaseFragmentActivity.this.getResources().getString(R.string.form_btn_var_up_execute), null, 0,

				new DialogHint.OnClickOKListener() {

					@Override
					public void onClickOK() {
						// 強制アップグレード
						FormItem formItem = new FormItem("version-up-link");
						gotoNextForm(formItem);
					}
				});
	}

	/**
	 * Offers upgrade and cancel, with upgrade opening version-up-link. Always returns true,
	 * whichever button is pressed.
	 */
	protected boolean showUpdateDialog() {
		DialogHint.showCustomService(this, getResources().getString(R.string.form_msg_upgrade2),
				getResources().getString(R.string.form_btn_var_up_execute),
				getResources().getString(R.string.form_btn_var_up_cancel), 0, new DialogHint.OnClickOKListener() {

					@Override
					public void onClickOK() {
						FormItem formItem = new FormItem("version-up-link");
						gotoNextForm(formItem);
					}
				});
		return true;
	}

	/**
	 * Same as showUpdateDialog, but passes listenerCan to DialogHint as well; always returns true.
	 */
	protected boolean showUpdateDialog(DialogHint.OnClickOKListener listenerCan) {
		DialogHint.showCustomService(this, getResources().getString(R.string.form_msg_upgrade2),
				getResources().getString(R.string.form_btn_var_up_execute),
				getResources().getString(R.string.form_btn_var_up_cancel), 0, new DialogHint.OnClickOKListener() {

					@Override
					public void onClickOK() {
						FormItem formItem = new FormItem("version-up-link");
						gotoNextForm(formItem);
					}
				}, listenerCan);

		return true;
	}

	/**
	 * Shows the upgrade dialog on the given context, while the strings and navigation still come
	 * from this activity.
	 */
	protected void showComUpdateDialog(Context context) {
		DialogHint.showCustomService(context,
				getResources().getString(R.string.form_msg_upgrade2),
				getResources().getString(R.string.form_btn_var_up_execute), null, 0,

				new DialogHint.OnClickOKListener() {

					@Override
					public void onClickOK() {
						// 強制アップグレード
						FormItem formItem = new FormItem("version-up-link");
						gotoNextForm(formItem);
					}
				});
	}

	protected void addBlockLayout(ViewGroup view) {
		if (view != null) {
			// Each call inflates another overlay copy; onClick checks checkBlockLayout first so a
			// layout holds at most one.
			this.getLayoutInflater().inflate(R.layout.formitem_click_block_layout, view);
		}
	}

	protected void removeBlockLayout(ViewGroup viewGroup) {
		if (viewGroup != null) {
			// Removes the overlay that findViewById finds first, then clears isProcessing even
			// when viewGroup is null.
			View blockView = viewGroup.findViewById(R.id.relativeLayoutClickBlock);
			if (blockView != null) {
				viewGroup.removeView(blockView);
			}
		}

		// ブロック
		isProcessing = false;

	}

	/**
	 * check block layout
	 */
	protected boolean checkBlockLayout(ViewGroup viewGroup) {
		// True only when an overlay is inside the group; a null group counts as unblocked.
		if (viewGroup != null) {
			View blockView = viewGroup.findViewById(R.id.relativeLayoutClickBlock);
			if (blockView == null) {
				return false;
			} else {
				return true;
			}
		}
		return false;

	}

	public void back(View view) {
		finish();
	}

	// piwik
	public Tracker getTracker() {
		// Gets the Piwik tracker from the AppMain application instance, used by the tab tracking
		// calls in onClick.
		AppMain application = (AppMain) getApplication();
		return application.getTracker();
	}

	public Bundle prepareNextFormParamsForFragment(FormItem formItem) {
		// Same as prepareNextFormParams but public, including the one-time forwarding of
		// tempLastAction.
		Bundle result = ActivityFactory.getInstance().prepareNextFormParams(formItem);

		if (tabActionFlg == true) {
			if (formItem.getAction().equals("login-check") || formItem.getAction().equals("secrecy_agreements")) {
				result.putString(PARAM_LAST_ACTION, tempLastAction);
				tabActionFlg = false;
				tempLastAction = "";
			}
		}

		return result;
	}

	/**
	 * Empty hook; subclasses override it.
	 */
	protected void refreshRequest(final String tempFormId, final int typeValue, final String tempCustomizeId,
			final View v) {

	}

	protected void loginRegularNoNetWork(final String tempFormId, final int typeValue, final String tempCustomizeId,
			final View v) {
		// The dialog stays up until the handler runs, whatever the login result.
		authDialog.showLoadDialog(BaseFragmentActivity.this);
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {

				// 处理完毕，关闭等待对话框
				authDialog.dismissLoadDialog();

				// TASK_OK passes the body on for checking; OUT_OF_SERVICE shows the E99999 prompt;
				// any other result only closes the dialog.
				switch (msg.what) {
				// 点击登录成功
				case AsyncTaskManager.TASK_OK:
					// 处理后续画面跳转
					String body = (String) msg.obj;
					handleLoginResponseNoNetwork(body, tempFormId, typeValue, tempCustomizeId, v);
					break;
				case AsyncTaskManager.TASK_OUT_OF_SERVICE:
					DialogHint.showPromptDialogBlueBtn(BaseFragmentActivity.this, null, "E99999");
					break;
				default:
					break;
				}
			}
		};

		AsyncTaskManager task = new AsyncTaskManager(this, "serviceLoginRegular", handler, false,
				false);
		// Runs the serviceLoginRegular task with the arguments exactly as given; the result
		// arrives in the handler above.
		task.execute(null, null, "true", "4");

	}

	public static boolean checkData(GBookUser data, GBookUser data2) {

		// Called with the stored user as data. Each compared getter on data must return non-null,
		// since equals is called on it. dcmType and dcmModelYear also match when the stored value
		// is "" and the new one is null. Any other difference returns false.
		if (data.getCardId().equals(data2.getCardId()) && data.getVIN().equals(data2.getVIN())
				&& data.getAuthNaviPlan().equals(data2.getAuthNaviPlan())
				&& data.getPHONE_NUMBER().equals(data2.getPHONE_NUMBER())
				&& data.getUserGuid().equals(data2.getUserGuid())
				&& data.getUserIdentity().equals(data2.getUserIdentity())
				&& data.getUserOrenterPrise().equals(data2.getUserOrenterPrise())
				&& data.getActivated().equals(data2.getActivated())
				&& data.getUserPassword().equals(data2.getUserPassword())
				&& data.getServiceName().equals(data2.getServiceName())
				&& data.getServiceFlg().equals(data2.getServiceFlg())) {
			if (data.getDcmType().equals(data2.getDcmType())
					|| ("".equals(data.getDcmType()) && data2.getDcmType() == null)) {
				if (data.getDcmModelYear().equals(data2.getDcmModelYear())
						|| ("".equals(data.getDcmModelYear()) && data2.getDcmModelYear() == null)) {
					if (data.getNaviStatus().equals(data2.getNaviStatus())
							&& data.getAuthOpsUse().equals(data2.getAuthOpsUse())) {
						return true;
					} else
						return false;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	private void handleLoginResponseNoNetwork(final String body, final String tempFormId, final int typeValue,
			final String tempCustomizeId, final View v) {

		GBookUser gBookUser = new GBookUser();

		// receiveLogin fills gBookUser from the body and returns a result code; only "001000" goes
		// on to the comparison.
		String result = AuthConnector.getInstance().receiveLogin(body, gBookUser);

		if (result.equals("001000")) {

			// A matching user is adopted: SDKs start, services restart, the push token is sent,
			// the user is saved, the login status is updated and the click is replayed. A changed
			// user gets the forced re-login dialog.
			if (checkData(AppMain.getGBookUser(), gBookUser)) {

				AppMain.setGBookUser(gBookUser);

				AppMain.getInstance().initOthersSdk();

				// service data add
				GbookServiceHelp gbookServiceHelp = new GbookServiceHelp();
				gbookServiceHelp.addServiceDataLogin(body);

				AppMain.getInstance().isLogin = true;
				DkHelp.getDkToken(getApplicationContext());

				// Each service is stopped before it is started, so it restarts with the new user.
				ActivityFactory.getInstance().stopSSOService(this);
				ActivityFactory.getInstance().startSSOService(this);

				ActivityFactory.getInstance().stopGATService(this);
				ActivityFactory.getInstance().startGATService(this);

				// プッシュトークン送信
				if (AppMain.getInstance().pushDeviceId != null && !"".equals(AppMain.getInstance().pushDeviceId)) {
					SetPushToken.SetPushTokenToBda(this, AppMain.getInstance().pushDeviceId);
				}

				AuthConnector.getInstance().saveLastAutoLogin(this);
				AuthConnector.getInstance().saveGBookUser(this, gBookUser);

				LoginStatus loginStatus = AppMain.getLoginStatus();
				// Every step below, including the click replay, runs only when a LoginStatus
				// exists.
				if (loginStatus != null) {
					loginStatus.setAuthorized(true);
					AppMain.setLoginStatus(loginStatus);
					int status = loginStatus.getStatus();
					AuthConnector.getInstance().updateLoginStatus(this, status);

					// Bluetoothは自動ON
					SharedPreferences pref = getSharedPreferences("PrefSettings", MODE_PRIVATE);
					// Bluetooth settings follow the device: a target device gets both keys set to
					// 1, and a non-target device with the target key at 1 gets both set to -1. In
					// all other cases the preferences stay as they are; commit writes
					// synchronously.
					int settingsBluetooth = -1;
					int settingsBluetoothTarget = pref.getInt("settingsBluetoothTarget", settingsBluetooth);
					if (AppMain.isBluetoothTargetDevice()) {
						if (settingsBluetoothTarget != 1) {
							Log4z.trace("### LoginSplashActivity.handleLoginResponse: Enabled bluetooth");
							SharedPreferences.Editor editor = pref.edit();
							editor.putInt("settingsBluetooth", 1);
							editor.putInt("settingsBluetoothTarget", 1);
							editor.commit();
						}
					} else {
						if (settingsBluetoothTarget == 1) {
							Log4z.trace("### LoginSplashActivity.handleLoginResponse: Disabled bluetooth");
							SharedPreferences.Editor editor = pref.edit();
							editor.putInt("settingsBluetooth", -1);
							editor.putInt("settingsBluetoothTarget", -1);
							editor.commit();
						}
					}

					Handler handler = new Handler(Looper.getMainLooper()) {
						@Override
						public void handleMessage(Message msg) {
							AppMain.setNowUnderAutoLogin(false);
						}
					};

					// Resets the stored Zenryoku user. The handler clears the auto-login flag on
					// the main thread.
					getZenryokuUserInfo(this, false, handler);

					// Replays the original tab click; since isLogin is now true, onClick skips the
					// login branch this time.
					if ("tab_click".equals(tempFormId)) {
						onClick(v);
						return;
					}

				}
			} else {// 弹窗
				// OK clears the login, signs out, and finishes into the login form through
				// gotoFinishForm.
				DialogHint.OnClickOKListener okListener = new DialogHint.OnClickOKListener() {
					@Override
					public void onClickOK() {
						AppMain.getInstance().isLogin = false;
						ActivityFactory.getInstance().clearLogin(BaseFragmentActivity.this);
						DkHelp.DkLoginOut();
						AppMain.getInstance().isShowEmDialog = false;
						FormItem formItem = new FormItem("login");
						Bundle extras = prepareNextFormParams(formItem);
						ActivityFactory.getInstance().gotoFinishForm(BaseFragmentActivity.this, extras);
					}
				};
				DialogHint.showTipsDialogConfirmBtn(this, okListener, "1C1827",
						"您的账号权限已变更，请重新登录");
			}

		} else {
			// 通信错误信息处理
			if (result.equals(Integer.toString(30))
					|| result.equals(Integer.toString(31))) {
				// Results "30" and "31" only show the no-network tip and leave the login state as
				// it is.
				DialogHint.showTipsDialogConfirmBtn(BaseFragmentActivity.this, null, "CONNECTFAILED",
						this.getResources().getString(R.string.text_nonetwork));
				return;
			} else if (result.equals("299999")) {
				// The re-login text is shown with no OK listener, so nothing is cleared when it is
				// pressed.
				DialogHint.showTipsDialogConfirmBtn(this, null, "1C1827",
						"您的账号权限已变更，请重新登录");
				return;

			} else {
				// Any other failure clears auto-login and marks the status unauthorized. The
				// re-login dialog appears only when a LoginStatus exists.
				AppMain.setNowUnderAutoLogin(false);
				LoginStatus loginStatus = AppMain.getLoginStatus();
				if (loginStatus != null) {
					loginStatus.setAuthorized(false);
					AppMain.setLoginStatus(loginStatus);
					int status = loginStatus.getStatus();
					AuthConnector.getInstance().updateLoginStatus(this, status);
					DialogHint.OnClickOKListener okListener = new DialogHint.OnClickOKListener() {
						@Override
						public void onClickOK() {
							AppMain.getInstance().isLogin = false;
							ActivityFactory.getInstance().clearLogin(BaseFragmentActivity.this);
							DkHelp.DkLoginOut();
							AppMain.getInstance().isShowEmDialog = false;
							FormItem formItem = new FormItem("login");
							Bundle extras = prepareNextFormParams(formItem);
							ActivityFactory.getInstance().gotoFinishForm(BaseFragmentActivity.this, extras);
						}
					};
					DialogHint.showTipsDialogConfirmBtn(this, okListener, "1C1827",
							"您的账号权限已变更，请重新登录");
				}
				return;
			}
		}
	}

}

/** @} */
