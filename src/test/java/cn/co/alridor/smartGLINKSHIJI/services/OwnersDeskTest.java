package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import org.junit.After;
import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.OwnersDeskActivity;
import cn.co.alridor.smartGLINKSHIJI.homes.GBookTestBase;

/**
 * The owner's desk ("owners-desk"), opened from the G-BOOK owner's top with the contract
 * it read (E8044: the desk's centre and operator service signed), calls the operator after logging
 * in again and reporting the phone's position (04001).
 */
public class OwnersDeskTest extends GBookTestBase {

    @After
    public void clearLocation() {
        LocationClient.clearSimulatedLocation();
    }

    @Test
    public void operatorCallReportsThePositionAndDials() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BDLocation here = new BDLocation();
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        LocationClient.setSimulatedLocation(here);
        gbookOwnersTop().findViewById(R.id.gbook_service_center_no).performClick();
        Intent deskIntent = nextScreen(5000);
        assertEquals(OwnersDeskActivity.class.getName(), target(deskIntent));
        OwnersDeskActivity desk = open(OwnersDeskActivity.class, deskIntent);
        assertEquals(View.VISIBLE, desk.findViewById(R.id.phone_operator).getVisibility());
        settle(1500);   // Utils.isFastClick takes a tap only a second after the last one
        desk.findViewById(R.id.phone_operator).performClick();
        settle(4000);
        assertEquals("4000000103", ((TextView) latestDialog().findViewById(R.id.dialog_info)).getText().toString());
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        Intent dial = nextScreen(2000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000103", dial.getDataString());
    }
}
