/*
 * Shows a product page in a WebView with a back button and a call button that dials the dealer.
 * onCreate falls back to AppMain's contract form when no contract status is set, then builds the
 * tab bar; resetControls finds the views, configures the WebView and loads a fixed URL. The inner
 * client keeps every link inside the same WebView.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;

public class ProductActivity extends BaseFormActivity
{
	private ImageView image_back;

	private TextView text_call;

	private WebView webview_content;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null)
		{
			return;
		}

		// A null or empty contract status is replaced by AppMain.getContractForm() before the tab
		// bar is built from it.
		if (contractStatus == null || contractStatus.equals("")) {
			contractStatus = AppMain.getContractForm();
		}

		setTabMenuBar(contractStatus);
	}

	@Override
	protected void resetControls()
	{
		super.resetControls();

		image_back = (ImageView)findViewById(R.id.product_images_back);
		text_call = (TextView) findViewById(R.id.product_text_call);

		webview_content = (WebView)findViewById(R.id.product_webview_content);

		image_back.setOnClickListener(this);
		text_call.setOnClickListener(this);

		WebSettings webSettings = webview_content.getSettings();

		//让WebView能够执行javaScript
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setBuiltInZoomControls(false);
		webview_content.loadUrl("https://www.baidu.com");

		// The client is attached after the first load starts; later link taps go through
		// shouldOverrideUrlLoading.
		webview_content.setWebViewClient(new webViewClient());
	}

	@Override
	public void onClick(View v)
	{
		// Clicks are ignored while isProcessing is set, before the base class sees them.
		if (isProcessing)
		{
			return;
		}

		super.onClick(v);

		int vId = v.getId();

		if (vId == R.id.product_images_back)
		{// 返回
			finish();
		}
		else if (vId == R.id.product_text_call)
		{// 电话
			// The dealer's phone number is read from AppMain.dealer_Info and only dialed after the
			// user confirms in the dialog.
			final String tel = AppMain.dealer_Info.get("phone_number");
			DialogHint.showCustomService(ProductActivity.this, getString(R.string.form_carlife_text_call_phone),
					tel, 60, new DialogHint.OnClickOKListener() {

						@Override
						public void onClickOK() {
							// ACTION_DIAL opens the dialer with the number filled in rather than
							// placing the call.
							Intent intent = new Intent(
									Intent.ACTION_DIAL,
									Uri.parse("tel:" + tel));
							startActivity(intent);
						}
					});

		}
	}

	/**
	 *
	 * H5加载的处理类
	 */
	private class webViewClient extends WebViewClient{

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			// Loading the URL in the same view and returning true keeps navigation in the app
			// instead of an external browser.
			view.loadUrl(request.getUrl().toString());
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}
	}

}
