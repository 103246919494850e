/*
 * Hosts one WebView screen whose content is chosen in updateData: a ready URL is loaded directly,
 * the traffic action first asks the traffic service for a URL through AsyncTaskManager, and every
 * other action is handed to WebConnector under a service key. The activity's fields are shared
 * with two inner clients: CommonWebViewClient routes each link by scheme and swaps the page for
 * the error prompt when a load fails, while CommonWebChromeClient drives the progress bar and may
 * fill an empty title. When no page can be set up (empty key, no view from WebConnector, a bad
 * traffic answer), an error dialog opens and its dismissal finishes the activity. The WebView kept
 * in webView drives back navigation, retry and teardown.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

import java.util.HashMap;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocationBaidu;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.OpsConnector;
import cn.co.alridor.smartGLINKSHIJI.net.WebConnector;
import cn.co.alridor.smartGLINKSHIJI.util.ConstantsGLink;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

/**
 * 共通WEB画面
 * <p>
 * Serves the web actions of ActivityFactory (contract_info, G-BOOK_contract_info,
 * G-BOOK_payment_info, G-BOOK_apply_info, official-site, contact-info, accounting,
 * toolbox-traffic-infomation) and every action that has no screen of its own.
 * The page comes, in this order, from the "url" parameter, from the service key of the form id,
 * or from the form id itself used as a service key. toolbox-traffic-infomation asks 14002 for a
 * traffic page around the current position.
 */
public class CommonWebActivity extends BaseFormActivity {

    private static final String FORM_TRAFFIC_INFO = "toolbox-traffic-infomation";
    private static final String FORM_GBOOK_APPLY_INFO = "G-BOOK_apply_info";
    private static final String FORM_GBOOK_PAYMENT_INFO = "G-BOOK_payment_info";
    /** 位置不明 */
    private static final String UNKNOWN_LOCATION = "+00.00.00.00";

    /**
     * The view currently showing content; it stays null until a page is set up, which makes back
     * finish the screen and retry do nothing.
     */
    private WebView webView = null;
    private ProgressBar progressBar = null;
    private LinearLayout errorPrompt = null;
    private TextView textTitle = null;

    /**
     * Read from formParams in updateData; an empty value means no action id, and then no service
     * key can be derived.
     */
    private String formId = "";
    private String serviceKey = "";
    /**
     * Maps action ids to server service keys; an id that is not in the map is tried as a service
     * key itself.
     */
    private final HashMap<String, String> mapServiceKey = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The map has to be complete before resetControls/updateData run inside super.onCreate.
        setServiceKey();
        super.onCreate(savedInstanceState);
    }

    /**
     * Eight fixed entries, including "supportAddress"; putting an id twice would keep only the
     * last value.
     */
    private void setServiceKey() {
        mapServiceKey.put("contract_info", ConstantsGLink.SERVICE_CONTRACT_INFO_SITE);
        mapServiceKey.put("G-BOOK_contract_info", ConstantsGLink.SERVICE_GBOOK_CONTRACT_INFO_SITE);
        mapServiceKey.put(FORM_GBOOK_PAYMENT_INFO, ConstantsGLink.SERVICE_GBOOK_PAYMENT_INFO_SITE);
        mapServiceKey.put(FORM_GBOOK_APPLY_INFO, ConstantsGLink.SERVICE_GBOOK_APPLY_INFO_SITE);
        mapServiceKey.put("official-site", ConstantsGLink.SERVICE_PC_SITE);
        mapServiceKey.put("contact-info", ConstantsGLink.SERVICE_CONTACT_INFO_SITE);
        mapServiceKey.put("accounting", ConstantsGLink.SERVICE_OPS_BILLING_SITE);
        mapServiceKey.put("supportAddress", ConstantsGLink.SERVICE_SUPPORT_ADDRESS);
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        // The title view must be found here, before updateData writes the page title into it.
        textTitle = (TextView) findViewById(R.id.website_image_title);
        ImageView imageBack = (ImageView) findViewById(R.id.website_images_back);
        if (imageBack != null) {
            imageBack.setOnClickListener(this);
        }
        // Kept in a field because the WebView clients update it; the traffic page may replace it
        // with the map layout's own bar.
        progressBar = (ProgressBar) findViewById(R.id.ProgressBarWeb);
        errorPrompt = (LinearLayout) findViewById(R.id.error_prompt);
        if (errorPrompt != null) {
            errorPrompt.setVisibility(View.GONE);
            // Tapping the error prompt tries the page again.
            errorPrompt.setOnClickListener(this);
        }
    }

    @Override
    protected void updateData() {
        // The order of the branches below sets priority: an explicit URL first, then the traffic
        // request, then the service-key lookup.
        super.updateData();

        if (formParams != null) {
            formId = formParams.getString(PARAM_FORMID, "");
        }
        if (textTitle != null) {
            textTitle.setText(getPageTitle());
        }

        // A caller-supplied URL skips the whole service-key path and loads unchanged.
        String url = formParams != null ? formParams.getString(PARAM_URL) : null;
        if (!TextUtils.isEmpty(url)) {
            webView = initWebView((WebView) findViewById(R.id.formWebView));
            webView.loadUrl(url);
            return;
        }

        // The traffic page has no fixed URL, so it returns here and the page loads later, in the
        // handler of requestTrafficPage.
        if (FORM_TRAFFIC_INFO.equals(formId)) {
            requestTrafficPage();
            return;
        }

        // Example: "accounting" resolves to SERVICE_OPS_BILLING_SITE; an id missing from the map,
        // such as "foo", is sent as the key "foo" itself.
        String key = mapServiceKey.get(formId);
        // An action without an own key is tried as a service key itself.
        serviceKey = TextUtils.isEmpty(key) ? formId : key;
        // Reached only when formId is empty as well, because otherwise the fallback above would
        // have supplied a key.
        if (TextUtils.isEmpty(serviceKey)) {
            handleError(R.string.dlg_msg_error_default);
            return;
        }
        getWebView(serviceKey);
    }

    /**
     * The caller's "title" wins; the G-BOOK apply and payment pages take the text their callers
     * left in AppMain; otherwise the title of the action.
     */
    private String getPageTitle() {
        String title = formParams != null ? formParams.getString("title") : null;
        if (TextUtils.isEmpty(title)) {
            if (FORM_GBOOK_APPLY_INFO.equals(formId) && !TextUtils.isEmpty(AppMain.applyTitle)) {
                title = AppMain.applyTitle;
            } else if (FORM_GBOOK_PAYMENT_INFO.equals(formId) && !TextUtils.isEmpty(AppMain.payTitle)) {
                title = AppMain.payTitle;
            } else if (formParams != null) {
                title = formParams.getString(PARAM_FORMTITLE);
            }
        }
        return title == null ? "" : title;
    }

    private void getWebView(String key) {
        WebView tmpView = initWebView((WebView) findViewById(R.id.formWebView));
        // WebConnector receives the prepared view and returns the view to keep, or null when it
        // cannot serve the key; null ends in the error dialog.
        webView = WebConnector.getInstance().getWebView(tmpView, key, this);
        if (webView == null) {
            handleError(R.string.dlg_msg_error_default);
        }
    }

    /**
     * Puts the same settings and clients on each view it prepares, so progress, link routing and
     * the error prompt work for both the normal view and the map view; a null view passes through
     * as null.
     */
    private WebView initWebView(WebView view) {
        if (view == null) {
            return null;
        }
        view.setVisibility(View.VISIBLE);
        WebSettings settings = view.getSettings();
        // JavaScript and DOM storage are turned on for the served pages.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        // Wide viewport together with overview mode fits the page to the screen width, and zoom is
        // turned off to match.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        view.setWebViewClient(new CommonWebViewClient());
        view.setWebChromeClient(new CommonWebChromeClient());
        // Gives the page keyboard focus so its input fields can take text.
        view.requestFocus(View.FOCUS_DOWN);
        return view;
    }

    /**
     * 14002：交通情報取得（WEB）. The position is sent in micro degrees text, or the unknown marker
     * when no position is known yet; the answer carries the page URL.
     */
    private void requestTrafficPage() {
        String lat = "";
        String lon = "";
        // Without a known position, both fields stay empty and the check below sends the
        // unknown-location marker for latitude and longitude.
        LatLng point = AppMain.getMyLocationPoint();
        if (point != null) {
            lat = MyLocationBaidu.getLatitudeStr(point.latitude * 1E06 + "", false, 2);
            lon = MyLocationBaidu.getLongitudeStr(point.longitude * 1E06 + "", false, 2);
        }
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            lat = UNKNOWN_LOCATION;
            lon = UNKNOWN_LOCATION;
        }
        // The reply is handled on the main thread because it touches views; a task result other
        // than TASK_OK is ignored and leaves the screen as it is.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    return;
                }
                String xml = msg.obj == null ? "" : msg.obj.toString();
                String code = OpsConnector.getInstance().receiveTrafficConditionWeb(xml, "CODE");
                String url = OpsConnector.getInstance().receiveTrafficConditionWeb(xml, "URL");
                // Both the result code and the URL must be present; a wrong code or a missing URL
                // ends in the connection-error dialog.
                if (!"014000".equals(code) || TextUtils.isEmpty(url)) {
                    handleError(R.string.dlg_msg_error_connection_failed);
                    return;
                }
                // A layout that has its own map view uses it, hides the normal view and switches
                // to the map progress bar so that the clients update the visible one.
                WebView mapView = (WebView) findViewById(R.id.formWebViewMap);
                if (mapView == null) {
                    mapView = (WebView) findViewById(R.id.formWebView);
                } else {
                    View normal = findViewById(R.id.formWebView);
                    if (normal != null) {
                        normal.setVisibility(View.GONE);
                    }
                    progressBar = (ProgressBar) findViewById(R.id.ProgressBarWebMap);
                }
                webView = initWebView(mapView);
                if (webView != null) {
                    webView.loadUrl(url);
                }
            }
        };
        // lat and lon are passed to the traffic service in this order.
        new AsyncTaskManager(this, ConstantsGLink.SERVICE_TOOLBOX_TRAFFIC, handler).execute(lat, lon);
    }

    /**
     * Used for every failure to set up a page; the activity stays open until the dialog is
     * dismissed.
     */
    private void handleError(int messageId) {
        // Dismissing the error closes the screen.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                finish();
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageId, handler);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the base screen reports processing.
        if (isProcessing) {
            return;
        }
        int id = v.getId();
        // Back first walks the page history and closes the screen only when there is nothing left
        // to go back to.
        if (id == R.id.website_images_back) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return;
        }
        if (id == R.id.error_prompt) {
            if (webView != null) {
                // Retry shows the WebView again before reloading, undoing the swap made in
                // onReceivedError.
                errorPrompt.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                webView.reload();
            }
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onBackPressed() {
        // The hardware back key follows the same history-first rule as the back image.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            // The clients are replaced before destroy so that late callbacks cannot reach the
            // fields that are nulled below.
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(null);
            webView.destroy();
            webView = null;
        }
        progressBar = null;
        errorPrompt = null;
        textTitle = null;
        super.onDestroy();
    }

    private class CommonWebViewClient extends WebViewClient {
        private static final String URL_TEL = "tel:";
        private static final String URL_MAILTO = "mailto:";
        private static final String URL_HTTP = "http";

        /**
         * Returns true for every URL, so all navigation from a page passes through this method;
         * the scheme test is case-insensitive but the original URL is what gets passed on.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            String lower = url.toLowerCase();
            if (lower.startsWith(URL_TEL)) {
                // Only the part after the prefix is dialled, so "tel:123" dials "123".
                dial(url.substring(URL_TEL.length()));
            } else if (lower.startsWith(URL_MAILTO)) {
                sendMail(url);
            } else if (lower.startsWith(URL_HTTP)) {
                view.loadUrl(url);
            } else {
                // Other schemes (market:, app links) go to the system.
                browse(url);
            }
            return true;
        }

        /**
         * Each new page resets the bar to zero and shows it; onPageFinished hides it again.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        /**
         * Without an error prompt in the layout, the failed page stays visible as it is.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log4z.trace("### CommonWebActivity load error " + errorCode + ": " + failingUrl);
            // The page is swapped for the error prompt; tapping it reloads.
            if (errorPrompt != null) {
                errorPrompt.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Progress values from the WebView go straight to whichever bar progressBar holds at that
     * moment.
     */
    private class CommonWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
            }
        }

        /**
         * Runs for every page, but a title is written only while the title view is still empty, so
         * the first page title that arrives stays.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A page without a title of its own from the app shows the page's title.
            if (textTitle != null && TextUtils.isEmpty(textTitle.getText()) && !TextUtils.isEmpty(title)) {
                textTitle.setText(title);
            }
        }
    }
}
