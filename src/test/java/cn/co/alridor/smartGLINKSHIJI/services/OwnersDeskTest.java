package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import org.junit.After;
import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.OwnersDeskActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;

/**
 * Job 133: the owner's desk ("owners-desk") calls the operator after logging in again and reporting
 * the phone's position (04001). The G-BOOK top that opens it can't run here, so the test builds the
 * intent it builds: the action's params with the car's contract flags (its operator service signed).
 */
public class OwnersDeskTest extends ServicesTestBase {

    @After
    public void clearLocation() {
        LocationClient.clearSimulatedLocation();
    }

    /** The car's contract flags as the G-BOOK top reads them: the desk's centre and operator service signed. */
    static Gbook17ContractBean contract() {
        Gbook17ContractBean contract = new Gbook17ContractBean();
        contract.setGBOOK_CENTER("1");
        contract.setOPERATOR_SERVICE("1");
        return contract;
    }

    /** The owner's desk as the G-BOOK top opens it (prepare17NextFormParams: the action's params and the contract). */
    static OwnersDeskActivity desk(VehicleHomeActivity home, Gbook17ContractBean contract) throws InterruptedException {
        Bundle params = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("owners-desk"));
        params.putSerializable("Gbook17ContractBean", contract);
        ActivityFactory.getInstance().gotoNextForm(home, params);
        Intent deskIntent = nextScreen(5000);
        assertEquals(OwnersDeskActivity.class.getName(), target(deskIntent));
        return open(OwnersDeskActivity.class, deskIntent);
    }

    @Test
    public void operatorCallReportsThePositionAndDials() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BDLocation here = new BDLocation();
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        LocationClient.setSimulatedLocation(here);
        OwnersDeskActivity desk = desk(home(OWNER, OWNER_PASSWORD), contract());

        desk.findViewById(R.id.phone_operator).performClick();
        settle(4000);
        assertEquals("4000000103", ((TextView) latestDialog().findViewById(R.id.dialog_info)).getText().toString());
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        Intent dial = nextScreen(2000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000103", dial.getDataString());
    }
}
