/*
 * Fetches the remote-cancel explanation text from the server and shows it as a list. onCreate
 * starts one request with task "11010" and no arguments, and a main-thread handler reads the
 * reply. On success with a non-empty body, the handler decodes the text, turns it into GroupUser
 * rows and sets a UserTextAdapter on the list. Listed and unknown error codes show a dialog whose
 * dismissal closes the screen, while a failed task closes it at once.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ListView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.UserTextAdapter;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.GroupUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;

/**
 * 「マイカー > 設定 > リモート操作キャンセル説明」画面。
 * 
 */
public class MyCarSettingRemoteCancelExplanationActivity extends BaseFormActivity{
	//リストview
	private ListView lexus_user_info_list;
	private UserTextAdapter adapter;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 状態復元時は説明を再取得しない
		if (savedInstanceState != null) {
			return;
		}
		
		// リストビュー取得
		lexus_user_info_list = (ListView)findViewById(R.id.lexus_user_info_list);
		// The list view must be found before the request starts, because the reply handler sets
		// the adapter on it.
		getRemoteCancelExplainText();
	
	}
	
	
	/**
	 * リモートキャンセル説明取得
	 */
	private void getRemoteCancelExplainText() {

		// ハンドラ
		Handler handler = new Handler(Looper.getMainLooper()) {

			@Override
			public void handleMessage(Message msg) {
				
				if (msg.what != AsyncTaskManager.TASK_OK) {
										
					finish();
					return;
				}
				
				StringBuilder sb = new StringBuilder();
				String resultCode = ToolBoxConnector.getInstance().receiveGetCommonQuestionText((String) msg.obj, sb);
				
				// Respが成功の場合
				if(resultCode.equals("011000")){
					// リモートキャンセル説明(応答電文)を読み出す
					if(sb.toString() != null && (!sb.toString().equals(""))){
						
						String decodeXmlString = Utility.decode(sb.toString());
						ArrayList<GroupUser> pFormDataList = new ArrayList<GroupUser>();
						ToolBoxConnector.getInstance().receiveSetTextUser(decodeXmlString, pFormDataList);
						
				        adapter = new UserTextAdapter(MyCarSettingRemoteCancelExplanationActivity.this, 2);
						adapter.setList(pFormDataList);
						lexus_user_info_list.setAdapter(adapter); 

					}
					
				}
				
				else if (resultCode.equals("211000")||resultCode.equals("211004")) {
					// Each listed error code is mapped to its own message by
					// DialogFactory.getErrMeg before the closing dialog is shown.
					int msg1 = DialogFactory.getErrMeg(resultCode);
					handleError(msg1);
				}
				
				else if (resultCode.equals("211110")
						|| resultCode.equals("211401")) {
					
					int msg2 = DialogFactory.getErrMeg(resultCode);
					
					handleError(msg2);
				}

				else {
					// Codes not listed above use the default error message.
					handleError(R.string.dlg_msg_error_default);
				}
			}
			
		};
		
		// リモートキャンセル説明取得通信
		new AsyncTaskManager(this, "11010", handler).execute();
		
	}
	
	
	
	/**
	 * ダイアログ表示、Top画面戻る
	 */
	private void handleError(int msg) {
		Handler handler = new Handler(Looper.getMainLooper()) {
			
			@Override
			public void handleMessage(Message msg) {
				finish();
			}
		};
		
		DialogFactory.show(MyCarSettingRemoteCancelExplanationActivity.this, DialogFactory.DialogType.ERROR, msg, handler);
	}
	

}
