package cn.co.alridor.smartGLINKSHIJI.booking;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarServiceTopSfodthreeActivity;

/** The car-service tab of the vehicle home and its one-key help (50001). */
public class CarServiceTopTest extends BookingTestBase {

    private static void serviceHours(String start, String end) {
        backend.setData("hours.weekday.start", start);
        backend.setData("hours.weekday.end", end);
        backend.setData("hours.weekend.start", start);
        backend.setData("hours.weekend.end", end);
    }

    /** Within the service hours, reception help offers the service desk's phone and dials it. */
    @Test
    public void receptionHelpDialsTheServiceDesk() throws Exception {
        serviceHours("00:00", "24:00");
        MyCarServiceTopSfodthreeActivity top = carServiceTop("13800000001", "pass1234");
        top.findViewById(R.id.linear_carservice_reception).performClick();
        settle(2000);
        assertEquals("4008000000", dialogText(R.id.dialog_info));
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        Intent dial = nextScreen(2000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008000000", dial.getDataString());
    }

    /** Outside the service hours, the accident report shows the hours instead, and offers the rescue line. */
    @Test
    public void reportOutsideTheHoursShowsThem() throws Exception {
        serviceHours("08:00", "08:00");
        MyCarServiceTopSfodthreeActivity top = carServiceTop("13800000001", "pass1234");
        top.findViewById(R.id.linear_carservice_reporting).performClick();
        settle(2000);
        assertEquals("上午08:00——下午08:00", dialogText(R.id.dialog_worktime));
        latestDialog().findViewById(R.id.dialog_cancal_time).performClick();
        assertEquals("tel:4008000001", nextScreen(2000).getDataString());
    }
}
