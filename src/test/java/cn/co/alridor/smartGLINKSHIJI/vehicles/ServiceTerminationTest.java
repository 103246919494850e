/*
 * Drives deleting a car whose contract is still on through the four contract-end screens and the
 * backend they call. `reasons()` logs in, asks to delete "Contract Car", confirms the dialog and
 * opens step 1. The first test then walks steps 1 to 4, with a wrong SMS code before the right
 * one, and ends at the identity check. The second test checks that a typed "other" reason is kept
 * in SPUtils. Each screen's Intent is caught with `nextScreen`, its target class is asserted, and
 * only then is it started with `open`, so every transition is checked before the next screen runs.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import com.blankj.utilcode.util.SPUtils;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ServerTermination1Activity;
import cn.co.alridor.smartGLINKSHIJI.activity.ServerTermination2Activity;
import cn.co.alridor.smartGLINKSHIJI.activity.ServerTermination3Activity;
import cn.co.alridor.smartGLINKSHIJI.activity.ServerTermination4Activity;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.CheckIdentityActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarListActivity;

/**
 * Deleting a car whose connected-service contract is still on ends the contract first
 * (H1008 0H1817, reason, notice H9001, support phone 01012, SMS B1002, H1008 step 5), then goes on to
 * the identity check that deletes the car.
 */
public class ServiceTerminationTest extends AppTestBase {

    /** Logs in, asks to delete the car under contract and goes to the contract end's first step. */
    private ServerTermination1Activity reasons() throws Exception {
        // This account is the one whose car list holds "Contract Car".
        firstLogin("13800000071", "multi7171");
        MvCarListActivity carList = CarListTest.openCarList();
        RecyclerView list = carList.findViewById(R.id.recycler_mv_carlist);
        CarListTest.row(list, "Contract Car").findViewById(R.id.text_mv_carlist_todelete).performClick();
        // Gives the delete check time to answer, so the dialog it raises is the latest one when it
        // is read below.
        settle(2000);
        // Picks the dialog's way on to ending the contract; the screen this starts must be step 1.
        latestDialog().findViewById(R.id.tv_goto_jieyue).performClick();
        Intent step1 = nextScreen(5000);
        assertEquals(ServerTermination1Activity.class.getName(), target(step1));
        // Returns the started step-1 activity, so both tests go on from the same screen.
        return open(ServerTermination1Activity.class, step1);
    }

    @Test
    public void endsTheContractBeforeDeletingTheCar() throws Exception {
        ServerTermination1Activity reasons = reasons();
        ((RadioGroup) reasons.findViewById(R.id.rg_reason)).check(R.id.rb_reason1);
        reasons.findViewById(R.id.btn_submit).performClick();
        Intent step2 = nextScreen(5000);
        assertEquals(ServerTermination2Activity.class.getName(), target(step2));

        open(ServerTermination2Activity.class, step2);
        settle(2000);
        ((CheckBox) latestDialog().findViewById(R.id.cb_agree)).setChecked(true);
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent step3 = nextScreen(5000);
        assertEquals(ServerTermination3Activity.class.getName(), target(step3));

        ServerTermination3Activity sms = open(ServerTermination3Activity.class, step3);
        settle(2000);
        // Only the first three and last four digits of the phone show: 13800000071 becomes
        // 138****0071.
        assertEquals("138****0071", ((TextView) sms.findViewById(R.id.tv_phone)).getText().toString());
        sms.findViewById(R.id.btn_get_code).performClick();
        settle(2000);
        // Codes are random six digits per request, so the test reads the one the backend kept for
        // this phone.
        String code = BackendServer.smsCode("13800000071");
        // a wrong code: the app's own message
        ((EditText) sms.findViewById(R.id.et_code)).setText("000000".equals(code) ? "111111" : "000000");
        sms.findViewById(R.id.btn_submit).performClick();
        settle(2000);
        assertEquals("The verification code is wrong.", ShadowToast.getTextOfLatestToast());

        ((EditText) sms.findViewById(R.id.et_code)).setText(code);
        sms.findViewById(R.id.btn_submit).performClick();
        Intent step4 = nextScreen(5000);
        assertEquals(ServerTermination4Activity.class.getName(), target(step4));

        // the contract is over: the car can be deleted
        ServerTermination4Activity done = open(ServerTermination4Activity.class, step4);
        done.findViewById(R.id.btn_back).performClick();
        // Confirms the dialog that step 4's back button raises; only then does the identity check
        // start.
        latestDialog().findViewById(R.id.text_dialog_determine).performClick();
        Intent check = nextScreen(5000);
        assertEquals(CheckIdentityActivity.class.getName(), target(check));
        // The identity check gets the car's VIN as the `vin` extra.
        assertEquals("LTEST000000000071", check.getStringExtra("vin"));
        // Deleting the car again from a fresh list shows the contract is over: with
        // SERVICE_CONTRACT now 0, the check no longer answers 0H1817, so the app goes straight to
        // the identity check.
        MvCarListActivity again = CarListTest.openCarList();
        RecyclerView rows = again.findViewById(R.id.recycler_mv_carlist);
        CarListTest.row(rows, "Contract Car").findViewById(R.id.text_mv_carlist_todelete).performClick();
        assertTrue(target(nextScreen(5000)).equals(CheckIdentityActivity.class.getName()));
    }

    @Test
    public void keepsTheReasonTypedForOther() throws Exception {
        ServerTermination1Activity reasons = reasons();
        ((RadioGroup) reasons.findViewById(R.id.rg_reason)).check(R.id.rb_reason_other);
        ((EditText) reasons.findViewById(R.id.et_reason_other)).setText("换了新车");
        reasons.findViewById(R.id.btn_submit).performClick();
        // The stored reason is read once step 2 has been reached, that is after the submit went
        // through.
        assertEquals(ServerTermination2Activity.class.getName(), target(nextScreen(5000)));
        // the reason that step 5 of H1008 sends (DELETEREASON)
        assertEquals("换了新车", SPUtils.getInstance().getString("other_reason"));
    }
}
