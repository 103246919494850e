package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridLayout;

import com.quariria.jsbridge.db.XDatabase;
import com.quariria.nokey.R;
import com.quariria.nokey.ui.setting.LiteVehicleSettingActivity;
import com.quariria.nokey.ui.setting.VehicleChangeColorActivity;
import com.quariria.nokey.ui.setting.VehicleSetVehicleNameActivity;
import com.quariria.nokey.ui.setting.VehicleSettingActivity;

import org.junit.Test;

/** The owner renames the Lite key box from its settings, and picks the Pro car's colour from its settings. */
public class RenameVehicleTest extends NokeyTestBase {

    @Test
    public void theOwnerRenamesTheBoxAndPicksTheCarsColour() throws Exception {
        login("cred-test-0001");
        LiteVehicleSettingActivity settingsPage = openBoxPage(LiteVehicleSettingActivity.class, "LNKTEST0000000003", "SN0000000003");
        settle(3000);
        // the box's firmware checked with the cloud (vehicle/a/v2/ota/check): no error shown
        assertNull(toastText());
        assertEquals("1.2.0", settingsPage.getViewModel().getDeviceLiveData().getValue().getBleFirmwareVersion());
        settingsPage.toNameSetPage(settingsPage.getMBinding().getRoot());
        Intent rename = nextScreen(3000);
        VehicleSetVehicleNameActivity page = open(VehicleSetVehicleNameActivity.class, rename);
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
        // the Pro car's settings lead to its colours
        VehicleSettingActivity proSettingsPage = openBoxPage(VehicleSettingActivity.class, "LNKTEST0000000001", "SN0000000001");
        settle(3000);
        proSettingsPage.getMBinding().vehicleColorLayout.performClick();
        VehicleChangeColorActivity colours = open(VehicleChangeColorActivity.class, nextScreen(3000));
        settle(2000);
        // the model's colours (vehicle/a/v1/modelColors), none chosen yet
        GridLayout grid = colours.getMBinding().gridLayout;
        assertEquals(3, grid.getChildCount());
        assertEquals("- " + app().getString(R.string.app_setting_modelColor_default) + " -", colours.getMBinding().currentColorName.getText().toString());
        grid.getChildAt(2).performClick();
        settle(300);
        assertEquals("- Ocean Blue -", colours.getMBinding().currentColorName.getText().toString());
        colours.getMBinding().topTitleView.getNextTitle().performClick();
        settle(3000);
        // the cloud took it (vehicle/a/v1/changeModelColor): the page closes
        assertTrue(colours.getViewModel().getUpdateResult().getValue());
        assertTrue(colours.isFinishing());
    }
}
