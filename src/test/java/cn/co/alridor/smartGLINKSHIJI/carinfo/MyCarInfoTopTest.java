/*
 * Opens my-car info from the owner's home through the shared openMyCarInfo helper, which logs in
 * anew for each test. One test checks the free-maintenance plan wheel and opens the plan step's
 * picture. It then switches to the history tab, reads the first visit and opens that visit's
 * detail. The other test taps the footer row under the history and expects no screen to start.
 */
package cn.co.alridor.smartGLINKSHIJI.carinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.FreeMaintenanceActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarInfoTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarServiceHistoryDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.view.LoopView;

/** My-car info (from the "mycar-info-Top" action): the free-maintenance plan, its detail, the history. */
public class MyCarInfoTopTest extends CarInfoTestBase {

    /**
     * Navigates through ActivityFactory, opens the info screen and waits for its data.
     */
    static MyCarInfoTopActivity openMyCarInfo() throws InterruptedException {
        Intent top = go(ownerHome(), "mycar-info-Top");
        assertEquals(MyCarInfoTopActivity.class.getName(), target(top));
        MyCarInfoTopActivity info = open(MyCarInfoTopActivity.class, top);
        settle(2000);
        return info;
    }

    /** The history tab (H4011); returns its list. */
    static ListView history(MyCarInfoTopActivity info) throws InterruptedException {
        // Tapping this tab switches the screen to the history; the settle lets that history's
        // request answer before the list is returned.
        info.findViewById(R.id.contacts_layouthosttab_goodsdetail).performClick();
        settle(2000);
        return info.findViewById(R.id.listView);
    }

    @Test
    public void planOfTheCarsModelThenItsStepAndTheHistory() throws Exception {
        MyCarInfoTopActivity info = openMyCarInfo();
        // 230011: the plan of model MXAA54 in the wheel
        ViewGroup root = info.findViewById(R.id.rootview);
        // Only the last child of rootview is checked, so the wheel must stay the last view added
        // there.
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof LoopView);

        info.findViewById(R.id.text_sub).performClick();
        Intent step = nextScreen(5000);
        assertEquals(FreeMaintenanceActivity.class.getName(), target(step));
        // The step's picture URL reaches the next screen in formParams; only its ending is
        // checked.
        assertTrue(step.getBundleExtra("formParams").getString("URL").endsWith("/web/freeplan/1.png"));
        // Opening the screen checks only that it starts with that intent; the activity is not used
        // further.
        open(FreeMaintenanceActivity.class, step);

        ListView list = history(info);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The first history row's view is built straight from the adapter to read its text fields.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2024-03-10", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("Test Dealer Shanghai", ((TextView) row.findViewById(R.id.tv_car_name)).getText().toString());
        assertEquals("10000km", ((TextView) row.findViewById(R.id.tv_kilo_nums)).getText().toString());

        list.performItemClick(row, 0, 0);
        Intent detail = nextScreen(5000);
        assertEquals(MyCarServiceHistoryDetailActivity.class.getName(), target(detail));
        // 24003: the visit of ORIGINAL_ID, MILEAGE_SEQ and JOB_NO
        MyCarServiceHistoryDetailActivity visit = open(MyCarServiceHistoryDetailActivity.class, detail);
        // Waits for the visit's request before its fields are read.
        settle(2000);
        assertEquals("10000km", ((TextView) visit.findViewById(R.id.tv_to_company_kilo_nums)).getText().toString());
        assertEquals("Wang", ((TextView) visit.findViewById(R.id.textView_staff)).getText().toString());
    }

    /** The footer row below the history (position = number of visits) opens no visit. */
    @Test
    public void theHistoryFooterOpensNothing() throws Exception {
        ListView list = history(openMyCarInfo());
        // The footer is the adapter's last item: one visit gives a count of 2, so the footer is at
        // 1.
        int footer = list.getAdapter().getCount() - 1;
        list.performItemClick(list.getAdapter().getView(footer, null, list), footer, footer);
        // A null from nextScreen within the wait means the tap started no screen.
        assertNull(nextScreen(1000));
    }
}
