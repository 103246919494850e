/*
 * Shows the user's collection page in a WebView. resetControls enables JavaScript and builds the
 * H5004 service URL, replacing $user$ with the user GUID and $apikey$ with the MD5 of the service
 * id plus that GUID, then loads it. Both the back key and the header image step back through
 * WebView history before finishing. Each tapped link is matched against a case-insensitive regex,
 * Base64-decoded from the H5002 service id. A match opens the carlife_details form with the tapped
 * URL, and other links load in place.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.util.HttpClientForSave;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyCollectionTopActivity extends BaseFormActivity {
	private WebView webView_my_collection;
	/**
	 * Holds the last URL seen by shouldOverrideUrlLoading, which prepareNextFormParams sends on as
	 * url.
	 */
	private String skipUrl;
	private ImageView page_back;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void resetControls() {
		super.resetControls();

		page_back = (ImageView) findViewById(R.id.page_back_my_collection);
		webView_my_collection = (WebView) findViewById(R.id.webView_my_collection);
		page_back.setOnClickListener(this);

		WebSettings settings = webView_my_collection.getSettings();
		settings.setJavaScriptEnabled(true);// 支持JS
		settings.setAllowFileAccess(true);// 支持文件访问
		settings.setBuiltInZoomControls(true);
		webView_my_collection.setBackgroundResource(R.drawable.lx_nopicture);
		webView_my_collection.setWebViewClient(new webViewClient());
		webView_my_collection.addJavascriptInterface(new JsInterface(), "test");
		String url = GbmoInterface.getServiceUrl("H5004");
		String AppId = GbmoInterface.getServiceSId("H5004");
		String userToken = AppMain.getGBookUser().getUserGuid();
		// A missing URL or app id, or a null token, leaves the WebView unloaded, showing only its
		// background drawable.
		if (url == null || url.equals("") || AppId == null || AppId.equals("") || userToken == null) {
			return;
		}
		// E.g. "...?u=$user$&k=$apikey$" becomes the GUID and md5(AppId + GUID).
		String appSecret = HttpClientForSave.md5(AppId + userToken);
		String endUrl = url.replace("$user$", userToken).replace("$apikey$", appSecret);
		webView_my_collection.loadUrl(endUrl);
	}

	// 点击事件
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.page_back_my_collection:
			if (webView_my_collection.canGoBack()) {
				webView_my_collection.goBack(); // goBack()表示返回WebView的上一页面
			} else {
				finish();
			}
			break;
		}
	}

	@Override
	protected Bundle prepareNextFormParams(FormItem xForm) {
		Bundle re = super.prepareNextFormParams(xForm);
		// The next form gets the tapped URL and the fixed source tag mystore.
		re.putString("url", skipUrl);
		re.putString("from", "mystore");
		return re;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			// Returns true when the WebView handles the back press. Otherwise it finishes and
			// returns false.
			if (webView_my_collection.canGoBack()) {
				webView_my_collection.goBack();
				return true;
			} else {
				this.finish();
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	class JsInterface {
		@JavascriptInterface
		public void toaststr(String str) {
		}
	}

	private class webViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			byte[] shopUrl = Base64.decode(GbmoInterface.getServiceSId("H5002").getBytes(), Base64.DEFAULT);
			String reg = new String(shopUrl);
			Pattern p = Pattern.compile(reg, Pattern.CASE_INSENSITIVE);
			Matcher m = p.matcher(request.getUrl().toString());
			// Set for every request, matched or not, before prepareNextFormParams reads it.
			MyCollectionTopActivity.this.skipUrl = request.getUrl().toString();
			if (m.find()) {
				FormItem nextForm = new FormItem("carlife_details");
				Bundle param = prepareNextFormParams(nextForm);
				// Returning true stops the WebView from loading the matched URL itself.
				ActivityFactory.getInstance().gotoNextForm(MyCollectionTopActivity.this, param, true);
				return true;
			} else {
				return false;
			}
		}

	}
}
