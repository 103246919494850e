/*
 * Shows the web page of a tapped message in a WebView and lets that page ask for a link to be
 * opened in the device browser. resetControls reads the FormItem that MessageActivity stored under
 * "MESSAGE" and loads its URL, or shows a dialog and closes when the item is missing. The page
 * calls jsCallBrowser through the "android" JavaScript bridge, and the URL is checked and then
 * confirmed by the user. openBrowser's answer goes back to the page through callBackJS, which runs
 * calljs on the UI thread with a JSON code and message.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;

import java.net.URL;

/**
 * 消息页面点击后跳转到WEB显示内容
 */
public class MessageContentActivity extends BaseFormActivity {
	
	private WebView message_content_web;
    private TextView  dealer_title_head;
    
    
    
    @Override
   	public void onCreate(Bundle savedInstanceState) {
   		super.onCreate(savedInstanceState);
   		setTabMenuBar(contractStatus);
   		
   	}

   	@Override
   	protected void resetControls() {
   	  super.resetControls();
   	  initView();
   	  FormItem messageForm = (FormItem) formParams.getSerializable("MESSAGE");	
   	  if(messageForm != null){
   	        String MESSAGE_URL = (String)messageForm.map.get("MESSAGE_URL");
   	        message_content_web.loadUrl(MvUtils.nullSafe(MESSAGE_URL));
   	        // The title is optional: MessageActivity stores only MESSAGE_URL, so when coming from
   	        // the list the heading keeps its layout text.
   	        String MESSAGE_TITLE =  messageForm.map.get("MESSAGE_TITLE") == null ? null : String.valueOf(messageForm.map.get("MESSAGE_TITLE"));
   	        if(!TextUtils.isEmpty(MESSAGE_TITLE)){
   	        	dealer_title_head.setText(MESSAGE_TITLE);
   	        }
   	  }
   	  else{

   			
   			// Without a MESSAGE item there is nothing to show, so the activity closes once OK is
   			// pressed.
   			DialogHint.showRemindingDialog(this,
					getResources().getString(R.string.text_dialog_default), 
					"OK", 
					0, 
					new DialogHint.OnClickOKListener() {
						
						@Override
						public void onClickOK() {
							MessageContentActivity.this.finish();
							
						}
					} ) ;
   			
   			
   	  }
   	}
    private void initView(){
    	ImageView page_back = (ImageView) findViewById(R.id.page_back);
    	message_content_web = (WebView) findViewById(R.id.message_content_web);
    	dealer_title_head = (TextView) findViewById(R.id.dealer_title_head);
    	// The cache is cleared and disabled so each visit fetches the page again.
    	message_content_web.clearCache(true);
    	message_content_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    	// 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
		message_content_web.getSettings().setJavaScriptEnabled(true);
		message_content_web.getSettings().setDomStorageEnabled(true);
		message_content_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
	 	message_content_web.setWebViewClient(new WebViewClient(){
	 		
	 		/**
	 		 * shouldOverrideUrlLoading ：URL转向重定向交由WebView自身加载
	 		 */
	 		@Override
	 		public boolean shouldOverrideUrlLoading(WebView view,
	 				WebResourceRequest request) {
	 			super.shouldOverrideUrlLoading(view, request);
	 			// Returning false keeps every navigation and redirect inside this WebView.
	 			return false;
	 		}
	 		
	 		/**
	 		 * onReceivedError:主页面加载失败时隐藏WebView
	 		 */
	 		@Override
	 		public void onReceivedError(WebView view, WebResourceRequest request,
	 				WebResourceError error) {
	 			super.onReceivedError(view, request, error);
	 			if(request.getUrl()!=null)
	 			{
			 		// Only a failure of the main page hides the view; a failed image or script has
			 		// a different URL and leaves the page visible.
			 		if(view.getUrl() != null && request.getUrl()!=null &&request.getUrl().toString().equals(view.getUrl()))
			 		{
			 			view.setVisibility(View.INVISIBLE);
			 		}
	 			}
	 		}
	 	});
	 	// Makes the @JavascriptInterface methods, here jsCallBrowser, callable from the page as
	 	// window.android.
	 	message_content_web.addJavascriptInterface(this,"android");//向JS映射java对象
	 	message_content_web.setWebChromeClient(new WebChromeClient());
		page_back.setOnClickListener(v -> MessageContentActivity.this.finish());
 	   
   }
    
    @Override
	public void onResume() {
		super.onResume();
		// In back mode the tab menu bar is removed, as on the list screen.
		if (AppMain.isBackMode()) {
			removeTabMenuBar(R.id.message_content_view);
		}
	}
    private void handleError(int msgId) {
		// Any message from the dialog closes the activity.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(final Message msg) {
				MessageContentActivity.this.finish();
				
			}
		};
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, msgId, handler);
	}
	
/**
 * 把操作结果返回给JS
 */
    public void callBackJS(final String message) {
        try {
            // Bridge calls arrive on a WebView background thread, and evaluateJavascript must run
            // on the UI thread, so the call is posted to the main looper.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // For example, message {"code":"10000","msg":"成功"} becomes
                    // javascript:calljs('{"code":"10000","msg":"成功"}'), and the value calljs
                    // returns is ignored.
                    String callBackJS = String.format("javascript:calljs('%s')", message);
                    message_content_web.evaluateJavascript(callBackJS, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                }
            });
        }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * js端需要跳转设备浏览器打开此URL地址
     * @param url 要打开的URL
     * @return 总是返回false，结果通过callBackJS返回给JS
     */
    @JavascriptInterface
    public boolean jsCallBrowser(String url){
       
		try {
	    	    // An empty or null URL is rejected with code 10001 before any parsing.
	    	    if(url == null || url.length() < 1){
	    	    	 callBackJS("{\"code\":\"10001\",\"msg\":\"URL为空\"}");
		             return false;
	    	    }
              try{
            	  // The java.net.URL constructor throws on text it cannot parse or on an unknown
            	  // protocol, which is reported as a URL error.
            	  new URL(url);
              }catch(Exception e){
            	  callBackJS("{\"code\":\"10001\",\"msg\":\"URL异常\"}");
	              return false;
              }
              final Uri uri = Uri.parse(url);
              if(uri == null || !isWebScheme(uri.getScheme())){
            	  callBackJS("{\"code\":\"10001\",\"msg\":\"URL异常\"}");
	              return false;
              }else{
            	  openBrowser(uri,new OpenBrowserResult(){

					@Override
					public void res(boolean b)
					{
						if(b){
							callBackJS("{\"code\":\"10000\",\"msg\":\"成功\"}");
						}else{
		            	    callBackJS("{\"code\":\"10001\",\"msg\":\"浏览器打开失败\"}");
						}
					}
            		  
            	  });
              }       
		}
		catch (final Exception e) {
			 callBackJS("{\"code\":\"10001\",\"msg\":\"浏览器打开失败\"}");
		}
		// The return value carries no result, because the user has to confirm first; the outcome
		// arrives later through callBackJS.
		return false;
    	
    }

    private static boolean isWebScheme(String scheme) {
        // Case-insensitive, so HTTPS matches too; a null scheme gives false.
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
    
	/**
	 * 确认后打开系统浏览器，结果通过result返回
	 * @param uri 要打开的地址
	 * @param result 打开结果回调
	 * @return 总是返回false
	 */
    private boolean openBrowser(final Uri uri ,final OpenBrowserResult result){
    	// The browser is launched only from the OK handler of the confirmation dialog, so result
    	// is reported only after the user confirms.
    	ShiJiUtils.showTipsDialogLeaveToDo(this, ShiJiUtils.TargetApp.Browser, new DialogHint.OnClickOKListener()
    	{
	
					@Override
					public void onClickOK() 
					{
						try{
							startActivity(new Intent("android.intent.action.VIEW" , uri));
							result.res(true);
							return;
						}catch(Exception e11){
							// Fallback when the direct launch throws: the same VIEW intent is
							// tried again if some activity resolves it.
							Intent intent = new Intent();
							intent.setAction("android.intent.action.VIEW");
							intent.setData(uri);
							if(intent.resolveActivity(getPackageManager()) != null )
							{
								startActivity(intent);
								result.res(true);
								return;
							}else{
								// From API 30, package-visibility rules can make resolveActivity
								// return null even when a browser is installed, so a launch is
								// still tried and its failure reported as false.
								if(Build.VERSION.SDK_INT >= 30)
								{
									try
									{
										startActivity(intent);
										result.res(true);
										return;
									}catch(Exception e33)
									{
										result.res(false);
										return;
									}
								}else{
									result.res(false);
									return;
								}
							}
						}							
					}
    	});

		return false;

    }
    
    /**
     * Single callback that gets true when a browser activity was started and false when every
     * attempt failed.
     */
    interface OpenBrowserResult{
    	public void res(boolean b);
    }
    
}
