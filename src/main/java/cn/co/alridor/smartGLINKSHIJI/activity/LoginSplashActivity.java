/*
 * Runs the app's startup screen. It normalizes the cached login number and installs the service
 * key. It takes the user through the privacy and usage agreement dialogs, checks the server for
 * app, agreement and message-text versions, and then routes to login, the menu, a vehicle home
 * screen or a push target. Most routes are taken at once only when isAnimFinish is true and
 * isUpdate is false; otherwise the target is parked in goToAction with a mode in gotoTyep, and
 * gotoNextPage releases it once the version dialogs close. Saved credentials drive a background
 * auto-login whose status code picks a route or an error dialog; offline, stored user data picks
 * the route.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.common.arouter.BundleBuilder;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.SetPushToken;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.LoginStatus;
import cn.co.alridor.smartGLINKSHIJI.net.ServiceKey;
import cn.co.alridor.smartGLINKSHIJI.net.ZenryokuUser;
import cn.co.alridor.smartGLINKSHIJI.push.PushPlusUtil;
import cn.co.alridor.smartGLINKSHIJI.push.Router;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.MsgVerBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.VerCodeBean;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;
import cn.co.alridor.smartGLINKSHIJI.util.app.Util;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.module.communication.ModuleCall;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import org.piwik.sdk.extra.TrackHelper;

/**
 * Splash登录页面
 */
public class LoginSplashActivity extends BaseFormActivity implements LifecycleOwner {
    // 显示时间长度 1000ms = 1s
    private static final int DELAY_TIME = 1000;

    private String category1;
    private boolean isFromPushMessage;
    private String requestId1;

    /**
     * Lifecycle handed out by getLifecycle. In this class it is moved only in onDestroy, straight
     * to ON_DESTROY and DESTROYED, so observers bound through it see no earlier events from this
     * code.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Latest message-text version reported by service 57001. getMsgVerInfo parses it as a float
     * and compares it with the msgVer value stored in preferences to decide whether the full
     * message list must be downloaded again.
     */
    private float newVer;

    // 登录状态
    private LoginStatus loginStatus = null;

    // 开机启动模式适用有无
    private boolean startUpModeApplied = false;
    // 是否登录前的界面值
    private boolean goingToMenuNotAllowed = false;
    // 避免登录前的界面值
    private boolean goingToMenuAvoided = false;
    // 后台登录中
    private boolean isLoading = false;
    // 需要回到登录页
    private boolean backLogin = false;

    /**
     * Set true in onStart and never cleared in this class. Because onStart always precedes
     * onResume, it is already true when the routing in onResume runs, so in practice isUpdate
     * alone decides whether a route is taken now or parked in goToAction and gotoTyep.
     */
    private boolean isAnimFinish = false;// 动画是否结束

    // 要跳转的Action
    private String goToAction = "";
    // 要跳转的类型
    private int gotoTyep = -1;

    // 是否更新
    private boolean isUpdate = true;

    // 是否显示过隐私、用户协议
    private boolean isHaveShowAgreement = true;

    //是否显示有更新的提示隐私、用户协议框
    public static boolean isShowUpdateDialog = false;
    //是否显示有更新的隐私、用户协议框
    private boolean isShowUpdateAgreementDialog = false;

    //是否需要后台自动登录
    private boolean isNotice;
    //断网后登陆界面进行标识判断
    private int isUnexpectedStartingUpStep = -1;

    /**
     * Dialog helper used only by initAgreementLayout for the first agreement prompt; the
     * confirmation, update and server-driven agreement dialogs each create their own DialogHint
     * instance.
     */
    DialogHint dialogHint = new DialogHint();

    private String TAG = "AICHETEST";

    //是否需要显示更新的隐私协议提示框
    private boolean isShowPrivacyAgreement = false;
    //是否需要显示更新的用户协议提示框
    private boolean isShowUsageAgreement = false;

    /**
     * 处理创建
     */
    @Override
    public void onCreate(Bundle savedInstanceStateT) {
        LogUtils.dTag("StartupDebug", "create");
        // Startup step marker: onCreate sets 0, the first onResume moves it to 1, and onStop or
        // onDestroy put it back to -1. A value of 1 in onResume therefore means the screen was
        // resumed again without having been stopped, which takes the short path there.
        isUnexpectedStartingUpStep = 0;
        // Titleを非表示にする
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        String baseStr;
        //获取缓存本地的登录手机号
        SharedPreferences sharedPreferences = getSharedPreferences("tellnum", MODE_PRIVATE);
        // The last login number is kept Base64-encoded under lastLoginId in the tellnum
        // preferences; an empty value means nothing is cached and the normalisation below is
        // skipped entirely.
        baseStr = sharedPreferences.getString("lastLoginId", "");
        // The pattern accepts digit-only strings, including the empty string, so it is always
        // combined with the leading 1 and the length of 11 to accept only 11-digit numbers that
        // start with 1.
        Pattern pattern = Pattern.compile("[0-9]*");

        //如果本地有缓存登录号码
        if (baseStr != null && !"".equals(baseStr)) {
            //如果缓存的是未编码的手机号码，则进行编码处理
            if (pattern.matcher(baseStr).matches() && baseStr.startsWith("1") && baseStr.length() == 11) {
                // A plain number found in storage is replaced by its Base64 form, so every later
                // read sees the encoded shape. Example: a stored value of 11 digits starting with
                // 1 matches all three checks, is encoded here and written back with commit, which
                // finishes before onCreate continues.
                baseStr = Base64.encodeToString(baseStr.getBytes(), Base64.DEFAULT);
                sharedPreferences.edit().putString("lastLoginId", baseStr).commit();
            } else {
                //解码缓存的数据
                String num = new String(Base64.decode(baseStr, Base64.DEFAULT));
                //解码后不是手机号码的话，删除缓存
                if (!pattern.matcher(num).matches() || !num.startsWith("1") || num.length() != 11) {
                    // Anything that does not decode to an 11-digit number starting with 1 is
                    // removed rather than kept, so a later reader either finds a valid encoded
                    // number or no entry at all.
                    sharedPreferences.edit().remove("lastLoginId").commit();
                }
            }
        }
        // Resets shared state left over from an earlier session before AppMain.initialize runs:
        // the two top-screen markers, the privacy connection prompt, the login flag (false) and
        // the real-name dialog flag (true).
        GBookTopNewActivity.isfirst = "0";
        GBookTopNewActivity.issecond = "0";
        AppMain.getInstance().isShowConnectPrivary = false;
        AppMain.getInstance().isLogin = false;
        AppMain.getInstance().isShowRealNameAuthDialog = true;
        AppMain.initialize();

        // 初期化キルフラグ
        goingToMenuAvoided = false;
        // 遷移先のフォームに渡すパラメータを生成する
        Bundle formParams = getIntent().getExtras();
        // getExtras returns null when the launching intent carries no extras; a fresh Bundle lets
        // the form parameters be attached in both cases.
        if (formParams == null) {
            formParams = new Bundle();
        }
        // The form id and layout from prepareFormParams are nested under formParams and written
        // back into the intent before super.onCreate runs, so they are already present when the
        // base form class starts. gotoNextForm later strips these two keys when forwarding extras
        // to a push target.
        formParams.putBundle("formParams", prepareFormParams());
        getIntent().putExtras(formParams);
        super.onCreate(savedInstanceStateT);

        //判断版本号 是否有更新
        final String installedVersion = AppMain.getUpdateVersion();
        // Compares the running version with the one AppMain recorded. A difference deletes the
        // stored service key file first and passes true to installServiceKey; an unchanged version
        // passes false and keeps the file.
        boolean versionNotChanged = AppMain.getVersion().equals(installedVersion);
        if (!versionNotChanged) {
            // 版本变更时删除服务密钥文件
            ServiceKey.getInstance().deleteFile(this);
        }
        // 启动App时候需要安装服务密钥
        AuthConnector.getInstance().installServiceKey(this, !versionNotChanged);
        AppMain.initAuthorizationChecked();
        // 把Activity加入管理队列
        AppMain.getInstance().addActivity(this);
        // 初始化消息文言版本号
        SharedPreferences sharedPrefereces = getSharedPreferences("msgVer", MODE_PRIVATE);
        // The message-text version is seeded with 0.00 only when no value exists yet.
        // getMsgVerInfo treats 0.00 as version zero, so the first check downloads the message list
        // whenever the server reports any version above zero.
        if (!sharedPrefereces.contains("msgVer")) {

            sharedPrefereces.edit().putString("msgVer", "0.00").commit();
        }
        /** 添加piwik **/
        if (AppMain.onOff.equals("1")) {
            // Analytics screen hits are sent only when AppMain.onOff equals 1; onStop refreshes
            // that switch from service entry C2001, so the value seen here comes from an earlier
            // run of onStop or from AppMain's default.
            TrackHelper.track().screen(AppMain.getPiwikPath("/qidongye")).title("qidongye").dimension(1, "qidongye").with(getTracker());
        }
        // 初始化点击数1（菜单界面）
        AppMain.getInstance().clickNumMenuListPage = 1;
        //初期化处理
        loginStatus = AuthConnector.getInstance().checkLoginStatus(this);
        // The status read in onCreate is later refreshed by gotoNextFormWithStartUpMode,
        // checkLoginStatus and noNetworkHandle, and set to null in onDestroy, which makes the
        // pending login handlers return early.
        Log4z.trace("### with startup mode. loginStatus authorized: " + loginStatus.isAuthorized() + " autologin enabled: " + loginStatus.isAutoLoginEnabled());

    }

    /**
     * 处理暂停
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 设定开机动画结束标识
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Nothing in this class clears the flag again, so once the screen has started only
        // isUpdate can hold a route back.
        isAnimFinish = true;
    }

    /**
     * 接受通知点击一下处理
     */
    public void onNotificationClick() {
        // Logs the pending third-party push extras and reruns the startup check. gotoNextForm
        // later consumes the same extras through checkPushStartUp when it builds the route.
        LogUtils.d(AppMain.getInstance().thirdPushExtras);
        toResume();
    }

    /**
     * 获取表单参数的值
     *
     * @return
     */
    @Override
    protected Bundle prepareFormParams() {
        // The formId and resId keys set here are exactly the two keys that excludeAFLayoutParam
        // strips when gotoNextForm forwards launch extras to a push target.
        Bundle formParams = new Bundle();
        formParams.putString("formId", "login-splash");
        formParams.putInt("resId", R.layout.form_login_splash_layout);
        return formParams;
    }

    /**
     * 执行：检查启动模式 - 版本验证
     */
    private void toResume() {
        try {
            // The launching intent's mode extra becomes the startup mode that
            // gotoNextFormWithStartUpMode reads through ActivityFactory. Any exception is
            // swallowed and startup continues.
            AppMain.setStartUpMode(getIntent().getStringExtra("mode"));
        } catch (Exception exception) {
        }
        //判断是否中断数据重新获取数据
        if (AppMain.isTerminateEnabled()) {
            AppMain.terminate();
            finish();
        } else {
            AppMain.setMenuMode("");
            // The callers in onResume and in the agreement dialogs check the network before
            // calling; without a network this method only resets the menu mode and starts no
            // request.
            if (MvUtils.checkNetState(this)) {
                //开机启动模式适用有无
                startUpModeApplied = gotoNextFormWithStartUpMode();
                getVerCode();
            }

        }
    }

    /**
     * 隐私协议判断框
     *
     * @param sharedPrefereces
     */
    private void initAgreementLayout(SharedPreferences sharedPrefereces) {
        // Prevents stacking a second agreement dialog while one is open. The flag is raised right
        // after the dialog is shown and lowered again by the accept callbacks.
        if (isShowUpdateAgreementDialog) {
            return;
        }

        dialogHint.showAgreementRemindDialog(this, new DialogHint.OnClickOKListener() {
            @Override
            public void onClickOK() {
                // Accepting stores AgreementState 1, clears the refusal marker and writes fixed
                // agreement version strings that isShowAgreementDialog later compares with the
                // server's versions. Startup then continues online through toResume and
                // getMsgVerInfo, or offline through noNetworkHandle.
                AppMain.getInstance().isFirstLoginPrivacyAgree = true;
                // View 隐藏
                isShowUpdateAgreementDialog = false;
                isHaveShowAgreement = true;
                // apply writes in the background while the version keys use commit. Both update
                // the in-memory preferences immediately, so the reads in onResume and
                // isShowAgreementDialog see the new values either way.
                sharedPrefereces.edit().putString("AgreementState", "1").apply();//同意协议
                sharedPrefereces.edit().putBoolean("isRefuseAgreement", false).apply();//最新一次交互同意协议
                sharedPrefereces.edit().putString("PrivacyAgreementVer", "1.8").commit();
                sharedPrefereces.edit().putString("UsageAgreementVer", "1.1").commit();
                //判断网络是否连接
                if (MvUtils.checkNetState(LoginSplashActivity.this)) {
                    toResume();
                    getMsgVerInfo();
                } else {
                    noNetworkHandle();
                }

            }
        }, new DialogHint.OnClickOKListener() {
            @Override
            public void onClickOK() {
                // Declining the first prompt does not refuse outright; it opens a second dialog
                // that offers accept, quit or browse-only.
                showConfirmDialog(sharedPrefereces);
            }
        }, true, true, true);
        isShowUpdateAgreementDialog = true;
    }

    /**
     * 隐私协议对话框2次确认，仅浏览使用
     *
     * @param sharedPrefereces
     */
    public void showConfirmDialog(SharedPreferences sharedPrefereces) {
        // Second-chance dialog whose three callbacks are, in order, accept (same writes and
        // continuation as the first dialog), quit, and browse-only. A local DialogHint is used, so
        // the field instance behind the first dialog is left untouched.
        DialogHint dialogHint = new DialogHint();
        dialogHint.showAgreementRemindAgainDialog(this, new DialogHint.OnClickOKListener() {
            @Override
            public void onClickOK() {
                AppMain.getInstance().isFirstLoginPrivacyAgree = true;
                // View 隐藏
                isShowUpdateAgreementDialog = false;
                isHaveShowAgreement = true;
                sharedPrefereces.edit().putString("AgreementState", "1").apply();//同意协议
                sharedPrefereces.edit().putBoolean("isRefuseAgreement", false).apply();//最新一次交互同意协议
                sharedPrefereces.edit().putString("PrivacyAgreementVer", "1.8").commit();
                sharedPrefereces.edit().putString("UsageAgreementVer", "1.1").commit();
                //判断网络是否连接
                if (MvUtils.checkNetState(LoginSplashActivity.this)) {
                    toResume();
                    getMsgVerInfo();
                } else {
                    noNetworkHandle();
                }

            }
        }, new DialogHint.OnClickOKListener() {
            @Override
            public void onClickOK() {
                // Quit records the refusal, so the next launch's onResume skips both dialogs and
                // goes straight to only_browse. It then closes the login-related screens and this
                // one.
                sharedPrefereces.edit().putBoolean("isRefuseAgreement", true).apply();//最新一次交互拒绝协议

                ShiJiUtils.killPagesAboutLogin();
                LoginSplashActivity.this.finish();
            }
        }, new DialogHint.OnClickOKListener() {
            @Override
            public void onClickOK() {
                // Browse-only also records the refusal, but it first runs checkLoginStatus so
                // stored credentials are still evaluated. It then opens the browse screen with
                // fromDisagreeProtocol set.
                isShowUpdateAgreementDialog = false;
                AppMain.getInstance().isFirstLoginPrivacyAgree = false;
                checkLoginStatus();
                sharedPrefereces.edit().putBoolean("isRefuseAgreement", true).apply();//最新一次交互拒绝协议
                Intent intent = new Intent(LoginSplashActivity.this, OnlyBrowseActivity.class);
                intent.putExtra("fromDisagreeProtocol", true);
                startActivity(intent);
            }
        });
    }

    /**
     * 判断协议状态并决定跳转
     */
    @Override
    public void onResume() {
        super.onResume();
        // A duplicate launch returns before any flag or preference changes, leaving routing to the
        // instance that started first.
        if (Util.INSTANCE.isDoubleStartup()) {
            return;
        }
        // Value 1 means the full flow already ran and the screen was resumed again without onStop.
        // In that case a lost network reruns the offline route, and an online logged-in session
        // stops here; only an online session that is not logged in runs the full flow again.
        if (isUnexpectedStartingUpStep > 0) {
            if (!MvUtils.checkNetState(this)) {
                noNetworkHandle();
                return;
            } else if (MvUtils.checkNetState(this) && AppMain.getInstance().isLogin) {
                return;
            }
        } else {
            isUnexpectedStartingUpStep = 1;
        }
        // isUpdate is raised again on every full pass, so each route chosen below or by the
        // version check stays parked until getVerCode decides that no update dialog is needed.
        LogUtils.dTag("StartupDebug", "resume");
        //是否更新框
        isUpdate = true;
        //获取本地隐私、用户协议 版本号
        SharedPreferences sharedPrefereces = getSharedPreferences("msgVer", MODE_PRIVATE);
        // A missing AgreementState and the value 0 both mean not yet agreed. If the last answer
        // was a refusal, the login state is still checked and browse-only opens after DELAY_TIME;
        // otherwise the agreement dialog is shown and the rest of startup waits for its callbacks.
        if (!sharedPrefereces.contains("AgreementState")) {
            isHaveShowAgreement = false;
            if (sharedPrefereces.contains("isRefuseAgreement") && sharedPrefereces.getBoolean("isRefuseAgreement", false)) {
                AppMain.getInstance().isFirstLoginPrivacyAgree = false;
                checkLoginStatus();
                gotoNextFormDelayed("only_browse", DELAY_TIME);
            } else {
                initAgreementLayout(sharedPrefereces);
            }
        } else if ("0".equals(sharedPrefereces.getString("AgreementState", "0"))) {
            isHaveShowAgreement = false;
            if (sharedPrefereces.contains("isRefuseAgreement") && sharedPrefereces.getBoolean("isRefuseAgreement", false)) {
                AppMain.getInstance().isFirstLoginPrivacyAgree = false;
                checkLoginStatus();
                gotoNextFormDelayed("only_browse", DELAY_TIME);
            } else {
                initAgreementLayout(sharedPrefereces);
            }
        } else if ("1".equals(sharedPrefereces.getString("AgreementState", "0"))) {
            isHaveShowAgreement = true;
        }
        // Full startup runs online only after agreement and while no agreement or update dialog is
        // open. Offline, an agreed user gets the stored-data route from noNetworkHandle, while a
        // user who has not agreed is left to the dialog or the browse-only route chosen above.
        if (MvUtils.checkNetState(this)) {
            if (isHaveShowAgreement && !isShowUpdateAgreementDialog && !isShowUpdateDialog) {
                toResume();
                getMsgVerInfo();
            }
        } else {
            if (isHaveShowAgreement) {
                noNetworkHandle();
            }
        }
    }


    /**
     * 执行无网络的时候的处理
     */
    private void noNetworkHandle() {

        // Builds an offline session from stored data. isHasGbookData is written true by a
        // successful auto-login in handleLoginResponse; without it, or when no user can be
        // restored, the route is the login screen.
        AppMain.getInstance().isLogin = false;
        SharedPreferences sharedPrefereces = LoginSplashActivity.this.getSharedPreferences("PrefAuth", MODE_PRIVATE);
        boolean isHasGbookData = sharedPrefereces.getBoolean("isHasGbookData", false);
        loginStatus = AuthConnector.getInstance().checkLoginStatus(LoginSplashActivity.this);
        AppMain.setLoginStatus(loginStatus);
        if (isHasGbookData) {
            GBookUser user = AuthConnector.getInstance().restoreGBookUser(LoginSplashActivity.this);
            ZenryokuUser zenryokuUser = AuthConnector.getInstance().restoreZenryokuUser(LoginSplashActivity.this);
            if (user != null) {
                AppMain.setGBookUser(user);
                AppMain.setZenryokuUser(zenryokuUser);
                //初始化数据库
                Realm.init(LoginSplashActivity.this);
                ModuleCall.get("key_init").broadcast();
                //DK自动登录
                if (sharedPrefereces.contains("DKToken")) {
                    DkHelp.DkLoingIn(sharedPrefereces.getString("DKToken", ""));
                }
                try {
                    // The message list is read from the downloaded MessageList.xml in app storage
                    // first, and from the bundled asset copy when that load returns false. Any
                    // thrown error only prints its stack trace and routing continues.
                    if (!MessageHelp.loadXML(LoginSplashActivity.this.getFileStreamPath("MessageList.xml"))) {
                        MessageHelp.loadXML(LoginSplashActivity.this.getAssets().open("MessageList.xml"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The order of checks decides the route: identity 5 and service-stopped 2 go to
                // the no-car vehicle home, service-stopped 1 goes to the menu, DCM type 1 or 2
                // with a model year passing compareResult goes to the vehicle home, and every
                // other case ends on the menu. Example: identity 3, no stop flag, DCM type 0 gives
                // menu.
                if (user.getUserIdentity() != null && user.getUserIdentity().equals("5")) {
                    gotoNextForm(new FormItem("action_vehicle_home_no_car"));
                } else if ("1".equals(user.getServiceStopped())) {
                    gotoNextForm(new FormItem("menu"));//菜单页
                } else if ("2".equals(user.getServiceStopped())) {
                    gotoNextForm(new FormItem("action_vehicle_home_no_car"));
                } else {
                    String dcmType = user.getDcmType();
                    String dcmModelYear = user.getDcmModelYear();
                    //如果是DCM车型则跳转首页
                    if (("1".equals(dcmType) || "2".equals(dcmType)) && ConversionTools.compareResult(dcmModelYear)) {
                        gotoNextForm(new FormItem("action_vehicle_home"));//DCM跳转首页
                    } else {
                        if (user.getDcmType() == null || "".equals(user.getDcmType()) || "0".equals(user.getDcmType())) {
                            gotoNextForm(new FormItem("menu"));//菜单页
                        } else if ("3".equals(user.getUserIdentity())) {
                            gotoNextForm(new FormItem("menu"));//菜单页
                        } else {
                            gotoNextForm(new FormItem("menu"));//菜单页
                        }
                    }
                }
            } else {
                gotoNextForm(new FormItem("login"));//登录页
            }
        } else {
            gotoNextForm(new FormItem("login"));//登录页
        }
    }


    /**
     * 销毁操作
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting loginStatus to null makes pending callbacks in handleLoginResponse, handleError
        // and handleWarning return early instead of using the finished screen's status.
        if (isUnexpectedStartingUpStep != -1) {
            isUnexpectedStartingUpStep = -1;
        }
        loginStatus = null;

        //activity生命周期结束
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /**
     * 处理系统按键
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key is reported as not handled and is not passed on to the base class; every
        // other key goes to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                return false;
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * 判断是否有保存的登陆信息没有进入主页面
     *
     * @return 如果存在则负责跳转，代替finish，返回true
     */
    private boolean gotoNextFormWithStartUpMode() {
        // Returns true only when the startup mode settled the route: operator-service, or an
        // authorised auto-login user who needs no background login. A user who still needs a
        // background login returns false with goingToMenuAvoided set, so the later
        // checkLoginStatus runs autoLogin without also routing to the menu. BackMode starts false
        // on each call; only the push actions below set it true.
        boolean bFlg = false;
        // BackMode的设定
        AppMain.setBackMode(false);

        String startUpAction = ActivityFactory.getInstance().getStartUpAction();
        // 有启动模式时
        if (!startUpAction.equals("")) {
            Log4z.trace("### gotoNextFormWithStartUpMode action: " + startUpAction);
            Log4z.trace("### gotoNextFormWithStartUpMode Temp IDs were not found");
            // 检索登录信息是否储存
            // ################################# 接口名称 : 取回登录信息 using AuthConnector#restoreGBookUser
            GBookUser user = AuthConnector.getInstance().restoreGBookUser(LoginSplashActivity.this);
            // ################################# 接口名称 : 取回服务名称 using AuthConnector#restoreZenryokuUser
            ZenryokuUser zenryokuUser = AuthConnector.getInstance().restoreZenryokuUser(LoginSplashActivity.this);

            // With a stored user, loginStatus is re-read so the checks below and AppMain use the
            // current stored status rather than the one from onCreate.
            if (user != null) {
                Log4z.trace("### gotoNextFormWithStartUpMode GBookUser info was found");
                loginStatus = AuthConnector.getInstance().checkLoginStatus(LoginSplashActivity.this);
                Log4z.trace("### with startup mode. loginStatus authorized: " + loginStatus.isAuthorized() + " autologin enabled: " + loginStatus.isAutoLoginEnabled());
                if (startUpAction.equals("operator-service")) {
                    AppMain.setLoginStatus(loginStatus);
                    // 设定信息登录信息
                    AppMain.setGBookUser(user);
                    // 设定服务信息
                    AppMain.setZenryokuUser(zenryokuUser);
                    recheckZenryokuUser(startUpAction, "");
                    // 模式直接返回True
                    bFlg = true;
                } else if (loginStatus != null && loginStatus.isAuthorized() && loginStatus.isAutoLoginEnabled()) {
                    Log4z.trace("### gotoNextFormWithStartUpMode Auto login is enabled");
                    if (AuthConnector.getInstance().isNeedAutoLogin(LoginSplashActivity.this)) {
                        // isNotice is raised together with goingToMenuAvoided; autoLogin clears it
                        // again when it finds the menu route avoided.
                        goingToMenuAvoided = true;
                        isNotice = true;
                    } else {
                        bFlg = true;
                    }
                    AppMain.setLoginStatus(loginStatus);
                    // 设定信息登录信息
                    AppMain.setGBookUser(user);
                    // 设定服务信息
                    AppMain.setZenryokuUser(zenryokuUser);

                    // ops-receives also cancels all notifications posted by this app. Like every
                    // action below, the route is taken now or parked with gotoTyep 0, and the
                    // startup mode is cleared so a later resume does not repeat it.
                    if (startUpAction.equals("ops-receives")) {
                        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        manager.cancelAll();
                        AppMain.setBackMode(true);
                        if (isAnimFinish && !isUpdate) {
                            gotoNextForm(new FormItem(startUpAction));
                        } else {
                            goToAction = startUpAction;
                            gotoTyep = 0;
                        }
                        AppMain.setStartUpMode("");
                    }
                    // message_key and carlife_active_information both open the message center
                    // rather than a form of their own name.
                    if (startUpAction.equals("message_key")) {
                        AppMain.setBackMode(true);
                        if (isAnimFinish && !isUpdate) {
                            gotoNextForm(new FormItem("message_center"));
                        } else {
                            goToAction = "message_center";
                            gotoTyep = 0;
                        }
                        AppMain.setStartUpMode("");
                    }
                    if (startUpAction.equals("carlife_active_information")) {
                        AppMain.setBackMode(true);
                        if (isAnimFinish && !isUpdate) {
                            gotoNextForm(new FormItem("message_center"));
                        } else {
                            goToAction = "message_center";
                            gotoTyep = 0;
                        }
                        AppMain.setStartUpMode("");
                    }

                    //carservice推送跳转之前的操作
                    if (startUpAction.equals("carservice_active_top")) {
                        AppMain.setBackMode(true);
                        putCarServicePushData("message_center");
                        AppMain.setStartUpMode("");
                    }
                    if (startUpAction.equals("my_info")) {
                        AppMain.setBackMode(true);
                        putCarServicePushData("message_center");
                        AppMain.setStartUpMode("");
                    }

                    if (startUpAction.equals("owners-car")) {
                        AppMain.setBackMode(true);
                        putCarServicePushData("message_center");
                        AppMain.setStartUpMode("");
                    }
                    if (startUpAction.equals("my_information_notification_top")) {
                        // category is read from the intent, where checkPushStartUp also copies it
                        // for third-party pushes. The four listed categories open the notification
                        // page itself with isFromNotice set; any other category falls back to the
                        // message center.
                        String cat = getIntent().getStringExtra("category");
                        if ("C02".equals(cat) || "C03".equals(cat) || "C04".equals(cat) || "C06".equals(cat)) {
                            AppMain.getInstance().isFromNotice = true;
                            AppMain.setBackMode(true);
                            putCarServicePushData(startUpAction);
                            AppMain.setStartUpMode("");
                        } else {
                            AppMain.setBackMode(true);
                            putCarServicePushData("message_center");
                            AppMain.setStartUpMode("");
                        }
                    }
                    //仪表盘故障报告
                    if (startUpAction.equals("HealthDiagnosisReport")) {
                        AppMain.setBackMode(true);
                        putCarServicePushData("message_center");
                        AppMain.setStartUpMode("");
                    }
                    //push信息跳转
                    if (startUpAction.equals("message_center")) {
                        AppMain.getInstance().isFromNotice = true;
                        AppMain.setBackMode(true);
                        putCarServicePushData(startUpAction);
                        AppMain.setStartUpMode("");
                    }
                }
            } else {
                // 只有操作跳到时
                if (startUpAction.equals("operator-service")) {
                    AppMain.setLoginStatus(loginStatus);
                    // 设定服务信息
                    AppMain.setZenryokuUser(zenryokuUser);
                    recheckZenryokuUser(startUpAction, "");
                    // 模式直接返回True
                    bFlg = true;
                }
            }
        }
        return bFlg;
    }


    /**
     * 必要接收这个intent
     *
     * @param intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        // Without setIntent, getIntent keeps returning the first launch intent; this makes the
        // mode read in toResume and the category read for push routes use the newest one.
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * 推送跳转，动画未结束或更新中则保存跳转目标
     *
     * @param action
     */
    private void putCarServicePushData(String action) {
        // Routes now when the splash is ready, otherwise parks the action with gotoTyep 0 for
        // gotoNextPage.
        if (isAnimFinish && !isUpdate) {
            gotoNextForm(new FormItem(action));
        } else {
            goToAction = action;
            gotoTyep = 0;
        }
    }

    private void getMsgVerInfo() {
        // Requests the message-text version from service 57001 and refreshes the message list when
        // the server's version is newer. A failed request closes the splash screen.
        final String serviceId = "57001";

        // 获取消息文言版本号
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {

                if (message.what != AsyncTaskManager.TASK_OK) {
                    // 连接失败的处理
                    finish();
                    return;
                }
                // 取出服务器的情报
                MsgVerBean bean = new MsgVerBean();
                String errorCode = InsurancePointConnector.getInstance().receiveMsgVerInfo((String) message.obj, bean);

                // 健全性检查的处理
                if (errorCode.equals("057000")) {

                    newVer = Float.parseFloat(MvUtils.nullSafe(bean.getMsgVer()));

                    SharedPreferences sharedPreferences = getSharedPreferences("msgVer", MODE_PRIVATE);
                    String s = sharedPreferences.getString("msgVer", "0.00");
                    float nowVer = 0;

                    // 0.00 and an empty value both count as version zero. Example: stored 1.02 and
                    // server 1.05 give 1.05 > 1.02, so getMsgInfo downloads the list; an equal or
                    // lower server version reuses the local copy.
                    if (!"0.00".equals(s) && !("".equals(s))) {
                        nowVer = Float.parseFloat(MvUtils.nullSafe(s));
                    }

                    if (newVer > nowVer) {
                        getMsgInfo();
                    } else {
                        try {
                            // Same fallback order as noNetworkHandle, stored file first then
                            // bundled asset; errors are swallowed.
                            if (!MessageHelp.loadXML(LoginSplashActivity.this.getFileStreamPath("MessageList.xml"))) {
                                MessageHelp.loadXML(LoginSplashActivity.this.getAssets().open("MessageList.xml"));
                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    try {
                        if (!MessageHelp.loadXML(LoginSplashActivity.this.getFileStreamPath("MessageList.xml"))) {
                            MessageHelp.loadXML(LoginSplashActivity.this.getAssets().open("MessageList.xml"));
                        }
                    } catch (Exception e) {
                    }
                }
            }
        };

        AsyncTaskManager manager = new AsyncTaskManager(LoginSplashActivity.this, serviceId, handler, true);
        manager.execute(new String[]{});
    }

    /**
     * Downloads the full message list from service 57002. A response that parses is saved as the
     * local MessageList.xml for later launches; otherwise the bundled asset list is loaded. A
     * failed request closes the screen.
     */
    private void getMsgInfo() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what != AsyncTaskManager.TASK_OK) {
                    // 连接失败的处理
                    finish();
                    return;
                }
                try {
                    String responseString = (String) message.obj;

                    if (MessageHelp.loadXML(responseString)) {
                        // 成功的话，保存在Message.xml
                        MessageHelp.saveMessageXML(LoginSplashActivity.this, responseString);
                    } else {
                        MessageHelp.loadXML(LoginSplashActivity.this.getAssets().open("MessageList.xml"));
                    }
                } catch (Exception e) {
                }
            }
        };
        AsyncTaskManager manager = new AsyncTaskManager(LoginSplashActivity.this, "57002", handler, true);
        manager.execute(new String[]{});


    }

    /**
     * 离开前，修改标识
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Resetting to -1 makes the next onResume run the full startup flow again, since only a
        // value above 0 takes the short path.
        if (isUnexpectedStartingUpStep != -1) {
            isUnexpectedStartingUpStep = -1;
        }
        LogUtils.d("onStop 打印", AppMain.getInstance().thirdPushExtras);
        // 获取piwik开关
        String onOff = GbmoInterface.getServiceVal("C2001");
        if (onOff != null && !onOff.isEmpty()) {
            AppMain.onOff = onOff;
        }
        if (AppMain.onOff.equals("1")) {
            int analysisId = -1;
            String surlId = GbmoInterface.getServiceSId("C2001");
            if (surlId != null && !surlId.isEmpty()) {
                analysisId = Integer.parseInt(surlId);
            }
            String analysisUrl = GbmoInterface.getServiceUrl("C2001");
            // 如果int分析里面是-1的话，就不做
            if (analysisUrl != null && !analysisUrl.isEmpty() && analysisId != -1) {
                AppMain.analysisId = analysisId;
                AppMain.analysisUrl = analysisUrl;
                AppMain.getInstance().initAnalysis();
            }
        }
    }

    /**
     * Chooses the login-related route from stored credentials. Clearing goingToMenuNotAllowed
     * first lets delayed routes run again after an earlier error path blocked them. Authorised
     * users with auto-login go through autoLogin; everyone else ends on login, or on
     * login-operaotr when the startup action is operator-service, ops-receives or message_key.
     * Routes use DELAY_TIME or park with gotoTyep 1.
     */
    private void checkLoginStatus() {
        // 没有前根据选择状态进行跳转
        goingToMenuNotAllowed = false;

        loginStatus = AuthConnector.getInstance().checkLoginStatus(LoginSplashActivity.this);

        Log4z.trace("### loginStatus authorized: " + loginStatus.isAuthorized() + " autologin enabled: " + loginStatus.isAutoLoginEnabled());
        AppMain.setLoginStatus(loginStatus);

        // ################################# 接口名称 : 取回登录信息 using AuthConnector#restoreGBookUser
        GBookUser user = AuthConnector.getInstance().restoreGBookUser(LoginSplashActivity.this);
        // No stored user at all: the plain login screen, delayed or parked.
        if (user == null) {
            // 匹配不到登录信息，就直接跳转到登录画面
            Log4z.trace("### checkLoginStatus GBookUser info was not found");

            if (isAnimFinish && !isUpdate) {
                gotoNextFormDelayed("login", DELAY_TIME);
            } else {
                goToAction = "login";
                gotoTyep = 1;
            }
        } else {
            // 找到登录信息
            if (loginStatus != null && loginStatus.isAuthorized()) {
                // 登录信息Valid时，检索自动登录是否是Active
                if (loginStatus.isAutoLoginEnabled()) {
                    // 自动登入．画面Next路由工作
                    autoLogin(user);
                    String authOpsUse = AppMain.getGBookUser().getAuthOpsUse();
                    String authOpsExpDate = AppMain.getGBookUser().getAuthOpsExpDate();
                    if (authOpsExpDate != null && authOpsExpDate.length() > 0) {
                        String curdate = new SimpleDateFormat("yyyyMMdd").format(new Date());
                        Integer.parseInt(curdate);
                        Integer.parseInt(authOpsExpDate);
                    }
                    if ("0".equals(authOpsUse)) {
                        return;
                    }
                } else {
                    // A saved user without auto-login: operator and message startups restore both
                    // users, set back mode, and go to login-operaotr, for which
                    // prepareNextFormParams attaches the startup action as lastAction.
                    String startUpAction = ActivityFactory.getInstance().getStartUpAction();
                    if ("operator-service".equals(startUpAction) || "ops-receives".equals(startUpAction) || "message_key".equals(startUpAction)) {
                        ZenryokuUser zenryokuUser = AuthConnector.getInstance().restoreZenryokuUser(LoginSplashActivity.this);
                        // 设定信息登录信息
                        AppMain.setGBookUser(user);
                        // 设定服务信息
                        AppMain.setZenryokuUser(zenryokuUser);

                        if ("ops-receives".equals(startUpAction)) {
                            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            manager.cancelAll();
                            AppMain.setBackMode(true);
                        }

                        if ("message_key".equals(startUpAction)) {
                            AppMain.setBackMode(true);
                        }

                        if ("carlife_active_information".equals(startUpAction)) {
                            AppMain.setBackMode(true);
                        }

                        if (isAnimFinish && !isUpdate) {
                            gotoNextFormDelayed("login-operaotr", DELAY_TIME);
                        } else {
                            goToAction = "login-operaotr";
                            gotoTyep = 1;
                        }
                    } else {
                        if (isAnimFinish && !isUpdate) {
                            gotoNextFormDelayed("login", DELAY_TIME);
                        } else {
                            goToAction = "login";
                            gotoTyep = 1;
                        }
                    }
                }
            } else {
                // 登录状态Invalid
                String startUpAction = ActivityFactory.getInstance().getStartUpAction();
                if ("operator-service".equals(startUpAction) || "ops-receives".equals(startUpAction) || "message_key".equals(startUpAction)) {
                    ZenryokuUser zenryokuUser = AuthConnector.getInstance().restoreZenryokuUser(LoginSplashActivity.this);
                    // 设定信息登录信息
                    AppMain.setGBookUser(user);
                    // 设定服务信息
                    AppMain.setZenryokuUser(zenryokuUser);

                    if ("ops-receives".equals(startUpAction)) {
                        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        manager.cancelAll();
                        AppMain.setBackMode(true);
                    }

                    if ("message_key".equals(startUpAction)) {
                        AppMain.setBackMode(true);
                    }

                    if ("carlife_active_information".equals(startUpAction)) {
                        AppMain.setBackMode(true);
                    }

                    if (isAnimFinish && !isUpdate) {
                        gotoNextFormDelayed("login-operaotr", DELAY_TIME);
                    } else {
                        goToAction = "login-operaotr";
                        gotoTyep = 1;
                    }
                } else {
                    if (isAnimFinish && !isUpdate) {
                        gotoNextFormDelayed("login", DELAY_TIME);
                    } else {
                        goToAction = "login";
                        gotoTyep = 1;
                    }
                }
            }
        }
    }

    /**
     * 延迟跳转到指定页面
     *
     * @param action 跳转到action
     */
    private void gotoNextFormDelayed(final String action, int delayTime) {

        // The handler is bound to the main looper, so the jump runs on the UI thread after
        // delayTime milliseconds. goingToMenuNotAllowed is checked when the message fires, not
        // when it is posted. Example: checkLoginStatus posts login with 1000 ms; if handleError
        // sets the flag 400 ms later, no navigation happens.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (goingToMenuNotAllowed) {
                    return;
                }
                // login is swapped for login-fingerprint when fingerPrintIsOpen is stored and
                // true; any other action is passed through unchanged.
                if (action.equals("login")) {
                    SharedPreferences sharedPreferences = getSharedPreferences("fingerprintLogin", MODE_PRIVATE);
                    if (sharedPreferences.contains("fingerPrintIsOpen")) {
                        if (sharedPreferences.getBoolean("fingerPrintIsOpen", false)) {
                            FormItem formItem = new FormItem("login-fingerprint");
                            gotoNextForm(formItem);
                        } else {
                            FormItem formItem = new FormItem("login");
                            gotoNextForm(formItem);
                        }
                    } else {
                        FormItem formItem = new FormItem("login");
                        gotoNextForm(formItem);//登录页
                    }
                } else {
                    FormItem formItem = new FormItem(action);
                    gotoNextForm(formItem);//跳转到主页
                }
            }
        };
        handler.sendMessageDelayed(Message.obtain(), delayTime);
    }

    /**
     * 登录失败，跳转到主页面
     *
     * @param action 跳转到action
     */
    private void gotoNextFormForFailure(String action) {
        // Blocks pending delayed routes. For any action other than menu it first opens the menu,
        // or menulist_nocar for identity 5, and then the action itself, so the action screen lies
        // on top; when the splash is not ready these are parked with gotoTyep 0 instead.
        goingToMenuNotAllowed = true;
        if (!action.equals("menu")) {
            GBookUser gbUser = AppMain.getGBookUser();
            if (gbUser != null) {
                String userIdentity = gbUser.getUserIdentity();

                if (isAnimFinish && !isUpdate) {
                    // 如果是不完全车登录的话，不走菜单页，转到dcm页
                    if (userIdentity != null && userIdentity.equals("5")) {
                        gotoNextForm(new FormItem("menulist_nocar"));
                    } else {
                        gotoNextForm(new FormItem("menu"));
                    }
                } else {
                    // 如果是不完全车登录的话，不走菜单页，转到dcm页
                    if (userIdentity != null && userIdentity.equals("5")) {
                        goToAction = "menulist_nocar";
                        gotoTyep = 0;
                    } else {
                        goToAction = "menu";
                        gotoTyep = 0;
                    }
                }
            }
        }


        if (isAnimFinish && !isUpdate) {
            FormItem formItem = new FormItem(action);
            gotoNextForm(formItem);//跳转到主页
        } else {
            goToAction = action;
            gotoTyep = 0;
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem nextFormItem) {
        // login receives the whole FormItem; login-operaotr receives the current startup action as
        // lastAction so the operator login form knows which startup mode led there.
        Bundle formParams = super.prepareNextFormParams(nextFormItem);
        String action = nextFormItem.getAction();

        if (action.equals("login")) {
            formParams.putSerializable("formItem", nextFormItem);
        } else if (action.equals("login-operaotr")) {
            formParams.putString("lastAction", ActivityFactory.getInstance().getStartUpAction());
        }
        return formParams;
    }

    /**
     * 自动登录处理
     *
     * @param user
     */
    private void autoLogin(GBookUser user) {
        // Both users are set in AppMain before any branch, so the background login and the direct
        // route below see them.
        ZenryokuUser zenryokuUser = AuthConnector.getInstance().restoreZenryokuUser(LoginSplashActivity.this);
        // 设定信息登录信息
        AppMain.setGBookUser(user);
        // 设定服务信息
        AppMain.setZenryokuUser(zenryokuUser);

        if (AuthConnector.getInstance().isNeedAutoLogin(LoginSplashActivity.this)) {
            Log4z.trace("### LoginSplashActivity.autoLogin: login at background");
            // 要去登录再取RT
            AppMain.setNowUnderAutoLogin(true);
            // When AppMain reports another dialog on screen the background login is skipped, and
            // only goingToMenuAvoided is raised so no menu route follows.
            if (!AppMain.getInstance().isShowDialog) {
                loginRegular();
            } else {
                goingToMenuAvoided = true;
            }
        } else {
            // The stored session is still valid: mark logged in, restart the SSO and GAT services
            // by stopping each before starting it, and send the push device id when one is known.
            AppMain.getInstance().isLogin = true;
            ActivityFactory.getInstance().stopSSOService(this);
            ActivityFactory.getInstance().startSSOService(this);

            ActivityFactory.getInstance().stopGATService(this);
            ActivityFactory.getInstance().startGATService(this);

            if(null!=AppMain.getInstance().pushDeviceId&&!AppMain.getInstance().pushDeviceId.isEmpty()){
                SetPushToken.SetPushTokenToBda(this,AppMain.getInstance().pushDeviceId);
            }
        }

        // 登录没有过去则无处理
        if (goingToMenuAvoided) {
            // With the menu route avoided, the isNotice mark from gotoNextFormWithStartUpMode is
            // consumed. Otherwise a menu route is chosen only when no background login is pending,
            // because a pending login routes from handleLoginResponse instead.
            if (isNotice) {
                isNotice = false;
            }
        } else {
            if (!AuthConnector.getInstance().isNeedAutoLogin(LoginSplashActivity.this)) {
                GBookUser gbUser = AppMain.getGBookUser();
                if (gbUser != null) {
                    String userIdentity = gbUser.getUserIdentity();

                    if (isAnimFinish && !isUpdate) {
                        // 如果是不完全车登录的话，不走菜单页，转到dcm页
                        if (userIdentity != null && userIdentity.equals("5")) {
                            gotoNextFormDelayed("menulist_nocar", DELAY_TIME);
                        } else {
                            gotoNextFormDelayed("menu", DELAY_TIME);
                        }
                    } else {
                        // 如果是不完全车登录的话，不走菜单页，转到dcm页
                        if (userIdentity != null && userIdentity.equals("5")) {
                            goToAction = "menulist_nocar";
                            gotoTyep = 1;
                        } else {
                            goToAction = "menu";
                            gotoTyep = 1;
                        }
                    }
                }
            }
        }

        // Reset on every call so a later checkLoginStatus starts without the avoid flag.
        goingToMenuAvoided = false;
    }

    /**
     * 登录流程
     */
    private void loginRegular() {
        // 允许获取设备信息
        AppMain.getInstance().userAllowedGetDeviceInfo = true;
        // isLoading stays true until the login answer arrives; meanwhile gotoNextForm retries menu
        // and menulist_nocar routes outside the DCM vehicle-home branch every second instead of
        // opening them.
        isLoading = true;
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                isLoading = false;
                // Only TASK_OK and TASK_OUT_OF_SERVICE are handled; any other result just clears
                // isLoading and leaves the splash without a route.
                switch (message.what) {
                    case AsyncTaskManager.TASK_OK:
                        handleLoginResponse((String) message.obj, true);
                        break;
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        handleConnectionError(R.string.dlg_msg_error_connection_failed);
                        break;
                    default:
                        break;
                }
            }
        };

        AsyncTaskManager manager = new AsyncTaskManager(this, "serviceLoginRegular", handler, false, false);
        // Positional request arguments in the order their comments label them; the last value is
        // passed through as given.
        manager.execute(new String[]{
                null, // browserType
                null, // language
                "true",  // isAutoLogin
                "4"
        });
    }

    /**
     * 登录结果
     *
     * @param xmlInfo
     * @param needStartActivity
     */
    private void handleLoginResponse(final String xmlInfo, final boolean needStartActivity) {
        //RT成功-自动登录
        if (AppMain.onOff.equals("1")) {
            TrackHelper.track().screen(AppMain.getPiwikPath("/qidongye/zidongdenglu")).title("zidongdenglu").dimension(2, "zidongdenglu").with(getTracker());
        }
        // receiveLogin fills gUser from the XML and returns the status code. The user is stored in
        // AppMain before the code is checked, so failure paths such as entry and the phone checks
        // also work with the returned user data.
        final GBookUser gUser = new GBookUser();
        final String statusCode = AuthConnector.getInstance().receiveLogin(xmlInfo, gUser);
        // 保存登录结果的用户信息
        AppMain.setGBookUser(gUser);
        // Status 001000 is the success path: token, other SDKs, data upload, login flag, DK token,
        // service restarts, push token, saved auto-login time and saved user, then service info
        // decides the route.
        if (statusCode.equals("001000")) {
            getToken();//获取token
            AppMain.getInstance().initOthersSdk();//初始化其他sdk
            //大数据上传
            new GbookServiceHelp().addServiceDataLogin(xmlInfo);
            // 登录成功

            //onResume跳转的时候，isLogin 必须在 MenuActivity 判断之前为true
            AppMain.getInstance().isLogin = true;
            //获取DK token
            DkHelp.getDkToken(getApplicationContext());

            // SSO服务重启
            ActivityFactory.getInstance().stopSSOService(this);
            ActivityFactory.getInstance().startSSOService(this);
            // GAT服务开启
            ActivityFactory.getInstance().stopGATService(this);
            ActivityFactory.getInstance().startGATService(this);

            if(null!=AppMain.getInstance().pushDeviceId&&!"".equals(AppMain.getInstance().pushDeviceId)){
                SetPushToken.SetPushTokenToBda(this,AppMain.getInstance().pushDeviceId);
            }

            // 自动登录Timing记录
            AuthConnector.getInstance().saveLastAutoLogin(this);
            // 保存LoginInfo在SharedPreference
            AuthConnector.getInstance().saveGBookUser(this, gUser);
            // 设定GBook登录信息最新的状态
            SharedPreferences sharedPreferences = LoginSplashActivity.this.getSharedPreferences("PrefAuth", MODE_PRIVATE);
            // Marks stored user data as present, which lets a later offline start rebuild the
            // session in noNetworkHandle.
            sharedPreferences.edit().putBoolean("isHasGbookData", true).apply();

            // loginStatus is null after onDestroy; the method then stops before the status update,
            // settings and routing, and also skips the SSO restart at its end.
            if (loginStatus == null) {
                return;
            }
            loginStatus.setAuthorized(true);
            AppMain.setLoginStatus(loginStatus);
            AuthConnector.getInstance().updateLoginStatus(LoginSplashActivity.this, loginStatus.getStatus());

            SharedPreferences sharedPref = getSharedPreferences("PrefSettings", MODE_PRIVATE);
            // Bluetooth settings follow whether this device is a Bluetooth target: both keys
            // become 1 on a target device and -1 otherwise, written only when the stored target
            // value differs. Example: target stored as -1 on a target device leads to both keys
            // being set to 1.
            int bluetoothTarget = sharedPref.getInt("settingsBluetoothTarget", -1);
            if (AppMain.isBluetoothTargetDevice()) {
                if (bluetoothTarget != 1) {
                    Log4z.trace("### LoginSplashActivity.handleLoginResponse: Enabled bluetooth");
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putInt("settingsBluetooth", 1);
                    editor.putInt("settingsBluetoothTarget", 1);
                    editor.commit();
                }
            } else {
                if (bluetoothTarget == 1) {
                    Log4z.trace("### LoginSplashActivity.handleLoginResponse: Disabled bluetooth");
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putInt("settingsBluetooth", -1);
                    editor.putInt("settingsBluetoothTarget", -1);
                    editor.commit();
                }
            }

            // 获取Service信息，如果找到跳转到服务页面
            getZenryokuUserInfo(LoginSplashActivity.this, false, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message message) {
                    // Runs once service info has arrived. With needStartActivity true, the
                    // temporary login info is cleared and the route follows the startup action;
                    // the auto-login flag is ended in every case.
                    AppMain.setNowUnderAutoLogin(false);
                    String lastAction = ActivityFactory.getInstance().getStartUpAction();
                    if (needStartActivity) {
                        SharedPreferences sharedPreferences = LoginSplashActivity.this.getSharedPreferences("PrefTempLoginInfo", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear();
                        editor.commit();

                        // 跳转到Next画面，之前页面有保留则直接进入
                        String action = ActivityFactory.getInstance().getStartUpAction();
                        // No startup action: menu, or menulist_nocar for identity 5, taken now or
                        // parked with gotoTyep 0.
                        if (action.isEmpty()) {
                            String userIdentity = gUser.getUserIdentity();
                            if (isAnimFinish && !isUpdate) {
                                // 如果是不完全车登录的话，不走菜单页，转到dcm页
                                if (userIdentity != null && userIdentity.equals("5")) {
                                    gotoNextForm(new FormItem("menulist_nocar"));
                                } else {
                                    gotoNextForm(new FormItem("menu"));
                                }
                            } else {
                                // 如果是不完全车登录的话，不走菜单页，转到dcm页
                                if (userIdentity != null && userIdentity.equals("5")) {
                                    goToAction = "menulist_nocar";
                                    gotoTyep = 0;
                                } else {
                                    goToAction = "menu";
                                    gotoTyep = 0;
                                }
                            }

                        } else {
                            if (action.equals("operator-service")) {
                                recheckZenryokuUser(action, "");
                            } else if (action.equals("ops-receives")) {
                                if (isAnimFinish && !isUpdate) {
                                    gotoNextForm(new FormItem(action));
                                } else {
                                    goToAction = action;
                                    gotoTyep = 0;
                                }
                                AppMain.setStartUpMode("");
                            } else if (action.equals("message_key")) {
                                if (isAnimFinish && !isUpdate) {
                                    gotoNextForm(new FormItem(action));
                                } else {
                                    goToAction = action;
                                    gotoTyep = 0;
                                }
                                AppMain.setStartUpMode("");
                            } else if (action.equals("carlife_active_information")) {
                                if (isAnimFinish && !isUpdate) {
                                    gotoNextForm(new FormItem(action));
                                } else {
                                    goToAction = action;
                                    gotoTyep = 0;
                                }
                                AppMain.setStartUpMode("");
                            } else {
                                // Any other startup action, such as a push target, opens the menu
                                // and then the action, or parks the action with gotoTyep 4 so
                                // gotoNextPage opens the same pair later; identity 5 users get
                                // menulist_nocar only.
                                GBookUser gbUser = AppMain.getGBookUser();
                                if (gbUser != null) {
                                    String userIdentity = gbUser.getUserIdentity();

                                    if (isAnimFinish && !isUpdate) {
                                        // 如果是不完全车登录的话，不走菜单页，转到dcm页
                                        if (userIdentity != null && userIdentity.equals("5")) {
                                            gotoNextForm(new FormItem("menulist_nocar"));
                                        } else {
                                            gotoNextForm(new FormItem("menu"));
                                            gotoNextForm(new FormItem(action));
                                        }
                                    } else {
                                        if (userIdentity != null && userIdentity.equals("5")) {
                                            goToAction = "menulist_nocar";
                                            gotoTyep = 4;
                                        } else {
                                            goToAction = action;
                                            gotoTyep = 4;
                                        }
                                    }

                                }
                                // 收到Action信息重置
                                AppMain.setStartUpMode("");
                            }
                        }
                    } else {
                        // 显示更新提示框
                        if (AppMain.getActivity() != LoginSplashActivity.this && AppMain.getActivity() instanceof BaseFormActivity) {
                            if (AppMain.needsToShowComUpdateDialog()) {
                                ((BaseFormActivity) AppMain.getActivity()).showComUpdateDialog();
                                AppMain.setComUpdateDialogShowed(true);
                            } else if (AppMain.needsToShowUpdateDialog()) {
                                ((BaseFormActivity) AppMain.getActivity()).showUpdateDialog();
                                AppMain.updateDialogShowed();
                            }
                        }
                    }
                }
            });
        } else if (statusCode.equals(Integer.toString(30)) || statusCode.equals(Integer.toString(31))) {
            // 连接状态不好的时候
            //自动登录会在启动遇到网络情况不好
            if (isAnimFinish && !isUpdate) {
                // Status 30 or 31 is handled like having no network: noNetworkHandle now, or
                // parked as noNetwork with gotoTyep 5.
                noNetworkHandle();
            } else {
                goToAction = "noNetwork";
                gotoTyep = 5;
            }
        } else if (statusCode.equals("101001")) {
            handleError(R.string.dlg_msg_error_account_locked_l);
        } else if (statusCode.equals("101002")) {
            // 自动登录的时候终端变更
            handleError(R.string.dlg_msg_error_wrong_id_same_center);
        } else if (statusCode.equals("101005")) {
            // 账号非活动状态下的对应
            if (loginStatus == null) {
                return;
            }
            // The current status is stored unchanged in AppMain and preferences, and entry is then
            // called with an empty action.
            AppMain.setLoginStatus(loginStatus);
            // 自动登录适用状态更新
            AuthConnector.getInstance().updateLoginStatus(LoginSplashActivity.this, loginStatus.getStatus());

            entry("");
        } else if (statusCode.equals("101008")) {
            // entry runs when no phone number is saved, when the returned number is unregistered,
            // or when it is enabled and equals the saved one; otherwise a warning leads to the
            // entry edit form. Example: saved number differs from the returned one, so the warning
            // is shown.
            String savedPhone = AppMain.getTelephoneNumber();
            if (savedPhone.equals("")) {
                entry("");
            } else {
                if (gUser.isTelNoUnregistered()) {
                    entry("");
                } else {
                    if (gUser.isTelNoDisabled() == false && savedPhone.equals(gUser.getGlinkTelNo())) {
                        entry("");
                    } else {
                        handleWarning(R.string.dlg_msg_error_not_updated);
                    }
                }
            }
        } else if (statusCode.equals("101009")) {
            String savedPhone = AppMain.getTelephoneNumber();
            if (savedPhone.equals("")) {
                entry("");
            } else {
                handleWarning(R.string.dlg_msg_error_not_updated);
            }
        } else if (statusCode.equals("101010")) {
            String savedPhone = AppMain.getTelephoneNumber();
            if (savedPhone.equals("")) {
                entry("");
            } else {
                if (gUser.isTelNoUnregistered()) {
                    entry("");
                } else {
                    if (gUser.isTelNoDisabled() == false && savedPhone.equals(gUser.getGlinkTelNo())) {
                        entry("");
                    } else {
                        handleWarning(R.string.dlg_msg_error_not_updated);
                    }
                }
            }
        } else if (statusCode.equals("101015")) {
            entry("");
        } else if (statusCode.equals("101016")) {
            handleError(R.string.dlg_msg_before_delivery_cars);
        } else if (statusCode.equals("201001")) {
            handleError(R.string.dlg_msg_error_wrong_id_same_center);
        } else if (statusCode.equals("201110") || statusCode.equals("201122") || statusCode.equals("201201") || statusCode.equals("201202") || statusCode.equals("211501")) {
            handleError(DialogFactory.getErrMeg(statusCode));
        } else if (statusCode.equals("101017")) {
            handleInfomation(R.string.dlg_msg_info_no_audience);
        } else if (statusCode.equals("101011")) {
            // Only raises backLogin; the next menu or menulist_nocar route in gotoNextForm then
            // clears the session and shows a login screen.
            backLogin = true;
        } else if (statusCode.equals("101806")) {
            // These codes block delayed routes and call the base class navigation directly,
            // bypassing this class's push and menu handling.
            goingToMenuNotAllowed = true;
            if (isAnimFinish && !isUpdate) {
                super.gotoNextForm(new FormItem("login"));
            } else {
                goToAction = "login";
                gotoTyep = 0;
            }
        } else if (statusCode.equals("101805")) {
            goingToMenuNotAllowed = true;
            if (isAnimFinish && !isUpdate) {
                super.gotoNextForm(new FormItem("login"));
            } else {
                goToAction = "login";
                gotoTyep = 0;
            }
        } else {
            // Any other non-empty code is shown in a prompt and no route follows. An empty code
            // drops authorisation, saves it and sends the user to fingerprint or plain login.
            if (statusCode != null && !statusCode.equals("")) {
                DialogHint.showPromptDialogBlueBtn(this, null, statusCode);
            } else {
                goingToMenuNotAllowed = true;
                AppMain.setNowUnderAutoLogin(false);

                if (loginStatus == null) {
                    return;
                }
                // 登录失败的时候，消除
                loginStatus.setAuthorized(false);
                AppMain.setLoginStatus(loginStatus);
                // 自动登录适用状态更新
                AuthConnector.getInstance().updateLoginStatus(LoginSplashActivity.this, loginStatus.getStatus());

                // 自动登录失败时跳转到登录画面
                SharedPreferences sharedPreferences = getSharedPreferences("fingerprintLogin", MODE_PRIVATE);
                if (sharedPreferences.contains("fingerPrintIsOpen")) {
                    if (sharedPreferences.getBoolean("fingerPrintIsOpen", false)) {
                        if (isAnimFinish && !isUpdate) {
                            gotoNextForm(new FormItem("login-fingerprint"));
                        } else {
                            goToAction = "login-fingerprint";
                            gotoTyep = 0;
                        }
                    } else {
                        if (isAnimFinish && !isUpdate) {
                            gotoNextForm(new FormItem("login"));
                        } else {
                            goToAction = "login";
                            gotoTyep = 0;
                        }
                    }
                } else {
                    if (isAnimFinish && !isUpdate) {
                        gotoNextForm(new FormItem("login"));
                    } else {
                        goToAction = "login";
                        gotoTyep = 0;
                    }
                }
            }

        }
        // SSO服务重启
        ActivityFactory.getInstance().stopSSOService(this);
        // Reached by every branch except the early returns on a null loginStatus, so the SSO
        // service is restarted after each login answer, failures included.
        ActivityFactory.getInstance().startSSOService(this);
    }


    /**
     * 电话号码修改的接口
     *
     * @param action 电话号码check后跳转的路由
     */
    private void entry(final String action) {

        // Calls service 01002 and merges the answer into the current AppMain user; a failed
        // request is ignored without any message or route.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                String responseString;
                String resultCode;
                GBookUser gUser = AppMain.getGBookUser();

                if (message.what != AsyncTaskManager.TASK_OK) {
                    return;
                }
                responseString = (String) message.obj;
                resultCode = AuthConnector.getInstance().receiveEntry(responseString, gUser);
                // On success the user is saved and the Bluetooth settings are written without
                // comparing with the stored target first, then service info is fetched before
                // anything else happens.
                if (resultCode.equals("001000")) {
                    // 登录信息
                    AppMain.setGBookUser(gUser);
                    AuthConnector.getInstance().saveGBookUser(LoginSplashActivity.this, gUser);

                    SharedPreferences sharedPref = getSharedPreferences("PrefSettings", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    // 蓝牙对象设备则设定蓝牙有效
                    if (AppMain.isBluetoothTargetDevice()) {
                        editor.putInt("settingsBluetooth", 1);
                        editor.putInt("settingsBluetoothTarget", 1);
                    } else {
                        editor.putInt("settingsBluetooth", -1);
                        editor.putInt("settingsBluetoothTarget", -1);
                    }
                    editor.commit();

                    // 再取得Service情报
                    Handler handlerService = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message message) {
                            AppMain.setNowUnderAutoLogin(false);
                            // An empty action only shows pending update prompts on another form; a
                            // non-empty action goes through gotoNextFormForFailure.
                            if (action.equals("")) {
                                // 显示更新提示框
                                if (AppMain.getActivity() != LoginSplashActivity.this && AppMain.getActivity() instanceof BaseFormActivity) {
                                    if (AppMain.needsToShowComUpdateDialog()) {
                                        ((BaseFormActivity) AppMain.getActivity()).showComUpdateDialog();
                                        AppMain.setComUpdateDialogShowed(true);
                                    } else if (AppMain.needsToShowUpdateDialog()) {
                                        ((BaseFormActivity) AppMain.getActivity()).showUpdateDialog();
                                        AppMain.updateDialogShowed();
                                    }
                                }
                            } else {
                                // 显示登录失败
                                gotoNextFormForFailure(action);
                            }
                        }
                    };

                    getZenryokuUserInfo(LoginSplashActivity.this, false, handlerService);
                } else if (resultCode.equals(Integer.toString(30))) {
                    handleConnectionError(R.string.dlg_msg_error_connection_failed);
                } else {
                    handleError(R.string.dlg_msg_error_default);
                }
            }
        };
        AsyncTaskManager manager = new AsyncTaskManager(LoginSplashActivity.this, "01002", handler, false, false);
        manager.execute(new String[]{null, null, null});
    }

    /**
     * 处理连接失败的异常
     *
     * @param resId
     */
    private void handleConnectionError(int resId) {
        // Blocks delayed routes and shows an error dialog. Dismissing it enables termination and
        // finishes the foreground activity; toResume then terminates the app on the next pass.
        goingToMenuNotAllowed = true;

        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                AppMain.setNowUnderAutoLogin(false);
                // AppMain 终止设定
                AppMain.setTerminateEnabled(true);
                AppMain.getActivity().finish();
            }
        };
        DialogFactory.show(AppMain.getActivity(), DialogFactory.DialogType.ERROR, resId, handler);
    }

    /**
     * 错误处理
     *
     * @param resId
     */
    private void handleError(int resId) {
        // The dialog is attached to AppMain's current activity, which may be another screen. When
        // it is closed, the login is marked unauthorised and saved, then fingerprint or plain
        // login is shown.
        goingToMenuNotAllowed = true;

        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                AppMain.setNowUnderAutoLogin(false);
                if (loginStatus == null) {
                    return;
                }
                // 消除登录信息
                loginStatus.setAuthorized(false);
                AppMain.setLoginStatus(loginStatus);
                // 自动登录适用状态更新
                AuthConnector.getInstance().updateLoginStatus(LoginSplashActivity.this, loginStatus.getStatus());
                // 跳转到登录画面

                SharedPreferences sharedPreferences = getSharedPreferences("fingerprintLogin", MODE_PRIVATE);
                if (sharedPreferences.contains("fingerPrintIsOpen")) {
                    if (sharedPreferences.getBoolean("fingerPrintIsOpen", false)) {
                        if (isAnimFinish && !isUpdate) {
                            gotoNextForm(new FormItem("login-fingerprint"));
                        } else {
                            goToAction = "login-fingerprint";
                            gotoTyep = 0;
                        }
                    } else {
                        if (isAnimFinish && !isUpdate) {
                            gotoNextForm(new FormItem("login"));
                        } else {
                            goToAction = "login";
                            gotoTyep = 0;
                        }
                    }
                } else {
                    if (isAnimFinish && !isUpdate) {
                        gotoNextForm(new FormItem("login"));
                    } else {
                        goToAction = "login";
                        gotoTyep = 0;
                    }
                }
            }
        };
        DialogFactory.show(AppMain.getActivity(), DialogFactory.DialogType.ERROR, resId, handler);
    }

    /**
     * 发送警告
     *
     * @param resId
     */
    private void handleWarning(int resId) {
        // Keeps the current authorisation, stores it, ends the auto-login flag and opens the entry
        // edit form once the information dialog is closed.
        goingToMenuNotAllowed = true;

        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (loginStatus == null) {
                    return;
                }
                // 设定登录状态
                AppMain.setLoginStatus(loginStatus);
                // 自动登录适用状态更新
                AuthConnector.getInstance().updateLoginStatus(LoginSplashActivity.this, loginStatus.getStatus());
                // 解除用户自动登录状态
                AppMain.setNowUnderAutoLogin(false);

                if (isAnimFinish && !isUpdate) {
                    gotoNextForm(new FormItem("g-book-new-entry-edit"));
                } else {
                    goToAction = "g-book-new-entry-edit";
                    gotoTyep = 0;
                }
            }
        };
        DialogFactory.show(AppMain.getActivity(), DialogFactory.DialogType.INFORMATION, resId, handler);
    }

    /**
     * 显示提示信息
     *
     * @param resId
     */
    private void handleInfomation(int resId) {
        // Shows the message only; no handler is passed, so no route or flag change follows.
        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, resId);
    }

    /**
     * 权限状态下做的
     *
     * @param startUpAction
     * @param userIdentity
     */
    @Override
    protected void doWithZenryokuStatus(String startUpAction, String userIdentity) {
        // Base-class hook that receives the startup action; only operator-service is acted on,
        // routing to the smartphone operator call form now or after the version check.
        if (startUpAction.equals("operator-service")) {
            FormItem formItem = new FormItem("ops-call-smartphone");
            if (isAnimFinish && !isUpdate) {
                gotoNextForm(formItem);
            } else {
                goToAction = "ops-call-smartphone";
                gotoTyep = 0;
            }
        }
    }

    @Override
    protected void gotoNextForm(FormItem formItem) {
        // Central router for this screen. With a network and a stored user, pending third-party
        // push data may rewrite the action to from_push; in every other case the push flags and
        // extras are cleared so a stale push is not replayed later.
        LogUtils.dTag("pushDebug", "isThird: " + AppMain.getInstance().isFromMiChannel, "ext: " + new Gson().toJson(AppMain.getInstance().thirdPushExtras), "target: " + formItem.getAction());
        if (MvUtils.checkNetState(this)) {
            GBookUser gUser = AuthConnector.getInstance().restoreGBookUser(this);
            if (gUser != null) {
                //推送
                checkPushStartUp(formItem);
            } else {
                AppMain.getInstance().thirdPushExtras = null;
                AppMain.getInstance().isFromMiChannel = false;
                AppMain.getInstance().isFromEmasPush = false;
            }
        } else {
            AppMain.getInstance().thirdPushExtras = null;
            AppMain.getInstance().isFromMiChannel = false;
            AppMain.getInstance().isFromEmasPush = false;
        }
        // A menu request for a DCM user (type 1 or 2, model year passing compareResult, identity
        // not 3) goes to the vehicle home when online and logged in, to a login screen after
        // clearing the session when online but not logged in, and to the plain menu when offline.
        if (formItem.getAction().equals("menu")) {//跳转到主页
            //如果是DCM车型则跳转首页
            GBookUser gUser = AppMain.getGBookUser();
            if (!"3".equals(gUser.getUserIdentity()) && ("1".equals(gUser.getDcmType()) || "2".equals(gUser.getDcmType())) && ConversionTools.compareResult(gUser.getDcmModelYear())) {
                if ("1".equals(gUser.getNaviStatus()) && "0".equals(gUser.getAuthNaviPlan())) {
                    if (MvUtils.checkNetState(this)) {
                        if (AppMain.getInstance().isLogin) {
                            // The recursive call reaches the final else branch and uses the base
                            // navigation.
                            gotoNextForm(new FormItem("action_vehicle_home"));
                        } else {
                            ActivityFactory.getInstance().clearLogin(this);
                            DkHelp.DkLoginOut();
                            AppMain.getInstance().isShowEmDialog = false;
                            SharedPreferences sharedPreferences = getSharedPreferences("fingerprintLogin", MODE_PRIVATE);
                            if (sharedPreferences.contains("fingerPrintIsOpen")) {
                                if (sharedPreferences.getBoolean("fingerPrintIsOpen", false)) {
                                    gotoNextForm(new FormItem("login-fingerprint"));
                                } else {
                                    gotoNextForm(new FormItem("login"));
                                }
                            } else {
                                gotoNextForm(new FormItem("login"));
                            }
                        }
                    } else {
                        super.gotoNextForm(formItem);//跳转菜单
                    }
                } else {
                    if (MvUtils.checkNetState(this)) {
                        if (AppMain.getInstance().isLogin) {
                            gotoNextForm(new FormItem("action_vehicle_home"));
                        } else {
                            ActivityFactory.getInstance().clearLogin(this);
                            DkHelp.DkLoginOut();
                            AppMain.getInstance().isShowEmDialog = false;
                            SharedPreferences sharedPreferences = getSharedPreferences("fingerprintLogin", MODE_PRIVATE);
                            if (sharedPreferences.contains("fingerPrintIsOpen")) {
                                if (sharedPreferences.getBoolean("fingerPrintIsOpen", false)) {
                                    gotoNextForm(new FormItem("login-fingerprint"));
                                } else {
                                    gotoNextForm(new FormItem("login"));
                                }
                            } else {
                                gotoNextForm(new FormItem("login"));
                            }
                        }
                    } else {
                        super.gotoNextForm(formItem);//跳转菜单
                    }
                }
            } else {
                // Other menu requests wait while the background login runs, switch to login when
                // backLogin was raised by status 101011, and otherwise open the menu.
                if (isLoading) {
                    gotoNextFormDelayed("menu", 1000);
                } else if (backLogin) {
                    ActivityFactory.getInstance().clearLogin(this);
                    DkHelp.DkLoginOut();
                    AppMain.getInstance().isShowEmDialog = false;
                    SharedPreferences sharedPreferences = getSharedPreferences("fingerprintLogin", MODE_PRIVATE);
                    if (sharedPreferences.contains("fingerPrintIsOpen")) {
                        if (sharedPreferences.getBoolean("fingerPrintIsOpen", false)) {
                            gotoNextForm(new FormItem("login-fingerprint"));
                        } else {
                            gotoNextForm(new FormItem("login"));
                        }
                    } else {
                        gotoNextForm(new FormItem("login"));
                    }
                } else {
                    super.gotoNextForm(formItem);//跳转菜单
                }
            }

        } else if (formItem.getAction().equals("menulist_nocar")) {
            if (isLoading) {
                gotoNextFormDelayed("menulist_nocar", 1000);
            } else if (backLogin) {
                ActivityFactory.getInstance().clearLogin(this);
                DkHelp.DkLoginOut();
                AppMain.getInstance().isShowEmDialog = false;
                SharedPreferences sharedPreferences = getSharedPreferences("fingerprintLogin", MODE_PRIVATE);
                if (sharedPreferences.contains("fingerPrintIsOpen")) {
                    if (sharedPreferences.getBoolean("fingerPrintIsOpen", false)) {
                        gotoNextForm(new FormItem("login-fingerprint"));
                    } else {
                        gotoNextForm(new FormItem("login"));
                    }
                } else {
                    gotoNextForm(new FormItem("login"));
                }
            } else {
                super.gotoNextForm(formItem);//跳转菜单
            }
        } else if (formItem.getAction().equals("my_information_notification_top")) {
            //推送跳转不在此处理
        } else if (formItem.getAction().equals("message_center")) {
            //推送跳转不在此处理
        } else if (formItem.getAction().equals("from_push")) {
            // Copies every launch extra into a BundleBuilder for the push router. The formParams
            // bundle is copied only when it holds keys besides formId and resId; a bundle with
            // just those two is dropped.
            BundleBuilder builder = new BundleBuilder();
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.keySet() != null) {
                extras.keySet().forEach(key -> {
                    if (key.equals("formParams")) {
                        Object o = extras.get(key);
                        if (o != null && o instanceof Bundle) {
                            final Bundle aFLayoutParam = excludeAFLayoutParam((Bundle) o);
                            if (aFLayoutParam != null) {
                                builder.setParam(key, extras.get(key));
                            }
                        } else {
                            builder.setParam(key, extras.get(key));
                        }
                    } else {
                        builder.setParam(key, extras.get(key));
                    }
                });
            }
            // A non-empty target extra selects the destination through Router; without one the
            // action falls back to menu. Afterwards the intent's mode becomes menu, so toResume
            // does not replay the push startup on a later resume.
            String target = getIntent().getStringExtra("target");
            if (!TextUtils.isEmpty(target)) {
                Router.navigateFromPush(target, this, builder);
            } else {
                formItem.setAction("menu");
                super.gotoNextForm(formItem);//正常跳转
            }
            //将启动模式设为menu，以免重复处理
            setIntent(getIntent().putExtra("mode", "menu"));

        } else {
            super.gotoNextForm(formItem);//正常跳转
        }
    }


    /**
     * Version check from service E1006 that controls isUpdate. A failed request finishes the
     * splash. Code 0E1000 sets the agreement prompt flags and stores the returned URLs, then shows
     * a forced update, an optional update, an agreement prompt or nothing, in that order of
     * priority.
     */
    public void getVerCode() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {

                if (message.what != AsyncTaskManager.TASK_OK) {
                    // 连接失败的处理
                    LoginSplashActivity.this.finish();
                    return;
                }
                // 取出服务器信息
                VerCodeBean bean = new VerCodeBean();
                String notifyInfo = InsurancePointConnector.getInstance().receiveVerCode(
                        (String) message.obj, bean);
                // 判断返回值
                if (notifyInfo.equals("0E1000")) {
                    String com_app_ver = bean.getCOM_APP_VER();
                    final String app_ver = bean.getAPP_VER();
                    String privacyAgreementVer = bean.getPrivacyAgreementVer();
                    String usageAgreementVer = bean.getUsageAgreementVer();
                    // Must run before the branches below, which read isShowPrivacyAgreement and
                    // isShowUsageAgreement.
                    LoginSplashActivity.this.isShowAgreementDialog(privacyAgreementVer, usageAgreementVer);
                    AppMain.LEXUS_CLUB_URL = bean.getLEXUS_CLUB_URL();
                    AppMain.SHOUJI360_URL = bean.getSHOUJI360_URL();
                    AppMain.TENCENT_URL = bean.getTENCENT_URL();
                    AppMain.BAIDU_URL = bean.getBAIDU_URL();
                    AppMain.MI_URL = bean.getMI_URL();
                    // Utility.compareTo above 0 means the server's version is newer than the
                    // running app. The forced update dialog leaves isUpdate true, so every parked
                    // route keeps waiting.
                    if (com_app_ver != null && !com_app_ver.isEmpty() && Utility.compareTo(bean.getCOM_APP_VER(), AppMain.getVersion()) > 0) {

                        //判断是否需要更新
                        isUpdate = true;
                        isShowUpdateDialog = true;
                        LoginSplashActivity.this.showComUpdateDialog(LoginSplashActivity.this);
                        AppMain.setComUpdateDialogShowed(true);
                        AppMain.setComUpdateVersion(bean.getCOM_APP_VER());
                    } else if (app_ver != null && !app_ver.isEmpty() && Utility.compareTo(bean.getAPP_VER(), AppMain.getVersion()) > 0) {
                        isUpdate = true;
                        isShowUpdateDialog = true;//是否有更新提示框
                        // The optional update dialog's OK callback clears isUpdate and continues
                        // through gotoNextPage, after an agreement prompt first when one is due.
                        // Declining that agreement ends any live session and opens login.
                        LoginSplashActivity.this.showUpdateDialog(new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                isShowUpdateDialog = false;
                                isUpdate = false;
                                if (!isShowPrivacyAgreement && !isShowUsageAgreement) {
                                    gotoNextPage();
                                } else {
                                    DialogHint dialogHint = new DialogHint();
                                    dialogHint.showAgreementRemindDialog(LoginSplashActivity.this, new DialogHint.OnClickOKListener() {
                                                @Override
                                                public void onClickOK() {
                                                    SharedPreferences sharedPrefereces = getSharedPreferences("msgVer", MODE_PRIVATE);
                                                    // The server's agreement versions are stored only on
                                                    // acceptance, so a declined prompt is shown again on
                                                    // the next launch.
                                                    sharedPrefereces.edit().putString("UsageAgreementVer", usageAgreementVer).apply();
                                                    sharedPrefereces.edit().putString("PrivacyAgreementVer", privacyAgreementVer).apply();
                                                    isShowUpdateAgreementDialog = false;
                                                    gotoNextPage();

                                                }
                                            }
                                            , new DialogHint.OnClickOKListener() {
                                                @Override
                                                public void onClickOK() {
                                                    isShowUpdateAgreementDialog = false;
                                                    if (AppMain.getInstance().isLogin) {
                                                        ActivityFactory.getInstance().clearLogin(LoginSplashActivity.this);
                                                        DkHelp.DkLoginOut();
                                                        AppMain.getInstance().isShowEmDialog = false;
                                                        AppMain.getInstance().isLogin = false;
                                                    }
                                                    gotoNextForm(new FormItem("login"));
                                                }
                                            }, isShowPrivacyAgreement, isShowUsageAgreement, true);
                                    isShowUpdateAgreementDialog = true;
                                }
                            }
                        });

                        // The offered version is recorded in AppMain right after the dialog is
                        // shown, not after the user answers it.
                        AppMain.setUpdateVersion(bean.getAPP_VER());
                        AppMain.updateDialogShowed();
                    } else {
                        // No update but a newer agreement: isUpdate stays true, so the route
                        // checkLoginStatus picks below is parked and released by gotoNextPage on
                        // acceptance.
                        if (isShowPrivacyAgreement || isShowUsageAgreement) {
                            isShowUpdateDialog = false;
                            DialogHint dialogHint = new DialogHint();

                            dialogHint.showAgreementRemindDialog(LoginSplashActivity.this, new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            SharedPreferences sharedPrefereces = getSharedPreferences("msgVer", MODE_PRIVATE);
                                            sharedPrefereces.edit().putString("UsageAgreementVer", usageAgreementVer).apply();
                                            sharedPrefereces.edit().putString("PrivacyAgreementVer", privacyAgreementVer).apply();
                                            isShowUpdateAgreementDialog = false;
                                            gotoNextPage();
                                        }
                                    }
                                    , new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            isShowUpdateAgreementDialog = false;
                                            if (AppMain.getInstance().isLogin) {
                                                ActivityFactory.getInstance().clearLogin(LoginSplashActivity.this);
                                                DkHelp.DkLoginOut();
                                                AppMain.getInstance().isShowEmDialog = false;
                                                AppMain.getInstance().isLogin = false;
                                            }
                                            gotoNextForm(new FormItem("login"));
                                        }
                                    }, isShowPrivacyAgreement, isShowUsageAgreement, true);
                            isShowUpdateAgreementDialog = true;

                        } else {
                            // With no dialog needed, isUpdate is cleared before checkLoginStatus
                            // runs below, so its route is taken directly after DELAY_TIME.
                            isShowUpdateDialog = false;
                            isUpdate = false;
                            // A parked noNetwork route is released here. It comes from a 30
                            // or 31 login response that arrived while the version check was still
                            // open. A route parked by the startup mode is released too, because
                            // checkLoginStatus is skipped for it below.
                            if ((gotoTyep==5&&"noNetwork".equals(goToAction)) || startUpModeApplied) {
                                gotoNextPage();
                            }
                        }
                    }
                    // startUpModeApplied is consumed once: it suppresses one checkLoginStatus call
                    // and is then reset.
                    if (!startUpModeApplied) {
                        checkLoginStatus();
                    } else {
                        startUpModeApplied = false;
                    }
                } else if (String.valueOf(31).equals(notifyInfo) || String.valueOf(30).equals(notifyInfo)) {
                    // Status 30 or 31 from the version check: parked as noNetwork and released at
                    // once, since gotoNextPage does not look at isUpdate.
                    goToAction = "noNetwork";
                    gotoTyep = 5;
                    gotoNextPage();
                } else {
                    // Any other code shows a prompt with code E99999 whose OK button reruns the
                    // version check.
                    DialogHint.showPromptDialogBlueBtn(LoginSplashActivity.this, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            getVerCode();
                        }
                    }, "E99999");
                }
            }
        };

        AsyncTaskManager manager = new AsyncTaskManager(LoginSplashActivity.this, "E1006",
                handler, true);
        manager.execute(new String[]{});
    }

    private void checkPushStartUp(FormItem formItem) {
        LogUtils.dTag("pushDebug", "isThird: " + AppMain.getInstance().isFromMiChannel, "ext: " + new Gson().toJson(AppMain.getInstance().thirdPushExtras));
        String notifyId = null;
        // Only pushes arriving through the two third-party channels are handled. Their category
        // and extra parameters are copied into the intent before the extras are cleared, so push
        // routes can read them from getIntent.
        if (AppMain.getInstance().isFromEmasPush || AppMain.getInstance().isFromMiChannel) {
            if (AppMain.getInstance().thirdPushExtras != null) {
                final String category = AppMain.getInstance().thirdPushExtras.get("category");
                getIntent().putExtra("category", category);
                PushPlusUtil.analyseExtParams(AppMain.getInstance().thirdPushExtras, getIntent());
                AppMain.getInstance().thirdPushExtras = null;

            }
            AppMain.getInstance().isFromEmasPush = false;
            AppMain.getInstance().isFromMiChannel = false;
            notifyId = "from_push";
        }

        // The caller's FormItem is changed in place, so gotoNextForm continues with from_push and
        // isFromNotice is set.
        if (notifyId != null) {
            formItem.setAction(notifyId);
            AppMain.getInstance().isFromNotice = true;
        }

    }

    /**
     * 判断是否需要显示隐私、用户协议的弹窗
     *
     * @param serverPrivacyVer 服务器获取的隐私协议版本号
     * @param serverUsageVer   服务器获取的用户协议版本号
     */
    private void isShowAgreementDialog(String serverPrivacyVer, String serverUsageVer) {
        // Compares stored and server agreement versions as floats and sets the two prompt flags.
        // Users who agreed before versions were stored get 0.0 for both, so any positive server
        // version prompts them.
        SharedPreferences sharedPrefereces = getSharedPreferences("msgVer", MODE_PRIVATE);

        //已同意协议但没有保存版本号时，设定初始版本号
        if ("1".equals(sharedPrefereces.getString("AgreementState", "0")) && !sharedPrefereces.contains("PrivacyAgreementVer") && !sharedPrefereces.contains("UsageAgreementVer")) {
            sharedPrefereces.edit().putString("PrivacyAgreementVer", "0.0").commit();
            sharedPrefereces.edit().putString("UsageAgreementVer", "0.0").commit();
        }

        String luserPrivacyVerLegacyStr = sharedPrefereces.getString("PrivacyAgreementVer", "0.0");
        String userUserVerLegacyStr = sharedPrefereces.getString("UsageAgreementVer", "0.0");
        float userPrivacyVerLegacy = Float.parseFloat(luserPrivacyVerLegacyStr);
        float userUsageVerLegacy = Float.parseFloat(userUserVerLegacyStr);

        float serverPrivacyVerFloat = Float.parseFloat(MvUtils.nullSafeFloat(serverPrivacyVer));
        float serverUsageVerFloat = Float.parseFloat(MvUtils.nullSafeFloat(serverUsageVer));

        // First run after install (SPUtils flag absent): the server versions are stored without
        // any prompt and the flag is cleared, so comparisons start on the next launch.
        if (SPUtils.getInstance().getBoolean("firstInstall", true)){
            SPUtils.getInstance().put("firstInstall",false);
            isShowUsageAgreement = false;
            isShowPrivacyAgreement = false;
            sharedPrefereces.edit().putString("PrivacyAgreementVer", serverPrivacyVer).apply();
            sharedPrefereces.edit().putString("UsageAgreementVer", serverUsageVer).apply();
        } else {
            // Each agreement is prompted only when the server version parses higher than the
            // stored one. Example: stored "1.8" and server "1.9" prompt. The server value is
            // stored here only when no prompt is needed; otherwise it is stored on acceptance.
            if (serverPrivacyVerFloat > userPrivacyVerLegacy) {
                isShowPrivacyAgreement = true;
            }else {
                isShowPrivacyAgreement = false;
                sharedPrefereces.edit().putString("PrivacyAgreementVer", serverPrivacyVer).apply();
            }

            if (serverUsageVerFloat > userUsageVerLegacy) {
                isShowUsageAgreement = true;
            }else {
                isShowUsageAgreement = false;
                sharedPrefereces.edit().putString("UsageAgreementVer", serverUsageVer).apply();
            }
        }
    }

    /**
     * 没有更新，则继续跳转到对应的界面
     */
    private void gotoNextPage() {
        // Releases the parked route: gotoTyep 0 navigates at once, 1 goes through the delayed,
        // fingerprint-aware path, 4 opens the menu then the target (menulist_nocar only for
        // identity 5), and 5 runs noNetworkHandle. An empty goToAction, -1 or any other value does
        // nothing.
        if (!goToAction.isEmpty() && gotoTyep != -1 && isAnimFinish) {
            switch (gotoTyep) {
                case 0:
                    gotoNextForm(new FormItem(goToAction));
                    break;
                case 1:
                    gotoNextFormDelayed(goToAction, DELAY_TIME);
                    break;
                case 4:
                    GBookUser gbUser = AppMain.getGBookUser();
                    if (gbUser != null) {
                        String userIdentity = gbUser.getUserIdentity();
                        // 如果是不完全车登录的话，不走菜单页，转到dcm页
                        if (userIdentity != null && userIdentity.equals("5")) {
                            gotoNextForm(new FormItem("menulist_nocar"));
                        } else {
                            gotoNextForm(new FormItem("menu"));
                            gotoNextForm(new FormItem(goToAction));
                        }
                    }
                    break;
                case 5:
                    noNetworkHandle();
                    break;
            }
        }
    }

    /**
     * No-op override of the base hook; the splash shows its update prompts from getVerCode
     * instead.
     */
    @Override
    protected void showComUpdateDialog() {

    }

    /**
     * Returns false without showing anything; getVerCode calls the overload that takes a listener.
     */
    @Override
    protected boolean showUpdateDialog() {
        return false;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Always reports authorised info to the base class, whatever the stored login state.
     */
    @Override
    protected boolean hasAuthorizedInfo() {
        return true;
    }


    /**
     * Works on a copy so the intent's own bundle keeps its keys. Returns null when only the formId
     * and resId set by prepareFormParams were present, which gotoNextForm takes as a bundle not
     * worth forwarding.
     */
    private Bundle excludeAFLayoutParam(Bundle params) {
        Bundle extractedParams = new Bundle(params);
        extractedParams.remove("formId");
        extractedParams.remove("resId");

        if (!extractedParams.isEmpty()) {
            return extractedParams;
        } else {
            return null;
        }
    }
}
