/*
 * Checks the list of destinations sent to a member, reached through the navigation's
 * "ops-receives" action, for two different logged-in members. For the first member it checks the
 * first row, that row's detail screen and the saved-places button. For a member with nothing sent,
 * it checks that a dialog opens instead of any rows. Both tests wait a fixed time after opening
 * the list before reading it.
 */
package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.GMemoryListActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.OpsReceivesActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.OpsReceivesDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * The destinations the operator sent ("ops-receives", from the operator service) to a
 * G-BOOK member, one of them, and the list's saved-places button (shown for its navi status).
 */
public class OpsReceivesTest extends ServicesTestBase {

    @Test
    public void sentDestinationAndItsDetail() throws Exception {
        Intent listIntent = go(home("13800000051", "memb5151"), "ops-receives");
        // The location permissions are granted before open() creates the list screen, so they are
        // already held from its first lifecycle call.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        OpsReceivesActivity list = open(OpsReceivesActivity.class, listIntent);
        // The rows arrive after the screen opens, so the wait comes before the adapter is read.
        // With no rows, getItem(0) would fail.
        settle(1500);
        ListView rows = list.findViewById(R.id.formBody);
        FormItem sent = (FormItem) rows.getAdapter().getItem(0);
        assertEquals("Yu Garden", sent.getValue());
        assertEquals("218 Anren Street, Huangpu", sent.getExtra());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ButtonGMeory).getVisibility());

        // Clicking position 0 with no view is enough to fire the list's item listener. The detail
        // screen that opens must carry the same row's name as its title.
        rows.performItemClick(null, 0, 0);
        Intent detailIntent = nextScreen(5000);
        assertEquals(OpsReceivesDetailActivity.class.getName(), target(detailIntent));
        OpsReceivesDetailActivity detail = open(OpsReceivesDetailActivity.class, detailIntent);
        assertEquals("Yu Garden", ((TextView) detail.findViewById(R.id.title)).getText().toString());

        list.findViewById(R.id.ButtonGMeory).performClick();
        assertEquals(GMemoryListActivity.class.getName(), target(nextScreen(5000)));
    }

    @Test
    public void nothingSentGetsTheNotice() throws Exception {
        open(OpsReceivesActivity.class, go(home(NO_CONTRACT, NO_CONTRACT_PASSWORD), "ops-receives"));
        settle(1500);
        // The notice is compared with the app's own string resource, so the check follows that
        // resource rather than a fixed text.
        assertEquals(app().getString(R.string.dlg_msg_no_ops_receives), ((TextView) latestDialog().findViewById(R.id.dialog_title)).getText().toString());
    }
}
