/*
 * Puts the phone at People's Square with location permission granted, logs in, and then reaches
 * the dealer search top through the intent ActivityFactory builds for "dlrsearch-top". From the
 * top's first row it opens the nearby map, from the map the list, and from the list the nearest
 * dealer's info. The 951 m checked in the list row and again on the info screen is the distance
 * BookingTestBase gives for the seeded Shanghai dealer from this position.
 */
package cn.co.alridor.smartGLINKSHIJI.booking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.DlrSearchNearListActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.DlrSearchNearMapActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.DlrSearchTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyDealerShopInfoNewActivit;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * The legacy dealer search ("dlrsearch-top", the debug top's first screen): dealers near
 * the phone's position on the map (E3004), their list by distance, and one dealer's info.
 */
public class DealerSearchTest extends BookingTestBase {

    @Test
    public void nearbyDealersOnTheMapAndInTheList() throws Exception {
        // The position and permissions are set before any screen opens, because the map and the
        // list work out distances from them.
        phoneAtPeoplesSquare();
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, "13800000001", "pass1234");
        nextScreen(15000);
        // The login screen serves only as the starting context for the navigation intent.
        ActivityFactory.getInstance().gotoNextForm(login, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("dlrsearch-top")));
        Intent i = nextScreen(3000);
        assertEquals(DlrSearchTopActivity.class.getName(), target(i));
        DlrSearchTopActivity top = open(DlrSearchTopActivity.class, i);
        ((ListView) top.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        i = nextScreen(3000);
        assertEquals(DlrSearchNearMapActivity.class.getName(), target(i));
        DlrSearchNearMapActivity map = open(DlrSearchNearMapActivity.class, i);
        // The map gets a longer settle than other screens so the nearby dealers can load before
        // the list is opened.
        settle(2500);

        // click() checks that the list screen is the one started, opens it and settles for 2000
        // ms.
        DlrSearchNearListActivity list = click(map, R.id.ButtonSpotList, DlrSearchNearListActivity.class);
        ListView rows = list.findViewById(R.id.list_view);
        // Each row is a Map keyed by "dealer_name" and "distance", and the distance is text with
        // its unit, such as "951m".
        Map<?, ?> nearest = (Map<?, ?>) rows.getItemAtPosition(0);
        assertEquals("Test Dealer Shanghai", nearest.get("dealer_name"));
        assertEquals("951m", nearest.get("distance"));
        // Pudong comes second because the list is ordered by distance and it is farther than the
        // Shanghai dealer.
        assertEquals("Test Dealer Pudong", ((Map<?, ?>) rows.getItemAtPosition(1)).get("dealer_name"));

        // Tapping row 0 opens the info screen of the nearest dealer.
        rows.performItemClick(null, 0, 0);
        i = nextScreen(3000);
        assertEquals(MyDealerShopInfoNewActivit.class.getName(), target(i));
        MyDealerShopInfoNewActivit info = open(MyDealerShopInfoNewActivit.class, i);
        // Reached from this list, the info screen shows the distance in metres, "951m";
        // MyDealerInfoTest reads "0.95km" for the same dealer.
        assertEquals("951m", ((TextView) info.findViewById(R.id.my_dealer_distance)).getText().toString());
    }
}
