package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.activity.MenuListNoCarActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;

/** A good login routes to the home the app's rules choose for the user. */
public class LoginSuccessTest extends AppTestBase {

    @Test
    public void aCarOwnerLandsOnTheVehicleHome() throws Exception {
        assertEquals(VehicleHomeActivity.class.getName(), target(firstLogin("13800000001", "pass1234")));
    }

    @Test
    public void aUserWithoutCarLandsOnTheNoCarHome() throws Exception {
        assertEquals(MenuListNoCarActivity.class.getName(), target(firstLogin("13800000002", "nocar5678")));
    }
}
