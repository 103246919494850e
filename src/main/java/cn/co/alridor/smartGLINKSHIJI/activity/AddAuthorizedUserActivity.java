/*
 * Adds an authorized user for a vehicle. The owner types the other person's mobile number,
 * requests an SMS code, enters it and confirms. sendCode sends request B1002 and, on reply code
 * 0B1000, starts a countdown on the get-code button. AuthorizeOtherAdd sends H2008 with the
 * number, code, vin and ownersId and, on 0H2000, moves to the authorization_grantion form with the
 * returned guid. The countdown is cancelled in onStop and restarted in onRestart, and a press
 * outside a focused text field hides the keyboard.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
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
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.ToastHelp;
import cn.co.alridor.smartGLINKSHIJI.net.AccountSettingConntor;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.util.NetWorkErrorNotice;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;

public class AddAuthorizedUserActivity extends BaseFormActivity {

    private EditText user_phonenumber;
    private EditText code;
    private Button code_get;

    private LinearLayout code_msg_show;

    /**
     * Runs the resend countdown on code_get; it is created only on a fresh start, so it can be
     * null after re-creation.
     */
    private CountdownHelp countDown;
    /**
     * Set from the E3008 reply in AuthorizeOtherAddBasic, each flag true only when its flag string
     * is exactly "1".
     */
    private boolean isGbook;
    private boolean isBasic;
    private boolean isProfit;

    /**
     * The AUTHORIZED_GUID from a successful H2008 reply, handed to the next form.
     */
    private String guid;
    private String vin = "";
    private String pageType = "";
    private boolean isFirstOpen = true;


    private String ownersId = "";//所有者ID
    /**
     * infoId and selectType keep their initial values and are sent as the fifth and sixth H2008
     * parameters; selectType starts at "-1".
     */
    private String infoId = "";
    private String selectType = "-1";

    private RelativeLayout sureBtn;//确定按钮
    private ImageView backImg;//返回按钮
    private TextView titleText;
    private String memberShip = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created activity returns before countDown is built or formParams is read, so vin,
        // pageType and ownersId keep their empty defaults.
        if (savedInstanceState != null) {
            return;
        }
        countDown = new CountdownHelp(this, getResources().getString(R.string.text_count_down),
                getResources().getString(R.string.text_count_down));

        // A missing extras bundle and a missing formParams bundle both end in the same dialog,
        // whose OK closes the page.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Bundle formParams = bundle.getBundle("formParams");
            if (formParams != null) {

                vin = formParams.getString("vin", "");
                pageType = formParams.getString("pageType", "");
                ownersId = formParams.getString("ownersId", "");
                memberShip = formParams.getString("memberShip", "");
            } else {
                DialogHint.showRemindingDialog(AddAuthorizedUserActivity.this, getResources().getString(R.string.text_dialog_default), "OK", 0,
                        new DialogHint.OnClickOKListener() {

                            @Override
                            public void onClickOK() {
                                AddAuthorizedUserActivity.this.finish();
                            }
                        });
            }
        } else {
            DialogHint.showRemindingDialog(AddAuthorizedUserActivity.this, getResources().getString(R.string.text_dialog_default), "OK", 0,
                    new DialogHint.OnClickOKListener() {

                        @Override
                        public void onClickOK() {
                            AddAuthorizedUserActivity.this.finish();
                        }
                    });
        }
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        user_phonenumber = (EditText) findViewById(R.id.add_authorize_user_phonenumber);
        code = (EditText) findViewById(R.id.add_authorize_user_code);
        code_get = (Button) findViewById(R.id.add_authorize_user_code_get);
        code_msg_show = (LinearLayout) findViewById(R.id.add_authorize_user_code_success_layout);

        sureBtn = (RelativeLayout) findViewById(R.id.add_authorize_user_sure_button);
        backImg = (ImageView) findViewById(R.id.page_back_add_authorize);

        backImg.setOnClickListener(this);
        sureBtn.setOnClickListener(this);
        code_get.setOnClickListener(this);

        titleText = (TextView) findViewById(R.id.add_authorize_contral_title);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add_authorize_user_code_get:
                // Numbers shorter than 11 characters are rejected before any request is made.
                // sendCode runs only when Utils.isFastClickTwo() returns true.
                if (user_phonenumber.getText() == null || user_phonenumber.getText().toString().isEmpty()
                        || user_phonenumber.getText().toString().length() < 11) {
                    ToastHelp.showToast(this, "手机号错误");
                    return;
                }
                if (Utils.isFastClickTwo()) {
                    sendCode();
                }
                break;
            case R.id.add_authorize_user_sure_button:
                if (user_phonenumber.getText() == null || user_phonenumber.getText().toString().isEmpty()
                        || user_phonenumber.getText().toString().length() < 11) {
                    ToastHelp.showToast(this, "手机号错误");
                    return;
                }
                // The code must have at least 6 characters; for example, 12345 shows the error
                // toast and nothing is sent.
                if (code.getText() == null || code.getText().toString().isEmpty() || code.getText().toString().length() < 6) {
                    ToastHelp.showToast(this, "验证码错误");
                    return;
                }

                AuthorizeOtherAdd();
                break;
            case R.id.page_back_add_authorize:
                finish();
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no view consumed reach here. While some view has focus, its keyboard is
        // hidden and the result of that hide call is returned instead of the default handling.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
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
        // Checked on ACTION_DOWN before normal dispatch, so the keyboard closes as soon as a press
        // lands outside the focused EditText, while the touch still goes on to its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * Returns true only for a focused EditText and a touch strictly outside its bounds in the
     * window. Example: for a field at left 40, top 200, 300 wide and 60 high, the bottom is 260,
     * so a touch at (100, 230) keeps the keyboard and one at (100, 270) hides it.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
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


    // 发送验证码  验证码请求
    private void sendCode() {
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                // A task result other than TASK_OK ends here with no action; the countdown starts
                // only when the reply code is 0B1000.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    return;
                }

                HashMap<String, String> apiAuthcode = new HashMap<String, String>();
                String error_code = AuthConnector.getInstance().receiveLoginAuthCode(
                        (String) msg.obj, apiAuthcode);
                if ("0B1000".equals(error_code)) {

                    // On success, the hint layout is hidden and the button is disabled and handed
                    // to countDown, which runs the timer on it.
                    code_msg_show.setVisibility(View.GONE);
                    code_get.setEnabled(false);
                    countDown.setTextView(code_get);
                    countDown.startTimer();
                    countDown.setType("被授权人");

                } else if (error_code == null || error_code.equals("")) {
                    DialogHint.showPromptDialog(AddAuthorizedUserActivity.this, null,
                            "E99999");
                } else {

                    DialogHint.showPromptDialogBlueBtn(AddAuthorizedUserActivity.this, null, error_code);
                }
            }
        };

        // user input is escaped so it cannot break the XML request
        String mobile = TextUtils.htmlEncode(user_phonenumber.getText().toString().trim());
        // ISLOGIN is fixed at 1; only the trimmed, escaped mobile number changes between requests.
        StringBuffer buffer = new StringBuffer()
                .append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><ISLOGIN>1</ISLOGIN>")
                .append("<MOBILE_PHONE>" + mobile + "</MOBILE_PHONE>")
                .append("</SPML>");
        AsyncTaskManager async = new AsyncTaskManager(this, "B1002", handler, buffer
                .toString(), true);
        async.execute();
    }

    //授权第三人
    private void AuthorizeOtherAdd() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Unlike in sendCode, a failed H2008 task closes the page.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                MyAddress addressInfo = new MyAddress();
                // A null reply body does nothing; otherwise the reply code picks the outcome.
                if (msg.obj != null) {
                    String rst = AccountSettingConntor.getInstance().receiveAuthorizeOtherAdd(
                            (String) msg.obj, addressInfo);
                    if (rst.equals("0H2000")) {
                        guid = addressInfo.getAUTHORIZED_GUID();
                        Bundle params;
                        // The next form's parameters are built by ActivityFactory for
                        // authorization_grantion and carry guid, vin, pageType and ownersId.
                        params = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("authorization_grantion"));
                        params.putString("guid", guid);
                        params.putString("vin", vin);
                        params.putString("pageType", pageType);
                        params.putString("ownersId", ownersId);
                        ActivityFactory.getInstance().gotoNextForm(AddAuthorizedUserActivity.this, params);
                        return;
                    } else if (rst.equals("1H2617") || rst.endsWith("617")) {
                        DialogHint.showTwoBtnTipsDialogNdmsTextBold(AddAuthorizedUserActivity.this,
                                null, new DialogHint.OnClickOKListener() {

                                    @Override
                                    public void onClickOK() {

                                        ActivityUtils.finishActivity(AddAuthorizedUserActivity.this);
                                    }
                                }, rst, "抱歉，授权失败，未找到被授权人的世籍荟账号。请在被授权人注册世籍荟之后，再进行授权。§返回授权用户一览§修改");
                    } else if (!rst.isEmpty()) {
                        // Other non-empty codes go to NetWorkErrorNotice with the class name of
                        // the authorized-users list activity plus vin and ownersId; an empty code
                        // is reported as E99999.
                        NetWorkErrorNotice.showErrorNotice(AddAuthorizedUserActivity.this, rst, "cn.co.alridor.smartGLINKSHIJI.activity.AuthorizeOtherUsersActivity", vin, ownersId);
                    } else {
                        NetWorkErrorNotice.showErrorNotice(AddAuthorizedUserActivity.this, "E99999", "cn.co.alridor.smartGLINKSHIJI.activity.AuthorizeOtherUsersActivity", vin, ownersId);
                    }
                }
            }
        };


        // Parameters go as a String array in a fixed order: empty string, phone, code, empty
        // string, infoId, selectType, vin, ownersId.
        AsyncTaskManager async = new AsyncTaskManager(this, "H2008", handler, true);
        async.execute(new String[]{"",
                user_phonenumber.getText().toString().trim(),
                code.getText().toString().trim(),
                "",
                infoId,
                selectType, vin, ownersId});
    }

    /**
     * Sends E3008 with no parameters and, on 0E3000, records the three flags and then calls
     * AuthorizeOtherAdd, so the add request follows the flag query.
     */
    private void AuthorizeOtherAddBasic() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                MyAddress showInfo = new MyAddress();
                if (msg.obj != null) {
                    String rst = InsurancePointConnector.getInstance().receiveAuthorizedShowInfo(
                            (String) msg.obj, showInfo);
                    if (rst.equals("0E3000")) {
                        String gbooks = showInfo.getGbookFlg();
                        String basics = showInfo.getBasicFlg();
                        String profits = showInfo.getProfitFlg();
                        // Example: a flag of "0", "" or null gives false, and only "1" gives true.
                        if (gbooks == null || gbooks.equals("") || !gbooks.equals("1")) {
                            isGbook = false;
                        } else {
                            isGbook = true;
                        }

                        if (basics == null || basics.equals("") || !basics.equals("1")) {
                            isBasic = false;
                        } else {
                            isBasic = true;
                        }

                        if (profits == null || profits.equals("") || !profits.equals("1")) {
                            isProfit = false;
                        } else {
                            isProfit = true;
                        }

                        AuthorizeOtherAdd();
                    } else if (!rst.equals("")) {
                        // A non-empty error code is shown in a dialog whose OK only dismisses it;
                        // an empty code shows E99999.
                        DialogHint.showPromptDialogBlueBtn(AddAuthorizedUserActivity.this, new DialogHint.OnClickOKListener() {

                            @Override
                            public void onClickOK() {
                            }
                        }, rst);
                    } else {
                        DialogHint.showPromptDialog(AddAuthorizedUserActivity.this, new DialogHint.OnClickOKListener() {

                            @Override
                            public void onClickOK() {
                            }
                        }, "E99999");
                    }
                }
            }
        };
        AsyncTaskManager async = new AsyncTaskManager(this, "E3008", handler, true);
        async.execute(new String[]{});
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling on stop and restarting on restart ties the countdown to the visible activity;
        // the null check covers a re-created activity where countDown was never built.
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
        // Back always closes the page directly, and menu is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean hasAuthorizedInfo() {
        return super.hasAuthorizedInfo();
    }


}
