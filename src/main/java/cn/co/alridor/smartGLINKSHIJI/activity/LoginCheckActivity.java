/*
 * Presents a login form that prefills a stored ID, checks the typed ID and password, and sends
 * them through an AsyncTaskManager task whose reply comes back on a main-looper Handler.
 * handleLoginResponse has AuthConnector parse the reply into the shared GBookUser, then branches
 * on the returned result code. On success it stores the login status and user and resumes the
 * screen named by "lastAction" in the intent's "formParams" bundle. Other codes show inline text
 * or dialogs, or start a second "01002" task through entry. The fields reservation and detailMap
 * carry data from handleLoginResponse into the prepareNextFormParams override.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.LoginStatus;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.view.ClearEditText;
import cn.co.alridor.smartGLINKSHIJI.view.ResizeLayout;

import java.io.Serializable;

public class LoginCheckActivity extends BaseFormActivity implements RadioGroup.OnCheckedChangeListener {
    private RelativeLayout layoutLoginId = null;
    private RelativeLayout layoutPassword = null;
    private LoginStatus loginStatus = null;
    /**
     * Set from the incoming "check_reservation" extra when lastAction is
     * "mydeal-maintenace-input", and put back under the same key by prepareNextFormParams for that
     * action; stays an empty string otherwise.
     */
    private String reservation="";
    /**
     * Set from the incoming "reserve_info" extra for the two reservation actions, and handed on by
     * prepareNextFormParams under the same key.
     */
    private Serializable detailMap = null;
    private boolean IDeditState=false;
    private boolean PSeditState=false; //密码框是否有焦点
    private ClearEditText textLoginId;
    private ClearEditText textPassword;
    private Button buttonLogin;
    private Button buttonCancel;  //取消键
    private TextView  login_text_log;   //提示log
    private ScrollView login_Scroll;
    private ResizeLayout resizeLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so it comes before
        // super.onCreate, which may install the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }


    /**
     * Checked on each ACTION_DOWN before any child view sees it; the event is still passed on
     * afterwards, so the tap also reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //关键,原理就是判断当前点击位置是不是输入框的位置,不是则隐藏键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比,来判断是否隐藏键盘,因为当用户点击EditText时没必要 隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only an EditText with focus can trigger hiding; any other focused view, or none, returns
        // false.
        if (v != null && (v instanceof EditText)) {
            // Example: a field at window position (40,200) that is 600 wide and 100 tall spans x
            // 41..639 and y 201..299 under the strict comparisons below. A tap at (100,250) falls
            // inside and returns false, keeping the keyboard; a tap at (100,350) returns true, and
            // so does a tap exactly on an edge.
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token means there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only when no view consumed the touch; while any view has focus, the
        // keyboard-hide result is returned instead of the default handling.
        if (getCurrentFocus() != null) {
            // 隐藏键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    protected void resetControls() {

        // If there is no login status or no GBookUser, the method returns before binding any view,
        // so every view field stays null.
        loginStatus = AppMain.getLoginStatus();
        if (loginStatus == null) {
            return;
        }

        if (AppMain.getGBookUser() == null) {
            return;
        }
        login_Scroll = findViewById(R.id.login_Scroll);
        layoutLoginId = findViewById(R.id.LinearlayoutPin);
        layoutPassword = findViewById(R.id.LinearlayoutPassword);
        login_text_log = findViewById(R.id.login_text_log);
        //屏蔽滑动视图的触摸事件
        login_Scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // changeLoginOperationSelected shows both the ID and the password layouts whatever login
        // type it receives.
        if (this.loginStatus != null) {
            changeLoginOperationSelected(this.loginStatus.getLoginType());
        }
        resizeLayout = findViewById(R.id.ResizeLayout);
        resizeLayout.setOnResizeListener(new ResizeLayout.OnResizeListener() {

            @Override
            public void OnResize(int w, int h, int oldw, int oldh) {
                // A shrinking height is taken as the soft keyboard opening, and message 0 then
                // scrolls to the bottom after 10 ms so the fields and buttons stay in view; a
                // taller or equal height sends message 2 after 20 ms.
                if(h < oldh){
                    //软键盘弹起
                    handler.sendEmptyMessageDelayed(0, 10);
                }else{
                    //软键盘收起
                    handler.sendEmptyMessageDelayed(2, 20);
                }
            }
        });
        textLoginId = findViewById(R.id.EditTextPin);

        // Mode 0 is Context.MODE_PRIVATE; the stored ID is Base64 text, decoded with DEFAULT flags
        // and turned into a string with the platform charset.
        SharedPreferences prefs = getSharedPreferences("tellnum", 0);

        if (prefs.contains("lastLoginId")) {
            String encodeloginId = prefs.getString("lastLoginId", "");
            byte[] bs = Base64.decode(encodeloginId, Base64.DEFAULT);
            String loginid = new String(bs);
            textLoginId.setText(loginid);
        }
        // With focus disabled in both modes, a prefilled ID cannot be edited here, but
        // loginRegular still reads its text.
        textLoginId.setFocusable(false); //无法获取焦点
        textLoginId.setFocusableInTouchMode(false); // 触摸无法获取焦点
        textPassword=findViewById(R.id.EditTextPassword);

        // Keeps PSeditState in step with the password field's focus, as reported by
        // ClearEditText's own focus callback.
        textPassword.setOnEditFocusChangeListener(new ClearEditText.OnEditFocusChangeListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                if (hasFocus) {
                    PSeditState=true;
                } else {
                    PSeditState=false;
                }
            }
        });

        buttonLogin = findViewById(R.id.ButtonLogin);
        // Both buttons use this activity as listener, so onClick tells them apart by view id.
        buttonLogin.setOnClickListener(this);
        buttonCancel = findViewById(R.id.ButtonCancel);
        buttonCancel.setOnClickListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        layoutLoginId = null;
        layoutPassword = null;
        loginStatus = null;

    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the keyboard is then hidden for every click
        // before the button-specific action.
        super.onClick(v);
        AppMain.hideKeyboard(v.getWindowToken());  //隐藏键盘统一放在这里
        int id = v.getId();

        if (id == R.id.ButtonLogin) {
            loginRegular();
        } else if (id == R.id.ButtonCancel) {
            finish();
        }
    }


    //菜单键不起作用
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning false for the menu key skips the base class handling of that key release.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }


    private void changeLoginOperationSelected(LoginStatus.LoginType loginType) {
        layoutLoginId.setVisibility(View.VISIBLE);
        layoutPassword.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    private void loginRegular() {

        // Set on the AppMain singleton before any input check, so it is true even when validation
        // stops the login.
        AppMain.getInstance().userAllowedGetDeviceInfo = true;
        // A new handler is made for each attempt. TASK_OK re-enables both buttons and hands the
        // String in msg.obj to handleLoginResponse. TASK_CANCELED and TASK_OUT_OF_SERVICE close
        // the screen. Any other code is ignored and leaves the buttons disabled.
        Handler loginHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK: // 处理接收到通信结果
                        buttonLogin.setEnabled(true);
                        buttonCancel.setEnabled(true);

                        String responseLoginRegular = (String) msg.obj;
                        handleLoginResponse(responseLoginRegular);

                        break;
                    case AsyncTaskManager.TASK_CANCELED:
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        };

        // Disabled before validation so repeated taps cannot start a second request; each failing
        // check below turns them back on before returning.
        this.buttonLogin.setEnabled(false);
        this.buttonCancel.setEnabled(false);

        // Looks up the same EditTextPin view that resetControls stored in textLoginId.
        EditText editTextLoginId = findViewById(R.id.EditTextPin);
        if (editTextLoginId.getText() == null) {
            Util.setLoginTextLog(login_text_log, getString(R.string.dlg_msg_error_no_input) + getString(R.string.form_msg_loginid), R.drawable.login_text_log);
            this.buttonLogin.setEnabled(true);
            this.buttonCancel.setEnabled(true);
            return;
        }
        // Checks run in order: ID empty after Utility.trim, ID rejected by
        // Utility.isZenkakuIncluded, password empty after trim, then password length; the first
        // failure writes its message to login_text_log and stops.
        String loginId = Utility.trim(this, editTextLoginId.getText().toString());
        if (loginId.equals("")) {
            Util.setLoginTextLog(login_text_log, getString(R.string.dlg_msg_error_no_input) + getString(R.string.form_msg_loginid), R.drawable.login_text_log);
            this.buttonLogin.setEnabled(true);
            this.buttonCancel.setEnabled(true);
            return;
        }
        if (Utility.isZenkakuIncluded(loginId)) {
            Util.setLoginTextLog(login_text_log, "ID格式不正确", R.drawable.login_text_log);
            this.buttonLogin.setEnabled(true);
            this.buttonCancel.setEnabled(true);
            return;
        }
        if (textPassword.getText() == null) {
            Util.setLoginTextLog(login_text_log, getString(R.string.dlg_msg_error_no_input) + getString(R.string.dlg_msg_login_password), R.drawable.login_text_log);
            this.buttonLogin.setEnabled(true);
            this.buttonCancel.setEnabled(true);
            return;
        }

        String password = Utility.trim(this, textPassword.getText().toString());
        if (password.equals("")) {
            Util.setLoginTextLog(login_text_log, getString(R.string.dlg_msg_error_no_input) + getString(R.string.dlg_msg_login_password), R.drawable.login_text_log);
            this.buttonLogin.setEnabled(true);
            this.buttonCancel.setEnabled(true);
            return;
        }

        // Length is counted after trimming. Example: "12345" has 5 characters and is rejected,
        // while "123456" passes.
        if (password.length() < 6) {
            Util.setLoginTextLog(login_text_log, getString(R.string.dlg_msg_elxusclub_pw_incorrect), R.drawable.login_text_log);
            this.buttonLogin.setEnabled(true);
            this.buttonCancel.setEnabled(true);
            return;
        }
        // The green drawable marks a progress message, unlike the error drawable used above.
        Util.setLoginTextLog(login_text_log, "正在获取用户信息", R.drawable.login_text_log_green);
        // Sent as a string; it is "false" only when a login status exists and has auto-login
        // disabled, otherwise "true".
        String autoLogin = "true";
        if (loginStatus != null && !loginStatus.isAutoLoginEnabled()) {
            autoLogin = "false";
        }
        // The argument order loginId, password, autoLogin, login type ("1": password) is what the
        // "serviceLoginRegular" task receives.
        new AsyncTaskManager(this, "serviceLoginRegular", loginHandler, false).execute(loginId, password, autoLogin, "1");


    }

    /**
     * receiveLogin fills the GBookUser it is given and returns a result code as a string; the user
     * is stored back into AppMain before the code is checked, whatever the result.
     */
    private void handleLoginResponse(String response) {
        GBookUser gBookUser = AppMain.getGBookUser();

        String result = AuthConnector.getInstance().receiveLogin(response, gBookUser);
        AppMain.setGBookUser(gBookUser);

        // On success the status and user are saved, and the user is sent on to lastAction, if the
        // intent carries a "formParams" bundle.
        if (result.equals("001000")) {
            AppMain.setLoginStatus(this.loginStatus);
            if (this.loginStatus != null) {
                AuthConnector.getInstance().updateLoginStatus(this, this.loginStatus.getStatus());
            }

            AuthConnector.getInstance().saveGBookUser(this, gBookUser);

            // 上次操作取得
            if (this.getIntent().getExtras() != null) {
                // The intent extras hold a "formParams" bundle whose "lastAction" string names the
                // screen to resume after login.
                final Bundle params = this.getIntent().getExtras().getBundle("formParams");
                if (params != null) {
                    String lastAction = params.getString("lastAction");
                    Bundle innerParams = params.getBundle("formParams");
                    String state = params.getString("state");
                    // Both static flags on GBookTopNewActivity are set to "1" only when resuming
                    // "g_book_top_new".
                    if (lastAction.equals("g_book_top_new")) {
                        GBookTopNewActivity.isfirst = "1";
                    }
                    if (lastAction.equals("g_book_top_new")) {
                        GBookTopNewActivity.issecond = "1";
                    }
                    // isReload is set for every resumed action, before the action-specific
                    // branches.
                    AppMain.getInstance().isReload = true;

                    if (lastAction.equals("mydeal-maintenace-input")) {
                        //要查看的预约内容
                        reservation = (String) params.getSerializable("check_reservation");
                    }
                    if (lastAction.equals("mycar-maintenance-reserve") || lastAction.equals("mydealer-remore-mainte-mail")) {
                        detailMap = params.getSerializable("reserve_info");
                    }

                    // Records in AppMain that lastAction has passed authorization before
                    // navigating to it.
                    AppMain.setAuthorizationChecked(lastAction, true);
                    if (lastAction.equals("setting-customer-info")) {
                        Gbook17ContractBean gbooclass = (Gbook17ContractBean) params.getSerializable("Gbook17ContractBean");
                        boolean ApplyGbookSeviceBool = params.getBoolean("ApplyGbookSeviceBool", false);
                        boolean PayGbookSevcieBool = params.getBoolean("PayGbookSevcieBool", false);
                        // Each of these five actions builds its bundle with
                        // super.prepareNextFormParams and copies only that action's own extras
                        // from params; every other action goes through gotoNextForm with a bare
                        // FormItem.
                        Bundle innerParams2 = super.prepareNextFormParams(new FormItem("setting-customer-info"));
                        innerParams2.putSerializable("Gbook17ContractBean", gbooclass);
                        innerParams2.putBoolean("ApplyGbookSeviceBool", ApplyGbookSeviceBool);  //传递申请gbook服务标志
                        innerParams2.putBoolean("PayGbookSevcieBool", PayGbookSevcieBool);  //传递申请gbook服务标志
                        ActivityFactory.getInstance().gotoNextForm(LoginCheckActivity.this, innerParams2);
                    } else if (lastAction.equals("mycar-remote-check")) {
                        boolean isEvCar = params.getBoolean("isEvCar");
                        Bundle innerParams2 = super.prepareNextFormParams(new FormItem("mycar-remote-check"));
                        innerParams2.putBoolean("isEvCar", isEvCar);
                        ActivityFactory.getInstance().gotoNextForm(LoginCheckActivity.this, innerParams2);
                    } else if (lastAction.equals("mycar-setting")) {
                        boolean VehicleHome = params.getBoolean("VehicleHome");
                        String RemoteUseFlag = params.getString("RemoteUseFlag");
                        String renewalUrl = params.getString("renewalUrl");
                        Bundle innerParams2 = super.prepareNextFormParams(new FormItem("mycar-setting"));
                        innerParams2.putBoolean("VehicleHome", VehicleHome);
                        innerParams2.putString("RemoteUseFlag", RemoteUseFlag);
                        innerParams2.putString("renewalUrl", renewalUrl);
                        ActivityFactory.getInstance().gotoNextForm(LoginCheckActivity.this, innerParams2);
                    } else if (lastAction.equals("car-finder-top")) {
                        boolean VehicleHome = params.getBoolean("VehicleHome");
                        String OpenWarninglightUseFlag = params.getString("OpenWarninglightUseFlag");
                        String renewalUrl = params.getString("renewalUrl");
                        Bundle innerParams2 = super.prepareNextFormParams(new FormItem("car-finder-top"));
                        innerParams2.putBoolean("VehicleHome", VehicleHome);
                        innerParams2.putString("OpenWarninglightUseFlag", OpenWarninglightUseFlag);
                        innerParams2.putString("renewalUrl", renewalUrl);
                        ActivityFactory.getInstance().gotoNextForm(LoginCheckActivity.this, innerParams2);
                    } else if (lastAction.equals("intelligent_internet_account")) {
                        Gbook17ContractBean gbooclass = (Gbook17ContractBean) params.getSerializable("Gbook17ContractBean");
                        Bundle innerParams2 = super.prepareNextFormParams(new FormItem("intelligent_internet_account"));
                        innerParams2.putSerializable("Gbook17ContractBean", gbooclass);
                        boolean formAccountManagement = params.getBoolean("formAccountManagement");
                        innerParams2.putBoolean("formAccountManagement", formAccountManagement);  //传递跳过来的方法标志
                        ActivityFactory.getInstance().gotoNextForm(LoginCheckActivity.this, innerParams2);
                    } else {


                        // Fallback path; for the reservation actions, the values saved into
                        // reservation and detailMap above are what this class's
                        // prepareNextFormParams override adds.
                        FormItem formItem = new FormItem(lastAction);
                        gotoNextForm(formItem);
                    }
                }
            }
        } else if (result.equals(Integer.toString(30))) {

            // handleError's handler finishes the activity for any message it receives, so this
            // dialog closes the login screen.
            handleError(R.string.dlg_msg_error_connection_failed);
        } else if (result.equals("101001")) {

            // Inline messages keep the screen open, so the user can correct the input and retry.
            Util.setLoginTextLog(login_text_log, getString(R.string.dlg_msg_error_account_locked_l), R.drawable.login_text_log);
        } else if (result.equals("101002")) {

            Util.setLoginTextLog(login_text_log, getString(R.string.dlg_msg_error_wrong_id), R.drawable.login_text_log);
        } else if (result.equals("101005")) {

            // The status is marked authorized only when auto-login is enabled; it is then stored
            // and persisted before entry starts the follow-up request.
            if (this.loginStatus != null && this.loginStatus.isAutoLoginEnabled()) {
                this.loginStatus.setAuthorized(true);
            }
            AppMain.setLoginStatus(this.loginStatus);
            if (this.loginStatus != null) {
                AuthConnector.getInstance().updateLoginStatus(this, this.loginStatus.getStatus());
            }

            entry("menu");
        } else if (result.equals("101008")) {

            // The menu is entered when the device number is empty, when the user's number is
            // unregistered, or when it is not disabled and equals the device number. Example:
            // device "A" and user number "A", not disabled, go to the menu; user number "B" shows
            // the warning and stays here.
            String currentTelNo = AppMain.getTelephoneNumber();
            if (currentTelNo.equals("")) {
                entry("menu");
                return;
            }
            if (gBookUser.isTelNoUnregistered()) {
                entry("menu");
                return;
            }
            if (!gBookUser.isTelNoDisabled() && currentTelNo.equals(gBookUser.getGlinkTelNo())) {
                entry("menu");
                return;
            }

            handleWarning(R.string.dlg_msg_error_not_updated);
        } else if (result.equals("101009")) {

            // Only an empty device number leads to the menu; any other number shows the warning.
            String currentTelNo = AppMain.getTelephoneNumber();
            if (currentTelNo.equals("")) {
                entry("menu");
                return;
            }
            handleWarning(R.string.dlg_msg_error_not_updated);
        } else if (result.equals("101010")) {

            // Same three checks and outcomes as the "101008" branch.
            String currentTelNo = AppMain.getTelephoneNumber();
            if (currentTelNo.equals("")) {
                entry("menu");
                return;
            }
            if (gBookUser.isTelNoUnregistered()) {
                entry("menu");
                return;
            }
            if (!gBookUser.isTelNoDisabled() && currentTelNo.equals(gBookUser.getGlinkTelNo())) {
                entry("menu");
                return;
            }

            handleWarning(R.string.dlg_msg_error_not_updated);
        } else if (result.equals("101015")) {

            entry("menu");
        } else if (result.equals("201001")) {

            handleError(R.string.dlg_msg_error_wrong_id);
        } else if (result.equals("201110") || result.equals("201122") || result.equals("201201") || result.equals("201202") || result.equals("211501")) {

            // The dialog text for these five codes comes from DialogFactory.getErrMeg(result), and
            // the screen closes like other handleError cases.
            handleError(DialogFactory.getErrMeg(result));
        } else if (result.equals("101017")) {
            // The information dialog has no finish handler, so the screen stays open.
            handleInfomation(R.string.dlg_msg_info_no_audience);
        } else {

            // Any code not matched above gets the default error dialog and closes the screen.
            handleError(R.string.dlg_msg_error_default);
        }
    }

    private void entry(String target) {
        // receiveEntry parses the reply into the current AppMain user. The login status is stored
        // and persisted whatever the result. Only a "001000" result saves the user and resumes
        // lastAction, and it does so with a plain FormItem.
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                GBookUser gBookUser = AppMain.getGBookUser();

                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK: // 处理接收到通信结果
                        String response = (String) msg.obj;
                        String result = AuthConnector.getInstance().receiveEntry(response, gBookUser);
                        AppMain.setLoginStatus(loginStatus);
                        if (loginStatus != null) {
                            AuthConnector.getInstance().updateLoginStatus(LoginCheckActivity.this, loginStatus.getStatus());
                        }

                        if (result.equals("001000")) {

                            AppMain.setGBookUser(gBookUser);
                            AuthConnector.getInstance().saveGBookUser(LoginCheckActivity.this, gBookUser);


                            // 处理登录之后的操作

                            if (getIntent().getExtras() != null) {
                                final Bundle params = getIntent().getExtras().getBundle("formParams");
                                if (params != null) {
                                    String lastAction = params.getString("lastAction");

                                    AppMain.setAuthorizationChecked(lastAction, true);
                                    FormItem formItem = new FormItem(lastAction);
                                    gotoNextForm(formItem);

                                }
                            }
                        } else if (result.equals(Integer.toString(30))) {

                            handleError(R.string.dlg_msg_error_connection_failed);
                        } else {

                            handleError(R.string.dlg_msg_error_default);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // The "01002" task gets three null arguments; its reply is handled by the handler above on
        // the main thread.
        new AsyncTaskManager(this, "01002", handler, true, false).execute(null, null, null);
    }

    @Override
    protected void showComUpdateDialog() {

    }

    @Override
    protected boolean showUpdateDialog() {
        // Returns false and does nothing else.
        return false;
    }

    /**
     * Shows an ERROR dialog with finishHandler; any message sent to that handler finishes this
     * activity.
     */
    private void handleError(int errorCode) {

        Handler finishHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                finish();
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, errorCode, finishHandler);
    }


    private void handleWarning(int errorCode) {

        // Uses the INFORMATION dialog type and passes no handler, so the screen is not closed.
        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, errorCode);
    }

    private void handleWarning(int errorCode, int buttonCode) {

        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, errorCode, buttonCode);
    }

    private void handleInfomation(int errorCode) {

        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, errorCode);
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem formItem) {
        // Starts from the base bundle and adds reservation for "mydeal-maintenace-input" and
        // detailMap for the two reservation actions; any other action gets the base bundle
        // unchanged.
        Bundle nextFormParams = super.prepareNextFormParams(formItem);
        if (formItem.getAction().equals("mydeal-maintenace-input")) {
            //要查看的预约内容
            nextFormParams.putSerializable("check_reservation", reservation);
        }
        if (formItem.getAction().equals("mycar-maintenance-reserve") || formItem.getAction().equals("mydealer-remore-mainte-mail")) {
            nextFormParams.putSerializable("reserve_info", detailMap);
        }


        return nextFormParams;
    }

    /**
     * Runs on the main looper, so its messages can touch views; it is shared with the resize
     * listener in resetControls, which posts message 0 to scroll down.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 0: // 软键盘弹起时滚动到底部
                    login_Scroll.fullScroll(ScrollView.FOCUS_DOWN);
                    break;

                case 1: // 密码框获取焦点
                    // Moves focus to the password field when message 1 arrives.
                    textPassword.requestFocus();
                    break;

                default:
                    break;
            }
        }
    };
}
