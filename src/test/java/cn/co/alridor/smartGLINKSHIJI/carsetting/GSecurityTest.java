/*
 * Checks the G-Security notice screen for the GBOOK_USER account from start to finish. A notice
 * switch and the engine option are toggled, shown on a check screen and decided, and the backend
 * must then hold the new states. The forgot-to-lock pause is then registered from the same notice
 * screen. A second test opens that screen from its form bundle for another account and expects the
 * dialog whose message DialogFactory maps to the server's code. showRows makes sure each list is
 * laid out before its rows are taken with getChildAt.
 */
package cn.co.alridor.smartGLINKSHIJI.carsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarSettingGSecurityCheckActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarSettingGSecurityCompleteActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarSettingGSecurityGbookActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarSettingTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingPauseInadvertently1Activity;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/** The G-Security notices (11002), changed and confirmed (11003), and the forgot-to-lock notice paused. */
public class GSecurityTest extends CarSettingTestBase {

    @Test
    public void noticeSwitchedOffThenForgotToLockPaused() throws Exception {
        MyCarSettingTopActivity top = myCarSettings(GBOOK_USER, GBOOK_PASSWORD);
        top.findViewById(R.id.ButtonSecuritySetting).performClick();
        MyCarSettingGSecurityGbookActivity gs = open(MyCarSettingGSecurityGbookActivity.class, nextScreen(5000));
        settle(2000);
        // forgot-to-lock notice is ON, so its pause button shows; the ACC-off option goes to the engine list
        assertEquals(View.VISIBLE, gs.findViewById(R.id.ButtonCarelesslyNoticeStop).getVisibility());
        assertEquals(View.VISIBLE, gs.findViewById(R.id.LinearLayoutNoticeOptionEngine).getVisibility());
        ListView notices = gs.findViewById(R.id.formBody);
        ListView engine = gs.findViewById(R.id.formBodyEngineOption);
        assertEquals(2, notices.getAdapter().getCount());
        // The rows below are taken with getChildAt, which returns nothing unless each list has
        // height, so showRows fails here instead of on a null row.
        showRows(notices, engine);
        // the first notice (forgot-to-lock, ON) is tapped off, the engine option (ACC off, OFF) on
        View row = notices.getChildAt(0);
        assertEquals("Forgot-to-lock notice by SMS", text(row, R.id.itemText));
        // Tapping the state area flips the bound FormItem, which reports its state as the string
        // radioCheckOff rather than as a boolean.
        row.findViewById(R.id.area_state).performClick();
        assertEquals("radioCheckOff", ((FormItem) notices.getAdapter().getItem(0)).isRadioCheckState());
        View option = engine.getChildAt(0);
        assertEquals("Engine started with ACC off", text(option, R.id.itemText));
        option.findViewById(R.id.area_state).performClick();

        // The check screen only shows the choices; ButtonGSecurityDecision on it sends them, and
        // the complete screen opens after that.
        gs.findViewById(R.id.ButtonGSecurityExecute).performClick();
        MyCarSettingGSecurityCheckActivity check = open(MyCarSettingGSecurityCheckActivity.class, nextScreen(5000));
        idle(200);
        showRows(check.findViewById(R.id.formBody), check.findViewById(R.id.formBodyEngineOption));
        check.findViewById(R.id.ButtonGSecurityDecision).performClick();
        Intent done = nextScreen(8000);
        assertEquals(MyCarSettingGSecurityCompleteActivity.class.getName(), target(done));
        // Only the tapped values change: careless_mail goes OFF, option_accoff turns ON, and
        // alarm_mail, which no click touched, stays ON.
        assertEquals("OFF", backend.setting(GBOOK_USER, "gsecurity.careless_mail"));
        assertEquals("ON", backend.setting(GBOOK_USER, "gsecurity.alarm_mail"));
        assertEquals("ON", backend.setting(GBOOK_USER, "gsecurity.option_accoff"));

        // pause of the forgot-to-lock notice
        gs.findViewById(R.id.ButtonCarelesslyNoticeStop).performClick();
        // The pause is started from the notice screen opened earlier, not from the check or
        // complete screens.
        SettingPauseInadvertently1Activity pause = open(SettingPauseInadvertently1Activity.class, nextScreen(5000));
        pause.findViewById(R.id.ButtonRegister).performClick();
        Intent completion = nextScreen(8000);
        FormItem shown = (FormItem) completion.getBundleExtra("formParams").getSerializable("formItem");
        assertEquals(pause.getString(R.string.form_msg_inadvertently_completion_hint), shown.map.get("message"));
        // After the pause the notice is stored as SUSPEND, a value distinct from the OFF saved
        // just before.
        assertEquals("SUSPEND", backend.setting(GBOOK_USER, "gsecurity.careless_mail"));
    }

    /** Each list has room and shows its rows (a list below one that took the rest of the window got no height). */
    private static void showRows(ListView... lists) {
        // An empty list has no child to tap, and a list with no height lays out no rows, so both
        // conditions must hold for each list passed.
        for (ListView list : lists) {
            assertTrue(list.getHeight() > 0);
            assertTrue(list.getChildCount() > 0);
        }
    }

    @Test
    public void noCarGetsTheServersMessage() throws Exception {
        // The second account logs in directly, and the screen is opened from the bundle that
        // prepareNextFormParams builds for the screen's action name.
        LoginActivity login = loggedIn("13800000002", "nocar5678");
        go(login, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("mycarsetting_gsecurity_gbook")),
                MyCarSettingGSecurityGbookActivity.class);
        settle(2000);
        // The expected text is the string resource that DialogFactory.getErrMeg returns for the
        // server's code, compared with the message of the newest AlertDialog.
        assertEquals(login.getString(DialogFactory.getErrMeg("211003")),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
