/*
 * Lists the cars linked to the account and lets the user release one of them. A fresh start sends
 * request 01019 with argument 1. Its handler shows the default car in a separate text view and
 * fills the list with every other car, preselecting the first. The row click listener keeps one
 * checked row and records it in checkItem, which vehicleLinkRelease sends as request 01023. A
 * successful release opens the completion form, and prepareNextFormParams attaches that item so
 * its entries arrive. updateData sizes the list to its rows and shows a no-vehicle message when it
 * is empty.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * 車両連携解除画面
 */
public class SettingVehicleLinkReleaseActivity extends BaseFormActivity {
    /**
     * Number of non-default cars in the list; updateData uses it for the list height and for the
     * empty-state layout.
     */
    private int lineCount = 0;
    /**
     * Row chosen for release, preset to the first non-default car and replaced on each row click;
     * while null, no release request is sent.
     */
    private FormItem checkItem = null;
    /**
     * defFlg value marking the default car, which is shown outside the list and so cannot be
     * chosen here.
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

        // Reached only on a fresh start; a restored instance returns above without fetching or
        // setting the tab bar.
        setTabMenuBar(AppMain.getContractForm());

    }

    @Override
    protected void resetControls() {
        super.resetControls();

        Button buttonElexus = (Button) this.findViewById(R.id.Button_elexusclub_check);
        buttonElexus.setOnClickListener(this);

        Button buttonTop = (Button) this.findViewById(R.id.ButtonSettingTop);
        buttonTop.setOnClickListener(this);

        mListView = (FormView) findViewById(R.id.formBodyVehicleSelect);

        if (mListView != null) {
            mListView.setOnItemClickListener(checkBoxItemClickListener);
            // Starts with an empty MyCarFormAdapter so updateData can cast getAdapter and push the
            // fetched rows into it.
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
        // Clicks are ignored while a request is running.
        if (isProcessing) {
            return;
        }
        super.onClick(v);

        // ソフトキーボードを非表示にする
        AppMain.hideKeyboard(v.getWindowToken());

        switch (v.getId()) {
        case R.id.Button_elexusclub_check:
            // E-Lexusクラブの車両連携解除ボタン押下時
            vehicleLinkRelease();
            break;
        // This button is visible only when there are no cars, per updateData, and leads to the
        // customer-info settings form.
        case R.id.ButtonSettingTop:
            FormItem activity = new FormItem("setting-customer-info");
            gotoNextForm(activity);
            break;
        default:
            break;
        }

    }

    /**
     * 画面遷移
     */
    @Override
    protected Bundle prepareNextFormParams(FormItem item) {
        Bundle params = super.prepareNextFormParams(item);

        // Only the completion form receives the item, carrying its message and beforeActivity
        // entries.
        if (item.getAction().equals("setting-e-lexus-change-complete")) {
            // 車両削除後に飛んできた場合は、完了メッセージ処理に入る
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
            // When formParams holds formId login, back closes the activities instead of returning;
            // otherwise default back handling applies.
            if (mFormId.equals("login")) {
                closeActivities();
                return true;
            }

            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * エラー処理
     * 
     * @param msgId リソースから取得したメッセージ文字列ID
     */
    private void handleError(int msgId) {
        // Shows the error and leaves the screen open, unlike handleError2.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, msgId);
    }

    /**
     * エラー処理 OK押下後に画面を閉じる
     * 
     * @param msgId リソースから取得したメッセージ文字列ID
     */
    private void handleError2(int msgId) {
        // Any message the dialog posts to this handler finishes the activity, so the screen closes
        // once the dialog is handled.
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
                    // Each row is taken to be a LinearLayout whose first child is the CheckBox.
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
                    // receiveGetCarList fills response1 with one map per car and returns the
                    // result code.
                    String receiveGetCarListResult = ELexusLoginConnector.getInstance()
                            .receiveGetCarList((String) msg.obj, response1);

                    // Any result code other than 001000 shows the default error and closes the
                    // screen after the dialog.
                    if (receiveGetCarListResult.equals("001000")) {
                        ArrayList<FormItem> formItems = new ArrayList<FormItem>();
                        // Counts only non-default cars, so the first of them becomes the
                        // preselected row.
                        int counter = 0;
                        // Example: cars A (defFlg 0), B (defFlg 1) and C (defFlg 0) put B in the
                        // default-car text, list A and C, preselect A and leave lineCount at 2.
                        for (Map<String, String> itemMap : response1) {

                            // E-Lexusクラブへ連携している車両IDを取得
                            String vin = itemMap.get("vin");
                            // E-Lexusクラブへ連携している車両名を取得
                            String carNm = itemMap.get("carName");
                            // デフォルト車かどうか判別 0:デフォルト車以外 1:デフォルト車
                            String defFlag = itemMap.get("defFlg");
                            // 車両情報作成
                            if (defFlag.equals(DEFALT)) {
                                //デフォルト車を表示させる車の情報を取得
                                TextView test = (TextView) findViewById(R.id.defvehicle);
                                // If several cars carry the default flag, each overwrites this
                                // text, so the last one's name stays.
                                test.setText(carNm);
                            } else {
                                FormItem item = new FormItem(6, vin, carNm, "",
                                        "", true, true);
                                //初回のみ上側の車の情報を設定
                                if (counter == 0) {
                                    item.setChecked(true);
                                    checkItem = item;
                                }
                                formItems.add(item);
                                counter++;
                            }
                        }

                        // Must be set before updateData, which reads it for height and visibility.
                        lineCount = formItems.size();
                        formData = formItems;
                        updateData();

                    } else {
                        // システムエラー
                        handleError2(R.string.dlg_msg_error_default);
                    }
                    break;

                // Out of service closes the screen without a dialog; any other outcome leaves the
                // screen unchanged.
                case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                    finish();
                    break;

                default:
                    break;
                }
            }
        };
        /* 非同期処理 */
        AsyncTaskManager asyncTask = new AsyncTaskManager(SettingVehicleLinkReleaseActivity.this,
                "01019", handler);
        // The single argument 1 is sent with the 01019 request; the select screen sends it with no
        // argument.
        asyncTask.execute("1");
    }

    @Override
    protected void updateData() {
        // Nothing to draw until resetControls has found the list and a fetch has set formData.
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
        // getDimension turns the theme item height into pixels for this display; for example 64 px
        // and 3 rows give (64 - 15) * 3 = 147 px, and 0 rows give height 0.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //heightを端末に等倍
        float pxHeight = heightValue.getDimension(dm);
        //1行あたり15px詰めて行数分の高さを算出
        int pxAx = (int) ((pxHeight - 15) * lineCount);
        //高さ変更反映
        mListView.getLayoutParams().height = pxAx;
        mListView.requestLayout();

        TextView text = (TextView) findViewById(R.id.novehicle);
        LinearLayout buttons = (LinearLayout) findViewById(R.id.LinearLayout01);
        Button linkButton = (Button) findViewById(R.id.Button_elexusclub_check);
        Button topButton = (Button) findViewById(R.id.ButtonSettingTop);

        //車両が0台だった場合
        if (lineCount == 0) {
            // With no cars the release button and its row are hidden and the no-vehicle text and
            // top button appear; otherwise the reverse.
            buttons.setVisibility(View.GONE);
            linkButton.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
            topButton.setVisibility(View.VISIBLE);
        } else {
            buttons.setVisibility(View.VISIBLE);
            linkButton.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
            topButton.setVisibility(View.GONE);
        }
    }

    /**
     * 車両連携解除
     */
    private void vehicleLinkRelease() {

        // The handler is built before the selection check, but nothing is sent when checkItem is
        // null.
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

                RelativeLayout layout = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);

                switch (msg.what) {
                // On 001000 the completion form gets the completion hint as message and this
                // screen's title as beforeActivity; other codes show the error dialog and stay
                // here.
                case AsyncTaskManager.TASK_OK:
                    // 正常レスポンス
                    String response1 = (String) msg.obj;

                    //車両連携解除APIの戻り値を確認
                    if (ELexusLoginConnector.getInstance().receiveVehicleLinkRelease(response1)
                            .equals("001000")) {
                        //車両削除成功
                        FormItem formItem = new FormItem("setting-e-lexus-change-complete");
                        formItem.map.put("message", SettingVehicleLinkReleaseActivity.this
                                .getString(R.string.form_msg_elexusclub_completion_hint5));
                        formItem.map.put("beforeActivity", SettingVehicleLinkReleaseActivity.this
                                .getString(R.string.form_title_setting_vehicle_link_release));

                        gotoNextForm(formItem);
                    } else {
                        // システムエラー
                        handleError(R.string.dlg_msg_error_default);
                    }
                    break;

                case AsyncTaskManager.TASK_CANCELED:
                    break;

                // Outcomes other than OK and cancel close the screen without a dialog.
                default:
                    // システムエラー
                    finish();
                    break;
                }
                // Every outcome removes the blocking overlay and accepts clicks again.
                if (layout != null) {
                    removeBlockLayout(layout);
                }

                isProcessing = false;
            }
        };
        if (checkItem == null) {
            // 車両未選択時は処理しない
            return;
        }
        /* 非同期処理 */
        AsyncTaskManager asyncTask = new AsyncTaskManager(SettingVehicleLinkReleaseActivity.this,
                "01023", handler);
        asyncTask.execute(checkItem.getId());  //選択された車のvin
    }
}
