package cn.co.alridor.smartGLINKSHIJI.carlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import java.util.Map;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.CarLifeActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.QuestionnaireActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ServiceCentreActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** Issue 13, the car-life tab and the pages it opens: the owner logs in and taps the car-life tab of the vehicle home. */
public class CarLifeTest extends AppTestBase {

    private static String base() {
        return "http://127.0.0.1:" + backend.port();
    }

    static <T extends Activity> T opened(Class<T> type) throws InterruptedException {
        Intent i = nextScreen(3000);
        assertEquals(type.getName(), target(i));
        T a = open(type, i);
        settle(1500);
        return a;
    }

    private static CarLifeActivity carLife() throws InterruptedException {
        Intent home = firstLogin("13800000001", "pass1234");
        assertEquals(VehicleHomeActivity.class.getName(), target(home));
        VehicleHomeActivity v = open(VehicleHomeActivity.class, home);
        settle(2000);
        v.findViewById(R.id.relative_tab_carlife).performClick();
        return opened(CarLifeActivity.class);
    }

    /** A link the car-life page follows, handed to the app's web client as the web view would. */
    private static void follow(WebView web, String url) {
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }

    /** Job 97: the banners of POSITION 5 (26001), the events page (H5001) and the Tmall shop link (22101) after the leave dialog. */
    @Test
    public void carLifeTabShowsBannersEventsAndTheShop() throws Exception {
        CarLifeActivity c = carLife();
        // one banner, plus the two wrap-around pages of the looping pager
        assertEquals(3, ((ViewPager) c.findViewById(R.id.pager_carlife_image)).getAdapter().getCount());
        assertEquals(base() + "/web/H5001", shadowOf((WebView) c.findViewById(R.id.web_carlife_active)).getLastLoadedUrl());

        c.findViewById(R.id.linear_carlife_tianmao).performClick();
        idle(500);
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        Intent shop = nextScreen(2000);
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals(base() + "/web/22101", shop.getDataString());
    }

    /**
     * Job 99: an event link of the car-life page opens the information page with that link; a link
     * that is not a web address is not loaded.
     */
    @Test
    public void eventLinkOpensTheInformationPage() throws Exception {
        CarLifeActivity c = carLife();
        WebView events = c.findViewById(R.id.web_carlife_active);
        follow(events, base() + "/web/carlife/1");
        ServiceCentreActivity s = opened(ServiceCentreActivity.class);
        assertEquals(base() + "/web/carlife/1", shadowOf((WebView) s.findViewById(R.id.centre_list_content)).getLastLoadedUrl());

        follow(events, "javascript:alert(1)");
        ServiceCentreActivity blank = opened(ServiceCentreActivity.class);
        assertNull(shadowOf((WebView) blank.findViewById(R.id.centre_list_content)).getLastLoadedUrl());
    }

    /** Job 101: the questionnaire row opens the questionnaire page whose address 63003 gives for the survey. */
    @Test
    public void questionnaireLoadsTheSurveyPage() throws Exception {
        CarLifeActivity c = carLife();
        c.findViewById(R.id.frame_carlife_question).performClick();
        QuestionnaireActivity q = opened(QuestionnaireActivity.class);
        assertEquals(base() + "/web/63003/客户体验调研", shadowOf((WebView) q.findViewById(R.id.web_questionnaire)).getLastLoadedUrl());
    }
}
