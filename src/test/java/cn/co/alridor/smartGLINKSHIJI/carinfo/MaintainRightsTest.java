/*
 * Opens the warranty screen and the maintenance-rights screen one after the other from a single
 * owner home. Each is reached through ActivityFactory, and the test checks that each WebView
 * received its text as loaded HTML data.
 */
package cn.co.alridor.smartGLINKSHIJI.carinfo;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.MaintainInterestsTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MaintainWarrantyTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;

/**
 * The warranty ("my_maintain_warrantyrights") and maintenance rights
 * ("my_maintain_interests") texts of 63001; no screen of the package opens them.
 */
public class MaintainRightsTest extends CarInfoTestBase {

    @Test
    public void warrantyAndRightsShowTheirTexts() throws Exception {
        VehicleHomeActivity home = ownerHome();

        Intent warranty = go(home, "my_maintain_warrantyrights");
        assertEquals(MaintainWarrantyTopActivity.class.getName(), target(warranty));
        MaintainWarrantyTopActivity w = open(MaintainWarrantyTopActivity.class, warranty);
        // Waits for the warranty text's request before the loaded data is read.
        settle(2000);
        String page = shadowOf((WebView) w.findViewById(R.id.webView_maintainarry)).getLastLoadDataWithBaseURL().data;
        // The loaded page is the failure message, so a mismatch prints the whole HTML.
        assertTrue(page, page.contains("3 years or 100000 km."));

        // The second screen starts from the same home, without a new login.
        Intent rights = go(home, "my_maintain_interests");
        assertEquals(MaintainInterestsTopActivity.class.getName(), target(rights));
        MaintainInterestsTopActivity i = open(MaintainInterestsTopActivity.class, rights);
        settle(2000);
        WebView web = i.findViewById(R.id.webView_interests);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Two free inspections."));
    }
}
