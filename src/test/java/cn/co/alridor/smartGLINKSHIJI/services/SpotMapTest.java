package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.SpotMapActivity;
import cn.co.alridor.smartGLINKSHIJI.search.SpotSearchResult;

/**
 * The spot map ("spot", the debug top's spot button): a long press on the map drops the
 * pin and looks up the pressed point's address (serviceGetAddress, the phone's geocoder, which
 * knows no address here, so the app gives the point's latitude/longitude) for the pin's balloon.
 */
public class SpotMapTest extends ServicesTestBase {

    @Test
    public void longPressShowsThePressedPointInThePinsBalloon() throws Exception {
        Intent i = go(home(OWNER, OWNER_PASSWORD), "spot");
        assertEquals(SpotMapActivity.class.getName(), target(i));
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        SpotMapActivity spot = open(SpotMapActivity.class, i);
        settle(1000);
        MapView map = spot.findViewById(R.id.MapViewTop);
        // the screen locates the phone: the network fix is shown on the map
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.5);
        here.setLongitude(104.25);
        shadowOf(lm).simulateLocation(here);
        settle(1000);
        assertNotNull(map.getMap().getLocationData());
        int[] at = new int[2];
        map.getLocationOnScreen(at);
        float x = at[0] + map.getWidth() / 2f;
        float y = at[1] + map.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        spot.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(1000);
        settle(2000);
        // the middle of the map is its centre (39.915, 116.404)
        InfoWindow balloon = map.getMap().getInfoWindow();
        assertEquals("39.54.54.00/116.24.14.40", ((TextView) balloon.getView()).getText().toString());
    }

    @Test
    public void anEarlierSpotListIsShownAgainWithItsButtons() throws Exception {
        Intent i = go(home(OWNER, OWNER_PASSWORD), "spot");
        SpotSearchResult earlier = new SpotSearchResult();
        earlier.add(0, "{\"responseData\":{\"results\":[{\"titleNoFormatting\":\"Spot A\",\"lat\":\"39.9\",\"lng\":\"116.4\"},"
                + "{\"titleNoFormatting\":\"Spot B\",\"lat\":\"39.8\",\"lng\":\"116.3\"}]}}");
        AppMain.setSpotList(earlier);
        try {
            SpotMapActivity spot = open(SpotMapActivity.class, i);
            settle(1000);
            assertEquals(View.VISIBLE, spot.findViewById(R.id.ButtonSpotList).getVisibility());
            spot.findViewById(R.id.ImageButtonNext).performClick();
            assertEquals(1, earlier.INDEX);
        } finally {
            AppMain.setSpotList(null);
        }
    }
}
