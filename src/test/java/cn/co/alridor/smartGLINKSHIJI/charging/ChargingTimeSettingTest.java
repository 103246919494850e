/*
 * Logs in as the EV user, opens remote charging from its ActivityFactory bundle and taps the time
 * row to reach the next-charge setting screen. One test saves the shown time and weekday to the
 * test backend, and the other clears the weekday through the week popup.
 */
package cn.co.alridor.smartGLINKSHIJI.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ChargingTimeSettingActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.RemoteChargingActivity;

/**
 * Setting the EV's next charging time (E8026) from remote charging, which hands on the
 * car's charge state (E8048) as CarInfo.
 */
public class ChargingTimeSettingTest extends ChargingTestBase {

    @Test
    public void showsTheCarsStartTimeAndSavesIt() throws Exception {
        LoginActivity login = loggedIn(EV_USER, EV_PASSWORD);
        RemoteChargingActivity remote = go(login, form("remote_charging"), RemoteChargingActivity.class);
        settle(2000);
        // Lets the fast-click guard accept the tap on the time row, so that the tap starts a
        // screen for nextScreen to return.
        pause();
        remote.findViewById(R.id.lin_time_setting).performClick();
        Intent next = nextScreen(5000);
        assertEquals(ChargingTimeSettingActivity.class.getName(), target(next));
        ChargingTimeSettingActivity setting = open(ChargingTimeSettingActivity.class, next);
        View root = setting.getWindow().getDecorView();
        assertEquals("22:30", text(root, R.id.tv_nextchargingset_starttime));
        assertEquals("周三", text(root, R.id.tv_nextchargingset_startday));

        setting.findViewById(R.id.text_nextchargingset_save).performClick();
        // The wait gives the save request time to answer before the screen's finishing state and
        // the backend's stored values are read.
        settle(3000);
        assertTrue(setting.isFinishing());
        assertEquals("22:30", backend.setting(EV_USER, "chargeTime.time"));
        // The weekday shown as 周三 is stored as the number 3, so the backend holds a day number
        // rather than the label.
        assertEquals("3", backend.setting(EV_USER, "chargeTime.week"));
    }

    @Test
    public void uncheckingTheDayInTheWeekPopupLeavesNoDay() throws Exception {
        LoginActivity login = loggedIn(EV_USER, EV_PASSWORD);
        RemoteChargingActivity remote = go(login, form("remote_charging"), RemoteChargingActivity.class);
        settle(2000);
        pause();
        remote.findViewById(R.id.lin_time_setting).performClick();
        ChargingTimeSettingActivity setting = open(ChargingTimeSettingActivity.class, nextScreen(5000));
        View root = setting.getWindow().getDecorView();
        assertEquals("周三", text(root, R.id.tv_nextchargingset_startday));

        // the checked Wednesday is tapped again, which clears it, and the popup is confirmed
        setting.findViewById(R.id.rel_nextchargingset_startday).performClick();
        // The week list sits in the popup's own window, so it is found through inWindows rather
        // than the screen's views.
        RecyclerView days = (RecyclerView) inWindows(R.id.rv_settingpop_week);
        // Under Robolectric the list has no row views until it is measured and laid out; a 1000 by
        // 1000 box gives the rows room to be created.
        days.measure(0, 0);
        days.layout(0, 0, 1000, 1000);
        // Index 2 is the third row, which the test takes to be the Wednesday already checked, so
        // this tap unchecks it.
        days.getChildAt(2).findViewById(R.id.rel_week).performClick();
        inWindows(R.id.text_settingpop_week).performClick();
        // With no day checked, confirming the popup leaves the weekday text empty instead of
        // keeping the earlier day.
        assertEquals("", text(root, R.id.tv_nextchargingset_startday));
    }
}
