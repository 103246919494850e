/*
 * Shows a fuel-cost chart page in a WebView for the current G-Book user, with a back icon that
 * finishes the activity. resetControls wires the controls and enables JavaScript. It builds the
 * page address by putting the user's owner ID and VIN into a fixed template, then loads it. Back
 * clicks come through onClick, and links followed on the page open inside the same WebView.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;

public class GBookBurningFeeActivity extends BaseFormActivity {

    private WebView webView_burning_fee;
    private ImageView page_back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        page_back = findViewById(R.id.burning_fee_page_back);
        webView_burning_fee = findViewById(R.id.webView_burning_fee);

        page_back.setOnClickListener(this);

        WebSettings webSettings = webView_burning_fee.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);

        webView_burning_fee.setBackgroundResource(R.drawable.lx_nopicture);
        webView_burning_fee.setWebViewClient(new webViewClient());


        // Without a user both values stay empty, so the tokens are replaced with nothing and the
        // page is still loaded.
        GBookUser user = AppMain.getGBookUser();
        String VIN = "";
        String OwnID = "";
        if (user != null) {
            VIN = user.getVIN();
            OwnID = user.getUserId();
        }

        String kova = "https://www.fuelcost.example/FuelCost/CostChart/Index?OwnersID=Lxxxxxx@&Vin=12345678901234567";
        // replace swaps every occurrence of each literal token: first the owner-ID token, then the
        // 17-character VIN token.
        kova = kova.replace("Lxxxxxx@",OwnID);
        kova = kova.replace("12345678901234567",VIN);

        webView_burning_fee.loadUrl(kova);

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base class handles the click first; any id other than the back icon then does
        // nothing here.
        switch (v.getId()) {
            case R.id.burning_fee_page_back:
                finish();
                break;

            default:
                break;
        }
    }


    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }

    }


    class JsInterface {
        @JavascriptInterface
        public void toaststr(String jsonData) {
        }
    }

}
