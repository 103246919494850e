package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quariria.nokey.app.App;
import com.quariria.nokey.common.InitStep;
import com.quariria.nokey.ui.MainPageActivity;

import org.junit.Test;

/**
 * The key home a host's enterCarKey opens. MainPageActivity builds its page (VehicleHomeFragment) only once the
 * key SDK (XKeyApi) has started and signed in; that start stops at the hidden SecurityLoader and never reports back, so
 * the page stays empty.
 */
public class KeyHomeTest extends NokeyTestBase {

    @Test
    public void theKeyHomeWaitsForTheKeySdkWhoseStartStopsAtTheHiddenLoader() throws Exception {
        login("cred-test-0001");
        assertEquals("SN0000000003", enterCarKey("LNKTEST0000000003").sn);
        MainPageActivity main = open(MainPageActivity.class, nextScreen(5000));
        settle(2000);
        assertEquals("My Lite Car", App.Companion.instance().getCurrentVehicle().getValue().getVehicleName());
        assertEquals(InitStep.CODE_START_INIT_ING, App.Companion.instance().getAppPrepareState().getValue().getCode());
        assertNull(main.getMBinding());
    }
}
