package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.control.SmartLockStates;
import com.quariria.nokey.ui.v2.control.smart.SmartFunctionActivity;
import com.quariria.nokey.ui.v2.control.smart.SmartFunctionFinishActivity;
import com.quariria.nokey.ui.v2.control.smart.VehicleSmartLockHomeActivity;

import com.quariria.nokey.ui.MainPageActivity;

import org.junit.Test;

/**
 * Smart lock. With the car not connected, the owner of a box with remote support turns smart lock on through
 * the cloud (setting 12 = lock bit 0x02) after the two guide pages and the disclaimer; calibrating the unlock range
 * reads the BLE signal, so it asks for the BLE connection.
 */
public class SmartLockTest extends NokeyTestBase {

    @Test
    public void theOwnerTurnsSmartLockOnAndRangeCalibrationNeedsBle() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000001");
        // the key home (empty while the key SDK waits for its start) is the screen the SDK starts pages from
        MainPageActivity main = open(MainPageActivity.class, nextScreen(5000));
        VehicleSmartLockHomeActivity.Launcher.start(main, "SN0000000001", true, false);
        VehicleSmartLockHomeActivity home = open(VehicleSmartLockHomeActivity.class, nextScreen(3000));
        settle(2000);
        home.getMBinding().llSmartLockChild.performClick();
        SmartFunctionActivity step1 = open(SmartFunctionActivity.class, nextScreen(3000));
        step1.findViewById(R.id.next).performClick();
        SmartFunctionActivity step2 = open(SmartFunctionActivity.class, nextScreen(3000));
        step2.findViewById(R.id.next).performClick();
        SmartFunctionFinishActivity finish = open(SmartFunctionFinishActivity.class, nextScreen(3000));
        settle(1500);
        finish.getMBinding().tvFinish.performClick();
        settle(300);
        latestDialog().findViewById(R.id.optional_dialog_ok).performClick();
        settle(3000);
        assertTrue(finish.isFinishing());
        assertEquals(2, SmartLockStates.INSTANCE.loadLockBits("SN0000000001"));
        home.getMBinding().vSmartLock.performClick();
        settle(500);
        assertEquals(app().getString(R.string.app_common_msg_error_need_ble_connected), toastText());
    }
}
