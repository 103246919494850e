/*
 * Opens a page address and title passed in by the launching form inside a WebView, with a back
 * icon. resetControls finds the title, WebView and back icon. onCreate then configures the
 * WebView, sets the title from "place", loads "url", and installs a client that keeps links in the
 * same view and hides the view on errors.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;

public class GBookIntegralTwoActivity extends BaseFormActivity {
    private ImageView page_back;
    private TextView page_title;
    private WebView form_btn_insurance_webviews;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // Relies on resetControls having assigned the WebView before this line runs.
        WebSettings webSettings = form_btn_insurance_webviews.getSettings();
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
        // Without formParams, no title is set and nothing is loaded, but the client below is still
        // installed.
        if (formParams != null) {
            String place = formParams.getString("place");//标题栏
            page_title.setText(""+place);

            String url = formParams.getString("url");//网址
            form_btn_insurance_webviews.loadUrl(url);

        }

        form_btn_insurance_webviews.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Link requests reload in this same view, and returning true keeps other apps from
                // handling them.
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Any reported load error hides the WebView.
                form_btn_insurance_webviews.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 初始控制
     */
    @Override
    protected void resetControls() {
        super.resetControls();
        page_back = findViewById(R.id.page_back);
        page_title = findViewById(R.id.page_title);
        form_btn_insurance_webviews = findViewById(R.id.form_btn_insurance_webviews);
        page_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon reacts, and the base onClick is not called.
        if (v.getId() == R.id.page_back) {
            finish();
        }
    }
}
