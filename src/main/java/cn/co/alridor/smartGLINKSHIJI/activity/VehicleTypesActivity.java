/*
 * Shows a server-configured page inside a WebView, and both the back image and the hardware back
 * key close the screen. resetControls finds the WebView and turns on JavaScript, file access and
 * zoom. onCreate then loads the URL that GbmoInterface returns for "H5007", unless saved WebView
 * state can be restored instead. onSaveInstanceState writes the WebView's state into the bundle so
 * a recreated activity can show the same page again.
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
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;

public class VehicleTypesActivity extends BaseFormActivity{

    /**
     * Assigned in resetControls; onCreate and onSaveInstanceState check it for null before using
     * it.
     */
    private WebView                 webView;



    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page is loaded on first creation, or when a restored instance has no saved WebView
        // state to restore.
        if (savedInstanceState == null || webView != null && webView.restoreState(savedInstanceState) == null) {
            String initWebUrl =  GbmoInterface.getServiceUrl("H5007");
            if (initWebUrl != null && !initWebUrl.equals("")) {
                // A null or empty service URL leaves the WebView blank. The load needs webView to
                // have been assigned by resetControls by this point.
                webView.loadUrl(initWebUrl);
            }
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    /* (non-Javadoc)
     * @see cn.co.alridor.smartGLINKSHIJI.activity.BaseFormActivity#resetControls()
     */
    @Override
    protected void resetControls() {
        super.resetControls();

        ImageView vehicle_types_back = (ImageView) findViewById(R.id.img_vehicletypes_back);
        vehicle_types_back.setOnClickListener(this);

        webView = findViewById(R.id.web_vehicletypes);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);

        // Setting any client keeps link navigation inside this WebView rather than handing it to
        // an external browser.
        webView.setWebViewClient(new webViewClient());
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_vehicletypes_back:
                finish();
                break;
        }
    }

    private class webViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false lets the WebView load every requested URL itself.
            return false;
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the activity at once, so pages visited inside the WebView are not
        // stepped back through one by one.
        if (keyCode ==  KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
