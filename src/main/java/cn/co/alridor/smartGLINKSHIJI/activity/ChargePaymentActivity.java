/*
 * Shows a charging session's payment page in an embedded WebView. onCreate reads stationId and
 * startChargeSeq from the formParams bundle and calls queryToken. queryToken sends an E8036
 * request, and its main-thread handler maps the XML reply into GetPayTokenBean and loads
 * payment_url with the token in a Payment-Token header. The URL and token stay in fields, so
 * onResume can wipe cookies, web storage and cache and reload the same page with the same header.
 * The WebViewClient intercepts URLs to close the page, open the appraisal form or hand payment
 * schemes to installed apps, and onActivityResult passes a successful appraisal back to the
 * caller.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.GetPayTokenBean;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChargePaymentActivity extends BaseFormActivity {

    private WebView mWebview;
    private PackageManager packageManager;
    /**
     * Starts empty and is replaced by payment_url from the token reply; onResume reuses it for
     * every reload.
     */
    private String baseUrl = "";
    private String startChargeSeq;
    private String stationId;

    /**
     * Set only in the queryToken handler; onResume checks it for null and empty before reloading.
     */
    private String payToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup runs only on a fresh start; when the activity is recreated with saved state,
        // neither the WebView nor the token request is set up here.
        if (savedInstanceState == null) {
            initWebView();
            packageManager = this.getPackageManager();
            Bundle extras = getIntent().getExtras();
            Bundle formBundle = extras.getBundle("formParams");

            // Without a formParams bundle no token is requested, so nothing is ever loaded into
            // the page.
            if (formBundle != null) {
                stationId = formBundle.getString("stationId");
                startChargeSeq = formBundle.getString("startChargeSeq");
                queryToken(startChargeSeq);
            }
        }
    }

    private void initWebView() {

        // Session and persistent cookies are both cleared and flushed, and web storage is deleted,
        // so the payment page starts with no state left from an earlier session.
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookie();
        cookieManager.flush();
        //删除缓存
        WebStorage webStorage = WebStorage.getInstance();
        webStorage.deleteAllData();

        mWebview = (WebView) findViewById(R.id.paymentView);
        mWebview.clearCache(true);

        mWebview.getSettings().setSupportZoom(true);
        mWebview.getSettings().setBuiltInZoomControls(true);
        // Wide viewport together with overview mode shows the page zoomed out to fit the screen
        // width.
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebview.getSettings().setLoadWithOverviewMode(true);

        mWebview.getSettings().setJavaScriptEnabled(true);
        // 开启DOM storage API 功能
        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.getSettings().setDisplayZoomControls(false);
        mWebview.getSettings().setAllowContentAccess(true);
        mWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        //设置可以访问文件
        mWebview.getSettings().setAllowFileAccess(true);

        mWebview.setWebViewClient(new WebViewClient() {
            //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();

                // finish() does not return from this method, so the same URL still goes through
                // the checks below.
                if (url.contains("goBack")) {
                    finish();
                }
                //反馈页面
                if (url.contains("goComment")) {
                    // Opens the charging_appraise form with the current station and sequence; its
                    // result comes back through onActivityResult.
                    FormItem formItem = new FormItem("charging_appraise");
                    Bundle formBundle = prepareNextFormParams(formItem);
                    formBundle.putBoolean("goComment", true);
                    formBundle.putString("fromWhere", "0");
                    formBundle.putString("stationId", stationId);
                    formBundle.putString("startChargeSeq", startChargeSeq);
                    ActivityFactory.getInstance().gotoNextForm(ChargePaymentActivity.this, formBundle, true, false);
                }
                //如果已安装支付宝客户端则使用客户端
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    if (isAliPayInstalled()) {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    }
                }
                //如果已安装微信客户端则使用客户端
                if (url.startsWith("weixin://wap/pay?")) {
                    if (isWeixinAvilible()) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        String url_mweb = url;
                        intent.setData(Uri.parse(url_mweb));
                        startActivity(intent);
                    }
                    return true;
                }
                // Pages on this host load in the WebView only when that package is installed;
                // otherwise a dialog is shown and the load is blocked.
                if (url.startsWith("https://wx.tenpay.com")) {
                    if (!isWeixinAvilible()) {
                        DialogHint.showEConnectMessageDialog(ChargePaymentActivity.this, null, "未检测到微信客户端。");
                        return true;
                    }
                }
                // If an app could handle this URL it was already started above; returning true
                // keeps the WebView from loading the custom scheme itself.
                if (url.startsWith("alipays://platformapi/startApp")) {
                    return true;
                }

                // Every other URL falls back to the default, which lets the WebView load it in
                // place.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so a page with a bad TLS certificate is
                // not shown.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }
        });

        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning false leaves the alert to the WebView's default handling.
                return false;
            }
        });

        mWebview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back first steps through WebView history. Only when there is no history does the
                // key pass on, so the activity handles it itself.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
                    mWebview.goBack();// 返回前一个页面
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Requests the payment token for one charging sequence. The body is the SEQ string followed by
     * a DATA tag that wraps a STARTCHARGESEQ tag, sent as task E8036. The reply is handled on the
     * main looper, where the WebView may be touched.
     */
    private void queryToken(String startChargeSeq) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Any message other than TASK_OK is ignored, which leaves the page blank.
                if (msg.what == AsyncTaskManager.TASK_OK) {

                    String result = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                    // Any result code other than the literal 0E8000 shows the error dialog, and
                    // confirming it closes the activity.
                    if (!result.equals("0E8000")) {
                        //通信错误处理
                        DialogHint.showEConnectMessageDialog(ChargePaymentActivity.this, new DialogHint.EConnectOnClickListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }

                            @Override
                            public void onCancel() {

                            }
                        }, result, "请求发送失败。请稍后重试。§确定");
                        return;
                    }
                    //解析xml成json
                    XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj).forceList("").build();

                    //解析json成EMLBean

                    EmlBean eml = new Gson().fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                    // Any mapping exception leaves getPayTokenBean null, so nothing loads and an
                    // error is shown.
                    GetPayTokenBean getPayTokenBean = null;
                    try {
                        getPayTokenBean = new Gson().fromJson(new Gson().toJson(eml.getSPML().getEML()), GetPayTokenBean.class);
                    } catch (Exception e) {
                        DialogHint.showEConnectMessageDialog(ChargePaymentActivity.this, null, "请求发送失败。请稍后重试。");
                    }

                    if (getPayTokenBean != null) {

                        getPayTokenBean.setCode(result);

                        baseUrl = getPayTokenBean.getPayment_url();

                        GetPayTokenBean.Data data = getPayTokenBean.getData();
                        // The page loads only when both data and its payToken are present;
                        // otherwise nothing is loaded and no message is shown.
                        if (data != null && data.getPayToken() != null) {

                            Map<String, String> extraHeaders = new HashMap<>();

                            payToken = data.getPayToken();
                            extraHeaders.put("Payment-Token", payToken);

                            // The header is sent with this request only; navigations the page
                            // makes later do not get it from this call.
                            mWebview.loadUrl(baseUrl, extraHeaders);
                        }
                    }
                }
            }
        };

        String seq = ChargingPileConnector.getInstance().addSEQ();
        String startChargeSeqTag = ChargingPileConnector.getInstance().addTag("STARTCHARGESEQ", startChargeSeq);
        String dataTag = ChargingPileConnector.getInstance().addTag("DATA", startChargeSeqTag);
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E8036", handler, true);
        asyncTaskManager.execute(seq + dataTag);

    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload happens only while AppMain.getGBookUser() returns a user and a token has
        // already been received.
        if (AppMain.getGBookUser() != null) {
            if (payToken != null && !payToken.equals("")) {

                // This repeats initWebView's cleanup, so each resume, for example after returning
                // from a payment app, loads baseUrl afresh with the stored token.
                CookieSyncManager.createInstance(getApplicationContext());
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeSessionCookies(null);
                cookieManager.removeAllCookie();
                cookieManager.flush();

                //删除所有缓存
                WebStorage webStorage = WebStorage.getInstance();
                webStorage.deleteAllData();
                mWebview.clearCache(true);

                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Payment-Token", payToken);
                mWebview.loadUrl(baseUrl, extraHeaders);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 with appraise equal to success is passed on with the same intent and this
        // page closes; any other result keeps the payment page open.
        if (resultCode == 1) {
            if (data.getStringExtra("appraise").equals("success")) {
                setResult(1, data);
                finish();
            }
        }
    }

    //判断是否安装应用  安装则返回true
    private boolean isWeixinAvilible() {
        // Scans every installed package for com.tencent.mm and returns false if the list is null
        // or the package is absent.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES);//获取系统中所有安装的应用
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;//获取应用包名
                if ("com.tencent.mm".equals(pn)) {//com.tencent.mm是微信的包名
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isAliPayInstalled() {
        // Looks for any activity that can view this scheme URL rather than for a package name; a
        // null ComponentName means nothing can handle it.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        return componentName != null;
    }

}
