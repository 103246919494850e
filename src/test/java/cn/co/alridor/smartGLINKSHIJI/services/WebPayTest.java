package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Map;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.IntelligentInternetAccountActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyInfoActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.WebPayActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.JsInterface;

/**
 * An owner who bought the connected-service package renews it: the Me tab's account
 * management reads the contract (G1011) and its account's continued-use row opens the payment page
 * (WebPayActivity) at the contract's renewal address (G_RENEW). The payment apps are outside: a
 * pay link only starts their intent, and nothing is paid; the page closes itself through the app's
 * JavaScript bridge.
 */
public class WebPayTest extends ServicesTestBase {

    @Test
    public void continuedUseOpensThePaymentPage() throws Exception {
        home("13800000015", "renew1515").findViewById(R.id.relative_tab_mine).performClick();
        MyInfoActivity me = open(MyInfoActivity.class, nextScreen(3000));
        settle(2000);
        me.findViewById(R.id.rel_account_management).performClick();
        Intent account = nextScreen(5000);
        assertEquals(IntelligentInternetAccountActivity.class.getName(), target(account));
        open(IntelligentInternetAccountActivity.class, account).findViewById(R.id.gbook_continued_use).performClick();
        Intent payIntent = nextScreen(3000);
        assertEquals(WebPayActivity.class.getName(), target(payIntent));
        WebPayActivity pay = open(WebPayActivity.class, payIntent);
        WebView web = pay.findViewById(R.id.web_webpay);
        assertEquals(System.getProperty("backend.url") + "/web/NCG_RENEWAL_URL?vin=LTEST000000000015", shadowOf(web).getLastLoadedUrl());

        // the page's Alipay link hands over to the Alipay app
        String alipay = "alipays://platformapi/startApp?appId=20000067";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(alipay); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        assertEquals(alipay, nextScreen(2000).getDataString());

        ((JsInterface) shadowOf(web).getJavascriptInterface("android")).jsCLoseWebView();
        idle(200);
        assertTrue(pay.isFinishing());
    }
}
