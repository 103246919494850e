/*
 * Two tests on the Pro box's share page, each run after signing in and entering the car key. In
 * the first, the owner picks an end time, gets a toast refusing a malformed number, and with a
 * valid mobile reaches the success page carrying that number. In the second, a friend who holds a
 * shared key calls the share action and no share sheet fragment appears.
 */
package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.share.VehicleShareActivity;
import com.quariria.nokey.ui.share.VehicleShareSuccessActivity;

import org.junit.Test;

/** The owner shares the key of the current vehicle with a friend's mobile number. */
public class ShareKeyTest extends NokeyTestBase {

    @Test
    public void sharingWithAFriendsMobileOpensTheSuccessPage() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000001");
        nextScreen(5000);
        VehicleShareActivity page = open(VehicleShareActivity.class,
                new Intent(app(), VehicleShareActivity.class).putExtra("sn", "SN0000000001"));
        settle(2000);
        // the end time picked is checked with the cloud (vehicle/a/v1/vehicle/checkShareKeyTime) before the picker closes
        page.getMBinding().endTimeItem.getRoot().performClick();
        // Confirming the picker as shown accepts the end time it starts with.
        Dialog picker = latestDialog();
        picker.findViewById(R.id.tv_sure).performClick();
        settle(1500);
        // A closed picker shows that the cloud's time check passed.
        assertFalse(picker.isShowing());
        // not a mobile number
        page.getMBinding().mobileEdit.setText("12345");
        page.getMBinding().shareBtn.performClick();
        settle(300);
        assertEquals(app().getString(R.string.app_common_error_msg_valid_mobile), toastText());
        page.getMBinding().mobileEdit.setText("13800000002");
        // The wait after entering a valid number lets the page react to the new text before share
        // is tapped.
        settle(1500);
        page.getMBinding().shareBtn.performClick();
        Intent next = nextScreen(5000);
        // If no screen starts, the failure message carries the toast text.
        assertTrue("toast: " + toastText(), next != null);
        assertEquals(VehicleShareSuccessActivity.class.getName(), target(next));
        assertEquals("13800000002", next.getStringExtra("mobile"));
    }

    @Test
    public void aFriendWithASharedKeyGetsNoShareSheet() throws Exception {
        login("cred-test-0003");
        enterCarKey("LNKTEST0000000001");
        nextScreen(5000);
        VehicleShareActivity page = open(VehicleShareActivity.class,
                new Intent(app(), VehicleShareActivity.class).putExtra("sn", "SN0000000001"));
        settle(2000);
        // vehicle/a/v1/vehicle/isShareAvailable answers false to a user who is not the owner
        page.shareToMobile(page.getMBinding().shareBtn);
        settle(1500);
        // No fragment under the tag shareToMobileFragment means the sheet was never added.
        assertNull(page.getSupportFragmentManager().findFragmentByTag("shareToMobileFragment"));
    }
}
