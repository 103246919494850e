package cn.co.alridor.smartGLINKSHIJI.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleGuideActivity;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/**
 * The vehicle guide as the G-BOOK top opens it when the guide of this version is unseen
 * (GBookTopNewActivity: startActivityForResult without extras; the top itself can't open yet). It
 * carries no guide pages; skipping records this version's guide as seen and answers result 1, which
 * lets the top go on.
 */
public class VehicleGuideTest extends AppTestBase {

    @Test
    public void guideWithoutPagesEndsAtOnce() throws Exception {
        firstLogin("13800000001", "pass1234");
        VehicleGuideActivity guide = open(VehicleGuideActivity.class, new Intent(app(), VehicleGuideActivity.class));
        assertFalse(guide.isFinishing());
        guide.findViewById(R.id.tv_vehicle_guide_skip).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(1, shadowOf(guide).getResultCode());
        // the guide of this version counts as seen
        assertEquals(AppMain.getVersion(), app().getSharedPreferences("skb_guide", Context.MODE_PRIVATE).getString("VehicleGuide", null));
    }
}
