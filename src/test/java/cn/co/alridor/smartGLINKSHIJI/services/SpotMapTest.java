package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.SpotMapActivity;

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
        SpotMapActivity spot = open(SpotMapActivity.class, i);
        settle(1000);
        MapView map = spot.findViewById(R.id.MapViewTop);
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
}
