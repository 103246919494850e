/*
 * One login whose connected service has stopped should get a service-stop explanation: its GBook
 * tab opens ServiceStopExplainActivity in place of a car home, and that page shows the explanation
 * text from 31001 in its WebView.
 */
package cn.co.alridor.smartGLINKSHIJI.homes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.MenuListActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ServiceStopExplainActivity;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** The service-stop page: the GBook tab of an owner whose connected service has stopped explains it (31001). */
public class ServiceStopTest extends AppTestBase {

    @Test
    public void gbookTabExplainsTheStoppedService() throws Exception {
        Intent menu = firstLogin("13800000014", "stop1414");
        assertEquals(MenuListActivity.class.getName(), target(menu));
        MenuListActivity home = open(MenuListActivity.class, menu);
        settle(2000);
        home.findViewById(R.id.g_book_layout).performClick();
        Intent tab = nextScreen(3000);
        assertEquals(ServiceStopExplainActivity.class.getName(), target(tab));
        ServiceStopExplainActivity page = open(ServiceStopExplainActivity.class, tab);
        settle(2000);
        // The page loads the text as data with a base URL, not by address, so the check reads
        // getLastLoadDataWithBaseURL rather than the last loaded URL.
        assertEquals("<h3>The connected service of this car has stopped</h3><p>Ask your dealer to start it again.</p>",
                shadowOf((WebView) page.findViewById(R.id.web_stopexplain)).getLastLoadDataWithBaseURL().data);
    }
}
