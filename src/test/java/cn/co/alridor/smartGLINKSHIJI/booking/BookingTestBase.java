package cn.co.alridor.smartGLINKSHIJI.booking;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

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

    static String dialogText(int id) {
        return ((TextView) latestDialog().findViewById(id)).getText().toString();
    }
}
