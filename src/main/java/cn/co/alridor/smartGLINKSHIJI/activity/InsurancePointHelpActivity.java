/*
 * Loads a help text from the server and shows it as a list of user entries. onCreate starts one
 * "23001" request, and a main-looper handler parses the reply and decodes the text.
 * ToolBoxConnector splits that text into GroupUser items, which are bound to the list through a
 * UserTextAdapter. Three listed codes show an error dialog that closes the screen, other codes
 * show an information dialog, and a failed transfer closes the screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.UserTextAdapter;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.GroupUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;

public class InsurancePointHelpActivity extends BaseFormActivity {

	/**
	 * Replaced by a new adapter on each successful non-empty reply.
	 */
	private UserTextAdapter adapter;
	
	/**
	 * Assigned in resetControls and used by the request handler to show the parsed entries.
	 */
	private ListView lexus_user_info_list;

	/**
	 * 生成処理
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A recreated instance does not request the help text again.
		if ( savedInstanceState != null ) {
			//配置されたコントロールで再設定される場合の処理。
			return;
		}
		
		//ヘルプ情報の取得処理
		getHelpText();
	}
	
	@Override
	protected void resetControls() {
		super.resetControls();
		
		// The handler binds its results to this list view.
		lexus_user_info_list = (ListView) findViewById(R.id.lexus_user_info_list);
		ImageView page_back=(ImageView) findViewById(R.id.page_back);
		// Clicks on the back image go to this activity's onClick.
		page_back.setOnClickListener(this);
	}
	
	/**
	 * 取扱ヘルプ情報の取得処理
	 */
	private void getHelpText(){
		Handler handler = new Handler(Looper.getMainLooper()){
			@Override
			public void handleMessage(Message msg) {
				int errorMsg;
				if (msg.what == AsyncTaskManager.TASK_OK) {
					StringBuilder strBuilder = new StringBuilder();
					//取扱ヘルプ情報の解析処理
					String eConnectCode = InsurancePointConnector.getInstance().receiveGetHelpText((String)msg.obj, strBuilder);
					
					// On this code an empty text returns without an adapter or dialog, so the list
					// stays empty.
					if(eConnectCode.equals("023000")) {
						String text = "";
						if(strBuilder.toString() != null && !strBuilder.toString().equals("")) {
							text = Utility.decode(strBuilder.toString());
							ArrayList<GroupUser> mDivList = new ArrayList<GroupUser>();
							ToolBoxConnector.getInstance().receiveSetTextUser(text, mDivList);
							// The adapter gets the parsed items before it is attached, so the list
							// shows them when it is bound.
							adapter = new UserTextAdapter(InsurancePointHelpActivity.this,2);
							adapter.setList(mDivList);
							lexus_user_info_list.setAdapter(adapter);
						}
			            return;
					}
					// These three codes get their own message from getErrMeg, and the screen
					// closes after the dialog.
					if(eConnectCode.equals("223110")
							|| eConnectCode.equals("223401") || eConnectCode.equals("223999")){
						errorMsg = DialogFactory.getErrMeg(eConnectCode);
						//エラーダイアログの表示
						handleError(errorMsg);
					}else {
						// Any other code shows an information dialog with no callback handler, so
						// this path itself never calls finish.
						DialogFactory.show(InsurancePointHelpActivity.this, DialogFactory.DialogType.INFORMATION, R.string.dlg_msg_error_result_code_1VV002);
					}
				}else{
					//通信エラーの場合は画面を閉じる
					finish();
				}
			}
		};

		new AsyncTaskManager(this,
				"23001",
				handler)
		.execute(new String[0]);	
	}

	/**
	 * エラーダイアログの表示
	 * @param errorMsg
	 */
    private void handleError(int errorMsg){
    	// Called back by the error dialog to close the screen.
    	Handler handler = new Handler(Looper.getMainLooper()){
			@Override
			public void handleMessage(Message msg) {
				finish();
			}
		};
		//エラーダイアログの表示
    	DialogFactory.show(InsurancePointHelpActivity.this, DialogFactory.DialogType.ERROR, errorMsg, handler);    	
}
    
	/**
	 *　OnClickListener実装
	 * @param v
	 */
	@Override
	public void onClick(View v) {
		// Views other than page_back are ignored, and the click is not forwarded to super.onClick.
		int id = v.getId();
		if(id == R.id.page_back) {
			finish();
			return;
		}
	}    
}
