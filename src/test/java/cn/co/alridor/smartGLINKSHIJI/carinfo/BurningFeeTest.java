/*
 * Opens the fuel-cost page from the owner's home through the app's navigation. It then checks that
 * the page's WebView loaded a URL whose query carries the owner's login and the car's VIN, and
 * that the page's back button finishes it.
 */
package cn.co.alridor.smartGLINKSHIJI.carinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookBurningFeeActivity;

/** The fuel-cost page ("g_book_burning_fee"; the G-BOOK top can't open yet) for the logged-in owner's car. */
public class BurningFeeTest extends CarInfoTestBase {

    @Test
    public void pageOfTheOwnersCar() throws Exception {
        Intent fee = go(ownerHome(), "g_book_burning_fee");
        assertEquals(GBookBurningFeeActivity.class.getName(), target(fee));
        GBookBurningFeeActivity page = open(GBookBurningFeeActivity.class, fee);
        String url = shadowOf((WebView) page.findViewById(R.id.webView_burning_fee)).getLastLoadedUrl();
        // The loaded URL is the failure message, so a mismatch shows the whole URL and not just
        // "false".
        assertTrue(url, url.endsWith("?OwnersID=13800000001&Vin=LTEST000000000001"));
        page.findViewById(R.id.burning_fee_page_back).performClick();
        assertTrue(page.isFinishing());
    }
}
