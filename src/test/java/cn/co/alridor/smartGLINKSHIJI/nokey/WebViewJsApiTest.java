package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.quariria.nokey.ui.common.QuaririaWebViewActivity;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * A page in the key SDK's web view calls the app through its JavaScript API
 * (handleEvent, routed by RouterManager) and gets the answer in its callback; a call without a
 * url gets the API's "illegal argument" (3000).
 */
public class WebViewJsApiTest extends NokeyTestBase {

    /** What the page's bridge script does: window._dsbridge.call(method, {data, _dscbstub}). */
    private static String pageCalls(WebView web, String method, String data, String callback) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, method, "{\"data\":" + data + ",\"_dscbstub\":\"" + callback + "\"}");
        idle(500);
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    @Test
    public void aPageGetsTheSystemInfoThroughTheJsApi() throws Exception {
        initKeySdk();
        Intent intent = new Intent().putExtra("url", System.getProperty("backend.url") + "/h5/index.html");
        QuaririaWebViewActivity page = Robolectric.buildActivity(QuaririaWebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.iwv_feedback);

        String answer = pageCalls(web, "handleEvent", "{\"url\":\"quariria://event/getSystemInfo\"}", "cb1");
        assertTrue(answer, answer.contains("window[\"cb1\"]"));
        assertTrue(answer, answer.contains("\"code\":200"));
        assertTrue(answer, answer.contains("\"appId\":\"nokey-test\""));
        assertTrue(answer, answer.contains("\"isNavHidden\":0"));

        String refused = pageCalls(web, "handleEvent", "{}", "cb2");
        assertTrue(refused, refused.contains("window[\"cb2\"]") && refused.contains("\"code\":3000"));
    }
}
