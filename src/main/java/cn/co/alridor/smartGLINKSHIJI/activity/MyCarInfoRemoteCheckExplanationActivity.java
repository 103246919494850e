/*
 * Shows a remote-diagnosis explanation as a list of text entries fetched from the server. On a
 * fresh start, onCreate fills contractStatus if it is empty and then starts one AsyncTaskManager
 * request of kind "10008". The reply comes back on a main-looper handler. There, ToolBoxConnector
 * checks the result code and extracts a text payload, which is decoded, turned into GroupUser
 * entries and shown through a UserTextAdapter on the list bound in resetControls. A bad result
 * shows an error dialog that closes the screen, and a cancelled or out-of-service request closes
 * it at once.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.UserTextAdapter;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.GroupUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;

/**
*
* My Car远程诊断说明Activity类
*
*/
public class MyCarInfoRemoteCheckExplanationActivity extends BaseFormActivity {

    private ListView lexus_user_info_list;
    private UserTextAdapter adapter;
    private TextView descriptionTextView = null;    
	private ImageView page_back;

    // 生命周期方法 /////////////////////////////////////////////

    /**
     * onCreate             : 生命周期[Activity创建]
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // When the activity is recreated from saved state, onCreate returns right after this call,
        // so no new request is started and the list stays empty.
        super.onCreate(savedInstanceState);

        // Activity已经存在状态的恢复 ------------------------------------
        if (savedInstanceState != null) {
            // 终了处理
            return;
        }
        // -------------------------------------- Activity已经存在状态的恢复

        // 契約形態取得
        if (contractStatus == null || contractStatus.equals("")) {

            // A contractStatus value that is already set is kept; it is only filled when null or
            // empty.
            contractStatus = AppMain.getContractForm();
        }

        // 取得远程诊断说明
        GetRemoteInfoDescription();
    }

    /**
     * 初始化UI控件
     */
    @Override
    protected void resetControls(){

        super.resetControls();

        //更新ListView
        lexus_user_info_list = (ListView) this.findViewById(R.id.lexus_user_info_list);

        // 遠隔診断説明
        descriptionTextView = (TextView)this.findViewById(R.id.TextViewDescription);
		// 返回
		page_back = (ImageView)this.findViewById(R.id.page_back);

        // The description text is kept invisible; nothing in this class makes it visible again.
        if (descriptionTextView != null) {
            descriptionTextView.setVisibility(View.INVISIBLE);
        }
        
        // page_back is used without a null check, so the layout must contain R.id.page_back.
        page_back.setOnClickListener(this);
    }

    /*
     * モデルの廃棄
     *   モデルで保持しているフィールドなどの領域の解放
     */
    @Override
    public void onDestroy() {

        super.onDestroy();

        descriptionTextView = null;
    }

	@Override
    public void onClick(View v) {
        // Only the back image is handled here; clicks on other views do nothing.
        if (v.getId() == R.id.page_back) {
            finish();
        }
    }

    /*
     * 远程诊断说明取得
     */
    private void GetRemoteInfoDescription() {

        // 取得远程诊断说明处理完成之后回调画面,关闭画面
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                
                // Message codes other than the three handled below fall through without action,
                // which leaves the screen open with an empty list.
                switch (msg.what) {
                case AsyncTaskManager.TASK_OK:
                    // 成功时
                    StringBuilder GetResultCode = new StringBuilder();

                    ToolBoxConnector rmc = ToolBoxConnector.getInstance();
                    // receiveGetCommonQuestionText returns the result code and writes the payload
                    // text into the GetResultCode builder.
                    String strResultCode = rmc.receiveGetCommonQuestionText((String)msg.obj, GetResultCode);

                    // Any code other than "010000" is treated as a failure, and the returned
                    // handler then closes the screen.
                    if (!strResultCode.equals("010000")) {
                        
                        // 不正常
                        handleError(R.string.dlg_msg_error_default);
                        return;
                    }
                    
                    if (GetResultCode.toString() == null || GetResultCode.toString().equals("")) {
                        //没有数据的情况下

                    } else {

                        // The payload is decoded first; receiveSetTextUser then parses the decoded
                        // text and fills textList.
                        String strTemp = Utility.decode(GetResultCode.toString());
                        ArrayList <GroupUser> textList = new ArrayList <GroupUser>();
                        rmc.receiveSetTextUser(strTemp, textList);
                        adapter = new UserTextAdapter(MyCarInfoRemoteCheckExplanationActivity.this, 2);
                        adapter.setList(textList);
                        // A new adapter replaces any earlier one each time a successful reply
                        // arrives.
                        lexus_user_info_list.setAdapter(adapter);
                    }
                    break;

                // Cancel and out-of-service both close the screen without showing a dialog.
                case AsyncTaskManager.TASK_CANCELED:
                case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                    finish();
                    break;
                }
            }
        };

        // 情報接続
        String conectKind = "10008";
        
        // 情報取得
        AsyncTaskManager task = new AsyncTaskManager(
                MyCarInfoRemoteCheckExplanationActivity.this, conectKind, handler);
        // The request kind and the handler are given to the constructor, so no arguments are
        // passed here.
        task.execute(new String[0]);

    }

    /**
     * restApiのエラーの処理
     */
    private void handleError(int progressMsg) {

        // エラー処理完成後の処理
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

                // 画面を閉じる
                finish();
            }
        };

        // The screen closes only when the dialog delivers a message to this handler.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, progressMsg,
                handler);
    }

}
