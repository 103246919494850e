/*
 * Shows one warning lamp's instructions: reads a phone number and a Base64-encoded HTML page from
 * the "lamp_info" bundle in the launching intent, decodes the page and renders it in a WebView.
 * Every link the page tries to follow becomes a dialer intent for that phone number, and the OK
 * button closes the screen. If the bundle is absent, a dialog is shown instead, and the screen
 * closes when it is dismissed.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;

/**
 * 消灯对应方法一览页面.
 */

public class WarningLampDetailsActivity extends Activity {

    private WebView lampWeb;
    /**
     * Base64 text of the HTML page, decoded once in onCreate.
     */
    private String httpStr;
    /**
     * Number used by the link handler and by callWarningLampPhone.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_pop_warninglamp);

        //状态栏和导航栏的处理
        ShiJiUtils.reserveBySystemBar(this);

        // 横画面の場合は縦画面に固定する
        int int_Orientation = getResources().getConfiguration().orientation;
        // Only a landscape start is forced to portrait; any other orientation is left as it is.
        if (int_Orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }

        Bundle mExtras = getIntent().getExtras();
        Bundle bundle = mExtras.getBundle("lamp_info");
        if (bundle != null) {

            phone = bundle.getString("phone");
            httpStr = bundle.getString("httpStr");

        } else {
            // Without the bundle nothing can be shown, so the dialog's OK finishes the screen and
            // the return skips all WebView setup.
            DialogHint.showRemindingDialog(this, this.getResources()
                            .getString(R.string.text_dialog_default), "OK"
                    , 0, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            finish();
                        }
                    });
            return;
        }

        lampWeb = (WebView) findViewById(R.id.web_lamp);
        lampWeb.setHorizontalScrollBarEnabled(false);

        // レスポンシブレイアウト対応
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relative_lamp_container);
        DisplayUtil.setAdaptationWeb(this, relativeLayout);

        WebSettings webSettings = lampWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);// 支持js
        webSettings.setAllowFileAccess(true);
        lampWeb.setWebViewClient(new webViewClient());

        // 内容はBase64で渡される
        String testString = new String(Base64.decode(httpStr.getBytes(), 0));

        lampWeb.loadDataWithBaseURL(null, testString, "text/html","utf-8",null);

        Button btn = (Button) findViewById(R.id.btn_lamp_ok);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
    }

    private class webViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            // ACTION_DIAL opens the dialer with the number filled in and places no call; the
            // requested URL itself is ignored.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);

            // Returning true stops the WebView from loading the URL, so the page never navigates
            // away.
            return true;
        }
    }


    /**
     * Two script-callable actions: close this screen, or open the dialer for the same number as a
     * link tap.
     */
    public final class InJavaScriptLocalMethod {
        @JavascriptInterface
        public void finishLayout() {
            finish();
        }

        @JavascriptInterface
        public void callWarningLampPhone() {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }

    }
}
