/*
 * Shows a web page whose address comes from the formParams bundle of the starting intent, in a
 * WebView with JavaScript, file access and zoom controls turned on. Links clicked in the page load
 * in the same WebView, so the back key first steps back through that history and closes the page
 * only when there is nothing left to go back to.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.R;

/*
 * 活动详情
 */
public class ActiveInfoActivity extends BaseFormActivity {
    private String url;
    private ImageView iamge_back;
    private WebView web_info;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        // The starting intent must carry extras; when formParams is missing, url stays null.
        Bundle formParams = getIntent().getExtras().getBundle("formParams");
        if (formParams != null) {
            url = formParams.getString("url");

        }

        iamge_back = findViewById(R.id.active_images_back);
        web_info = findViewById(R.id.active_webview);
        WebSettings webSettings = web_info.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);

        web_info.loadUrl(url);
        web_info.setWebViewClient(new webViewClient());

        iamge_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && web_info.canGoBack()) {

            web_info.goBack();

            return true;
        }

        // The menu key is consumed here, so it does nothing on this page.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        // Back with no history closes the page; any other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loading the request's URL in the same view and returning true keeps every link navigation
     * inside this WebView instead of handing it to another app.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            view.loadUrl(request.getUrl().toString());
            return true;
        }
    }


}
