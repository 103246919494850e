/*
 * Displays a privacy agreement page fetched from the server. onCreate binds a back button and
 * enables JavaScript and zoom on the WebView; getDataList then sends request "31001", whose XML
 * body names the file to fetch. A successful reply is parsed by ToolBoxConnector, decoded with
 * Utility.decode and loaded as HTML. Any other task result closes the screen.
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

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

/**
 * 隐私协议
 */
public class MyPrivacyAgreememtActivity extends BaseFormActivity {

	private WebView privacyWeb;/* 隐私协议显示区 */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restored instances skip setup, so no page is requested in that case.
		if (savedInstanceState != null) {
			return;
		}

		// 控件初始化
		privacyWeb = (WebView) findViewById(R.id.web_myprivacyagreement);/* 隐私协议显示区 */
		ImageView imgBack=(ImageView)findViewById(R.id.img_myprivacyagreement_back);
		imgBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		WebSettings webSettings = privacyWeb.getSettings();
		// 设置webView和JavaScript的交互支持
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		// 调用接口
		getDataList();
	}

	/**
	 * 获取隐私协议文字列表
	 */
	private void getDataList() {
		// 消息接受
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				int id = msg.what;
				String errorCode = "";
				switch (id) {
				case AsyncTaskManager.TASK_OK: {
					// 结果展现
					String result = (String) msg.obj;
					StringBuilder dataList = new StringBuilder() ;
					errorCode = ToolBoxConnector.getInstance().receiveGetCommonQuestionText(result, dataList);
					// Only the success code with non-empty text loads the page; other codes leave
					// the WebView blank without a message.
					if (errorCode.equals("031000")) {
						if (!dataList.toString().equals("")) {
							String des= Utility.decode(dataList.toString());
							privacyWeb.loadDataWithBaseURL(null, des, "text/html", "utf-8", null);
						}

					}
					break;
				}
				default: {
					// 其他情况结束画面
					MyPrivacyAgreememtActivity.this.finish();
					break;
				}
				}
			}

		};
		// 画面发起调用请求（异步方式）
		StringBuffer reqStr = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><FILE_NAME>");
		// A user identity of "5" selects the NoCarUsersPrivacyDescription file; any other identity
		// gets PrivacyDescription.
		if ("5".equals(AppMain.getGBookUser().getUserIdentity())){
			reqStr.append("NoCarUsersPrivacyDescription");
		}else {
			reqStr.append("PrivacyDescription");
		}
		reqStr.append("</FILE_NAME></SPML>");
		new AsyncTaskManager(this, "31001", handler,reqStr.toString()).execute();
	}
}
