package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingElexusChangeCompleteActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingElexusIdChangeActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingVehicleLinkReleaseActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * Job 129: the club settings of the legacy settings menu, opened from the intents the app's
 * navigation builds: unlink a car from the club (01019, 01023) and change the club ID (01021).
 * The owner of two cars, the current one "Contract Car".
 */
public class ClubSettingTest extends ServicesTestBase {
    static final String TWO_CARS = "13800000071";
    static final String TWO_CARS_PASSWORD = "multi7171";

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static SettingElexusChangeCompleteActivity completed() throws InterruptedException {
        Intent done = nextScreen(8000);
        assertEquals(SettingElexusChangeCompleteActivity.class.getName(), target(done));
        return open(SettingElexusChangeCompleteActivity.class, done);
    }

    @Test
    public void unlinkTheSecondCar() throws Exception {
        SettingVehicleLinkReleaseActivity release = open(SettingVehicleLinkReleaseActivity.class,
                go(home(TWO_CARS, TWO_CARS_PASSWORD), "setting-vehicle-link-release"));
        settle(1500);
        assertEquals("Contract Car", text(release, R.id.defvehicle));
        ListView cars = release.findViewById(R.id.formBodyVehicleSelect);
        assertEquals(1, cars.getAdapter().getCount());
        assertEquals("Second Car", ((FormItem) cars.getAdapter().getItem(0)).getValue());

        release.findViewById(R.id.Button_elexusclub_check).performClick();
        SettingElexusChangeCompleteActivity done = completed();
        assertEquals(app().getString(R.string.form_msg_elexusclub_completion_hint5), text(done, R.id.TextViewCompleteMsg));

        // asked again, no other linked car is left
        SettingVehicleLinkReleaseActivity again = open(SettingVehicleLinkReleaseActivity.class, go(done, "setting-vehicle-link-release"));
        settle(1500);
        assertEquals(0, ((ListView) again.findViewById(R.id.formBodyVehicleSelect)).getAdapter().getCount());
        assertEquals(View.VISIBLE, again.findViewById(R.id.novehicle).getVisibility());
    }

    @Test
    public void changeTheClubId() throws Exception {
        VehicleHomeActivity home = home(TWO_CARS, TWO_CARS_PASSWORD);
        SettingElexusIdChangeActivity change = open(SettingElexusIdChangeActivity.class, go(home, "setting-e-lexus-id-change"));
        assertEquals("OWN0000071", text(change, R.id.TextViewLoginId));

        // the two entries differ: the screen's own message, nothing sent
        ((EditText) change.findViewById(R.id.EditTextLoginId1)).setText("13900000071");
        ((EditText) change.findViewById(R.id.EditTextLoginId2)).setText("13900000017");
        change.findViewById(R.id.ButtonElexusclubEnter).performClick();
        assertEquals(app().getString(R.string.dlg_msg_elxusclub_id_not_match),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(nextScreen(1000));

        // the screen keeps its taps blocked after the message, so it is opened again
        change = open(SettingElexusIdChangeActivity.class, go(home, "setting-e-lexus-id-change"));
        ((EditText) change.findViewById(R.id.EditTextLoginId1)).setText("13900000071");
        ((EditText) change.findViewById(R.id.EditTextLoginId2)).setText("13900000071");
        change.findViewById(R.id.ButtonElexusclubEnter).performClick();
        SettingElexusChangeCompleteActivity done = completed();
        assertEquals(app().getString(R.string.form_msg_elexusclub_completion_hint1), text(done, R.id.TextViewCompleteMsg));
    }
}
