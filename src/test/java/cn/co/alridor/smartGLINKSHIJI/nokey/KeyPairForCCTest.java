package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.quariria.nokey.R;
import com.quariria.nokey.ui.keypairforcc.KeyPairForCCActivity;

import org.junit.Test;

/**
 * Pairing with the car's PIN ("CC"), opened as VehicleSettingActivity.keyStudy opens it for study type 3. Only
 * an 8-digit PIN counts; the pairing frames go over BLE, so an unconnected car gets the SDK's BLE notice.
 */
public class KeyPairForCCTest extends NokeyTestBase {

    @Test
    public void anEightDigitPinIsSentOnlyOverBle() throws Exception {
        login("cred-test-0001");
        KeyPairForCCActivity page = openBoxPage(KeyPairForCCActivity.class, "LNKTEST0000000001", "SN0000000001");
        settle(1000);
        // typed into the PIN field: seven digits are one short, so the start stays off
        page.getMBinding().etKeyPairCcPinCode.setText("1234567");
        settle(300);
        assertFalse(page.getMBinding().tvKeyPairCcStart.isEnabled());
        page.getMBinding().etKeyPairCcPinCode.setText("12345678");
        settle(300);
        assertTrue(page.getMBinding().tvKeyPairCcStart.isEnabled());
        page.getMBinding().tvKeyPairCcStart.performClick();
        settle(500);
        assertEquals(app().getString(R.string.app_common_msg_error_need_ble_connected), toastText());
    }
}
