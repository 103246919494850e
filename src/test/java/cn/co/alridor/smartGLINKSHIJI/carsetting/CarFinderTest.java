/*
 * Covers two paths into the car finder. In the first, the G-BOOK user passes the password check,
 * the test reads the parked time and lamp row, and it asks the backend to run one lamp operation.
 * In the second, a car-less account opens the screen and must get the default error dialog. Both
 * put OpenWarninglightUseFlag into the start bundle.
 */
package cn.co.alridor.smartGLINKSHIJI.carsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.CarFinderHazardLampActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.CarFinderTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/** Car finder (11019): where the car was parked; the car-finder lamps asked for (11006). */
public class CarFinderTest extends CarSettingTestBase {

    @Test
    public void parkedTimeShownAndLampsRequested() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("OpenWarninglightUseFlag", "0");
        extras.putString("renewalUrl", "");
        // The extras ride with lastAction car-finder-top into the login check, so the screen
        // started after the password receives them.
        Intent intent = passwordAgain(GBOOK_USER, GBOOK_PASSWORD, "car-finder-top", extras);
        assertEquals(CarFinderTopActivity.class.getName(), target(intent));
        CarFinderTopActivity top = open(CarFinderTopActivity.class, intent);
        settle(2000);
        // server time 2026-12-01 18:30, shown 8 hours earlier
        assertEquals("2026/12/01 10:30", ((TextView) top.findViewById(R.id.TextViewDateTime)).getText().toString());
        // a DCM type 0 car: the lamp row is offered
        assertEquals(View.VISIBLE, top.findViewById(R.id.RelativeLayoutHazardLamp).getVisibility());

        top.findViewById(R.id.ButtonHazardLampOn).performClick();
        CarFinderHazardLampActivity lamp = open(CarFinderHazardLampActivity.class, nextScreen(5000));
        // Counting backend operations before and after the register tap shows exactly one was
        // sent.
        int before = backend.remoteOperationCount();
        lamp.findViewById(R.id.ButtonRegister).performClick();
        settle(3000);
        assertEquals(before + 1, backend.remoteOperationCount());
        // Only the prefix is checked: user, car and CF, separated by pipes; whatever follows may
        // vary.
        assertTrue(backend.lastRemoteOperation().startsWith(GBOOK_USER + "|LTEST000000000011|CF|"));
    }

    @Test
    public void noCarGetsTheDefaultMessage() throws Exception {
        LoginActivity login = loggedIn("13800000002", "nocar5678");
        Bundle b = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("car-finder-top"));
        b.putString("OpenWarninglightUseFlag", "0");
        // Started straight from the login activity, without the password check the first test goes
        // through.
        go(login, b, CarFinderTopActivity.class);
        settle(2000);
        assertEquals(login.getString(R.string.dlg_msg_error_default),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
