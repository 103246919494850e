/*
 * Shows a fixed web page inside a WebView, with the tab menu bar set from the contract status and
 * a back image that closes the screen. Links followed on the page open in the same WebView rather
 * than in an outside browser.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * 在线网站
 */

public class WebSiteActivity extends BaseFormActivity {

    private WebView webview_content;

    private ImageView image_back;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated screen skips the contract check and tab bar setup below.
        if (savedInstanceState != null) {
            return;
        }

        // 契約状態を取得する
        // センター結果から取得できなかった場合、設定したステータスチェックする
        if (contractStatus == null || contractStatus.equals("")) {
            // contractStatus is not declared here; when it is null or empty,
            // AppMain.getContractForm supplies the value passed to setTabMenuBar.
            contractStatus = AppMain.getContractForm();
        }

        // タブメニューバーの設定
        setTabMenuBar(contractStatus);


    }

    @Override
    protected void resetControls() {
        super.resetControls();

        image_back = (ImageView) findViewById(R.id.website_images_back);
        webview_content = (WebView) findViewById(R.id.website_webview_content);

        image_back.setOnClickListener(this);

        // Script and file access are on, and the built-in zoom controls are off.
        WebSettings webSettings = webview_content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);

        // The address is fixed, so the same page is loaded each time resetControls runs.
        String url = "https://www.baidu.com";
        webview_content.loadUrl(url);

        webview_content.setWebViewClient(new webViewClient());
    }


    @Override
    public void onClick(View v) {

        // Clicks are ignored while isProcessing is set, including the base class handling.
        if (!isProcessing) {
            super.onClick(v);

            switch (v.getId()) {
                case R.id.website_images_back:
                    this.finish();
                    break;
                default:
                    break;
            }
        }
    }


    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            // Returning true cancels the default load, so each requested URL is loaded once, by
            // this call, in this same WebView.
            view.loadUrl(request.getUrl().toString());
            return true;
        }



        /**
         * Both page callbacks only defer to WebViewClient.
         */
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
