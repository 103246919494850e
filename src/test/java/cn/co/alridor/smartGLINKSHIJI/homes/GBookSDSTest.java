package cn.co.alridor.smartGLINKSHIJI.homes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;


import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.blankj.utilcode.util.NetworkUtils;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookSDSActivity;

/**
 * The G-BOOK top's voice assistant card opens its page (GBookSDSActivity), which first
 * checks the network by looking up the outside host of its network library (NetworkUtils:
 * www.baidu.com). Here the library looks up this machine's name instead (a shadow of its
 * NetworkUtils.isAvailableByDns()); the page then loads the address the G-BOOK top hands it
 * (E8044's SDSH5_URL).
 */
@Config(instrumentedPackages = "com.blankj.utilcode.util", shadows = GBookSDSTest.ShadowNetworkUtils.class)
public class GBookSDSTest extends GBookTestBase {
    /** The network library's own name lookup, of this machine's name instead of its outside host. */
    @Implements(NetworkUtils.class)
    public static class ShadowNetworkUtils {
        @Implementation
        protected static boolean isAvailableByDns() {
            return NetworkUtils.isAvailableByDns("localhost");
        }
    }

    @Test
    public void voiceAssistantCardOpensItsPage() throws Exception {
        gbookOwnersTop().findViewById(R.id.card_gbook_sds_no).performClick();
        Intent next = nextScreen(3000);
        assertEquals(GBookSDSActivity.class.getName(), target(next));
        GBookSDSActivity sds = open(GBookSDSActivity.class, next);
        settle(2000);
        ViewGroup page = sds.findViewById(R.id.linearLayout_SDS);
        assertEquals(1, page.getChildCount());
        assertTrue(page.getChildAt(0) instanceof WebView);
        assertEquals(System.getProperty("backend.url") + "/web/sds/LTEST000000000011",
                shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl());
    }
}
