/*
 * Runs the operator login screen. It validates the login ID and password typed by the user, sends
 * them through an AsyncTaskManager task, and hands the server's reply to one of four response
 * handlers. The handler is chosen by the "lastAction" string in the launching intent's
 * "formParams" bundle. Each handler turns the reply into a result code through
 * AuthConnector.receiveLogin. Depending on that code, it stores the auth state in AuthConnector
 * and AppMain, syncs the Bluetooth preferences, fetches user info through getZenryokuUserInfo and
 * reopens the form named by lastAction. Otherwise it shows an error dialog, opens the download
 * site when AppMain reports no contract, or runs a follow-up entry request. The loginStatus field,
 * loaded in resetControls, is state shared by every handler, by entry and by the warning-dialog
 * callback.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.ACache;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.LoginStatus;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

public class LoginOperatorActivity
    extends BaseFormActivity
    implements RadioGroup.OnCheckedChangeListener
{
    private LinearLayout layoutLoginId = null;
    private LinearLayout layoutPassword = null;
    /**
     * Login status taken from AppMain in resetControls and cleared in onDestroy. Handlers change
     * its authorized flag and then publish it back through AppMain.setLoginStatus and
     * AuthConnector.updateLoginStatus.
     */
    private LoginStatus loginStatus = null;
    /**
     * This field and the route fields below it are filled from the "test" preference file in
     * resetControls. Each falls back to an empty string when its key is absent.
     */
    private String startName="";
    private String endName="";
    private String startTime="";
    private String startNameLat="";
    private String startNameLng="";
    private String endNameLat="";
    private String endNameLng="";
    private String inforId="";
    private String mYeMian;
    /**
     * Filled from the "TIME_TYPE" key of the "test" preferences, with an empty default.
     */
    private String TIME_TYPE;
    /**
     * Filled from the "lineColorType" key, and stays 1 when that key has never been written.
     */
    private int     lineColorType;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Remove title bar
        requestWindowFeature(1);
        // The window feature request comes before this call because Android rejects feature
        // requests once content has been added to the window.
        super.onCreate(savedInstanceState);
    }
    @Override
    protected boolean hasAuthorizedInfo()
    {
        // Returns true unconditionally for this screen.
        return true;
    }
    @Override
    protected boolean showUpdateDialog()
    {
        // Returns false so that this screen declines to show the update dialog.
        return false;
    }
    /**
     * Overridden with an empty body, so nothing is shown when this hook runs for this screen.
     */
    @Override
    protected void showComUpdateDialog()
    {
    }
    @Override
    protected void resetControls()
    {
        // mCache is assigned before the loginStatus null check, so it is set even when the rest of
        // the setup is skipped.
        mCache = ACache.get(this);
        loginStatus = AppMain.getLoginStatus();
        // With no login status, no views are looked up and no button listeners are attached here,
        // so the later handlers never see a half-initialised screen.
        if (loginStatus == null) {
            return;
        }
        layoutLoginId = (LinearLayout) findViewById(R.id.LinearlayoutLoginId);
        layoutPassword = (LinearLayout) findViewById(R.id.LinearlayoutPassword);
        // Must come after both layouts are found, because changeLoginOperationSelected
        // dereferences them directly.
        changeLoginOperationSelected(loginStatus.getLoginType());
        Button button = (Button) findViewById(R.id.ButtonLogin);
        // All three buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        button.setOnClickListener(this);
        Button cancelButton = (Button) findViewById(R.id.Button01);
        cancelButton.setOnClickListener(this);
        Button downloadButton = (Button) findViewById(R.id.ButtonGBookDownload);
        downloadButton.setOnClickListener(this);
        // Pre-fills the login ID with the card ID of the stored user. The field stays empty when
        // no user has been saved.
        GBookUser gbookUser = AuthConnector.getInstance().restoreGBookUser(this);
        String gbookLoginlId = "";
        if (gbookUser != null) {
            gbookLoginlId = gbookUser.getCardId();
        }
        EditText loginId = (EditText) findViewById(R.id.EditTextLoginId);
        loginId.setText(gbookLoginlId);
        // Preference file "test" is opened with mode 0. The key strings mix spellings and letter
        // case, and they must match the writers exactly or the empty and 1 defaults are returned.
        SharedPreferences sharedPreferences = getSharedPreferences("test", 0);
        startName=sharedPreferences.getString("traffic_way_preintend_start", "");
        startNameLat=sharedPreferences.getString("TRAFFIC_WAY_PREICTEND_ST_LAT", "");
        startNameLng=sharedPreferences.getString("TRAFFIC_WAY_PREICTEND_ST_LNG", "");
        endName=sharedPreferences.getString("traffic_way_preictend_stop", "");
        endNameLat=sharedPreferences.getString("TRAFFIC_WAY_PREICTEND_EN_LAT", "");
        endNameLng=sharedPreferences.getString("TRAFFIC_WAY_PREICTEND_EN_LNG", "");
        startTime = sharedPreferences.getString("traffic_way_preictend_start_time","");
        inforId = sharedPreferences.getString("TRAFFIC_WAY_PREICTEND_INFORID", "");
        TIME_TYPE = sharedPreferences.getString("TIME_TYPE","");
        lineColorType = sharedPreferences.getInt("lineColorType",1);
    }
    @Override
    public void onDestroy()
    {
        // References are dropped after the base teardown. handleLoginResponse and
        // handleLoginResponseTraffic check loginStatus for null before using it.
        super.onDestroy();
        layoutLoginId = null;
        layoutPassword = null;
        loginStatus = null;
    }
    @Override
    public void onClick(View view)
    {
        // While the inherited isProcessing flag is set, a click is dropped before anything runs,
        // including super.onClick. A second tap therefore cannot start another login task.
        if (isProcessing) {
            return;
        }
        super.onClick(view);
        // Hides the soft keyboard using the tapped view's window token, so the dialogs that follow
        // are not covered.
        AppMain.hideKeyboard(view.getWindowToken());
        String lastActionName;
        int id = view.getId();
        if (id == R.id.ButtonLogin) {
            // Set before any input check, so the flag stays true even when loginRegular rejects
            // the input.
            AppMain.getInstance().userAllowedGetDeviceInfo = true;

            Bundle formParams = null;
            // lastActionName ends up null when there are no extras, when there is no "formParams"
            // bundle, or when that bundle has no "lastAction" key.
            if (getIntent().getExtras() != null) {
                formParams = getIntent().getExtras().getBundle("formParams");
                if (formParams != null) {
                    lastActionName = formParams.getString("lastAction");
                } else {
                    lastActionName = null;
                }
            } else {
                lastActionName = null;
            }
            if (lastActionName == null) {
                // Every callback Handler is bound to the main looper, so dialogs and navigation
                // triggered from the reply run on the UI thread. TASK_OK passes the reply string
                // to a response handler, and cancel or out-of-service finishes the activity. Any
                // other message code is ignored.
                loginRegular(new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case AsyncTaskManager.TASK_OK:
                                handleLoginResponse((String) msg.obj); // response data
                                break;
                            case AsyncTaskManager.TASK_CANCELED:
                            case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                                finish();
                                break;
                        }
                    }
                });
                return;
            }
            // Routing by lastAction: "ops-setup" goes to handleLoginResponseOpsTerm,
            // "ops-receives" goes to handleLoginResponseOpsHist, and "message_key" goes to
            // handleLoginResponseTraffic. "ops-call-smartphone", any other value and null all use
            // handleLoginResponse.
            if (lastActionName.equals("ops-call-smartphone")) {
                loginRegular(new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case AsyncTaskManager.TASK_OK:
                                handleLoginResponse((String) msg.obj);
                                break;
                            case AsyncTaskManager.TASK_CANCELED:
                            case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                                finish();
                                break;
                        }
                    }
                });
                return;
            } else if (lastActionName.equals("ops-setup")) {
                loginRegular(new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case AsyncTaskManager.TASK_OK:
                                handleLoginResponseOpsTerm((String) msg.obj);
                                break;
                            case AsyncTaskManager.TASK_CANCELED:
                            case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                                finish();
                                break;
                        }
                    }
                });
                return;
            } else if (lastActionName.equals("ops-receives")) {
                loginRegular(new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case AsyncTaskManager.TASK_OK:
                                handleLoginResponseOpsHist((String) msg.obj);
                                break;
                            case AsyncTaskManager.TASK_CANCELED:
                            case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                                finish();
                                break;
                        }
                    }
                });
                return;
            } else if (lastActionName.equals("message_key")) {
                loginRegular(new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case AsyncTaskManager.TASK_OK:
                                handleLoginResponseTraffic((String) msg.obj);
                                break;
                            case AsyncTaskManager.TASK_CANCELED:
                            case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                                finish();
                                break;
                        }
                    }
                });
                return;
            } else {
                loginRegular(new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case AsyncTaskManager.TASK_OK:
                                handleLoginResponse((String) msg.obj);
                                break;
                            case AsyncTaskManager.TASK_CANCELED:
                            case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                                finish();
                                break;
                        }
                    }
                });
                return;
            }
        } else if (id == R.id.Button01) {
            // Finish all activities
            closeActivities();
        } else if (id == R.id.ButtonGBookDownload) { // G-Link download
            // The download button opens the download site directly, with no login attempt.
            gotoSmartGBOOKDownloadSite();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back closes every activity through closeActivities and consumes the event. A Menu key
        // press is also consumed, so the base class never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivities();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Returning false for Menu key-up reports the event as unhandled and skips the base
            // implementation.
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
    }
    /**
     * The loginType argument is ignored. Both the ID and password rows are always made visible.
     */
    private void changeLoginOperationSelected(LoginStatus.LoginType loginType)
    {
        layoutLoginId.setVisibility(View.VISIBLE);
        layoutPassword.setVisibility(View.VISIBLE);
    }
    /**
     * The input is checked in this order: ID present, ID non-empty after trimming, ID without
     * full-width characters, password present, password non-empty after trimming, password at
     * least 6 characters. The first failing check shows a dialog and returns. The task is built
     * first but is executed only when every check passes.
     */
    private void loginRegular(Handler handler)
    {
        // Check Account and Password
        AsyncTaskManager amf = new AsyncTaskManager(this, "serviceLoginRegular", handler);
        EditText loginIdEditText = (EditText) findViewById(R.id.EditTextLoginId);
        String loginId;
        // Guards against a null Editable before toString is called.
        if (loginIdEditText.getText() == null) {
            handleWarning(R.string.form_msg_loginid, R.string.dlg_msg_error_no_input);
            return;
        }
        loginId = Utility.trim(this, loginIdEditText.getText().toString());
        // An ID made only of characters that Utility.trim removes is treated the same as no input.
        if (loginId.equals("")) {
            handleWarning(R.string.form_msg_loginid, R.string.dlg_msg_error_no_input);
            return;
        }
        if (Utility.isZenkakuIncluded(loginId)) { // Refuse full-width input
            handleWarning(R.string.dlg_msg_error_wrong_input, R.string.form_msg_loginid);
            return;
        }
        EditText passwordEditText = (EditText) findViewById(R.id.EditTextPassword);
        String password;
        if (passwordEditText.getText() == null) {
            handleWarning(R.string.dlg_msg_login_password, R.string.dlg_msg_error_no_input);
            return;
        }
        password = Utility.trim(this, passwordEditText.getText().toString());
        if (password.equals("")) {
            handleWarning(R.string.dlg_msg_login_password, R.string.dlg_msg_error_no_input);
            return;
        }
        // The length is measured after trimming. For example, a 5-character password is rejected
        // and a 6-character one is sent.
        if (password.length() < 6) { // Password must have at least 6 characters
            handleWarning(R.string.dlg_msg_elxusclub_pw_incorrect, 0);
            return;
        }
        String autoLoginInput;
        // The auto-login choice is passed to the task as the text "true" or "false", taken from
        // the current login status.
        if (!loginStatus.isAutoLoginEnabled()) {
            autoLoginInput = "false";
        } else {
            autoLoginInput = "true";
        }
        // Execute login request
        amf.execute(new String[] {loginId, password, autoLoginInput, "1"});
    }
    /**
     * receiveLogin fills the new user object and returns the result code. The user is stored in
     * AppMain before any branching, so every reply, including a failure, replaces the global user.
     */
    private void handleLoginResponse(String data)
    {
        // Parse login response into user information
        GBookUser gbookUser = new GBookUser();
        String resultCode = AuthConnector.getInstance().receiveLogin(data, gbookUser);
        AppMain.setGBookUser(gbookUser);
        // Handle result code
        if (resultCode.equals("001000")) { // Logged in
            GbookServiceHelp serviceHelp=new GbookServiceHelp();
            serviceHelp.addServiceDataLogin(data);
            // This check comes after addServiceDataLogin, so the service data is still recorded
            // when the activity has already been destroyed.
            if (loginStatus == null) {
                return;
            }
            // Save auto login information
            if (loginStatus.isAutoLoginEnabled()) {
                loginStatus.setAuthorized(true);
                AuthConnector.getInstance().saveLastAutoLogin(this);
            }
            // Save g-book user
            AuthConnector.getInstance().saveGBookUser(this, gbookUser);
            // Update login status
            AppMain.setLoginStatus(loginStatus);
            AuthConnector.getInstance().updateLoginStatus(this, loginStatus.getStatus());
            // Save bluetooth target setting
            saveBluetoothTarget();
            // The callback ignores msg.what and acts on any message. With no contract it opens the
            // download site. If the phone number is non-empty and the user's number is not
            // disabled, it reopens the last form; otherwise it shows a warning whose dialog leads
            // to the "g-book-entry-edit-with-call" form.
            getZenryokuUserInfo(this, true, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg)
                {
                    if (gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                        return;
                    }
                    String tel = AppMain.getTelephoneNumber();
                    if (!gbookUser.isTelNoDisabled() && !tel.equals("")) {
                        gotoLastForm();
                    } else {
                        handleWarning(R.string.dlg_msg_error_not_updated, "g-book-entry-edit-with-call");
                    }
                }
            });
        } else if (resultCode.equals(Integer.toString(30))) {
            // The result code is compared as the string "30" built from the integer, and it leads
            // to the connection-failed dialog.
            handleError(R.string.dlg_msg_error_connection_failed);
        } else if (resultCode.equals("101001")) { // Account locked
            handleError(R.string.dlg_msg_error_account_locked_l);
        } else if (resultCode.equals("101002")) { // Wrong g-book id
            handleError(R.string.dlg_msg_error_wrong_id);
        } else if (resultCode.equals("101005")) {
            // For this code the download site opens when there is no contract. Otherwise a warning
            // leads to the entry-edit form.
            if (!gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                handleWarning(R.string.dlg_msg_error_not_updated, "g-book-entry-edit-with-call");
            }
        } else if (resultCode.equals("101008")) {
            // For example, if the device number is "A" and the server's G-Link number is also "A"
            // and not disabled, entry("menu") runs. If the server number is "B", or is marked
            // disabled, the warning appears instead.
            if (!gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                String tel = AppMain.getTelephoneNumber();
                if (gbookUser.isTelNoDisabled() || !tel.equals(gbookUser.getGlinkTelNo())) {
                    handleWarning(R.string.dlg_msg_error_not_updated, "g-book-entry-edit-with-call");
                } else entry("menu");
            }
        } else if (resultCode.equals("101009")) {
            if (!gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                handleWarning(R.string.dlg_msg_error_not_updated, "g-book-entry-edit-with-call");
            }
        } else if (resultCode.equals("101010")) {
            // Handled exactly like 101008: a contract check, then the same phone-number
            // comparison.
            if (!gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                String tel = AppMain.getTelephoneNumber();
                if (gbookUser.isTelNoDisabled() || !tel.equals(gbookUser.getGlinkTelNo())) {
                    handleWarning(R.string.dlg_msg_error_not_updated, "g-book-entry-edit-with-call");
                } else entry("menu");
            }
        } else if (resultCode.equals("101015")) {
            if (!gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                // Only an unregistered number triggers the warning. Any registered number goes
                // straight to entry("menu").
                if (gbookUser.isTelNoUnregistered()) {
                    handleWarning(
                        R.string.dlg_msg_error_not_updated, "g-book-entry-edit-with-call");
                } else entry("menu");
            }
        } else if (resultCode.equals("101016")) {
            handleError(R.string.dlg_msg_before_delivery_cars);
        } else if (resultCode.equals("201001")) {
            handleError(R.string.dlg_msg_error_wrong_id);
        } else {
            // Every code not listed above, including an empty one, falls through to the default
            // error dialog.
            handleError(R.string.dlg_msg_error_default);
        }
    }
    /**
     * Parses the reply the same way as handleLoginResponse. On success, however, the last form is
     * reopened without checking the contract or phone. No failure branch consults the contract at
     * all.
     */
    private void handleLoginResponseTraffic(String data)
    {
        // Parse login response into user information
        GBookUser gbookUser = new GBookUser();
        String resultCode = AuthConnector.getInstance().receiveLogin(data, gbookUser);
        AppMain.setGBookUser(gbookUser);
        // Handle result code
        if (resultCode.equals("001000")) { // Logged in
            GbookServiceHelp serviceHelp=new GbookServiceHelp();
            serviceHelp.addServiceDataLogin(data);

            // Stops before any saving when the activity has already cleared its login status.
            if(loginStatus==null){
                return;
            }
            // Save auto login information
            if (loginStatus.isAutoLoginEnabled()) {
                loginStatus.setAuthorized(true);
                AuthConnector.getInstance().saveLastAutoLogin(this);
            }
            // Save g-book user
            AuthConnector.getInstance().saveGBookUser(this, gbookUser);
            // Update login status
            AppMain.setLoginStatus(loginStatus);
            AuthConnector.getInstance().updateLoginStatus(this, loginStatus.getStatus());
            // Save bluetooth target setting
            saveBluetoothTarget();
            // Unlike the default handler, this callback goes straight to the last form once user
            // info returns.
            getZenryokuUserInfo(this, true, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg)
                {
                    gotoLastForm();
                }
            });
        } else if (resultCode.equals(Integer.toString(30))) {
            handleError(R.string.dlg_msg_error_connection_failed);
        } else if (resultCode.equals("101001")) { // Account locked
            handleError(R.string.dlg_msg_error_account_locked_l);
        } else if (resultCode.equals("101002")) { // Wrong g-book id
            handleError(R.string.dlg_msg_error_wrong_id);
        } else if (resultCode.equals("101005")) {
            // Shows the warning directly, with no download-site redirect.
            handleWarning(R.string.dlg_msg_error_not_updated, "g-book-entry-edit-with-call");
        } else if (resultCode.equals("101008")) {
            // Same phone comparison as the default handler: a disabled or mismatched number warns,
            // and a match runs entry("menu").
            String tel = AppMain.getTelephoneNumber();
            if (gbookUser.isTelNoDisabled() || !tel.equals(gbookUser.getGlinkTelNo())) {
                handleWarning(R.string.dlg_msg_error_not_updated, "g-book-entry-edit-with-call");
            } else entry("menu");
        } else if (resultCode.equals("101009")) {
            handleWarning(R.string.dlg_msg_error_not_updated, "g-book-entry-edit-with-call");
        } else if (resultCode.equals("101010")) {
            String tel = AppMain.getTelephoneNumber();
            if (gbookUser.isTelNoDisabled() || !tel.equals(gbookUser.getGlinkTelNo())) {
                handleWarning(R.string.dlg_msg_error_not_updated, "g-book-entry-edit-with-call");
            } else entry("menu");
        } else if (resultCode.equals("101015")) {
            // An unregistered number warns. Otherwise entry("menu") runs without a contract check.
            if (gbookUser.isTelNoUnregistered()) {
                handleWarning(R.string.dlg_msg_error_not_updated, "g-book-entry-edit-with-call");
            } else entry("menu");
        } else if (resultCode.equals("101016")) {
            handleError(R.string.dlg_msg_before_delivery_cars);
        } else if (resultCode.equals("201001")) {
            handleError(R.string.dlg_msg_error_wrong_id);
        } else {
            handleError(R.string.dlg_msg_error_default);
        }
    }
    /**
     * Uses the same success sequence as handleLoginResponse, and the callback always reopens the
     * last form. Several partial-success codes skip saving the user and go straight to
     * entry("menu"). Phone mismatches here lead to the "g-book-entry-edit-opshist" form.
     */
    private void handleLoginResponseOpsHist(String data)
    {
        // Parse login response into user information
        GBookUser gbookUser = new GBookUser();
        String resultCode = AuthConnector.getInstance().receiveLogin(data, gbookUser);
        AppMain.setGBookUser(gbookUser);
        // Handle result code
        if (resultCode.equals("001000")) { // Logged in
            GbookServiceHelp serviceHelp=new GbookServiceHelp();
            serviceHelp.addServiceDataLogin(data);
            // Save auto login information
            if (loginStatus.isAutoLoginEnabled()) {
                loginStatus.setAuthorized(true);
                AuthConnector.getInstance().saveLastAutoLogin(this);
            }
            // Save g-book user
            AuthConnector.getInstance().saveGBookUser(this, gbookUser);
            // Update login status
            AppMain.setLoginStatus(loginStatus);
            AuthConnector.getInstance().updateLoginStatus(this, loginStatus.getStatus());
            // Save bluetooth target setting
            saveBluetoothTarget();
            // The callback ignores the message contents and reopens the last form, with no
            // contract or phone test.
            getZenryokuUserInfo(this, true, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg)
                {
                    gotoLastForm();
                }
            });
        } else if (resultCode.equals(Integer.toString(30))) {
            handleError(R.string.dlg_msg_error_connection_failed);
        } else if (resultCode.equals("101001")) { // Account locked
            handleError(R.string.dlg_msg_error_account_locked_l);
        } else if (resultCode.equals("101002")) { // Wrong g-book id
            handleError(R.string.dlg_msg_error_wrong_id);
        } else if (resultCode.equals("101005")) {
            // With a contract, the status is marked authorized (if auto-login is on) and published
            // before entry("menu"). The user is not saved and the last auto-login is not recorded
            // on this path.
            if (!gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                if (loginStatus.isAutoLoginEnabled()) {
                    loginStatus.setAuthorized(true);
                }
                AppMain.setLoginStatus(loginStatus);
                AuthConnector.getInstance().updateLoginStatus(this, loginStatus.getStatus());
                entry("menu");
            }
        } else if (resultCode.equals("101008")) {
            if (!gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                // entry("menu") runs when the device number is empty, when the server number is
                // unregistered, or when it is enabled and equal to the device number. For example,
                // a device number "A" against a disabled server number "A" gets the warning.
                String phoneNumber = AppMain.getTelephoneNumber();
                if (phoneNumber.equals("")) {
                    entry("menu");
                } else if (gbookUser.isTelNoUnregistered()) {
                    entry("menu");
                } else if (!gbookUser.isTelNoDisabled() && phoneNumber.equals(gbookUser.getGlinkTelNo())) {
                    entry("menu");
                } else {
                    handleWarning(
                        R.string.dlg_msg_error_not_updated, "g-book-entry-edit-opshist");
                }
            }
        } else if (resultCode.equals("101009")) {
            // Only an empty device number allows entry("menu"). Any non-empty number shows the
            // warning.
            if (!gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                String phoneNumber = AppMain.getTelephoneNumber();
                if (phoneNumber.equals("")) {
                    entry("menu");
                } else {
                    handleWarning(
                        R.string.dlg_msg_error_not_updated, "g-book-entry-edit-opshist");
                }
            }
        } else if (resultCode.equals("101010")) {
            // Same three-way phone test as 101008.
            if (!gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                String phoneNumber = AppMain.getTelephoneNumber();
                if (phoneNumber.equals("")) {
                    entry("menu");
                } else if (gbookUser.isTelNoUnregistered()) {
                    entry("menu");
                } else if (!gbookUser.isTelNoDisabled() && phoneNumber.equals(gbookUser.getGlinkTelNo())) {
                    entry("menu");
                } else {
                    handleWarning(
                        R.string.dlg_msg_error_not_updated, "g-book-entry-edit-opshist");
                }
            }
        } else if (resultCode.equals("101015")) {
            // Once a contract exists, entry("menu") runs regardless of the phone number.
            if (!gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                entry("menu");
            }
        } else if (resultCode.equals("101016")) {
            handleError(R.string.dlg_msg_before_delivery_cars);
        } else if (resultCode.equals("201001")) {
            handleError(R.string.dlg_msg_error_wrong_id);
        } else {
            handleError(R.string.dlg_msg_error_default);
        }
    }
    /**
     * Checks the contract after saving and before fetching user info, so a user without a contract
     * still has their login persisted. Codes 101008, 101009, 101010 and 101015 take the full
     * success path here, including the user save, Bluetooth sync and a return to the last form.
     */
    private void handleLoginResponseOpsTerm(String data)
    {
        // Parse login response into user information
        GBookUser gbookUser = new GBookUser();
        String resultCode = AuthConnector.getInstance().receiveLogin(data, gbookUser);
        AppMain.setGBookUser(gbookUser);
        // Handle result code
        if (resultCode.equals("001000")) { // Logged in
            GbookServiceHelp serviceHelp=new GbookServiceHelp();
            serviceHelp.addServiceDataLogin(data);
            // Save auto login information
            if (loginStatus.isAutoLoginEnabled()) {
                loginStatus.setAuthorized(true);
                AuthConnector.getInstance().saveLastAutoLogin(this);
            }
            // Save g-book user
            AuthConnector.getInstance().saveGBookUser(this, gbookUser);
            // Update login status
            AppMain.setLoginStatus(loginStatus);
            AuthConnector.getInstance().updateLoginStatus(this, loginStatus.getStatus());
            // Save bluetooth target setting
            saveBluetoothTarget();
            // With no contract the download site opens, and getZenryokuUserInfo is never called.
            if (!gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                getZenryokuUserInfo(this, true, new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg)
                    {
                        gotoLastForm();
                    }
                });
            }
        } else if (resultCode.equals(Integer.toString(30))) {
            handleError(R.string.dlg_msg_error_connection_failed);
        } else if (resultCode.equals("101001")) { // Account locked
            handleError(R.string.dlg_msg_error_account_locked_l);
        } else if (resultCode.equals("101002")) { // Wrong g-book id
            handleError(R.string.dlg_msg_error_wrong_id);
        } else if (resultCode.equals("101005")) {
            // Same handling as 101005 in handleLoginResponseOpsHist: publish the status and then
            // run entry("menu").
            if (!gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                if (loginStatus.isAutoLoginEnabled()) {
                    loginStatus.setAuthorized(true);
                }
                AppMain.setLoginStatus(loginStatus);
                AuthConnector.getInstance().updateLoginStatus(this, loginStatus.getStatus());
                entry("menu");
            }
        } else if (resultCode.equals("101008")) {
            // Repeats the 001000 success sequence in full. 101010, 101009 and 101015 below do the
            // same.
            if (loginStatus.isAutoLoginEnabled()) {
                loginStatus.setAuthorized(true);
                AuthConnector.getInstance().saveLastAutoLogin(this);
            }
            // Save g-book user
            AuthConnector.getInstance().saveGBookUser(this, gbookUser);
            // Update login status
            AppMain.setLoginStatus(loginStatus);
            AuthConnector.getInstance().updateLoginStatus(this, loginStatus.getStatus());
            // Save bluetooth target setting
            saveBluetoothTarget();
            if (!gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                getZenryokuUserInfo(this, true, new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg)
                    {
                        gotoLastForm();
                    }
                });
            }
        } else if (resultCode.equals("101010")) {
            if (loginStatus.isAutoLoginEnabled()) {
                loginStatus.setAuthorized(true);
                AuthConnector.getInstance().saveLastAutoLogin(this);
            }
            // Save g-book user
            AuthConnector.getInstance().saveGBookUser(this, gbookUser);
            // Update login status
            AppMain.setLoginStatus(loginStatus);
            AuthConnector.getInstance().updateLoginStatus(this, loginStatus.getStatus());
            // Save bluetooth target setting
            saveBluetoothTarget();
            if (!gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                getZenryokuUserInfo(this, true, new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg)
                    {
                        gotoLastForm();
                    }
                });
            }
        } else if (resultCode.equals("101009")) {
            if (loginStatus.isAutoLoginEnabled()) {
                loginStatus.setAuthorized(true);
                AuthConnector.getInstance().saveLastAutoLogin(this);
            }
            // Save g-book user
            AuthConnector.getInstance().saveGBookUser(this, gbookUser);
            // Update login status
            AppMain.setLoginStatus(loginStatus);
            AuthConnector.getInstance().updateLoginStatus(this, loginStatus.getStatus());
            // Save bluetooth target setting
            saveBluetoothTarget();
            if (!gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                getZenryokuUserInfo(this, true, new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg)
                    {
                        gotoLastForm();
                    }
                });
            }
        } else if (resultCode.equals("101015")) {
            if (loginStatus.isAutoLoginEnabled()) {
                loginStatus.setAuthorized(true);
                AuthConnector.getInstance().saveLastAutoLogin(this);
            }
            // Save g-book user
            AuthConnector.getInstance().saveGBookUser(this, gbookUser);
            // Update login status
            AppMain.setLoginStatus(loginStatus);
            AuthConnector.getInstance().updateLoginStatus(this, loginStatus.getStatus());
            // Save bluetooth target setting
            saveBluetoothTarget();
            if (!gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                getZenryokuUserInfo(this, true, new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg)
                    {
                        gotoLastForm();
                    }
                });
            }
        } else if (resultCode.equals("101016")) {
            handleError(R.string.dlg_msg_before_delivery_cars);
        } else if (resultCode.equals("201001")) {
            handleError(R.string.dlg_msg_error_wrong_id);
        } else {
            // Unknown codes fall back to the default error dialog.
            handleError(R.string.dlg_msg_error_default);
        }
    }
    /**
     * Runs the task named "01002" with three null arguments. The reply is parsed into the user
     * currently held by AppMain, which the calling response handler has just stored with
     * setGBookUser.
     */
    private void entry(String formName)
    {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg)
            {
                GBookUser gbookUser =AppMain.getGBookUser();
                // Any result other than TASK_OK returns without a dialog, leaving the user on the
                // login screen.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    return;
                }
                String resultCode =
                    AuthConnector.getInstance().receiveEntry((String) msg.obj, gbookUser);
                // Update auto login status
                AppMain.setLoginStatus(loginStatus);
                AuthConnector.getInstance().updateLoginStatus(
                    LoginOperatorActivity.this, loginStatus.getStatus());
                if (resultCode.equals("001000")) {
                    AppMain.setGBookUser(gbookUser);
                    AuthConnector.getInstance().saveGBookUser(LoginOperatorActivity.this, gbookUser);
                    SharedPreferences.Editor editor = getSharedPreferences(
                        "PrefSettings", 0).edit();
                    // Unlike saveBluetoothTarget, both keys are written on every successful entry,
                    // whatever their stored values.
                    if (AppMain.isBluetoothTargetDevice()) { // Enable Bluetooth only on target devices
                        editor.putInt("settingsBluetooth", 1);
                        editor.putInt("settingsBluetoothTarget", 1);
                    } else {
                        editor.putInt("settingsBluetooth", -1);
                        editor.putInt("settingsBluetoothTarget", -1);
                    }
                    // commit writes synchronously, so the values are on disk before user info is
                    // fetched.
                    editor.commit();
                    getZenryokuUserInfo(
                        LoginOperatorActivity.this, true, new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg)
                            {
                                gotoLastForm();
                            }
                        });
                } else if (resultCode.equals(Integer.toString(30))) {
                    handleError(R.string.dlg_msg_error_connection_failed);
                } else handleError(R.string.dlg_msg_error_default);
            }
        };
        AsyncTaskManager amf = new AsyncTaskManager(this, "01002", handler, true, false);

        // The task receives three null arguments.
        amf.execute(new String[] {null, null, null});
    }
    private void handleError(int resId)
    {
        // Shows an error-type dialog for the given message resource.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, resId);
    }
    private void handleWarning(int resId)
    {
        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, resId);
    }
    /**
     * loginRegular passes 0 as detailResId for the short-password message.
     */
    private void handleWarning(int resId, int detailResId)
    {
        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, resId, detailResId);
    }
    /**
     * The handler is given to DialogFactory. When it receives a message, it marks the status
     * authorized (if auto-login is on), publishes it, and moves to the form named by
     * nextFormAction.
     */
    private void handleWarning(int resId, String nextFormAction)
    {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg)
            {
                if (loginStatus.isAutoLoginEnabled()) {
                    loginStatus.setAuthorized(true);
                }
                AppMain.setLoginStatus(loginStatus);
                AuthConnector.getInstance().updateLoginStatus(
                    LoginOperatorActivity.this, loginStatus.getStatus());
                FormItem formItem = new FormItem(nextFormAction);
                gotoNextForm(formItem);
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, resId, handler);
    }
    private void gotoLastForm()
    {
        // Does nothing when the intent has no extras or no "formParams" bundle, so the screen
        // stays as it is.
        if (getIntent().getExtras() != null) {
            Bundle formParams = getIntent().getExtras().getBundle("formParams");
            if (formParams != null) {
                String lastAction = formParams.getString("lastAction");

                // Always marks "ops-call-smartphone" as authorization-checked, whatever lastAction
                // names.
                AppMain.setAuthorizationChecked("ops-call-smartphone", true);
                FormItem item = new FormItem(lastAction);
                gotoNextForm(item);

                // The startup mode is cleared only after navigation has been requested, and only
                // on this path.
                AppMain.setStartUpMode("");
            }
        }
    }
    @Override
    protected void gotoNextForm(FormItem formItem)
    {
        // Delegates unchanged, so prepareNextFormParams below still shapes the parameters.
        super.gotoNextForm(formItem);
    }
    private boolean gotoGBOOKDownloadPageIfNotHasGLinkContract()
    {
        // Returns true after opening the download site. Callers treat true as "stop here".
        if (!AppMain.hasGLinkContract()) {
            gotoSmartGBOOKDownloadSite();
            return true;
        }
        return false;
    }
    @Override
    protected Bundle prepareNextFormParams(FormItem formItem)
    {
        Bundle formParams = super.prepareNextFormParams(formItem);
        String action = formItem.getAction();
        // Only the "ops-call-smartphone" action gets "auto-call" set to true. The bundle from the
        // base class is used as if non-null.
        if ("ops-call-smartphone".equals(action)) {
            formParams.putBoolean("auto-call", true);
        }
        return formParams;
    }
    /**
     * Writes preferences only when the stored target value disagrees with the device check. For
     * example, a target device with a stored -1 (or a missing key) gets 1 and 1, while a target
     * device already at 1 is left alone. A non-target device with a stored 1 gets -1 and -1.
     */
    private void saveBluetoothTarget()
    {
        SharedPreferences pref = getSharedPreferences(
            "PrefSettings", 0);
        int bluetoothTarget = pref.getInt(
            "settingsBluetoothTarget", -1);
        if (AppMain.isBluetoothTargetDevice()) { // Enable Bluetooth only on target devices
            // "settingsBluetooth" is not rewritten when the target value already matches, so a
            // stored on/off choice survives repeated logins.
            if (bluetoothTarget != 1) {
                Log4z.trace("### LoginActivity.handleLoginResponse: Enabled bluetooth");
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("settingsBluetooth", 1);
                editor.putInt("settingsBluetoothTarget", 1);
                editor.commit();
            }
        } else if (bluetoothTarget == 1) {
            Log4z.trace("### LoginActivity.handleLoginResponse: Disabled bluetooth");
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("settingsBluetooth", -1);
            editor.putInt("settingsBluetoothTarget", -1);
            editor.commit();
        }
    }
}
