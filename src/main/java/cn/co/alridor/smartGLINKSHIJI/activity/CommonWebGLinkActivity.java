/*
 * Shows one service's web page in a WebView, choosing the service by the "formId" held in the
 * launch intent's "formParams" bundle and a fixed formId-to-service-code table. updateData looks
 * up the code and passes it to getWebView, which gets a configured WebView from WebConnector and
 * attaches the page and progress clients. Each link tap goes to CommonWebViewClient, which asks
 * StubControl (when stubs are enabled) or GbmoInterface for a replacement. The replacement can be
 * a keyword that reloads the service, closes the screen, clears the user or starts the navigation
 * check, or it can be an address to load. The back, forward and reload buttons drive the WebView's
 * history, and page events update the progress bar and the button states.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.debug.StubControl;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.WebConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Constants;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.util.HashMap;

/**
 * 运营商共通页面页面
 *
 */
public class CommonWebGLinkActivity extends BaseFormActivity {

    private WebView webView = null;
    private ImageButton buttonBack = null;
    private ImageButton buttonForward = null;
    private ProgressBar progressBar = null;
    private ScrollView parentView = null;

    /**
     * Service code now shown. updateData sets it, reloadHandler reads it to rebuild the WebView,
     * and onDestroy sets it to null.
     */
    private String serviceKey = "";
    /**
     * Maps formId strings to service codes and is filled once by setServiceKey. Codes may repeat:
     * "supportAddress" and "setting-support-address" both give the same code.
     */
    private HashMap<String, String> mapServiceKey = new HashMap<>();

    /**
     * Rebuilds the WebView for the current serviceKey on the main thread. shouldOverrideUrlLoading
     * posts an empty message here, so the rebuild runs as a later message and not inside the
     * WebView callback. The message contents are ignored.
     */
    private Handler reloadHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            getWebView(serviceKey);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The table is filled before super.onCreate, so it is complete by the time the base class
        // setup runs.
        setServiceKey();

        super.onCreate(savedInstanceState);

        setTabMenuBar(AppMain.getContractForm());

    }

    /**
     * Looks up the history buttons and the progress bar and routes clicks to onClick. The reload
     * button needs no field because onClick tells the buttons apart by view id.
     */
    @Override
    protected void resetControls() {
        super.resetControls();

        buttonBack = (ImageButton) findViewById(R.id.ImageButtonBack);
        buttonBack.setOnClickListener(this);

        buttonForward = (ImageButton) findViewById(R.id.ImageButtonForward);
        buttonForward.setOnClickListener(this);

        ImageButton buttonReload = (ImageButton) findViewById(R.id.ImageButtonReload);
        buttonReload.setOnClickListener(this);

        progressBar = (ProgressBar) findViewById(R.id.ProgressBarWeb);
    }

    /**
     * Closes the screen when the intent has no extras, has no "formParams" bundle, or has a null
     * or empty formId. It also closes when the formId has no entry in the table. For example,
     * "news" yields its code, which then goes to getWebView.
     */
    @Override
    public void updateData() {
        String formId = "";

        if (getIntent().getExtras() != null) {
            Bundle params = getIntent().getExtras().getBundle("formParams");
            if (params != null) {
                formId = params.getString("formId");
            }
        }

        if (formId == null || formId.equals("")) {
            finish();
            return;
        }

        String service = mapServiceKey.get(formId);
        // serviceKey is assigned before the check, so it can hold null when the screen closes
        // here.
        serviceKey = service;
        if (service == null || service.equals("")) {
            finish();
            return;
        }

        getWebView(serviceKey);
    }

    /**
     * Clears the WebView's cache and history before destroying it, then drops the view references
     * and the table. mapServiceKey is null afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();

            webView.destroy();
            webView = null;
        }

        buttonBack = null;
        buttonForward = null;
        progressBar = null;
        parentView = null;

        serviceKey = null;

        if (mapServiceKey != null) {
            mapServiceKey.clear();
            mapServiceKey = null;
        }
    }

    /**
     * Taps are ignored while the inherited isProcessing flag is set. Back and forward act only
     * when the WebView history allows it; reload always runs.
     */
    @Override
    public void onClick(View v) {
        if (isProcessing) {
            return;
        }

        super.onClick(v);

        int resId = v.getId();
        if (resId == R.id.ImageButtonBack) {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        } else if (resId == R.id.ImageButtonForward) {
            if (webView.canGoForward()) {
                webView.goForward();
            }
        } else if (resId == R.id.ImageButtonReload) {
            webView.reload();
        }

        // After any handled tap, the form layout, when present, is passed to removeBlockLayout.
        RelativeLayout layoutForm = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
        if (layoutForm != null) {
            removeBlockLayout(layoutForm);
        }
    }

    private void setServiceKey(){
        mapServiceKey.put("supportAddress","05004");
        mapServiceKey.put("mycar-gsecurity-careless","05802");
        mapServiceKey.put("drive-plan","05001");
        mapServiceKey.put("my-root","05007");
        mapServiceKey.put("traffic-info","05002");
        mapServiceKey.put("related-site","06302");
        mapServiceKey.put("common-question","06301");
        mapServiceKey.put("whats-new","05101");
        mapServiceKey.put("news","05102");
        mapServiceKey.put("setting-details","06202");
        mapServiceKey.put("setting-support-address","05004");
        mapServiceKey.put("setting-id-password","06207");
        mapServiceKey.put("setting-g-security-code","05005");
        mapServiceKey.put("remote_maintenance_mail","05006");
        mapServiceKey.put("warning_notice","05010");
        mapServiceKey.put("security_camera_paint", "05801");
        mapServiceKey.put("hazard-lamp-on", "05803");
    }

    /**
     * Hands the layout's WebView, the service code and this activity to WebConnector, which
     * returns the WebView to use or null. A null result shows an error dialog that ends the
     * screen. Otherwise each call installs new clients and turns on JavaScript and built-in zoom,
     * so a reload through reloadHandler also starts with fresh clients.
     */
    private void getWebView(String serviceKey) {
        WebView tmpview = (WebView) findViewById(R.id.formWebView);
        webView = WebConnector.getInstance().getWebView(tmpview, serviceKey, this);

        if (webView == null) {
            handleError(R.string.dlg_msg_error_default);
        } else {
            // parentView is set only on success; onPageFinished scrolls it.
            parentView = (ScrollView) findViewById(R.id.ScrollViewWeb);

            webView.setWebViewClient(new CommonWebViewClient());
            webView.setWebChromeClient(new CommonWebChromeClient());
            webView.requestFocus(View.FOCUS_DOWN);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBuiltInZoomControls(true);
        }
    }

    /**
     * The handler passed to DialogFactory finishes the activity when it receives a message.
     */
    private void handleError(int contentResId) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                finish();
            }
        };

        DialogFactory.show(this, DialogFactory.DialogType.ERROR, contentResId, handler);
    }

    private class CommonWebViewClient extends WebViewClient {

        /**
         * Matched against the lowercased replacement. The first four must match in full; the last
         * one is matched as a prefix.
         */
        private final String URL_NAVI = "navi";
        private final String URL_SERVICE = "service";
        private final String URL_RESET_SECURITY = "resetsecurity";
        private final String URL_CANCEL = "cancel";
        private final String URL_TEL = "tel:";
        private final String URL_MAILTO = "mailto:";
        private final String URL_MARKET = "market:";
        private final String URL_NORMAL = "http://";

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            String nextUrl = "";
            if (Constants.STUB_ENABLED) {
                nextUrl = StubControl.getInstance().getReplacementUrl(view.getUrl(), url);
            } else {
                nextUrl = GbmoInterface.getReplacementUrl(view.getUrl(), url);
            }
            if (nextUrl != null && !nextUrl.equals("")) {
                Log4z.trace("### Next url(original) is: " + url);
                Log4z.trace("### Next url is replaced to: " + nextUrl);
                if (nextUrl.toLowerCase().equals(URL_NAVI)) {
                    recheckZenryokuUser("goHere", url);
                } else if (nextUrl.toLowerCase().equals(URL_SERVICE)) {
                    reloadHandler.sendMessage(Message.obtain());
                } else if (nextUrl.toLowerCase().equals(URL_RESET_SECURITY)) {
                    finish();
                } else if (nextUrl.toLowerCase().equals(URL_CANCEL)) {
                    AuthConnector.getInstance().clearGBookUser(CommonWebGLinkActivity.this);
                    view.loadUrl(url);
                } else if (nextUrl.toLowerCase().startsWith(URL_NORMAL)) {
                    view.loadUrl(nextUrl);
                }
            } else {
                // With no replacement: mailto links go to sendMail, market links go to browse, and
                // any other link loads in this WebView.
                if (url.toLowerCase().startsWith(URL_TEL)) {
                    // tel: links are ignored
                } else if (url.toLowerCase().startsWith(URL_MAILTO)) {
                    sendMail(url);
                } else if (url.toLowerCase().startsWith(URL_MARKET)){
                    browse(url);
                } else {
                    view.loadUrl(url);
                }
            }
            return true;
        }

        /**
         * Shows the progress bar and resets it to zero at the start of each page.
         */
        @Override
        public void onPageStarted(WebView view, String url,
                                  Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            if(serviceKey == "06209") {
                String nextUrl = "";
                if (Constants.STUB_ENABLED) {
                    nextUrl = StubControl.getInstance().getReplacementUrl(view.getUrl(), url);
                } else {
                    nextUrl = GbmoInterface.getReplacementUrl(view.getUrl(), url);
                }
                if (nextUrl != null && !nextUrl.equals("")) {
                    if (nextUrl.toLowerCase().equals(URL_CANCEL)) {
                        Log4z.trace("### onPageStarted Next url(original) is: " + url);
                        Log4z.trace("### onPageStarted Next url is replaced to: " + nextUrl);
                        AuthConnector.getInstance().clearGBookUser(CommonWebGLinkActivity.this);
                    }
                }
            }
        }

        /**
         * Hides the bar, sets the back and forward buttons from the WebView's history, and scrolls
         * the outer ScrollView to the top so each page opens at its start.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            buttonBack.setEnabled(view.canGoBack());
            buttonForward.setEnabled(view.canGoForward());

            parentView.scrollTo(0, 0);
        }
    }

    /**
     * Passes WebView load progress (0 to 100) to the progress bar.
     */
    private class CommonWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
        }
    }

    /**
     * Only "goHere" is handled beyond the superclass. A status of "0" rewrites the link and opens
     * it with browse; any other status opens the "zenryoku-guide" form.
     */
    @Override
    protected void doWithZenryokuStatus(String action, String url) {
        super.doWithZenryokuStatus(action, url);

        if (action.equals("goHere")) {
            String status = AppMain.getZenryokuUser().getStatus();
            if (status.equals("0")) {
                url = replaceZenryokuUrl(url);
                Log4z.trace("### Run G-BOOK zenryoku: " + url);
                browse(url);
            } else {
                gotoNextForm(new FormItem("zenryoku-guide"));
            }
        }
    }

    private String replaceZenryokuUrl(String url) {
        if (url == null || url.equals("")) {
            return "";
        }
        int pos = url.indexOf("?");
        if (pos >= 0) {
            url = "http://GBZenryoku/navigate" + url.substring(pos);
            url = url.replace("#", "");
            url = url.replace("&navi=", "&mode=");
            // Mode defaults to car when neither "&navi=" nor "&mode=" appears.
            if (url.indexOf("&mode=") < 0){
                url += "&mode=car";
            }
            url = url.replace("&name=", "&dname=");
            url = url.replace("&lat=", "&dlat=");
            url = url.replace("&lon=", "&dlon=");
            // Renames waypoints 1 to 5 only; higher numbers are left as they are.
            for(int i = 1; i <= 5; i++) {
                url = url.replace("&k" + i + "lat=", "&v" + i + "lat=");
                url = url.replace("&k" + i + "lon=", "&v" + i + "lon=");
            }

            return url + "&encoding=sjis";
        }

        return "http://GBZenryoku/navigate?mode=search";
    }
}
