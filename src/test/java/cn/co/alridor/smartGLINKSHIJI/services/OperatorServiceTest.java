package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.content.pm.PackageInfo;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.OpsActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.OpsCallActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ZenryokuGuideActivity;

/**
 * The operator service ("ops-call-carnavi") reports the position (04001) and calls the
 * operator centre. A push start in the operator mode can't open it here: the splash parks
 * "ops-call-smartphone" while its version check is open and releases only a parked noNetwork
 * route when no update follows; so the app is started
 * again from the launcher (which restores the logged-in user and its navi state) and the screen is
 * opened from the intent the app's navigation builds.
 */
public class OperatorServiceTest extends ServicesTestBase {

    /** Logged in once, started again from the launcher: the operator-call screen. */
    static OpsCallActivity operatorCall() throws InterruptedException {
        home(NO_CONTRACT, NO_CONTRACT_PASSWORD);   // its car has the G-Link navi contract
        launch();
        Intent ops = go(open(VehicleHomeActivity.class, nextScreen(15000)), "ops-call-carnavi");
        assertEquals(OpsCallActivity.class.getName(), target(ops));
        return open(OpsCallActivity.class, ops);
    }

    /** The navi app installed, and the phone locating itself by the network. */
    private static LocationManager naviAndNetwork() {
        PackageInfo navi = new PackageInfo();
        navi.packageName = "jp.co.ubiqlink.gbnavi";
        shadowOf(app().getPackageManager()).installPackage(navi);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        return lm;
    }

    private static void fix(LocationManager lm, double latitude, double longitude) {
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf(lm).simulateLocation(here);
    }

    @Test
    public void smartphoneNaviCallsTheOperatorCentre() throws Exception {
        LocationManager lm = naviAndNetwork();
        operatorCall().findViewById(R.id.ButtonOPSCall).performClick();
        fix(lm, 31.2304, 121.4737);
        Intent dial = nextScreen(20000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008100081", dial.getDataString());
        // 04001 reported the position before the call
        assertEquals("+31.13.49.44,+121.28.25.32", backend.userValue(NO_CONTRACT, "OPS_POS"));
    }

    @Test
    public void withoutTheNaviAppTheGuideOpens() throws Exception {
        operatorCall().findViewById(R.id.ButtonOPSCall).performClick();
        assertEquals(ZenryokuGuideActivity.class.getName(), target(nextScreen(5000)));
    }

    @Test
    public void operatorServiceReportsTheFixBeforeTheCall() throws Exception {
        LocationManager lm = naviAndNetwork();
        home(NO_CONTRACT, NO_CONTRACT_PASSWORD);
        launch();
        Intent ops = go(open(VehicleHomeActivity.class, nextScreen(15000)), "operator-service");
        assertEquals(OpsActivity.class.getName(), target(ops));
        open(OpsActivity.class, ops).findViewById(R.id.ButtonOPSSmartPhoneNavi).performClick();
        settle(2000);
        fix(lm, 30.5, 104.25);
        assertEquals("tel:4008100081", nextScreen(20000).getDataString());
        assertEquals("+30.30.00.00,+104.15.00.00", backend.userValue(NO_CONTRACT, "OPS_POS"));
    }
}
