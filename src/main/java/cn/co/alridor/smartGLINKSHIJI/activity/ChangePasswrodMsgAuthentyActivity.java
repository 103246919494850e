/*
 * Lets the user set a new password after confirming a one-time code sent by SMS to the phone
 * number on their account. On creation it requests the account profile (task 64001) to learn that
 * number, masks it into a prompt, and refills the two password fields from "formParams". The
 * get-code button sends an XML request and starts a countdown on itself. The submit button first
 * runs a check request (75002), and only after the user confirms the follow-up dialog does it send
 * the change request (75001) with the same five values. A successful change stores the new
 * password in preferences, logs the user out and routes to a login form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AccountSettingConntor;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.util.MyPersonalInformationBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

import java.util.HashMap;

public class ChangePasswrodMsgAuthentyActivity extends BaseFormActivity {

    /**
     * phone is set only by the profile reply in GetDataList, so until that reply arrives the code
     * request and both password requests carry an empty number; infoId is sent as the third value
     * of both password requests.
     */
    private String infoId = "",phone = "";
    private EditText verification_code;
    private Button code_get;
    private TextView change_pwd_code_success_text;
    private EditText change_passwrod_newpsd, change_passwrod_againpsd;
    /**
     * Drives the disabled get-code button's text while the resend wait runs; it is created in
     * onCreate and bound to the button only after a code was sent.
     */
    private CountdownHelp countDown;
    private TextView tvPhoneTip;

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        // A non-null bundle means the activity is being recreated from saved state, and returning
        // here skips the countdown setup, the profile request and the field refill.
        if(null != bundle)
            return;
        // 倒计时
        countDown = new CountdownHelp(
                this,
                getResources().getString(R.string.text_count_down),
                getResources().getString(R.string.text_count_down));
        // The profile request is asynchronous, so phone and the masked prompt are filled later, on
        // the main thread, by its handler.
        GetDataList();
        //如果传来的参数不为空
        if (getIntent().getExtras() != null) {
            // "message" and "message1" are the keys prepareNextFormParams writes, so passwords
            // typed before switching forms come back here; with no extras or no "formParams"
            // bundle, a dialog is shown whose OK closes the activity.
            Bundle bd = getIntent().getExtras().getBundle("formParams");
            if (bd != null) {
                String message = bd.getString("message", "");
                String message1 = bd.getString("message1", "");
                change_passwrod_newpsd.setText(message);
                change_passwrod_againpsd.setText(message1);
            } else {
                DialogHint.showRemindingDialog(this
                        , getResources().getString(R.string.text_dialog_default),"OK", 0, () -> finish());
            }
        } else {
            DialogHint.showRemindingDialog(this
                    , getResources().getString(R.string.text_dialog_default),"OK", 0, () -> finish());
        }
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        ImageView imageView = (ImageView) findViewById(R.id.page_back_change_passwrod_msg);
        verification_code = (EditText) findViewById(R.id.change_pwd_msg_verification_code);
        code_get = (Button) findViewById(R.id.change_pwd_msg_code_get);
        change_pwd_code_success_text = (TextView) findViewById(R.id.change_pwd_code_success_text);
        change_passwrod_newpsd = (EditText) findViewById(R.id.change_passwrod_newpsd);
        change_passwrod_againpsd = (EditText) findViewById(R.id.change_passwrod_againpsd);
        Button change_phone_number_btn = (Button) findViewById(R.id.change_phone_number_btn);
        TextView chang_passwrod_msg = (TextView) findViewById(R.id.chang_passwrod_msg);
        tvPhoneTip = (TextView)findViewById(R.id.tv_phone);
        // All four views route to onClick, which dispatches on the view id.
        code_get.setOnClickListener(this);
        change_phone_number_btn.setOnClickListener(this);
        chang_passwrod_msg.setOnClickListener(this);
        imageView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        FormItem formItem;
        switch (v.getId()) {
            case R.id.change_pwd_msg_code_get:
                // The code request is sent only when Utils.isFastClickTwo() returns true for this
                // tap.
                if (Utils.isFastClickTwo()) {
                    sendCode();
                }
                break;
            case R.id.change_phone_number_btn:
                // Submitting never changes the password directly: CheckPassword validates first
                // and leads to ChangePassword only through a confirmation dialog.
                CheckPassword();
                break;
            case R.id.chang_passwrod_msg:
                // Opens the "setting-g-security-code" form, carrying the typed passwords so they
                // can be restored when this form is opened again with them.
                formItem = new FormItem("setting-g-security-code");
                Bundle msgBundle = prepareNextFormParams(formItem);

                ActivityFactory.getInstance().gotoNextForm(this, msgBundle, true);
                break;
            case R.id.page_back_change_passwrod_msg:
                finish();
                break;
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem formItem) {
        Bundle formParams = super.prepareNextFormParams(formItem);
        // Keys match those read in onCreate; quitLogin also uses this method, so the login forms
        // receive the same two values.
        formParams.putString("message", change_passwrod_newpsd.getText().toString());
        formParams.putString("message1", change_passwrod_againpsd.getText().toString());
        return formParams;
    }

    @Override
    protected boolean hasAuthorizedInfo() {
        return super.hasAuthorizedInfo();
    }

    /**
     * Sends the change request (task 75001); it is called only from the OK button of the
     * confirmation dialog shown by CheckPassword.
     */
    private void ChangePassword() {
        // 修改密码结果的Handler
        Handler _handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A failed task closes the activity without any message.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                MyAddress myAddress = new MyAddress();
                String state = "";
                // A null reply body leaves the screen as it is, with no dialog.
                if (((String) msg.obj) != null) {
                    state = AccountSettingConntor.getInstance().receiveChangePasswordTop(((String) msg.obj), myAddress);
                    // "075000" is the success code from receiveChangePasswordTop for this request.
                    if (state.equals("075000")) {
                        String change_passwrod_newpsd_str = change_passwrod_newpsd.getText().toString().trim();

                        // Base64.DEFAULT appends a line break, so for example "abc123" is stored
                        // as "YWJjMTIz" followed by a newline; readers of this preference must
                        // decode it.
                        String pas_st = Base64.encodeToString(change_passwrod_newpsd_str.getBytes(), Base64.DEFAULT);

                        SharedPreferences preferences = getSharedPreferences("tellnum", MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("string", pas_st);
                        // commit writes synchronously, so the new value is on disk before the
                        // logout steps below run.
                        editor.commit();

                        // The login flag, the saved login and the Dk session are all cleared
                        // before the dialog appears; only its OK button then moves on to a login
                        // form through quitLogin.
                        AppMain.getInstance().isLogin = false;
                        ActivityFactory.getInstance().clearLogin(ChangePasswrodMsgAuthentyActivity.this);
                        DkHelp.DkLoginOut();

                        AppMain.getInstance().isShowEmDialog = false;
                        DialogHint.showPromptDialogBlueBtn(ChangePasswrodMsgAuthentyActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                quitLogin();
                            }
                        }, state);

                    } else if (!state.equals("") && state != null) {
                        // Any other non-empty code is shown as it is, and dismissing the dialog
                        // leaves the user on this screen to retry.
                        DialogHint.showPromptDialogBlueBtn(ChangePasswrodMsgAuthentyActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                            }
                        }, state);
                    } else if (state.contains("777")) {
                        DialogHint.showPromptDialogBlueBtn(ChangePasswrodMsgAuthentyActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                            }
                        }, state);

                    }else if (!state.equals("") && state != "") {
                        DialogHint.showPromptDialog(ChangePasswrodMsgAuthentyActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {

                            }
                        }, "E99999");
                    } else {
                        // An empty code is reported as "E99999", and its OK closes the activity.
                        DialogHint.showPromptDialog(ChangePasswrodMsgAuthentyActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                finish();
                            }
                        }, "E99999");
                    }
                }

            }
        };

        // 启动MyAsyncTask
        AsyncTaskManager myAsyncTask = new AsyncTaskManager(
                ChangePasswrodMsgAuthentyActivity.this,
                "75001", _handler, true);

        // Values are trimmed, and the array order (phone, code, infoId, new password, repeat) is
        // the same as in CheckPassword, since both requests take the same inputs.
        String repwd = change_passwrod_againpsd.getText().toString().trim();
        String authNum = verification_code.getText().toString().trim();
        String newPwd = change_passwrod_newpsd.getText().toString().trim();
        myAsyncTask.execute(new String[]{phone,authNum,infoId,newPwd,repwd});

    }

    /**
     * Sends the validation request (task 75002) with the same five values as the change request,
     * and parses its reply with the same receiveChangePasswordTop method.
     */
    private void CheckPassword() {
        // 校验密码结果的Handler
        Handler _handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // As in ChangePassword, a failed task closes the activity.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                MyAddress myAddress = new MyAddress();
                String state = "";
                if (((String) msg.obj) != null) {
                    state = AccountSettingConntor.getInstance().receiveChangePasswordTop(((String) msg.obj), myAddress);
                    if (state.equals("075000")) {
                        // On success the user must confirm in this dialog; its OK starts
                        // ChangePassword, which re-reads the fields at that moment.
                        DialogHint.showModifyPsw(ChangePasswrodMsgAuthentyActivity.this,R.string.modify_password_info,0,new DialogHint.OnClickOKListener(){
                            @Override
                            public void onClickOK() {
                                ChangePassword();
                            }
                        });
                    } else if (!state.equals("") && state != null) {
                        // Non-empty error codes are shown, and the user stays here to correct the
                        // input.
                        DialogHint.showPromptDialogBlueBtn(ChangePasswrodMsgAuthentyActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                            }
                        }, state);
                    } else if (state.contains("777")) {
                        DialogHint.showPromptDialogBlueBtn(ChangePasswrodMsgAuthentyActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                            }
                        }, state);

                    }else if (!state.equals("") && state != "") {
                        DialogHint.showPromptDialog(ChangePasswrodMsgAuthentyActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {

                            }
                        }, "E99999");
                    } else {
                        // An empty code is reported as "E99999", and its OK closes the activity.
                        DialogHint.showPromptDialog(ChangePasswrodMsgAuthentyActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                finish();
                            }
                        }, "E99999");
                    }
                }

            }
        };

        // 启动MyAsyncTask
        AsyncTaskManager myAsyncTask = new AsyncTaskManager(
                ChangePasswrodMsgAuthentyActivity.this,
                "75002", _handler, true);

        String repwd = change_passwrod_againpsd.getText().toString().trim();
        String authNum = verification_code.getText().toString().trim();
        String newPwd = change_passwrod_newpsd.getText().toString().trim();
        myAsyncTask.execute(new String[]{phone,authNum,infoId,newPwd,repwd});

    }

    /**
     * Requests an SMS code for the stored phone number and, on success, locks the button behind a
     * countdown.
     */
    private void sendCode(){
        // 发送成功的Handler
        Handler _handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    // Unlike the other handlers, a failed task here returns silently: the activity
                    // stays open and the button stays enabled.
                    return;
                }
                HashMap<String, String> authCodeInfo = new HashMap<String, String>();
                String state = AuthConnector.getInstance().receiveLoginAuthCode(((String) msg.obj), authCodeInfo);
                // "0B1000" is the success code; disabling the button before the countdown takes it
                // over prevents a second request while the wait runs.
                if ("0B1000".equals(state)) {
                    // 获取验证码等按钮disable
                    code_get.setEnabled(false);
                    countDown.setTextView(code_get);
                    // 开始倒计时
                    countDown.startTimer();

                    // Turns the hint under the code field black once a code has been sent.
                    change_pwd_code_success_text.setTextColor(ResourcesCompat.getColor(getResources() , R.color.black, null));

                } else if (!state.equals("") && state != null) {
                    // Other non-empty codes are shown with no OK action; an empty code falls
                    // through to "E99999".
                    DialogHint.showPromptDialogBlueBtn(ChangePasswrodMsgAuthentyActivity.this, null, state);
                } else {
                    DialogHint.showPromptDialog(ChangePasswrodMsgAuthentyActivity.this, null, "E99999");
                }


            }
        };

        // 创建要发送的xml
        StringBuffer xmlbuff = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>");
        // 发送验证码信息
        if (AppMain.getGBookUser().getUserIdentity().equals("5")) {
            // User identity "5" selects ISLOGIN 2 here and task "B1001" below, and any other
            // identity selects 1 and "B1002"; both branches test the same condition, so the flag
            // and the task code always match.
            xmlbuff.append("<ISLOGIN>2</ISLOGIN>");
        } else {
            xmlbuff.append("<ISLOGIN>1</ISLOGIN>");
        }
        // The number is concatenated unescaped; for identity "5" the payload ends
        // "<ISLOGIN>2</ISLOGIN><MOBILE_PHONE>" + phone + "</MOBILE_PHONE></SPML>".
        xmlbuff.append("<MOBILE_PHONE>" + phone + "</MOBILE_PHONE>");
        xmlbuff.append("</SPML>");

        // 启动MyAsyncTask
        AsyncTaskManager myAsyncTask = null;
        if (AppMain.getGBookUser().getUserIdentity().equals("5")) {
            myAsyncTask = new AsyncTaskManager(ChangePasswrodMsgAuthentyActivity.this, "B1001", _handler, xmlbuff.toString(), true);
        } else {
            myAsyncTask = new AsyncTaskManager(ChangePasswrodMsgAuthentyActivity.this, "B1002", _handler, xmlbuff.toString(), true);
        }
        // The request body travels in the constructor's XML argument, so no extra parameters are
        // passed.
        myAsyncTask.execute(new String[0]);

    }

    /**
     * 获取手机号
     */
    private void GetDataList() {
        // 发送成功的Handler
        Handler _handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A failed profile request closes the activity, since no phone number would be
                // available for the code request.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                MyPersonalInformationBean myPersonalInformationBean = new MyPersonalInformationBean();
                String state = "";
                if (((String) msg.obj) != null) {
                    state = DlrSearchNearConnector.getInstance().receivetPersonalTop(((String) msg.obj), myPersonalInformationBean);
                    // "064000" is the profile success code; the unmasked number is kept in phone
                    // for later requests.
                    if (state.equals("064000")) {
                        phone = myPersonalInformationBean.getUSER_PHONE();
                        String tel = phone;
                        // The prompt's current text is used as the format template, so the masked
                        // number appears only where that text holds a placeholder; the handler
                        // runs once per request made in onCreate.
                        String str= String.format(tvPhoneTip.getText().toString(), DesensitizationInformation.PhoneNumberDispose(tel));
                        tvPhoneTip.setText(str);
                    } else if (!state.equals("") && state != null && !state.contains("777")) {
                        // Non-empty codes without "777" are shown, and dismissing keeps the screen
                        // open.
                        DialogHint.showPromptDialogBlueBtn(ChangePasswrodMsgAuthentyActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                            }
                        }, state);
                    } else if (state.contains("777")) {
                        // Codes containing "777" are shown too, but their OK closes the activity.
                        DialogHint.showPromptDialogBlueBtn(ChangePasswrodMsgAuthentyActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                finish();
                            }
                        }, state);
                    } else {
                        // An empty code gives "E99999", and the activity stays open.
                        DialogHint.showPromptDialog(ChangePasswrodMsgAuthentyActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                            }
                        }, "E99999");

                    }
                }

            }
        };

        // 启动MyAsyncTask
        AsyncTaskManager myAsyncTask = new AsyncTaskManager(
                ChangePasswrodMsgAuthentyActivity.this,
                "64001", _handler, true);
        myAsyncTask.execute(new String[]{});
    }

    @Override
    protected void onStop() {
        super.onStop();
        // countDown is null when onCreate returned early for a saved-state bundle, hence the
        // check.
        if (countDown != null) {
            countDown.cancelTimer();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Paired with cancelTimer in onStop, so the countdown is handled again when the user comes
        // back to this screen.
        countDown.restartTimer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back按键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes this form directly and reports the key as handled; Menu is swallowed the
            // same way, and other keys go to the default handling.
            finish();
            return true;
        }
        // 屏蔽Menu按键
        else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 以账号退出的时候跳转到哪个页面
     */
    private void quitLogin() {

        // Chooses "login-fingerprint" only when the "fingerPrintIsOpen" preference exists and is
        // true; a missing or false value leads to the plain "login" form, and both go through
        // gotoFinishForm with the typed passwords from prepareNextFormParams.
        SharedPreferences preferences = getSharedPreferences("fingerprintLogin", MODE_PRIVATE);
        if (preferences.contains("fingerPrintIsOpen")) {
            if (preferences.getBoolean("fingerPrintIsOpen", false)) {
                // 在已经开启指纹登录的情况下
                FormItem formItem = new FormItem("login-fingerprint");
                // 跳转的参数
                Bundle formParams = prepareNextFormParams(formItem);
                ActivityFactory.getInstance().gotoFinishForm(ChangePasswrodMsgAuthentyActivity.this, formParams);
                return;
            }
            FormItem formItem = new FormItem("login");
            // 跳转的参数
            Bundle formParams = prepareNextFormParams(formItem);
            ActivityFactory.getInstance().gotoFinishForm(ChangePasswrodMsgAuthentyActivity.this, formParams);
        } else {
            // 在没有开启指纹登录的情况下
            FormItem formItem = new FormItem("login");
            // 跳转的参数
            Bundle formParams = prepareNextFormParams(formItem);
            ActivityFactory.getInstance().gotoFinishForm(ChangePasswrodMsgAuthentyActivity.this, formParams);
        }
    }
}
