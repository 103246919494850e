/*
 * Hosts a payment web page in a WebView and hands payment-app links to other apps. afterCreate
 * reads the page URL, origin, notice type and contract bean from the launching Intent and styles
 * the title bar. initWebView then wipes cookies, web storage and cache, configures the WebView and
 * loads the page. Its WebViewClient keeps ordinary links inside the view, sends alipay and weixin
 * pay URLs out as VIEW intents, and blanks the page when the main document fails. The back image
 * and the hardware back key share nearly the same exit routing: "menulist" callers are forwarded
 * to one of two forms with the bean attached, while others leave directly or after a confirm
 * dialog.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityWebPayBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.WebPayModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.JsInterface;

import java.util.HashMap;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

/**
 * Relies on the MvBaseActivity overrides getLayoutId and afterCreate for layout and setup;
 * viewDataBind exposes the views of activity_web_pay.
 */
public class WebPayActivity extends MvBaseActivity<WebPayModel, ActivityWebPayBinding> implements View.OnClickListener {

    /**
     * Each is read once from Intent extras in afterCreate; fromWhere and payNoticeType later
     * decide where back navigation goes.
     */
    private String url,fromWhere,payNoticeType;
    /**
     * Cached in afterCreate and read by isWeixinAvilible and the download listener, so neither
     * works before afterCreate has run.
     */
    private PackageManager packageManager;
    /**
     * Contract bean passed in by the caller; when it is null, the next form's Bundle is sent
     * without it.
     */
    private Gbook17ContractBean msgBean;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_webpay_back:
                // Analytics are sent only when AppMain.onOff is "1"; equals is called on onOff, so
                // it must be non-null.
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track()
                            .screen(AppMain.getPiwikPath("/19dcm/kejinfanhui"))
                            .title("kejinfanhui")
                            .dimension(2, "kejinfanhui")
                            .with(
                                    getTracker());
                }
                // Example: fromWhere "menulist" with payNoticeType "dk" skips the forwarding and
                // takes the else branch, unlike onKeyDown, which ignores payNoticeType.
                if("menulist".equals(fromWhere) && !"dk".equals(payNoticeType) ){
                    GBookUser gBookUser = AppMain.getGBookUser();
                    // Users with dcm type "1" or "2" whose model year passes
                    // ConversionTools.compareResult go to intelligent_internet_account with
                    // formGbookContinued set; everyone else, a null user included, goes to
                    // setting-customer-info.
                    if("menulist".equals(fromWhere) && gBookUser != null && ("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType())) && ConversionTools.compareResult(gBookUser.getDcmModelYear()) ){
                        FormItem item = new FormItem("intelligent_internet_account");
                        Bundle context = ActivityFactory.getInstance().prepareNextFormParams(item);
                        if (msgBean != null) {
                            context.putSerializable("Gbook17ContractBean", msgBean);
                        }
                        context.putBoolean("formGbookContinued", true);
                        ActivityFactory.getInstance().gotoNextForm(this, context);
                        // finish runs after gotoNextForm, so this page leaves the back stack and
                        // back from the next form does not return here.
                        finish();
                    }else {
                        FormItem item = new FormItem("setting-customer-info");
                        Bundle context = ActivityFactory.getInstance().prepareNextFormParams(item);
                        if (msgBean != null) {
                            context.putSerializable("Gbook17ContractBean", msgBean);
                        }
                        ActivityFactory.getInstance().gotoNextForm(this, context);
                        finish();
                    }
            }else{
                    // Only the apply-service title asks for confirmation, and the activity stays
                    // open until OK is pressed; any other title closes at once.
                    if ("申请车联网服务".equals(getIntent().getStringExtra("payTitle"))) {
                        DialogHint.showCustomService(WebPayActivity.this, "您是否退出申请流程？", 0, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                finish();
                            }
                        });
                    } else {
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same routing as onClick, except that a "menulist" caller is forwarded whatever
        // payNoticeType holds.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track()
                        .screen(AppMain.getPiwikPath("/19dcm/kejinfanhui"))
                        .title("kejinfanhui")
                        .dimension(2, "kejinfanhui")
                        .with(
                                getTracker());
            }
            if("menulist".equals(fromWhere)) {
                GBookUser gBookUser = AppMain.getGBookUser();
                if("menulist".equals(fromWhere) && gBookUser != null && ("1".equals(gBookUser.getDcmType()) ||  "2".equals(gBookUser.getDcmType())) && ConversionTools.compareResult(gBookUser.getDcmModelYear())){
                    FormItem item = new FormItem("intelligent_internet_account");
                    Bundle context = ActivityFactory.getInstance().prepareNextFormParams(item);
                    if (msgBean != null) {
                        context.putSerializable("Gbook17ContractBean", msgBean);
                    }
                    context.putBoolean("formGbookContinued", true);
                    ActivityFactory.getInstance().gotoNextForm(this, context);
                    finish();
                }else {
                    FormItem item = new FormItem("setting-customer-info");
                    Bundle context = ActivityFactory.getInstance().prepareNextFormParams(item);
                    if (msgBean != null) {
                        context.putSerializable("Gbook17ContractBean", msgBean);
                    }
                    ActivityFactory.getInstance().gotoNextForm(this, context);
                    finish();
                }

            }else {
                if ("申请车联网服务".equals(getIntent().getStringExtra("payTitle"))) {
                    DialogHint.showCustomService(WebPayActivity.this, "您是否退出申请流程？", 0, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }
            // For the back key, super.onKeyDown is never reached; false is returned after the
            // routing above.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_pay;
    }

    @Override
    protected void afterCreate() {
        viewDataBind.setOnClickListener(this);
        packageManager = getPackageManager();
        // A missing extra gives null here; url is passed through MvUtils.nullSafe before it is
        // loaded.
        url = getIntent().getStringExtra("newPayUrl");
        fromWhere = getIntent().getStringExtra("fromwhere");
        msgBean = (Gbook17ContractBean) getIntent().getSerializableExtra("Gbook17ContractBean");
        payNoticeType = getIntent().getStringExtra("payNoticeType");
        String payTitle = getIntent().getStringExtra("payTitle");
        // A null or empty title leaves the layout's own icon, colours and title text.
        if (payTitle != null && !"".equals(payTitle)) {
            if (payTitle.equals("申请车联网服务")) {
                viewDataBind.imgWebpayBack.setImageResource(R.drawable.title_back_close);
                viewDataBind.relativeTitle.setBackgroundColor(getResources().getColor(R.color.white));
                viewDataBind.textPayTitle.setTextColor(getResources().getColor(R.color.black));
            } else {
                viewDataBind.imgWebpayBack.setImageResource(R.drawable.title_arrow_left);
                viewDataBind.relativeTitle.setBackgroundColor(Color.parseColor("#222222"));
                viewDataBind.textPayTitle.setTextColor(getResources().getColor(R.color.white));
            }
            viewDataBind.textPayTitle.setText(payTitle);
        }
        // Must run before initWebView, whose last step loads url.
        url = MvUtils.nullSafe(url);
        initWebView();
    }

    private void initWebView() {
        // Cookies, web storage and cache are cleared before any load, so each opening starts with
        // none of an earlier session's state; the null callbacks mean completion is not awaited,
        // and flush writes the cookie store.
        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.removeSessionCookies(null);

        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        WebStorage.getInstance().deleteAllData();
        viewDataBind.webWebpay.clearCache(true);//清除webview缓存

        viewDataBind.webWebpay.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        viewDataBind.webWebpay.getSettings().setDomStorageEnabled(true);//同H5的localStorage
        viewDataBind.webWebpay.getSettings().setDisplayZoomControls(false);//隐藏原生的缩放控件
        viewDataBind.webWebpay.getSettings().setAllowContentAccess(true);//设置允许访问文件数据
        viewDataBind.webWebpay.getSettings().setGeolocationEnabled(true);//开启定位
        viewDataBind.webWebpay.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);//禁止JavaScript自动打开窗口
        viewDataBind.webWebpay.getSettings().setSupportZoom(true);//支持缩放
        viewDataBind.webWebpay.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        viewDataBind.webWebpay.getSettings().setAllowFileAccess(false);
        viewDataBind.webWebpay.getSettings().setUseWideViewPort(false);
        viewDataBind.webWebpay.getSettings().setLoadWithOverviewMode(false);
        viewDataBind.webWebpay.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        viewDataBind.webWebpay.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        viewDataBind.webWebpay.getSettings().setJavaScriptEnabled(true);
        viewDataBind.webWebpay.getSettings().setBuiltInZoomControls(false); //隐藏缩放按钮
        viewDataBind.webWebpay.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // The failing request is compared with the view's current URL, so only a failure
                // of the page itself replaces the content with an empty white page. Example: a 404
                // on a stylesheet leaves the page alone, while a 500 on the page URL blanks it.
                if (request.getUrl() != null && view.getUrl() != null){
                    if(request.getUrl().toString().equals(view.getUrl())){
                        view.loadDataWithBaseURL(null, "<!DOCTYPE html>"
                                +"<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title></title></head>"
                                +"<body style=\"background-color: white;\"></body></html>", "", "", null);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Same rule for load errors such as a lost connection: sub-resource failures are
                // ignored and a main-page failure blanks the view.
                if (request.getUrl() != null && view.getUrl() != null){
                    if(request.getUrl().toString().equals(view.getUrl())){
                        view.loadDataWithBaseURL(null, "<!DOCTYPE html>"
                                +"<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title></title></head>"
                                +"<body style=\"background-color: white;\"></body></html>", "", "", null);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true tells the WebView not to load the URL itself; getUrl is assumed
                // non-null here.
                String webUrl = request.getUrl().toString();
                // The "alipay" prefix also covers "alipays:"; either kind is sent as ACTION_VIEW
                // to whichever app claims it, and the link is always consumed.
                if (webUrl.startsWith("alipays:") || webUrl.startsWith("alipay")){
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(webUrl));
                        startActivity(intent);

                    } catch (ActivityNotFoundException e) {
                        if (!webUrl.startsWith("alipay://alipayclient")) {
                            Toast.makeText(WebPayActivity.this, "请安装支付宝", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }else if (webUrl.startsWith("weixin://wap/pay?")){
                    // weixin pay links open only when the com.tencent.mm package is present;
                    // otherwise a dialog is shown, and the link is still consumed.
                    if(isWeixinAvilible()){
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(webUrl));
                        startActivity(intent);
                    }else {
                        DialogHint.showEConnectMessageDialog(WebPayActivity.this, null, "未检测到微信客户端。");
                    }
                    return true;
                }else if(webUrl.startsWith("https://wx.tenpay.com")){
                    if(isWeixinAvilible()){
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("Referer", "https://dev.carservice.example");
                        viewDataBind.webWebpay.loadUrl(webUrl,
                                map);
                    }else {
                        DialogHint.showEConnectMessageDialog(WebPayActivity.this, null, "未检测到微信客户端。");
                        return true;
                    }
                }else{
                    // Every other URL is loaded in this same view, so navigation never leaves the
                    // WebView.
                    view.loadUrl(webUrl);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        // A download URL opens in an external app only after the user confirms the leave-app
        // dialog; when nothing resolves ACTION_VIEW for it, a message is shown instead.
        viewDataBind.webWebpay.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                Uri uri = Uri.parse(url);
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (intent.resolveActivity(packageManager) != null) {
                    ShiJiUtils.showTipsDialogLeaveToDo(WebPayActivity.this, ShiJiUtils.TargetApp.Browser,
                            new DialogHint.OnClickOKListener() {
                                public void onClickOK() {
                                    startActivity(intent);
                                }
                            });
                } else {
                    DialogHint.showEConnectMessageDialog(WebPayActivity.this, null, "未找到浏览器");
                }
            }
        });
        // Registered before loadUrl so the first loaded page can see the "android" object.
        viewDataBind.webWebpay.addJavascriptInterface(new JsInterface(this), "android");
        viewDataBind.webWebpay.loadUrl(url);
    }
    /**
     * 判断微信是否安装
     */
    private boolean isWeixinAvilible() {
        // GET_ACTIVITIES adds activity data to each entry, but the loop compares only package
        // names. The scan is linear, and a null list yields false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES);// 获取所有已安装程序的包信息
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
    private boolean isAliPayInstalled() {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        return componentName != null;
    }
}
