/*
 * Displays an OTA web page in a WebView. The URL is a template fetched by key "OTA01", with its
 * placeholders filled from intent extras. The WebViewClient closes the screen when a navigation
 * targets backUrl, and it swaps a failed main-page load for a blank white page. The
 * WebChromeClient shows JavaScript alerts as native dialogs. If the template lookup returns null,
 * nothing is loaded.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityOtaupdateBinding;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.OtaUpdateModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;

public class OtaUpdateActivity extends MvBaseActivity<OtaUpdateModel, ActivityOtaupdateBinding> implements View.OnClickListener {
    /**
     * Compared by exact string equality with each navigation URL; a navigation to it closes the
     * screen.
     */
    private static final String backUrl = "http://ota-reservation/BackApp";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_otaupdate;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_ota_back) {
            finish();
        }
    }

    @Override
    protected void afterCreate() {
        viewDataBind.setOnClickListener(this);

        WebSettings webSettings = viewDataBind.webOta.getSettings();
        // 允许JAVAVASCIPT执行
        webSettings.setJavaScriptEnabled(true);
        // 允许WEB端访问文件
        webSettings.setAllowFileAccess(true);
        // 设置是否允许Webview使用缩放功能,false不允许,默认false
        webSettings.setBuiltInZoomControls(true);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        viewDataBind.webOta.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // finish() is called, but the default result is still returned, so the WebView
                // handles the navigation as usual while the activity closes.
                if (backUrl.equals(request.getUrl().toString())) {
                    finish();
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Only errors for the URL the view is showing are handled, so a failed image or
                // script leaves the page alone. A failed main page is replaced with an empty white
                // document.
                if (request.getUrl() != null && view.getUrl() != null && request.getUrl().toString().equals(view.getUrl())) {
                    //显示空白页
                    view.loadDataWithBaseURL(null, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title></title></head><body style=\"background-color: white;\"></body></html>", "", "", null);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Same rule as onReceivedHttpError, applied to load failures reported without an
                // HTTP response, such as a failed connection.
                if (request.getUrl() != null && view.getUrl() != null && request.getUrl().toString().equals(view.getUrl())) {
                    //显示空白页
                    view.loadDataWithBaseURL(null, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title></title></head><body style=\"background-color: white;\"></body></html>", "", "", null);
                }
            }

        });
        //新增js监听alert弹出 
        viewDataBind.webOta.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Returning true tells the WebView the alert is handled here. The dialog cannot be
                // cancelled, so the script stays blocked until OK calls result.confirm().
                AlertDialog.Builder b = new AlertDialog.Builder(OtaUpdateActivity.this);
                b.setTitle("");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                b.setCancelable(false);
                b.create().show();

                return true;
            }
        });


        String url = GbmoInterface.getServiceUrl("OTA01");

        String reservationID = "";
        String OTAType = "";
        String carNumber = "";
        String appSorceType = "";
        String vin = "";
        // Unset extras arrive as null, which is why each value passes through MvUtils.nullSafe
        // before substitution.
        Intent intent = getIntent();
        if (intent != null) {
            reservationID = intent.getStringExtra("reservationID");
            OTAType = intent.getStringExtra("OTAType");
            carNumber = intent.getStringExtra("carNumber");
            appSorceType = intent.getStringExtra("appSorceType");
            vin = intent.getStringExtra("Vin");
        }

        // appSorceType "1" fills all four placeholders. Any other value, null included, blanks
        // $reservationID$ and $OTAType$: for example, "?id=$reservationID$&car=$carNumber$" with
        // carNumber "A1" becomes "?id=&car=A1".
        if ("1".equals(appSorceType) && url != null) {
            url = url.replace("$reservationID$", MvUtils.nullSafe(reservationID))
                    .replace("$OTAType$", MvUtils.nullSafe(OTAType))
                    .replace("$carNumber$", MvUtils.nullSafe(carNumber))
                    .replace("$vin$", MvUtils.nullSafe(vin));
            viewDataBind.webOta.loadUrl(url);
        }else if (url != null) {
            url = url.replace("$reservationID$", "")
                    .replace("$OTAType$", "")
                    .replace("$carNumber$", MvUtils.nullSafe(carNumber))
                    .replace("$vin$", MvUtils.nullSafe(vin));
            viewDataBind.webOta.loadUrl(url);
        }
    }

}
