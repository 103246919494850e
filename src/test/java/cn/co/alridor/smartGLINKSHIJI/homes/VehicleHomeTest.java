package cn.co.alridor.smartGLINKSHIJI.homes;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.CommonWebActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MenuListActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.VehicleHomeFragment;

/** The owner with a connected car logs in and lands on the vehicle home; its tab bar and web fallback. */
@RunWith(RobolectricTestRunner.class)
public class VehicleHomeTest extends AppTestBase {

    private static VehicleHomeActivity ownerHome() throws InterruptedException {
        Intent home = firstLogin("13800000001", "pass1234");
        assertEquals(VehicleHomeActivity.class.getName(), target(home));
        VehicleHomeActivity activity = open(VehicleHomeActivity.class, home);
        settle(2000);
        return activity;
    }

    @Test
    public void ownerLandsOnTheVehicleHomeWithTheCarOfTheLogin() throws Exception {
        VehicleHomeActivity home = ownerHome();
        assertEquals(VehicleHomeFragment.class,
                home.getSupportFragmentManager().findFragmentById(R.id.fl_vehicle_home).getClass());
        // car name and plate of the login answer
        assertEquals("Test Car", ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("(TEST-001)", ((TextView) home.findViewById(R.id.tv_title1)).getText().toString());
    }

    /** The Home tab of the vehicle home opens the "menu" home. */
    @Test
    public void homeTabOpensTheMenuHome() throws Exception {
        VehicleHomeActivity home = ownerHome();
        home.findViewById(R.id.linear_tab_menu).performClick();
        Intent menu = nextScreen(3000);
        assertEquals(MenuListActivity.class.getName(), target(menu));
        assertEquals("menu", menu.getBundleExtra("formParams").getString("formId"));
    }

    /** An action without a screen of its own (the official site) falls back to the common web screen. */
    @Test
    public void unmappedActionOpensTheCommonWebScreen() throws Exception {
        VehicleHomeActivity home = ownerHome();
        ActivityFactory factory = ActivityFactory.getInstance();
        factory.gotoNextForm(home, factory.prepareNextFormParams(new FormItem("official-site")));
        Intent web = nextScreen(3000);
        assertEquals(CommonWebActivity.class.getName(), target(web));
        assertEquals("official-site", web.getBundleExtra("formParams").getString("formId"));
        open(CommonWebActivity.class, web);
    }
}
