/*
 * Fetches the what's-new text from the server and shows it in a read-only text area. onCreate
 * sends one asynchronous request, and a main-looper Handler receives the reply and parses it. On
 * "013000" the handler displays the decoded text. Any other code ends in an error dialog that
 * finishes the activity, and a failed transfer finishes it immediately.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InformationConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

public class InformationWhatsNewActivity extends BaseFormActivity {

	/*----------------------------------------------*
	 * ライフサイクル													*
	 *----------------------------------------------*/
	/**
	 * 生成処理
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A recreated instance does not set up the tab bar again or repeat the request.
		if ( savedInstanceState != null ) {
			//配置されたコントロールで再設定される場合の処理。
			return;
		}
		this.setTabMenuBar(AppMain.getContractForm());
		
		//新機能情報の取得処理
		getWhatsNewText();
	}
	
	/**
	 * 新機能情報の取得処理
	 */
	private void getWhatsNewText(){
		// Created on the main looper so the handler may touch views directly.
		Handler handler = new Handler(Looper.getMainLooper()){
			@Override
			public void handleMessage(Message msg) {
				int errorMsg;
				if (msg.what == AsyncTaskManager.TASK_OK) {
					StringBuilder strBuilder = new StringBuilder();
					//応答の解析処理
					String eConnectCode = InformationConnector.getInstance().receiveGetWhatsNewText((String)msg.obj, strBuilder);
					
					// strBuilder now holds the parsed text; an empty result leaves the display
					// blank instead of passing "" to Utility.decode.
					if(eConnectCode.equals("013000")) {
						String text = "";
						if(strBuilder.toString() != null && !strBuilder.toString().equals("")) {
							text = Utility.decode(strBuilder.toString());
						}
						//テキスト表示領域に新機能テキストを表示
			            TextView infoExplainText = (TextView)findViewById(R.id.InfoExplainText);
			            infoExplainText.setText(text);
			            // The text view is disabled once filled, so it only shows the content.
			            infoExplainText.setEnabled(false);
			            return;
					}
					// These two codes map to their own message via getErrMeg; all others use the
					// default error message.
					if(eConnectCode.equals("213110")
							|| eConnectCode.equals("213401")){
						errorMsg = DialogFactory.getErrMeg(eConnectCode);
					}else {
						errorMsg = R.string.dlg_msg_error_default;
					}
					//エラーダイアログの表示
					handleError(errorMsg);
				}else{
					//通信エラーの場合は画面を閉じる
					finish();
				}
			}
		};

		// Request "13001" carries no parameters; the handler casts the reply in msg.obj to String.
		new AsyncTaskManager(this,
				"13001",
				handler)
		.execute(new String[0]);
	}

	/**
	 * エラーダイアログの表示
	 * @param errorMsg
	 */
    private void handleError(int errorMsg){
    	// Runs finish when the dialog reports back, closing the screen after any error.
    	Handler handler = new Handler(Looper.getMainLooper()){
			@Override
			public void handleMessage(Message msg) {
				finish();
			}
		};
		//エラーダイアログの表示
    	DialogFactory.show(InformationWhatsNewActivity.this, DialogFactory.DialogType.ERROR, errorMsg, handler);
    }
}
