/*
 * Drives two logins through the menu homes: firstLogin gives the intent of the first screen, open
 * starts it, settle lets the replies arrive, and after a click nextScreen catches the intent that
 * the click started. The shared-car login should show the car's name and the first message on the
 * menu home, and its GBook tab should lead to the vehicle home with the authorised-car fragment.
 * The no-car login should get the no-car menu and vehicle homes, whose web page keeps a tapped
 * link in its own WebView.
 */
package cn.co.alridor.smartGLINKSHIJI.homes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.MenuListActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MenuListNoCarActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeNoCarActivity;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.granted.VehicleHomeAuthorized24Fragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.nocar.VehicleHomeNoCarFragment;

/** The "menu" homes of a user a car is shared with and of a user without a car, and their GBook tab. */
@RunWith(RobolectricTestRunner.class)
public class MenuHomesTest extends AppTestBase {

    @Test
    public void sharedUserGetsTheMenuHomeAndTheAuthorisedCarHome() throws Exception {
        // The login reply picks the first screen; this account gets the menu home, where the owner
        // in VehicleHomeTest lands on the vehicle home.
        Intent intent = firstLogin("13800000003", "auth3456");
        assertEquals(MenuListActivity.class.getName(), target(intent));
        MenuListActivity home = open(MenuListActivity.class, intent);
        settle(2000);
        assertEquals("Test Car", ((TextView) home.findViewById(R.id.my_appraise_interdealer)).getText().toString());
        // first message of 20001
        assertEquals("Maintenance campaign",
                ((TextView) home.findViewById(R.id.list_menu).findViewById(R.id.form_item_message_title)).getText().toString());

        // The same GBook tab leads elsewhere by account: here to the vehicle home, but to a G-BOOK
        // top for the G-BOOK owner in GBookTopTest.
        home.findViewById(R.id.g_book_layout).performClick();
        Intent car = nextScreen(3000);
        assertEquals(VehicleHomeActivity.class.getName(), target(car));
        VehicleHomeActivity carHome = open(VehicleHomeActivity.class, car);
        settle(1000);
        // The fragment placed in fl_vehicle_home shows which car home was chosen; the exact class
        // is compared, so a subclass would fail.
        assertEquals(VehicleHomeAuthorized24Fragment.class,
                carHome.getSupportFragmentManager().findFragmentById(R.id.fl_vehicle_home).getClass());
    }

    @Test
    public void userWithoutACarGetsTheNoCarHomes() throws Exception {
        Intent intent = firstLogin("13800000002", "nocar5678");
        assertEquals(MenuListNoCarActivity.class.getName(), target(intent));
        MenuListNoCarActivity home = open(MenuListNoCarActivity.class, intent);
        settle(2000);
        // no car: the title keeps the layout's own words, no car name
        assertEquals("My appraise interdealer", ((TextView) home.findViewById(R.id.my_appraise_interdealer)).getText().toString());

        home.findViewById(R.id.g_book_layout).performClick();
        Intent car = nextScreen(3000);
        assertEquals(VehicleHomeNoCarActivity.class.getName(), target(car));
        VehicleHomeNoCarActivity carHome = open(VehicleHomeNoCarActivity.class, car);
        settle(1000);
        assertEquals(VehicleHomeNoCarFragment.class,
                carHome.getSupportFragmentManager().findFragmentById(R.id.fl_vehicle_home).getClass());

        // a link tapped in its page is loaded by the page's own client
        WebView page = carHome.findViewById(R.id.lexus_web);
        String link = "https://www.example.test/news";
        // A true return means the page's client took the link itself; the last loaded URL then
        // shows that it loaded the link into the same WebView.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, linkRequest(link)));
        assertEquals(link, shadowOf(page).getLastLoadedUrl());
    }
}
