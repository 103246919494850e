/*
 * Shows a waiting animation while the view model fetches account data for the user GUID passed in
 * the intent, then routes the app based on the returned code. afterCreate reads the extras, starts
 * the animations and, when a login status object exists, disables auto-login and calls
 * getActiveWaitingData. Its observer stops the animation and hands the code to
 * handleLoginResponse. On "0H2000" that method stores login details, the last login ID and
 * Bluetooth settings, then a dialog opens the vehicle home, g-book or menu form depending on the
 * user's flags. Other codes show dialogs that lead back to the launching, activation, custodian or
 * login form, and the SSO service is restarted after any branch.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityWaitingBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.WaitingModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.SetPushToken;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view.MvRotateArcView;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.LoginStatus;
import cn.co.alridor.smartGLINKSHIJI.net.ZenryokuUser;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WaitingActivity extends MvBaseActivity<WaitingModel, ActivityWaitingBinding> {

    private Animation outsideAnim;
    private Animation insideAnim;
    private Animation arcAnim;
    private ImageView iv_outside;
    private ImageView iv_inside;
    private MvRotateArcView rotate_arc_view;
    /**
     * 获取登录状态
     */
    private LoginStatus loginStatus = null;
    /**
     * Name of the launching screen; it decides where the non-success dialogs navigate. Values
     * other than the two names checked below cause no navigation.
     */
    private String from;
    private String userGuid;
    private String userPhone;


    @Override
    protected void afterCreate() {
        // With no extras at all, from, userGuid and userPhone stay null; with extras present, any
        // missing key defaults to "".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            from = bundle.getString("from", "");
            userGuid = bundle.getString("userGuid", "");
            userPhone = bundle.getString("userPhone", "");
        }
        // 初始化动画控件
        initAnimationView();
        //开始动画
        startAnimation();
        // 获取登录状态
        loginStatus = AppMain.getLoginStatus();
        // Without a login status the screen keeps animating and no request is made.
        if (loginStatus == null) return;
        // 禁用自动登录
        loginStatus.setAutoLoginEnabled(false);
        //调用接口
        getActiveWaitingData();
    }

    /**
     * 调用接口
     */
    private void getActiveWaitingData() {
        AppMain.getInstance().userAllowedGetDeviceInfo = true;
        // The observer is bound to this activity's lifecycle, so LiveData delivers the result only
        // while the activity is started. The animation is stopped before any dialog appears.
        viewModel.getData(MvUtils.nullSafe(userGuid), "").observe(WaitingActivity.this, result -> {
            stopAnimation();
            handleLoginResponse(result);
        });
    }

    /**
     * Handle login response.
     *
     * @param returnCode return code
     */
    private void handleLoginResponse(String returnCode) {

        if ("0H2000".equals(returnCode)) {
            // The push token is sent only when a non-empty device ID is known.
            if (AppMain.getInstance().pushDeviceId != null && !"".equals(AppMain.getInstance().pushDeviceId)) {
                SetPushToken.SetPushTokenToBda(this, AppMain.getInstance().pushDeviceId);
            }
            AppMain.getInstance().isLogin = true;
            DkHelp.getDkToken(getApplicationContext());
            // Save last login ID.
            SharedPreferences preference = getSharedPreferences("tellnum", Context.MODE_PRIVATE);
            // getBytes uses the platform charset, and Base64.DEFAULT appends a newline: "abc" is
            // stored as "YWJj\n".
            String idStr = Base64.encodeToString(userPhone.getBytes(), Base64.DEFAULT);
            SharedPreferences.Editor editor = preference.edit();
            editor.putString("lastLoginId", idStr);
            editor.apply();
            // Save login information.
            if (loginStatus.isAutoLoginEnabled()) {
                loginStatus.setAuthorized(true);
                AuthConnector.getInstance().saveLastAutoLogin(WaitingActivity.this);
            }
            // G-BOOK状态
            GBookUser gBookUser = viewModel.getGBookUser();
            if (gBookUser != null) {
                AuthConnector.getInstance().saveGBookUser(WaitingActivity.this, gBookUser);
            }
            // Authorized is set whether or not the auto-login branch ran, before the status is
            // published to AppMain and persisted.
            loginStatus.setAuthorized(true);
            AppMain.setLoginStatus(loginStatus);
            AuthConnector.getInstance().updateLoginStatus(WaitingActivity.this, loginStatus.getStatus());

            // Adjust Bluetooth ON/OFF depending on bluetooth device or not.

            SharedPreferences preferences = getSharedPreferences("PrefSettings", Context.MODE_PRIVATE);
            // -1 means the target flag was never stored. Settings are rewritten only on a
            // mismatch: a Bluetooth target device with a stored -1 gets both keys set to 1, and a
            // non-target device with a stored 1 gets both set to -1. In every other case the
            // user's settingsBluetooth value is kept.
            int bluetoothTarget = preferences.getInt("settingsBluetoothTarget", -1);

            if (AppMain.isBluetoothTargetDevice()) {
                if (bluetoothTarget != 1) {
                    Log4z.trace("### LoginActivity.handleLoginResponse: Enabled bluetooth");
                    SharedPreferences.Editor editor2 =
                            preferences.edit();
                    editor2.putInt("settingsBluetooth", 1);
                    editor2.putInt("settingsBluetoothTarget", 1);
                    editor2.apply();
                }
            } else {
                if (bluetoothTarget == 1) {
                    Log4z.trace("### LoginActivity.handleLoginResponse: Disabled bluetooth");
                    SharedPreferences.Editor editor2 =
                            preferences.edit();
                    editor2.putInt("settingsBluetooth", -1);
                    editor2.putInt("settingsBluetoothTarget", -1);
                    editor2.apply();
                }
            }
            // 获取全力用户信息
            getZenryokuUserInfo(WaitingActivity.this, true, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    String action = ActivityFactory.getInstance().getStartUpAction();
                    // Each non-empty action clears the start-up mode to "", so in practice only
                    // empty versus non-empty matters here.
                    if (!action.equals("")) {
                        if (action.equals("menu")) {
                            AppMain.setStartUpMode("");
                        }
                        // operator-service
                        else if (action.equals("operator-service")) {
                            AppMain.setStartUpMode("");
                        }
                        // 至其他指定的页面
                        else {
                            AppMain.setStartUpMode("");
                        }
                    }
                    //弹出窗并跳转画面
                    DialogHint.showPromptDialogBlueBtn(WaitingActivity.this, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            // A form other than menu requires a user object whose identity is not
                            // "3", whose DCM type is "1" or "2", and whose model year passes
                            // ConversionTools.compareResult. Within that case, navi status "1"
                            // with plan "0" leads to action_vehicle_home, and anything else leads
                            // to g-book. The inner test reads the user from AppMain rather than
                            // the local object.
                            if (gBookUser != null &&
                                    !"3".equals(gBookUser.getUserIdentity()) &&
                                    ("1".equals(gBookUser.getDcmType()) ||
                                            "2".equals(gBookUser.getDcmType())) &&
                                    ConversionTools.compareResult(gBookUser.getDcmModelYear())) {
                                // 已开通导航
                                if ("1".equals(AppMain.getGBookUser().getNaviStatus()) &&
                                        "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
                                    Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("action_vehicle_home"));
                                    ActivityFactory.getInstance().gotoNextForm(WaitingActivity.this, bundle);
                                    finish();
                                } else {
                                    // 无导航
                                    Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("g-book"));
                                    ActivityFactory.getInstance().gotoNextForm(WaitingActivity.this, bundle);
                                    finish();
                                }
                            } else {
                                Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("menu"));
                                ActivityFactory.getInstance().gotoNextForm(WaitingActivity.this, bundle);
                                finish();
                            }
                        }
                    }, "0H2000");
                }
            });

            //根据接口得到的值判断是否显示酒驾宣传词 OpsUse 没使用 值为0    ExpDate 没过期 当前时间小于过期时间
            String OpsUse = AppMain.getGBookUser().getAuthOpsUse();
            String ExpDate = AppMain.getGBookUser().getAuthOpsExpDate();
            boolean isShow = false;
            // A null or empty expiry leaves isShow false. Both values are eight-digit yyyyMMdd
            // strings, so their integer order matches calendar order. A non-numeric ExpDate makes
            // parseInt throw.
            if (ExpDate != null && ExpDate.length() > 0) {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                Date date = new Date();
                String currentDate = format.format(date);
                //当前时间
                int date1 = Integer.parseInt(currentDate);
                //过期时间
                int date2 = Integer.parseInt(ExpDate);
                //当前时间小于过期时间
                isShow = date1 < date2;
            }
            if ("0".equals(OpsUse) && isShow) {
            }
            // Stopping before starting restarts the GAT service instead of starting a second
            // instance of the same request.
            ActivityFactory.getInstance().stopGATService(this);
            ActivityFactory.getInstance().startGATService(this);

        } else if ("1H2800".equals(returnCode) || returnCode.endsWith("800")) {
            DialogHint.showPromptDialogBold(this, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    AppMain.getInstance().isLogin = false;
                    AppMain.getInstance().isShowEmDialog = false;
                    ActivityFactory.getInstance().clearLogin(WaitingActivity.this);
                    DkHelp.DkLoginOut();
                    FormItem formItem = new FormItem("login");
                    Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(formItem);
                    ActivityFactory.getInstance().gotoFinishForm(WaitingActivity.this, bundle);
                }
            }, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    // When from matches neither name, nothing is navigated and this activity is
                    // not finished.
                    if ("AccountActivationActivity".equals(from)) {
                        Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("account_activation"));
                        ActivityFactory.getInstance().gotoNextForm(WaitingActivity.this, bundle);
                        finish();
                    } else if ("CustodianSetActivity".equals(from)) {
                        Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("custodian_set"));
                        ActivityFactory.getInstance().gotoNextForm(WaitingActivity.this, bundle);
                        finish();
                    }
                }
            }, returnCode);
        } else {
            //显示错误对话框
            DialogHint.showPromptDialogBlueBtn(this, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    if ("AccountActivationActivity".equals(from)) {
                        Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("account_activation"));
                        ActivityFactory.getInstance().gotoNextForm(WaitingActivity.this, bundle);
                        finish();
                    } else if ("CustodianSetActivity".equals(from)) {
                        Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("custodian_set"));
                        ActivityFactory.getInstance().gotoNextForm(WaitingActivity.this, bundle);
                        finish();
                    }
                }
            }, returnCode);
        }
        // 重启SSO服务
        ActivityFactory.getInstance().stopSSOService(this);
        ActivityFactory.getInstance().startSSOService(this);
    }


    /**
     * Get zenryokuUser information.
     */
    protected void getZenryokuUserInfo(Activity activity, boolean activateForm, Handler formChanger) {
        // zenryokuUser信息获取
        ZenryokuUser zenryokuUser = new ZenryokuUser();
        zenryokuUser.setGBookId("");
        zenryokuUser.setStatus("1");
        AppMain.setZenryokuUser(zenryokuUser);
        AuthConnector.getInstance().saveZenryokuUser(activity, zenryokuUser);
        // The message carries no data, and the handler reacts to its arrival alone.
        formChanger.sendMessage(Message.obtain());
    }

    private void initAnimationView() {
        iv_outside = findViewById(R.id.iv_wait_outside);
        iv_inside = findViewById(R.id.iv_wait_inside);
        rotate_arc_view = findViewById(R.id.rotate_wait);

        outsideAnim = AnimationUtils.loadAnimation(this, R.anim.scale_breath_outside);
        insideAnim = AnimationUtils.loadAnimation(this, R.anim.scale_breath_inside);
        arcAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_arcview);
    }

    private void startAnimation() {
        iv_outside.startAnimation(outsideAnim);
        iv_inside.startAnimation(insideAnim);
        rotate_arc_view.startAnimation(arcAnim);
    }

    private void stopAnimation() {
        // Each view is cleared only when an animation is attached. Both onStop and the result
        // observer call this method, so a second call finds nothing to clear.
        if (iv_outside.getAnimation() != null) {
            iv_outside.clearAnimation();
        }
        if (iv_inside.getAnimation() != null) {
            iv_inside.clearAnimation();
        }
        if (rotate_arc_view.getAnimation() != null) {
            rotate_arc_view.clearAnimation();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiting;
    }

    /**
     * The animations stopped in onStop start again when the user comes back to this screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        startAnimation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Quit application.
            closeActivities();
            // Returning true consumes Back, so the default finish does not also run after
            // closeActivities.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopAnimation();
    }

}
