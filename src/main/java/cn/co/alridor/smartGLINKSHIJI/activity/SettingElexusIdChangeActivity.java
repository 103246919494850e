/*
 * Lets the user replace their login ID with a new 11-digit one. resetControls shows the current
 * card ID; the enter button runs checkInputValue and, if that passes, sends a "01021" request with
 * the new ID. handleResponse parses the reply into a new GBookUser. On "001000" it installs and
 * saves that user, rewrites the login status from the auto-login preference, and opens the
 * completion form with a message and title in the FormItem map, which prepareNextFormParams
 * forwards. Input and result errors show a dialog and keep the screen; transport errors show one
 * that finishes it.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.ELexusLoginConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

public class SettingElexusIdChangeActivity extends BaseFormActivity {

    /**
     * The preference holds a view ID; only a stored value equal to AUTO_LOGIN_OFF means off, and
     * any other value, including the default 0, counts as on.
     */
    private static final String PREFERENCES_AUTO_LOGIN = "settingsAutoLogin";
    private static final int AUTO_LOGIN_OFF = R.id.settings_autoLogin_off;

    /**
     * loginId1 holds the current card ID; loginId2 is the first entered new ID, which
     * checkInputValue fills and changeELexusId sends.
     */
    String loginId1 = null;

    String loginId2 = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTabMenuBar(AppMain.getContractForm());
    };

    @Override
    protected void resetControls() {
        super.resetControls();

        loginId1 = AppMain.getGBookUser().getCardId();
        TextView loginId = (TextView) findViewById(R.id.TextViewLoginId);
        loginId.setText(loginId1);

        Button buttonEnter = (Button) findViewById(R.id.ButtonElexusclubEnter);
        buttonEnter.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (isProcessing)
            return;
        super.onClick(view);

        switch (view.getId()) {

            case R.id.ButtonElexusclubEnter: // 入力
                boolean inputValidResult = checkInputValue();
                if (inputValidResult) {
                    changeELexusId();
                }
                break;

        }

    }

    @Override
    protected Bundle prepareNextFormParams(FormItem formItem) {
        Bundle bundle = super.prepareNextFormParams(formItem);
        // Only the completion action carries the FormItem, whose map holds the message and title
        // that the completion screen reads.
        if (formItem.getAction().equals("setting-e-lexus-change-complete")) {
            bundle.putSerializable("formItem", formItem);
        }

        return bundle;
    }

    /**
     * 入力チェック
     * 
     * @return true:チェックOK
     */
    private boolean checkInputValue() {

        EditText editTextLoginId1 = (EditText) findViewById(R.id.EditTextLoginId1);
        loginId2 = editTextLoginId1.getText().toString();

        EditText editTextLoginId2 = (EditText) findViewById(R.id.EditTextLoginId2);
        String loginCheck = editTextLoginId2.getText().toString();

        // Checks stop at the first failure, so only one dialog appears. The order is: first field
        // empty after Utility.trim, first field not exactly 11 digits, the same two checks on the
        // second field, a mismatch between the fields, then no change from the current ID.
        if ("".equals(Utility.trim(this, loginId2))) {
            handleError(R.string.dlg_msg_elxusclub_id_required2);
            return false;
        }

        // The pattern is tested on the untrimmed text, so input with surrounding spaces passes the
        // empty check but fails here as incorrect.
        if (!loginId2.matches("^[0-9]{11}$")) {
            handleError(R.string.dlg_msg_elxusclub_id_incorrect);
            return false;
        }

        if ("".equals(Utility.trim(this, loginCheck))) {
            handleError(R.string.dlg_msg_elxusclub_id_required2);
            return false;
        }

        if (!loginCheck.matches("^[0-9]{11}$")) {
            handleError(R.string.dlg_msg_elxusclub_id_incorrect);
            return false;
        }

        if (!loginId2.equals(loginCheck)) {
            handleError(R.string.dlg_msg_elxusclub_id_not_match);
            return false;
        }

        // Entering the current card ID again is rejected as no change.
        if (loginId2.equals(loginId1)) {
            handleError(R.string.dlg_msg_elxusclub_id_no_change);
            return false;
        }

        return true;
    }

    private void changeELexusId() {

        // Whatever the outcome, the block layout is removed if it exists and isProcessing is
        // cleared, so clicks work again; a cancel shows no dialog.
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                RelativeLayout layout = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String xmlStr = (String) msg.obj;
                        handleResponse(xmlStr);
                        break;
                    case AsyncTaskManager.TASK_CANCELED:
                        break;
                    default:
                        // Any status other than OK or cancel shows an error dialog that closes
                        // this screen through handleError2.
                        handleError2(R.string.dlg_msg_error_default);
                        break;
                }

                if (layout != null) {
                    removeBlockLayout(layout);
                }

                // Acitivity処理解除.
                isProcessing = false;
            }
        };

        // The handler receives the outcome in msg.what and, on success, the response XML in
        // msg.obj.
        AsyncTaskManager asyncTask = new AsyncTaskManager(this, "01021", handler);
        // The new ID, and the auth key that the 01021 request also reads (none here).
        asyncTask.execute(loginId2, null);
    }

    private void handleResponse(String xmlStr) {

        // A fresh user object is filled from the response and replaces the current user only on
        // success.
        GBookUser gbookUser = new GBookUser();

        ELexusLoginConnector connector = ELexusLoginConnector.getInstance();
        String resultCode = connector.receiveChangeELexusId(xmlStr, gbookUser);
        if (resultCode.equals("001000")) {

            // ログイン情報を更新
            AppMain.setGBookUser(gbookUser);
            AuthConnector.getInstance().saveGBookUser(this, gbookUser);

            // The auto-login choice is read from "PrefSettings" and written into the login status,
            // which is then saved.
            SharedPreferences preferencesAutoLogin = getSharedPreferences("PrefSettings", Context.MODE_PRIVATE);
            int autoLoginValue = preferencesAutoLogin.getInt(PREFERENCES_AUTO_LOGIN, 0);
            String isAutoLogin = (autoLoginValue == AUTO_LOGIN_OFF) ? "0" : "1";
            AppMain.getLoginStatus().setAutoLoginEnabled(isAutoLogin.equals("1"));
            AuthConnector.getInstance().updateLoginStatus(this, AppMain.getLoginStatus().getStatus());

            FormItem formItem = new FormItem("setting-e-lexus-change-complete");
            formItem.map.put("message", getString(R.string.form_msg_elexusclub_completion_hint1));
            formItem.map.put("beforeActivity", getString(R.string.form_title_setting_elexus_id_change));
            gotoNextForm(formItem);

        } else if (resultCode.equals("101005")) {
            // Code "101005" gets its own message; any other unsuccessful code gets the default
            // error.
            handleError(R.string.dlg_msg_id_overlap);
        } else {
            handleError(R.string.dlg_msg_error_default);
        }

    }

    /**
     * Shows the error dialog only; the screen stays open for another attempt.
     */
    private void handleError(int alertMsgId) {
        DialogFactory.show(SettingElexusIdChangeActivity.this, DialogFactory.DialogType.ERROR, alertMsgId);
    }

    /**
     * DialogFactory receives a handler whose message finishes this activity, unlike handleError,
     * which keeps it open.
     */
    private void handleError2(int alertMsgId) {
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                SettingElexusIdChangeActivity.this.finish();
            }
        };

        DialogFactory.show(SettingElexusIdChangeActivity.this, DialogFactory.DialogType.ERROR, alertMsgId, handler);
    }

}
