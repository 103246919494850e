/*
 * Exercises the car list after login and holds helpers the other vehicle tests reuse. texts
 * flattens the text under a view, row finds a list row by text, and openCarList opens the list
 * screen. The test expects three rows and makes the plug-in car the default through a confirmation
 * dialog, after which the session's VIN must follow. It then starts a deletion and checks the
 * extras passed to the identity check.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.CheckIdentityActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarListActivity;

/** The car list (H1001), setting the default car (H1002) and starting a deletion (H1008). */
public class CarListTest extends AppTestBase {

    /**
     * Gathers the text of every TextView under v, depth first, each followed by a newline. A
     * ViewGroup concatenates its children, any other view gives an empty string, and a TextView's
     * own content ends the descent. A group holding TextViews showing A and B gives "A\nB\n".
     */
    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The row showing that text, scrolled into view (each row is as tall as the list). */
    static View row(RecyclerView list, String text) {
        // Only rows on screen exist as children, so each adapter position is scrolled to and idled
        // before the children are searched. The first child whose text contains the target wins,
        // so a substring shared by two rows returns the earlier match. An AssertionError is thrown
        // when no position shows it.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            idle(100);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The car list as the Me screen opens it (MyInfoActivity starts it with an explicit intent). */
    static MvCarListActivity openCarList() throws InterruptedException {
        // The screen gets time to load its cars before callers read the adapter.
        MvCarListActivity list = open(MvCarListActivity.class, new Intent(app(), MvCarListActivity.class));
        settle(3000);
        return list;
    }

    @Test
    public void listsCarsSetsDefaultAndStartsDeletion() throws Exception {
        assertEquals(VehicleHomeActivity.class.getName(), target(firstLogin("13800000001", "pass1234")));
        MvCarListActivity activity = openCarList();
        RecyclerView list = activity.findViewById(R.id.recycler_mv_carlist);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, "Test EV")).contains("TEST-002"));

        row(list, "Test EV").findViewById(R.id.img_mv_item_default).performClick();
        // The default only changes after the dialog's confirm; the session user's VIN then becomes
        // the chosen car's.
        latestDialog().findViewById(R.id.text_nt_dialog_determine).performClick();
        settle(3000);
        assertEquals("LTEST000000000002", AppMain.getGBookUser().getVIN());

        row(list, "Test Car").findViewById(R.id.text_mv_carlist_todelete).performClick();
        Intent next = nextScreen(5000);
        // Deletion does not happen on the list: it hands the row's VIN and owner id to the
        // identity check.
        assertEquals(CheckIdentityActivity.class.getName(), target(next));
        assertEquals("LTEST000000000001", next.getStringExtra("vin"));
        assertEquals("OWN0000001", next.getStringExtra("ownersId"));
    }
}
