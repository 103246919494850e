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

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.OtaUpdateActivity;

/**
 * Job 43: the OTA page of a G-BOOK car (url OTA01), opened with the intent the G-BOOK top's OTA card
 * builds (GBookTopGbookActivity.gotoOtaActivity; the G-BOOK top itself can't open yet); the page
 * closes the screen through its back URL.
 */
public class OtaUpdateTest extends AppTestBase {

    @Test
    public void showsTheOtaPageAndClosesOnItsBackUrl() throws Exception {
        firstLogin("13800000011", "gbook1111");
        Intent ota = new Intent(app(), OtaUpdateActivity.class).putExtra("appSorceType", "3")
                .putExtra("Vin", AppMain.getGBookUser().getVIN()).putExtra("carNumber", "");
        OtaUpdateActivity activity = open(OtaUpdateActivity.class, ota);
        WebView web = activity.findViewById(R.id.web_ota);
        assertEquals(System.getProperty("backend.url") + "/web/OTA01", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("http://ota-reservation/BackApp"));
        assertTrue(activity.isFinishing());
    }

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
