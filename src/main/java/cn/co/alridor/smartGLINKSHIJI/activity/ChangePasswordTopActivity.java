/*
 * Changes the account password in two server round trips. CheckPassword sends the old, new and
 * repeated passwords, and only when that returns "075000" and the user confirms a dialog does
 * ChangePassword send the same three values again. On success the login state is cleared, and
 * quitLogin opens the fingerprint or plain login form. prepareNextFormParams puts the new and
 * repeated passwords under "message" and "message1" in every outgoing bundle, and onCreate refills
 * those two fields from the same keys. Both reply handlers run on the main looper and close the
 * screen on any message other than TASK_OK.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AccountSettingConntor;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;

public class ChangePasswordTopActivity extends BaseFormActivity {


    private EditText oldpasswrod;//原密码
    private EditText newpasswrod;//新密码
    private EditText againpasswrod;//再次输入新密码


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the incoming bundle is not read again.
        if (savedInstanceState != null) {
            return;
        }

        if (this.getIntent().getExtras() != null) {
            Bundle bundle = this.getIntent().getExtras().getBundle("formParams");
            if (bundle != null) {
                // Only the new and repeated passwords are refilled; the old password field is
                // never carried between forms.
                String passwrod = bundle.getString("message", "");
                String message1 = bundle.getString("message1", "");
                newpasswrod.setText(passwrod);
                againpasswrod.setText(message1);
            } else {
                // When either the extras or the bundle is missing, a reminder dialog is shown
                // whose callback finishes the screen.
                DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default), "OK", 0, () -> ChangePasswordTopActivity.this.finish());
            }
        } else {
            DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default), "OK", 0, () -> ChangePasswordTopActivity.this.finish());
        }


    }

    @Override
    protected void resetControls() {
        super.resetControls();
        ImageView page_back = findViewById(R.id.page_back_change_passwrod);
        TextView change_show_msg = findViewById(R.id.chang_passwrod_msg);
        oldpasswrod = findViewById(R.id.change_password_old);
        newpasswrod = findViewById(R.id.change_passwrod_new);
        againpasswrod = findViewById(R.id.change_password_new_again);

        Button change_password_sure = findViewById(R.id.change_password_sure);
        change_password_sure.setOnClickListener(this);
        change_show_msg.setOnClickListener(this);
        page_back.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.page_back_change_passwrod://返回ImageView
                ChangePasswordTopActivity.this.finish();
                break;
            case R.id.change_password_sure://修改密码
                CheckPassword();
                break;
            case R.id.chang_passwrod_msg:

                // Opens the "change_passwrod" form with the current new and repeated passwords
                // attached by prepareNextFormParams.
                FormItem item = new FormItem("change_passwrod");
                Bundle bundle = prepareNextFormParams(item);
                ActivityFactory.getInstance().gotoNextForm(this, bundle, true);
                break;

        }

    }

    @Override
    protected Bundle prepareNextFormParams(FormItem nextItem) {
        Bundle bundle = super.prepareNextFormParams(nextItem);
        // Null text is sent as an empty string, so both keys are present in every bundle built
        // here.
        if (newpasswrod.getText() != null) {
            bundle.putString("message", newpasswrod.getText().toString());
        } else {
            bundle.putString("message", "");
        }
        if (againpasswrod.getText() != null) {
            bundle.putString("message1", againpasswrod.getText().toString());
        } else {
            bundle.putString("message1", "");

        }
        return bundle;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 密码核对
     */
    private void CheckPassword() {
        // Reply handling on the main looper: "075000" opens a confirm dialog whose OK starts
        // ChangePassword, and "175613" shows a prompt whose OK reopens the "change_passwrod" form.
        // Any other non-empty code is shown in a dialog with no follow-up action, and an empty
        // code shows "E99999".
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String str = (String) msg.obj;
                        MyAddress myAddress = new MyAddress();
                        if (str != null) {

                            // The same parser reads both the check reply and the change reply.
                            String errorcode = AccountSettingConntor.getInstance().receiveChangePasswordTop(str, myAddress);
                            if (errorcode.equals("075000")) { //密码核对成功
                                //密码修改
                                DialogHint.showModifyPsw(ChangePasswordTopActivity.this, R.string.modify_password_info, 0, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        ChangePassword();
                                    }
                                });
                            } else if (errorcode.equals("175613")) {
                                DialogHint.showPromptDialog(ChangePasswordTopActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        gotoNextForm(new FormItem("change_passwrod"));
                                    }
                                }, null, errorcode);
                            } else if (errorcode != null && !errorcode.equals("")) {
                                DialogHint.showPromptDialogBlueBtn(ChangePasswordTopActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {

                                    }
                                }, errorcode);
                            } else if (errorcode.contains("777")) {
                                DialogHint.showPromptDialogBlueBtn(ChangePasswordTopActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {

                                    }
                                }, errorcode);

                            } else {
                                DialogHint.showPromptDialog(ChangePasswordTopActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {

                                    }
                                }, "E99999");
                            }
                        }
                        break;
                    default:
                        // Any message other than TASK_OK closes the screen without a dialog.
                        finish();
                        break;
                }
            }
        };

        // Values are trimmed before sending, so "abc " and "abc" count as the same password. The
        // order is old, new, repeated.
        AsyncTaskManager task = new AsyncTaskManager(this, "75002", handler, true);
        String card = oldpasswrod.getText() != null ? oldpasswrod.getText().toString().trim() : "";
        String username = newpasswrod.getText() != null ? newpasswrod.getText().toString().trim() : "";
        String passwrod = againpasswrod.getText() != null ? againpasswrod.getText().toString().trim() : "";
        task.execute(card, username, passwrod);

    }


    /**
     * 密码修改
     */
    private void ChangePassword() {
        // Uses the same reply codes as CheckPassword, but here "075000" means the change took
        // effect. Login state is cleared before the dialog appears, and the dialog's OK calls
        // quitLogin.
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String str = (String) msg.obj;
                        MyAddress myAddress = new MyAddress();
                        if (str != null) {
                            String errorcode = AccountSettingConntor.getInstance().receiveChangePasswordTop(str, myAddress);
                            if (errorcode.equals("075000")) { //密码修改成功
                                //密码修改成功讲更改过的密码重新写入
                                String string = Base64.encodeToString(newpasswrod.getText().toString().trim().getBytes(), Base64.DEFAULT);
                                SharedPreferences preferences = getSharedPreferences("tellnum", MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("string", string);
                                editor.apply();
                                // The session flags and stored login are cleared and the logout
                                // call is made before the dialog is shown, so the user is already
                                // signed out while it is on screen.
                                AppMain.getInstance().isLogin = false;
                                ActivityFactory.getInstance().clearLogin(ChangePasswordTopActivity.this);
                                DkHelp.DkLoginOut();

                                AppMain.getInstance().isShowEmDialog = false;
                                DialogHint.showPromptDialogBlueBtn(ChangePasswordTopActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        quitLogin();
                                    }
                                }, errorcode);
                            } else if (errorcode.equals("175613")) {
                                // On "175613" the prompt's OK reopens the "change_passwrod" form,
                                // as in the check step.
                                DialogHint.showPromptDialog(ChangePasswordTopActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        gotoNextForm(new FormItem("change_passwrod"));
                                    }
                                }, null, errorcode);

                            } else if (errorcode != null && !errorcode.equals("")) {
                                DialogHint.showPromptDialogBlueBtn(ChangePasswordTopActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {

                                    }
                                }, errorcode);
                            } else if (errorcode.contains("777")) {
                                DialogHint.showPromptDialogBlueBtn(ChangePasswordTopActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {

                                    }
                                }, errorcode);

                            } else {
                                DialogHint.showPromptDialog(ChangePasswordTopActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {

                                    }
                                }, "E99999");
                            }
                        }
                        break;
                    default:
                        // Any message other than TASK_OK closes the screen without a dialog.
                        finish();
                        break;
                }
            }
        };

        AsyncTaskManager task = new AsyncTaskManager(this, "75001", handler, true);// 密码修改
        // Sends the same three trimmed values as the check request, read again from the fields
        // when the user confirms.
        String card = oldpasswrod.getText() != null ? oldpasswrod.getText().toString().trim() : "";
        String username = newpasswrod.getText() != null ? newpasswrod.getText().toString().trim() : "";
        String passwrod = againpasswrod.getText() != null ? againpasswrod.getText().toString().trim() : "";
        task.execute(card, username, passwrod);
    }

    /**
     * Picks the login form from the "fingerPrintIsOpen" flag in the "fingerprintLogin"
     * preferences. True opens "login-fingerprint"; false or a missing key opens "login". Each path
     * calls gotoFinishForm with a bundle from prepareNextFormParams, which also carries the
     * "message" and "message1" values.
     */
    private void quitLogin() {
        SharedPreferences sp = getSharedPreferences("fingerprintLogin", MODE_PRIVATE);
        if (sp.contains("fingerPrintIsOpen")) {
            boolean fingerPrintIsOpen = sp.getBoolean("fingerPrintIsOpen", false);
            if (fingerPrintIsOpen) {
                FormItem item = new FormItem("login-fingerprint");
                Bundle bundle = prepareNextFormParams(item);
                ActivityFactory.getInstance().gotoFinishForm(this, bundle);
            } else {
                FormItem item = new FormItem("login");
                Bundle bundle = prepareNextFormParams(item);
                ActivityFactory.getInstance().gotoFinishForm(this, bundle);
            }

        } else {
            FormItem item = new FormItem("login");
            Bundle bundle = prepareNextFormParams(item);
            ActivityFactory.getInstance().gotoFinishForm(this, bundle);
        }
    }

}
