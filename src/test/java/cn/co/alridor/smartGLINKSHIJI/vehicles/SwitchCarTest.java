/*
 * Checks switching the active car from the vehicle home's car dialog, for an owner with two cars.
 * The test opens the home, taps the switch row and checks the dialog's rows. It then taps "Test
 * EV" and expects the home to start again. The new VIN must be held both by the app's user and by
 * the backend.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** Switching the active car from the vehicle home's car dialog (H1001 list, H1002 switch). */
public class SwitchCarTest extends AppTestBase {

    @Test
    public void switchesToTheOtherCar() throws Exception {
        Intent homeIntent = firstLogin("13800000001", "pass1234");
        VehicleHomeActivity home = open(VehicleHomeActivity.class, homeIntent);
        // Waits for the home's car list to load; only then does the switch row's visibility say
        // anything.
        settle(3000);
        // two cars: the home offers the switch
        View switchCar = home.findViewById(R.id.ll_switch_car);
        assertEquals(View.VISIBLE, switchCar.getVisibility());

        switchCar.performClick();
        Dialog dialog = latestDialog();
        RecyclerView cars = dialog.findViewById(R.id.rl_vehicle_car_list);
        // the heading "我的爱车", then the owner's cars as H1001 lists them
        assertEquals(3, cars.getAdapter().getItemCount());
        assertTrue(CarListTest.texts(CarListTest.row(cars, "我的爱车")).length() > 0);
        View ev = CarListTest.row(cars, "Test EV");
        // The row's own texts serve as the failure message, so a failed match shows what the row
        // held.
        assertTrue(CarListTest.texts(ev), CarListTest.texts(ev).contains("(TEST-002)"));

        ev.performClick();
        Intent next = nextScreen(5000);
        assertEquals(VehicleHomeActivity.class.getName(), target(next));
        // The home restarts for the vehicle-home form and not for another entry.
        assertEquals("action_vehicle_home", next.getBundleExtra("formParams").getString("formId"));
        // The app's user and the backend's stored user must both hold the new VIN; checking just
        // one would miss a switch made only locally.
        assertEquals("LTEST000000000002", AppMain.getGBookUser().getVIN());
        assertEquals("LTEST000000000002", backend.userValue("13800000001", "VIN"));
    }
}
