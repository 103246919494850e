/*
 * Reaches the charging-plan list from remote charging as the EV user. The first test checks the
 * seeded timer's row, switches it off, tries to save an empty new plan, and deletes the timer
 * until the no-plan view shows. The second test fills a start-and-end plan with workdays and a
 * start time but no end time, and expects the save to be refused with the screen still open. Rows
 * come from firstRow, which lays the RecyclerView out so its child views exist. Pickers are read
 * from the latest popup window or from the content view's last child.
 */
package cn.co.alridor.smartGLINKSHIJI.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.RemoteChargingActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.chargingplan.ChargingPlanActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.chargingplan.ChargingPlanTimeSettingActivity;

/**
 * The charging-plan timers (E8050 list, E8052 switch, E8053 delete) and the time setting's
 * check, reached from the remote charging of a user with an EV.
 */
public class ChargingPlanTest extends ChargingTestBase {

    static View firstRow(RecyclerView list) {
        // A RecyclerView binds no children until it is laid out. measure(0, 0) passes UNSPECIFIED
        // specs, and the 1000 by 2000 layout leaves room for the first row; without these,
        // getChildAt(0) is null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    @Test
    public void listsSwitchesOffAndDeletesAPlan() throws Exception {
        LoginActivity login = loggedIn(EV_USER, EV_PASSWORD);
        RemoteChargingActivity remote = go(login, form("remote_charging"), RemoteChargingActivity.class);
        settle(1500);
        remote.findViewById(R.id.rel_remotecharging_plan).performClick();
        Intent planIntent = nextScreen(5000);
        assertEquals(ChargingPlanActivity.class.getName(), target(planIntent));
        ChargingPlanActivity plans = open(ChargingPlanActivity.class, planIntent);
        settle(2000);
        RecyclerView list = plans.findViewById(R.id.recycler_plan);
        View row = firstRow(list);
        assertEquals("22:00", text(row, R.id.text_itemplan_time));
        assertEquals("工作日", text(row, R.id.text_itemplan_repeat));

        // The toggle sends the switch to the backend for plan 1, which stores it as 0 once off.
        row.findViewById(R.id.tb_itemplan).performClick();
        settle(2000);
        assertEquals("0", backend.chargingPlan(EV_USER, "1", "SwitchStatus"));

        // a new plan saved without days or start time gets the screen's message
        plans.findViewById(R.id.text_plan_add).performClick();
        Intent add = nextScreen(5000);
        assertEquals(ChargingPlanTimeSettingActivity.class.getName(), target(add));
        ChargingPlanTimeSettingActivity setting = open(ChargingPlanTimeSettingActivity.class, add);
        pause();
        // Saving with no days and no start time is refused with the dialog checked next.
        setting.findViewById(R.id.text_cptimesetting_save).performClick();
        assertEquals("时间设定提交失败。\n请确保您选择了想要设定的循环日期或充电开始时间。",
                ((TextView) latestDialog().findViewById(R.id.tv_title)).getText().toString());

        // firstRow lays the list out again, so the row taken after the add screen is current; its
        // delete menu removes plan 1.
        firstRow(list).findViewById(R.id.lin_itemplan_delete_menu).performClick();
        settle(2000);
        // Deleting removes the plan's record, so its SwitchStatus reads null and the empty view
        // shows.
        assertNull(backend.chargingPlan(EV_USER, "1", "SwitchStatus"));
        assertEquals(View.VISIBLE, plans.findViewById(R.id.linear_plan_noplan).getVisibility());
    }

    @Test
    public void aStartAndEndPlanIsNotSavedWithoutItsEndTime() throws Exception {
        LoginActivity login = loggedIn(EV_USER, EV_PASSWORD);
        RemoteChargingActivity remote = go(login, form("remote_charging"), RemoteChargingActivity.class);
        settle(1500);
        remote.findViewById(R.id.rel_remotecharging_plan).performClick();
        ChargingPlanActivity plans = open(ChargingPlanActivity.class, nextScreen(5000));
        settle(2000);
        plans.findViewById(R.id.text_plan_add).performClick();
        ChargingPlanTimeSettingActivity setting = open(ChargingPlanTimeSettingActivity.class, nextScreen(5000));

        // start-and-end mode: workdays and a confirmed start time, but no end time
        setting.findViewById(R.id.rb_chargetimeset_endset).performClick();
        setting.findViewById(R.id.rel_chargetimeset_endday).performClick();
        // The days picker opens as a popup window, found through the application shadow's latest
        // popup.
        View days = shadowOf(app()).getLatestPopupWindow().getContentView();
        days.findViewById(R.id.text_settingpop_workday).performClick();
        days.findViewById(R.id.text_settingpop_repeatsure).performClick();
        setting.findViewById(R.id.rel_chargetimeset_endstarttime).performClick();
        ViewGroup content = setting.findViewById(android.R.id.content);
        // The time picker is added as the last child of the content view, so its confirm button is
        // taken from there.
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.text_settingpop_timesure).performClick();
        // The confirmed start time shows as two digits, a colon and two digits, for example 07:30.
        assertTrue(text(setting, R.id.tv_chargetimeset_endstarttime).matches("\\d\\d:\\d\\d"));
        pause();
        setting.findViewById(R.id.text_cptimesetting_save).performClick();
        settle(2000);
        // The refusal text is the same one an empty new plan gets.
        assertEquals("时间设定提交失败。\n请确保您选择了想要设定的循环日期或充电开始时间。",
                ((TextView) latestDialog().findViewById(R.id.tv_title)).getText().toString());
        // The screen stays open after the refusal.
        assertFalse(setting.isFinishing());
    }
}
