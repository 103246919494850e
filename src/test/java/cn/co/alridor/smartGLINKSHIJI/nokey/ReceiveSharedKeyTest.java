package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.MainPageActivity;
import com.quariria.nokey.ui.share.VehicleShareReceiveResultActivity;
import com.quariria.nokey.ui.v2.MainPageViewModel;

import org.junit.Test;

/**
 * A friend opens the link of a key shared with their number (the Lite box's pending share NR1004 for
 * 13800000003) and receives it. MainPageActivity routes a route_uri through its MainPageViewModel.routeUri; its page
 * (and view model) waits for the key SDK's start, so the same view model call is made here with the page as context.
 */
public class ReceiveSharedKeyTest extends NokeyTestBase {

    private static final String LINK = "quariria://event/shareReceiveKey?sn=SN0000000003&roleId=NR1004";

    /** The next started screen of that class (others the SDK starts meanwhile are passed over). */
    private static Intent screen(Class<?> type) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Intent next = nextScreen(500);
            if (next != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void theFriendReceivesTheSharedKeyOnce() throws Exception {
        login("cred-test-0003");
        enterCarKey("LNKTEST0000000001");
        MainPageActivity main = open(MainPageActivity.class, nextScreen(5000));
        settle(1000);
        new MainPageViewModel().routeUri(main, LINK);
        Intent result = screen(VehicleShareReceiveResultActivity.class);
        assertNotNull(result);
        VehicleShareReceiveResultActivity page = open(VehicleShareReceiveResultActivity.class, result);
        assertEquals(app().getString(R.string.app_share_receive_success_title), page.getMBinding().titleResult.getText().toString());
        settle(2500);
        while (shadowOf(app()).getNextStartedActivity() != null) {
        }
        // the same link again: the key is already received, the failure page follows
        new MainPageViewModel().routeUri(main, LINK);
        Intent again = screen(VehicleShareReceiveResultActivity.class);
        assertNotNull(again);
        VehicleShareReceiveResultActivity failed = open(VehicleShareReceiveResultActivity.class, again);
        assertEquals(app().getString(R.string.app_share_receive_fail_title), failed.getMBinding().titleResult.getText().toString());
    }
}
