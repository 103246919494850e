/*
 * Starts a public charge through ScanToChargeTest's helpers, stops it at its payment page, and
 * follows the page's goComment link by calling the WebView client directly. The rating is refused
 * without stars, then sent with four stars and a comment, and the backend must hold both under the
 * charge's sequence. Reopening the rating with isAppraised true must show the stored comment as a
 * disabled hint.
 */
package cn.co.alridor.smartGLINKSHIJI.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ChargePaymentActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ChargingAppraiseActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ChargingPileDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.view.CustomRatingBar;

/**
 * A public charge stopped on remote charging goes to its payment page (E8036), whose
 * "goComment" link opens its rating (E8013); the rating form of a rated charge reads it back (E8023).
 */
public class ChargingAppraiseTest extends ChargingTestBase {

    @Test
    public void ratesAChargeAndReadsTheRatingBack() throws Exception {
        ChargingPileDetailActivity pile = ScanToChargeTest.scan("hlht://CN0001.OP01/");
        pile.findViewById(R.id.bt_charging_immediately).performClick();
        // The charge sequence read from the payment Intent is the key for every rating lookup in
        // the backend below.
        Intent payIntent = ScanToChargeTest.stoppedForPayment(nextScreen(30000));
        String seq = payIntent.getBundleExtra("formParams").getString("startChargeSeq");
        ChargePaymentActivity pay = open(ChargePaymentActivity.class, payIntent);
        settle(1500);
        WebView web = pay.findViewById(R.id.paymentView);
        // No page runs under the shadow WebView, so the link is simulated by handing the client a
        // request for the loaded URL plus #goComment.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            // The request stands for a tap on the main frame: a GET with no redirect and no
            // headers.
            public Uri getUrl() { return Uri.parse(shadowOf(web).getLastLoadedUrl() + "#goComment"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        ChargingAppraiseActivity rate = open(ChargingAppraiseActivity.class, nextScreen(3000));
        ((EditText) rate.findViewById(R.id.edit_chargingappraise)).setText("Fast & clean");

        // without stars nothing is sent
        rate.findViewById(R.id.btn_chargingappraise).performClick();
        settle(1500);
        // Sending without a score must write nothing to the backend, so the SCORE key stays
        // absent.
        assertNull(backend.setting(EV_USER, "appraise." + seq + ".SCORE"));

        // a tap on the fourth star
        CustomRatingBar stars = rate.findViewById(R.id.rating_chargingappraise);
        // An ACTION_UP at 70% of the bar's width and y 1 is the only touch the bar sees, and the
        // test expects it to score 4.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 1, 0));
        rate.findViewById(R.id.btn_chargingappraise).performClick();
        settle(2000);
        assertEquals("Your rating has been submitted.", ((TextView) latestDialog().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("4", backend.setting(EV_USER, "appraise." + seq + ".SCORE"));
        assertEquals("Fast & clean", backend.setting(EV_USER, "appraise." + seq + ".COMMENT"));

        pause();
        // The rated form needs the charge sequence and isAppraised set to true; the asserts below
        // then expect the stored comment read back.
        Bundle rated = form("charging_appraise");
        rated.putString("startChargeSeq", seq);
        rated.putBoolean("isAppraised", true);
        ChargingAppraiseActivity shown = go(pay, rated, ChargingAppraiseActivity.class);
        settle(2000);
        EditText comment = shown.findViewById(R.id.edit_chargingappraise);
        // The stored comment comes back as the hint, not as text, and the field is disabled.
        assertEquals("Fast & clean", comment.getHint().toString());
        assertFalse(comment.isEnabled());
    }
}
