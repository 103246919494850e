/*
 * Runs a fingerprint sign-in screen: on a fresh start it asks a fingerprint helper to scan, and
 * the helper reports back through the listener callbacks implemented here. A started scan opens a
 * dimmed dialog whose text the later callbacks change, and a matched finger sends a login request
 * built from Base64-decoded values kept in the "tellnum" preferences. The reply is parsed into a
 * new user object, and its result code picks what follows: store the user and login state, adjust
 * Bluetooth settings and move to a menu screen; send a follow-up entry request; or show an error
 * or information dialog. Closing the screen or switching to the normal login clears the
 * fingerPrintIsOpen preference flag.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.fingerprint.FingerprintUtil;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.SetPushToken;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.LoginStatus;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.LoadDialog;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.piwik.sdk.extra.TrackHelper;

/**
 * The fingerprint helper calls back into onSupportFailed, onInsecurity, onEnrollFailed and the
 * onAuthentication methods, so the screen reacts to scan events rather than polling for them.
 */
public class LoginFingerPrintActivity extends BaseFormActivity implements FingerprintUtil.OnCallBackListenr {
    /**
     * Set only in onCreate on a fresh start; the click, key, onStop and onRestart handlers call it
     * and rely on onCreate having run that path.
     */
    private FingerprintUtil util;
    /**
     * Replaced by a new dialog each time a scan starts; handleLoginResponse dismisses it, and
     * onStop dismisses it when it was ever created.
     */
    private LoadDialog dialog;
    /**
     * These views belong to the dialog layout, so they are usable only after onAuthenticationStart
     * has shown the dialog.
     */
    private TextView info, title;
    private TextView cancel;
    private ImageView closeImg, userIconImg;
    private TextView userIdText;
    private TextView switchLoginText;
    private TextView loginText;
    /**
     * Read from AppMain in resetControls and may stay null; handleLoginResponse checks for null
     * before each use.
     */
    private LoginStatus loginStatus = null;
    FormItem item;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and the recent-apps preview, as the
        // platform defines it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // When the activity is rebuilt from saved state, no new scan is started and the app-wide
        // flags below are left as they were.
        if (savedInstanceState != null) {
            return;
        }
        util = new FingerprintUtil(this);
        // Scanning starts at once; results come back through the callback methods of this class.
        util.callFingerPrint(this);
        // Resets flags on the home activity and the app object so later screens behave as after a
        // fresh login.
        GBookTopNewActivity.isfirst = "0";
        GBookTopNewActivity.issecond = "0";
        AppMain.getInstance().isShowConnectPrivary = false;
        AppMain.initAuthorizationChecked();
        AppMain.getInstance().isShowRealNameAuthDialog = true;
    }

    @Override
    protected void resetControls() {


        // With no stored login status, no views are bound and no click listeners are set, so the
        // close, switch and retry controls do nothing.
        loginStatus = AppMain.getLoginStatus();
        if (loginStatus == null) {
            return;
        }

        userIdText = (TextView) findViewById(R.id.text_fingerlogin_userid);
        switchLoginText = (TextView) findViewById(R.id.text_fingerlogin_switch);
        switchLoginText.setOnClickListener(this);

        loginText = (TextView) findViewById(R.id.text_fingerlogin_click);
        loginText.setOnClickListener(this);

        closeImg = (ImageView) findViewById(R.id.img_fingerlogin_close);
        closeImg.setOnClickListener(this);

        userIconImg = (ImageView) findViewById(R.id.img_fingerlogin_icon);


        // The "tellnum" preferences hold Base64-encoded values; each is decoded to bytes and
        // turned into a String with the default charset.
        SharedPreferences pref = getSharedPreferences("tellnum", Context.MODE_PRIVATE);
        String temp = "";
        if (pref.contains("lastLoginId")) {
            String lastloginid = pref.getString("lastLoginId", "");

            byte[] tel = Base64.decode(lastloginid, Base64.DEFAULT);
            String tellNumber = new String(tel);
            // A key that is present but decodes to an empty string shows a fixed placeholder text
            // instead of a masked number.
            if (!tellNumber.equals("")) {
                // The number is shown in masked form, not as stored.
                temp = DesensitizationInformation.PhoneNumberDispose(tellNumber);
            } else {
                temp = "无注册信息";
            }
            userIdText.setText(temp);

        }

        // usericon holds Base64 image bytes; if they are not a decodable image, decodeByteArray
        // returns null and the view is given no image.
        if (pref.contains("usericon")) {
            String iconStr = pref.getString("usericon", "");
            byte[] codeByte = Base64.decode(iconStr, Base64.DEFAULT);
            iconBitmp = BitmapFactory.decodeByteArray(codeByte, 0, codeByte.length);

            userIconImg.setImageBitmap(iconBitmp);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        switch (id) {
            case R.id.img_fingerlogin_close:
                // Close stops the scan and clears the fingerprint-login flag; commit writes
                // synchronously, so the flag is saved before the activity finishes.
                util.cancel();
                SharedPreferences.Editor editor = getSharedPreferences("fingerprintLogin", Context.MODE_PRIVATE).edit();
                editor.putBoolean("fingerPrintIsOpen", false);
                editor.commit();
                finish();
                break;
            // Switching clears the same flag, then opens the "login" form before this screen
            // finishes.
            case R.id.text_fingerlogin_switch:
                SharedPreferences.Editor editor1 = getSharedPreferences("fingerprintLogin", Context.MODE_PRIVATE).edit();
                editor1.putBoolean("fingerPrintIsOpen", false);
                editor1.commit();
                item = new FormItem("login");
                gotoNextForm(item);
                finish();
                break;
            case R.id.text_fingerlogin_click:
                // Starts a fresh scan, which through onAuthenticationStart also opens a new
                // dialog.
                util.callFingerPrint(this);
                break;

        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back stops scanning before finishing and returns true so the key is consumed; the menu
        // key is consumed and ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            util.cancel();
            finish();

            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the scan dialog, placed near the top of the screen, while the activity window behind
     * it is dimmed.
     */
    private void showFingerprintDialog() {
        dialog = new LoadDialog(this, R.style.hintDialog);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Half opacity for the activity window while the dialog shows; the dismiss listener below
        // sets it back to 1.0.
        lp.alpha = 0.5f;

        getWindow().setAttributes(lp);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_fingerprint, null);
        info = (TextView) view.findViewById(R.id.text_dialog_info1);
        title = (TextView) view.findViewById(R.id.text_dialog_title);
        cancel = (TextView) view.findViewById(R.id.text_dialog_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here also runs the dismiss listener, which restores the window
                // opacity.
                dialog.dismiss();
                util.cancel();
            }
        });

        dialog.setView(view);
        // Not cancelable, so back or an outside tap cannot close it; only the cancel button or
        // code dismisses it.
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        Window mWindow = dialog.getWindow();
        // Anchored to the top centre and pushed down by 174 dp, converted to pixels for the
        // current screen density.
        mWindow.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();

        layoutParams.y = DisplayUtil.dip2px(this, 174.0f);
        mWindow.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Each setup failure shows its own prompt, and pressing OK stops the scan helper.
     */
    @Override
    public void onSupportFailed() {
        DialogHint.showPromptDialogString(this, getResources().getString(R.string.fingerprint_verify_error1), 0, new DialogHint.OnClickOKListener() {
            @Override
            public void onClickOK() {
                util.cancel();
            }
        });


    }

    @Override
    public void onInsecurity() {


        DialogHint.showPromptDialogString(this, getResources().getString(R.string.fingerprint_verify_error2), 0, new DialogHint.OnClickOKListener() {
            @Override
            public void onClickOK() {
                util.cancel();
            }
        });

    }

    @Override
    public void onEnrollFailed() {

        DialogHint.showPromptDialogString(this, getResources().getString(R.string.fingerprint_verify_error3), 0, new DialogHint.OnClickOKListener() {
            @Override
            public void onClickOK() {
                util.cancel();
            }
        });

    }

    /**
     * Called each time a scan begins, so every retry builds and shows a fresh dialog.
     */
    @Override
    public void onAuthenticationStart() {
        showFingerprintDialog();
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // The error id and text are ignored; only a fixed message is shown in the open dialog.
        info.setText(R.string.fingerprint_verify_error6);
    }

    @Override
    public void onAuthenticationFailed() {

        // A finger that does not match only updates the dialog text; the dialog stays open for
        // another try.
        info.setText(R.string.fingerprint_verify_error5);
    }

    @Override
    public void onAuthenticationHelp(int helpMegId, CharSequence helpString) {
        // Help hints from the sensor are replaced by one fixed message.
        info.setText(R.string.fingerprint_verify_error4);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {

        // On a match the dialog switches to its success text, an opaque colour and a small icon at
        // the left, then the login request is sent while the dialog stays up.
        info.setText(R.string.fingerlogin_dialog_text2);
        info.setTextColor(0xffBDB16D);
        info.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fingerprint_icon_mini, 0, 0, 0);
        title.setText(R.string.fingerlogin_dialog_title2);
        loginRegular();
    }


    private void loginRegular() {
        // Set before the request so later device-info reads are allowed.
        AppMain.getInstance().userAllowedGetDeviceInfo = true;
        Handler apiRespondHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                // Any result other than TASK_OK is dropped here, so the dialog stays open and no
                // screen change happens.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    return;
                }
                handleLoginResponse((String) msg.obj);
            }
        };

        // The task name selects the request; the reply arrives on the main-thread handler above.
        AsyncTaskManager asynctask = new AsyncTaskManager(this,
                "serviceLoginRegular",
                apiRespondHandler,
                false,
                false);

        SharedPreferences pref2;

        pref2 = getSharedPreferences("tellnum", Context.MODE_PRIVATE);
        // The "string" key holds the Base64-encoded number; a missing key gives null and an empty
        // value counts as missing.
        String phoneStr = pref2.getString("string", null);

        // With a stored number, both values are decoded; if lastLoginId is absent, null is sent in
        // its place, e.g. {null, decodedNumber, "true", "4"}.
        if (phoneStr != null && !phoneStr.equals("")) {
            byte[] tel = Base64.decode(phoneStr, Base64.DEFAULT);
            String tellNumber = new String(tel);
            String lastLoginIdStr = pref2.getString("lastLoginId", null);

            if (lastLoginIdStr != null) {
                byte[] lastLoginId = Base64.decode(lastLoginIdStr, Base64.DEFAULT);
                lastLoginIdStr = new String(lastLoginId);
            }
            asynctask.execute(new String[]{lastLoginIdStr, tellNumber, "true", "4"});
        } else {
            // Without a stored number, the request still goes out with both id fields null and the
            // same last two arguments.
            asynctask.execute(new String[]{null, null, "true", "4"});
        }
    }

    private void handleLoginResponse(String apiRespond) {
        // Dismissing first also restores the dimmed window opacity through the dismiss listener.
        dialog.dismiss();

        // Screen tracking is sent only when onOff is "1"; onStop refreshes that switch from the
        // service value.
        if (AppMain.onOff.equals("1")) {
            TrackHelper.track().screen(AppMain.getPiwikPath("/zhiwendenglu/denglu")).title("denglu").dimension(2, "denglu").with(getTracker());
        }

        // Extract login status.
        GBookUser userInfo = new GBookUser();
        // receiveLogin fills userInfo from the reply and returns the result code; the user is
        // stored globally whatever the code is.
        String resultCode = AuthConnector.getInstance()
                .receiveLogin(apiRespond, userInfo);


        AppMain.setGBookUser(userInfo);
        // The 001000 branch does all the post-login setup: tokens, SDKs, push, stored user and
        // status, Bluetooth settings, then navigation.
        if (resultCode.equals("001000")) {
            getToken();
            AppMain.getInstance().initOthersSdk();
            new GbookServiceHelp().addServiceDataLogin(apiRespond);//服务数据纪录
            // The push token is sent only when a non-empty device id exists.
            if (AppMain.getInstance().pushDeviceId != null && !"".equals(AppMain.getInstance().pushDeviceId)) {
                SetPushToken.SetPushTokenToBda(this, AppMain.getInstance().pushDeviceId);
            }
            AppMain.getInstance().isLogin = true;
            //get DK token
            DkHelp.DkLoginOut();
            DkHelp.getDkToken(getApplicationContext());
            // Change login status to 'authorized'
            if (loginStatus != null && loginStatus.isAutoLoginEnabled()) {
                // Authorize log-in status
                loginStatus.setAuthorized(true);
                AuthConnector.getInstance().saveLastAutoLogin(this);
            }

            // Save user information.
            AuthConnector.getInstance().saveGBookUser(this, userInfo);

            // Marks in preferences that user data has been stored at least once.
            getSharedPreferences("PrefAuth", MODE_PRIVATE)
                    .edit()
                    .putBoolean("isHasGbookData", true)
                    .apply();

            if (loginStatus != null) {
                loginStatus.setAuthorized(true);
            }
            // The status is stored even when null; only the server update needs a non-null value.
            AppMain.setLoginStatus(loginStatus);
            if (loginStatus != null) {
                AuthConnector.getInstance().updateLoginStatus(this, loginStatus.getStatus());
            }

            // Enable bluetooth on target devices, disable it elsewhere
            SharedPreferences settings = getSharedPreferences("PrefSettings", Context.MODE_PRIVATE);
            // btTarget defaults to -1 when unset. On a target device with -1, both keys become 1;
            // on another device with 1, both become -1; otherwise nothing is written.
            int btTarget = settings.getInt("settingsBluetoothTarget", -1);
            if (AppMain.isBluetoothTargetDevice()) {
                if (btTarget != 1) {
                    Log4z.trace("### LoginActivity.handleLoginResponse: Enabled bluetooth");

                    SharedPreferences.Editor editor = settings.edit();

                    editor.putInt("settingsBluetooth", 1);
                    editor.putInt("settingsBluetoothTarget", 1);
                    editor.commit();
                }
            } else {
                if (btTarget == 1) {
                    Log4z.trace("### LoginActivity.handleLoginResponse: Disabled bluetooth");

                    SharedPreferences.Editor editor = settings.edit();

                    editor.putInt("settingsBluetooth", -1);
                    editor.putInt("settingsBluetoothTarget", -1);
                    editor.commit();
                }
            }

            // Fetch zenryoku user information, and move to next screen.
            // It's main menu screen normally, and after than, if an action request has, move to the target screen.
            getZenryokuUserInfo(LoginFingerPrintActivity.this, true,
                    new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            String action =
                                    ActivityFactory
                                            .getInstance()
                                            .getStartUpAction();
                            String userIdentity = userInfo.getUserIdentity();

                            // The do-while(false) lets each break skip the remaining checks, so
                            // only one navigation path runs.
                            do {    //When the user identity is Operator, move to Operator Menu screen.
                                if (userIdentity != null && userIdentity.equals("5")) {
                                    gotoNextForm(new FormItem("menulist_nocar"));
                                    finish();
                                    break;
                                }
                                // With no pending action, identity "3", a DCM type other than "1"
                                // or "2", or a failed model-year check opens "menu"; e.g. identity
                                // "2", type "1", check passed, navi status "1" and plan "0" opens
                                // action_vehicle_home and finishes.
                                if (action.equals("")) { // Move to Main Menu screen.

                                    if ("3".equals(userIdentity) || (!"1".equals(userInfo.getDcmType()) && !"2".equals(userInfo.getDcmType())) || !ConversionTools.compareResult(userInfo.getDcmModelYear())) {
                                        gotoNextForm(new FormItem("menu"));
                                    } else if ("1".equals(userInfo.getNaviStatus()) && "0".equals(userInfo.getAuthNaviPlan())) {
                                        gotoNextForm(new FormItem("action_vehicle_home"));
                                        finish();
                                    } else {
                                        gotoNextForm(new FormItem("g-book"));
                                    }
                                    break;
                                }

                                // The "menu" and "operator-service" actions both open the menu and
                                // clear the start-up mode.
                                if (action.equals("menu")) {
                                    // Make current action empty and move to menu.
                                    gotoNextForm(new FormItem("menu"));
                                    AppMain.setStartUpMode("");
                                    break;
                                }
                                if (action.equals("operator-service")) {
                                    // Make current action empty and move to menu.
                                    gotoNextForm(new FormItem("menu"));
                                    AppMain.setStartUpMode("");
                                    break;
                                }

                                // Move to the home screen first, then to the requested action screen.
                                if ("3".equals(userIdentity) || (!"1".equals(userInfo.getDcmType()) && !"2".equals(userInfo.getDcmType())) || !ConversionTools.compareResult(userInfo.getDcmModelYear())) {
                                    gotoNextForm(new FormItem("menu"));
                                    gotoNextForm(new FormItem(action));
                                } else if ("1".equals(userInfo.getNaviStatus()) && "0".equals(userInfo.getAuthNaviPlan())) {
                                    gotoNextForm(new FormItem("action_vehicle_home"));
                                    gotoNextForm(new FormItem(action));
                                    finish();
                                } else {
                                    gotoNextForm(new FormItem("g-book"));
                                }

                                // Make current action empty
                                AppMain.setStartUpMode("");
                            } while (false);
                        }
                    });
            String useExpired = AppMain.getGBookUser().getAuthOpsUse();
            String expiredDate = AppMain.getGBookUser().getAuthOpsExpDate();
            if (expiredDate != null && expiredDate.length() > 0) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                Integer today = Integer.parseInt(sdf.format(new Date()));
                Integer until = Integer.parseInt(expiredDate);
            }
            "0".equals(useExpired);
        } else if (resultCode.equals(Integer.toString(30))) {
            handleError(R.string.dlg_msg_error_connection_failed);

        } else if (resultCode.equals("101001")) {

        } else if (resultCode.equals("101002")) {

        } else if (resultCode.equals("101005")) {

            // For 101005 the status is authorized only when auto-login is enabled, stored, sent to
            // the server if non-null, then the entry request runs for the menu.
            if (loginStatus != null && loginStatus.isAutoLoginEnabled()) {
                loginStatus.setAuthorized(true);
            }
            AppMain.setLoginStatus(loginStatus);
            if (loginStatus != null) {
                AuthConnector.getInstance().updateLoginStatus(this, loginStatus.getStatus());
            }

            entry("menu");

        } else if (resultCode.equals("101008")) {

            // For 101008, an empty entered number, an unregistered number, or one equal to the
            // account number leads to entry("menu"); a disabled or different number shows the
            // not-updated warning.
            String enteredNum = AppMain.getTelephoneNumber();
            if (enteredNum.equals("")) {
                entry("menu");
            } else if (userInfo.isTelNoUnregistered()) {
                entry("menu");		// ignore
            } else if (userInfo.isTelNoDisabled()) {
                handleWarning(R.string.dlg_msg_error_not_updated);
            } else if (enteredNum.equals(userInfo.getGlinkTelNo())) {
                entry("menu");
            } else {
                handleWarning(R.string.dlg_msg_error_not_updated);
            }

        } else if (resultCode.equals("101009")) {

            // For 101009, only an empty entered number proceeds; any entered number shows the
            // warning.
            String enteredNum = AppMain.getTelephoneNumber();
            if (enteredNum.equals("")) {
                entry("menu");
            } else {
                handleWarning(R.string.dlg_msg_error_not_updated);
            }

        } else if (resultCode.equals("101010")) {

            // Same checks as the 101008 branch.
            String enteredNum = AppMain.getTelephoneNumber();
            if (enteredNum.equals("")) {
                entry("menu");
            } else if (userInfo.isTelNoUnregistered()) {
                entry("menu");		// ignore
            } else if (userInfo.isTelNoDisabled()) {
                handleWarning(R.string.dlg_msg_error_not_updated);
            } else if (enteredNum.equals(userInfo.getGlinkTelNo())) {
                entry("menu");
            } else {
                handleWarning(R.string.dlg_msg_error_not_updated);
            }

        } else if (resultCode.equals("101015")) {
            entry("menu");

        } else if (resultCode.equals("101016")) {

            handleError(R.string.dlg_msg_before_delivery_cars);

        } else if (resultCode.equals("201001")) {
            handleError(R.string.dlg_msg_error_wrong_id);
        } else if (resultCode.equals("201110") || resultCode.equals("201122") || resultCode.equals("201201") || resultCode.equals("201202") || resultCode.equals("211501")) {
            handleError(DialogFactory.getErrMeg(resultCode));
        } else if (resultCode.equals("101006")) {
            handleInfomation(R.string.dlg_msg_vehicle_not_found2);

        } else if (resultCode.equals("101017")) {
            handleInfomation(R.string.dlg_msg_info_no_audience);
        } else if (resultCode.equals("101806")) {
            DialogHint.showPromptDialog(this, null, resultCode);
        } else if (resultCode == null || resultCode.equals("")) {
            handleError(R.string.dlg_msg_error_default);
        } else {
            // Any unlisted code is shown through the blue-button prompt with the code itself.
            DialogHint.showPromptDialogBlueBtn(this, null, resultCode);
        }
        // Whatever the result code, the SSO and GAT services are stopped and then started again,
        // in that order.
        ActivityFactory.getInstance().stopSSOService(this);
        ActivityFactory.getInstance().startSSOService(this);
        ActivityFactory.getInstance().stopGATService(this);
        ActivityFactory.getInstance().startGATService(this);
    }

    private void handleError(int error_content) {
        DialogFactory.show(
                this,
                DialogFactory.DialogType.ERROR,
                error_content);
    }

    @Override
    protected boolean hasAuthorizedInfo() {
        // Always reports authorized info to the base class.
        return true;
    }

    // Sends the 01002 request, then moves to the given action screen on success.
    private void entry(final String action) {

        Handler apiRespondHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The global user object is read first and then filled in place by receiveEntry.
                GBookUser userInfo = AppMain.getGBookUser();
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    return;
                }
                String resultCode = AuthConnector.getInstance()
                        .receiveEntry((String) msg.obj, userInfo);
                // Only 001000 saves the user and settings and moves on; "30" shows the connection
                // error and any other code the default error.
                if (resultCode.equals("001000")) {

                    AppMain.setGBookUser(userInfo);

                    AuthConnector.getInstance().saveGBookUser(LoginFingerPrintActivity.this, userInfo);

                    SharedPreferences settings = getSharedPreferences("PrefSettings",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();

                    // The mail setting is stored as the id of the "on" view.
                    editor.putInt("settingsReceiveMail", R.id.settings_receive_mail_on);
                    // Unlike the login path, both Bluetooth keys are always written here, 1 on
                    // target devices and -1 elsewhere.
                    if (AppMain.isBluetoothTargetDevice()) {
                        editor.putInt("settingsBluetooth", 1);
                        editor.putInt("settingsBluetoothTarget", 1);
                    } else {
                        editor.putInt("settingsBluetooth", -1);
                        editor.putInt("settingsBluetoothTarget", -1);
                    }
                    // commit writes synchronously, so the settings are saved before the extra user
                    // info request starts.
                    editor.commit();

                    Handler handler = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            // A non-menu action opens the menu first so the action screen sits
                            // above it; entry("menu") opens the menu once.
                            if (action.equals("menu") == false) {
                                FormItem item1 = new FormItem("menu");
                                gotoNextForm(item1);
                            }
                            FormItem item3 = new FormItem(action);
                            gotoNextForm(item3);
                        }
                    };
                    getZenryokuUserInfo(LoginFingerPrintActivity.this, true, handler);
                } else if (resultCode.equals(Integer.toString(30))) {
                    handleError(R.string.dlg_msg_error_connection_failed);
                } else {
                    handleError(R.string.dlg_msg_error_default);
                }
            }
        };
        // The "01002" request is sent with three null arguments; its reply goes to the handler
        // above.
        AsyncTaskManager asynctask = new AsyncTaskManager(LoginFingerPrintActivity.this,
                "01002",
                apiRespondHandler, true, false);
        asynctask.execute(new String[]{null, null, null});
    }

    private void handleWarning(int errorMSG) {
        // Warnings use the INFORMATION dialog type, the same as handleInfomation.
        DialogFactory.show(this,
                DialogFactory.DialogType.INFORMATION,
                errorMSG);
    }

    private void handleInfomation(int infoMSG) {
        DialogFactory.show(this,
                DialogFactory.DialogType.INFORMATION,
                infoMSG);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A non-empty C2001 service value replaces the analytics switch before it is checked.
        String piwikSwitch = GbmoInterface.getServiceVal("C2001");
        if (piwikSwitch != null && !piwikSwitch.equals("")) {
            AppMain.onOff = piwikSwitch;
        }
        if (AppMain.onOff.equals("1")) {
            String sidStr = GbmoInterface.getServiceSId("C2001");
            // sid stays -1 when no id is stored; a non-numeric id makes parseInt throw
            // NumberFormatException.
            int sid = -1;
            if (sidStr != null && !sidStr.equals("")) {
                sid = Integer.parseInt(sidStr);
            }
            String url = GbmoInterface.getServiceUrl("C2001");
            // Analytics start only with both a URL and a parsed id.
            if (url != null && !url.equals("") && sid != -1) {
                AppMain.analysisId = sid;
                AppMain.analysisUrl = url;
                AppMain.getInstance().initAnalysis();
            }
        }
        // Leaving the screen always stops scanning and closes any open dialog, so onRestart must
        // start a new scan.
        util.cancel();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Returning false for menu key-up leaves the key unhandled here, without calling the
            // base handling.
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Scanning was stopped in onStop, so it restarts here; with no network the screen finishes
        // right after.
        util.callFingerPrint(this);
        boolean flg = checkNetState();
        if (flg == false) {
            finish();
        }
    }

    //判断网络连接
    public boolean checkNetState() {
        boolean netstate = false;
        // Reports true only when an active network exists and is connected; with no active network
        // getActiveNetworkInfo returns null and the result is false.
        ConnectivityManager connectivity = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            netstate = true;
        }
        return netstate;
    }
}
