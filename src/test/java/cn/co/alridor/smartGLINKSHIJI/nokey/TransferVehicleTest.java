/*
 * Signs in as the owner, opens the transfer page for the Lite box and enters the receiver's
 * mobile. It requests an SMS code and types the code the fake key cloud holds for that mobile into
 * the other input field. After confirming, it expects the success toast and a finishing page with
 * RESULT_OK.
 */
package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.transfer.VehicleTransferActivity;

import org.junit.Test;

import backend.KeyCloud;

/** The owner transfers the Lite key box to another account, with the SMS code sent to that account's mobile. */
public class TransferVehicleTest extends NokeyTestBase {

    /**
     * Searches the view tree depth first and returns the first EditText, in child order, that is
     * not the mobile field, or null when there is none.
     */
    private static EditText codeField(View v, View mobile) {
        // The reference comparison leaves out only the mobile field itself.
        if (v instanceof EditText && v != mobile) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = codeField(((ViewGroup) v).getChildAt(i), mobile);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theOwnerTransfersTheLiteBox() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000003");
        nextScreen(5000);
        VehicleTransferActivity page = open(VehicleTransferActivity.class,
                new Intent(app(), VehicleTransferActivity.class).putExtra("sn", "SN0000000003"));
        settle(2000);
        page.getMBinding().tvTransferMobile.setText("13800000002");
        settle(300);
        page.getMBinding().transferCaptchaBtn.performClick();
        settle(2000);
        // The code is read from KeyCloud for the receiver's number, so the captcha request just
        // before must have reached the cloud.
        codeField(page.getMBinding().getRoot(), page.getMBinding().tvTransferMobile).setText(KeyCloud.smsCode("13800000002"));
        settle(300);
        page.getMBinding().topTitleView.getNextTitle().performClick();
        settle(500);
        // The newest dialog asks to confirm the transfer, and tapping ok sends it.
        latestDialog().findViewById(R.id.optional_dialog_ok).performClick();
        settle(4000);
        assertEquals(app().getString(R.string.app_transfer_success_toast), toastText());
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
