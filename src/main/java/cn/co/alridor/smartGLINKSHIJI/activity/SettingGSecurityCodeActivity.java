/*
 * Runs the password-change screen. resetControls wires the back arrow, a two-part prompt, three
 * password fields (current, new, confirmation) and the register button. onClick checks the entries
 * in a fixed order and shows an information dialog at the first rule that fails. The rules depend
 * on whether a contract exists and on whether server-supplied patterns are present. When every
 * check passes, updatePin sends the current and new values in a background task, and its
 * main-thread handler reads the result code. On code "033000" it clears the "PrefAuth" preferences
 * and opens the completion form, which prepareNextFormParams fills.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.SettingConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.view.PasswordEditText;

/**
 * Password change input screen.
 * <p>
 * This is the form entit of the password change form.
 *
 */
public class SettingGSecurityCodeActivity extends BaseFormActivity {
    /**
     * Register button; set to null in onDestroy.
     */
    private Button buttonSupportAddressRegister = null;
    private ImageView page_back = null;
    private TextView text_prompt;
    /**
     * Fields 1, 2 and 3 hold the current, new and confirmation entries, in the same order that
     * onClick reads them.
     */
    private PasswordEditText edit_pass1;
    private PasswordEditText edit_pass2;
    private PasswordEditText edit_pass3;
    /**
     * This method will be invoked when this activity is created.
     *
     * @param savedInstanceState This Bundle is a savedInstanceState for this activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reset the controls by setting up a new layout view then reassign the event
     * to the object.
     */
    @Override
    protected void resetControls() {
        super.resetControls();
        page_back = (ImageView) findViewById(R.id.page_back);
        page_back.setOnClickListener(this);
        text_prompt = (TextView) findViewById(R.id.textPrompt);
        // Shows the first message in red (#fb5758) on one line and the second message on the next.
        text_prompt.setText(Html.fromHtml("<font color='#fb5758'>" + getString(R.string.form_msg_setting_pin5) + "</font>"
                + "<br>" + getString(R.string.form_msg_setting_pin4)));
        edit_pass1 = (PasswordEditText) findViewById(R.id.EditTextPin1);
        edit_pass2 = (PasswordEditText) findViewById(R.id.EditTextPin2);
        edit_pass3 = (PasswordEditText) findViewById(R.id.EditTextPin3);
        // Member mode is on for every navi status except exactly "0"; a null status also turns it
        // on.
        if (!"0".equals(AppMain.getGBookUser().getNaviStatus())) {
            edit_pass1.setMember(true);
            edit_pass2.setMember(true);
            edit_pass3.setMember(true);
        } else {
            edit_pass1.setMember(false);
            edit_pass2.setMember(false);
            edit_pass3.setMember(false);
        }
        buttonSupportAddressRegister = (Button) findViewById(R.id.ButtonGSecurityCodeRegister);
        buttonSupportAddressRegister.setOnClickListener(this);
    }

    /**
     * This method will be invoked when this activity is clicked.
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {
        // While a request is in progress, every click is ignored, including the back arrow.
        if (isProcessing) return;
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ButtonGSecurityCodeRegister: {
                // Reads the same three views by ID; the values are compared as plain strings and
                // are never trimmed.
                String str1 = ((EditText) findViewById(R.id.EditTextPin1)).getText().toString();
                String str2 = ((EditText) findViewById(R.id.EditTextPin2)).getText().toString();
                String str3 = ((EditText) findViewById(R.id.EditTextPin3)).getText().toString();
                // Contract branch order: current format, new differs from current, new format,
                // confirmation equals new.
                if (AppMain.hasGLinkContract()) {
                    String regex1 = GbmoInterface.getServiceVal("01024");
                    String regex2 = GbmoInterface.getServiceVal("01025");
                    Log4z.debug("01024:"+regex1+"，01025:"+regex2);
                    // Both patterns are needed; if either is missing, the numeric checks below are
                    // used instead.
                    if (regex1 != null && regex2 != null) {
                        // String.matches needs the whole string to match, so a valid prefix
                        // followed by extra characters fails.
                        if (!str1.matches(regex1)) {
                            DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.form_msg_password_now);
                            return;
                        }
                        // The equality check comes before the format check, so a new value equal
                        // to the current one gets this message even when it is also badly formed.
                        if (str1.equals(str2)) {
                            DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.form_msg_password_change_3);
                            return;
                        }
                        if (!str2.matches(regex2)) {
                            DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.form_msg_password_change);
                            return;
                        }
                        if (!str2.equals(str3)) {
                            DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.form_msg_password_change_2);
                            return;
                        }
                    } else {
                        // Empty input is rejected on its own, whatever Utility.isNum returns for
                        // "".
                        if (!Utility.isNum(str1) || str1.equals("")) {
                            DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.form_msg_password_now);
                            return;
                        }
                        if (str1.equals(str2)) {
                            DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.form_msg_password_change_3);
                            return;
                        }
                        if (!Utility.isNum(str2) || str2.equals("")) {
                            DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.form_msg_password_change);
                            return;
                        }
                        if (!str2.equals(str3)) {
                            DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.form_msg_password_change_2);
                            return;
                        }
                    }
                    // Only the current and new values are sent; the confirmation is used only for
                    // the local check.
                    this.updatePin(str1, str2);
                } else {
                    // Without a contract, the current value is only checked to be non-empty, and
                    // nothing requires the new value to differ from it.
                    String regex3 = GbmoInterface.getServiceVal("01029");
                    if (!str1.equals("") && str1 != null) {
                        if (regex3 != null) {
                            if (!str2.matches(regex3)) {
                                DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.form_msg_password_change);
                                return;
                            }
                        } else {
                            // The fallback accepts 6 to 20 ASCII letters or digits: "abc123"
                            // passes, while "abc12" (five characters) and "abc_123" (underscore)
                            // fail.
                            String str6 = "^[0-9A-Za-z]{6,20}$";
                            if (!str2.matches(str6)) {
                                DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.form_msg_password_change);
                                return;
                            }
                        }
                        if (!str2.equals(str3)) {
                            DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.form_msg_password_change_2);
                            return;
                        }
                        this.updatePin(str1, str2);
                    } else {
                        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.form_msg_password_now);
                        return;
                    }
                }
                break;
            }
            // The back arrow closes the screen without sending anything.
            case R.id.page_back:
                finish();
                break;
        }
    }


    /**
     * This method will be invoked for preparing to next form.
     *
     * @param nextFormItem This FormItem is <code>FormItem</code> of the next screen.This FormItem contains of
     *                     the next screen information and parameters.
     * @return the bundle
     */
    @Override
    protected Bundle prepareNextFormParams(FormItem nextFormItem) {
        // Only the completion action gets the FormItem, under "formItem", where
        // SettingPasswordCompletionActivity reads its "message" and "typevalue" entries.
        Bundle bundle = super.prepareNextFormParams(nextFormItem);
        if (nextFormItem.getAction().equals("action_password_completion")) {
            bundle.putSerializable("formItem", nextFormItem);
        }
        return bundle;
    }

    /**
     * This method will be invoked for releasing after destroy this activity.
     *
     * @see android.app.Activity#onDestroy()
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        buttonSupportAddressRegister = null;
    }

    /**
     * 更新密码
     */
    private void updatePin(String... params) {
        // The handler is bound to the main looper, so the dialogs and navigation below run on the
        // UI thread.
        Handler receiver = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Any non-OK task result closes the screen without showing a message.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                // The response is reduced to a result code, which is compared against fixed
                // literals.
                String code = SettingConnector.getInstance().receiveSetGSecurityCode((String) msg.obj);
                if (code.equals("033000")) {
                    // 密码更新完成的场合
                    // 删除Auth保存的PIN
                    SharedPreferences sharedPreferences = getSharedPreferences(
                            "PrefAuth", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences
                            .edit();
                    // clear removes every key in "PrefAuth", not just one entry, and commit writes
                    // it synchronously before navigation.
                    editor.clear();
                    editor.commit();

                    // These two map entries become the completion screen's message and title.
                    FormItem nextFormItem = new FormItem("action_password_completion");
                    nextFormItem.map.put("message", getString(R.string.form_msg_setting_pin_completion_hint));
                    nextFormItem.map.put("typevalue", getString(R.string.me_title_change_password));
                    gotoNextForm(nextFormItem);
                } else if (code.equals("133002")) {
                    // 旧密码错误
                    DialogFactory.show(SettingGSecurityCodeActivity.this, DialogFactory.DialogType.INFORMATION, R.string.form_msg_password_now_new);
                } else {
                    // Any other code shows a general message and leaves the screen open, so the
                    // user can edit the fields and submit again.
                    DialogFactory.show(SettingGSecurityCodeActivity.this, DialogFactory.DialogType.INFORMATION, R.string.form_msg_password_now_msg_new);
                }
            }
        };

        // The task is created with id "33001"; execute receives the current value first and the
        // new value second.
        AsyncTaskManager task = new AsyncTaskManager(this, "33001", receiver);
        task.execute(params[0], params[1]);
    }

    /**
     * 显示错误消息
     *
     * @param meg 错误消息
     */
    private void handleError(int meg) {
        Handler receiver = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // 返回单元结束处理
                finish();
            }
        };

        // Shows an error dialog with the given message; the handler passed along closes this
        // screen when it receives a message.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, meg, receiver);
    }
}
