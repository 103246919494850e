package cn.co.alridor.smartGLINKSHIJI.homes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.VehicleHomeFragment;

/** Job 28: the owner with a car logs in and lands on the vehicle home with its home fragment. */
@RunWith(RobolectricTestRunner.class)
public class VehicleHomeTest extends AppTestBase {

    @Test
    public void ownerLandsOnTheVehicleHome() throws Exception {
        Intent home = firstLogin("13800000001", "pass1234");
        assertEquals(VehicleHomeActivity.class.getName(), target(home));
        VehicleHomeActivity activity = open(VehicleHomeActivity.class, home);
        settle(2000);
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.fl_vehicle_home));
        assertEquals(VehicleHomeFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fl_vehicle_home).getClass());
    }
}
