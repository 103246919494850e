/*
 * Shows a message page in a WebView whose address comes from the MESSAGE_URL intent extra, and
 * exposes this activity to the page's script under the name "android". The page calls
 * jsCallBrowser with a URL, which is checked before openBrowser shows a leave-the-app prompt and,
 * once confirmed, launches an external viewer. The outcome travels back through the
 * OpenBrowserResult callback to callBackJS, which posts a JSON status string to the page's calljs
 * function on the main thread.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityTouristMsgcontentBinding;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.TouristMsgContentModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;

import java.net.URL;

public class TouristMsgContentActivity extends MvBaseActivity<TouristMsgContentModel, ActivityTouristMsgcontentBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void afterCreate() {
        // The cache is cleared and then disabled, so each visit fetches the message page fresh
        // from the network.
        viewDataBind.webTourist.clearCache(true);
        viewDataBind.webTourist.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        viewDataBind.webTourist.getSettings().setJavaScriptEnabled(true);
        viewDataBind.webTourist.getSettings().setDomStorageEnabled(true);
        // Compatibility mode lets a secure page load some insecure sub-resources instead of
        // blocking all of them.
        viewDataBind.webTourist.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        viewDataBind.webTourist.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                super.shouldOverrideUrlLoading(view, request);
                // Returning false lets the WebView itself load each link the page follows, rather
                // than handing the link to another app.
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the main document, whose request URL equals the WebView's
                // current URL, hides the WebView; failed sub-resources such as images leave it
                // visible.
                if (null != request.getUrl()) {
                    if (null != view.getUrl() && request.getUrl().toString().equals(view.getUrl())) {
                        view.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // Each @JavascriptInterface method of this activity becomes callable from page script as
        // android.<method>; here that is jsCallBrowser.
        viewDataBind.webTourist.addJavascriptInterface(this, "android");
        viewDataBind.webTourist.setWebChromeClient(new WebChromeClient());
        viewDataBind.imgTouristBack.setOnClickListener(v -> finish());
        Intent intent = this.getIntent();
        // The dialog branch runs only when there is no intent at all; an intent that lacks
        // MESSAGE_URL still takes the loading path.
        if (intent != null) {
            String messageUrl = intent.getStringExtra("MESSAGE_URL");
            viewDataBind.webTourist.loadUrl(MvUtils.nullSafe(messageUrl));
        } else {
            DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default),
                    "OK", 0, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            finish();
                        }
                    });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tourist_msgcontent;
    }

    /**
     * Methods called from page script run on a WebView background thread, and evaluateJavascript
     * must run on the UI thread, so the call is posted to the main looper.
     */
    public void callBackJS(String info) {
        try {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // info becomes a single-quoted argument: for info {"code":"10000"} the script
                    // is javascript:calljs('{"code":"10000"}').
                    String format = String.format("javascript:calljs(%s)", "'" + info + "'");
                    viewDataBind.webTourist.evaluateJavascript(format, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            //此处为 js 返回的结果
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //这个是JS调用安卓中的函数
    @JavascriptInterface
    public boolean jsCallBrowser(String strURL) {

        try {
            // Null or empty input is reported with code 10001 and never reaches openBrowser.
            if (strURL == null || strURL.length() < 1) {
                callBackJS("{\"code\":\"10001\",\"msg\":\"URL为空\"}");
                return false;
            }
            try {
                // Building a java.net.URL only checks the syntax and a known protocol, without
                // contacting any server. A string such as "abc", which has no scheme, throws here
                // and is reported as 10001.
                new URL(strURL);
            } catch (Exception e) {
                callBackJS("{\"code\":\"10001\",\"msg\":\"URL异常\"}");
                return false;
            }
            Uri uri = Uri.parse(strURL);
            if (uri == null) {
                callBackJS("{\"code\":\"10001\",\"msg\":\"URL异常\"}");
                return false;
            }

            // openBrowser returns as soon as the prompt is shown, and the status is reported later
            // from the dialog callback. For that reason jsCallBrowser's return value carries no
            // status and is false on every path; the page must read the calljs callback instead.
            this.openBrowser(uri, new OpenBrowserResult() {
                @Override
                public void res(boolean b) {
                    if (b) {
                        callBackJS("{\"code\":\"10000\",\"msg\":\"成功\"}");
                    } else {
                        callBackJS("{\"code\":\"10001\",\"msg\":\"浏览器打开失败\"}");
                    }
                }
            });
        } catch (Exception e) {
            callBackJS("{\"code\":\"10001\",\"msg\":\"浏览器打开失败\"}");
        }
        return false;
    }

    /**
     * The prompt's OK handler first tries a plain ACTION_VIEW launch. If that throws, it checks
     * resolveActivity; when that finds nothing on Android 11 (R) or later, the launch is attempted
     * once more, because package visibility can hide installed viewers from resolveActivity. Only
     * a second failure, or no handler on older versions, reports false.
     */
    private boolean openBrowser(Uri uri, OpenBrowserResult result) {

        //显示跳转式的提示信息
        ShiJiUtils.showTipsDialogLeaveToDo(TouristMsgContentActivity.this,
                ShiJiUtils.TargetApp.Browser, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        try {
                            //第一种判断方式
                            TouristMsgContentActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            result.res(true);
                        } catch (Exception ex) {
                            Intent it = new Intent();
                            it.setAction(Intent.ACTION_VIEW);
                            it.setData(uri);
                            android.content.ComponentName resolveActivity = it.resolveActivity(TouristMsgContentActivity.this.getPackageManager());
                            if (resolveActivity != null) {
                                //通过判断解决因使用异常造成的闪退问题
                                TouristMsgContentActivity.this.startActivity(it);
                                result.res(true);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                //进行适配
                                try {
                                    TouristMsgContentActivity.this.startActivity(it);
                                    result.res(true);
                                } catch (Exception e) {
                                    result.res(false);
                                }
                            } else {
                                result.res(false);
                            }
                        }
                    }
                });

        // The boolean return is a constant; callers receive the real outcome only through result.
        return false;
    }

    /**
     * The handler passed to DialogFactory.show finishes this activity on any message it receives,
     * whatever the message holds.
     */
    private void handleError(int returnCode) {
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                finish();
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, returnCode, handler);
    }

    /**
     * Receives true once a viewer activity has been started, and false when none could be
     * launched.
     */
    interface OpenBrowserResult {
        void res(boolean res);
    }
}
