/*
 * Base Activity for list-style form screens: it reads a form parameter bundle and a FormItem list
 * from the launching intent, sets the layout named by resId, and fills a FormView through a
 * FormAdapter. Navigation goes through gotoNextForm, then prepareNextFormParams, then
 * ActivityFactory. Bottom-tab clicks land in onClick, which picks the next form from the GBookUser
 * held by AppMain, and several setTabMenuBar variants build and highlight that tab bar. The static
 * fields isProcessing and relativeForm are shared by every instance: onClick adds a click-blocking
 * overlay, and onCreate, onResume, removeBlockLayout and removeProcessing take it away. The class
 * also starts dialer, browser, mail and navigation intents, redoes login and replays the click,
 * shows update dialogs, and wraps ModuleCall request and observer pairs.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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

import androidx.lifecycle.Observer;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.baidulink.RetrofitHelpHomelink;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;
import cn.co.alridor.smartGLINKSHIJI.lib.CacheClearHelp;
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
import cn.co.alridor.smartGLINKSHIJI.util.Constants;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.RedPushNum;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetTokenBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import com.alibaba.sdk.android.push.popup.OnPushParseFailedListener;
import com.alibaba.sdk.android.push.popup.PopupNotifyClick;
import com.alibaba.sdk.android.push.popup.PopupNotifyClickListener;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.module.communication.ModuleCall;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Of the listener interfaces, only View.OnClickListener has a real body here; it routes bottom-tab
 * clicks. The other listener methods are empty defaults, and the push-parse callbacks only write
 * to the log.
 */
public class BaseFormActivity extends Activity
        implements android.view.View.OnClickListener,
        android.widget.CompoundButton.OnCheckedChangeListener,
        AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener , OnPushParseFailedListener {

    /**
     * Root layout that setTabMenuBar inflates the tab bar into. Once it is set, later
     * setTabMenuBar calls take the refresh branch instead of inflating a second bar.
     */
    private RelativeLayout parent;
    /**
     * Plays the same guard role as parent, but for setTabMenuBarSKB, so each variant inflates once
     * per activity.
     */
    private RelativeLayout parentSkb;
    /**
     * Tab labels are found after the tab layout is inflated: buttonMCInfo for service, buttonMCSet
     * for g_book_layout, buttonLod for car life, buttonMyDealer for mine and buttonLMenu for home.
     * The touch listeners recolor them between #333333 when pressed and #BAC0C2 otherwise.
     */
    protected TextView buttonMCInfo = null;
    protected TextView buttonMCSet = null;
    protected TextView buttonLod = null;
    protected TextView buttonMyDealer = null;
    protected TextView buttonLMenu = null;
    /**
     * 車型車系アイコン
     */
    protected Bitmap iconBitmp = null;
    /**
     * Badge TextViews, looked up by id each time a tab bar variant is built.
     */
    private TextView text_num;
    private TextView text_num2;
    private TextView carServiceNumText;
    private TextView myInfoNumText;

    /**
     * The bundle stored under FORM_PARAMS in the intent extras. It carries formId, formTitle and
     * resId. onClick and the touch listeners read "formId" from it to skip the tab that is already
     * showing.
     */
    protected Bundle formParams = null;
    /**
     * The FormItem list stored under FORM_DATA. updateData pushes it into the list adapter, and
     * onDestroy clears it.
     */
    protected ArrayList<FormItem> formData = null;
    protected ListView mListView = null;

    protected Button buttonMenu = null;    //納車前
    protected Button buttonSpot = null;    //納車後
    protected Button buttonOPS = null;    //納車後操作支援
    protected Button buttonHelpNet = null;//ヘルプネット
    protected Button buttonZenryoku = null;    //全力案内
    protected Button buttonSetting = null; //設定

    protected String contractStatus = null;
    /**
     * When true, onBackPressed ignores the back key. onDestroy resets it.
     */
    protected boolean isBackButtonOFF = false;

    /**
     * ローディング用ブロックレイアウト動作中フラグ
     */
    public static boolean isProcessing;

    /**
     * ローディング用ブロックレイアウト
     */
    public static RelativeLayout relativeForm;

    /**
     * While true, both onClick and list item clicks return at once, so nothing navigates during a
     * load that a subclass has flagged.
     */
    protected boolean loading = false;
    /**
     * Copies of the user's car-function flags. A null or empty value is normalised to "0" so the
     * visibility checks can call equals without a null test. A value of "1" in any of the three
     * makes the g_book tab visible for identity "3" when navistate is not "0".
     */
    private String CAR_LOCATION = "";
    private String CAR_SETTING = "";
    private String CAR_INFORMATION = "";
    private String items = "";
    /**
     * The user cached from AppMain in onCreate. It is refreshed by the tab-bar refresh branches
     * and by initialGBookInfo.
     */
    private GBookUser gbook;
    /**
     * The user identity string. It is compared with "3" by onClick and by the g_book tab
     * visibility rules.
     */
    private String flag = "";
    /**
     * The user's navi status. "0" makes the g_book tab visible for identity "3" no matter what the
     * car flags say, and in onClick it picks the second action rule.
     */
    private String navistate = "";

    /**
     * Tab icons that the touch listeners switch between the "_pre" and "_def" drawables. The
     * listeners read these fields when a touch arrives, so it is enough to assign them before the
     * first touch.
     */
    private ImageView menuImg;//首页图标
    private ImageView mineImg;//我的图标
    private ImageView serviceImg;//服务图标
    private ImageView lifeImg;//车生活图标
    private ImageView gbookImg;//无忧图标
    /**
     * When a subclass sets this before navigating to "login-check" or "secrecy_agreements",
     * prepareNextFormParams attaches tempLastAction and then clears both.
     */
    protected boolean tabActionFlg = false;//底部导航tab点击标志
    /**
     * This is static, so a value recorded on one screen is still there when another screen builds
     * the next bundle, until prepareNextFormParams consumes it.
     */
    public static String tempLastAction ="";//底部Tab点击时，记录上个Tab的Action
    protected static final String KEY_BEFORE_ACTIVITY = "beforeActivity";

    /**
     * Loading dialog shown around the partial cache deletion in showComUpdateDialog(Context).
     */
    private MvDialogHelp dialogHelp = new MvDialogHelp();
    /**
     * Loading dialog that stays up while loginRegularNoNetWork waits for its login task.
     */
    MvDialogHelp authDialog = new MvDialogHelp();

    public static List<Activity> activityList = new ArrayList<Activity>();
    protected ACache mCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle callback writes a trace line with the instance, so the order of calls
        // across screens can be followed in the log.
        Log4z.trace("##### onCreate: " + this);
        super.onCreate(savedInstanceState);

        // Only the splash screen hands its launch intent to popupNotifyClick. The listener puts
        // the extras of a notification opened through a vendor channel into AppMain.
        if (this instanceof LoginSplashActivity) {
            // 三方厂商推送通道携带过来的intent
            popupNotifyClick.onCreate(this, getIntent());
        }
        // 状态被回收后重建时，从登录页重新启动
        try {
            // After a restore from saved state, the app restarts from the splash with a cleared
            // task instead of rebuilding this screen. VehicleTypesActivity is the one exception,
            // and only while not logged in. CLEAR_TASK finishes the activities in the task, this
            // one included, and the return skips launchForm, so no layout is ever set here.
            if (savedInstanceState != null&& !(this instanceof VehicleTypesActivity&&!AppMain.getInstance().isLogin)) {
                Intent intent = new Intent(this, LoginSplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return;
            }
        } catch (Exception e) {
            // An exception while restarting is only printed. Creation then continues as if nothing
            // had been saved.
            e.printStackTrace();
        }

        // launchForm has to run before the findViewById calls below, because it calls
        // setContentView. Until then RelativeLayoutForm cannot be found.
        launchForm(getIntent());

        // Records this screen as the current one in AppMain. browse and recheckZenryokuUser read
        // it back through AppMain.getActivity when they show errors or save data.
        AppMain.setActivity(this);

        // Without user data, and when no auto-login is running, closeActivities turns on the
        // app-wide terminate flag and finishes. Every BaseFormActivity that resumes afterwards
        // finishes in onResume, so the whole stack unwinds.
        if (!hasAuthorizedInfo()) {
            Log4z.trace("### No authorization information was found. " + this);
            closeActivities();
        }

        // The form root is kept in the static relativeForm so the static removeProcessing can
        // reach it. Any click-block overlay still attached from an earlier screen state is removed
        // first.
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
        if(layout!=null){
            relativeForm = layout;
            // ローディングレイアウトが残っている場合は削除
            removeBlockLayout(relativeForm);
        }
        isProcessing = false;
        // Caches the user and the flags that the tab bar rules read. Each car flag falls back to
        // "0" when it is missing.
        gbook = AppMain.getGBookUser();
        if (gbook != null) {
            flag = gbook.getUserIdentity();
            navistate = gbook.getNaviStatus();
            CAR_LOCATION = gbook.getCAR_LOCATION();
            CAR_INFORMATION = gbook.getCAR_INFORMATION();
            CAR_SETTING = gbook.getCAR_SETTING();
            if (CAR_INFORMATION == null || CAR_INFORMATION.equals("")) {
                CAR_INFORMATION = "0";
            }
            if (CAR_LOCATION == null || CAR_LOCATION.equals("")) {
                CAR_LOCATION = "0";
            }
            if (CAR_SETTING == null || CAR_SETTING.equals("")) {
                CAR_SETTING = "0";
            }
        }
        // When AppMain reports the single sign-on poll as not running, the service is stopped and
        // started again. A failure, such as a refused background start, is caught and only logged.
        if (AppMain.getInstance().singleSignLive == false) {
            try {
                ActivityFactory.getInstance().stopSSOService(BaseFormActivity.this);
                ActivityFactory.getInstance().startSSOService(BaseFormActivity.this);
            } catch (Exception e) {
                LogUtils.eTag("SSOService", "单点轮询重启失败：不允许启动后台服务");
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
        // Registers again as the current activity, because another screen may have replaced the
        // registration made in onCreate while this one was hidden.
        AppMain.setActivity(this);
        // Losing user data while paused turns on the global terminate flag. The check below then
        // finishes this screen and every other one that resumes later.
        if (!hasAuthorizedInfo()) {
            AppMain.setTerminateEnabled(true);
        }

        if (AppMain.isTerminateEnabled()) {
            // finish() does not return early, so the overlay cleanup below still runs on a screen
            // that is closing.
            finish();
        }

        // Removes a click-block overlay added by an earlier tab click, so the screen accepts
        // touches again when the user comes back to it.
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
        if(layout!=null){
            // ローディングレイアウトが残っている場合は削除
            removeBlockLayout(layout);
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

        // Same forwarding as in onCreate, for push intents delivered to a splash instance that is
        // already running.
        if (this instanceof LoginSplashActivity) {
            // 三方厂商推送通道携带过来的intent
            popupNotifyClick.onNewIntent(intent);
        }
    }

    @Override
    public void onDestroy() {
        Log4z.trace("##### onDestroy: " + this);
        super.onDestroy();

        // Drops references to form data and views so a destroyed screen holds on to less.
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
        // relativeForm is static, so this clears the shared reference whichever screen set it
        // last. onCreate and onClick set it again on the next screen.
        relativeForm = null;

        // The car icon bitmap is recycled only if it is not already recycled, which frees its
        // pixel memory straight away.
        if (iconBitmp != null) {
            if (!iconBitmp.isRecycled()) {
                iconBitmp.recycle();
                iconBitmp = null;
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Log4z.trace("##### onRestoreInstanceState: " + this);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log4z.trace("##### onSaveInstanceState: " + this);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event){

        // The hardware menu key opens the "menu" form. Returning false reports the key as
        // unhandled even though navigation has already started.
        if(keyCode == KeyEvent.KEYCODE_MENU){

            gotoNextForm(new FormItem("menu"));
            return false;

        }
        return super.onKeyUp(keyCode, event);

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log4z.trace("##### onConfigurationChanged: " + this);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 見出しを設定する
     */
    protected void updateFormTitle() {
        // Title comes from PARAM_FORMTITLE. A null formParams or a missing key gives an empty
        // title.
        String title =
                (formParams != null ? formParams.getString(PARAM_FORMTITLE)
                        : null);
        if (title == null) {
            title = "";
        }

        this.setTitle(title);
    }

    /**
     * 画面を起動する処理
     *
     * @param intent
     */
    private void launchForm(Intent intent) {
        // Extras may be null when the screen is started without form data. formParams and formData
        // then stay null, no layout is set here, and updateData leaves the list empty.
        Bundle params = intent.getExtras();
        if (params != null) {
            formParams = params.getBundle(FORM_PARAMS);

            formData = (ArrayList<FormItem>) params.getSerializable(FORM_DATA);

            if (formParams != null) {
                // getInt returns 0 when resId is missing. In that case no layout is set here and
                // patchContentView or the subclass supplies one.
                int resId = formParams.getInt(PARAM_RESID);
                if (resId != 0) {
                    setContentView(resId);
                }
            }
        }
        // Runs after the resId layout is set, so a subclass can replace or adjust it before
        // controls are bound.
        patchContentView();//用于子类自定义contentView

        ShiJiUtils.reserveBySystemBar(this);
        // The order matters. resetControls installs an empty FormAdapter, and updateData casts the
        // list's adapter back to FormAdapter to fill it. Calling them the other way round would
        // find no adapter.
        resetControls();
        updateData();
    }

    /**
     * 次画面へ移動する処理
     *
     * @param item
     */
    protected void gotoNextForm(FormItem item) {
        Bundle bundle = null;

        // The "dial" action does not navigate. The item's value goes to call() as the phone number
        // and the dialer opens with no request code.
        if (item.getAction().equals("dial")) {
            call(item.getValue());
            return;
        }
        bundle = prepareNextFormParams(item);
        ActivityFactory.getInstance().gotoNextForm(this, bundle);

    }

    /**
     * 次画面へ移動する処理
     *
     * @param item
     */
    protected void gotoNextFormHealth(FormItem item, int healthType) {
        Bundle bundle = null;

        // Same as gotoNextForm, but with an int "HealthType" added to the bundle and no special
        // case for "dial".
        bundle = prepareNextFormParams(item);
        bundle.putInt("HealthType", healthType);
        ActivityFactory.getInstance().gotoNextForm(this, bundle);

    }

    /**
     * 次画面へ遷移するためのBundleを生成する処理。(オーバーライドして使用)
     *
     * @param item
     * @return
     */
    protected Bundle prepareNextFormParams(FormItem item) {
        // ActivityFactory builds the base bundle. Example: a subclass sets tabActionFlg=true and
        // tempLastAction="my_info", then navigates to "login-check". The bundle gets
        // lastAction="my_info", and both values are reset so later navigations carry nothing.
        Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(item);
        if(tabActionFlg&&(item.getAction().equals("login-check")||item.getAction().equals("secrecy_agreements"))){
            bundle.putString("lastAction",tempLastAction);
            tabActionFlg =false;
            tempLastAction="";
        }
        return bundle;
    }

    /**
     * 見出しと画面のコントロールを設定する
     */
    protected void resetControls() {
        updateFormTitle();

        // ↓[リスト型]-----------------------------------------
        mListView = (FormView) this.findViewById(R.id.formBody);

        // Only list-style layouts contain formBody. The anonymous ArrayList subclass is just an
        // empty list, so the adapter starts with no rows.
        if (mListView != null) {
            mListView.setOnItemClickListener(itemClickListener);

            FormAdapter formAdapter =
                    new FormAdapter(this, new ArrayList<FormItem>() {
                    });
            mListView.setAdapter(formAdapter);
        }

    }

    /**
     * データを設定する処理
     */
    protected void updateData() {
        // ↓[リスト型]-----------------------------------------
        if (mListView != null) {
            // When formData is null the empty adapter from resetControls stays. A subclass that
            // overrides resetControls must still set a FormAdapter, or this cast fails.
            if (formData != null) {
                FormAdapter formAdapter = (FormAdapter) mListView.getAdapter();
                formAdapter.updateItems(formData);
            }
        }
    }

    /**
     * 底部タブのクリック処理
     */
    @Override
    public void onClick(View view) {
        // The guards run in order. With no network on the two GBookTop screens, only a dialog is
        // shown. With network but no login on the four GBookTop screens, login is run first and
        // handleLoginResponseNoNetwork then calls onClick(view) again. While loading, the tap is
        // dropped.
        if (!MvUtils.checkNetState(this)
                && (this instanceof GBookTopAuthorized24Activity || this instanceof GBookTopActivity)) {
            DialogHint.showTipsDialogConfirmBtn(this, null, "NONETWORK",
                    getResources().getString(R.string.text_nonetwork));
            return;
        }
        // 未ログインの場合、再ログイン後にクリック処理を続行する
        if (MvUtils.checkNetState(this) && !AppMain.getInstance().isLogin
                && (this instanceof GBookTopAuthorized24Activity || this instanceof GBookTopGbookActivity
                || this instanceof GBookTopActivity || this instanceof GBookTopAuthorizedActivity)) {
            loginRegularNoNetWork("tab_click", 0, "", view);
            return;
        }
        if (loading) {
            return;
        }
        int id = view.getId();
        // isProcessing is set before the overlay check. A tap dropped because an overlay already
        // exists therefore leaves it true.
        isProcessing = true;
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
        // An overlay already present means an earlier tap is still being processed, so this double
        // tap is ignored. Otherwise the overlay is added to absorb further touches until onResume,
        // removeBlockLayout or removeProcessing takes it away.
        if (layout != null) {
            relativeForm = layout;
            if (checkBlockLayout(layout)) {
                return;
            }
            addBlockLayout(layout);
        }
        hideKeyboard();
        // Each tab branch below skips when formId already names its target, so tapping the active
        // tab navigates nowhere. Example: home tapped on "menu" fails every branch, reaches the
        // last else-if, and removes the overlay.
        String formId = formParams.getString("formId");
        FormItem item = null;
        // Home tab. Identity "5" goes to "menulist_nocar" and every other identity goes to "menu".
        if (id == R.id.linear_tab_menu && !formId.equals("menu") && !formId.equals("menulist_nocar")) {
            AppMain.getInstance().isShowRealNameAuthDialog = true;
            if (AppMain.onOff.equals("1")) {
                // Analytics screen views are sent only when AppMain.onOff is "1". Each tab sends
                // its own path, title and dimension 1.
                TrackHelper.track().screen(AppMain.getPiwikPath("/tabbar/shouye")).title("shouye")
                        .dimension(1, "shouye").with(getTracker());
            }
            if (AppMain.getGBookUser().getUserIdentity().equals("5")) {
                item = new FormItem("menulist_nocar");
            } else {
                item = new FormItem("menu");
            }
        } else if (id == R.id.relative_tab_service && !formId.equals("carservice_active_top")) {
            AppMain.getInstance().isShowRealNameAuthDialog = true;
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/tabbar/chefuwu")).title("chefuwu")
                        .dimension(1, "chefuwu").with(getTracker());
            }
            item = new FormItem("carservice_active_top");
        } else if (id == R.id.g_book_layout && flag.equals("3") && !formId.equals("gbooktop_authorized")
                && !formId.equals("gbooktop_gbook") && !formId.equals("g_book_top_authorized_24")
                && !formId.equals("action_vehicle_home")) {
            // g_book tab for identity "3". When the user's serviceStopped is "1", the service-stop
            // explanation is shown instead of any vehicle page.
            if (gbook != null && "1".equals(gbook.getServiceStopped())) {
                item = new FormItem("servicestop_explain");
            } else {
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/tabbar/GBOOK")).title("GBOOK")
                            .dimension(1, "GBOOK").with(getTracker());
                }
                // Starts from "gbooktop_authorized". With navistate not "0" and a dcmType that is
                // neither empty nor "0", types "1" or "2" with compareResult(modelYear) true give
                // action_vehicle_home, and any other type gives g_book_top_authorized_24. A null
                // user also gives g_book_top_authorized_24.
                String action = "gbooktop_authorized";
                if (!navistate.equals("0")) {
                    GBookUser gbookUser = AppMain.getGBookUser();
                    if (gbookUser != null) {
                        if (gbookUser.getDcmType() != null && !"".equals(gbookUser.getDcmType())
                                && !"0".equals(gbookUser.getDcmType())) {
                            if (("1".equals(gbookUser.getDcmType()) || "2".equals(gbookUser.getDcmType()))
                                    && ConversionTools.compareResult(gbookUser.getDcmModelYear())) {
                                action = "action_vehicle_home";
                            } else {
                                action = "g_book_top_authorized_24";
                            }
                        }
                    } else {
                        action = "g_book_top_authorized_24";
                    }
                    item = AppMain.isAuthorizationChecked(action) ? new FormItem(action) : new FormItem(action);
                } else {
                    // navistate "0": serviceStopped "2" gives the no-car home. Otherwise, with
                    // flag "3", a non-empty dcmType other than "0" picks action_vehicle_home for
                    // types "1"/"2" with compareResult true and g_book_top_authorized_24 for all
                    // other types. An empty or "0" type keeps gbooktop_authorized.
                    GBookUser gbookUser = AppMain.getGBookUser();
                    if ("2".equals(AppMain.getGBookUser().getServiceStopped())) {
                        action = "action_vehicle_home_no_car";
                    } else if ("3".equals(flag)
                            || !"1".equals(gbookUser.getDcmType()) && !"2".equals(gbookUser.getDcmType())
                            || !ConversionTools.compareResult(gbookUser.getDcmModelYear())) {
                        if (gbookUser.getDcmType() != null && !"".equals(gbookUser.getDcmType())
                                && !"0".equals(gbookUser.getDcmType())) {
                            if (!"1".equals(gbookUser.getDcmType()) && !"2".equals(gbookUser.getDcmType())
                                    || !ConversionTools.compareResult(gbookUser.getDcmModelYear())) {
                                action = "g_book_top_authorized_24";
                            } else {
                                action = "action_vehicle_home";
                            }
                        }
                    } else {
                        action = "action_vehicle_home";
                    }
                    // An identity of "5" on the current AppMain user overrides whatever action was
                    // chosen above.
                    if ("5".equals(gbookUser.getUserIdentity())) {
                        action = "action_vehicle_home_no_car";
                    }
                    if (AppMain.isAuthorizationChecked(action)) {
                        item = new FormItem(action);
                    } else {
                        item = new FormItem(action);
                    }
                }
            }
        } else if (id == R.id.g_book_layout && !formId.equals("gbooktop_gbook")
                && !formId.equals("gbooktop_authorized") && !formId.equals("g-book")
                && !formId.equals("g_book_top_authorized_24") && !formId.equals("action_vehicle_home")) {
            // g_book tab for the other identities. For identity "3" it is reached only on forms
            // the branch above excludes, and it excludes those same forms as well as "g-book", so
            // it does nothing there.
            if (gbook != null && "1".equals(gbook.getServiceStopped())) {
                item = new FormItem("servicestop_explain");
            } else {
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/tabbar/GBOOK")).title("GBOOK")
                            .dimension(1, "GBOOK").with(getTracker());
                }
                // Example: flag "1", dcmType "2" and a model year passing compareResult give
                // action_vehicle_home. dcmType "4" gives "g-book". dcmType "0" or empty keeps
                // "gbooktop_gbook". serviceStopped "2" and identity "5" both force
                // action_vehicle_home_no_car.
                String action = "gbooktop_gbook";
                GBookUser gbookUser = AppMain.getGBookUser();
                String dcmType = gbookUser.getDcmType();
                String dcmModelYear = gbookUser.getDcmModelYear();
                if ("2".equals(AppMain.getGBookUser().getServiceStopped())) {
                    action = "action_vehicle_home_no_car";
                } else if (!"3".equals(flag) && ("1".equals(dcmType) || "2".equals(dcmType))
                        && ConversionTools.compareResult(dcmModelYear)) {
                    action = "action_vehicle_home";
                } else if (gbookUser.getDcmType() != null && !"".equals(gbookUser.getDcmType())
                        && !"0".equals(gbookUser.getDcmType())) {
                    action = "g-book";
                }
                if ("5".equals(gbookUser.getUserIdentity())) {
                    action = "action_vehicle_home_no_car";
                }
                if (AppMain.isAuthorizationChecked(action)) {
                    item = new FormItem(action);
                } else {
                    item = new FormItem(action);
                }
            }
        } else if (id == R.id.relative_tab_mine && !formId.equals("my_info")) {
            AppMain.getInstance().isShowRealNameAuthDialog = true;
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/tabbar/wo")).title("wo").dimension(1, "wo")
                        .with(getTracker());
            }
            item = new FormItem("my_info");
        } else if (id == R.id.relative_tab_carlife && !formId.equals("owners-car")) {
            AppMain.getInstance().isShowRealNameAuthDialog = true;
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/tabbar/cheshenghuo")).title("cheshenghuo")
                        .dimension(1, "cheshenghuo").with(getTracker());
            }
            item = new FormItem("owners-car");
        } else if (id != R.id.button3 || !formId.equals("owners-desk")) {
            if (id == R.id.GLink_ButtonSetting && !formId.equals("setting-top")) {
                item = new FormItem("setting-top");
            } else if ((id != R.id.Button_elexusclub_check || !formId.equals("e-lexus-vehicle-link"))
                    && (id != R.id.Button_elexusclub_check || !formId.equals("setting-vehicle-link"))
                    && (id != R.id.Button_elexusclub_check || !formId.equals("setting-vehicle-link-release"))
                    && (id != R.id.ButtonElexusclubEnter || !formId.equals("setting-e-lexus-id-change"))
                    && (id != R.id.ButtonElexusclubEnter || !formId.equals("setting-e-lexus-pw-change"))
                    && (id != R.id.start_navigation || !formId.equals("owners-desk"))) {
                // 遷移しない場合はブロックレイアウトを削除
                relativeForm = layout;
                if (checkBlockLayout(layout)) {
                    removeBlockLayout(layout);
                }
            }
        }
        // Nothing navigates when item is null. After navigating from the "g-book" form, that
        // screen finishes itself so it is not left in the back stack.
        if (item != null) {
            gotoNextForm(item);
            if ("g-book".equals(formId)) {
                finish();
            }
        }
    }

    protected void closeActivities() {
        // The flag is set before finish, so every other BaseFormActivity finishes in onResume when
        // it next comes to the front.
        AppMain.setTerminateEnabled(true);
        finish();
    }

    protected boolean hasAuthorizedInfo() {
        // While auto-login runs, the user objects may not be loaded yet, so the check passes. At
        // all other times both users must be present in AppMain.
        if (AppMain.isNowUnderAutoLogin()) {
            return true;
        }
        return AppMain.getGBookUser() != null && AppMain.getZenryokuUser() != null;
    }

    /**
     * キーを閉じる処理
     */
    protected void hideKeyboard() {
        // Only screens with a visible EditTextSearch have a keyboard to hide. On any other screen
        // this does nothing.
        View editView = this.findViewById(R.id.EditTextSearch);
        if (editView != null && editView.getVisibility() == View.VISIBLE) {
            AppMain.hideKeyboard(editView.getWindowToken());

        }
    }

    /**
     * 電話をする処理
     *
     * @param telno
     * @return
     */
    protected boolean dial(String telno) {
        return dial(telno, false);
    }

    /**
     * A missing "tel:" scheme is added. "0123" becomes "tel:0123" and "tel:0123" stays the same.
     * ACTION_DIAL only pre-fills the dialer and places no call. Null or empty input shows the
     * default error dialog and returns false.
     */
    protected boolean dial(String telno, boolean isBlank) {
        if (telno != null && !telno.equals("")) {
            if (!telno.startsWith("tel:")) {
                telno = "tel:" + telno;
            }
            Uri uri = Uri.parse(telno);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            try {
                if (isBlank) {
                    // REQUEST_DIAL marks a dial started with isBlank. call() uses REQUEST_CALL, so
                    // onActivityResult can tell them apart.
                    startActivityForResult(intent, ActivityFactory.REQUEST_DIAL);
                } else {
                    startActivity(intent);
                }
                // true means only that the dialer intent was handed off. It says nothing about
                // whether the user placed the call.
                return true;
            } catch (ActivityNotFoundException e) {
                DialogFactory.show(this, DialogFactory.DialogType.ERROR,
                        R.string.dlg_msg_error_default);
                Log4z.fatal(e, "BaseFormActivity.dial");
                return false;
            }
        } else {
            DialogFactory.show(this, DialogFactory.DialogType.ERROR,
                    R.string.dlg_msg_error_default);
            return false;
        }
    }

    protected boolean call(String telno) {
        return call(telno, false);
    }

    /**
     * Works like dial and also opens the dialer with ACTION_DIAL rather than placing a call. It
     * logs the number at error level and, when isBlank is set, starts for a result with
     * REQUEST_CALL.
     */
    protected boolean call(String telno, boolean isBlank) {

        Log4z.error("callNumber:" + telno);

        if (telno != null && !telno.equals("")) {

            if (!telno.startsWith("tel:")) {
                telno = "tel:" + telno;
            }
            Uri uri = Uri.parse(telno);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            try {
                if (isBlank) {
                    // REQUEST_CALL is reserved for call(). dial() uses REQUEST_DIAL.
                    startActivityForResult(intent, ActivityFactory.REQUEST_CALL);
                } else {
                    startActivity(intent);
                }
                return true;
            } catch (ActivityNotFoundException e) {
                DialogFactory.show(this, DialogFactory.DialogType.ERROR,
                        R.string.dlg_msg_error_default);
                Log4z.fatal(e, "BaseFormActivity.call");
                return false;
            }
        } else {
            DialogFactory.show(this, DialogFactory.DialogType.ERROR,
                    R.string.dlg_msg_error_default);
            return false;
        }
    }

    /**
     * ブラウザを起動する処理
     *
     * @param url
     */
    protected void browse(final String url, boolean isBlank) {
        // With isBlank, a confirmation dialog comes first and then the leave-app tip, so two
        // dialogs appear. Without it, only the tip appears. A null or empty url shows the default
        // error dialog.
        if (url != null && !url.equals("")) {
            if (isBlank) {
                // The handler is bound to the main looper, so the dialogs it opens are created on
                // the UI thread whichever thread DialogFactory sends from.
                Handler handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        // Only a message with what equal to 1 goes on to the browser. Any other
                        // message leaves it closed.
                        if (msg.what == 1) {
                            Uri uri = Uri.parse(url);
                            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                            ShiJiUtils.showTipsDialogLeaveToDo(BaseFormActivity.this, ShiJiUtils.TargetApp.Browser, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        // The error dialog goes to whichever activity AppMain
                                        // records as current when the tip is confirmed.
                                        DialogFactory.show(AppMain.getActivity(), DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
                                        Log4z.fatal(e, "BaseFormActivity.browse");
                                    }
                                }
                            });


                        }
                    }
                };
                DialogFactory.show(this, DialogFactory.DialogType.CONFIRMATION, R.string.dlg_msg_run_browser, handler);
            } else {
                Uri uri = Uri.parse(url);
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                ShiJiUtils.showTipsDialogLeaveToDo(BaseFormActivity.this, ShiJiUtils.TargetApp.Browser, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            DialogFactory.show(BaseFormActivity.this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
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

    protected void browse(String url) {
        // The short form takes the single-tip path.
        browse(url, false);
    }

    protected void sendMail(String url) {
        // The url is parsed unchanged for ACTION_SENDTO, so the caller must pass a complete URI
        // with its scheme. Unlike dial, no prefix is added.
        if (url != null && !url.equals("")) {
            Uri uri = Uri.parse(url);
            final Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            try {
                startActivity(intent);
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
     * カーログを呼び出す処理
     *
     * @param dname     目的地名称
     * @param dlat      目的地緯度
     * @param dlon      目的地経度
     * @param daddr     目的地住所
     * @param dtel      目的地電話番号
     * @return
     */
    protected boolean runZenryoku(String dname, String dlat, String dlon,
                                  String daddr, String dtel) {

        Log4z.trace("### BaseFormActivity.runZenryoku " + "dname: " + dname
                + " dlat: " + dlat + " dlon: " + dlon + " daddr: " + daddr
                + " dtel: " + dtel);

        // Mode is "car" unless the dtel marker below switches it.
        String navigationMode ="car";
        try {
            // An implicit intent on a custom action. When no installed app declares it,
            // ActivityNotFoundException shows the dlg_msg_no_zenryoku dialog.
            Intent intent = new Intent("jp.co.ubiqlink.action.GBNavi");
            // The literal "CarPositionDetailActivity" in dtel is a marker, not a phone number. It
            // switches the route to walking and is cleared so it is not sent as dtel.
            if("CarPositionDetailActivity".equals(dtel)){
                navigationMode = "walk" ;
                dtel = "";
            }
            intent.putExtra("mode", navigationMode);
            // Name and address go out as UTF-8 byte arrays and are omitted when empty. Latitude,
            // longitude and phone go out as strings, and dlat/dlon are always put, even when null.
            if (dname != null && !dname.equals("")) {
                intent.putExtra("dname", dname.getBytes("UTF-8"));
            }
            intent.putExtra("dlat", dlat);
            intent.putExtra("dlon", dlon);
            if (daddr != null && !daddr.equals("")) {
                intent.putExtra("daddr", daddr.getBytes("UTF-8"));
            }
            if (dtel != null && !dtel.equals("") ) {
                intent.putExtra("dtel", dtel);
            }
            intent.putExtra("datum", "wgs");

            // Every request carries the device's cpu id, the caller tag "glink" and datum "wgs"
            // beside the destination fields.
            String cpuid = Utility.getCpuId(BaseFormActivity.this);
            intent.putExtra("cpuid", cpuid);

            intent.putExtra("cpapp", "glink");
            // NEW_TASK together with CLEAR_TOP starts the navigation app in its own task and
            // brings an existing instance to the front instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            return true;
        } catch (UnsupportedEncodingException e) {
            DialogFactory.show(BaseFormActivity.this, DialogFactory.DialogType.ERROR,
                    R.string.dlg_msg_error_default);
            Log4z.fatal(e, "BaseFormActivity.runZenryoku");
        } catch (ActivityNotFoundException e) {
            DialogFactory.show(BaseFormActivity.this, DialogFactory.DialogType.ERROR,
                    R.string.dlg_msg_no_zenryoku);
            Log4z.fatal(e, "BaseFormActivity.runZenryoku");
        }
        return false;
    }

    /**
     * The last item becomes the destination and the ones before it become numbered waypoints.
     * Example: items A, B, C give v1name/v1lat/v1lon from A, v2* from B, and dname, dlat, dlon,
     * daddr and dtel from C. Waypoints send no address or phone.
     */
    protected boolean runZenryoku(ArrayList<FormItem> items) {
        boolean ret = true;
        // A null or empty list returns false without showing any dialog.
        if (items != null && items.size() >= 1) {
            try {
                Intent intent = new Intent("jp.co.ubiqlink.action.GBNavi");
                intent.putExtra("mode", "car");
                int length = items.size();
                for (int i = 0; i < length; i++) {
                    FormItem item = items.get(i);
                    String name = item.getValue();
                    // KEY_LOCATION holds a "lat,lon" string. Anything that does not split into
                    // exactly two parts leaves both coordinates empty rather than failing.
                    String location = (String) item.map.get(KEY_LOCATION);
                    String lat = "";
                    String lon = "";
                    String[] arr = location.split(",");
                    if (arr != null && arr.length == 2) {
                        lat = MyLocation.getLatitudeStr(arr[0], true, 3);
                        lon = MyLocation.getLongitudeStr(arr[1], true, 3);
                    }
                    String address = item.getExtra();
                    String phone = (String) item.map.get(KEY_TELNO);

                    // 最終的な目的地は、dXXX系に値を入れる
                    if (i == (length - 1)) {
                        if (name != null && !name.equals("")) {
                            intent.putExtra("dname", name.getBytes("UTF-8"));
                        }
                        intent.putExtra("dlat", lat);
                        intent.putExtra("dlon", lon);
                        if (address != null && !address.equals("")) {
                            intent.putExtra("daddr", address.getBytes("UTF-8"));
                        }
                        if (phone != null && !phone.equals("")) {
                            intent.putExtra("dtel", phone);
                        }
                        // The destination has no v-keys, so the loop skips the waypoint code for
                        // it.
                        continue;
                    }

                    // Waypoint numbering starts at 1. The item at index 0 writes v1name, v1lat and
                    // v1lon.
                    int index = (i + 1);
                    String strInt = String.valueOf(index);
                    if (name != null && !name.equals("")) {
                        intent.putExtra("v" + strInt + "name",
                                name.getBytes("UTF-8"));
                    }
                    intent.putExtra("v" + strInt + "lat", lat);
                    intent.putExtra("v" + strInt + "lon", lon);
                }
                intent.putExtra("datum", "wgs");

                String cpuid = Utility.getCpuId(BaseFormActivity.this);
                intent.putExtra("cpuid", cpuid);

                intent.putExtra("cpapp", "glink");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } catch (UnsupportedEncodingException e) {
                ret = false;
                DialogFactory.show(this, DialogFactory.DialogType.ERROR,
                        R.string.dlg_msg_error_default);
                Log4z.fatal(e, "BaseFormActivity.runZenryoku");
            } catch (ActivityNotFoundException e) {
                ret = false;
                DialogFactory.show(this, DialogFactory.DialogType.ERROR,
                        R.string.dlg_msg_no_zenryoku);
                Log4z.fatal(e, "BaseFormActivity.runZenryoku");
            }
        } else {
            ret = false;
        }

        return ret;
    }


    /**
     * 全力案内の会員状態を再取得し、[全力案内]ボタン/運転サポートの処理を続行する処理
     *
     * @param navigationFlag
     * @param support
     */
    protected void recheckZenryokuUser(final String navigationFlag,
                                       final String support) {

        // The handler runs when the refresh finishes. TASK_OK parses the response into a new
        // ZenryokuUser. TASK_OUT_OF_SERVICE sets an empty id and status "1". Any other what value
        // keeps the new object's defaults. Every path then stores the user, saves it and
        // continues.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                ZenryokuUser zenryokuUser = new ZenryokuUser();
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String results = (String) msg.obj;
                        AuthConnector.getInstance().receiveGetZenryokuUser(results, zenryokuUser);
                        break;
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        zenryokuUser.setGBookId("");
                        zenryokuUser.setStatus("1");

                        break;
                }

                Log4z.trace("### recheckZenryokuUser "
                        + "zenryokuStatus(updated): "
                        + zenryokuUser.getStatusOriginal());

                AppMain.setZenryokuUser(zenryokuUser);

                Activity activity = AppMain.getActivity();
                // The user is saved with whichever activity AppMain records as current when the
                // result arrives.
                AuthConnector.getInstance().saveZenryokuUser(activity,
                        zenryokuUser);

                doWithZenryokuStatus(navigationFlag, support);
            }
        };

        ZenryokuUser zenryokuUser = AppMain.getZenryokuUser();
        String zenryokuStatus = zenryokuUser.getStatus();
        Log4z.trace("### recheckZenryokuUser " + "zenryokuStatus: "
                + zenryokuStatus);

        // Only statuses "1" and "3" start a server refresh, and only when the package
        // "jp.co.ubiqlink.gbnaviPackfree" is installed. Every other case goes on with the cached
        // status right away.
        if (zenryokuStatus.equals("1")
                || zenryokuStatus.equals("3")) {
            if (AppMain.isAppInstalled("jp.co.ubiqlink.gbnaviPackfree")) {
                AsyncTaskManager task = new AsyncTaskManager(this, "serviceGetZenryokuUser",
                        handler, true, false);
                task.execute();
            } else {
                doWithZenryokuStatus(navigationFlag, support);
            }
        } else {
            doWithZenryokuStatus(navigationFlag, support);
        }
    }

    /**
     * [全力案内]ボタン/運転サポートの処理を続行する処理
     *
     * @param navigationFlag
     *            "navi" = ナビ利用 "operator-service" = オペレータ
     */
    protected void doWithZenryokuStatus(final String navigationFlag,
                                        final String support) {
        // "navi" with status "0" starts navigation through ActivityFactory, and any other status
        // shows the "zenryoku-guide" form. "operator-service" needs a phone number from the
        // device. Any other navigationFlag does nothing.
        if (navigationFlag.equals("navi")) {
            // ナビ利用の場合
            if (AppMain.getZenryokuUser().getStatus()
                    .equals("0")) {
                ActivityFactory.getInstance().runZenryoku(this);
            } else {
                FormItem formItem = new FormItem("zenryoku-guide");
                gotoNextForm(formItem);
            }
        } else if (navigationFlag.equals("operator-service")) {
            // オペレータ利用の場合
            if (AppMain.getTelephoneNumber().equals("")) {
                // 電話番号が取得できなかった場合
                DialogFactory.show(this, DialogFactory.DialogType.ERROR,
                        R.string.dlg_msg_sim_not_found);
            } else {
                GBookUser gbookuser = AppMain.getGBookUser();
                ZenryokuUser zenryokuUser = AppMain.getZenryokuUser();
                // ActivityFactory picks the operator form from the ops-navi flag, the refreshed
                // status and whether the telephone number is disabled.
                FormItem formNext =
                        ActivityFactory.getInstance().getFormItemOPS(
                                gbookuser.getOpsNaviFlag(),
                                zenryokuUser.getStatus(),
                                gbookuser.isTelNoDisabled());
                gotoNextForm(formNext);
            }
        }
    }

    /**
     * 全力案内の会員状態を未取得として保存し、handlerへ通知する処理
     *
     * @param activity
     * @param isReg
     * @param handler
     */
    protected void getZenryokuUserInfo(Activity activity, boolean isReg, Handler handler) {
        // No request is made. A user with an empty id and status "1" is stored in AppMain, saved,
        // and then an empty message tells the handler the step is done.
        ZenryokuUser zenryokuUser = new ZenryokuUser();

        zenryokuUser.setGBookId("");
        zenryokuUser.setStatus("1");
        AppMain.setZenryokuUser(zenryokuUser);
        AuthConnector.getInstance().saveZenryokuUser(activity, zenryokuUser);
        handler.sendMessage(Message.obtain());
    }


    protected void setTabMenuBar(String tabName) {
        // The first call inflates and binds the full tab bar. Later calls take the else branch,
        // which re-reads the user and only redoes the g_book tab visibility.
        if (parent == null) {
            parent = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
            // Both branches inflate the same layout. With no GBookUser nothing is inflated, and
            // the findViewById calls below return null unless the screen's own layout has those
            // ids.
            if (AppMain.getGBookUser() != null) {
                if (("1"
                        .equals(AppMain.getGBookUser().getNaviStatus()) && "0"
                        .equals(AppMain.getGBookUser().getAuthNaviPlan()))) {
                    this.getLayoutInflater().inflate(R.layout.formitem_tab_button_lexusowner_glink, parent);
                } else {
                    this.getLayoutInflater().inflate(R.layout.formitem_tab_button_lexusowner_glink, parent);

                }
            }

            text_num = (TextView) findViewById(R.id.textView_number);
            text_num2 = (TextView) findViewById(R.id.textView_gbook_number);
            carServiceNumText = (TextView) findViewById(R.id.text_number_carservice);
            myInfoNumText = (TextView) findViewById(R.id.text_number_myinfo);
            buttonLMenu = (TextView) findViewById(R.id.GLink_ButtonMenu);
            buttonMCInfo = (TextView) findViewById(R.id.GLink_ButtonMyCarInfo);
            buttonMCSet = (TextView) findViewById(R.id.GLink_ButtonMyCarSet);
            RelativeLayout carPosition = (RelativeLayout) findViewById(R.id.g_book_layout);


            // Applies only to identity "3". navistate "0" shows the g_book tab. Otherwise it shows
            // when any of CAR_LOCATION, CAR_SETTING or CAR_INFORMATION is "1" and hides when none
            // is. Example: navistate "1" with flags "0","0","1" gives VISIBLE.
            if (gbook != null && carPosition != null) {
                if (flag != null && !flag.equals("")) {
                    if (flag.equals("3")) {
                        if (navistate.equals("0")) {
                            carPosition.setVisibility(View.VISIBLE);
                        } else {
                            if (CAR_LOCATION.equals("1") || CAR_SETTING.equals("1")
                                    || CAR_INFORMATION.equals("1")
                            ) {
                                carPosition.setVisibility(View.VISIBLE);
                            } else {
                                carPosition.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            // Runs after the identity rule, so serviceStopped "2" hides the g_book tab even when
            // that rule showed it.
            if (gbook != null && carPosition != null) {
                if ("2".equals(gbook.getServiceStopped())) {
                    carPosition.setVisibility(View.GONE);
                }
            }
            buttonMyDealer = (TextView) findViewById(R.id.GLink_ButtonMyDealer);
            buttonLod = (TextView) findViewById(R.id.GLink_ButtonLod);

            buttonSetting = (Button) findViewById(R.id.GLink_ButtonSetting);
            if (buttonSetting != null) {
                // The settings button shares onClick with the tabs and is handled by its
                // GLink_ButtonSetting branch.
                buttonSetting.setOnClickListener(this);
            }

            menuImg = (ImageView) findViewById(R.id.img_tab_menu);
            serviceImg = (ImageView) findViewById(R.id.img_tab_service);
            lifeImg = (ImageView) findViewById(R.id.img_tab_life);
            gbookImg = (ImageView) findViewById(R.id.img_tab_gbook);
            mineImg = (ImageView) findViewById(R.id.img_tab_mine);

            LinearLayout linear_tab_menu = (LinearLayout) findViewById(R.id.linear_tab_menu);
            if (linear_tab_menu != null) {
                // A press shows the "_pre" icon and dark text, and a release restores the "_def"
                // look. Returning false lets the click still reach onClick. The active tab is
                // skipped so its selected look never changes.
                linear_tab_menu.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {

                        if (formParams != null) {

                            String formId = formParams.getString("formId");
                            if (formId != null) {

                                if (!formId.equals("menu") && formId != null) {
                                    switch (motionEvent.getAction()) {
                                        case MotionEvent.ACTION_DOWN:
                                            menuImg.setImageResource(R.drawable.tab_icon_home_pre);
                                            buttonLMenu.setTextColor(Color.parseColor("#333333"));
                                            break;
                                        case MotionEvent.ACTION_UP:
                                            menuImg.setImageResource(R.drawable.tab_icon_home_def);
                                            buttonLMenu.setTextColor(Color.parseColor("#BAC0C2"));

                                            break;
                                    }
                                }

                            }
                        }
                        return false;
                    }
                });
                linear_tab_menu.setOnClickListener(this);
            }

            RelativeLayout relative_tab_service = (RelativeLayout) findViewById(R.id.relative_tab_service);
            if (relative_tab_service != null) {
                relative_tab_service.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {

                        if (formParams != null) {

                            String formId = formParams.getString("formId");
                            if (formId != null) {

                                if (!formId.equals("carservice_active_top") && formId != null) {
                                    switch (motionEvent.getAction()) {
                                        case MotionEvent.ACTION_DOWN:
                                            serviceImg.setImageResource(R.drawable.tab_icon_service_pre);
                                            buttonMCInfo.setTextColor(Color.parseColor("#333333"));

                                            break;
                                        case MotionEvent.ACTION_UP:
                                            serviceImg.setImageResource(R.drawable.tab_icon_service_def);
                                            buttonMCInfo.setTextColor(Color.parseColor("#BAC0C2"));

                                            break;
                                    }
                                }

                            }
                        }
                        return false;
                    }
                });
                relative_tab_service.setOnClickListener(this);
            }

            RelativeLayout relative_tab_carlife = (RelativeLayout) findViewById(R.id.relative_tab_carlife);
            if (relative_tab_carlife != null) {
                relative_tab_carlife.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {

                        if (formParams != null) {

                            String formId = formParams.getString("formId");
                            if (formId != null) {

                                if (!formId.equals("owners-car") && formId != null) {
                                    switch (motionEvent.getAction()) {
                                        case MotionEvent.ACTION_DOWN:
                                            lifeImg.setImageResource(R.drawable.tab_icon_life_pre);
                                            buttonLod.setTextColor(Color.parseColor("#333333"));

                                            break;
                                        case MotionEvent.ACTION_UP:
                                            lifeImg.setImageResource(R.drawable.tab_icon_life_def);
                                            buttonLod.setTextColor(Color.parseColor("#BAC0C2"));

                                            break;
                                    }
                                }

                            }
                        }
                        return false;
                    }
                });
                relative_tab_carlife.setOnClickListener(this);
            }

            RelativeLayout relative_tab_mine = (RelativeLayout) findViewById(R.id.relative_tab_mine);
            if (relative_tab_mine != null) {
                relative_tab_mine.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {

                        if (formParams != null) {

                            String formId = formParams.getString("formId");
                            if (formId != null) {

                                if (!formId.equals("my_info") && formId != null) {
                                    switch (motionEvent.getAction()) {
                                        case MotionEvent.ACTION_DOWN:
                                            mineImg.setImageResource(R.drawable.tab_icon_my_pre);
                                            buttonMyDealer.setTextColor(Color.parseColor("#333333"));
                                            break;
                                        case MotionEvent.ACTION_UP:
                                            mineImg.setImageResource(R.drawable.tab_icon_my_def);
                                            buttonMyDealer.setTextColor(Color.parseColor("#BAC0C2"));

                                            break;
                                    }
                                }

                            }
                        }
                        return false;
                    }
                });
                relative_tab_mine.setOnClickListener(this);
            }

            if (carPosition != null) {
                carPosition.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {

                        if (formParams != null) {

                            String formId = formParams.getString("formId");
                            if (formId != null) {

                                if (!formId.equals("g_book_top_new") && !formId.equals("g-book") && !formId.equals("action_vehicle_home") && !formId.equals("gbooktop_authorized") && !formId.equals("gbooktop_gbook") && formId != null) {
                                    switch (motionEvent.getAction()) {
                                        case MotionEvent.ACTION_DOWN:
                                            gbookImg.setImageResource(R.drawable.tab_icon_gbook_pre);
                                            buttonMCSet.setTextColor(Color.parseColor("#333333"));

                                            break;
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
                carPosition.setOnClickListener(this);
            }
            // ActivityFactory highlights the tab that matches the current form, after all views
            // and listeners are in place.
            if (formParams != null) {
                ActivityFactory.getInstance().setTabMenuSelected(this,
                        formParams.getString("formId"));
            }
        } else {
            // Re-reads the user, so a user replaced after onCreate, for example by a re-login, is
            // reflected in the tab bar.
            gbook = AppMain.getGBookUser();
            if (gbook != null) {
                flag = gbook.getUserIdentity();
                navistate = gbook.getNaviStatus();
                CAR_LOCATION = gbook.getCAR_LOCATION();
                CAR_INFORMATION = gbook.getCAR_INFORMATION();
                CAR_SETTING = gbook.getCAR_SETTING();
                if (CAR_INFORMATION == null || CAR_INFORMATION.equals("")) {
                    CAR_INFORMATION = "0";
                }
                if (CAR_LOCATION == null || CAR_LOCATION.equals("")) {
                    CAR_LOCATION = "0";
                }
                if (CAR_SETTING == null || CAR_SETTING.equals("")) {
                    CAR_SETTING = "0";
                }
            }

            RelativeLayout carPosition = (RelativeLayout) findViewById(R.id.g_book_layout);

            if (gbook != null && carPosition != null) {
                if (flag != null && !flag.equals("")) {
                    if (flag.equals("3")) {
                        if (navistate.equals("0")) {
                            carPosition.setVisibility(View.VISIBLE);
                        } else {
                            if (CAR_LOCATION.equals("1") || CAR_SETTING.equals("1")
                                    || CAR_INFORMATION.equals("1")
                            ) {
                                carPosition.setVisibility(View.VISIBLE);
                            } else {
                                carPosition.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // Unlike the first build, this refresh also shows the g_book tab for
                        // identities other than "3" when the identity is not empty.
                        carPosition.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (gbook != null && carPosition != null) {
                if ("2".equals(gbook.getServiceStopped())) {
                    carPosition.setVisibility(View.GONE);
                }
            }
        }
        // Label rule for the g_book tab: dcmType "1" or "2" with compareResult true uses love_car
        // and returns. Otherwise a non-empty SERVICE_NAME replacement is used. When neither
        // applies, the layout text stays.
        if (buttonMCSet != null && AppMain.getGBookUser() != null) {
            GBookUser gbookUser = AppMain.getGBookUser();
            if ("1".equals(gbookUser.getDcmType()) || "2".equals(gbookUser.getDcmType())) {
                if (ConversionTools.compareResult(gbookUser.getDcmModelYear())) {
                    buttonMCSet.setText(getResources().getString(R.string.love_car));
                    return;
                }
            }

            String custom_service_name_long = AppMain.getGbookReplaceName("SERVICE_NAME");
            if (custom_service_name_long != null && !custom_service_name_long.equals("")) {
                buttonMCSet.setText(custom_service_name_long);
            }
        }
    }

    /**
     * 無車ユーザー用の底部タブ(TabMenuBar)
     * 首页と无忧のタブのみ有効
     */
    protected void setTabMenuBarNoCar() {
        // The variant where only home and g_book respond. It has no guard field, so every call
        // inflates the tab layout again into the form root when a GBookUser exists.
        final RelativeLayout carPosition;
        RelativeLayout parent = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);

        if (AppMain.getGBookUser() != null) {
            if (("1"
                    .equals(AppMain.getGBookUser().getNaviStatus()) && "0"
                    .equals(AppMain.getGBookUser().getAuthNaviPlan()))) {
                this.getLayoutInflater().inflate(
                        R.layout.formitem_tab_button_lexusowner_glink,
                        parent);
            } else {
                this.getLayoutInflater().inflate(
                        R.layout.formitem_tab_button_lexusowner_glink,
                        parent);
            }
        }

        text_num = (TextView) findViewById(R.id.textView_number);
        text_num2 = (TextView) findViewById(R.id.textView_gbook_number);
        carServiceNumText = (TextView) findViewById(R.id.text_number_carservice);
        myInfoNumText = (TextView) findViewById(R.id.text_number_myinfo);
        buttonLMenu = (TextView) findViewById(R.id.GLink_ButtonMenu);
        buttonMCInfo = (TextView) findViewById(R.id.GLink_ButtonMyCarInfo);
        buttonMCSet = (TextView) findViewById(R.id.GLink_ButtonMyCarSet);


        if (buttonMCSet != null && AppMain.getGBookUser() != null) {

            String custom_service_name_long = AppMain.getGbookReplaceName("SERVICE_NAME");
            // Identity "5" gets the fixed label "爱车" in place of the service name replacement.
            if("5".equals(AppMain.getGBookUser().getUserIdentity())){
                custom_service_name_long = "爱车";
            }


            if (custom_service_name_long != null && !custom_service_name_long.equals("")) {
                buttonMCSet.setText(custom_service_name_long);
            }

        }

        carPosition = (RelativeLayout) findViewById(R.id.g_book_layout);

        carPosition.setEnabled(true);


        // Same identity "3" visibility rule as setTabMenuBar, but with no serviceStopped check, so
        // this variant never hides the tab because the service is stopped.
        if (gbook != null && carPosition != null) {
            if (flag != null && !flag.equals("")) {
                if (flag.equals("3")) {
                    if (navistate.equals("0")) {
                        carPosition.setVisibility(View.VISIBLE);
                    } else {
                        if (CAR_LOCATION.equals("1") || CAR_SETTING.equals("1")
                                || CAR_INFORMATION.equals("1")
                        ) {
                            carPosition.setVisibility(View.VISIBLE);
                        } else {
                            carPosition.setVisibility(View.GONE);
                        }
                    }

                }
            }
        }


        carPosition.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                String formId = formParams.getString("formId");
                if (formId != null) {

                    if (!formId.equals("g_book_top_authorized_24") && !formId.equals("g-book") && !formId.equals("action_vehicle_home") && !formId.equals("gbooktop_gbook") && !formId.equals("gbooktop_authorized") && !formId.equals("action_vehicle_home_no_car")) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                gbookImg.setImageResource(R.drawable.tab_icon_gbook_pre);
                                buttonMCSet.setTextColor(Color.parseColor("#333333"));

                                break;
                            case MotionEvent.ACTION_UP:
                                gbookImg.setImageResource(R.drawable.tab_icon_gbook_def);
                                buttonMCSet.setTextColor(Color.parseColor("#BAC0C2"));

                                break;
                        }
                    }

                }


                return false;
            }
        });
        carPosition.setOnClickListener(this);


        LinearLayout linear_tab_menu = (LinearLayout) findViewById(R.id.linear_tab_menu);

        linear_tab_menu.setEnabled(true);

        linear_tab_menu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                String formId = formParams.getString("formId");
                if (formId != null) {

                    if (!formId.equals("menu") && !formId.equals("menulist_nocar") && formId != null) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                menuImg.setImageResource(R.drawable.tab_icon_home_pre);
                                buttonLMenu.setTextColor(Color.parseColor("#333333"));

                                break;
                            case MotionEvent.ACTION_UP:
                                // When skbFrom is "menu", home keeps its pressed look after
                                // release, so it stays highlighted.
                                if (!"menu".equals(AppMain.getInstance().skbFrom)) {
                                    menuImg.setImageResource(R.drawable.tab_icon_home_def);
                                    buttonLMenu.setTextColor(Color.parseColor("#BAC0C2"));
                                }
                                break;
                        }
                    }

                }

                return false;
            }
        });
        linear_tab_menu.setOnClickListener(this);


        // These views are looked up after the listeners are installed. That works because the
        // listeners read the fields only when a touch arrives.
        buttonMyDealer = (TextView) findViewById(R.id.GLink_ButtonMyDealer);
        buttonLod = (TextView) findViewById(R.id.GLink_ButtonLod);
        menuImg = (ImageView) findViewById(R.id.img_tab_menu);
        serviceImg = (ImageView) findViewById(R.id.img_tab_service);
        lifeImg = (ImageView) findViewById(R.id.img_tab_life);
        gbookImg = (ImageView) findViewById(R.id.img_tab_gbook);
        mineImg = (ImageView) findViewById(R.id.img_tab_mine);

        String formId = formParams.getString("formId");
        // Highlights home or g_book according to the current form. Any other formId leaves every
        // tab in its default look.
        switch (formId) {
            case "menulist_nocar":
            case "menu":
                menuImg.setImageResource(R.drawable.tab_icon_home_pre);
                buttonLMenu.setTextColor(Color.parseColor("#333333"));

                break;

            case "gbooktop_gbook":
            case "gbooktop_authorized":
            case "action_vehicle_home":
            case "g-book":
            case "action_vehicle_home_no_car":
            case "g_book_top_authorized_24":
                gbookImg.setImageResource(R.drawable.tab_icon_gbook_pre);
                buttonMCSet.setTextColor(Color.parseColor("#333333"));
                break;

        }

        //服务
        RelativeLayout relative_tab_service = (RelativeLayout) findViewById(R.id.relative_tab_service);
        // A disabled view does not receive clicks, so service, car life and mine do nothing here.
        relative_tab_service.setEnabled(false);
        //车生活
        RelativeLayout relative_tab_carlife = (RelativeLayout) findViewById(R.id.relative_tab_carlife);
        relative_tab_carlife.setEnabled(false);

        //我
        RelativeLayout relative_tab_mine = (RelativeLayout) findViewById(R.id.relative_tab_mine);
        relative_tab_mine.setEnabled(false);


    }


    /**
     * 游客无愛车状态
     */
    protected void setTabMenuBarTourist() {
        final RelativeLayout carPosition;
        RelativeLayout parent = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);

        // Tourist variant. It inflates unconditionally and disables all five tab containers, so
        // the bar is only a display, with home shown as selected.
        this.getLayoutInflater().inflate(R.layout.formitem_tab_button_lexusowner_glink, parent);



        carPosition = (RelativeLayout) findViewById(R.id.g_book_layout);

        carPosition.setEnabled(false);



        LinearLayout linear_tab_menu = (LinearLayout) findViewById(R.id.linear_tab_menu);

        linear_tab_menu.setEnabled(false);

        menuImg = (ImageView) findViewById(R.id.img_tab_menu);
        menuImg.setImageResource(R.drawable.tab_icon_home_pre);
        buttonLMenu = (TextView) findViewById(R.id.GLink_ButtonMenu);
        buttonLMenu.setTextColor(Color.parseColor("#333333"));

        //服务
        RelativeLayout relative_tab_service = (RelativeLayout) findViewById(R.id.relative_tab_service);
        relative_tab_service.setEnabled(false);
        //车生活
        RelativeLayout relative_tab_carlife = (RelativeLayout) findViewById(R.id.relative_tab_carlife);
        relative_tab_carlife.setEnabled(false);

        //我
        RelativeLayout relative_tab_mine = (RelativeLayout) findViewById(R.id.relative_tab_mine);
        relative_tab_mine.setEnabled(false);


    }

    protected void setTabMenuBarSKB() {
        // Inflates and binds once per activity. Later calls only refresh the user and the g_book
        // visibility, like setTabMenuBar.
        if (parentSkb == null) {
            parentSkb = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
            if (AppMain.getGBookUser() != null) {
                if (("1"
                        .equals(AppMain.getGBookUser().getNaviStatus()) && "0"
                        .equals(AppMain.getGBookUser().getAuthNaviPlan()))) {
                    this.getLayoutInflater().inflate(R.layout.formitem_tab_button_lexusowner_glink, parentSkb);
                } else {
                    this.getLayoutInflater().inflate(R.layout.formitem_tab_button_lexusowner_glink, parentSkb);
                }
            }
            text_num = (TextView) findViewById(R.id.textView_number);
            text_num2 = (TextView) findViewById(R.id.textView_gbook_number);
            carServiceNumText = (TextView) findViewById(R.id.text_number_carservice);
            myInfoNumText = (TextView) findViewById(R.id.text_number_myinfo);
            buttonLMenu = (TextView) findViewById(R.id.GLink_ButtonMenu);
            buttonMCInfo = (TextView) findViewById(R.id.GLink_ButtonMyCarInfo);
            buttonMCSet = (TextView) findViewById(R.id.GLink_ButtonMyCarSet);


            // Same label rule as setTabMenuBar, but without the early return, so the g_book
            // visibility code below still runs.
            if (buttonMCSet != null && AppMain.getGBookUser() != null) {

                GBookUser gbookUser = AppMain.getGBookUser();
                if ("1".equals(gbookUser.getDcmType()) || "2".equals(gbookUser.getDcmType())) {
                    if (ConversionTools.compareResult(gbookUser.getDcmModelYear())) {
                        buttonMCSet.setText(getResources().getString(R.string.love_car));
                    } else {
                        String custom_service_name_long = AppMain.getGbookReplaceName("SERVICE_NAME");
                        if (custom_service_name_long != null && !custom_service_name_long.equals("")) {
                            buttonMCSet.setText(custom_service_name_long);
                        }
                    }
                } else {
                    String custom_service_name_long = AppMain.getGbookReplaceName("SERVICE_NAME");
                    if (custom_service_name_long != null && !custom_service_name_long.equals("")) {
                        buttonMCSet.setText(custom_service_name_long);
                    }
                }
            }

            RelativeLayout carPosition = (RelativeLayout) findViewById(R.id.g_book_layout);

            if (gbook != null && carPosition != null) {
                if (flag != null && !flag.equals("")) {
                    if (flag.equals("3")) {
                        if (navistate.equals("0")) {
                            carPosition.setVisibility(View.VISIBLE);
                        } else {
                            if (CAR_LOCATION.equals("1") || CAR_SETTING.equals("1")
                                    || CAR_INFORMATION.equals("1")
                            ) {
                                carPosition.setVisibility(View.VISIBLE);
                            } else {
                                carPosition.setVisibility(View.GONE);
                            }
                        }

                    }
                }
            }
            if (gbook != null && carPosition != null) {
                if ("2".equals(gbook.getServiceStopped())) {
                    carPosition.setVisibility(View.GONE);
                }
            }
            buttonMyDealer = (TextView) findViewById(R.id.GLink_ButtonMyDealer);
            buttonLod = (TextView) findViewById(R.id.GLink_ButtonLod);
            menuImg = (ImageView) findViewById(R.id.img_tab_menu);
            serviceImg = (ImageView) findViewById(R.id.img_tab_service);
            lifeImg = (ImageView) findViewById(R.id.img_tab_life);
            gbookImg = (ImageView) findViewById(R.id.img_tab_gbook);
            mineImg = (ImageView) findViewById(R.id.img_tab_mine);

            LinearLayout linear_tab_menu = (LinearLayout) findViewById(R.id.linear_tab_menu);

            RelativeLayout relative_tab_service = (RelativeLayout) findViewById(R.id.relative_tab_service);

            RelativeLayout relative_tab_carlife = (RelativeLayout) findViewById(R.id.relative_tab_carlife);

            RelativeLayout relative_tab_mine = (RelativeLayout) findViewById(R.id.relative_tab_mine);

            GBookUser gbookUser = AppMain.getGBookUser();
            if (gbookUser != null) {
                String userIdentity = gbookUser.getUserIdentity();
                if (userIdentity != null) {
                    // Users whose identity is not "5" get all five tabs with touch feedback and
                    // the shared onClick. Which tab is highlighted follows AppMain.skbFrom, not
                    // ActivityFactory.
                    if (!userIdentity.equals("5")) {
                        if (linear_tab_menu != null) {
                            linear_tab_menu.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {

                                    String formId = formParams.getString("formId");
                                    if (formId != null) {

                                        if (!formId.equals("menu") && formId != null) {
                                            switch (motionEvent.getAction()) {
                                                case MotionEvent.ACTION_DOWN:
                                                    menuImg.setImageResource(R.drawable.tab_icon_home_pre);
                                                    buttonLMenu.setTextColor(Color.parseColor("#333333"));

                                                    break;
                                                case MotionEvent.ACTION_UP:
                                                    if (!"menu".equals(AppMain.getInstance().skbFrom)) {
                                                        menuImg.setImageResource(R.drawable.tab_icon_home_def);
                                                        buttonLMenu.setTextColor(Color.parseColor("#BAC0C2"));
                                                    }

                                                    break;
                                            }
                                        }

                                    }
                                    return false;
                                }
                            });
                            linear_tab_menu.setOnClickListener(this);
                        }


                        if (relative_tab_service != null) {
                            relative_tab_service.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {

                                    String formId = formParams.getString("formId");
                                    if (formId != null) {

                                        if (!formId.equals("carservice_active_top") && formId != null) {
                                            switch (motionEvent.getAction()) {
                                                case MotionEvent.ACTION_DOWN:
                                                    serviceImg.setImageResource(R.drawable.tab_icon_service_pre);
                                                    buttonMCInfo.setTextColor(Color.parseColor("#333333"));
                                                    break;
                                                case MotionEvent.ACTION_UP:
                                                    // Service keeps its pressed look after release when
                                                    // skbFrom is "carservice_active_top", which mirrors
                                                    // the home rule above.
                                                    if (!"carservice_active_top".equals(AppMain.getInstance().skbFrom)) {
                                                        serviceImg.setImageResource(R.drawable.tab_icon_service_def);
                                                        buttonMCInfo.setTextColor(Color.parseColor("#BAC0C2"));
                                                    }
                                                    break;
                                            }
                                        }

                                    }
                                    return false;
                                }
                            });
                            relative_tab_service.setOnClickListener(this);
                        }


                        if (relative_tab_carlife != null) {
                            relative_tab_carlife.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {

                                    String formId = formParams.getString("formId");
                                    if (formId != null) {

                                        if (!formId.equals("owners-car") && formId != null) {
                                            switch (motionEvent.getAction()) {
                                                case MotionEvent.ACTION_DOWN:
                                                    lifeImg.setImageResource(R.drawable.tab_icon_life_pre);
                                                    buttonLod.setTextColor(Color.parseColor("#333333"));

                                                    break;
                                                case MotionEvent.ACTION_UP:
                                                    lifeImg.setImageResource(R.drawable.tab_icon_life_def);
                                                    buttonLod.setTextColor(Color.parseColor("#BAC0C2"));

                                                    break;
                                            }
                                        }

                                    }
                                    return false;
                                }
                            });
                            relative_tab_carlife.setOnClickListener(this);
                        }


                        if (relative_tab_mine != null) {
                            relative_tab_mine.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {

                                    String formId = formParams.getString("formId");
                                    if (formId != null) {

                                        if (!formId.equals("my_info") && formId != null) {
                                            switch (motionEvent.getAction()) {
                                                case MotionEvent.ACTION_DOWN:
                                                    mineImg.setImageResource(R.drawable.tab_icon_my_pre);
                                                    buttonMyDealer.setTextColor(Color.parseColor("#333333"));

                                                    break;
                                                case MotionEvent.ACTION_UP:
                                                    mineImg.setImageResource(R.drawable.tab_icon_my_def);
                                                    buttonMyDealer.setTextColor(Color.parseColor("#BAC0C2"));

                                                    break;
                                            }
                                        }

                                    }
                                    return false;
                                }
                            });
                            relative_tab_mine.setOnClickListener(this);
                        }


                        if (carPosition != null) {
                            carPosition.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {

                                    String formId = formParams.getString("formId");
                                    if (formId != null) {

                                        if (!formId.equals("g_book_top_new") && !formId.equals("g-book") && !formId.equals("action_vehicle_home") && !formId.equals("gbooktop_authorized") && !formId.equals("gbooktop_gbook") && formId != null) {
                                            switch (motionEvent.getAction()) {
                                                case MotionEvent.ACTION_DOWN:
                                                    gbookImg.setImageResource(R.drawable.tab_icon_gbook_pre);
                                                    buttonMCSet.setTextColor(Color.parseColor("#333333"));

                                                    break;
                                                case MotionEvent.ACTION_UP:
                                                    gbookImg.setImageResource(R.drawable.tab_icon_gbook_def);
                                                    buttonMCSet.setTextColor(Color.parseColor("#BAC0C2"));

                                                    break;
                                            }
                                        }

                                    }
                                    return false;
                                }
                            });
                            carPosition.setOnClickListener(this);
                        }

                        // "action_vehicle_home", "servicestop_explain" and "g-book" all highlight
                        // the g_book tab. A value matching no case leaves every tab in its default
                        // look.
                        String skbFrom = AppMain.getInstance().skbFrom;
                        switch (skbFrom) {
                            case "carservice_active_top":
                                serviceImg.setImageResource(R.drawable.tab_icon_service_pre);
                                buttonMCInfo.setTextColor(Color.parseColor("#333333"));
                                break;
                            case "action_vehicle_home":
                            case "servicestop_explain":
                            case "g-book":
                                gbookImg.setImageResource(R.drawable.tab_icon_gbook_pre);
                                buttonMCSet.setTextColor(Color.parseColor("#333333"));
                                break;
                            case "menu":
                                menuImg.setImageResource(R.drawable.tab_icon_home_pre);
                                buttonLMenu.setTextColor(Color.parseColor("#333333"));
                                break;
                        }
                    } else {
                        // Identity "5" gets a home tab that is always highlighted. Its own
                        // listener goes straight to "menulist_nocar" and bypasses onClick, along
                        // with its network checks and overlay. The other tabs are made clickable
                        // but get no listener here.
                        if (linear_tab_menu != null) {

                            menuImg.setImageResource(R.drawable.tab_icon_home_pre);
                            buttonLMenu.setTextColor(Color.parseColor("#333333"));

                            linear_tab_menu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FormItem fi = new FormItem("menulist_nocar");
                                    gotoNextForm(fi);
                                }
                            });

                        }

                        if (relative_tab_service != null) {
                            relative_tab_service.setClickable(true);
                        }

                        if (relative_tab_mine != null) {
                            relative_tab_mine.setClickable(true);
                        }

                        if (carPosition != null) {
                            carPosition.setClickable(true);
                        }

                        if (relative_tab_carlife != null) {
                            relative_tab_carlife.setClickable(true);
                        }

                    }
                }
            }
        } else {
            // Refresh path. It re-reads the user and redoes only the g_book visibility, using the
            // same rules as the first build.
            gbook = AppMain.getGBookUser();
            if (gbook != null) {
                flag = gbook.getUserIdentity();
                navistate = gbook.getNaviStatus();
                CAR_LOCATION = gbook.getCAR_LOCATION();
                CAR_INFORMATION = gbook.getCAR_INFORMATION();
                CAR_SETTING = gbook.getCAR_SETTING();
                if (CAR_INFORMATION == null || CAR_INFORMATION.equals("")) {
                    CAR_INFORMATION = "0";
                }
                if (CAR_LOCATION == null || CAR_LOCATION.equals("")) {
                    CAR_LOCATION = "0";
                }
                if (CAR_SETTING == null || CAR_SETTING.equals("")) {
                    CAR_SETTING = "0";
                }
            }
            RelativeLayout carPosition = (RelativeLayout) findViewById(R.id.g_book_layout);

            if (gbook != null && carPosition != null) {
                if (flag != null && !flag.equals("")) {
                    if (flag.equals("3")) {
                        if (navistate.equals("0")) {
                            carPosition.setVisibility(View.VISIBLE);
                        } else {
                            if (CAR_LOCATION.equals("1") || CAR_SETTING.equals("1")
                                    || CAR_INFORMATION.equals("1")
                            ) {
                                carPosition.setVisibility(View.VISIBLE);
                            } else {
                                carPosition.setVisibility(View.GONE);
                            }
                        }

                    }
                }
            }
            if (gbook != null && carPosition != null) {
                if ("2".equals(gbook.getServiceStopped())) {
                    carPosition.setVisibility(View.GONE);
                }
            }
        }


    }


    public void GetRedNumNew(Context context, String response) {
        // Util.RedText extracts the text, and InsurancePointConnector fills RedPushNum from it.
        // The counts go into AppMain's badge fields.
        String txt = Util.RedText(context, response);

        RedPushNum rpn = new RedPushNum();
        InsurancePointConnector.getInstance()
                .receiveGengXinPushRedNumInfo(txt, rpn);

        String gbTabList = GbmoInterface.getServiceValue("40001");

        // Each count is converted with Integer.parseInt, so every count read here must be a
        // decimal string. A null or any other text throws NumberFormatException.
        AppMain.getInstance().zixunnum =
                Integer.parseInt(rpn.getMKT_COUNT());
        AppMain.getInstance().activenum =
                Integer.parseInt(rpn.getSER_COUNT());
        AppMain.getInstance().luxiannum =
                Integer.parseInt(rpn.getTRA_COUNT());
        AppMain.getInstance().xianxingnum =
                Integer.parseInt(rpn.getLIM_COUNT());
        AppMain.getInstance().shijiannum =
                Integer.parseInt(rpn.getTRF_COUNT());
        // The traffic total is always route plus restriction plus incident counts, whatever the
        // service list below says.
        AppMain.getInstance().jiaotongnum = AppMain.getInstance().luxiannum
                + AppMain.getInstance().xianxingnum
                + AppMain.getInstance().shijiannum;

        AppMain.getInstance().faulwarnum =
                Integer.parseInt(rpn.getFAULTWAR_COUNT());  //故障警报
        AppMain.getInstance().monupdnum =
                Integer.parseInt(rpn.getMONUPD_COUNT());  //远程监测
        int sum = 0;


        // When service "40001" lists item keys, the total adds only the listed counts. Example:
        // "ITEM1,ITEM3" with zixun 2 and luxian 5 gives 7. A key listed twice is added twice, and
        // unknown keys add nothing.
        if (gbTabList != null && !"".equals(gbTabList)) {
            String[] arrayItem = gbTabList.split(",");
            if (arrayItem != null && arrayItem.length > 0) {
                for (int j = 0; j < arrayItem.length; j++) {

                    if ("ITEM1".equals(arrayItem[j])) {
                        sum = sum + AppMain.getInstance().zixunnum;
                    }
                    if ("ITEM2".equals(arrayItem[j])) {
                        sum = sum + AppMain.getInstance().activenum;
                    }
                    if ("ITEM3".equals(arrayItem[j])) {
                        sum = sum + AppMain.getInstance().luxiannum;
                    }
                    if ("ITEM4".equals(arrayItem[j])) {
                        sum = sum + AppMain.getInstance().xianxingnum;
                    }
                    if ("ITEM5".equals(arrayItem[j])) {
                        sum = sum + AppMain.getInstance().shijiannum;
                    }
                }
            }
            AppMain.getInstance().zongnum = sum;
        } else {
            // With no list, the total falls back to traffic plus the two message counts.
            AppMain.getInstance().zongnum = AppMain.getInstance().jiaotongnum
                    + AppMain.getInstance().zixunnum + AppMain.getInstance().activenum;
        }

        AppMain.getInstance().gbooknum =
                Integer.parseInt(rpn.getOPS_COUNT());
        if (rpn.getFAULTWAR_COUNT() != null) {
            AppMain.getInstance().faulwarnum = Integer.parseInt(rpn.getFAULTWAR_COUNT());
        }

        if (rpn.getMONUPD_COUNT() != null) {
            AppMain.getInstance().monupdnum = Integer.parseInt(rpn.getMONUPD_COUNT());
        }

        // The second g_book badge total is the fault-warning count plus the remote-monitoring
        // count.
        AppMain.getInstance().gbooknum1 = AppMain.getInstance().faulwarnum
                + AppMain.getInstance().monupdnum;

    }

    protected void removeTabMenuBar(int resId) {
        // 底部メニューバーを非表示
        LinearLayout menuLayout = (LinearLayout) findViewById(resId);
        // The menu container's bottom margin is set to 0 so it reaches the screen bottom once the
        // tab bar is gone.
        if (menuLayout != null) {
            RelativeLayout.LayoutParams menuLayoutParams =
                    (RelativeLayout.LayoutParams) menuLayout.getLayoutParams();
            menuLayoutParams.bottomMargin = 0;
            menuLayout.setLayoutParams(menuLayoutParams);
        }

        RelativeLayout menuMainLayout =
                (RelativeLayout) BaseFormActivity.this
                        .findViewById(R.id.RelativeLayoutForm);
        // Removes the inflated bottom bar from the form root when it is present. When it is absent
        // nothing changes.
        if (menuMainLayout != null) {
            LinearLayout menuGLinkLayout =
                    (LinearLayout) menuMainLayout
                            .findViewById(R.id.LinearLayoutMenuBtnGLink);
            if (menuGLinkLayout != null) {
                menuMainLayout.removeView(menuGLinkLayout);
            }
        }
    }

    private AdapterView.OnItemClickListener itemClickListener
            = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // While loading, taps are dropped. An item with a null or empty action is ignored, and
            // the rest go to gotoNextForm, so a "dial" item opens the dialer.
            if (!loading) {
                // キーを閉じる
                hideKeyboard();
                FormAdapter adapter = (FormAdapter) parent.getAdapter();
                FormItem item = (FormItem) adapter.getItem(position);

                if (item != null) {
                    if (item.getAction() != null && !item.getAction().equals("")) {
                        gotoNextForm(item);
                    }
                }
            }
        }

    };

    @Override
    public void onBackPressed() {
        if (!isBackButtonOFF)
            super.onBackPressed();
    }

    /**
     * 更新ダイアログを表示(必須更新)
     */
    Dialog createComUpdateDialog() {
        // The dialog cannot be cancelled and has only an update button, so the user cannot dismiss
        // it without going to "version-up-link".
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(this.getString(R.string.form_msg_upgrade2))
                .setCancelable(false)
                .setPositiveButton(
                        this.getString(R.string.form_btn_var_up_execute),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                FormItem formItem =
                                        new FormItem("version-up-link");
                                gotoNextForm(formItem);
                            }
                        });

        return builder.create();
    }

    /**
     * 更新ダイアログを表示(任意更新)
     */
    Dialog createUpdateDialog() {
        // Also cannot be cancelled, but adds a cancel button that only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(this.getString(R.string.form_msg_upgrade1))
                .setCancelable(false)
                .setPositiveButton(
                        this.getString(R.string.form_btn_var_up_execute),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                FormItem formItem =
                                        new FormItem("version-up-link");
                                gotoNextForm(formItem);
                            }
                        })
                .setNegativeButton(
                        this.getString(R.string.form_btn_var_up_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                dialog.cancel();
                            }
                        });

        return builder.create();
    }

    protected void showComUpdateDialog() {
        // Passes null as the second button text. Confirming opens "version-up-link".
        DialogHint.showCustomService(this, getResources().getString(R.string.form_msg_upgrade2),
                getResources().getString(R.string.form_btn_var_up_execute),null,0,
                new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        FormItem formItem =
                                new FormItem("version-up-link");
                        gotoNextForm(formItem);
                    }
                }

        );
    }

    protected boolean showUpdateDialog() {
        // Uses the same message string as the mandatory dialog but adds a cancel text. It always
        // returns true.
        DialogHint.showCustomService(this, getResources().getString(R.string.form_msg_upgrade2),
                getResources().getString(R.string.form_btn_var_up_execute),getResources().getString(R.string.form_btn_var_up_cancel),0,
                new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        FormItem formItem =
                                new FormItem("version-up-link");
                        gotoNextForm(formItem);
                    }
                }

        );
        return true;
    }

    /**
     * Also passes the caller's listener to DialogHint. Confirming first clears
     * LoginSplashActivity.isShowUpdateDialog and then opens "version-up-link".
     */
    protected boolean showUpdateDialog(DialogHint.OnClickOKListener mOnClickOKListener){
        DialogHint.showCustomService(this, getResources().getString(R.string.form_msg_upgrade2),
                getResources().getString(R.string.form_btn_var_up_execute),getResources().getString(R.string.form_btn_var_up_cancel),0,
                new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        LoginSplashActivity.isShowUpdateDialog = false;
                        FormItem formItem =
                                new FormItem("version-up-link");
                        gotoNextForm(formItem);
                    }
                },mOnClickOKListener

        );
        return true;
    }


    protected void showComUpdateDialog(Context context) {
        DialogHint.showCustomService(context, getResources().getString(R.string.form_msg_upgrade2),
                getResources().getString(R.string.form_btn_var_up_execute),null,0,
                new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        // Before going to the update link, the cache kept for the logged-in user's
                        // guid and VIN is partly deleted, on the UI thread and between showing and
                        // dismissing the loading dialog.
                        LoginSplashActivity.isShowUpdateDialog = false;
                        dialogHelp.showLoadDialog(BaseFormActivity.this);
                        GBookUser loginUser = AppMain.getGBookUser();
                        if (loginUser != null) {
                            String guid = loginUser.getUserGuid();
                            String vin = loginUser.getVIN();
                            new CacheClearHelp().deletePartCache(BaseFormActivity.this, guid, vin);
                        }
                        dialogHelp.dismissLoadDialog();
                        FormItem formItem =
                                new FormItem("version-up-link");
                        gotoNextForm(formItem);
                    }
                }

        );
    }

    protected void gotoSmartGBOOKDownloadSite() {
        // The download site URL comes from Constants.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.URL_DOWN_LOAD_SMART_GBOOK));
        startActivity(intent);
    }

    protected void addBlockLayout(ViewGroup layout) {
        if (layout != null) {
            // Inflates the click-block overlay as a child of the given layout. checkBlockLayout
            // and the remove methods find it by relativeLayoutClickBlock.
            this.getLayoutInflater().inflate(
                    R.layout.formitem_click_block_layout, layout);
        }
    }

    /**
     * isProcessing is reset even when the layout is null or holds no overlay.
     */
    protected void removeBlockLayout(ViewGroup layout) {
        if (layout != null){
            View block = layout.findViewById(R.id.relativeLayoutClickBlock);
            if (block != null) {
                layout.removeView(block);
            }
        }
        isProcessing = false;
    }

    protected boolean checkBlockLayout(ViewGroup layout) {
        // The overlay's presence is the "busy" marker that onClick tests to drop a second tap. A
        // null layout counts as not busy.
        if(layout != null){
            View block = layout.findViewById(R.id.relativeLayoutClickBlock);
            return block != null;
        }else{
            return false;
        }

    }

    /**
     * ローディング用ブロックレイアウトが残っていたら削除する
     */
    public static void removeProcessing() {
        // This is static, so it works without an activity reference. It acts on the last form root
        // stored in relativeForm, and when that is null it only clears isProcessing.
        if (relativeForm != null) {
            View block = relativeForm.findViewById(R.id.relativeLayoutClickBlock);
            if (block != null) {
                relativeForm.removeView(block);
            }
        }
        isProcessing = false;
    }

    protected void showExpirationDateDialog(){

        // Builds a new dialog on every call and shows it at once.
        Dialog dialog = createExpirationDateDialog();
        dialog.show();

    }

    Dialog createExpirationDateDialog(){

        // Inflated with a null parent because the builder, not a view tree, hosts it. The checkbox
        // is read from this view when a button is pressed.
        final View dialogView = getLayoutInflater().inflate(R.layout.gbook_continued_use_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        builder.setView(dialogView)
                .setPositiveButton(
                        this.getString(R.string.form_btn_exp_execute),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                // Both buttons save the checkbox state as "showNextTime" in
                                // "PrefApp" with commit, which writes synchronously. Only the
                                // positive button then opens the continued-use form.
                                CheckBox checkbox = (CheckBox) dialogView.findViewById(R.id.address_item_default);
                                SharedPreferences.Editor editor = getSharedPreferences("PrefApp", 0).edit();
                                editor.putBoolean("showNextTime", checkbox.isChecked());
                                editor.commit();

                                FormItem formItem =
                                        new FormItem("setting-gbook-continued_use");
                                gotoNextForm(formItem);
                            }
                        })
                .setNegativeButton(
                        this.getString(R.string.form_btn_exp_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                CheckBox checkbox = (CheckBox) dialogView.findViewById(R.id.address_item_default);
                                SharedPreferences.Editor editor = getSharedPreferences("PrefApp", 0).edit();
                                editor.putBoolean("showNextTime", checkbox.isChecked());
                                editor.commit();
                                dialog.cancel();
                            }
                        });

        return builder.create();

    }


    /**
     * Its public void (View) signature is what a layout's android:onClick attribute needs. It
     * simply closes the screen.
     */
    public void back(View view) {
        finish();
    }

    public Tracker getTracker() {
        // The tracker comes from the Application object, which must be an AppMain for this cast to
        // work.
        return ((AppMain) getApplication()).getTracker();
    }

    /**
     * 通常ログインを再実行し、結果に応じて処理を続行する
     */
    protected void loginRegularNoNetWork(final String clickType, final  int type, final  String data, final View view){
        // The loading dialog stays up until the task reports back. TASK_OK goes to
        // handleLoginResponseNoNetwork with the original click details, and TASK_OUT_OF_SERVICE
        // shows E99999. Any other result only closes the loading dialog.
        authDialog.showLoadDialog(this);
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                authDialog.dismissLoadDialog();
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        handleLoginResponseNoNetwork((String) msg.obj, clickType, type, data, view);
                        break;
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        DialogHint.showPromptDialogBlueBtn(BaseFormActivity.this, null, "E99999");
                        break;
                }
            }
        };
        // Runs "serviceLoginRegular" through AsyncTaskManager, with null for the first two
        // arguments and the strings "true" and "4" for the rest.
        new AsyncTaskManager(this, "serviceLoginRegular", handler, false, false)
                .execute(new String[]{null, null, "true", "4"});
    }


    public static boolean  checkData(GBookUser user1,GBookUser user2){
        // Every field listed here must match by equals. A change in card, VIN, plan, phone, guid,
        // identity, enterprise, activation, password or service forces a new login.
        if(user1.getCardId().equals(user2.getCardId())&&user1.getVIN().equals(user2.getVIN())
                &&user1.getAuthNaviPlan().equals(user2.getAuthNaviPlan())&&user1.getPHONE_NUMBER().equals(user2.getPHONE_NUMBER())
                &&user1.getUserGuid().equals(user2.getUserGuid())&&user1.getUserIdentity().equals(user2.getUserIdentity())
                &&user1.getUserOrenterPrise().equals(user2.getUserOrenterPrise())&&user1.getActivated().equals(user2.getActivated())
                &&user1.getUserPassword().equals(user2.getUserPassword())
                &&user1.getServiceName().equals(user2.getServiceName())&&user1.getServiceFlg().equals(user2.getServiceFlg())){
            // The DCM type counts as unchanged when the two values are equal, or when user1 has ""
            // and user2 has null. Example: "" against null passes, and "1" against "2" returns
            // false.
            if(!user1.getDcmType().equals(user2.getDcmType())){
                if(!("".equals(user1.getDcmType())&&user2.getDcmType()==null)){
                    return false;
                }
            }
            if(!user1.getDcmModelYear().equals(user2.getDcmModelYear())){
                if(!("".equals(user1.getDcmModelYear())&&user2.getDcmModelYear()==null)){
                    return false;
                }
            }
            // The navi status and ops permission are checked last. Only when both match is the new
            // user treated as the same account.
            if(user1.getNaviStatus().equals(user2.getNaviStatus())&&user1.getAuthOpsUse().equals(user2.getAuthOpsUse())){
                return true;
            }
        }
        return false;
    }

    private void handleLoginResponseNoNetwork(String responseString,String clickType, int toBeNewPage,String tobeNewData, View tobeNewView){
        GBookUser gbookuser = new GBookUser();
        String errorCode = null;
        errorCode = AuthConnector.getInstance().receiveLogin(responseString, gbookuser);
        // "001000" is the success code. If the fresh user differs from the cached one in any field
        // checkData compares, the user must confirm a forced logout and lands on the "login" form.
        if ("001000".equals(errorCode)) {
            if(!checkData(AppMain.getGBookUser(),gbookuser)){
                DialogHint.showTipsDialogConfirmBtn(BaseFormActivity.this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        //清除用户登录信息数据
                        AppMain.getInstance().isLogin = false;
                        ActivityFactory.getInstance().clearLogin(BaseFormActivity.this);
                        //第三方登出操作
                        DkHelp.DkLoginOut();
                        AppMain.getInstance().isShowEmDialog = false;
                        FormItem formItem = new FormItem("login");
                        Bundle bundle = prepareNextFormParams(formItem);
                        ActivityFactory.getInstance().gotoFinishForm(BaseFormActivity.this, bundle);
                    }
                },"1C1827","您的账号权限已变更，请重新登录");
            }else {

                // Success: the new user replaces the cached one, the other SDKs are started,
                // service data is stored, SSO and GAT services restart, the push token is
                // registered when a device id exists, and the user and last auto-login are saved.
                AppMain.setGBookUser(gbookuser);
                AppMain.getInstance().initOthersSdk();
                GbookServiceHelp gbsh = new GbookServiceHelp();
                gbsh.addServiceDataLogin(responseString);
                AppMain.getInstance().isLogin = true;

                DkHelp.getDkToken(getApplicationContext());
                ActivityFactory.getInstance().stopSSOService(BaseFormActivity.this);
                ActivityFactory.getInstance().startSSOService(BaseFormActivity.this);
                ActivityFactory.getInstance().stopGATService(BaseFormActivity.this);
                ActivityFactory.getInstance().startGATService(BaseFormActivity.this);
                if (AppMain.getInstance().pushDeviceId != null && !"".equals(AppMain.getInstance().pushDeviceId)){
                    SetPushToken.SetPushTokenToBda(BaseFormActivity.this, AppMain.getInstance().pushDeviceId);
                }
                AuthConnector.getInstance().saveLastAutoLogin(BaseFormActivity.this);

                AuthConnector.getInstance().saveGBookUser(BaseFormActivity.this,
                        gbookuser);

                LoginStatus loginStatus = AppMain.getLoginStatus();
                // The steps below run only when a LoginStatus exists: authorise, sync the
                // Bluetooth settings, refresh the navigation user and replay the original action.
                if (loginStatus != null) {
                    loginStatus.setAuthorized(true);
                    AppMain.setLoginStatus(loginStatus);
                    AuthConnector.getInstance().updateLoginStatus(
                            BaseFormActivity.this, loginStatus.getStatus());

                    SharedPreferences prefs =
                            getSharedPreferences("PrefSettings",
                                    MODE_PRIVATE);
                    int btFlag =
                            prefs.getInt("settingsBluetoothTarget", -1);

                    // Keeps the Bluetooth settings in line with the device. A non-target device
                    // that stored target 1 gets both keys set to -1. A target device that did not
                    // store 1 gets both set to 1.
                    if (!AppMain.isBluetoothTargetDevice()) {
                        if (btFlag == 1) {
                            Log4z.trace("### LoginSplashActivity.handleLoginResponse: "
                                    + "Disabled bluetooth");
                            SharedPreferences.Editor editor =
                                    prefs.edit();
                            editor.putInt("settingsBluetooth", -1);
                            editor.putInt("settingsBluetoothTarget", -1);
                            editor.commit();
                        }
                    } else {
                        if (btFlag != 1) {
                            Log4z.trace("### LoginSplashActivity.handleLoginResponse: "
                                    + "Enabled bluetooth");
                            SharedPreferences.Editor editor =
                                    prefs.edit();
                            editor.putInt("settingsBluetooth", 1);
                            editor.putInt("settingsBluetoothTarget", 1);
                            editor.commit();
                        }
                    }
                    // 全力案内会员状态刷新
                    getZenryokuUserInfo(BaseFormActivity.this, false, new Handler(
                            Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            AppMain.setNowUnderAutoLogin(false);
                        }
                    });
                    // A tab click is replayed through onClick, whose isLogin guard now passes, so
                    // the navigation finishes. The three menu list screens instead get
                    // refreshRequest with the saved arguments.
                    if("tab_click".equals(clickType)) {
                        onClick(tobeNewView);
                    } else if (this instanceof MenuListActivity || this instanceof MenuListNoCarActivity||this instanceof MenuListTouristActivity) {
                        refreshRequest(clickType, toBeNewPage, tobeNewData, tobeNewView);
                    }
                }
            }
        } else {
            // Error codes "30" and "31" show the no-network dialog and nothing else. "299999"
            // shows the permission-changed message, but without logging out.
            if (errorCode.equals(Integer.toString(30))
                || errorCode.equals(Integer.toString(31))) {
                DialogHint.showTipsDialogConfirmBtn(BaseFormActivity.this, null, "CONNECTFAILED", getResources().getString(R.string.text_nonetwork));
            }else if(errorCode.equals("299999")){
                DialogHint.showTipsDialogConfirmBtn(BaseFormActivity.this, null, "1C1827", "您的账号权限已变更，请重新登录");
            } else {
                // Every other error ends auto-login and deauthorises. When a LoginStatus exists,
                // it also forces a logout through the confirmation dialog.
                AppMain.setNowUnderAutoLogin(false);
                LoginStatus loginStatus = AppMain.getLoginStatus();
                if (loginStatus != null) {
                    loginStatus.setAuthorized(false);
                    AppMain.setLoginStatus(loginStatus);
                    AuthConnector.getInstance().updateLoginStatus(
                            BaseFormActivity.this, loginStatus.getStatus());

                    DialogHint.showTipsDialogConfirmBtn(BaseFormActivity.this, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            //清除用户登录信息数据
                            AppMain.getInstance().isLogin = false;
                            ActivityFactory.getInstance().clearLogin(BaseFormActivity.this);
                            //第三方登出操作
                            DkHelp.DkLoginOut();
                            AppMain.getInstance().isShowEmDialog = false;
                            FormItem formItem = new FormItem("login");
                            Bundle bundle = prepareNextFormParams(formItem);
                            ActivityFactory.getInstance().gotoFinishForm(BaseFormActivity.this, bundle);
                        }
                    },"1C1827","您的账号权限已变更，请重新登录");
                }
            }
        }
    }


    protected void getToken() {
        // The token URL comes from service "99005", with Constants.GET_TOKEN as the fallback when
        // that URL is empty.
        String accessTokenUrl = GbmoInterface.getServiceUrl("99005");
        if (TextUtils.isEmpty(accessTokenUrl)){
            accessTokenUrl = Constants.GET_TOKEN;
        }
        // The standard request header is built with an empty argument, and APP_ID "0" is added.
        HashMap<String,String> mPostTokenHead = HttpRequest.requestNdmsHeader("");
        mPostTokenHead.put("APP_ID","0");
        RetrofitHelpHomelink.getRequestApiHomelink().getToken(accessTokenUrl,
                HttpRequest.getJsonEmpty(), mPostTokenHead)
                .enqueue(new retrofit2.Callback<GetTokenBean>() {
                    @Override
                    public void onResponse(Call<GetTokenBean> call, Response<GetTokenBean> response) {
                        // The token is stored only when the response succeeds and includes a
                        // token. It is saved under "TOKEN" with apply, which writes in the
                        // background, and then handed to the subclass hook. Failures are ignored.
                        if (response.isSuccessful()) {
                            if(response.body() != null) {
                                if (response.body().getData() != null && response.body().getData().getAccesstoken() != null) {
                                    getSharedPreferences("TOKEN", 0).edit()
                                            .putString("TOKEN", response.body().getData().getAccesstoken()).apply();
                                    setAccessTokenStr(response.body().getData().getAccesstoken());
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<GetTokenBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Hook for subclasses that need the fresh token. The default does nothing.
     */
    protected void setAccessTokenStr(String accessTokenStr) {

    }
    /**
     * Called after a successful re-login on the three menu list screens, with the saved click
     * details. The default does nothing.
     */
    protected void refreshRequest(String clickType, int toBeNewPage, String tobeNewData, View tobeNewView){

    }

    /**
     * Marks in AppMain that the app was opened from a vendor push channel and keeps the extras
     * there for later handling.
     */
    private PopupNotifyClick popupNotifyClick = new PopupNotifyClick(new PopupNotifyClickListener() {

        @Override
        public void onSysNoticeOpened(String title, String summary, Map<String, String> extras) {
            LogUtils.dTag("pushDebug", "from third", "category:" + extras.get("category"), "data:" + new Gson().toJson(extras));
            AppMain.getInstance().isFromMiChannel = true;
            AppMain.getInstance().thirdPushExtras = extras;
        }
    });

    @Override
    public void onNotPushData(Intent arg0) {
        // Both push-helper failure callbacks only write to the log. No dialog or navigation
        // follows.
        Log.e("thirdPush", "不是推送数据");
    }

    @Override
    public void onParseFailed(Intent intent) {
        Log.e("thirdPush", "推送数据解密失败:"+new Gson().toJson(intent));
    }

    protected void initialGBookInfo(){
        // Refreshes only the cached user. flag, navistate and the CAR_* copies keep the values
        // they had.
        gbook = AppMain.getGBookUser();
    };

    /**
     * Bundle keys. FORM_DATA and FORM_PARAMS are read from the intent extras in launchForm, and
     * PARAM_RESID and PARAM_FORMTITLE from the formParams bundle.
     */
    protected static final String FORM_DATA = "formData";
    protected static final String FORM_PARAMS = "formParams";
    protected static final String PARAM_RESID = "resId";
    protected static final String KEY_ITEM_ID = "itemId";
    protected static final String KEY_CUSTOMIZE_ID = "customizeId"; // 标准/定制 标识
    protected static final String KEY_MESSAGE = "message";
    protected static final String KEY_ITEM_NAME = "itemName";
    protected static final String KEY_DATETIME = "datetime";
    protected static final String KEY_MODIFYORDER_CONT = "modifycont";
    protected static final String KEY_MODIFYORDER_REMARK = "modifyremark";
    protected static final String KEY_MODIFYORDER_TIME = "modifytime";
    protected static final String KEY_REMOTE_INFO = "remoteInfo";
    protected static final String KEY_REQUEST_STATUS = "requestStatus";
    protected static final String KEY_TYPE_TYPECODE = "typecode";
    protected static final String KEY_TYPE_VALUE = "typevalue";
    public static final String ROUTE_PLAN_NODE = "routePlanNode";
    public static final String KEY_RECEIVES = "receives";
    public static final String PARAM_FORMTITLE = "formTitle";
    protected static final String PARAM_FORMBUTTONTEXT = "formButtonText";
    protected static final String PARAM_FORMID = "formId";
    protected static final String PARAM_FORMITEM = "formItem";
    protected static final String PARAM_FROM_SPLASH = "fromSplash";
    protected static final String PARAM_G_BOOK_USER = "gBookUser";
    protected static final String PARAM_HIDE_TAB_MENU = "hideTabMenu";
    protected static final String PARAM_LAST_ACTION = "lastAction";
    protected static final String PARAM_NEED_AGREEMENT = "needAgreement";
    protected static final String PARAM_RAWHTML = "rawHtml";
    protected static final String PARAM_URL = "url";
    protected static final String PARAM_FORMITEM_OPTION_LIST =
            "formItemOptionList";
    protected static final String PARAM_FORMITEM_LIST = "formItemList";
    protected static final String PARAM_ZENRYOKU_USER = "zenryokuUser";
    protected static final String PARAM_GAZOO_USER = "gazooUser";
    protected static final String PARAM_FORMITEM_CHILD_LIST =
            "formItemChildList";
    protected static final String KEY_GROUP_ID = "groupId";
    protected static final String KEY_GROUP_NAME = "groupName";
    /**
     * Key in FormItem.map for the "lat,lon" string that runZenryoku splits into coordinates.
     */
    public static final String KEY_LOCATION = "location";
    protected static final String KEY_SPOT_NAME = "spotName";
    /**
     * Key in FormItem.map for the phone number that runZenryoku sends as dtel for the destination.
     */
    protected static final String KEY_TELNO = "telno";
    protected static final String KEY_ITEMS_SET_KIND = "itemsSetKind";
    protected static final String TRAFFIC_LIMIT_CITY_CODE = "traffic_limit_city_code";
    protected static final String TRAFFIC_LIMIT_CITY_NAME = "traffic_limit_city_name";
    protected static final String TRAFFIC_WAY_PREICTED_INPUT_TYEP = "traffic_way_preicted_input_tyep";
    protected static final String TRAFFIC_WAY_PREICTEND_INPUTBOX = "traffic_way_preictend_inputbox";
    protected static final String TRAFFIC_WAY_PREICTEND_START = "traffic_way_preintend_start";
    protected static final String TRAFFIC_WAY_PREICTEND_START_TIME = "traffic_way_preictend_start_time";
    protected static final String TRAFFIC_WAY_PREICTEND_STOP = "traffic_way_preictend_stop";
    public static final String BaiduTTS_Id = "YOUR_BAIDU_TTS_APP_ID";
    public static final String BaiduTTS_AppKey = "YOUR_BAIDU_TTS_APP_KEY";
    public static final String BaiduTTS_secretKey = "YOUR_BAIDU_TTS_SECRET_KEY";
    // ↓ オプション選択項目用---------------
    protected static final String KEY_SET_ITEM_ID = "setItemId";
    protected static final String KEY_SET_ITEM_NAME = "setItemName";
    protected static final String KEY_SET_ITEM_EDITABLE = "itemEditable";

    /**
     * 次画面に渡すデータを生成する処理。(オーバーライドして使用)
     *
     * @param item
     * @param phandler
     * @return
     */
    protected void prepareNextFormData(FormItem item, Bundle params, Handler phandler) {

    }

    public void requestDkKeyInfo(final Observer<Bundle> observer,String vin1){
        // Removing the observer before adding it keeps a single registration when this is called
        // repeatedly with the same observer. observeForever is not tied to a lifecycle, so the
        // caller has to remove it. The request is then broadcast with the VIN.
        ModuleCall.get("key_get_dk_info_resp",
                Bundle.class).removeObserver(observer);
        ModuleCall.get("key_get_dk_info_resp",
                Bundle.class).observeForever(observer);

        Bundle bundle = new Bundle();
        bundle.putString("leb_ipc_vin", vin1);//传送VIN
        bundle.putInt("key_type",0);// 发过去请求指令:0  K锁信息:1   设置自动连接:2   CN车辆列表:3
        ModuleCall.get("key_get_dk_info").broadcast(bundle);
    }

    //    当请求Key指令的时候，监听远程Key指令列表
    public void requestDkRemoteOperates(final Observer<Bundle> observer,String vin2){
        // Same remove-then-observe pattern for the remote command list response, followed by a
        // request broadcast with the VIN.
        ModuleCall.get("key_get_cmd_list_resp",
                Bundle.class).removeObserver(observer);
        ModuleCall.get("key_get_cmd_list_resp",
                Bundle.class).observeForever(observer);

        Bundle bundle = new Bundle();
        bundle.putString("leb_ipc_vin", vin2);//传送VIN
        bundle.putInt("key_type",0);// 发过去请求指令:0  K锁信息:1   设置自动连接:2   CN车辆列表:3
        ModuleCall.get("key_get_cmd_list").broadcast(bundle);
    }

    //    当请求蓝牙连接状态的时候，监听蓝牙连接状态结果
    public void requestDkConnectionState(final Observer<Bundle> observer,String vin3){
        // Same pattern for the Bluetooth connection state response.
        ModuleCall.get("key_get_connection_state_resp",
                Bundle.class).removeObserver(observer);
        ModuleCall.get("key_get_connection_state_resp",
                Bundle.class).observeForever(observer);

        Bundle bundle = new Bundle();
        bundle.putString("leb_ipc_vin", vin3);//传送VIN
        bundle.putInt("key_type",0);// 发过去请求指令:0  K锁信息:1   设置自动连接:2   CN车辆列表:3
        ModuleCall.get("key_get_connection_state").broadcast(bundle);
    }

    //    获取CN车辆列表
    public void requestDkCarList(final Observer<Bundle> observer,String vin4){
        // Same pattern for the vehicle list response.
        ModuleCall.get("key_get_vehicle_list_resp",
                Bundle.class).removeObserver(observer);
        ModuleCall.get("key_get_vehicle_list_resp",
                Bundle.class).observeForever(observer);

        Bundle bundle = new Bundle();
        bundle.putString("leb_ipc_vin", vin4);//传送VIN
        bundle.putInt("key_type",0);// 发过去请求指令:0  K锁信息:1   设置自动连接:2   CN车辆列表:3
        ModuleCall.get("key_get_vehicle_list").broadcast(bundle);
    }

    //    监听蓝牙连接状态
    public void ConnectStateListener(final Observer<Bundle> observer,String vin5){
        // Same pattern for connection events. The broadcast carries only the VIN, with no
        // key_type.
        ModuleCall.get("key_on_connect_resp",
                Bundle.class).removeObserver(observer);
        ModuleCall.get("key_on_connect_resp",
                Bundle.class).observeForever(observer);
        Bundle bundle = new Bundle();
        bundle.putString("leb_ipc_vin", vin5);//传送VIN
        ModuleCall.get("key_on_connect").broadcast(bundle);
    }

    //    监听车辆信息
    public void VehicleDataListener(final Observer<Bundle> observer,String vin6){
        // Same pattern for incoming vehicle data. Like the connection listener, it sends only the
        // VIN.
        ModuleCall.get("key_on_receive_data_resp",
                Bundle.class).removeObserver(observer);
        ModuleCall.get("key_on_receive_data_resp",
                Bundle.class).observeForever(observer);
        Bundle bundle = new Bundle();
        bundle.putString("leb_ipc_vin", vin6);//传送VIN
        ModuleCall.get("key_on_receive_data").broadcast(bundle);
    }

    //    当选择CN车辆列表中某辆车连接时
    public void ConnectVehicle(String vin7){
        // Fire-and-forget connect request. No observer is registered, so any result has to come
        // through the connection listener.
        Bundle bundle = new Bundle();
        bundle.putString("leb_ipc_vin", vin7);//传送VIN
        bundle.putInt("key_type",0);// 发过去请求指令:0  K锁信息:1   设置自动连接:2   CN车辆列表:3
        ModuleCall.get("key_connect_vehicle").broadcast(bundle);
    }

    /**
     * 免登免密续约处理
     */
    public void contractRenewal(final Observer<Bundle> observer){
        // Only registers the observer on "contract_renewal". Nothing is broadcast, so this waits
        // for events sent from elsewhere.
        ModuleCall.get("contract_renewal",
                Bundle.class).removeObserver(observer);
        ModuleCall.get("contract_renewal",
                Bundle.class).observeForever(observer);
    }


    /**
     * Empty default. Subclasses that register themselves for checkbox changes override it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }


    /**
     * Called from launchForm after any resId layout is set and before controls are bound, so an
     * override can set or change the content view.
     */
    protected void patchContentView() { // 子类自定义contentView用

    }
    //activity中所需的补丁数据,在子类有需求情况下抽象
    protected Bundle prepareFormParams(){
        return null;
    }
    //activity中所需的补丁数据,在子类有需求情况下抽象
    protected ArrayList<FormItem> prepareFormData(){
        return null;
    }
}
