/*
 * Verifies the user by SMS code before opening the add_authorize_user form for a vehicle. onCreate
 * reads the vehicle parameters from the intent and calls GetDataList, which fills the phone field
 * from the personal-information response. The get-code button runs sendCode, which posts an XML
 * request and starts a countdown on the button when the reply matches. The next button runs
 * AuthorizeOther, which sends the phone and code and, on a matching reply, forwards the stored
 * parameters to the next form. Each request's reply comes back through its own main-looper
 * Handler, and the countdown is paused in onStop and resumed in onRestart.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.ToastHelp;
import cn.co.alridor.smartGLINKSHIJI.net.AccountSettingConntor;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CertificatesBean;
import cn.co.alridor.smartGLINKSHIJI.util.CertificatesTypeBean;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.util.MyPersonalInformationBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * 验证身份页面，验证成功后跳转到添加授权用户页面
 */
public class AuthorizeOtherAuthenticationActivity extends BaseFormActivity {

    /**
     * phone is filled by GetDataList and checked for length in onClick; code holds the SMS code
     * typed by the user. Both are trimmed before they are sent.
     */
    private EditText phone, code;
    private Button code_get;
    private TextView title;
    private LinearLayout code_success_layout;

    /**
     * Created only when onCreate does not return early on a restored state, so it can be null;
     * onStop, onRestart and AuthorizeOther check for that.
     */
    private CountdownHelp countDown;//倒计时辅助类

    private ArrayList<CertificatesTypeBean> types;
    private CertificatesBean certificatesBean;
    /**
     * infoId and selectType are passed unchanged as the last two arguments of the E3009 request in
     * AuthorizeOther.
     */
    private String infoId = "";
    private String selectType = "-1";
    private int contLocation = 0;
    private boolean isFirstOpen = true;
    private boolean isFirstSelect = true;
    private boolean isGetType;
    /**
     * vin, pageType, ownersId and memberShip come from the formParams bundle and default to ""
     * when a key is absent; AuthorizeOther copies all four into the next form's parameters.
     */
    private String vin = "";
    private String ownersId = "";
    private String memberShip = "";
    private String pageType = "";
    /**
     * Static, so one timestamp is shared by every instance; only isFastClick reads or writes it.
     */
    private static long lastClickTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation from saved state the method stops here, so countDown stays null and the
        // intent fields keep their "" defaults.
        if (savedInstanceState != null) {
            return;
        }
        countDown = new CountdownHelp(this, getResources().getString(R.string.text_count_down),
                getResources().getString(R.string.text_count_down));

        // A missing extras bundle and a missing formParams bundle are handled the same way: a
        // dialog whose OK closes the page. Execution still continues to GetDataList.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Bundle formParams = bundle.getBundle("formParams");
            if (formParams != null) {
                vin = formParams.getString("vin", "");
                pageType = formParams.getString("pageType", "");
                ownersId = formParams.getString("ownersId", "");
                memberShip = formParams.getString("memberShip", "");
            } else {
                DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {

                        finish();
                    }
                });
            }
        } else {
            DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {

                    finish();
                }
            });
        }

        // The request is sent whether or not the parameters were found.
        GetDataList();//获取个人信息
    }

    @SuppressLint("ResourceType")
    @Override
    protected void resetControls() {
        super.resetControls();

        // The layout's ids carry transfer_ownership names; only the title and button text are set
        // in code to fit this page.
        ImageView rightOfImageView = findViewById(R.id.page_back_transfer_ownership);
        title = findViewById(R.id.transfer_contral_title);
        title.setText("验证身份");
        phone = findViewById(R.id.transfer_ownership_telphone);
        code = findViewById(R.id.transfer_ownership_verification_code);
        code_get = findViewById(R.id.transfer_ownership_verification_code_get);
        code_success_layout = findViewById(R.id.transfer_ownership_code_success_layout);
        RelativeLayout button = findViewById(R.id.transfer_ownership_button);
        TextView txt_next = findViewById(R.id.transfer_ownership_text_show);
        txt_next.setText("去授权");
        //添加监听
        rightOfImageView.setOnClickListener(this);
        code_get.setOnClickListener(this);
        button.setOnClickListener(this);
        // The watcher only changes the get-code button's colour: blue at exactly 11 characters,
        // grey otherwise. It does not enable or disable the button, so the length check in onClick
        // is what blocks short numbers.
        phone.addTextChangedListener(new TextWatcher() {

            @SuppressLint({"ResourceAsColor", "ResourceType"})
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("ResourceAsColor")
            public void afterTextChanged(Editable s) {
                if (s.length() == 11) {
                    code_get.setTextColor(Color.parseColor("#3674BA"));
                } else {
                    code_get.setTextColor(Color.parseColor("#A3A3A3"));
                }
            }
        });
    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View v) {
        // The base class handles the click first; the switch then covers this page's three ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.page_back_transfer_ownership:
                finish();
                break;
            case R.id.transfer_ownership_verification_code_get:

                // Null, empty or fewer than 11 characters is rejected with a toast; the early
                // return skips the break.
                if (phone.getText() == null || phone.getText().toString().isEmpty() || phone.getText().toString().length() < 11) {//手机
                    ToastHelp.showToast(this, "手机号错误");
                    return;
                }
                // sendCode runs only when Utils.isFastClickTwo() returns true.
                if (Utils.isFastClickTwo()) {
                    sendCode();
                }
                break;
            case R.id.transfer_ownership_button://点击下一步
                if (phone.getText() == null || phone.getText().toString().isEmpty() || phone.getText().toString().length() < 11) {//手机
                    ToastHelp.showToast(this, "手机号错误");
                    return;
                }
                // The code must have at least 6 characters; the phone check above runs first, so a
                // bad phone is reported before a bad code.
                if (code.getText() == null || code.getText().toString().isEmpty() || code.getText().toString().length() < 6) {//验证码
                    ToastHelp.showToast(this, "验证码错误");
                    return;
                }
                AuthorizeOther();
                break;
            default:
                break;
        }
    }

    //点击屏幕收起键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When a view has focus, the result of hideSoftInputFromWindow is returned and
        // super.onTouchEvent is not called.
        if (this.getCurrentFocus() != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if(inputmanger != null) {
                return inputmanger.hideSoftInputFromWindow(this.getCurrentFocus()
                        .getWindowToken(), 0);
            }else {
                return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. The event is always passed on to super, so the tapped view
        // still gets the touch after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch lies outside its window bounds.
     * The bounds are strict: for an EditText at left 100 with width 200, x = 150 returns false,
     * while x = 300 (equal to right) returns true.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void sendCode() {
        // Bound to the main looper so the views can be changed inside handleMessage.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        HashMap<String, String> data = new HashMap<>();
                        // The connector parses the raw reply into data and returns a result code
                        // string; only that code is used here.
                        String result = AuthConnector.getInstance().receiveLoginAuthCode((String) msg.obj, data);
                        Log4z.debug(new String[]{"AuthorizeOtherAuthenticationActivity发送短信", result});
                        // On "0B1000" the success layout is hidden and the button is disabled and
                        // given to the countdown, which then runs on it.
                        if ("0B1000".equals(result)) {
                            code_success_layout.setVisibility(View.GONE);
                            code_get.setEnabled(false);
                            countDown.setTextView(code_get);
                            countDown.startTimer();
                            countDown.setType("验证");
                        } else {
                            // A non-empty code is looked up with MessageHelp, the text is split on
                            // "§" and the first part is toasted. A null or empty code falls back
                            // to the "E99999" message.
                            if (result != null && !result.equals("")) {
                                String[] msgContent = MessageHelp.getMsgContent(result).split("§");
                                ToastHelp.showToast(AuthorizeOtherAuthenticationActivity.this, msgContent[0]);
                            }else {
                                String[] msgContent = MessageHelp.getMsgContent("E99999").split("§");
                                ToastHelp.showToast(AuthorizeOtherAuthenticationActivity.this, msgContent[0]);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        String phoneNumber = phone.getText().toString().trim();

        // The request body is an XML document. ISLOGIN is fixed to 1 and the only variable value
        // is the phone number.
        StringBuffer param = new StringBuffer();
        param.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        param.append("<SPML>");
        param.append("<COMMON></COMMON>");
        param.append("<ISLOGIN>1</ISLOGIN>");
        // The phone is HTML-encoded so characters like & or < can't break the XML; "a&b" becomes
        // "a&amp;b".
        param.append("<MOBILE_PHONE>" + TextUtils.htmlEncode(phoneNumber) + "</MOBILE_PHONE>");
        param.append("</SPML>");

        // The request id "B1002", the handler and the XML body go to AsyncTaskManager, which
        // reports back through the handler.
        new AsyncTaskManager(this, "B1002", handler, param.toString(), true).execute();
    }

    private void AuthorizeOther() {
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        MyAddress myAddress = new MyAddress();
                        // A null reply body does nothing: no toast and no dialog.
                        if (msg.obj != null) {
                            Log4z.debug(new String[]{"AuthorizeOtherAuthenticationActivity", msg.obj.toString()});
                            String res = AccountSettingConntor.getInstance().receiveAuthorizeOtherPerson((String) msg.obj, myAddress);
                            // The same parameter keys that onCreate read are written back, so the
                            // next form gets the vehicle context unchanged.
                            if (res.equals("0E3000")) {//成功
                                //设定表单控件的参数，提交
                                Bundle params = ActivityFactory.getInstance().prepareNextFormParams(
                                        new FormItem("add_authorize_user"));
                                //车辆标示
                                params.putString("vin", vin);
                                params.putString("pageType", pageType);
                                params.putString("ownersId", ownersId);
                                params.putString("memberShip", memberShip);
                                // After starting the next form, the code is cleared and the
                                // countdown is reset to "发送验证码", so returning to this page needs a
                                // fresh code.
                                ActivityFactory.getInstance().gotoNextForm(AuthorizeOtherAuthenticationActivity.this, params);
                                code.getText().clear();
                                code_get.setTextColor(Color.parseColor("#3674BA"));
                                if(countDown!=null) {
                                    countDown.setTextView(code_get);
                                    countDown.setText("发送验证码");
                                    countDown.resetTimer();
                                }
                            } else if (res.equals("165611")||res.endsWith("611")) {
                                String[] msgContent = MessageHelp.getMsgContent(res).split("§");
                                ToastHelp.showToast(AuthorizeOtherAuthenticationActivity.this, msgContent[0]);
                            } else if(res.equals("165612")||res.endsWith("612")){
                                String[] msgContent = MessageHelp.getMsgContent(res).split("§");
                                ToastHelp.showToast(AuthorizeOtherAuthenticationActivity.this, msgContent[0]);
                            }else if (!res.equals("")){//其他错误
                                String[] msgContent = MessageHelp.getMsgContent(res).split("§");
                                ToastHelp.showToast(AuthorizeOtherAuthenticationActivity.this, msgContent[0]);
                            } else if(res.contains("777")){
                                String[] msgContent = MessageHelp.getMsgContent(res).split("§");
                                ToastHelp.showToast(AuthorizeOtherAuthenticationActivity.this, msgContent[0]);
                            }else {
                                DialogHint.showPromptDialog(AuthorizeOtherAuthenticationActivity.this, () -> {
                                }, "E99999");
                            }
                        }
                        break;
                    default:
                        // Any message other than TASK_OK closes the page without a notice.
                        finish();
                        break;
                }
            }
        };

        String phoneNumber = phone.getText().toString().trim();
        String authorizationCode = code.getText().toString().trim();
        // Values are passed as execute arguments in this order: "", phone, code, infoId,
        // selectType.
        new AsyncTaskManager(this, "E3009",
                handler, true).execute("", phoneNumber, authorizationCode, infoId, selectType);
    }


    /**
     * Fetches personal information with request "64001". Success only fills the phone field, while
     * every error path ends in a dialog that closes the page.
     */
    private void GetDataList() {
        final Handler handler = new Handler(Looper.getMainLooper()) {// 通信处理
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        MyPersonalInformationBean myPersonalInformationBean = new MyPersonalInformationBean();
                        if (msg.obj != null) {
                            String res = DlrSearchNearConnector.getInstance().receivetPersonalTop((String) msg.obj, myPersonalInformationBean);
                            // On "064000" the phone field is filled from the bean, and the
                            // TextWatcher then recolours the get-code button.
                            if (res.equals("064000")) {
                                phone.setText(myPersonalInformationBean.getUSER_PHONE());
                            } else {
                                // A code containing "777" and any other non-empty code both show
                                // the blue-button dialog with that code, and OK closes the page.
                                if (res.contains("777")) {
                                    DialogHint.showPromptDialogBlueBtn(AuthorizeOtherAuthenticationActivity.this, new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            finish();
                                        }
                                    }, res);
                                } else if (!res.equals("")) {
                                    DialogHint.showPromptDialogBlueBtn(AuthorizeOtherAuthenticationActivity.this, new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            finish();
                                        }
                                    }, res);
                                } else if (!res.equals("") && res != "") {
                                    SharedPreferences sharedPreferences = getSharedPreferences("tellnum", Context.MODE_PRIVATE);
                                    String lastLoginId = sharedPreferences.getString("lastLoginId", "");//最后登录账号ID
                                    String loginId = new String(Base64.decode(lastLoginId, Base64.DEFAULT));
                                    if(!loginId.equals("")) {
                                        DesensitizationInformation.PhoneNumberDispose(loginId);
                                    }
                                } else {
                                    // An empty code shows the "E99999" prompt, and OK closes the
                                    // page.
                                    DialogHint.showPromptDialog(AuthorizeOtherAuthenticationActivity.this, new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            finish();
                                        }
                                    }, "E99999");
                                }
                            }
                        }
                        break;
                    default:
                        // A failed request closes the page at once, since the phone cannot be
                        // prefilled.
                        finish();
                        break;
                }
            }
        };
        new AsyncTaskManager(this, "64001", handler, true).execute();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (countDown != null) {
            countDown.cancelTimer();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (countDown != null) {
            countDown.restartTimer();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is swallowed. Back calls finish() directly and returns true, so the default
        // back handling is skipped.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                return true;
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Returns false and records the time when at least 1000 ms have passed since the last accepted
     * call; otherwise returns true and leaves the time unchanged. With lastClickTime at 5000, a
     * call at 5600 returns true, and a call at 6000 returns false and sets it to 6000. The class
     * lock makes the check and the update atomic across threads.
     */
    public static boolean isFastClick() {
        synchronized (AuthorizeOtherAuthenticationActivity.class) {
            long currentClickTime = System.currentTimeMillis();
            if ((currentClickTime - lastClickTime) >= 1000) {
                lastClickTime = currentClickTime;
                return false;
            }
        }
        return true;
    }
}
