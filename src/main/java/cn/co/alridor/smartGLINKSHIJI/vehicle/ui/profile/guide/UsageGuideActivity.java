/*
 * Shows a web page in a WebView. The content comes from intent extras: an HTML description fetched
 * by UsageGuideViewModel, a service URL filled with the signed-in user's vehicle data, or a direct
 * purchase URL. initView configures the WebView and its clients, and it must run before initData
 * starts any load. The custom WebViewClient keeps ordinary links inside the WebView and hands
 * payment-app URLs to external apps. Back presses step back through the WebView history before the
 * activity finishes with RESULT_OK.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.guide;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityUsageGuideBinding;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseActivity;

import java.util.Date;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

public class UsageGuideActivity extends BaseActivity<ActivityUsageGuideBinding, UsageGuideViewModel> implements View.OnClickListener {

    /**
     * Set in initView and read by the URL client, the download listener and isWeixinAvilible, so
     * none of these may run before initView.
     */
    private PackageManager packageManager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_usage_guide;
    }

    @Override
    protected void initView() {
        packageManager = getPackageManager();

        WebSettings mWebSettings = mDataBinding.webView.getSettings();
        mDataBinding.webView.setWebViewClient(new WebViewClient());  // 需要覆盖WebViewClient，阻止webView中跳转系统的默认浏览器

        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setDefaultTextEncodingName("utf-8");

        // 设置可以支持缩放
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebSettings.setJavaScriptEnabled(true);

        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setUseWideViewPort(false);
        mWebSettings.setLoadWithOverviewMode(false);

        //在app里面打开链接
        mDataBinding.webView.setWebViewClient(new WebViewClient() {
            // Routes every link the page navigates to; returning true means the WebView does not
            // load the URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // finish() does not end this method, so a URL containing goBack still passes
                // through the routing below.
                if (url.contains("goBack")) {
                    finish();
                }
                // Payment-app schemes are opened by an external activity; true is returned even
                // when none is found, so the WebView never tries to load them.
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                        // The install toast is skipped for URLs with this prefix; any other
                        // exception from startActivity is only printed.
                        if (!url.startsWith("alipay://alipayclient")) {
                            Toast.makeText(UsageGuideActivity.this, "请安装支付宝", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;

                } else if (url.startsWith("weixin://wap/pay?")) {

                    // If the app is not installed the URL is silently dropped, because true is
                    // still returned.
                    if (isWeixinAvilible()) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }

                    return true;

                } else {
                    // Only this host falls through to the default handling, and only when the app
                    // is installed; otherwise a dialog is shown.
                    if (url.startsWith("https://wx.tenpay.com")) {
                        if (!isWeixinAvilible()) {
                            DialogHint.showEConnectMessageDialog(UsageGuideActivity.this, null, "未检测到微信客户端。");
                            return true;
                        }
                    } else {
                        // Any other URL, for example an ordinary https link on the guide page, is
                        // loaded into this same WebView instead of an outside browser.
                        view.loadUrl(url);
                        return true;
                    }
                }
                // Reached only for the host above with the app present; the default returns false,
                // so the WebView loads the URL itself.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

        });

        //弹框处理
        mDataBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return false;
            }
        });

        //支持返回上一个页面
        mDataBinding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes the back key while the WebView has history; otherwise false lets the
                // key reach the activity's onKeyDown, which finishes.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && mDataBinding.webView.canGoBack()) {
                        mDataBinding.webView.goBack();
                        return true;
                    }

                }
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        // Screen tracking runs only when AppMain.onOff is exactly "1".
        if (AppMain.onOff.equals("1")) {
            TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/wodeyundanganshouyeshiyongzhinan")).title("wodeyundanganshouyeshiyongzhinan").dimension(1, "wodeyundanganshouyeshiyongzhinan").with(getTracker());
        }
        Intent intent = getIntent();
        String titleName = intent.getStringExtra("titleName");
        mDataBinding.titleBar.tvTitle.setText(titleName);
        String filename = intent.getStringExtra("FILE_NAME");
        // A null or empty file name skips the request. The observer ignores null beans, which the
        // view model posts on HTTP errors and failures.
        if (filename != null && !"".equals(filename)) {
            mViewModel.requestExplainInfo(filename);
            mViewModel.getExplainInfoData().observe(this, bean -> {
                if (bean != null) {
                    // The decoded description is loaded as HTML with a null base URL, so relative
                    // links in it have no base to resolve against.
                    String description = Utility.decode(bean.getDescription());
                    mDataBinding.webView.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
                }
            });
        }
        // If more than one of the three extras is set, each branch issues its own load into the
        // same WebView.
        String serviceKey = intent.getStringExtra("serviceKey");
        if (serviceKey != null && !"".equals(serviceKey)) {
            String url = GbmoInterface.getServiceUrl(serviceKey);
            if (url != null) {
                // Milliseconds since the epoch; for example, t=$timestamp$ becomes t followed by
                // the current millisecond count.
                long Long = new Date().getTime();
                // String.replace swaps every occurrence, and a placeholder missing from the
                // template is left alone. A null user field makes replace throw
                // NullPointerException.
                String replace = url.replace("$vin$", AppMain.getGBookUser().getVIN())
                        .replace("$timestamp$", "" + Long)
                        .replace("$ownersId$", AppMain.getGBookUser().getCardId())
                        .replace("$carFrameDvs$", AppMain.getGBookUser().getFrameDivision())
                        .replace("$carFrameNo$", AppMain.getGBookUser().getFrameNo());
                mDataBinding.webView.loadUrl(replace);
                // Download links are handed to an outside browsable activity after the user
                // confirms in a dialog.
                mDataBinding.webView.setDownloadListener(new DownloadListener() {
                    @Override
                    public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                        Uri uri = Uri.parse(downloadUrl);
                        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // A null result from resolveActivity means no app can view the link, so a
                        // toast is shown instead of the dialog.
                        if (intent.resolveActivity(packageManager) != null) {
                            ShiJiUtils.showTipsDialogLeaveToDo(UsageGuideActivity.this, ShiJiUtils.TargetApp.Browser, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    startActivity(intent);
                                }
                            });
                        } else {
                            Toast.makeText(UsageGuideActivity.this, "未找到浏览器", Toast.LENGTH_SHORT).show();
                        }
                        // Runs right after the dialog or toast appears, without waiting for the
                        // user, and reloads the filled service URL.
                        mDataBinding.webView.loadUrl(replace);
                    }
                });
            }
        }
        String purchaseUrl = intent.getStringExtra("packagePurchaseUrl");
        if (purchaseUrl != null && !"".equals(purchaseUrl)) {
            mDataBinding.webView.loadUrl(purchaseUrl);

        }

    }


    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(UsageGuideViewModel.class);
    }


    @Override
    protected void bindViewModel() {
        // The title bar binding gets this activity as its click listener; onClick acts only on the
        // rel_left id.
        mDataBinding.titleBar.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // A click is handled only when Utils.isFastClick returns true.
        if (!Utils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rel_left: {
                // Both this button and the activity's back key return RESULT_OK, so the caller
                // sees the same result either way.
                setResult(RESULT_OK);
                finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reached for back only when the WebView's key listener did not consume the key, for
        // example when the WebView has no history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    // 判断手机是否安装了微信
    private boolean isWeixinAvilible() {
        // Scans every installed package for an exact name match; a null list counts as not
        // installed.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(1);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if ("com.tencent.mm".equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }

    // 判断手机是否安装了支付宝
    private boolean isAliPayInstalled() {
        // Checks installation by whether any activity resolves this scheme URL rather than by
        // package name.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent
                .resolveActivity(getPackageManager());
        return componentName != null;
    }
}
