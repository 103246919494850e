/*
 * Reserves maintenance for a G-BOOK user starting from a warning mail. The user's login opens the
 * menu list, from which the test opens the warning list, the first mail's detail and the
 * reservation form. On the form, a desired day of tomorrow is rejected with a message, and the
 * explanation opens as its own screen. The form then goes on to confirmation, and the test sends
 * the request. The confirmed day is the day after tomorrow at 10:00. The backend must then hold
 * the branch code, that day, and the id M0001.
 */
package cn.co.alridor.smartGLINKSHIJI.carinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.MenuListActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarInfoMainteReserveActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarInfoMainteReserveConfirmActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarInfoMainteReserveExplainActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarInfoMainteReserveSuccessActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarInfoWarningNoticeActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarInfoWarningNoticeDetailActivity;

/**
 * The G-BOOK user's legacy maintenance reservation from a warning mail ("warning_notice",
 * from the menu its login opens; 10004; its detail 12005), its dealer's branches (10011), the
 * explanation (10012), a desired day too early (the app's message), and the request sent to the
 * dealer (12002).
 */
public class MainteReserveTest extends CarInfoTestBase {
    /**
     * This user's login opens MenuListActivity rather than the vehicle home, so the test opens the
     * login's intent directly instead of using ownerHome.
     */
    private static final String GBOOK_USER = "13800000011";

    @Test
    public void reserveMaintenanceFromAWarningMail() throws Exception {
        MenuListActivity menu = open(MenuListActivity.class, firstLogin(GBOOK_USER, "gbook1111"));
        settle(1000);
        MyCarInfoWarningNoticeActivity list = open(MyCarInfoWarningNoticeActivity.class, go(menu, "warning_notice"));
        settle(1500);
        ListView rows = list.findViewById(R.id.formBody);
        // A null view with position 0 taps the first mail in the list.
        rows.performItemClick(null, 0, 0);
        Intent detailIntent = nextScreen(5000);
        assertEquals(MyCarInfoWarningNoticeDetailActivity.class.getName(), target(detailIntent));
        MyCarInfoWarningNoticeDetailActivity detail = open(MyCarInfoWarningNoticeDetailActivity.class, detailIntent);
        settle(1500);
        assertEquals("Your car has run 10000 km since its last oil change. Please book a maintenance.",
                ((TextView) detail.findViewById(R.id.TextViewWarningDetail)).getText().toString());

        detail.findViewById(R.id.ButtonReserve).performClick();
        Intent reserveIntent = nextScreen(5000);
        assertEquals(MyCarInfoMainteReserveActivity.class.getName(), target(reserveIntent));
        MyCarInfoMainteReserveActivity reserve = open(MyCarInfoMainteReserveActivity.class, reserveIntent);
        settle(1500);
        // The dealer spinner is preselected with the user's dealer once the branch list has
        // loaded.
        assertEquals("Test Dealer Shanghai", ((Spinner) reserve.findViewById(R.id.SpinnerDealer)).getSelectedItem());

        // tomorrow is too early: the app's message, and the day stays
        reserve.findViewById(R.id.ButtonDayOfChoice1).performClick();
        // The day button shows an AlertDialog holding the date picker, fetched as the latest alert
        // dialog.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        Calendar tomorrow = Calendar.getInstance();
        // Tomorrow comes from the current clock, so the rejection holds on any day the test runs.
        tomorrow.add(Calendar.DATE, 1);
        ((DatePicker) picker.findViewById(R.id.datePickerDate)).updateDate(tomorrow.get(Calendar.YEAR),
                tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the posted warning dialog appear before it is fetched.
        idle(200);
        // The warning is a new alert dialog, replacing the picker as the latest one.
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(warning).getMessage().toString().contains(reserve.getString(R.string.form_msg_date_is_out_of_range)));
        // Confirming the warning closes it; the form stays open for the steps below.
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(200);

        // The explanation opens over the form, and the form activity is kept, so its Next button
        // can still be pressed afterwards.
        reserve.findViewById(R.id.ButtonQuestionRemote).performClick();
        MyCarInfoMainteReserveExplainActivity explain = open(MyCarInfoMainteReserveExplainActivity.class, nextScreen(3000));
        settle(1000);
        assertEquals("The dealer calls you back to fix the day of your maintenance.",
                ((TextView) explain.findViewById(R.id.TextViewDescription)).getText().toString());

        // Tapping Next on the form leads to the confirmation screen, opened from the next intent.
        reserve.findViewById(R.id.ButtonNext).performClick();
        Intent confirmIntent = nextScreen(5000);
        assertEquals(MyCarInfoMainteReserveConfirmActivity.class.getName(), target(confirmIntent));
        MyCarInfoMainteReserveConfirmActivity confirm = open(MyCarInfoMainteReserveConfirmActivity.class, confirmIntent);
        // The expected day is two days from today, the form's day once tomorrow was refused.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 2);
        // Calendar.MONTH is zero-based, so 1 is added before formatting; the result is an
        // eight-digit yyyyMMdd string.
        String ymd = String.format("%04d%02d%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE));
        assertEquals("Test Dealer Shanghai", ((TextView) confirm.findViewById(R.id.TextViewDealerChoice)).getText().toString());
        // The confirmation shows the same day split as yyyy/MM/dd, followed by 10:00:00.
        assertEquals(ymd.substring(0, 4) + "/" + ymd.substring(4, 6) + "/" + ymd.substring(6) + " 10:00:00",
                ((TextView) confirm.findViewById(R.id.TextViewDayOfChoice1)).getText().toString());

        // Sending the request opens the success screen; the longer wait covers the request to the
        // dealer.
        confirm.findViewById(R.id.ButtonReservation).performClick();
        assertEquals(MyCarInfoMainteReserveSuccessActivity.class.getName(), target(nextScreen(8000)));
        assertEquals("B0001", backend.setting(GBOOK_USER, "RESERVE_BRANCH_CODE"));
        // The stored day is the same yyyyMMdd string with 1000 appended, the 10:00 time without
        // its colon.
        assertEquals(ymd + "1000", backend.setting(GBOOK_USER, "RESERVE_HOPE_DAY"));
        assertEquals("M0001", backend.setting(GBOOK_USER, "RESERVE_MAL_ID"));
    }
}
