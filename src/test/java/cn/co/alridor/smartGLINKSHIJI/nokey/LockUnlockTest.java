package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.quariria.android.diting.DiTingUtil;
import com.quariria.nokey.component.log.EventTracer;
import com.quariria.nokey.ui.MainPageActivity;
import com.quariria.nokey.ui.global.ConnectEventHandler;
import com.quariria.nokey.ui.v2.control.VehicleHomeFragment;
import com.quariria.nokey.ui.v3.LiteVehicleFragment;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Lock over BLE from the Lite key home, here as the launcher widget's lock (MainPageActivity's intent with
 * appWidget and CommandAction 12). MainPageActivity attaches its home (VehicleHomeFragment) once the key SDK has
 * started; that start stops at the hidden SecurityLoader, so the home is attached here the way attachHomeFragment does.
 * The box never connects: the command buttons stay off and the widget's wait for the connection times out with the
 * SDK's own message.
 * The page-stay case runs first: the control page's start is debounced for 500 ms on the looper's clock, which each
 * test restarts, so a second showing could be dropped.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LockUnlockTest extends NokeyTestBase {

    @Test
    public void theWidgetsLockWaitsForBleAndGivesUp() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000003");
        ActivityController<MainPageActivity> controller = Robolectric.buildActivity(MainPageActivity.class, nextScreen(5000)).setup();
        MainPageActivity main = controller.get();
        VehicleHomeFragment home = VehicleHomeFragment.Factory.create();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home, home.getXTag()).commitNowAllowingStateLoss();
        settle(4000);
        LiteVehicleFragment lite = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof LiteVehicleFragment) {
                lite = (LiteVehicleFragment) f;
            }
        }
        assertNotNull("the Lite home", lite);
        assertFalse(lite.getMBinding().includeControlCommand.lock.isEnabled());
        controller.newIntent(new Intent(app(), MainPageActivity.class).putExtra("appWidget", true).putExtra("CommandAction", 12));
        settle(8000);
        assertEquals("蓝牙已断开无法进行车辆控制，请连接后重试", toastText());
    }

    /** A status frame of the box within 10 s of the Lite home showing reports how long the page stayed (3103). */
    @Test
    public void aStatusFrameAfterTheHomeShowsReportsThePageStay() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000003");
        MainPageActivity main = open(MainPageActivity.class, nextScreen(5000));
        List<String> traced = new ArrayList<>();
        DiTingUtil.INSTANCE.init(event -> traced.add(event.getEventId()));
        try {
            VehicleHomeFragment home = VehicleHomeFragment.Factory.create();
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home, home.getXTag()).commitNowAllowingStateLoss();
            settle(2000);
            // an automatic status frame (version byte F3, sequence 1)
            ConnectEventHandler.Companion.getInstance().getConnectListener().onReceiveVehicleStatus("SN0000000003", new byte[] {0, 0, 0, 0, (byte) 0xF3, 0, 1, 0, 0, 0});
            assertTrue(traced.toString(), traced.contains("3103"));
        } finally {
            // MainPageActivity's own tracer (initLog)
            DiTingUtil.INSTANCE.init(new EventTracer());
        }
    }
}
