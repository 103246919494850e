package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;


import com.quariria.nokey.R;
import com.quariria.nokey.ui.bootmodel.VehicleBootModeActivity;
import com.quariria.nokey.ui.bootmodel.VehicleStrictBootModeActivity;

import org.junit.Test;

/**
 * Boot mode. The page takes the box's setting 17 from the cloud (normal mode); the strict mode page turns it
 * on only with the car connected, and tells an unconnected user that the car is offline.
 */
public class BootModeTest extends NokeyTestBase {

    @Test
    public void strictModeNeedsTheCarConnected() throws Exception {
        login("cred-test-0001");
        VehicleBootModeActivity page = openBoxPage(VehicleBootModeActivity.class, "LNKTEST0000000001", "SN0000000001");
        settle(2000);
        assertEquals(Boolean.FALSE, page.getViewModel().getBootModeEnabled().getValue());
        page.getMBinding().rlStrict.performClick();
        VehicleStrictBootModeActivity strict = open(VehicleStrictBootModeActivity.class, nextScreen(3000));
        settle(1500);
        strict.getMBinding().openAction.performClick();
        settle(500);
        assertEquals(app().getString(R.string.app_common_offline), toastText());
    }
}
