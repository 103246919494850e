/*
 * Refreshes the G-BOOK member's top by a pull-down and reads the points sum, then follows the
 * points row to the points page and its explanation. On the help screen it checks that the list
 * holds a single group with its title and text. The refresh has to run and settle before the sum
 * is read.
 */
package cn.co.alridor.smartGLINKSHIJI.carinfo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookIntegralOneActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookTopGbookActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.InsurancePointHelpActivity;
import cn.co.alridor.smartGLINKSHIJI.homes.GBookTestBase;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The G-BOOK member's points row (23002), its points page and help (23001). The top shows
 * the points that the pull-down before fetched (sendJiFen keeps 23002's answer for the next one).
 */
public class InsurancePointHelpTest extends GBookTestBase {

    @Test
    public void pointsPageExplainsItsPoints() throws Exception {
        GBookTopGbookActivity top = memberTop();
        ((PtrClassicFrameLayout) top.findViewById(R.id.ptrClassicFrameLayout)).autoRefresh();
        // Gives the refresh's request time to answer before the sum and the points row are read.
        settle(3000);
        assertEquals("520", ((TextView) top.findViewById(R.id.gbook_integral_sum)).getText().toString());
        // The points row must be visible before it is tapped; otherwise the click would prove
        // nothing.
        assertEquals(View.VISIBLE, top.findViewById(R.id.gbook_integral).getVisibility());
        top.findViewById(R.id.gbook_integral).performClick();
        Intent pointsIntent = nextScreen(5000);
        assertEquals(GBookIntegralOneActivity.class.getName(), target(pointsIntent));
        GBookIntegralOneActivity points = open(GBookIntegralOneActivity.class, pointsIntent);
        // The explanation button must be visible on the points page for the help screen to be
        // reachable.
        assertEquals(View.VISIBLE, points.findViewById(R.id.explain).getVisibility());

        points.findViewById(R.id.explain).performClick();
        Intent helpIntent = nextScreen(5000);
        assertEquals(InsurancePointHelpActivity.class.getName(), target(helpIntent));
        InsurancePointHelpActivity help = open(InsurancePointHelpActivity.class, helpIntent);
        settle(2000);
        ListView list = help.findViewById(R.id.lexus_user_info_list);
        // The help list has exactly one group.
        assertEquals(1, list.getAdapter().getCount());
        // getView builds the group's view straight from the adapter, without layout, so its text
        // fields can be read without scrolling.
        View group = list.getAdapter().getView(0, null, list);
        assertEquals("Insurance points", ((TextView) group.findViewById(R.id.lexus_title)).getText().toString());
        assertEquals("Points of safe driving lower the premium.", ((TextView) group.findViewById(R.id.lexus_info)).getText().toString());
    }
}
