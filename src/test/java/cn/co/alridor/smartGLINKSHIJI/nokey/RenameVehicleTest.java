package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quariria.jsbridge.db.XDatabase;
import com.quariria.nokey.ui.setting.VehicleSetVehicleNameActivity;

import org.junit.Test;

/** Job 20: the owner renames the Lite key box on the page its settings open (sn of the vehicle). */
public class RenameVehicleTest extends NokeyTestBase {

    @Test
    public void theOwnerRenamesTheVehicle() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000003");
        nextScreen(5000);
        VehicleSetVehicleNameActivity page = open(VehicleSetVehicleNameActivity.class,
                new Intent(app(), VehicleSetVehicleNameActivity.class).putExtra("sn", "SN0000000003"));
        settle(1500);
        assertEquals("My Lite Car", page.getMBinding().nameInputTxt.getText().toString());
        // one letter is too short: the page keeps its save button off
        page.getMBinding().nameInputTxt.setText("F");
        settle(300);
        assertFalse(page.getMBinding().topTitleView.getNextTitle().isEnabled());
        page.getMBinding().nameInputTxt.setText("Family Car");
        settle(300);
        page.getMBinding().topTitleView.getNextTitle().performClick();
        settle(4000);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("Family Car", XDatabase.Companion.getInstance().localData().getVehicleSync("SN0000000003", "U1001").getVehicleName());
    }
}
