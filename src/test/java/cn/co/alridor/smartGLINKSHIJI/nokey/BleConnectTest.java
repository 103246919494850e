package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.MainPageActivity;
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState;
import com.quariria.nokey.ui.v3.BleConnectActivity;
import com.quariria.nokey.ui.vehicle.VehicleConnectionManager;

import org.junit.Test;

/**
 * The connect page of the Lite box (BleConnectActivity.start, as the key home's "connect" does). The key SDK
 * (XKeyApi) never starts (hidden SecurityLoader), so the box stays unconnected; the page still shows the box's
 * firmware from the cloud, and a restart finds no way to reach the box.
 */
public class BleConnectTest extends NokeyTestBase {

    @Test
    public void theConnectPageShowsTheUnconnectedBoxAndItsFirmware() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000003");
        MainPageActivity main = open(MainPageActivity.class, nextScreen(5000));
        BleConnectActivity.Companion.start(main, "SN0000000003", false);
        BleConnectActivity page = open(BleConnectActivity.class, nextScreen(3000));
        settle(3000);
        assertEquals(app().getString(R.string.app_common_status_unconnect), page.getMBinding().tvBleState.getText().toString());
        assertEquals("1.2.0", page.getMBinding().includeOta.tvContent.getText().toString());
        page.getMBinding().tvRestart.performClick();
        settle(300);
        latestDialog().findViewById(R.id.optional_dialog_ok).performClick();
        settle(1500);
        assertEquals(app().getString(R.string.app_common_unConnected), toastText());
    }

    @Test
    public void aLateOnlineStateOfTheOtherVehicleLeavesTheBoxUnconnected() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000003");
        MainPageActivity main = open(MainPageActivity.class, nextScreen(5000));
        // the key home makes the Lite box the current vehicle (LiteVehicleViewModel.onSnUpdated)
        VehicleConnectionManager.Companion.getInstance().setCurrentSn("SN0000000003");
        BleConnectActivity.Companion.start(main, "SN0000000003", false);
        BleConnectActivity page = open(BleConnectActivity.class, nextScreen(3000));
        settle(3000);
        // the Pro car's connection reports in after the switch
        VehicleConnectionManager.Companion.getInstance().setBleOnlineState("SN0000000001", UnityOnLineState.Companion.online());
        settle(500);
        assertEquals(app().getString(R.string.app_common_status_unconnect), page.getMBinding().tvBleState.getText().toString());
    }
}
