/*
 * Shows the service stop explanation in a WebView with JavaScript enabled. resetControls binds the
 * back arrow to the menu form and uses the SERVICE_NAME replacement name as the title when it is
 * non-empty. It then requests the text with task 31001. When the reply code is "031000" and the
 * body is non-empty, the decoded HTML is displayed and cached to a file. On any other code, the
 * cached HTML is displayed instead, or a bundled asset page when the cache is empty.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.ReadWriteFileHelp;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

public class ServiceStopExplainActivity extends BaseFormActivity{
	
	private WebView webView;
	/**
	 * The same file name is used both for writing the cache and for reading it back.
	 */
	private static final String fileName = "ServiceStopExplain";
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		
		this.setTabMenuBar(AppMain.getContractForm());
	}
	
	@Override
	protected void resetControls(){
		super.resetControls();
		
		ImageView img = (ImageView) findViewById(R.id.img_stopexplain_back);
		img.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				gotoNextForm(new FormItem("menu"));
				finish();
			}
		});
		
		TextView text = (TextView) findViewById(R.id.text_stopexplain_title);
		String remoteControl = AppMain.getGbookReplaceName("SERVICE_NAME");
		if (remoteControl != null && !remoteControl.equals(""))
		{
        	text.setText(remoteControl);
        }
		
		webView=(WebView) findViewById(R.id.web_stopexplain);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		
		// The request is sent only after webView is bound, because the reply handler loads content
		// into it.
		getServiceStopExplain();
		
	}
	
	/**
	 * 
	 * 取得服务停止说明
	 * 
	 * */
	private void getServiceStopExplain(){
		// 接收消息
		Handler hander = new Handler(Looper.getMainLooper())
		{
			public void handleMessage(Message message)
			{
				// 正常处理
				if (AsyncTaskManager.TASK_OK == message.what)
				{
					StringBuilder sb=new StringBuilder();

					String ret = ToolBoxConnector.getInstance().receiveGetCommonQuestionText((String) message.obj, sb);
					if (ret.equals("031000"))
					{
						// A successful reply with an empty body leaves both the WebView and the
						// cache unchanged.
						if (!sb.toString().equals(""))
						{
							// The body is decoded before it is displayed and cached, so the cache
							// holds decoded HTML and the fallback below loads it without decoding
							// again.
							String str = Utility.decode(sb.toString());
							
							webView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null); 
							
							ReadWriteFileHelp.writeDataToFile(ServiceStopExplainActivity.this, fileName, str);
						}
					}
					else
					{
						// Errors while reading the cache are only printed, which leaves the page
						// blank.
						try
						{
							String str = ReadWriteFileHelp.readDataFromFile(ServiceStopExplainActivity.this,fileName);
							if(!"".equals(str))
							{
								webView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
							}
							else
							{
								webView.loadUrl("file:///android_asset/ServiceStopExplainLocal.html");
							}
							
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				else
				{
					// A reply that is not TASK_OK closes the screen.
					finish();
				}
			}

		};
		String xml =
			"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>"
				+ "<FILE_NAME>ServiceStopLiteral</FILE_NAME></SPML>";
		AsyncTaskManager asm = new AsyncTaskManager(ServiceStopExplainActivity.this, "31001", hander,
				xml);
		asm.execute();
	}

}
