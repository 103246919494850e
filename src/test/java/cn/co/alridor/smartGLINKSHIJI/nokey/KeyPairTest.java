package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.quariria.nokey.R;
import com.quariria.nokey.architecture.base.XActivity;
import com.quariria.nokey.ui.keypair.KeyPairActivity;
import com.quariria.nokey.ui.setting.VehicleKeyStudyActivity;
import com.quariria.nokey.ui.setting.VehicleSettingActivity;

import org.junit.Test;

/**
 * Pairing the digital key into a Pro car: the settings' "key study" opens the page of the box's study type
 * (2, with its code). The page takes the current vehicle's detail; its start needs the car connected over BLE, which
 * the key SDK's start (stopped at the hidden SecurityLoader) never reaches, so it tells the user so.
 */
public class KeyPairTest extends NokeyTestBase {

    @Test
    public void pairingAsksForTheBleConnection() throws Exception {
        login("cred-test-0001");
        VehicleSettingActivity settingsPage = openBoxPage(VehicleSettingActivity.class, "LNKTEST0000000001", "SN0000000001");
        settle(3000);
        // the box's firmware from the cloud (ota/a/v3/renewOtaInfo)
        assertEquals("1.2.0", settingsPage.getViewModel().vehicleDeviceLiveData().getValue().getBleFirmwareVersion());
        // the box's study (vehicle/a/v5/detail): type 2, code 3
        settingsPage.keyStudy(settingsPage.getMBinding().getRoot());
        Intent intent = nextScreen(3000);
        assertEquals("3", XActivity.IntentOptions.getCodeOf(intent));
        KeyPairActivity page = open(KeyPairActivity.class, intent);
        settle(2000);
        assertEquals("SN0000000001", page.getViewModel().getCode());
        page.startPair(page.getMBinding().atvKeyPairBtn);
        settle(500);
        assertEquals(app().getString(R.string.app_common_msg_error_need_ble_connected), toastText());
    }

    /** The generic study (VehicleKeyStudyActivity, study type 1) lists every check that fails before it starts. */
    @Test
    public void genericKeyStudyListsWhatIsMissing() throws Exception {
        login("cred-test-0001");
        VehicleKeyStudyActivity page = openBoxPage(VehicleKeyStudyActivity.class, "LNKTEST0000000001", "SN0000000001");
        settle(2000);
        page.onStudy(page.getMBinding().getRoot());
        settle(500);
        assertEquals(app().getString(R.string.app_keyStudy_gac_check_toast, app().getString(R.string.app_keyStudy_gac_check_ble)
                + "/" + app().getString(R.string.app_keyStudy_gac_check_engine)), toastText());
    }
}
