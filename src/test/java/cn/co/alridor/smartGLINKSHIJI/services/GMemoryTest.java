/*
 * Checks the saved places list and its detail for two users. For OWNER the list holds two named
 * places; clicking the first row starts the detail screen, whose lines carry a field label before
 * each value. For NO_CONTRACT, who has no saved places, the list screen shows a notice dialog
 * instead.
 */
package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.GMemoryDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GMemoryListActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/** The saved places ("g-memory", from the debug top DummyTopActivity) and one place's detail. */
public class GMemoryTest extends ServicesTestBase {

    @Test
    public void listAndDetailOfTheOwnersPlaces() throws Exception {
        Intent listIntent = go(home(OWNER, OWNER_PASSWORD), "g-memory");
        // Both location permissions are granted after the intent is built but before the list
        // opens, so the screen starts with them.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        GMemoryListActivity list = open(GMemoryListActivity.class, listIntent);
        settle(1500);
        ListView rows = list.findViewById(R.id.formBody);
        assertEquals("Shanghai Tower", ((FormItem) rows.getAdapter().getItem(0)).getValue());
        assertEquals("Hongqiao Station", ((FormItem) rows.getAdapter().getItem(1)).getValue());

        // A click at position 0, with no row view, opens the detail of "Shanghai Tower";
        // nextScreen waits up to 5 seconds for it.
        rows.performItemClick(null, 0, 0);
        Intent detailIntent = nextScreen(5000);
        assertEquals(GMemoryDetailActivity.class.getName(), target(detailIntent));
        GMemoryDetailActivity detail = open(GMemoryDetailActivity.class, detailIntent);
        ListView lines = detail.findViewById(R.id.formBody);
        // Each detail line joins a label such as "目的地：" to the value, so the whole string is
        // compared.
        assertEquals("目的地：Shanghai Tower", ((FormItem) lines.getAdapter().getItem(0)).getValue());
        assertEquals("电  话：02120656999", ((FormItem) lines.getAdapter().getItem(1)).getValue());
        assertEquals("地  址：501 Yincheng Middle Road, Pudong", ((FormItem) lines.getAdapter().getItem(2)).getValue());
    }

    @Test
    public void noSavedPlacesGetsTheNotice() throws Exception {
        open(GMemoryListActivity.class, go(home(NO_CONTRACT, NO_CONTRACT_PASSWORD), "g-memory"));
        settle(1500);
        // The notice appears in the dialog's title view, dialog_title, not in a content view.
        assertEquals(app().getString(R.string.dlg_msg_no_g_memory), ((TextView) latestDialog().findViewById(R.id.dialog_title)).getText().toString());
    }
}
