/*
 * Collects an E-Lexus club ID, a password entered twice and an identification ID, and validates
 * them when the check button is pressed. It then runs task 01017 in the background with the ID and
 * the identification ID. resetControls wires the button, and onClick calls checkInputValue and
 * calls eLexusIdCheck only if that returns true. The handler in eLexusIdCheck parses the reply on
 * the main looper. When both the ID check and the vehicle-list parse return 001000, the four
 * entered values and the parsed vehicle list go into a FormItem with action e-lexus-confirm, and
 * prepareNextFormParams puts it in the bundle for the next form.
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

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ELexusLoginConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;
import java.util.Map;

/**
 * E-LexusClubID登録画面
 */
public class ELexusSignUpActivity extends BaseFormActivity {

    /**
     * Preference key for the last entered login ID, which is stored Base64 encoded in this
     * activity's private preferences.
     */
    private static final String PALAM_LAST_LOGIN_ID = "lastLoginId";

    /**
     * checkInputValue copies the entered values into these fields, and the handler in
     * eLexusIdCheck reads them later, so they must be set before the task runs.
     */
    private String loginId = null;

    private String password1 = null;

    private String password2 = null;

    private String identification = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Clicks are ignored while isProcessing is set, before the base click handling runs.
        if (isProcessing) {
            return;
        }
        super.onClick(v);
        AppMain.hideKeyboard(v.getWindowToken());

        switch (v.getId()) {
            // 次へボタン
            case R.id.Button_elexusclub_check:
                // E-LexusIDチェック
                if (checkInputValue()) {
                    eLexusIdCheck();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Returns false, and together with the empty showComUpdateDialog and hasAuthorizedInfo
     * returning true, replaces the base form's update and authorization hooks for this screen.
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

    /**
     * 入力チェック
     */
    private boolean checkInputValue() {
        // フォームからデータ取得
        loginId = ((EditText) findViewById(R.id.EditTextLoginId)).getText().toString();
        password1 = ((EditText) findViewById(R.id.EditText_elexusclub_Password1)).getText().toString();
        password2 = ((EditText) findViewById(R.id.EditText_elexusclub_Password2)).getText().toString();
        identification = ((EditText) findViewById(R.id.EditTextIdentification)).getText().toString();

        // SharedPreferencesに保存
        SharedPreferences settings = getPreferences(MODE_PRIVATE);
        // The ID is saved before any validation, so an ID that fails the checks below is still
        // remembered. Base64.DEFAULT output ends with a line break.
        String encodeId = Base64.encodeToString(loginId.getBytes(), Base64.DEFAULT);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(PALAM_LAST_LOGIN_ID, encodeId);
        // commit writes the change synchronously before validation continues.
        editor.commit();

        // Each field is checked in turn, and the first failure shows its dialog and returns false,
        // so at most one message appears per click. Blank or whitespace-only input is caught by
        // the trim check.
        if (loginId == null) {
            handleError(R.string.dlg_msg_elxusclub_id_required);
            return false;
        // IDの空白文字列チェック
        } else if ("".equals(Utility.trim(this, loginId))) {
            handleError(R.string.dlg_msg_elxusclub_id_required);
            return false;
        // IDチェック
        } else if (!loginId.matches("^[0-9]{11}$")) {
            handleError(R.string.dlg_msg_elxusclub_id_incorrect);
            return false;
        }
        if(password1 == null){
            handleError(R.string.dlg_msg_elxusclub_pw_required);
            return false;
        // パスワード１の空白文字列チェック
        } else if("".equals(Utility.trim(this, password1))){
            handleError(R.string.dlg_msg_elxusclub_pw_required);
            return false;
        // パスワード１のパターンチェック
        }else if(!password1.matches("^[a-zA-Z0-9-_.!#&@]{6,256}$")){
            handleError(R.string.dlg_msg_elxusclub_pw_incorrect);
            return false;
        }
        if(password2 == null){
            handleError(R.string.dlg_msg_elxusclub_pw_required);
            return false;
        // パスワード２の空白文字列チェック
        } else if("".equals(Utility.trim(this, password2))){
            handleError(R.string.dlg_msg_elxusclub_pw_required);
            return false;
        // パスワード２のパターンチェック
        }else if(!password2.matches("^[a-zA-Z0-9-_.!#&@]{6,256}$")){
            handleError(R.string.dlg_msg_elxusclub_pw_incorrect);
            return false;
        }
        // The match is checked only after both passwords pass on their own, so a mismatch message
        // never hides a format error.
        if(!password1.equals(password2)){
            handleError(R.string.dlg_msg_elxusclub_pw_different);
            return false;
        }
        if(identification == null){
            handleError(R.string.dlg_msg_id_required);
            return false;
            // 本人識別IDの空白文字列チェック
        } else if("".equals(Utility.trim(this, identification))){
            handleError(R.string.dlg_msg_id_required);
            return false;
            // 本人識別IDのパターンチェック
        }else if(!identification.matches("^[0-9a-zA-Z]{1,18}$")){
            handleError(R.string.dlg_msg_id_incorrect);
            return false;
        }

        // Reached only when all four fields pass; the fields now hold the values the handler
        // forwards.
        return true;
    }

    /**
     * E-Lexus用IDチェック(ハンドラー)
     */
    private void eLexusIdCheck() {
        // Because the handler runs on the main looper, its dialogs and navigation happen on the UI
        // thread once the background task posts its result.
        Handler mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

                // On TASK_OK, msg.obj holds the response text, and receiveELexusIdCheck turns it
                // into a result code string.
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    // レスポンス結果を解析
                    String ret = ELexusLoginConnector.getInstance().receiveELexusIdCheck((String) msg.obj);

                    // Only code 001000 continues, and the same response text is then parsed a
                    // second time for the vehicle list.
                    if (ret.equals("001000")) {
                        FormItem formItem = new FormItem("e-lexus-confirm");

                        // E-LexusIDを保持
                        formItem.map.put("eLexusId", loginId);
                        // E-Lexus暗証番号1を保持
                        formItem.map.put("eLexusPass1", password1);
                        // E-Lexus暗証番号2を保持
                        formItem.map.put("eLexusPass2", password2);
                        // E-Lexus本人識別 IDを保持
                        formItem.map.put("eLexusIdentify", identification);

                        ArrayList<Map<String,String >> arraylist = new ArrayList<Map<String,String>>();
                        // receiveGetVehicleList fills arraylist with one map per vehicle and
                        // returns its own code. The vehicle-select screen later reads the vin and
                        // carName keys from these maps.
                        String responce = ELexusLoginConnector.getInstance().receiveGetVehicleList((String) msg.obj,arraylist);
                        if (responce.equals("001000")){
                            // The list is stored under eLexuscarlist, the key the vehicle-select
                            // screen reads. Navigation happens only when both parses returned
                            // 001000.
                            formItem.map.put("eLexuscarlist",arraylist);
                            gotoNextForm(formItem);
                        }else if (responce.equals("101006")){
                            handleError(R.string.dlg_msg_vehicle_not_found);
                        }else{
                            handleError(R.string.dlg_msg_error_default);
                        }
                        // 既に登録済み
                    } else if (ret.equals("101004")) {
                        handleError(R.string.dlg_msg_id_registered);
                        // E-LexusID重複
                    } else if (ret.equals("101005")) {
                        handleError(R.string.dlg_msg_id_overlap);
                    } else {
                        handleError(R.string.dlg_msg_error_default);
                    }
                } else {
                    // Any task result other than TASK_OK closes this screen without showing a
                    // dialog.
                    finish();
                }
            }
        };

        // Only the login ID and the identification ID are sent to task 01017. The passwords travel
        // on only inside the FormItem.
        new AsyncTaskManager(ELexusSignUpActivity.this, "01017", mHandler).execute(
                loginId, identification);
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem item) {
        Bundle params = super.prepareNextFormParams(item);
        // The FormItem is serialized into the bundle only for the e-lexus-confirm action; other
        // actions get just the base parameters.
        if (item.getAction().equals("e-lexus-confirm")) {
            params.putSerializable("formItem", item);
        }
        return params;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning false for the menu key keeps it from reaching the base class; every other key
        // falls through.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Shows an error dialog for the given string resource; every validation and response failure
     * in this screen goes through it.
     */
    private void handleError(int errorMsgId) {
        DialogFactory.show(ELexusSignUpActivity.this, DialogFactory.DialogType.ERROR, errorMsgId);
    }
}
