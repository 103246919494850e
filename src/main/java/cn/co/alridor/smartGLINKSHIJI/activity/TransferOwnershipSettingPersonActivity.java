/*
 * Lets a user hand account ownership to another person by collecting the recipient's name, phone
 * and a verification code, requesting that code as a B1002 task and, after the user confirms a
 * prompt, submitting the transfer as a 71001 task. Each request runs through AsyncTaskManager and
 * reports to a Handler built on the main looper. That Handler parses the reply with a connector
 * and picks a dialog or a screen change by the returned code. Success, or the 171812 code, clears
 * the login state and opens a login form. A CountdownHelp timer locks the code button once a code
 * is sent; onStop cancels it and onRestart resumes it.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * The view fields below are bound in resetControls, which also registers the click listeners, so
 * they are set before onClick can read them.
 */
public class TransferOwnershipSettingPersonActivity extends BaseFormActivity {

    private ImageView page_back;

    private TextView title;

    private TextView btn_text;

    private EditText etname;

    private EditText telphone;

    private EditText verification_code;

    private Button verification_code_get;

    private RelativeLayout transfer_control_button;

    private LinearLayout code_success_layout;

    /**
     * Built once in onCreate and shared by the code reply handler, onStop and onRestart; onRestart
     * calls it without a null check because onCreate always sets it.
     */
    private CountdownHelp countDown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same string resource is passed for both texts, so the countdown uses one text in
        // both of its states.
        countDown = new CountdownHelp(this, getResources().getString(R.string.text_count_down),
                getResources().getString(R.string.text_count_down));
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        page_back = (ImageView) findViewById(R.id.page_back_transfer_control);
        etname = (EditText) findViewById(R.id.transfer_control_person_name);
        telphone = (EditText) findViewById(R.id.transfer_control_person_telphone);
        verification_code = (EditText) findViewById(R.id.transfer_control_person_verification_code);
        verification_code_get = (Button) findViewById(R.id.transfer_control_person_verification_code_get);
        transfer_control_button = (RelativeLayout) findViewById(R.id.transfer_control_person_button);
        code_success_layout = (LinearLayout) findViewById(R.id.transfer_control_person_code_success_layout);

        btn_text = (TextView) findViewById(R.id.transfer_control_button_text);
        // The button label and the title are set in code to the same fixed text, replacing
        // whatever the layout provides.
        btn_text.setText("移交拥有权");

        title = (TextView) findViewById(R.id.transfer_contral_title);
        title.setText("移交拥有权");

        // This activity is the listener for all three views, so each of their ids needs a case in
        // onClick.
        page_back.setOnClickListener(this);
        verification_code_get.setOnClickListener(this);
        transfer_control_button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the switch then covers only this screen's ids,
        // and other ids fall through with no action.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.page_back_transfer_control:
                finish();
                break;
            case R.id.transfer_control_person_button:
                // The transfer is not sent at once: a prompt with code M71001 is shown, and only
                // its OK callback calls TransferOwnership; the null argument leaves the other
                // button without a callback.
                DialogHint.showPromptDialog(this, new DialogHint.OnClickOKListener() {

                            @Override
                            public void onClickOK() {
                                TransferOwnership();
                            }

                        }, null, "M71001");
                break;
            case R.id.transfer_control_person_verification_code_get:
                // sendCode runs only when Utils.isFastClickTwo returns true, which gates repeated
                // taps on the code button.
                if(Utils.isFastClickTwo()){
                    sendCode();
                }
                break;
        }
    }

    /**
     * Sends the recipient's phone as an XML body to request a verification code; on success it
     * disables the code button and starts the countdown on it.
     */
    private void sendCode(){

        @SuppressLint("HandlerLeak") Handler mH = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Only TASK_OK is handled; any other result is ignored, with no dialog and no
                    // change to the screen.
                    case AsyncTaskManager.TASK_OK:
                        HashMap<String, String> data = new HashMap<>();
                        // The reply text is parsed into data, which is not read afterwards; only
                        // the returned code decides which branch runs.
                        String returnId = AuthConnector.getInstance().receiveLoginAuthCode((String) msg.obj, data);
                        if ("0B1000".equals(returnId)) {
                            // On 0B1000 the success hint is shown, the button is disabled and
                            // handed to the countdown, which from then on drives its text.
                            code_success_layout.setVisibility(View.VISIBLE);
                            verification_code_get.setEnabled(false);
                            countDown.setTextView(verification_code_get);
                            countDown.startTimer();
                        } else if (returnId == null || returnId.equals("")) {
                            // A null or empty code falls back to the generic E99999 prompt; any
                            // other code is shown to the user as it is.
                            DialogHint.showPromptDialog(TransferOwnershipSettingPersonActivity.this, null, "E99999");
                        } else {
                            DialogHint.showPromptDialogBlueBtn(TransferOwnershipSettingPersonActivity.this, null, returnId);
                        }
                        break;
                }
            }
        };

        String createContent = "";
        String hand_in_person_phone_str = telphone.getText().toString().trim();
        // The phone is trimmed and HTML-encoded so characters such as & or < cannot break the XML
        // body; "1&2" is sent as "1&amp;2".
        StringBuffer sb = new StringBuffer().append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>").append("<SPML>")
                .append("<COMMON></COMMON>")
                .append("<ISLOGIN>1</ISLOGIN>"+"<MOBILE_PHONE>"+TextUtils.htmlEncode(hand_in_person_phone_str)+"</MOBILE_PHONE>" + "</SPML>");
        createContent = sb.toString();
        // The request id B1002 and the XML body go to the task, and its reply arrives on mH on the
        // main thread.
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "B1002", mH, createContent, true);
        asyncTaskManager.execute();
    }

    /**
     * Submits the ownership transfer with the three trimmed fields and maps the returned code to a
     * logout, a dialog or closing the screen.
     */
    private void TransferOwnership(){
        @SuppressLint("HandlerLeak") Handler mH = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        MyAddress myAddress = new MyAddress();
                        // A TASK_OK message with a null reply does nothing, and the user stays on
                        // the screen.
                        if (((String) msg.obj) != null) {
                            String returnId = AccountSettingConntor.getInstance().receiveTransferOwnershipPerson((String) msg.obj, myAddress);

                            if ("071000".equals(returnId)) {
                                // On 071000 the session is torn down before navigating: the login
                                // flag is cleared, the stored login is removed and the Dk logout
                                // runs, then the login form replaces this screen.
                                AppMain.getInstance().isLogin = false;
                                ActivityFactory.getInstance().clearLogin(TransferOwnershipSettingPersonActivity.this);
                                DkHelp.DkLoginOut();
                                AppMain.getInstance().isShowEmDialog = false;
                                FormItem formitem = new FormItem("login");
                                Bundle b = prepareNextFormParams(formitem);
                                ActivityFactory.getInstance().gotoFinishForm(TransferOwnershipSettingPersonActivity.this, b);

                            } else if ("171812".equals(returnId)) {
                                // For 171812 the same logout waits until the user confirms the
                                // dialog, so the code is seen before the screen changes.
                                DialogHint.showPromptDialogBlueBtn(TransferOwnershipSettingPersonActivity.this, new DialogHint.OnClickOKListener() {

                                    @Override
                                    public void onClickOK() {
                                        AppMain.getInstance().isLogin = false;
                                        ActivityFactory.getInstance().clearLogin(TransferOwnershipSettingPersonActivity.this);
                                        DkHelp.DkLoginOut();
                                        AppMain.getInstance().isShowEmDialog = false;
                                        // The next form depends on the stored fingerprint setting:
                                        // key missing goes to "login", key stored as false goes to
                                        // "login", and key stored as true goes to
                                        // "login-fingerprint".
                                        SharedPreferences sharedPreferences = getSharedPreferences("fingerprintLogin", Context.MODE_PRIVATE);
                                        //通过sharedPreferences的contains()方法判断是否有"fingerPrintIsOpen"
                                        if (sharedPreferences.contains("fingerPrintIsOpen")) {
                                            boolean isOpen = sharedPreferences.getBoolean("fingerPrintIsOpen", false);
                                            if (isOpen) {
                                                FormItem formitem = new FormItem("login-fingerprint");
                                                Bundle b = prepareNextFormParams(formitem);
                                                ActivityFactory.getInstance().gotoFinishForm(TransferOwnershipSettingPersonActivity.this, b);
                                            } else {
                                                FormItem formitem = new FormItem("login");
                                                Bundle b = prepareNextFormParams(formitem);
                                                ActivityFactory.getInstance().gotoFinishForm(TransferOwnershipSettingPersonActivity.this, b);
                                            }
                                        } else {
                                            FormItem formitem = new FormItem("login");
                                            Bundle b = prepareNextFormParams(formitem);
                                            ActivityFactory.getInstance().gotoFinishForm(TransferOwnershipSettingPersonActivity.this, b);
                                        }

                                    }

                                }, returnId);
                            } else if (returnId != null && !returnId.equals("") && !returnId.contains("777")) {
                                // Any other non-empty code without 777 is shown with an empty OK
                                // handler, so the user stays on this screen and can retry.
                                DialogHint.showPromptDialogBlueBtn(TransferOwnershipSettingPersonActivity.this, new DialogHint.OnClickOKListener() {

                                            @Override
                                            public void onClickOK() {
                                            }

                                        }, returnId);
                            } else if (returnId == null || returnId.equals("")) {
                                DialogHint.showPromptDialog(TransferOwnershipSettingPersonActivity.this, new DialogHint.OnClickOKListener() {

                                    @Override
                                    public void onClickOK() {
                                    }

                                }, "E99999");
                            } else {
                                //返回码
                                if (returnId.contains("777")) {
                                    // Reached only for a non-empty code that contains 777; unlike
                                    // the other dialogs, its OK button closes this activity.
                                    DialogHint.showPromptDialogBlueBtn(TransferOwnershipSettingPersonActivity.this, new DialogHint.OnClickOKListener() {

                                        @Override
                                        public void onClickOK() {
                                            TransferOwnershipSettingPersonActivity.this.finish();
                                        }

                                    }, returnId);
                                } else {
                                    DialogHint.showPromptDialog(TransferOwnershipSettingPersonActivity.this, new DialogHint.OnClickOKListener() {

                                        @Override
                                        public void onClickOK() {
                                            TransferOwnershipSettingPersonActivity.this.finish();
                                        }

                                    }, "E99999");
                                }
                            }
                        }
                        break;
                    default:
                        // Any message other than TASK_OK closes the screen without showing a
                        // dialog.
                        TransferOwnershipSettingPersonActivity.this.finish();
                        break;
                }
            }
        };
        // Unlike sendCode, no body is built here; the task receives the id 71001 and three trimmed
        // arguments in the order name, phone, code.
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "71001", mH, true);
        asyncTaskManager.execute(etname.getText().toString().trim(),telphone.getText()
                .toString().trim(),verification_code.getText().toString().trim());
    }

    @Override
    protected boolean hasAuthorizedInfo() {
        // Only delegates to the base class, so authorization is checked exactly as in other forms.
        return super.hasAuthorizedInfo();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the screen cancels the countdown so it does not keep running while the screen
        // is hidden.
        if (countDown != null) {
            countDown.cancelTimer();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Pairs with cancelTimer in onStop, so a countdown that was cut off resumes when the user
        // comes back.
        countDown.restartTimer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly, and the menu key is consumed by returning true so
        // nothing else handles it; all other keys go to the base class.
        if (keyCode == event.KEYCODE_BACK) {
            finish();
            return true;
        }
        if (keyCode == event.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
