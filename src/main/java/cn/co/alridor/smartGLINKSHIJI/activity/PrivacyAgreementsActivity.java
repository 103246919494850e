/*
 * Shows the privacy agreement in a WebView. resetControls binds the back image and the WebView,
 * requests the text from the server as API 31001 for the file PrivacyAgreementDescription, and
 * enables JavaScript, file access and zoom. The reply is parsed by ToolBoxConnector, decoded with
 * Utility.decode and loaded as HTML. Tapping the back image finishes the activity.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.UserTextAdapter;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

/**
 * 隐私协议Activity
 *
 */
public class PrivacyAgreementsActivity extends BaseFormActivity {
   
	private ImageView agreements_back;
	private WebView lexus_user_info_list;
	private UserTextAdapter adapter;
    @Override  
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);
        
    }

	@Override
	protected void resetControls() {
		super.resetControls();
		agreements_back = (ImageView)findViewById(R.id.agreements_back);
		lexus_user_info_list = (WebView)findViewById(R.id.lexus_user_info_yin_list);
		// The request starts before the settings below are applied; the reply is handled on the
		// main looper, so it cannot run until resetControls has returned.
		getDataList();
		WebSettings webSettings = lexus_user_info_list.getSettings(); 
	    webSettings.setJavaScriptEnabled(true) ;
	    webSettings.setAllowFileAccess(true);
	    webSettings.setBuiltInZoomControls(true);   // 页面支持缩放
 		agreements_back.setOnClickListener(this);
	}
	
	//从服务器取得隐私协议内容
	private void getDataList(){
		// 服务器通信
		Handler handler = new Handler(Looper.getMainLooper()) {
			// 接收服务器的通信结果
			@Override
			public void handleMessage(Message msg) {
				// Any non-OK result closes the screen without a dialog.
				if (msg.what != AsyncTaskManager.TASK_OK) {
					finish();
					return;
				}
				String apiId = "";
				StringBuilder strmanual = new StringBuilder();
				apiId = ToolBoxConnector.getInstance().receiveGetCommonQuestionText((String)msg.obj, strmanual);
				
				// The page is loaded only for code 031000 with non-empty text; any other reply
				// leaves the WebView blank and shows nothing.
				if (apiId.equals("031000") && strmanual.toString() != null && !strmanual.toString().equals("")) {
					 String data =Utility.decode(strmanual.toString());
					 // The decoded HTML is loaded with a null base URL as UTF-8 text/html.
					 lexus_user_info_list.loadDataWithBaseURL(null, data, "text/html","utf-8",null);
				}
			}
		};
		
		// 通信参数
		StringBuffer buffer = new StringBuffer();
		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>");
		buffer.append("<COMMON></COMMON>");
		buffer.append("<FILE_NAME>PrivacyAgreementDescription</FILE_NAME>");
		buffer.append("</SPML>");
		new AsyncTaskManager(PrivacyAgreementsActivity.this, "31001", handler, buffer.toString()).execute();
		
	}

	@Override
	public void onClick(View view) {

    	// super.onClick is not called, so the back image is the only view handled here.
    	switch (view.getId()) {

       	case R.id.agreements_back:
       	finish();
       	break;

    	default:

    		break;

    	}

	}
	
}
