/*
 * Shows the list of items received from the operator: a fresh create hides the form body and
 * starts an asynchronous fetch, and onRestart fetches again unless the forced-termination flag is
 * set. The main-looper handler in getOpsReceives parses the response into FormItems, stores them
 * in the inherited formData and calls updateData, or shows a dialog when the status is not 016000
 * or the list is empty. Tapping an item goes through gotoNextForm. The detail screen opens only
 * after both location permissions are granted, and the spot map opens through ActivityFactory
 * directly.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.OpsConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Util;

import java.util.ArrayList;

/**
 * オペレーター受信
 *
 */
public class OpsReceivesActivity extends BaseFormActivity {
    /**フォームボディ領域*/
    private LinearLayout formBody_layout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance returns here, so the title, back listener and fetch are set up only
        // on a fresh create.
        if (savedInstanceState != null)
            return;

        // フォームタイトルを設定
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(R.string.form_title_ops_receives);

        //タイトル戻るボタン
        formBody_layout = (LinearLayout) findViewById(R.id.formBody_layout);
        // The body stays hidden until a fetch returns at least one item, so an empty or failed
        // result never shows a blank list.
        formBody_layout.setVisibility(View.GONE);
        ImageView map_images_back = (ImageView) findViewById(R.id.page_back);
        map_images_back.setOnClickListener(this);

        getOpsReceives();
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem formItem) {
        Bundle formParams = super.prepareNextFormParams(formItem);

        // The detail and concierge actions both pass the tapped item as "formItem", which the next
        // screen reads back from its formParams.
        if (formItem.getAction().equals("ops-receives-detail")) {
            formParams.putSerializable("formItem", formItem);
        }
        else if(formItem.getAction().equals("ops-receives-concierge")) {
            formParams.putSerializable("formItem", formItem);
        }
        return formParams;
    }

    @Override
    protected void gotoNextForm(FormItem formItem) {

        // OPS受信詳細画面によるスポット地図の場合
        if (formItem.getAction().equals("ops-receives-spot-map")) {
            // The spot-map action skips the base gotoNextForm and calls ActivityFactory with true
            // as the third argument.
            Bundle formParams = prepareNextFormParams(formItem);
            ActivityFactory.getInstance().gotoNextForm(this, formParams, true);
        }
        else if (formItem.getAction().equals("ops-receives-detail")) {
            // Both fine and coarse location must be granted. If either is missing, the permission
            // request is shown instead and nothing opens.
            if ((PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION"))
                    && (PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION"))) {
                super.gotoNextForm(formItem);
            }
            else {
                // ユーザーの許可が得られていない場合ユーザーの許可を確認する
                PermissionHelp.requestPrivacyPermission(this, "LOCATION",
                        getResources().getString(R.string.text_permission_3), null);
            }
        }
        else {
            super.gotoNextForm(formItem);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,grantResults);
        // Whatever the outcome, if either location permission is still denied the request is shown
        // again.
        if ((PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION"))
                && (PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION"))) {
        }
        else{
            PermissionHelp.requestPrivacyPermission(this,"LOCATION", getResources().getString(R.string.text_permission_3),null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            // Only request code 4 is handled. A result of RESULT_TERMINATE_ENABLED from that child
            // closes the activities through closeActivities, and other codes and results are
            // ignored.
            case 4:
                if (resultCode == ActivityFactory.RESULT_TERMINATE_ENABLED) {
                    closeActivities();
                }
                break;
        }
    }

    @Override
    protected void resetControls() {
        super.resetControls();


        Button GMemory = (Button) findViewById(R.id.ButtonGMeory);
        GBookUser user = AppMain.getGBookUser();
        // The button is hidden when the navi status is "0" or the navi plan is "2". Only in the
        // remaining case is it shown and given a click listener.
        if (user.getNaviStatus().equals("0")) {
            // SOLは表示しない
            GMemory.setVisibility(View.GONE);
        }
        //ナビ契約がセンター・オペの場合、表示しない
        else if (user.getAuthNaviPlan().equals("2")) {
            GMemory.setVisibility(View.GONE);
        } else {
            GMemory.setVisibility(View.VISIBLE);
            GMemory.setOnClickListener(this);
        }
        // リソース文字列変更
        String collectionname = AppMain.getGbookReplaceName("GCOLLECTION_NAME");
        // A non-empty replacement name sets the label. If there is none, the label is changed only
        // when the user's service flag is "1", and otherwise the layout's text stays.
        if (collectionname != null && !collectionname.equals("")) {
            GMemory.setText(collectionname);
        } else {
            if (AppMain.getGBookUser() == null) {

            } else {
                if ("1".equals(AppMain.getGBookUser().getServiceFlg())) {
                    GMemory.setText("收藏");
                }
            }
        }
    }

    @Override
    public void onClick (View v) {
        // Clicks are dropped while isProcessing is set, so a second tap during a running request
        // starts no new screen.
        if (isProcessing)
            return;

        super.onClick(v);
        int id = v.getId();
        // Gメモリー画面へ遷移する
        if (id == R.id.ButtonGMeory) {
            gotoNextForm(new FormItem("g-memory"));
        }
        // This check is separate from the one above, but a view has one id, so at most one of the
        // two actions runs.
        if (id == R.id.page_back) {
            finish();
        }
    }


    /**
     * オペレーター受信の取得
     */
    private void getOpsReceives() {
        //処理完了時のハンドラー
        Handler finishHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The handler is bound to the main looper, so these branches may touch views.
                // Message codes other than the three below are ignored.
                switch(msg.what){
                    case AsyncTaskManager.TASK_OK :
                        String responseXml = (String)msg.obj;
                        ArrayList<FormItem> formData = new ArrayList<FormItem>();
                        String apiStatus = OpsConnector.getInstance().receiveGetReceives(responseXml, formData);
                        String status = "";
                        // Only API status 016000 is treated as success. Any other value leaves
                        // status empty, which leads to the default error dialog below.
                        if (apiStatus.equals("016000")) {
                            status = "016000";
                            Util.getRedInfoNew(responseXml);
                        }

                        if (status.equals("")) {
                            String message = getString(R.string.dlg_msg_error_default);
                            DialogHint.showCustomServiceOeder(OpsReceivesActivity.this, message, "OK", 45, null);
                            return;
                        }

                        // A successful call with zero items shows the "no receives" message and
                        // leaves the body hidden.
                        if (formData.size() < 1) {
                            String message = getString(R.string.dlg_msg_no_ops_receives);
                            DialogHint.showCustomServiceOeder(OpsReceivesActivity.this, message, "OK", 45, null);
                        } else {
                            formBody_layout.setVisibility(View.VISIBLE);
                            // The fetched list replaces the inherited formData before updateData
                            // runs, so a refetch after onRestart shows only the latest items.
                            OpsReceivesActivity.this.formData = formData;
                            updateData();
                        }
                        break;
                    // A canceled task or an out-of-service result closes the screen without a
                    // dialog.
                    case AsyncTaskManager.TASK_CANCELED :
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE :
                        finish();
                        break;
                }
            }
        };

        // Fetching is started with the task code "04002". The response string comes back to
        // finishHandler as msg.obj.
        AsyncTaskManager task = new AsyncTaskManager(this, "04002", finishHandler);
        task.execute();
    }

    // エラー処理
    private void handleError(final int statusId) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                finish();//自分を閉じる
            }
        };
        // Shows an error dialog whose handler closes this activity on any message it receives.
        DialogFactory.show(OpsReceivesActivity.this, DialogFactory.DialogType.ERROR, statusId, handler);
    }

    private void handleWarning(final int statusId) {
        DialogFactory.show(OpsReceivesActivity.this, DialogFactory.DialogType.INFORMATION, statusId);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_MENU){//MENUキーの無効化
            // Returning false leaves a MENU key release unconsumed here, while onKeyDown consumes
            // the press.
            return false;//イベント消費しない。
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the forced-termination flag is set, no refetch is started, so the screen does not
        // reload while the app is closing.
        if(AppMain.isTerminateEnabled()){//強制終了フラグ判定追加
        }else{
            getOpsReceives();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In back mode the BACK key closes the activities through closeActivities instead of only
        // finishing this one.
        if (keyCode == KeyEvent.KEYCODE_BACK && AppMain.isBackMode()) {
            closeActivities();
            return true;
        }if (keyCode == KeyEvent.KEYCODE_MENU) {//MENUキーの無効化
            return true;//イベント消費する。
        }
        return super.onKeyDown(keyCode, event);
    }


}
