/*
 * Lets the user link a vehicle to an owner account. It takes the VIN and link flag from the
 * incoming form item, reads an owner ID and password, checks them, and sends a request identified
 * by 01020 through AsyncTaskManager. A main-looper handler passes a successful reply to
 * handleResponse. That method stores the parsed user, refreshes the saved login status and moves
 * on to the menu screen. Clicks are ignored while isProcessing is set, and the handler clears it.
 * registFlg is set only inside the handler, so prepareNextFormParams forwards the menu item only
 * for transitions started there.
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

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.ELexusLoginConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

/**
 * 車両連携画面
 */
public class SettingVehicleLinkActivity extends BaseFormActivity {

    /** 自動ログイン設定のプリファレンスキー */
    private final static String PREFERENCES_AUTO_LOGIN = "settingsAutoLogin";

    /**
     * Compared with the stored auto-login preference in handleResponse; only a stored value equal
     * to this one turns auto-login off.
     */
    private static final int AUTO_LOGIN_OFF = 2131296316;
    /**
     * Filled from the incoming form item in resetControls; vin is sent with the request and
     * LinkFlg is passed on to the menu screen as its message entry.
     */
    private String vin = null;
    private String LinkFlg = null;
    /**
     * Both credentials are read from the text fields by checkInputValue and then used by
     * vehicleLink, so the check must run first.
     */
    private String ownersId = null;
    private String ownersPw = null;
    /**
     * True only while the request handler body runs; prepareNextFormParams reads it to decide
     * whether the item travels with the params.
     */
    private boolean registFlg = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTabMenuBar(AppMain.getContractForm());
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        Button buttonLink = (Button) this.findViewById(R.id.Button_elexusclub_check);
        buttonLink.setOnClickListener(this);

        // Needs the starting params to hold a FormItem under formItem; the select screen puts
        // eLexusvin and eLexuslink into such an item before opening this one.
        FormItem formItem = (FormItem) formParams.getSerializable("formItem");
        vin = (String) formItem.map.get("eLexusvin");
        LinkFlg = (String) formItem.map.get("eLexuslink");
    }

    /**
     * クリック処理
     * 
     * @param v {@link View}
     */
    @Override
    public void onClick(View v) {
        // A click during a running request is dropped before anything else happens.
        if (isProcessing) {
            return;
        }
        super.onClick(v);

        // ソフトキーボードを非表示にする
        AppMain.hideKeyboard(v.getWindowToken());

        int id = v.getId();
        if (id == R.id.Button_elexusclub_check) {
            // E-Lexusクラブの車両取得ボタン押下時
            if (!this.checkInputValue()) {
                // The check has already shown its own error dialog, so nothing more is done.
                return;
            }
            //車両連携
            vehicleLink();
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem item) {
        Bundle params = super.prepareNextFormParams(item);

        // The item is attached only when registFlg is set and the target is one of the two menu
        // actions, so the menu receives its message entry.
        if (registFlg && (item.getAction().equals("menu") || item.getAction()
                .equals("menu-table"))) {
            // 車両登録から来た場合は、メッセージ処理に入る
            params.putSerializable("formItem", item);
        }

        return params;
    }

    @Override
    protected void showComUpdateDialog() {
    }

    /**
     * お知らせやお便りが更新されていた場合はメッセージ表示
     */
    @Override
    protected boolean showUpdateDialog() {
        // メッセージ処理の中で行われるため処理なし
        return false;
    }

    /**
     * 画面内の入力チェック
     * 
     * @return 正常な場合はtrue
     */
    private boolean checkInputValue() {
        // ownerIdTextView
        EditText idEt = (EditText) this.findViewById(R.id.EditTextPin);
        // These field values are kept in the members and are what vehicleLink sends if every check
        // passes.
        ownersId = idEt.getText().toString();
        // ownerPassWordTextView
        EditText pwEt = (EditText) this.findViewById(R.id.EditTextPassword);
        ownersPw = pwEt.getText().toString();

        if (ownersId == null) {
            // ID入力必須
            this.handleError(R.string.dlg_msg_owners_id_required);
            return false;
        }
        // An ID that Utility.trim reduces to an empty string is rejected with the same required
        // message as a missing one.
        if ("".equals(Utility.trim(this, ownersId))) {
            // ID入力必須
            this.handleError(R.string.dlg_msg_owners_id_required);
            return false;
        }
        if (Utility.isZenkakuIncluded(ownersId)) {
            // ID不正
            this.handleError(R.string.dlg_msg_owners_id_incorrect);
            return false;
        }
        if (ownersPw == null) {
            // パスワード入力必須
            this.handleError(R.string.dlg_msg_owners_pw_required);
            return false;
        }
        if ("".equals(Utility.trim(this, ownersPw))) {
            // パスワード入力必須
            this.handleError(R.string.dlg_msg_owners_pw_required);
            return false;
        }

        return true;
    }

    /**
     * 車両連携処理
     */
    private void vehicleLink() {

        // Bound to the main looper so the reply is handled on the UI thread, where views and
        // dialogs may be touched.
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

                RelativeLayout layout = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);

                // レスポンス処理中はフラグセット
                registFlg = true;

                // A cancelled task shows nothing; every other non-OK outcome shows the default
                // error.
                switch (msg.what) {
                case AsyncTaskManager.TASK_OK:
                    // 正常レスポンス
                    handleResponse((String) msg.obj);
                    break;

                case AsyncTaskManager.TASK_CANCELED:
                    break;

                default:
                    // システムエラー
                    handleError(R.string.dlg_msg_error_default);
                    break;
                }

                // Cleanup runs for every outcome, cancel included: the blocking overlay is
                // removed, clicks are accepted again and registFlg drops back to false.
                if (layout != null) {
                    removeBlockLayout(layout);
                }
                isProcessing = false;
                registFlg = false;
            }
        };

        /* 非同期処理 */
        AsyncTaskManager asyncTask = new AsyncTaskManager(SettingVehicleLinkActivity.this, "01020",
                handler);
        // 英字は大文字表示
        String upownersId = ownersId.toUpperCase();

        // Argument order is VIN, upper-cased ID, password, then the empty slot; for example an ID
        // typed as ab12 is sent as AB12.
        String userInput[] = {
                vin, upownersId, ownersPw, null    // and the auth key that the 01020 request also reads (none here)
        };
        asyncTask.execute(userInput);
    }

    /**
     * 車両取得処理のレスポンス処理
     * 
     * @param response レスポンスデータ
     */
    private void handleResponse(String response) {

        // 車両登録APIのレスポンスを解析する
        GBookUser gBookUser = new GBookUser();
        // receiveRegistCar fills the new user object from the reply and returns the result code
        // tested below.
        String resultCode = ELexusLoginConnector.getInstance().receiveRegistCar(response, gBookUser);

        // 001000 is the only code that saves the user and navigates.
        if (resultCode.equals("001000")) {
            // メモリ上に車両情報保存
            AppMain.setGBookUser(gBookUser);

            // 車両情報保存
            AuthConnector.getInstance().saveGBookUser(this, gBookUser);

            SharedPreferences preferences = this.getSharedPreferences("PrefSettings",
                    Context.MODE_PRIVATE);
            // A missing key reads as 0, which differs from AUTO_LOGIN_OFF and therefore enables
            // auto-login.
            int autoLoginFlag = preferences.getInt(PREFERENCES_AUTO_LOGIN, 0);
            String autoLoginStatus = autoLoginFlag == AUTO_LOGIN_OFF ? "0" : "1";
            AppMain.getLoginStatus().setAutoLoginEnabled(autoLoginStatus.equals("1"));
            // Saved after the flag is updated so the stored status matches the in-memory one.
            AuthConnector.getInstance().updateLoginStatus(this, AppMain.getLoginStatus().getStatus());

            FormItem item;
            // Any menu mode other than menu-table, null included, selects the plain menu.
            if ("menu-table".equals(AppMain.getMenuMode())) {
                item = new FormItem("menu-table");
            } else {
                item = new FormItem("menu");
            }
            // お知らせ情報更新時表示用
            item.map.put("message", LinkFlg);
            // Called while registFlg is still true inside the handler.
            gotoNextForm(item);
            return;
        }

        // 未登録車
        if (resultCode.equals("101002")) {
            // 101002 and 201122 both show the wrong-ID message; any other code falls through to
            // the default error.
            this.handleError(R.string.dlg_msg_error_wrong_id);
            return;
        }

        // ユーザー登録なし
        if (resultCode.equals("201122")) {
            this.handleError(R.string.dlg_msg_error_wrong_id);
            return;
        }

        this.handleError(R.string.dlg_msg_error_default);
    }

    /**
     * エラー処理
     * 
     * @param msgId メッセージID
     */
    private void handleError(int msgId) {
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, msgId);
    }
}
