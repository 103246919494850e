/*
 * Shows an insurance points web page in a WebView, with or without a help icon depending on a
 * launch flag, plus a back icon. resetControls must have found the views before onCreate
 * configures the WebView settings. onCreate then asks WebConnector for the view loaded with page
 * id "52302" or "52301". It installs a client that shows or hides the help icon based on the
 * finished URL and hides the view on a load error. The help icon opens the insurance point help
 * form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.net.WebConnector;

public class GBookIntegralOneActivity extends BaseFormActivity {
    private ImageView page_back;
    private ImageView explain;
    private WebView form_btn_insurance_webview;
    private Handler handler = new Handler(Looper.getMainLooper()) {
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // These settings go on the view found in resetControls, which is also the view passed to
        // WebConnector.
        WebSettings webSettings = form_btn_insurance_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //设置支持多窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        Bundle formParams = getIntent().getExtras().getBundle("formParams");
        if (formParams != null) {
            // A "position" value of true shows the help icon and uses page "52302"; false or
            // missing hides it and uses "52301". Without formParams the view stays as found and
            // nothing is loaded here.
            boolean splashLead = formParams.getBoolean("position");
            if (splashLead) {
                explain.setVisibility(View.VISIBLE);
                //有说明图标的地址
                form_btn_insurance_webview = WebConnector.getInstance().getWebView(
                        form_btn_insurance_webview, "52302", this);
            } else {
                explain.setVisibility(View.GONE);
                //无说明图的地址
                form_btn_insurance_webview = WebConnector.getInstance().getWebView(
                        form_btn_insurance_webview, "52301", this);
            }
        }

        // The service key for id "04104" is captured for the page-finished check below.
        final String serviceKey = GbmoInterface.getSreviceKey("04104");
        // When WebConnector returns null, the field is reset to the layout view and hidden, and no
        // client is installed.
        if (form_btn_insurance_webview == null) {
            form_btn_insurance_webview = findViewById(R.id.form_btn_insurance_webview);
            form_btn_insurance_webview.setVisibility(View.GONE);
        } else {
            form_btn_insurance_webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(final WebView view, final String url) {
                    // The help icon is shown only when the finished URL contains both "http" and
                    // the service key. This overrides the choice made from "position": a URL
                    // without the key hides the icon even in the "52302" case.
                    if (url != null && url.contains("http")
                            && url.contains(serviceKey)) {
                        //有说明图
                        explain.setVisibility(View.VISIBLE);
                    } else {
                        //无说明图
                        explain.setVisibility(View.GONE);
                    }
                }
                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {
                    // A load error hides the whole WebView.
                    form_btn_insurance_webview.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 初始控制
     */
    @Override
    protected void resetControls() {
        super.resetControls();
        page_back = findViewById(R.id.page_back);
        explain = findViewById(R.id.explain);
        form_btn_insurance_webview = findViewById(R.id.form_btn_insurance_webview);
        page_back.setOnClickListener(this);
        explain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base onClick is not called, so only the help and back icons react.
        if (v.getId() == R.id.explain) {
            FormItem formItem = new FormItem("insurance_point_help_key");
            gotoNextForm(formItem);
        } else if (v.getId() == R.id.page_back) {
            finish();
        }
    }
}
