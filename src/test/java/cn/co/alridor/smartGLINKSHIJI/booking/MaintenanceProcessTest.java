package cn.co.alridor.smartGLINKSHIJI.booking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.MaintenanceProcessDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarServiceTopSfodthreeActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * The maintenance process page (C7001). No screen of the tree starts its action, so the
 * test logs in, opens the car-service tab and starts from the intent ActivityFactory builds for
 * "maintenanceprocess_detail".
 */
public class MaintenanceProcessTest extends BookingTestBase {

    private static MaintenanceProcessDetailActivity processPage() throws InterruptedException {
        MyCarServiceTopSfodthreeActivity top = carServiceTop("13800000001", "pass1234");
        ActivityFactory.getInstance().gotoNextForm(top, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("maintenanceprocess_detail")));
        Intent i = nextScreen(3000);
        assertEquals(MaintenanceProcessDetailActivity.class.getName(), target(i));
        MaintenanceProcessDetailActivity page = open(MaintenanceProcessDetailActivity.class, i);
        settle(2000);
        return page;
    }

    @Test
    public void showsTheServersPage() throws Exception {
        WebView web = processPage().findViewById(R.id.web_maintenanceprocess);
        assertEquals("<h3>Maintenance process</h3><p>Reception, inspection, work, quality check, hand-over.</p>",
                shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    /** No page from the server: the app's busy message instead. */
    @Test
    public void noPageShowsTheBusyMessage() throws Exception {
        backend.setData("page.C7001", "");
        processPage();
        assertEquals("The service is busy, please try again later.", dialogText(R.id.text_dialog_content1));
    }
}
