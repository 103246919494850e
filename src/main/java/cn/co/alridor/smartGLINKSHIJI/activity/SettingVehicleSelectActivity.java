/*
 * Lists the account's cars so the user can pick one to link. A fresh start sends request 01019,
 * and its handler builds one row for each car. Linked cars get an extra label and the default car
 * is preselected. Each row id joins the link flag and the VIN. The login button splits the id back
 * and passes both parts to setting-vehicle-link as eLexuslink and eLexusvin, which
 * SettingVehicleLinkActivity reads in resetControls. The row click listener keeps one checked row
 * in checkItem, and prepareNextFormParams attaches the item only for that link screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;
import cn.co.alridor.smartGLINKSHIJI.form.MyCarFormAdapter;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ELexusLoginConnector;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 車両選択画面
 */
public class SettingVehicleSelectActivity extends BaseFormActivity {
    /**
     * Number of rows, default car included; here it only sets the list height.
     */
    private int lineCount = 0;
    /**
     * Row used by the login button, set to the default car while loading and replaced on each row
     * click; while null the button does nothing.
     */
    private FormItem checkItem = null;
    /**
     * defFlg value that marks the car to preselect.
     */
    private final String DEFALT = "1";
    private final String LINK = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // 状態復元時は処理しない
            return;
        }

        // 車両一覧取得
        getVehicleInfo();

        // Skipped on restore by the early return above, like the fetch.
        setTabMenuBar(AppMain.getContractForm());

    }

    @Override
    protected void resetControls() {
        super.resetControls();

        Button button = (Button) this.findViewById(R.id.Button_elexusclub_Login);
        button.setOnClickListener(this);

        mListView = (FormView) findViewById(R.id.formBodyVehicleSelect);

        if (mListView != null) {
            mListView.setOnItemClickListener(checkBoxItemClickListener);
            // Empty adapter first so updateData can cast it and push in the fetched rows.
            MyCarFormAdapter adapter = new MyCarFormAdapter(this, new ArrayList<FormItem>());
            mListView.setAdapter(adapter);
        }
        mListView.setItemsCanFocus(false);
    }

    /**
     * クリック処理
     * 
     * @param v {@link View}
     */
    @Override
    public void onClick(View v) {
        if (isProcessing) {
            return;
        }
        super.onClick(v);

        // ソフトキーボードを非表示にする
        AppMain.hideKeyboard(v.getWindowToken());

        if (v.getId() == R.id.Button_elexusclub_Login) {
            // Without a selection the click is ignored.
            if (checkItem != null) {
                // 選択車両の連携フラグとVINを次画面へ渡す
                String linkFlag = checkItem.getId().substring(0, 1);
                String vin = checkItem.getId().substring(1);
                FormItem activitySettingVehicleLink = new FormItem(
                        "setting-vehicle-link");
                activitySettingVehicleLink.map.put("eLexusvin", vin);
                activitySettingVehicleLink.map.put("eLexuslink", linkFlag);
                gotoNextForm(activitySettingVehicleLink);
            }
        }
    }

    /**
     * 画面遷移
     */
    @Override
    protected Bundle prepareNextFormParams(FormItem item) {
        Bundle params = super.prepareNextFormParams(item);

        // Only the link screen receives the item, which carries the VIN and link flag.
        if (item.getAction().equals("setting-vehicle-link")) {
            // 車両一覧取得から来た場合は、車両取得処理に入る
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
        // ここでは処理しない
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
        // The menu key is consumed and does nothing.
        case KeyEvent.KEYCODE_MENU:
            return true;
        case KeyEvent.KEYCODE_BACK:
            String mFormId = formParams.getString("formId");
            // When formParams holds formId login, back closes the activities; otherwise default
            // back handling applies.
            if (mFormId.equals("login")) {
                closeActivities();
                return true;
            }

            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * エラー処理 OK押下後に前の画面に戻るように変更
     * 
     * @param msgId リソースから取得したメッセージ文字列ID
     */
    private void handleError(int msgId) {
        // Every error on this screen closes it once the dialog posts to this handler, unlike the
        // release screen's plain handleError.
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                finish();
            }
        };

        DialogFactory.show(this, DialogFactory.DialogType.ERROR, msgId, handler);
    }

    /**
     * チェックボックス選択制御
     */
    private final AdapterView.OnItemClickListener checkBoxItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            // Row clicks are ignored while the form is still loading.
            if (!loading) {
                hideKeyboard();
                //Adapterを取得する
                MyCarFormAdapter adapter = (MyCarFormAdapter) mListView.getAdapter();
                //一旦全部のチェックを外す
                for (int i = 0; i <= mListView.getCount() - 1; i++) {//一覧部分全部
                    // getChildAt returns null past the rows currently laid out, so those indices
                    // are skipped.
                    LinearLayout temp = (LinearLayout) mListView.getChildAt(i);
                    if (temp == null) {
                        continue;
                    }
                    CheckBox cb = (CheckBox) temp.getChildAt(0);
                    if (cb.isChecked()) {
                        cb.toggle();
                    }
                }
                //選択した車両を保持してチェックを入れる
                checkItem = (FormItem) adapter.getItem(position);
                LinearLayout angular = (LinearLayout) view;
                CheckBox cb = (CheckBox) angular.getChildAt(0);
                if (!cb.isChecked()) {
                    cb.toggle();
                }
            }

        }
    };

    /**
     * 車両一覧取得
     */
    private void getVehicleInfo() {

        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                case AsyncTaskManager.TASK_OK:
                    // 正常レスポンス
                    List<Map<String, String>> response1 = new ArrayList<Map<String, String>>();
                    // Fills response1 with one map per car and returns the result code.
                    String receiveGetCarListResult = ELexusLoginConnector.getInstance()
                            .receiveGetCarList((String) msg.obj, response1);

                    // Any result code other than 001000 shows the error and closes the screen
                    // after the dialog.
                    if (receiveGetCarListResult.equals("001000")) {
                        ArrayList<FormItem> formItems = new ArrayList<FormItem>();
                        // Unlike the release screen, the default car stays in the list as a normal
                        // row.
                        for (Map<String, String> itemMap : response1) {
                            // E-Lexusクラブへ連携している車両IDを取得
                            String vinA = itemMap.get("vin");
                            // E-Lexusクラブへ連携している車両名を取得
                            String carNmA = itemMap.get("carName");
                            // デフォルトかどうかを確認
                            String defFlgA = itemMap.get("defFlg");
                            // E-Lexusクラブへ連携済みの車両じゃないかチェック
                            String linkFlgA = itemMap.get("linkFlg");

                            // Example: linkFlg 1 and vin ABC123 give id 1ABC123, and that car's
                            // name gets the linked label appended.
                            String id = linkFlgA + vinA;
                            if (linkFlgA.equals("1")) {
                                carNmA = carNmA + SettingVehicleSelectActivity.this
                                        .getString(R.string.form_msg_elexusclub_vehicle_select4);
                            }
                            FormItem item = new FormItem(6, id, carNmA, "", "",
                                    true, true);
                            // If several cars are flagged default, each overwrites checkItem, so
                            // the last one is used by the login button.
                            if (defFlgA.equals(DEFALT)) {
                                item.setChecked(true);
                                checkItem = item;
                            }

                            formItems.add(item);
                        }
                        // Set before updateData, which multiplies it into the list height.
                        lineCount = formItems.size();
                        formData = formItems;
                        updateData();

                    } else {
                        // システムエラー
                        handleError(R.string.dlg_msg_error_default);
                    }
                    break;

                // Out of service closes the screen; any other outcome is ignored.
                case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                    finish();
                    break;

                default:
                    break;
                }
            }
        };

        /* 非同期処理 */
        AsyncTaskManager asyncTask = new AsyncTaskManager(SettingVehicleSelectActivity.this, "01019",
                handler);
        // Sent with no argument, while the release screen passes 1.
        asyncTask.execute();
    }

    @Override
    protected void updateData() {
        // Returns until both the list and the fetched data exist.
        if (mListView == null) {
            return;
        }
        if (formData == null) {
            return;
        }

        MyCarFormAdapter adapter = (MyCarFormAdapter) mListView.getAdapter();

        adapter.updateItems(formData);

        // 改行をなしにする
        mListView.setFooterDividersEnabled(false);
        //行数に合わせて高さを変える
        TypedValue heightValue = new TypedValue();
        Resources.Theme theme = this.getTheme();
        //メニューリストの高さを取得
        theme.resolveAttribute(android.R.attr.listPreferredItemHeight, heightValue, true);
        TypedValue.coerceToString(heightValue.type, heightValue.data);
        //実際のスクリーンに合わせてメニューリストの高さを調整する
        DisplayMetrics dm = new DisplayMetrics();
        // Example: a 64 px theme item height and 4 rows give (64 - 15) * 4 = 196 px; zero rows
        // give height 0.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //heightを端末に等倍
        float pxHeight = heightValue.getDimension(dm);
        //1行あたり15px詰めて行数分の高さを算出
        int pxAx = (int) ((pxHeight - 15) * lineCount);
        //高さ変更反映
        mListView.getLayoutParams().height = pxAx;
        mListView.requestLayout();
    }

}
