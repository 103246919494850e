package cn.co.alridor.smartGLINKSHIJI.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.MyInfoActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyPersonalInformationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** Issue 14: the Me tab of the vehicle home and the screens reached from it. */
public class MyInfoTest extends AppTestBase {

    /** The owner of a car logs in; the vehicle home's Me tab opens the Me screen ("my_info"). */
    private static MyInfoActivity me() throws InterruptedException {
        Intent home = firstLogin("13800000001", "pass1234");
        assertEquals(VehicleHomeActivity.class.getName(), target(home));
        VehicleHomeActivity h = open(VehicleHomeActivity.class, home);
        settle(2000);
        h.findViewById(R.id.relative_tab_mine).performClick();
        Intent i = nextScreen(3000);
        assertEquals(MyInfoActivity.class.getName(), target(i));
        MyInfoActivity m = open(MyInfoActivity.class, i);
        settle(2000);
        return m;
    }

    private static MyPersonalInformationActivity personalInfo() throws InterruptedException {
        MyInfoActivity m = me();
        m.findViewById(R.id.me_header_image).performClick();
        Intent i = nextScreen(3000);
        assertEquals(MyPersonalInformationActivity.class.getName(), target(i));
        MyPersonalInformationActivity p = open(MyPersonalInformationActivity.class, i);
        settle(2000);
        return p;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Drags a wheel of the date picker far down its list, so that it stops at its last item. */
    private static void dragToEnd(View wheel) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, 0, 0));
        settle(1500);
    }

    /** Job 106: the Me tab shows the masked phone of the profile (E8039); the car is no EV, so no charging rows. */
    @Test
    public void meTabShowsTheProfile() throws Exception {
        MyInfoActivity m = me();
        assertEquals("ID:138****0001", text(m, R.id.me_name));
        assertEquals(View.GONE, m.findViewById(R.id.relative_mine_chargingcardinfo).getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.rel_account_management).getVisibility());
    }

    /**
     * Job 107: personal info shows the masked profile (64001); a birthday picked on the wheels is
     * stored (A3001), and one after today gets the app's message.
     */
    @Test
    public void birthdayIsChangedOnThePersonalInfo() throws Exception {
        MyPersonalInformationActivity p = personalInfo();
        assertEquals("1990-**-**", text(p, R.id.owner_birthday));
        assertEquals("138****0001", text(p, R.id.owner_phone_number));

        p.findViewById(R.id.owner_birthday).performClick();
        PopupWindow picker = shadowOf(app()).getLatestPopupWindow();
        dragToEnd(picker.getContentView().findViewById(R.id.loop_year));
        picker.getContentView().findViewById(R.id.loop_ok).performClick();
        settle(2000);
        String year = String.valueOf(java.time.LocalDate.now().getYear());
        assertEquals(year + "-01-01", text(p, R.id.owner_birthday));
        assertEquals(year + "-01-01", backend.userValue("13800000001", "BRITHDAY"));

        p.findViewById(R.id.owner_birthday).performClick();
        picker = shadowOf(app()).getLatestPopupWindow();
        dragToEnd(picker.getContentView().findViewById(R.id.loop_month));
        dragToEnd(picker.getContentView().findViewById(R.id.loop_day));
        picker.getContentView().findViewById(R.id.loop_ok).performClick();
        settle(1000);
        assertEquals("The date can't be later than today.", ((TextView) latestDialog().findViewById(R.id.text_dialog_content1)).getText().toString());
        assertEquals(year + "-01-01", backend.userValue("13800000001", "BRITHDAY"));
    }
}
