package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quariria.nokey.R;
import com.quariria.nokey.network.entity.response.LiteOTAFirmwareUpdateRes;
import com.quariria.nokey.ui.lite.LiteOTAUpgradeFragment;
import com.quariria.nokey.ui.lite.LiteUpdateOtaSubscribeActivity;

import com.quariria.nokey.ui.MainPageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The Lite box's firmware page (LiteUpdateOtaSubscribeActivity.start) asks the cloud (ota/a/v1/ble/otaInfo):
 * the box runs the latest firmware; the upgrade page lists the plan's notes (ota/a/v1/plan/detail), and its
 * "update now" transfers over BLE, so it asks for the connection.
 */
public class FirmwareOtaTest extends NokeyTestBase {

    @Test
    public void theLiteBoxIsUpToDateAndAnUpgradeNeedsBle() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000003");
        // the key home (empty while the key SDK waits for its start) is the screen the SDK starts pages from
        MainPageActivity main = open(MainPageActivity.class, nextScreen(5000));
        LiteUpdateOtaSubscribeActivity.Companion.start(main, "SN0000000003");
        LiteUpdateOtaSubscribeActivity page = open(LiteUpdateOtaSubscribeActivity.class, nextScreen(3000));
        settle(3000);
        LiteOTAFirmwareUpdateRes result = page.getViewModel().getResultLiveData().getValue();
        assertTrue(result.isNewest());
        assertEquals("1.2.0", result.getCurrentVersion());
        LiteOTAUpgradeFragment upgrade = (LiteOTAUpgradeFragment)
                page.getSupportFragmentManager().findFragmentByTag("update_ota_subscribe_will_fragment");
        // the plan's notes (ota/a/v1/plan/detail) listed by OtaNodeAdapter
        assertEquals(1, upgrade.getMBinding().recyclerView.getAdapter().getItemCount());
        upgrade.onUpdateNowClick(upgrade.getMBinding().tvActivityUpdateOtaSubscribeUpdateNow);
        settle(500);
        assertEquals(app().getString(R.string.app_common_msg_error_need_ble_connected), toastText());
    }

    @Test
    public void theUpgradePageIsRebuiltAfterARotation() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000003");
        MainPageActivity main = open(MainPageActivity.class, nextScreen(5000));
        LiteUpdateOtaSubscribeActivity.Companion.start(main, "SN0000000003");
        ActivityController<LiteUpdateOtaSubscribeActivity> page =
                Robolectric.buildActivity(LiteUpdateOtaSubscribeActivity.class, nextScreen(3000)).setup();
        settle(3000);
        // the fragment manager restores the upgrade fragment itself, without newInstance
        page.recreate();
        settle(1000);
        LiteOTAUpgradeFragment upgrade = (LiteOTAUpgradeFragment)
                page.get().getSupportFragmentManager().findFragmentByTag("update_ota_subscribe_will_fragment");
        assertEquals(1, upgrade.getMBinding().recyclerView.getAdapter().getItemCount());
    }
}
