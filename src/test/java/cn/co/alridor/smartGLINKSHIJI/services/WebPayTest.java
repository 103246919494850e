package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.OwnersDeskActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.WebPayActivity;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.JsInterface;

/**
 * Job 126: a car whose plan lacks the operator service: the owner's desk marks the row
 * (RESTRICTED_KEYWORD) and offers the upgrade, which opens the payment page (WebPayActivity) at the
 * plan's renewal address. The payment apps are outside: a pay link only starts their intent, and
 * nothing is paid; the page closes itself through the app's JavaScript bridge.
 */
public class WebPayTest extends ServicesTestBase {

    @Test
    public void upgradeOpensThePaymentPage() throws Exception {
        String renewal = System.getProperty("backend.url") + "/web/NCG_RENEWAL_URL?vin=LTEST000000000001";
        Gbook17ContractBean contract = OwnersDeskTest.contract();
        contract.setSerOpsUseFlag("1");
        contract.setSerRenewUrl(renewal);
        OwnersDeskActivity desk = OwnersDeskTest.desk(home(OWNER, OWNER_PASSWORD), contract);
        assertEquals(app().getString(R.string.form_msg_operator_services) + "(upgrade needed)",
                ((TextView) desk.findViewById(R.id.text_phone_operator)).getText().toString());

        desk.findViewById(R.id.phone_operator).performClick();
        idle(500);
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        Intent payIntent = nextScreen(3000);
        assertEquals(WebPayActivity.class.getName(), target(payIntent));
        WebPayActivity pay = open(WebPayActivity.class, payIntent);
        WebView web = pay.findViewById(R.id.web_webpay);
        assertEquals(renewal, shadowOf(web).getLastLoadedUrl());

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
