/*
 * Walks a home-pile owner through binding two piles, listing them and unbinding one, checking each
 * step against the backend's stored settings. The camera permission and the next scanned code are
 * set before each capture. The scanner first reads a public station code, which is refused, and
 * then the pile's own code, which opens the bind detail. The second pile has another owner, so
 * confirming its bind leads to the SMS check with that owner's phone and the code the backend
 * issued. scanned() builds the detail bundle, and dialogText() reads the title of the custom
 * dialog.
 */
package cn.co.alridor.smartGLINKSHIJI.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.RemoteView;

import org.junit.Test;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.BindChargingPileActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.BindPileDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.CaptureActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.BindPileShortMsgCheckActivity;

/**
 * Binding home piles (E8017, with the owner's SMS code through B1055 for a pile someone
 * else owns), listing (E8033) and unbinding them (E8037). The remote charging screen that leads
 * here can't open under Robolectric, so the test starts from the bundle of "bind_charging_pile"; the
 * second pile is opened from the bundle the scanner builds (CaptureActivity.prepareNextFormParams).
 */
public class BindChargingPileTest extends ChargingTestBase {

    static Bundle scanned(String code) {
        // Builds the detail screen's form bundle with the scanned code under QR_CODE.
        Bundle b = form("bind_pile_detail");
        b.putString("QR_CODE", code);
        return b;
    }

    static String dialogText() {
        // The dialogs here are custom views, so their text is read from tv_title of the latest
        // dialog rather than from an AlertDialog message.
        return ((TextView) latestDialog().findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void bindsOwnPileAndAnotherOwnersPileByCodeThenUnbinds() throws Exception {
        LoginActivity login = loggedIn(OWNER, OWNER_PASSWORD);
        BindChargingPileActivity piles = go(login, form("bind_charging_pile"), BindChargingPileActivity.class);
        settle(1500);
        // The reminder block is visible before any pile is bound.
        assertEquals(View.VISIBLE, piles.findViewById(R.id.lin_charging_pile_reminder).getVisibility());

        // the scanner: a public pile's code is no home pile (SCANNINGCODE_CHECKREGULA), then the own pile's
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        pause();
        // The bind link starts the capture screen; its Intent is only checked here, and it is
        // opened after the first code is queued.
        piles.findViewById(R.id.tv_bind_charging_pile).performClick();
        Intent scan = nextScreen(5000);
        assertEquals(CaptureActivity.class.getName(), target(scan));
        RemoteView.setNextCode("hlht://CN0001.OP01/");
        open(CaptureActivity.class, scan);
        settle(500);
        // The expected text is the scanner's dialog for a code that is no home pile, and the
        // dialog stays until it is confirmed.
        assertEquals("识别到无效二维码。为确保您的安全，请您确认充电桩二维码正确后再重试。", dialogText());
        RemoteView.setNextCode("PILE0001");
        // Confirming the refusal lets the scanner read again, and it now gets PILE0001, the code
        // queued just before.
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        BindPileDetailActivity detail = open(BindPileDetailActivity.class, nextScreen(5000));
        assertEquals("PILE0001", text(detail.getWindow().getDecorView(), R.id.tv_pile_num));
        ((EditText) detail.findViewById(R.id.et_pile_name)).setText("Home1");
        detail.findViewById(R.id.tv_commit).performClick();
        settle(1500);
        assertEquals("绑定成功", dialogText());
        // The name typed on the detail is stored under "pile." followed by the pile number.
        assertEquals("Home1", backend.setting(OWNER, "pile.PILE0001"));

        // a pile with another owner asks for the owner's code
        BindPileDetailActivity other = go(login, scanned("PILE0002"), BindPileDetailActivity.class);
        ((EditText) other.findViewById(R.id.et_pile_name)).setText("Parents");
        other.findViewById(R.id.tv_commit).performClick();
        settle(1500);
        // The commit for another owner's pile shows a dialog; confirming it starts the SMS check
        // instead of binding.
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent check = nextScreen(5000);
        assertEquals(BindPileShortMsgCheckActivity.class.getName(), target(check));
        // The owner's phone is passed as OWNERTELL, the number the code is sent to and looked up
        // by below.
        assertEquals("13900000099", check.getStringExtra("OWNERTELL"));
        BindPileShortMsgCheckActivity sms = open(BindPileShortMsgCheckActivity.class, check);
        sms.findViewById(R.id.btn_bpsmcheck_getcode).performClick();
        settle(2000);
        // After a code is requested the button is disabled, so a second request can't be sent at
        // once.
        assertFalse(sms.findViewById(R.id.btn_bpsmcheck_getcode).isEnabled());
        ((EditText) sms.findViewById(R.id.et_bpsmcheck_code)).setText(BackendServer.smsCode("13900000099"));
        // The code typed in is the one the backend issued for that phone, so this bind then
        // succeeds like the first.
        sms.findViewById(R.id.btn_bpsmcheck_confirm).performClick();
        settle(1500);
        assertEquals("绑定成功", dialogText());
        assertEquals("Parents", backend.setting(OWNER, "pile.PILE0002"));

        // both listed; the first unbound
        BindChargingPileActivity again = go(login, form("bind_charging_pile"), BindChargingPileActivity.class);
        settle(1500);
        RecyclerView list = again.findViewById(R.id.rv_pile);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView creates rows only once it is laid out. measure(0, 0) passes UNSPECIFIED
        // specs, and the 1000 by 2000 layout gives getChildAt(0) a row to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.tv_unbind).performClick();
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(2000);
        // The adapter drops the unbound pile in place, going from two rows to one without
        // reopening the screen.
        assertEquals(1, list.getAdapter().getItemCount());
        // Unbinding removes the stored name, so the key reads null.
        assertEquals(null, backend.setting(OWNER, "pile.PILE0001"));
    }
}
