/*
 * Hosts a WebView for the SDS pages. The URL, an Authorization value, a title and a flag are
 * handed over once through the SPUtils store "sp_save_name_sds_h5", and each key is removed after
 * reading. The WebView is built in code and swapped with a no-network layout after an asynchronous
 * connectivity check, which also serves the refresh icon. Pages load with an Authorization header.
 * Links stay inside the view for http and https only, and Back walks the page history before
 * closing. The question icon opens the FAQ screen for the travel-history or behavior-statistics
 * type, chosen by the flag.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

public class GBookSDSActivity extends BaseFormActivity {

    WebView mWebview;
    LinearLayout layout;
    public TextView tvTitle;
    ImageView ivBack;
    ImageView ivQuestion;
    private ConstraintLayout layoutSdsNoNetWork;
    private String domSource;
    private String auth;
    private String flg;

    /**
     * Reads each one-shot value and removes its key, so a second call gets only the defaults.
     * Newlines are stripped from the title, so "Travel\nHistory" becomes "TravelHistory". The URL
     * falls back to formParams "URL" and the flag to "TRAVEL_HISTORY_URL".
     */
    private String getUrlData() {
        getIntent();
        SPUtils instance = SPUtils.getInstance("sp_save_name_sds_h5");
        String title = instance.getString("sp_key_sds_title", "");
        instance.remove("sp_key_sds_title");

        if (!title.isEmpty()) {
            tvTitle.setText(title.replace("\n", ""));
        }

        // This local shadows the field; the field is assigned from the return value at the end of
        // onCreate.
        String domSource = instance.getString("sp_key_sds_dom", formParams.getString("URL", ""));
        instance.remove("sp_key_sds_dom");
        auth = instance.getString("sp_key_sds_auth", "");
        instance.remove("sp_key_sds_auth");
        flg = instance.getString("sp_key_sds_flag", "TRAVEL_HISTORY_URL");
        instance.remove("sp_key_sds_flag");
        return domSource;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // When the activity is recreated from saved state, onCreate stops after the base call, so
        // none of the views, listeners or the WebView below are set up.
        if (savedInstanceState != null) {
            return;
        }
        layout = findViewById(R.id.linearLayout_SDS);
        tvTitle = findViewById(R.id.tv_title);

        ivBack = findViewById(R.id.back);
        ivQuestion = findViewById(R.id.iv_question);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        ivQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact flag "TRAVEL_HISTORY_URL" selects TRAVEL_HISTORY; any other value
                // selects BEHAVIOR_STATISTICS.
                UsualQuestionsActivity.SDSType sdsType = "TRAVEL_HISTORY_URL".equals(flg) ?
                        UsualQuestionsActivity.SDSType.TRAVEL_HISTORY : UsualQuestionsActivity.SDSType.BEHAVIOR_STATISTICS;
                UsualQuestionsActivity.into(GBookSDSActivity.this,sdsType);
            }
        });

        mWebview = new WebView(GBookSDSActivity.this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mWebview.setLayoutParams(params);

        // Inflated with attachToRoot false, so the offline layout is added only when the check
        // finds no network.
        layoutSdsNoNetWork = (ConstraintLayout) LayoutInflater.from(GBookSDSActivity.this).inflate(R.layout.layout_sds_no_network, layout, false);
        ImageView ivSdsRefresh = layoutSdsNoNetWork.findViewById(R.id.iv_sds_refresh);
        ivSdsRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPagePartAfterCheckNet();
            }
        });
        // The check completes asynchronously, and its callback reads domSource and auth when it
        // runs; both are set by getUrlData at the end of onCreate.
        addPagePartAfterCheckNet();


        // Registered as "java_obj", the name the script injected in onPageFinished calls.
        mWebview.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");

        //不使用缓存
        mWebview.clearCache(true);
//	  设置不用系统显示放大缩小工具,true使用
        mWebview.getSettings().setSupportZoom(false);
        //设置自适应屏幕，两者合用 true使用
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setDomStorageEnabled(true);
        //不显示缩放控件
        mWebview.getSettings().setDisplayZoomControls(false);
        mWebview.getSettings().setAllowContentAccess(true);
        mWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebview.getSettings().setAllowFileAccess(true);

        mWebview.setWebViewClient(new MyWebViewClient());
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page title is used only if the title view is still empty and the title is not
                // "about:blank", so a title handed over in preferences takes priority.
                if ("".contentEquals(tvTitle.getText()) || tvTitle.getText() == null) {
                    if(title!=null&&!("about:blank".equals(title))){
                        tvTitle.setText(title);
                    }
                }

            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning false leaves JavaScript alerts to the WebView's default handling.
                return false;
            }
        });

        domSource = getUrlData();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // Back acts only when the WebView exists and the container holds at least two children;
        // otherwise the press is ignored. It goes back in page history first and finishes only
        // when there is none.
        if (null != mWebview && layout.getChildCount() >= 2) {

            if (mWebview.canGoBack()) {
                mWebview.goBack();
            } else {
                finish();
            }
        }
    }

    private void addPagePartAfterCheckNet() {
        NetworkUtils.isAvailableAsync(new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean data) {
                // The page loads only if both the async availability check and isConnected agree.
                // The indexOfChild guards keep each view from being added twice, and the URL is
                // reloaded on every successful check.
                if (data && NetworkUtils.isConnected()) {
                    layout.removeView(layoutSdsNoNetWork);
                    if (layout.indexOfChild(mWebview) == -1) {
                        layout.addView(mWebview);
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("Authorization", auth);
                    map.put("content-type", "application/json");
                    mWebview.loadUrl(domSource, map);
                } else {
                    layout.removeView(mWebview);
                    if (layout.indexOfChild(layoutSdsNoNetWork) == -1) {
                        layout.addView(layoutSdsNoNetWork);
                    }
                }
            }
        });
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String url = uri.toString();
            // http and https URLs are loaded into the same WebView and the method returns false.
            // Any other scheme returns true and is not loaded.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                WebView webView = view;
                webView.loadUrl(uri.toString());
            } else {
                // http/https以外は読み込まない
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //注意调用的JS方法名要对应上
            //调用本地JS方法
            view.loadUrl("javascript:window.java_obj.showDescription(document.querySelector('meta[name=\"description\"]').getAttribute('content'));");
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Any reported load error replaces the WebView with the offline layout, where the
            // refresh icon retries the check.
            layout.removeView(mWebview);
            if (layout.indexOfChild(layoutSdsNoNetWork) == -1) {
                layout.addView(layoutSdsNoNetWork);
            }
        }

    }

    /* 与js 交互时用到的方法，在js 里直接调用的 */
    public final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showDescription(String str) {

        }

        @JavascriptInterface
        public void getDivContent(String htmlStr) {

        }
    }

    @Override
    public void onDestroy() {

        if (null != mWebview) {
            // Teardown blanks the page, detaches both clients, clears history and removes the
            // views before destroy; the base onDestroy runs last.
            mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebview.setWebChromeClient(null);
            mWebview.setWebViewClient(null);
            mWebview.clearHistory();
            layout.removeAllViews();
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }
}
