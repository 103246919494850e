/*
 * Shows a web page in a WebView. onCreate gets the service URL for "C6003", puts the user id in
 * place of $userid$ and the GUID in place of $username$, then loads it. resetControls wires the
 * back image and sets up the WebView with JavaScript, file access, zoom and a client that keeps
 * links inside the view. The back image and the back key both step back through WebView history
 * and finish the activity only when there is none.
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

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;

public class CarLectureroomActivity extends BaseFormActivity {
    private WebView webView;
    /**
     * Both are taken from the GBook user; a null value is replaced by an empty string in the URL.
     */
    private String guId, ownersId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance loads no page here.
        if (null != savedInstanceState)
            return;

        //1. 取得URL
        String url = GbmoInterface.getServiceUrl("C6003");
        GBookUser gbook = AppMain.getGBookUser();
        if (null != gbook) {
        	guId = gbook.getUserGuid();
        	ownersId = gbook.getUserId();
		}
        // A null or empty service URL leaves the WebView blank.
        if (null != url && !url.equals("")) {
            url = url.replace("$userid$", null != ownersId ? ownersId : "")
                    .replace("$username$", null != guId ? guId : "");
            webView.loadUrl(url);
        }
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        ImageView img_back = (ImageView) findViewById(R.id.img_lectureroom_back);
        img_back.setOnClickListener(this);

        webView = (WebView) findViewById(R.id.web_lectureroom);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        webView.setWebViewClient(new webViewClient());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            case R.id.img_lectureroom_back:
                if (null != webView && webView.canGoBack()) {
                    webView.goBack();
                } else
                    finish();
                break;
        }
    }

    private class webViewClient extends WebViewClient {
        /**
         * Returning false lets the WebView load every link itself instead of handing it to another
         * app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While history exists, the back key moves back a page and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && null != webView && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        // With no history the activity finishes and returns false, so the base class never gets
        // this back key.
        if (keyCode == KeyEvent.KEYCODE_BACK && null != webView && !webView.canGoBack()) {
            finish();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }
}
