/*
 * Drives the G-Customize menu from the car-settings top screen as the GBOOK_USER account. The
 * reservation entry must end on the error screen with the no-request message, and the history
 * entry must list one request whose detail shows its changed item. Each screen is reached the same
 * way: a click, then the next started Intent, then that Intent opened, so each step needs the
 * previous screen to have started its successor. texts() flattens a view tree into plain text so
 * the detail can be searched without knowing its layout.
 */
package cn.co.alridor.smartGLINKSHIJI.carsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.GCustomErrorActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GCustomHistoryDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GCustomHistoryListActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GCustomTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarSettingTopActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/** G-Customize top (11017), its request history and a request's items (11018), the reservation state (11011). */
public class GCustomizeTest extends CarSettingTestBase {

    @Test
    public void historyOfARequestAndNoReservationToCheck() throws Exception {
        MyCarSettingTopActivity settings = myCarSettings(GBOOK_USER, GBOOK_PASSWORD);
        settings.findViewById(R.id.ButtonGCustomizeSetting).performClick();
        GCustomTopActivity top = open(GCustomTopActivity.class, nextScreen(5000));
        settle(2000);
        ListView menu = top.findViewById(R.id.list_view);
        // The menu has three rows, and the clicks below use position 1 for the reservation and
        // position 2 for the history, so adding or reordering rows changes what they open.
        assertEquals(3, menu.getAdapter().getCount());

        // reservation: nothing requested now, so the app's message on its error screen
        menu.performItemClick(null, 1, 1);
        Intent error = nextScreen(8000);
        assertEquals(GCustomErrorActivity.class.getName(), target(error));
        // The error screen takes its text from the FormItem serialized in the Intent's formParams
        // bundle, so the message is read there rather than from a view.
        FormItem message = (FormItem) error.getBundleExtra("formParams").getSerializable("formItem");
        assertEquals(top.getString(R.string.form_msg_no_requesting_now), message.map.get("message"));

        // history: the seeded request, then its changed item
        menu.performItemClick(null, 2, 2);
        GCustomHistoryListActivity list = open(GCustomHistoryListActivity.class, nextScreen(5000));
        ListView rows = list.findViewById(R.id.list_view);
        assertEquals(1, rows.getAdapter().getCount());
        // The request's row value is its date and time, with two spaces before the hour.
        assertEquals("2026/11/20  9:30", ((FormItem) rows.getAdapter().getItem(0)).getValue());
        rows.performItemClick(null, 0, 0);
        GCustomHistoryDetailActivity detail = open(GCustomHistoryDetailActivity.class, nextScreen(5000));
        settle(2000);
        assertTrue(texts(detail.findViewById(R.id.LinearLayoutForm)).contains("Door lock"));
    }

    /**
     * Walks the tree depth first, writing each TextView's text and a newline. A ViewGroup holding
     * one TextView with "Door" and another with "lock" gives "Door\nlock\n", so a phrase only
     * matches when it sits in one view.
     */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
