/*
 * Opens the guest home from the login screen's browse link and checks the banner pager and its
 * dots, both built from G2001. It also checks that the first brand news item opens
 * TouristMsgContentActivity with the test backend's H5030 page.
 */
package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MenuListTouristActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.TouristMsgContentActivity;

/** "browse" on the login screen opens the guest home: G2001 banners and the brand pages (H5030/H5031). */
@RunWith(RobolectricTestRunner.class)
public class TouristHomeTest extends AppFlowTest {

    @Test
    public void guestHomeShowsTheBannersAndOpensTheModelPage() throws Exception {
        LoginActivity login = startAtLogin();
        login.findViewById(R.id.tv_login_tourist).performClick();
        MenuListTouristActivity home = open(MenuListTouristActivity.class);

        ViewPager banners = home.findViewById(R.id.home_viewpage_image);
        // The pager's adapter appears only when the banners arrive, so the looper runs until it is
        // set.
        idleUntil(() -> banners.getAdapter() != null);
        // one banner for POSITION 4, between the two wrap-around pages
        assertEquals(3, banners.getAdapter().getCount());
        // One dot for the single real banner, while the adapter also counts the wrap-around pages.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.home_point_layout)).getChildCount());

        ViewGroup news = home.findViewById(R.id.ll_brand_news_box);
        assertEquals(2, news.getChildCount());
        news.getChildAt(0).performClick();
        Intent next = nextScreen();
        assertEquals(TouristMsgContentActivity.class.getName(), next.getComponent().getClassName());
        // The expected URL is built from the running backend's port, because the app points at
        // that local server.
        String modelUrl = "http://127.0.0.1:" + backend.port() + "/web/H5030";
        assertEquals(modelUrl, next.getStringExtra("MESSAGE_URL"));

    }
}
