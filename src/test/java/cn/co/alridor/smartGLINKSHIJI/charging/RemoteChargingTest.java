package cn.co.alridor.smartGLINKSHIJI.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.InstructionsActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.RemoteChargingActivity;

/**
 * Remote charging shows the EV's charge state (E8048) and its instructions (E8007); the EV,
 * plugged in at home, starts charging (E8049); during the charge the instructions are the running charge's.
 * The G-BOOK top that leads here can't open under Robolectric; the test starts from the bundle of
 * its action "remote_charging".
 */
public class RemoteChargingTest extends ChargingTestBase {

    @Test
    public void showsTheEvsChargeStateAndItsInstructionsAndStartsCharging() throws Exception {
        LoginActivity login = loggedIn(EV_USER, EV_PASSWORD);
        RemoteChargingActivity remote = go(login, form("remote_charging"), RemoteChargingActivity.class);
        settle(2000);
        View root = remote.getWindow().getDecorView();
        assertEquals("80", text(root, R.id.tv_battery_account));
        assertEquals("待充电", text(root, R.id.tv_battery_state));
        assertEquals("310km", text(root, R.id.tv_ev_travelable_distance));

        pause();
        remote.findViewById(R.id.img_remotecharging_help).performClick();
        Intent next = nextScreen(5000);
        assertEquals(InstructionsActivity.class.getName(), target(next));
        InstructionsActivity help = open(InstructionsActivity.class, next);
        settle(1500);
        assertTrue(shadowOf((WebView) help.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("start charging from the app"));

        pause();
        remote.findViewById(R.id.tv_start_charging).performClick();
        settle(2000);
        assertEquals("充电中", text(root, R.id.tv_battery_state));
        assertEquals("1", backend.carValue("LTEST000000000021", "CHARGE_PILE"));

        // while charging, the help asks for the running charge's page (GetRemoteCharging_OpenLove)
        pause();
        remote.findViewById(R.id.img_remotecharging_help).performClick();
        help = open(InstructionsActivity.class, nextScreen(5000));
        settle(1500);
        assertTrue(shadowOf((WebView) help.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("stop charging from the app"));
    }

    @Test
    public void carWithoutElectricChargingGetsTheScreensMessage() throws Exception {
        LoginActivity login = loggedIn(OWNER, OWNER_PASSWORD);
        go(login, form("remote_charging"), RemoteChargingActivity.class);
        settle(2000);
        assertEquals("请求发送失败。请稍后重试。", ((TextView) latestDialog().findViewById(R.id.tv_title)).getText().toString());
    }
}
