package cn.co.alridor.smartGLINKSHIJI.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.huawei.hms.hmsscankit.RemoteView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.CaptureActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ChargePaymentActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ChargingStationMapActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ChargingPileDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.RemoteChargingActivity;

/**
 * The station map's scanner reads a public pile's QR code; the pile's detail (E8012)
 * starts charging there (E8009) and, once the pile reports it charging (E8042), remote charging
 * opens for that charge (E8049); stopped there (E8034), the pile reports it ended (E8042) and the
 * charge goes to its payment. A user with a charge still unpaid (0E8921) is sent to pay it (E8047).
 */
public class ScanToChargeTest extends ChargingTestBase {

    /** From the station map, the scanner reads the code; returns the pile detail it opens. */
    static ChargingPileDetailActivity scan(String code) throws InterruptedException {
        return scan(ChargingStationMapTest.map(), code);
    }

    static ChargingPileDetailActivity scan(android.app.Activity map, String code) throws InterruptedException {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        pause();
        map.findViewById(R.id.tv_scan_code).performClick();
        Intent next = nextScreen(5000);
        assertEquals(CaptureActivity.class.getName(), target(next));
        RemoteView.setNextCode(code);
        open(CaptureActivity.class, next);
        next = nextScreen(5000);
        assertEquals(ChargingPileDetailActivity.class.getName(), target(next));
        ChargingPileDetailActivity pile = open(ChargingPileDetailActivity.class, next);
        settle(2000);
        return pile;
    }

    /** Remote charging opened for a public charge: stopped there, the payment form it opens for the charge. */
    static Intent stoppedForPayment(Intent remoteCharging) throws InterruptedException {
        RemoteChargingActivity remote = open(RemoteChargingActivity.class, remoteCharging);
        settle(2000);
        assertEquals("充电中", text(remote.getWindow().getDecorView(), R.id.tv_battery_state));
        assertEquals("停止充电", text(remote.getWindow().getDecorView(), R.id.tv_start_charging));
        pause();
        remote.findViewById(R.id.tv_start_charging).performClick();
        settle(1000);
        idle(10000);
        settle(2000);
        return confirmedToPayment("Charging has ended.");
    }

    /** The dialog shown last says so; its confirm opens the payment form, returned. */
    static Intent confirmedToPayment(String says) throws InterruptedException {
        assertEquals(says, ChargingStationMapTest.dialogText());
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        shown.get(shown.size() - 1).findViewById(R.id.tv_confirm).performClick();
        Intent pay = nextScreen(5000);
        assertEquals(ChargePaymentActivity.class.getName(), target(pay));
        return pay;
    }

    @Test
    public void scansAPileStartsChargingThereAndStopsItForPayment() throws Exception {
        ChargingPileDetailActivity pile = scan("hlht://CN0001.OP01/");
        View root = pile.getWindow().getDecorView();
        assertEquals("Fast pile 1", text(root, R.id.tv_pile_name));
        assertEquals("直流", text(root, R.id.tv_charge_type));
        assertEquals("60kW", text(root, R.id.tv_voltage));
        assertEquals(" 空闲 ", text(root, R.id.tv_free));
        assertEquals("支持", text(root, R.id.tv_sweep_code));

        pile.findViewById(R.id.bt_charging_immediately).performClick();
        Intent next = nextScreen(30000);
        assertEquals(RemoteChargingActivity.class.getName(), target(next));
        assertTrue(next.getBundleExtra("formParams").getBoolean("isPublic"));
        String seq = next.getBundleExtra("formParams").getString("startChargeSeq");
        assertTrue(seq.startsWith("SEQCN0001"));
        assertEquals(seq, stoppedForPayment(next).getBundleExtra("formParams").getString("startChargeSeq"));
        assertEquals(null, backend.carValue("LTEST000000000021", "CHARGE_SEQ"));
    }

    /** Remote charging opened for a public charge at a scanned pile, its stop just sent (the pile is asked in 10 s). */
    private static ActivityController<RemoteChargingActivity> stopping() throws InterruptedException {
        scan("hlht://CN0001.OP01/").findViewById(R.id.bt_charging_immediately).performClick();
        ActivityController<RemoteChargingActivity> remote = Robolectric.buildActivity(RemoteChargingActivity.class, nextScreen(30000)).setup();
        settle(2000);
        pause();
        remote.get().findViewById(R.id.tv_start_charging).performClick();
        settle(1000);
        return remote;
    }

    @Test
    public void aStopAskedAfterWhileTheScreenIsAwayGoesToPaymentOnItsReturn() throws Exception {
        ActivityController<RemoteChargingActivity> remote = stopping();
        remote.pause();
        idle(10000);
        settle(1000);
        remote.resume();
        settle(2000);
        confirmedToPayment("Charging has ended.");
    }

    @Test
    public void aStopWhoseEndCantBeAskedForShowsTheButtonsAgain() throws Exception {
        RemoteChargingActivity remote = stopping().get();
        System.setProperty("backend.url", "http://127.0.0.1:1");
        try {
            idle(10000);
            settle(2000);
        } finally {
            System.setProperty("backend.url", "http://127.0.0.1:" + backend.port());
        }
        assertEquals(View.GONE, remote.findViewById(R.id.lin_charge_loading).getVisibility());
        assertEquals(View.VISIBLE, remote.findViewById(R.id.lin_button).getVisibility());
    }

    @Test
    public void aUserWithAnUnpaidChargeIsSentToPayItFirst() throws Exception {
        ChargingPileDetailActivity pile = scan(go(home(OWNER, OWNER_PASSWORD), form("charging_station_map"), ChargingStationMapActivity.class), "hlht://CN0003.OP02/");
        assertEquals("Slow pile 1", text(pile.getWindow().getDecorView(), R.id.tv_pile_name));
        pile.findViewById(R.id.bt_charging_immediately).performClick();
        settle(2000);
        assertEquals("SEQ0001", confirmedToPayment("You have a charge that is not paid yet. Please pay it first.").getBundleExtra("formParams").getString("startChargeSeq"));
    }

    @Test
    public void aCodeThatIsNoPileIsToldSo() throws Exception {
        scan("https://example.com/not-a-pile");
        assertEquals("This code is not the code of a charging pile.", ChargingStationMapTest.dialogText());
    }
}
