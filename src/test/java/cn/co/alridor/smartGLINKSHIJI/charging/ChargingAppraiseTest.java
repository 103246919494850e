package cn.co.alridor.smartGLINKSHIJI.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ChargingAppraiseActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.view.CustomRatingBar;

/**
 * Job 68: rating a charge (E8013) and reading the rating back (E8023). The payment page that
 * leads here can't open yet, so the test starts from the bundle its "goComment" link builds.
 */
public class ChargingAppraiseTest extends ChargingTestBase {

    static Bundle appraise(boolean appraised) {
        Bundle b = form("charging_appraise");
        b.putBoolean("goComment", true);
        b.putString("fromWhere", "0");
        b.putString("stationId", "ST0001");
        b.putString("startChargeSeq", "SEQ0001");
        b.putBoolean("isAppraised", appraised);
        return b;
    }

    @Test
    public void ratesAChargeAndReadsTheRatingBack() throws Exception {
        LoginActivity login = loggedIn(OWNER, OWNER_PASSWORD);
        ChargingAppraiseActivity rate = go(login, appraise(false), ChargingAppraiseActivity.class);
        ((EditText) rate.findViewById(R.id.edit_chargingappraise)).setText("Fast & clean");

        // without stars nothing is sent
        rate.findViewById(R.id.btn_chargingappraise).performClick();
        settle(1500);
        assertNull(backend.setting(OWNER, "appraise.SEQ0001.SCORE"));

        // a tap on the fourth star
        CustomRatingBar stars = rate.findViewById(R.id.rating_chargingappraise);
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 1, 0));
        rate.findViewById(R.id.btn_chargingappraise).performClick();
        settle(2000);
        assertEquals("提交评价成功。", ((TextView) latestDialog().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("4", backend.setting(OWNER, "appraise.SEQ0001.SCORE"));
        assertEquals("Fast & clean", backend.setting(OWNER, "appraise.SEQ0001.COMMENT"));

        pause();
        ChargingAppraiseActivity shown = go(login, appraise(true), ChargingAppraiseActivity.class);
        settle(2000);
        EditText comment = shown.findViewById(R.id.edit_chargingappraise);
        assertEquals("Fast & clean", comment.getHint().toString());
        assertFalse(comment.isEnabled());
    }
}
