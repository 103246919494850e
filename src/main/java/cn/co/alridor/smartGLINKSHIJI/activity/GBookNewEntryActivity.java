/*
 * Runs the G-BOOK phone number registration screen and, under the formId
 * "g-book-new-entry-completed", the completion screen that follows it. resetControls needs a
 * GBookUser from AppMain: it fills the input with the device's number and shows the user's
 * formatted number. Pressing Register validates the input and sends it through an AsyncTaskManager
 * request "01002". A main-looper handler parses the reply with AuthConnector into the same
 * GBookUser object. On success it saves that user and writes default settings, then fetches user
 * info and opens the menu and the completion form. Other result codes show an error dialog.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

/**
 * G-BOOK登録画面クラス
 *
 */
public class GBookNewEntryActivity extends BaseFormActivity {
    /** 登録する携帯番号 */
    private String newTelNo = "";

    /* 現在位置測定クラス */
    private MyLocation myLocation = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * コントロールの設定を行う。
     */
    @Override
    protected void resetControls() {
        super.resetControls();

        // Without a registered user the screen closes at once, because the text view below reads
        // the user's number.
        GBookUser gbookUser = AppMain.getGBookUser();
        if (gbookUser == null) {
            finish();
            return;
        }

        // 「登録」ボタンのイベント登録
        Button btn = (Button) findViewById(R.id.ButtonRegister);
        if (btn != null) {
            btn.setOnClickListener(this);
        }

        // 「トップ」ボタンのイベント登録
        btn = (Button) findViewById(R.id.ButtonTop);
        if (btn != null) {
            btn.setOnClickListener(this);
        }

        /* 携帯番号の設定 */
        EditText editText = (EditText) findViewById(R.id.EditTextTel);
        if (editText != null) {
            editText.setText(AppMain.getTelephoneNumber());
        }
        TextView textView = (TextView) findViewById(R.id.TextViewTel);
        if (textView != null) {
            textView.setText(
                    Utility.formatTelephoneNumber(gbookUser.getGlinkTelNo()));
        }

        String formId = formParams.getString("formId");
        // btn last held the Top button, so only the Top button is made visible, and only on the
        // completion form.
        if (formId.equals("g-book-new-entry-completed") && btn != null) {
            btn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 認証情報の有無を返す。
     * @return true
     */
    @Override
    protected boolean hasAuthorizedInfo() {
        // Always reports authorization info as present, whatever the stored state.
        return true;
    }

    /**
     * 変更情報取得ダイアログを使用しない。
     */
    @Override
    protected void showComUpdateDialog() {
    }

    /**
     * 更新情報ダイアログを使用しない場合の処理
     * @return false
     */
    @Override
    protected boolean showUpdateDialog() {
        return false;
    }


    /**
     * 指定された項目の画面へ遷移する。
     * @param formItem 遷移先画面の項目
     */
    @Override
    protected void gotoNextForm(FormItem formItem) {

        // Only the completion action goes through ActivityFactory with the flags false and true;
        // every other action, "menu" included, falls back to the base class.
        if (formItem.getAction().equals("g-book-new-entry-completed")) {
            Bundle params = prepareNextFormParams(formItem);
            ActivityFactory.getInstance().gotoNextForm(this, params, false, true);
        }
        else {
            super.gotoNextForm(formItem);
        }
    }


    /**
     * キーを上げたイベント処理
     * @param keyCode キーコード
     * @param event キーイベント
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A released Menu key returns false without calling the base handler.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * キーを押したイベント処理
     * @param keyCode キーコード
     * @param event キーイベント
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 「戻る」ボタンが押された場合
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed: on the completion form it does nothing, and on the entry
            // form it closes every FormActivity rather than just this one.
            if (formParams.getString("formId").equals("g-book-new-entry-completed")) {
                // 「登録完了」画面で「戻る」ボタンが押された場合、何もしない。
                return true;
            }
            else {
                // 全てのFormActivityをクローズする。
                closeActivities();
                return true;
            }
        }
        else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 一時停止時の処理を行う。
     */
    @Override
    public void onPause() {
        super.onPause();

        // 現在位置測定インスタンスの解放
        if (myLocation != null) {
            myLocation.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        newTelNo = null;
        myLocation = null;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while isProcessing is set, before the base click handling runs.
        if (isProcessing) {
            return;
        }

        super.onClick(v);

        FormItem formItem = null;
        switch (v.getId()) {
        case R.id.ButtonRegister:
            // 「登録」ボタン
            entry(false);
            break;
        case R.id.ButtonTop:
            // 「トップ」ボタン
            formItem = new FormItem("menu");
            gotoNextForm(formItem);
            break;
        default:
            // 何もしない
            break;
        }
    }

    /**
     * 「登録」ボタンを押したときのイベント処理
     * @param isNavi 未使用
     */
    private void entry(boolean isNavi) {
        /* コールバックハンドラ */
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The handler uses the main looper, so its dialogs and navigation run on the UI
                // thread. It re-reads the current user here, so receiveEntry fills the user set at
                // reply time.
                GBookUser gbookUser = AppMain.getGBookUser();

                String result = "";

                switch (msg.what) {
                case AsyncTaskManager.TASK_OK:  // サーバ通信に成功した場合

                    // サーバからの受信メッセージをパースする。
                    result = AuthConnector.getInstance().receiveEntry(
                            (String) msg.obj, gbookUser);

                    // "001000" is the code this branch treats as success. The string "30" is
                    // treated as a connection failure, and any other code gets the generic error
                    // dialog.
                    if (result.equals("001000")) { // 登録に成功した場合
                        // 登録GBookUserクラスをAppMainにセットする。
                        AppMain.setGBookUser(gbookUser);

                        AuthConnector.getInstance().saveGBookUser(
                                GBookNewEntryActivity.this, gbookUser);

                        // 受信メール応答のデフォルト値を設定する。
                        SharedPreferences sp =
                                getSharedPreferences(
                                        "PrefSettings",
                                        Context.MODE_PRIVATE);
                        // Defaults go to the private "PrefSettings" file: the mail reply setting
                        // stores a radio button id. Both Bluetooth keys store 1 when AppMain
                        // reports a target device, otherwise -1.
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putInt("settingsReceiveMail",
                                R.id.RadioReplyWithRoutePlanning);

                        if (AppMain.isBluetoothTargetDevice()) {
                            // デフォルトで自動接続するに設定する。
                            editor.putInt("settingsBluetooth", 1);
                            // デフォルトで自動接続するに設定する。
                            editor.putInt("settingsBluetoothTarget", 1);
                        }
                        else {
                            // デフォルトで自動接続しないに設定する。
                            editor.putInt("settingsBluetooth", -1);
                            // デフォルトで自動接続しないに設定する。
                            editor.putInt("settingsBluetoothTarget", -1);
                        }

                        // commit writes synchronously, so the defaults are stored before the user
                        // info request starts.
                        editor.commit();

                        /* G-BOOK登録情報取得コールバックの定義 */
                        Handler callback = new Handler(Looper.getMainLooper()) {
                            // The message content is ignored. The menu opens first and the
                            // completion form second, which leaves the completion form on top;
                            // then this screen finishes.
                            @Override
                            public void handleMessage(Message msg) {
                                // Top画面（メインメニュー)と登録完了画面を表示して、
                                // 元の画面を閉じる。
                                gotoNextForm(new FormItem("menu"));
                                gotoNextForm(new FormItem("g-book-new-entry-completed"));
                                GBookNewEntryActivity.this.finish();
                            }
                        };

                        // G-BOOK登録情報を取得する。
                        getZenryokuUserInfo(GBookNewEntryActivity.this, true, callback);
                    }
                    else if (result.equals(Integer.toString(30))) {
                        // 接続に失敗した場合

                        // 接続に失敗したことをエラーダイアログで伝える。
                        handleWarning(R.string.dlg_msg_error_connection_failed);
                    }
                    else {
                        // G-BOOK登録に失敗したことをエラーダイアログで伝える。
                        handleWarning(R.string.dlg_msg_error_default);
                    }
                    break;
                // Other outcomes of the task, such as cancellation, end here with no dialog.
                default:
                    break;
                }
            }
        };

        /* AsyncTaskManager生成 */
        AsyncTaskManager asyncManager =
                new AsyncTaskManager(
                        GBookNewEntryActivity.this,
                        "01002",
                        handler, true, false);

        /* 携帯電話番号の入力チェック処理 */
        EditText editText = (EditText) findViewById(R.id.EditTextTel);

        // The manager is built before validation, but execute is reached only after every check
        // passes; each early return leaves it unused.
        if (editText.getText() == null) {
            handleWarning(R.string.form_msg_tel_edit, R.string.dlg_msg_error_no_input);
            return;
        }
        String src = Utility.trim(this, editText.getText().toString());
        if (src.equals("")) {
            handleWarning(R.string.form_msg_tel_edit, R.string.dlg_msg_error_no_input);
            return;
        }

        // Example: "09012345678" passes, with 11 digits and a leading 0. "9012345678" fails on
        // length, and "0901234567a" fails the digit check.
        if (Utility.isNum(src) == false ||
                src.length() != 11 || src.startsWith("0") == false) {
            // 半角数字のみ以外の場合、11文字以外の場合、または、「0」始まり以外の場合
            // エラーダイアログの表示
            handleWarning(R.string.dlg_msg_error_wrong_input, R.string.form_msg_tel_edit);
            return;
        }

        // The trimmed number is kept in newTelNo and sent as the first task parameter, with the
        // other two slots null.
        newTelNo = src;

        /* 登録処理を開始する。 */
        asyncManager.execute(new String[] {newTelNo, null, null});
    }

    /**
     * メッセージダイアログを表示する。
     * @param stringId メッセージID
     */
    private void handleWarning(int stringId) {
        // Shows an error dialog with a single message resource.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, stringId);
    }

    /**
     * メッセージダイアログを表示する。
     * @param stringId1 メッセージID1
     * @param stringId2 メッセージID2
     */
    private void handleWarning(int stringId1, int stringId2) {
        // Shows an error dialog built from two message resources, used for the input errors.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, stringId1, stringId2);
    }
}
