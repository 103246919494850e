package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.keypair.vw.KeyPairForVWActivity;

import com.quariria.nokey.ui.MainPageActivity;

import org.junit.Test;

/**
 * VW key pairing (KeyPairForVWActivity.start, as VehicleSettingActivity.keyStudy calls it for study type 4):
 * the page shows the model from the car's detail (vehicle/a/v5/detail); its first pairing step needs BLE.
 */
public class KeyPairForVWTest extends NokeyTestBase {

    @Test
    public void thePageShowsTheCarModelAndPairingNeedsBle() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000001");
        // the key home (empty while the key SDK waits for its start) is the screen the SDK starts pages from
        MainPageActivity main = open(MainPageActivity.class, nextScreen(5000));
        KeyPairForVWActivity.Companion.start(main, "SN0000000001");
        KeyPairForVWActivity page = open(KeyPairForVWActivity.class, nextScreen(3000));
        settle(2000);
        assertEquals("Model 100", page.getViewModel().getVehicleModelName());
        page.startAction(page.getMBinding().tvStart);
        settle(500);
        assertEquals(app().getString(R.string.app_common_msg_error_need_ble_connected), toastText());
    }
}
