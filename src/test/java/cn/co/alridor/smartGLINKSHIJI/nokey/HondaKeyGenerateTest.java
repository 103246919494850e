package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.honda.GetVinActivity;
import com.quariria.nokey.ui.honda.HondaKeyGenerateHintActivity;

import com.quariria.nokey.ui.MainPageActivity;

import org.junit.Test;

/**
 * Honda key generation. The hint page (HondaKeyGenerateHintActivity.start) leads, after the
 * install confirmation, to GetVinActivity: it shows the car's VIN, refuses one that is not 17 characters and saves a
 * typed one (vehicle/a/v1/vehicle/saveVin). Reading the VIN from the box (BleCommand00D401) needs BLE.
 */
public class HondaKeyGenerateTest extends NokeyTestBase {

    @Test
    public void theOwnerEntersTheCarsVin() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000001");
        MainPageActivity main = open(MainPageActivity.class, nextScreen(5000));
        // from a page of the SDK (VehicleSettingActivity.keyStudy, study type 5) the hint needs the car connected
        HondaKeyGenerateHintActivity.Launcher.start(main, "SN0000000001");
        settle(500);
        assertEquals(app().getString(R.string.app_common_msg_error_need_ble_connected), toastText());
        // started from elsewhere (no SDK page) it opens without that check
        HondaKeyGenerateHintActivity.Launcher.start(app(), "SN0000000001");
        HondaKeyGenerateHintActivity hint = open(HondaKeyGenerateHintActivity.class, nextScreen(3000));
        settle(500);
        hint.getMBinding().nextStep.performClick();
        settle(500);
        latestDialog().findViewById(R.id.optional_dialog_ok).performClick();
        GetVinActivity page = open(GetVinActivity.class, nextScreen(3000));
        settle(1500);
        assertEquals("LNKTEST0000000001", page.getMBinding().vinTv.getText().toString());
        // one character short
        page.getMBinding().vinTv.setText("LNKHNDA000000001");
        page.getMBinding().nextStep.performClick();
        settle(1500);
        assertEquals(app().getString(R.string.app_lite_vin_input_des1), toastText());
        page.getMBinding().vinTv.setText("LNKHNDA0000000001");
        page.getMBinding().nextStep.performClick();
        settle(3000);
        assertEquals(app().getString(R.string.app_lite_vin_set_success), toastText());
        assertTrue(page.isFinishing());
    }

    /** The VIN keypad's OK does nothing until 17 characters are typed, so the VIN shown stays. */
    @Test
    public void theVinKeypadCannotConfirmAnEmptyVin() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000001");
        nextScreen(5000);
        HondaKeyGenerateHintActivity.Launcher.start(app(), "SN0000000001");
        HondaKeyGenerateHintActivity hint = open(HondaKeyGenerateHintActivity.class, nextScreen(3000));
        settle(500);
        hint.getMBinding().nextStep.performClick();
        settle(500);
        latestDialog().findViewById(R.id.optional_dialog_ok).performClick();
        GetVinActivity page = open(GetVinActivity.class, nextScreen(3000));
        settle(1500);
        String vin = page.getMBinding().vinTv.getText().toString();
        assertEquals(17, vin.length());
        page.getMBinding().vinTv.performClick();
        settle(500);
        DialogFragment keypad = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("VinInputBottomSheetDialog");
        View ok = keypad.getDialog().findViewById(R.id.tvOk);
        long t = SystemClock.uptimeMillis();
        ok.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ok.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        settle(500);
        assertEquals(vin, page.getMBinding().vinTv.getText().toString());
    }
}
