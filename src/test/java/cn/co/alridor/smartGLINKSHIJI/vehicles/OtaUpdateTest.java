/*
 * Opens the OTA screen from the G-BOOK member top by tapping its card and checks the plate passed
 * in the carNumber extra. It checks that the screen's web view loaded OTA01 under the base URL
 * given by the backend.url system property. It then feeds the web view client a request for the
 * back URL and expects the activity to finish.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicles;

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
import cn.co.alridor.smartGLINKSHIJI.homes.GBookTestBase;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.OtaUpdateActivity;

/**
 * The G-BOOK member's top shows the OTA card; a tap asks the car's plate (17004) and opens
 * the OTA page (url OTA01) with it; the page closes the screen through its back URL.
 */
public class OtaUpdateTest extends GBookTestBase {

    @Test
    public void showsTheOtaPageAndClosesOnItsBackUrl() throws Exception {
        memberTop().findViewById(R.id.card_gbook_ota).performClick();
        Intent ota = nextScreen(5000);
        assertEquals("TEST-051", ota.getStringExtra("carNumber"));
        OtaUpdateActivity activity = open(OtaUpdateActivity.class, ota);
        WebView web = activity.findViewById(R.id.web_ota);
        assertEquals(System.getProperty("backend.url") + "/web/OTA01", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("http://ota-reservation/BackApp"));
        assertTrue(activity.isFinishing());
    }

    /**
     * A minimal main-frame GET with a user gesture, no redirect and no headers; only getUrl
     * carries test data.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }
}
