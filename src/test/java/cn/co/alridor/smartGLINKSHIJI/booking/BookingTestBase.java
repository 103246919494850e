package cn.co.alridor.smartGLINKSHIJI.booking;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import org.junit.After;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarServiceTopSfodthreeActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** Logged in as the owner of a connected car; the car-service tab of the vehicle home. */
public abstract class BookingTestBase extends AppTestBase {

    static MyCarServiceTopSfodthreeActivity carServiceTop(String id, String password) throws InterruptedException {
        Intent home = firstLogin(id, password);
        assertEquals(VehicleHomeActivity.class.getName(), target(home));
        VehicleHomeActivity h = open(VehicleHomeActivity.class, home);
        settle(1500);
        return click(h, R.id.relative_tab_service, MyCarServiceTopSfodthreeActivity.class);
    }

    /** Taps the view and opens the screen the app starts from it. */
    static <T extends Activity> T click(Activity from, int id, Class<T> next) throws InterruptedException {
        from.findViewById(id).performClick();
        Intent i = nextScreen(5000);
        assertEquals(next.getName(), target(i));
        T a = open(next, i);
        settle(2000);
        return a;
    }

    /** The phone's location: People's Square, Shanghai (951 m from the seeded Shanghai dealer). */
    static void phoneAtPeoplesSquare() {
        BDLocation here = new BDLocation();
        here.setLatitude(31.230416);
        here.setLongitude(121.463701);
        here.setAddress(new Address("People's Square", "上海", null));
        LocationClient.setSimulatedLocation(here);
    }

    @After
    public void clearLocation() {
        LocationClient.clearSimulatedLocation();
    }

    static String dialogText(int id) {
        return ((TextView) latestDialog().findViewById(id)).getText().toString();
    }
}
