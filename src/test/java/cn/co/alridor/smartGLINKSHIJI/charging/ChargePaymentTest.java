package cn.co.alridor.smartGLINKSHIJI.charging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ChargePaymentActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;

/**
 * The payment page of a charge (E8036), opened with its token. The pile detail that leads
 * here can't open yet; the test starts from the bundle it builds ("charge_payment" with the
 * station and the charge).
 */
public class ChargePaymentTest extends ChargingTestBase {

    @Test
    public void opensThePaymentPageWithTheChargesToken() throws Exception {
        LoginActivity login = loggedIn(OWNER, OWNER_PASSWORD);
        Bundle b = form("charge_payment");
        b.putString("stationId", "ST0001");
        b.putString("startChargeSeq", "SEQ0002");
        ChargePaymentActivity pay = go(login, b, ChargePaymentActivity.class);
        settle(2000);
        ShadowWebView web = shadowOf((WebView) pay.findViewById(R.id.paymentView));
        assertEquals(System.getProperty("backend.url") + "/web/pay/SEQ0002", web.getLastLoadedUrl());
        assertEquals(backend.setting(OWNER, "payToken.SEQ0002"), web.getLastAdditionalHttpHeaders().get("Payment-Token"));
    }
}
