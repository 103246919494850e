/*
 * Completes the E-Lexus club registration by linking it to a vehicle. It takes the VIN,
 * identification ID, E-Lexus ID and first password from the FormItem of the earlier steps, asks
 * for a G-Link owner ID and password, and sends all of them in task 01018. onCreate loads the
 * carried-over values, and onClick validates the two new fields and calls registELexusClubId. That
 * method's main-looper handler passes the reply to handleRegistResponse and then clears the
 * blocking layout and isProcessing. On code 001000 the returned user becomes current and is saved,
 * auto login is turned off, a club user is stored, the registration date goes to preferences, and
 * the completion form opens.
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
import android.widget.RelativeLayout;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.ELexusLoginConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.LoginStatus;
import cn.co.alridor.smartGLINKSHIJI.net.ZenryokuUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * E-LexusClubID登録(車両連携)画面
 */
public class ELexusVehicleLinkActivity extends BaseFormActivity {

    // E-LexusID
    String elexusId = null;
    // E-LexusID暗証番号
    String elexusPw = null;
    // VIN
    String vin = null;
    // 本人識別ID
    String identId = null;
    // G-Link ID
    String ownersId = null;
    // G-Link 暗証番号
    String ownersPw = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated from saved state, the method returns before reading
        // formParams.
        if (savedInstanceState != null) {
            return;
        }

        // The vehicle-select screen adds eLexusvin to this FormItem; the sign-up screen set the
        // ID, identification and pass1 keys. Only pass1 is read, because sign-up already required
        // both passwords to match.
        FormItem formItem = (FormItem) formParams.getSerializable("formItem");

        // VINを取得
        vin = (String) formItem.map.get("eLexusvin");
        // 本人識別IDを取得
        identId = (String) formItem.map.get("eLexusIdentify");
        // E-LexusIDを取得
        elexusId = (String) formItem.map.get("eLexusId");
        // E-Lexus暗証番号を取得
        elexusPw = (String) formItem.map.get("eLexusPass1");


    }


    @Override
    protected void resetControls() {
        super.resetControls();
        Button registButton;

        registButton = (Button) findViewById(R.id.Button_elexusclub_check);
        registButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while isProcessing is set; the handler in registELexusClubId clears
        // it when a reply arrives.
        if (isProcessing) {
            return;
        }
        super.onClick(v);
        AppMain.hideKeyboard(v.getWindowToken());

        switch (v.getId()) {
            // 次へボタン
            case R.id.Button_elexusclub_check:
                // 入力チェック
                if (checkInputValue()) {
                    // 登録(車載との車両連携)
                    registELexusClubId();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 入力チェック
     */
    private boolean checkInputValue() {
        // フォームからデータ取得
        ownersId = ((EditText) findViewById(R.id.EditTextPin)).getText().toString();
        ownersPw = ((EditText) findViewById(R.id.EditTextPassword)).getText().toString();

        // The owner ID must be non-blank and must contain nothing that Utility.isZenkakuIncluded
        // flags. The password is only checked for being non-blank.
        if ("".equals(Utility.trim(this, ownersId))) {
            handleError(R.string.dlg_msg_owners_id_required);
            return false;
        } else if (Utility.isZenkakuIncluded(ownersId)) {
            handleError(R.string.dlg_msg_owners_id_incorrect);
            return false;
        }
        if ("".equals(Utility.trim(this, ownersPw))) {
            handleError(R.string.dlg_msg_owners_pw_required);
            return false;
        }

        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem item) {
        Bundle params = super.prepareNextFormParams(item);
        // Only the completion action carries the FormItem, which holds the message shown by the
        // completion screen.
        if (item.getAction().equals("e-lexus-vehicle-link-complete")) {
            params.putSerializable("formItem", item);
        }
        return params;
    }

    /**
     * 登録(車載との車両連携)
     */
    private void registELexusClubId() {
        // After every reply, the handler removes the blocking layout if it is found and resets
        // isProcessing, so the button works again; only TASK_OK replies are parsed.
        Handler mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                RelativeLayout layout = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);

                if (msg.what == AsyncTaskManager.TASK_OK) {
                    handleRegistResponse((String) msg.obj);
                }

                if (layout != null) {
                    removeBlockLayout(layout);
                }
                isProcessing = false;
            }
        };
        // The values are passed positionally as the task's parameters, in the order listed; the
        // trailing null fills the last slot.
        new AsyncTaskManager(ELexusVehicleLinkActivity.this, "01018", mHandler).execute(
                elexusId, elexusPw, identId, vin, ownersId, ownersPw, null);   // no auth key
    }


    /**
     * 登録レスポンス結果処理
     */
    private void handleRegistResponse(String response) {
        // receiveRegisteLexusClubId fills this empty user from the response and returns a result
        // code.
        GBookUser gbookUser = new GBookUser();

        String ret = ELexusLoginConnector.getInstance()
                .receiveRegisteLexusClubId(response, gbookUser);

        // 登録の場合
        if (ret.equals("001000")) {
            // The user becomes the in-memory current user before it is persisted, so the
            // completion screen can read it through AppMain.getGBookUser.
            AppMain.setGBookUser(gbookUser);

            // G-BOOK会員識別IDをプリファレンスに保存して、自動ログイン用のチェック無しにする
            AuthConnector.getInstance().saveGBookUser(ELexusVehicleLinkActivity.this,
                    gbookUser);

            // The current login status is changed to disable auto login, and its status is then
            // saved through AuthConnector.
            LoginStatus logInSt = AppMain.getLoginStatus();
            logInSt.setAutoLoginEnabled(false);
            AuthConnector.getInstance().updateLoginStatus(ELexusVehicleLinkActivity.this, logInSt.getStatus());
            // A club user with an empty ID and status "1" replaces the current one, both in memory
            // and in local storage.
            ZenryokuUser zenryokuUser = new ZenryokuUser();
            zenryokuUser.setGBookId("");
            zenryokuUser.setStatus("1");
            AppMain.setZenryokuUser(zenryokuUser);
            // ユーザ情報(全力Club限定)をローカルに保存
            AuthConnector.getInstance().saveZenryokuUser(ELexusVehicleLinkActivity.this,
                    zenryokuUser);


            // 登録日の処理
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            // The date is an eight-digit yyyyMMdd string in the default time zone. It is stored
            // under eLexusIdRegistered in the PrefNewReg preferences file, separate from the
            // activity's own preferences.
            String registDate = format.format(new Date());

            // プリファレンスを取得
            SharedPreferences pref = getSharedPreferences("PrefNewReg", MODE_PRIVATE);
            // プリファレンス編集用オブジェクト取得
            SharedPreferences.Editor editor = pref.edit();
            // プリファレンスに内容設定
            editor.putString("eLexusIdRegistered", registDate);
            // プリファレンス編集処理完了
            editor.commit();
            FormItem item = new FormItem("e-lexus-vehicle-link-complete");
            item.map.put("message",
                    getString(R.string.form_msg_elexusclub_vehicle_link));
            gotoNextForm(item);
        } else if (ret.equals(Integer.toString(30))) {
            // コネクションエラー
            handleError(R.string.dlg_msg_error_connection_failed);
        } else if (ret.equals("101002")) {
            handleError(R.string.dlg_msg_error_wrong_id);
        } else if (ret.equals("101004")) {
            handleError(R.string.dlg_msg_id_registered);
        } else if (ret.equals("101005")) {
            // E-LexusID重複
            handleError(R.string.dlg_msg_id_overlap);
        } else if (ret.equals("101016")) {
            handleError(R.string.dlg_msg_before_delivery_cars);
        } else if (ret.equals("101017")) {
            handleError(R.string.dlg_msg_info_no_audience);
        } else if ((ret.equals("201122"))) {
            handleError(R.string.dlg_msg_error_wrong_id);
        } else {
            // ret is a String, so the connection-error branch compares it with the text "30".
            // Codes 101002 and 201122 both show the wrong-ID message, and any code not listed
            // falls to the default error.
            handleError(R.string.dlg_msg_error_default);
        }
    }

    /**
     * Shows an error dialog for the given message resource; all failure codes in
     * handleRegistResponse go through it.
     */
    private void handleError(int errorMsgId) {
        DialogFactory.show(ELexusVehicleLinkActivity.this, DialogFactory.DialogType.ERROR, errorMsgId);
    }

    /**
     * Returns false, and with the empty showComUpdateDialog and hasAuthorizedInfo returning true,
     * replaces the base form's update and authorization hooks for this screen.
     */
    @Override
    protected boolean showUpdateDialog(){
        return false;
    }

    @Override
    protected void showComUpdateDialog() {
    }

    @Override
    protected boolean hasAuthorizedInfo() {
        return true;
    }
}
