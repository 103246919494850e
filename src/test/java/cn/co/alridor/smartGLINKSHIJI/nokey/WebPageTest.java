package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quariria.nokey.common.Constant;
import com.quariria.nokey.ui.common.QuaririaWebViewActivity;
import com.quariria.nokey.ui.guide.v2.BeginnerGuideActivity;

import org.junit.Test;

/** The SDK's web page (QuaririaWebViewActivity) loads its help page, and a link to an SDK route opens that page. */
public class WebPageTest extends NokeyTestBase {

    @SuppressWarnings("deprecation")
    @Test
    public void aLinkToTheGuideRouteOpensTheGuide() throws Exception {
        initKeySdk();
        String url = Constant.URL.INSTANCE.getPrivacyPolicyUrl();
        QuaririaWebViewActivity page = open(QuaririaWebViewActivity.class,
                new Intent(app(), QuaririaWebViewActivity.class).putExtra("url", url));
        WebView web = page.getMBinding().iwvFeedback;
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // a route the SDK doesn't know: the page keeps the link and opens nothing
        assertTrue(client.shouldOverrideUrlLoading(web, "quariria://page/nowhere"));
        assertNull(nextScreen(500));
        assertTrue(client.shouldOverrideUrlLoading(web, "quariria://page/noviceGuide"));
        assertEquals(BeginnerGuideActivity.class.getName(), target(nextScreen(2000)));
    }
}
