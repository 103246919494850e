/*
 * Checks the legacy club settings by logging in through home(), opening each screen from the
 * intent go() builds for a named action, and following the result by waiting for the next screen's
 * intent. The unlink test releases the one other linked car, asks the release screen again to see
 * it gone, then links it back from the car list with its owner ID and password. The ID test shows
 * the screen's local mismatch check stopping the request before a matching pair succeeds. The
 * password test shows the service refusing a wrong current password before the right one succeeds.
 * Every successful change ends on the completion screen that completed() opens, and its message
 * tells which change finished.
 */
package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingElexusChangeCompleteActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingElexusIdChangeActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingElexusPwChangeActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingVehicleLinkActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingVehicleLinkReleaseActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingVehicleSelectActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * The club settings of the legacy settings menu, opened from the intents the app's
 * navigation builds: unlink a car from the club and link it again (01019, 01023, 01020), change the club ID (01021) and
 * the password (01022).
 * The owner of two cars, the current one "Contract Car".
 */
public class ClubSettingTest extends ServicesTestBase {
    /**
     * The login of the two-car owner used by the unlink and ID tests; TWO_CARS_PASSWORD is its
     * password.
     */
    static final String TWO_CARS = "13800000071";
    static final String TWO_CARS_PASSWORD = "multi7171";

    /**
     * Waits up to 8 seconds for the next intent, asserts that it targets the completion screen and
     * opens it; callers then read TextViewCompleteMsg to check which change completed.
     */
    private static SettingElexusChangeCompleteActivity completed() throws InterruptedException {
        Intent done = nextScreen(8000);
        assertEquals(SettingElexusChangeCompleteActivity.class.getName(), target(done));
        return open(SettingElexusChangeCompleteActivity.class, done);
    }

    @Test
    public void unlinkAndLinkTheSecondCar() throws Exception {
        SettingVehicleLinkReleaseActivity release = open(SettingVehicleLinkReleaseActivity.class,
                go(home(TWO_CARS, TWO_CARS_PASSWORD), "setting-vehicle-link-release"));
        settle(1500);
        // defvehicle shows the current car, while the list holds only the other linked car, hence
        // one row, "Second Car".
        assertEquals("Contract Car", text(release, R.id.defvehicle));
        ListView cars = release.findViewById(R.id.formBodyVehicleSelect);
        assertEquals(1, cars.getAdapter().getCount());
        assertEquals("Second Car", ((FormItem) cars.getAdapter().getItem(0)).getValue());

        // The check button is pressed without tapping a row; the test expects the single listed
        // car to be unlinked, as completion hint5 confirms.
        release.findViewById(R.id.Button_elexusclub_check).performClick();
        SettingElexusChangeCompleteActivity done = completed();
        assertEquals(app().getString(R.string.form_msg_elexusclub_completion_hint5), text(done, R.id.TextViewCompleteMsg));

        // asked again, no other linked car is left
        SettingVehicleLinkReleaseActivity again = open(SettingVehicleLinkReleaseActivity.class, go(done, "setting-vehicle-link-release"));
        settle(1500);
        // This screen asks the service again, so an empty list and the visible novehicle view show
        // that the unlink reached the backend.
        assertEquals(0, ((ListView) again.findViewById(R.id.formBodyVehicleSelect)).getAdapter().getCount());
        assertEquals(View.VISIBLE, again.findViewById(R.id.novehicle).getVisibility());

        // linked again from the car list, with the car's owner ID and password
        SettingVehicleSelectActivity select = open(SettingVehicleSelectActivity.class, go(done, "setting-vehicle-select"));
        settle(1500);
        // The selection list holds every car of the owner, linked or not; the unlinked car sits at
        // index 1.
        ListView all = select.findViewById(R.id.formBodyVehicleSelect);
        assertEquals("Second Car", ((FormItem) all.getAdapter().getItem(1)).getValue());
        // A row view freshly built for position 1 is clicked so the second car counts as chosen
        // before Login is pressed.
        all.performItemClick(all.getAdapter().getView(1, null, all), 1, 1);
        select.findViewById(R.id.Button_elexusclub_Login).performClick();
        Intent linkIntent = nextScreen(3000);
        assertEquals(SettingVehicleLinkActivity.class.getName(), target(linkIntent));
        SettingVehicleLinkActivity link = open(SettingVehicleLinkActivity.class, linkIntent);
        ((EditText) link.findViewById(R.id.EditTextPin)).setText("own0000072");
        ((EditText) link.findViewById(R.id.EditTextPassword)).setText("car00072");
        // The car's owner ID and password are sent; the test checks only that some next screen
        // opens, not which one.
        link.findViewById(R.id.Button_elexusclub_check).performClick();
        assertNotNull(nextScreen(8000));
        // Reopened from the completion screen as context, the release list shows "Second Car"
        // linked once more.
        SettingVehicleLinkReleaseActivity linked = open(SettingVehicleLinkReleaseActivity.class, go(done, "setting-vehicle-link-release"));
        settle(1500);
        assertEquals("Second Car", ((FormItem) ((ListView) linked.findViewById(R.id.formBodyVehicleSelect)).getAdapter().getItem(0)).getValue());
    }

    @Test
    public void changeTheClubId() throws Exception {
        VehicleHomeActivity home = home(TWO_CARS, TWO_CARS_PASSWORD);
        SettingElexusIdChangeActivity change = open(SettingElexusIdChangeActivity.class, go(home, "setting-e-lexus-id-change"));
        // The current club ID is shown before any change is entered.
        assertEquals("OWN0000071", text(change, R.id.TextViewLoginId));

        // the two entries differ: the screen's own message, nothing sent
        ((EditText) change.findViewById(R.id.EditTextLoginId1)).setText("13900000071");
        ((EditText) change.findViewById(R.id.EditTextLoginId2)).setText("13900000017");
        // The two entries differ only in their last two digits; the screen compares them before
        // any request.
        change.findViewById(R.id.ButtonElexusclubEnter).performClick();
        assertEquals(app().getString(R.string.dlg_msg_elxusclub_id_not_match),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No screen starts within a second, showing that the mismatch stopped the change locally.
        assertNull(nextScreen(1000));

        // the screen keeps its taps blocked after the message, so it is opened again
        change = open(SettingElexusIdChangeActivity.class, go(home, "setting-e-lexus-id-change"));
        ((EditText) change.findViewById(R.id.EditTextLoginId1)).setText("13900000071");
        ((EditText) change.findViewById(R.id.EditTextLoginId2)).setText("13900000071");
        // Matching entries pass the local check and go to the service; completion hint1 marks an
        // ID change.
        change.findViewById(R.id.ButtonElexusclubEnter).performClick();
        SettingElexusChangeCompleteActivity done = completed();
        assertEquals(app().getString(R.string.form_msg_elexusclub_completion_hint1), text(done, R.id.TextViewCompleteMsg));
    }

    @Test
    public void changeThePassword() throws Exception {
        SettingElexusPwChangeActivity change = open(SettingElexusPwChangeActivity.class,
                go(home(NO_CONTRACT, NO_CONTRACT_PASSWORD), "setting-e-lexus-pw-change"));   // another user than the other tests: the class shares one backend
        // a wrong current password: the service refuses it (101002) and the screen says so
        ((EditText) change.findViewById(R.id.EditTextLoginPw1)).setText("wrong7171");
        ((EditText) change.findViewById(R.id.EditTextLoginPw2)).setText("newpass81");
        ((EditText) change.findViewById(R.id.EditTextLoginPw3)).setText("newpass81");
        change.findViewById(R.id.ButtonElexusclubEnter).performClick();
        // Gives the service time to answer before the alert is read.
        settle(2000);
        assertEquals(app().getString(R.string.dlg_msg_elxusclub_pw_incorrect2),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ((EditText) change.findViewById(R.id.EditTextLoginPw1)).setText(NO_CONTRACT_PASSWORD);
        // Only the current-password field is corrected; both new-password fields keep "newpass81",
        // so this tap sends the real current password and ends on completion hint2.
        change.findViewById(R.id.ButtonElexusclubEnter).performClick();
        assertEquals(app().getString(R.string.form_msg_elexusclub_completion_hint2), text(completed(), R.id.TextViewCompleteMsg));
    }
}
