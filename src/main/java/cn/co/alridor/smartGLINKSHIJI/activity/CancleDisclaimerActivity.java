/*
 * Runs a cancellation form where the user enters an ID number, phone and verification code, asks
 * for a code for that phone, and submits the cancellation after confirming a disclaimer. Both
 * requests go through AsyncTaskManager with a main-looper Handler that parses the reply code and
 * picks a dialog. Sending a code starts a countdown on the send button, which onStop cancels and
 * onRestart restarts. A successful cancellation clears the login state and moves to the login
 * form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AccountSettingConntor;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

import java.util.HashMap;

/*
 * 注销车辆免责声明条款
 */
public class CancleDisclaimerActivity extends BaseFormActivity {

    /**
     * 返回按钮
     */
    private ImageView page_back;
    /**
     * 身份证号码编辑框
     */
    private EditText idcard_number;
    /**
     * 注册手机编辑框
     */
    private EditText telphone;
    /**
     * 验证码编辑框
     */
    private EditText verification_code;
    /**
     * 提交按钮
     */
    private RelativeLayout cancle_disclaimer_button;
    /**
     * 获取验证码
     */
    private Button verification_code_get;
    /**
     * 获取验证码后成功的提示层
     */
    private LinearLayout code_success_layout;
    /**
     * 倒计时
     */
    private CountdownHelp countDown;
    /**
     * 流水号
     */
    private String infoId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The countdown is created here, before any code can be sent, with the same string
        // resource for both its text arguments.
        countDown = new CountdownHelp(CancleDisclaimerActivity.this,
                getResources().getString(R.string.text_count_down), getResources().getString(R.string.text_count_down));
    }

    /**
     * Binds the form views after the base class's own setup and routes the back, send-code and
     * submit controls to onClick.
     */
    @Override
    protected void resetControls() {
        super.resetControls();
        page_back = (ImageView) findViewById(R.id.page_back_cancle_disclaimer);
        idcard_number = (EditText) findViewById(R.id.cancle_disclaimer_idcard_number);
        telphone = (EditText) findViewById(R.id.cancle_disclaimer_telphone);
        verification_code = (EditText) findViewById(R.id.cancle_disclaimer_verification_code);
        verification_code_get = (Button) findViewById(R.id.cancle_disclaimer_verification_code_get);
        cancle_disclaimer_button = (RelativeLayout) findViewById(R.id.cancle_disclaimer_button);
        code_success_layout = (LinearLayout) findViewById(R.id.cancle_disclaimer_code_success_layout);
        page_back.setOnClickListener(this);
        verification_code_get.setOnClickListener(this);
        cancle_disclaimer_button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatches by view id after the base class has handled the click.
        switch (v.getId()) {
            case R.id.page_back_cancle_disclaimer: // 返回按钮
                finish();
                break;
            case R.id.cancle_disclaimer_verification_code_get: // 获取验证码
                // A code request is sent only when Utils.isFastClickTwo returns true for this tap.
                if (Utils.isFastClickTwo()) {
                    sendCode();
                }
                break;
            case R.id.cancle_disclaimer_button: // 提交按钮
                String cancle_disclaimer_telphone = telphone.getText().toString().trim();

                String cancle_disclaimer_idcard_number = idcard_number.getText().toString().trim();

                String cancle_disclaimer_verification_code = verification_code
                        .getText().toString().trim();
                //弹出免责说明
                DialogHint.showPromptDialog(this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        // The cancellation request is sent only after the user accepts the M70001
                        // disclaimer dialog.
                        CancleOwnership();
                    }
                }, null, "M70001");
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // On a failed task this handler returns without any dialog, leaving the send button
        // enabled.
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    return;
                }
                HashMap<String, String> map = new HashMap<String, String>();
                String result = AuthConnector.getInstance()
                        .receiveLoginAuthCode((String) msg.obj, map);
                // On "0B1000" the hint layout appears and the button is disabled and passed to the
                // countdown, which then starts. Otherwise a null or empty code shows E99999 and
                // any other code is shown as is.
                if ("0B1000".equals(result)) {
                    // 验证码发送成功
                    code_success_layout.setVisibility(View.VISIBLE);
                    // 发送按钮不可点击
                    verification_code_get.setEnabled(false);
                    countDown.setTextView(verification_code_get);
                    countDown.startTimer();
                } else {
                    if (result == null || result.equals("")) {
                        DialogHint.showPromptDialog(CancleDisclaimerActivity.this, null,
                                "E99999");
                    } else {
                        DialogHint.showPromptDialogBlueBtn(CancleDisclaimerActivity.this, null,
                                result);
                    }

                }
            }
        };
        // The trimmed phone number goes into the SPML body together with ISLOGIN 1, and the body
        // is sent as request "B1002".
        String cancle_disclaimer_telphone = telphone.getText().toString().trim();
        StringBuffer sb_data = new StringBuffer(
                "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><ISLOGIN>1</ISLOGIN>")
                .append("<MOBILE_PHONE>" + cancle_disclaimer_telphone + "</MOBILE_PHONE>")
                .append("</SPML>");
        // 数据
        AsyncTaskManager taskManager = new AsyncTaskManager(
                CancleDisclaimerActivity.this, "B1002",
                mHandler, sb_data.toString(), true);
        taskManager.execute();
    }

    /**
     * 注销车主
     */
    private void CancleOwnership() {
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A failed task closes the screen; a reply whose body is null is ignored.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }

                MyAddress myAddress = new MyAddress();
                if ((String) msg.obj == null) {
                } else {
                    // The reply is parsed into a MyAddress holder, and a null code becomes "" so
                    // the string comparisons below cannot throw.
                    String result = AccountSettingConntor.getInstance().receiveCancleOwnership(
                            (String) msg.obj, myAddress);
                    if (result == null) {
                        result = "";
                    }
                    // On "070000" the login state is cleared: the isLogin flag, ActivityFactory's
                    // login state, DkHelp's session and the isShowEmDialog flag. Then the login
                    // form opens through gotoFinishForm.
                    if (result.equals("070000")) {
                        // 成功
                        AppMain.getInstance().isLogin = false;
                        ActivityFactory.getInstance().clearLogin(
                                CancleDisclaimerActivity.this);
                        DkHelp.DkLoginOut();
                        AppMain.getInstance().isShowEmDialog = false;
                        // 进入登录页面
                        FormItem next = new FormItem("login");
                        Bundle send = prepareNextFormParams(next);
                        ActivityFactory.getInstance().gotoFinishForm(
                                CancleDisclaimerActivity.this, send);
                    } else if (result.equals("182612")) {
                        DialogHint.showPromptDialog(CancleDisclaimerActivity.this, null,
                                new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                    }
                                }, result);
                    } else {
                        // 错误
                        if (!result.equals("") && !result.contains("777")) {
                            // Any other non-empty code without "777" is shown, and the form stays
                            // open.
                            DialogHint.showPromptDialogBlueBtn(CancleDisclaimerActivity.this, new DialogHint.OnClickOKListener() {
                                                                   @Override
                                                                   public void onClickOK() {
                                                                   }
                                                               },
                                    result);
                        } else {
                            // This branch is reached only when the code is empty or contains
                            // "777". A "777" code closes the screen after OK; an empty code shows
                            // E99999 and keeps the form.
                            if (result.contains("777")) {
                                DialogHint.showPromptDialogBlueBtn(CancleDisclaimerActivity.this,
                                        new DialogHint.OnClickOKListener() {
                                            @Override
                                            public void onClickOK() {
                                                finish();
                                            }
                                        }, result);
                            } else {
                                if (!result.equals("") && !result.equals("")) {
                                    DialogHint.showPromptDialog(CancleDisclaimerActivity.this,
                                            new DialogHint.OnClickOKListener() {
                                                @Override
                                                public void onClickOK() {
                                                    finish();
                                                }
                                            }, "E99999");
                                } else {
                                    DialogHint.showPromptDialog(CancleDisclaimerActivity.this,
                                            new DialogHint.OnClickOKListener() {
                                                @Override
                                                public void onClickOK() {
                                                }
                                            }, "E99999");
                                }


                            }
                        }
                    }
                }
            }
        };

        // Sent as request "70001" with execute arguments in this order: ID number, phone and code,
        // each trimmed, then infoId, which this class leaves as "".
        new AsyncTaskManager(CancleDisclaimerActivity.this, "70001",
                mHandler, true).execute(idcard_number.getText().toString().trim(),
                telphone.getText().toString().trim(), verification_code.getText().toString().trim(),
                infoId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown while the screen is not visible.
        if (countDown != null) {
            countDown.cancelTimer();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes the countdown cancelled in onStop; countDown is always set, because onCreate
        // runs before any restart.
        countDown.restartTimer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly and the menu key is consumed with no action; other
        // keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean hasAuthorizedInfo() {
        return super.hasAuthorizedInfo();
    }

}
