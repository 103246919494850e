/*
 * Drives the remote A/C settings screen and its timer form for one seeded car through taps, and
 * checks both what the screens show and what the test backend stores for that car. Every case
 * starts at acSetting, which reaches the settings screen from the vehicle control list. The local
 * click helper wraps each tap in pauses. Timers are looked up on the server by the reservation
 * number the list adapter holds. The cases share the one car, so each timer a case creates is
 * deleted before the case ends.
 */
package cn.co.alridor.smartGLINKSHIJI.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.ACSettingActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.reservation.ACReservationSettingActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.reservation.adapter.ACReservationAdapter;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.VehicleControlActivity;

/** The remote A/C of a DCM car that can start remotely (G1005-G1007) and its timers (G1023-G1026). */
public class AirConditionerTest extends RemoteTestBase {
    /**
     * Account and VIN of the seeded car; RemoteAirConditionerTest, RemoteAnimationTest and
     * UserProfileTest reuse them, so changing them moves all those tests to another seed record.
     */
    static final String AC_USER = "13800000091";
    static final String AC_VIN = "LTEST000000000091";

    /** The owner's remote operations, then "open A/C" (its settings screen). */
    private static ActivityController<ACSettingActivity> acSetting() throws InterruptedException {
        VehicleControlActivity control = VehicleControlTest.controlScreen(AC_USER, "aircon91");
        // Checking the label first makes a failure point at a missing operation rather than at a
        // tap that found nothing.
        assertTrue(VehicleControlTest.names(control, R.id.rv_whole_operation).contains("开空调"));
        VehicleControlTest.tap(control, R.id.rv_whole_operation, "开空调");
        Intent next = nextScreen(3000);
        assertEquals(ACSettingActivity.class.getName(), target(next));
        // The screen is built from the captured intent, and Robolectric's setup() carries it
        // through create, start and resume before any view is read.
        ActivityController<ACSettingActivity> c = Robolectric.buildActivity(ACSettingActivity.class, next).setup();
        settle(2500);
        return c;
    }

    /**
     * The pause before the tap keeps it from counting as a repeat of the previous click; the pause
     * after it gives the click's work time to finish before the caller asserts.
     */
    private static void click(View root, int id) throws InterruptedException {
        settle(1100); // Utils.isFastClick
        root.findViewById(id).performClick();
        settle(1500);
    }

    @Test
    public void temperatureIsSetAndSavedAfterTheExplanation() throws Exception {
        ACSettingActivity ac = acSetting().get();
        // The seeded car's stored setting is 22, and the screen starts from that value.
        assertEquals("22", text(ac.getWindow().getDecorView(), R.id.text_remotetempcontrol_num));

        // defrost on without a windscreen chosen: the app's tip, nothing saved
        View root = ac.getWindow().getDecorView();
        // Defrost switched on with no windscreen chosen should block the save and show a tip
        // instead.
        click(root, R.id.tb_remotetempcontrol_defrost);
        click(root, R.id.tv_save_operation);
        // The message table may have no entry under this key, so the expected text falls back to
        // the literal the app shows in that case.
        String tip = MessageHelp.getMsgContent("CONTROLSETDEFROST");
        assertEquals(tip == null || tip.isEmpty() ? "请在除霜中选择前/后挡风，如不需要请将开关ON调整为OFF" : tip,
                text(latestDialog().getWindow().getDecorView(), R.id.text_dialog_content1));
        latestDialog().findViewById(R.id.text_dialog_determine).performClick();
        // Defrost is switched back off so that the later save is not stopped by the same tip.
        click(root, R.id.tb_remotetempcontrol_defrost);

        // two degrees warmer, saved once the explanation (G1007) is confirmed
        click(root, R.id.img_remotetempcontrol_add);
        click(root, R.id.img_remotetempcontrol_add);
        assertEquals("24", text(root, R.id.text_remotetempcontrol_num));
        // The screen shows 24 while the backend still has 22, so the plus taps write nothing until
        // save.
        assertEquals("22", backend.carValue(AC_VIN, "AIR_TEMPERATURE"));
        click(root, R.id.tv_save_operation);
        // Confirming the explanation dialog is what sends the save.
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(2000);
        assertEquals("24", backend.carValue(AC_VIN, "AIR_TEMPERATURE"));
        // The combined settings record carries the new 24 as well as the separate temperature
        // value.
        assertEquals("0,C,24,00000000", backend.carValue(AC_VIN, "AC_SETTINGS"));
        assertTrue(ac.isFinishing());
    }

    @Test
    public void timerIsAddedSwitchedOffAndDeleted() throws Exception {
        // The controller is kept so that the screen can be paused and resumed after the form
        // closes.
        ActivityController<ACSettingActivity> c = acSetting();
        ACSettingActivity ac = c.get();
        View root = ac.getWindow().getDecorView();
        // The no-data label shows that the car starts this case with no timers.
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_remotetempcontrol_nodata).getVisibility());

        // a new timer: today, the next five minutes, the screen's temperature
        click(root, R.id.tb_remotetempcontrol_add);
        Intent next = nextScreen(3000);
        assertEquals(ACReservationSettingActivity.class.getName(), target(next));
        ACReservationSettingActivity setting = open(ACReservationSettingActivity.class, next);
        settle(2500);
        View form = setting.getWindow().getDecorView();
        // The form's date is read before saving so that the list row can be checked against it;
        // the row shows it with dots where the form has dashes, so "a-b-c" becomes "a.b.c".
        String date = text(form, R.id.tv_start_date);
        click(form, R.id.tv_save);
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(2000);
        assertTrue(setting.isFinishing());

        // back on the A/C screen: the timer the server keeps, then switched off and deleted
        c.pause().resume();
        settle(2500);
        RecyclerView list = root.findViewById(R.id.rv_remotetempcontrol);
        assertEquals(View.VISIBLE, list.getVisibility());
        View row = list.getChildAt(0);
        assertEquals(date.replace("-", "."), text(row, R.id.tv_acrevt_date));
        // The adapter's first item supplies the reservation number that forms the backend key
        // "ACRES.<number>.ACTIVE".
        String no = ((ACReservationAdapter) list.getAdapter()).getList().get(0).getReservationNo();
        assertEquals("1", backend.carValue(AC_VIN, "ACRES." + no + ".ACTIVE"));
        // The row's switch turns the timer off on the server, which then stores "0".
        row.findViewById(R.id.tb_acrevt_switch).performClick();
        settle(2500);
        assertEquals("0", backend.carValue(AC_VIN, "ACRES." + no + ".ACTIVE"));
        // The row is fetched from the list again after the refresh instead of reusing the earlier
        // view.
        list.getChildAt(0).findViewById(R.id.text_acrevt_delete).performClick();
        settle(2500);
        assertNull(backend.carValue(AC_VIN, "ACRES." + no + ".ACTIVE"));
        // With its only timer gone, the key has no value and the list is hidden.
        assertFalse(list.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTimerRepeatedMondayToSaturdayListsItsDays() throws Exception {
        ActivityController<ACSettingActivity> c = acSetting();
        View root = c.get().getWindow().getDecorView();
        click(root, R.id.tb_remotetempcontrol_add);
        ACReservationSettingActivity setting = open(ACReservationSettingActivity.class, nextScreen(3000));
        settle(2500);
        View form = setting.getWindow().getDecorView();

        // the workday preset, then Saturday as well
        click(form, R.id.rel_repetition);
        // inWindows searches the popup's own window, because the popup is not inside the
        // activity's view tree.
        RemoteAirConditionerTest.inWindows(R.id.text_settingpop_workday).performClick();
        RecyclerView days = (RecyclerView) RemoteAirConditionerTest.inWindows(R.id.rv_settingpop_repeat);
        // The popup's list is measured and laid out by hand so that its rows exist as children; a
        // 1000-pixel square leaves room for at least six of them.
        days.measure(0, 0);
        days.layout(0, 0, 1000, 1000);
        // Child 5 is the sixth row; added to the five workday days, it gives the six days that the
        // row checked below lists.
        days.getChildAt(5).findViewById(R.id.rel_week).performClick();
        RemoteAirConditionerTest.inWindows(R.id.text_settingpop_repeatsure).performClick();
        click(form, R.id.tv_save);
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(2000);
        assertTrue(setting.isFinishing());

        c.pause().resume();
        settle(2500);
        View row = ((RecyclerView) root.findViewById(R.id.rv_remotetempcontrol)).getChildAt(0);
        assertEquals("周一，周二，周三，周四，周五，周六", text(row, R.id.tv_acrevt_repeat));
        row.findViewById(R.id.text_acrevt_delete).performClick(); // the class's cases share the car
        settle(2500);
    }
}
