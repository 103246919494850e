/*
 * Shows the members and per-item explanations of one group. onCreate takes the group ID from the
 * FormItem in the previous screen's "formParams" bundle. getGroupExplainText then starts an
 * AsyncTaskManager request with id "11016", whose reply arrives at a main-looper Handler. That
 * handler parses the same reply twice through GCustomizeConnector: once for group info and
 * explanations, and once for a map of user lists. Only the result code of the second parse picks
 * the branch. Success fills the user ListView, the group name and, through setExplainMessage, the
 * explanation block. Error codes go to handleError, which shows a dialog whose callback finishes
 * the activity.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.UserTextAdapter;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GCustomizeConnector;
import cn.co.alridor.smartGLINKSHIJI.util.GroupUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GCustomPresentSettingExplanationActivity extends
        BaseFormActivity {

    /** 登録されたユーザー情報リスト */
    private UserTextAdapter adapter;

    /** ユーザー一覧リスト */
    private ListView lexus_user_info_list;

    /** グループID */
    private String groupId = "";

    ///////////////////////////////////////////////////////////////////////////////
    // Overrides
    ///////////////////////////////////////////////////////////////////////////////
    /** オーバーライド
     * <p>
     * onCreate.<br>
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // 以前画面から渡されたパラメタを取得
        Intent intent = getIntent();
        // The extras are expected to carry a nested "formParams" bundle whose "formItem" entry
        // holds the group ID under "groupId".
        Bundle extras = intent.getExtras();
        if (intent != null) {
            Bundle formParms = extras.getBundle("formParams");
            if (formParms != null) {
                FormItem formItem = (FormItem) formParms.getSerializable("formItem");
                this.groupId = (String) formItem.map.get("groupId");
            }
        }
        // groupId is read before super.onCreate, so it already holds its value while the base
        // class runs its creation steps.
        super.onCreate(savedInstanceState);

        // When the activity is recreated from saved state, the method returns here. No second
        // request is sent and the list view is not looked up again.
        if (savedInstanceState != null) {
            return;
        }
        // ユーザーデータ表示
        lexus_user_info_list = (ListView) findViewById(R.id.lexus_user_info_list);

        getGroupExplainText();
    }

    /**
     * 説明文取得を行う.
     */
    private void getGroupExplainText() {

        // ハンドラ
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                // 結果取得失敗の場合
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    // Any outcome other than TASK_OK closes the screen without showing a dialog.
                    finish();
                    return;
                }

                // Both connector calls below parse the same reply text in msg.obj. The first fills
                // the group info list and the explanation maps. The second fills the user map, and
                // only its result code decides which branch runs.
                String errorMsg;
                // ハンドラから実業務処理を呼び出す（実行処理の場合）
                // 取得された情報格納用リスト
                ArrayList<String> groupInfoParm = new ArrayList<String>();
                // 説明文格納用リスト
                ArrayList<Map<String, String>> groupItemExplain = new ArrayList<Map<String, String>>();

                // ユーザーデータ
                Map<String, List<GroupUser>> lllUserInfoMap = new HashMap<String, List<GroupUser>>();

                // グループ情報・説明文
                GCustomizeConnector
                .getInstance()
                .receiveGetGroupExplainText((String) msg.obj,
                        groupId,
                        groupInfoParm,
                        groupItemExplain);

                // ユーザーデータ（この結果コードで判定する）
                errorMsg = GCustomizeConnector
                .getInstance()
                .receiveGetGroupExplainText((String) msg.obj,
                        groupId,
                        lllUserInfoMap);

                // 取得成功 '011000'
                if (errorMsg.equals("011000")) {
                    // The entry at index 1 of the group info list serves two roles: it is the key
                    // into the user map, and it is the group name shown in TextViewGroupNameText.
                    if (groupInfoParm.size() != 0) {
                        // グループのユーザー一覧が取得された場合
                        List<GroupUser> infoUserList = lllUserInfoMap.get(groupInfoParm.get(1));
                        adapter = new UserTextAdapter(GCustomPresentSettingExplanationActivity.this, 2);
                        // UserTextAdapter
                        adapter.setList(infoUserList);
                        // setAdapter ユーザー
                        lexus_user_info_list.setAdapter(adapter);
                        String groupNameText = groupInfoParm.get(1);
                        TextView TextViewGroupNameText = (TextView) findViewById(R.id.TextViewGroupNameText);
                        TextViewGroupNameText.setText(groupNameText);
                        // A bottom padding of 10 raw pixels separates the group name from the
                        // views below it.
                        TextViewGroupNameText.setPadding(0, 0, 0, 10);
                    }
                    // When there are no explanation entries, a single placeholder line with
                    // form_msg_no_detail_data is added to LinearLayoutItemExplain instead.
                    if (groupItemExplain.size() != 0) {
                        // グループ説明文が取得された場合
                        setExplainMessage(groupItemExplain);
                    }else{
                        // 説明文が無い場合
                        LinearLayout linearLayoutItemExplain = (LinearLayout) findViewById(R.id.LinearLayoutItemExplain);
                        TextView noMessageText = new TextView(GCustomPresentSettingExplanationActivity.this);
                        noMessageText.setText(getString(R.string.form_msg_no_detail_data));
                        // テキスト形式の設定
                        noMessageText.setTextAppearance(GCustomPresentSettingExplanationActivity.this,
                        android.R.style.TextAppearance_Small_Inverse);
                        noMessageText.setPadding(0, 0, 0, 5);
                        noMessageText.setTextColor(Color.BLACK);
                        linearLayoutItemExplain.addView(noMessageText);
                    }
                }
                // '111018'の場合
                else if (errorMsg.equals("111018")) {
                    // Result code "111018" shows the same no-detail placeholder as an empty
                    // explanation list. The user list and group name are left unset.
                    LinearLayout linearLayoutItemExplain = (LinearLayout) findViewById(R.id.LinearLayoutItemExplain);
                    TextView noMessageText = new TextView(GCustomPresentSettingExplanationActivity.this);
                    noMessageText.setText(getString(R.string.form_msg_no_detail_data));
                    // テキスト形式の設定
                    noMessageText.setTextAppearance(GCustomPresentSettingExplanationActivity.this,
                            android.R.style.TextAppearance_Small_Inverse);
                    noMessageText.setPadding(0, 0, 0, 5);
                    noMessageText.setTextColor(Color.BLACK);
                    linearLayoutItemExplain.addView(noMessageText);
                }
                else if ((errorMsg.equals("211000")) || (errorMsg.equals("211003"))) {
                    // These two codes each get their own dialog message from
                    // DialogFactory.getErrMeg. The screen then finishes through handleError.
                    int dialogId = DialogFactory.getErrMeg(errorMsg);
                    handleError(dialogId);
                    return;
                }
                else {
                    // エラーダイアログを表示して終了
                    handleError(R.string.dlg_msg_error_default);
                    return;
                }
            }
        };

        // 非同期処理実行
        AsyncTaskManager manager;
        // The request id "11016" and the handler go to the manager. execute runs the request, and
        // the reply is delivered to handleMessage above on the main thread.
        manager = new AsyncTaskManager(this,
                "11016", handler);
        // 非同期処理実行
        manager.execute();
    }

    /**
     * エラー発生時、ダイアログを表示して、ハンドラに制御を返す
     * @param msgId
     */
    private void handleError(int msgId) {
        // The callback handler is bound to the main looper and finishes the activity on any
        // message it receives, whatever its content.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                finish();
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, msgId, handler);
    }

    /**
     * 説明文設定
     *
     * @param groupItemExplain
     *            説明文カスタマイズ
     *
     */
    private void setExplainMessage(ArrayList<Map<String, String>> groupItemExplain) {
        // Views are appended to LinearLayoutItemExplain without clearing it, so each call adds
        // another copy of every entry.
        LinearLayout linearLayoutItemExplain = (LinearLayout) findViewById(R.id.LinearLayoutItemExplain);
        DisplayMetrics dm = new DisplayMetrics();
        
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Margins are scaled by scaledDensity and truncated to whole pixels. At a scaledDensity of
        // 2.0 they come to 6, 14 and 36 pixels.
        int margin3 = (int) (3.0f *dm.scaledDensity);
        int margin7 = (int) (7.0f *dm.scaledDensity);
        int margin18 = (int) (18.0f *dm.scaledDensity);
        int color = getResources().getColor(R.color.text_gray);
        for (Map<String, String> groupItemMap : groupItemExplain) {
            // Each title wraps the form_msg_towa string and the item name in 【 and ？】. It is
            // followed by the explanation text, indented by margin18 and drawn in the text_gray
            // color.
            String title = "【"+  getString(R.string.form_msg_towa) + groupItemMap.get("itemNm") + "？】";
            String text = (String) groupItemMap.get("explainText");
            TextView textTitle = new TextView(this);
            textTitle.setText(title);
            textTitle.setTextAppearance(this,android.R.style.TextAppearance_Medium_Inverse);
            textTitle.setPadding(0, 0, 0, margin3);
            textTitle.setTextColor(Color.BLACK);
            linearLayoutItemExplain.addView(textTitle);

            TextView textExplain = new TextView(this);
            textExplain.setText(text);
            textExplain.setTextAppearance(this,android.R.style.TextAppearance_Medium_Inverse);
            textExplain.setPadding(margin18, 0, 0, margin7);
            textExplain.setTextColor(color);
            linearLayoutItemExplain.addView(textExplain);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // groupId is cleared only after the base class has finished its own teardown.
        groupId = null;
    }
}
