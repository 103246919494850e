/*
 * Opens the service history list from the owner's home and checks the first entry's date, dealer
 * and mileage. Tapping that entry opens its detail with the entry's appointment number, and the
 * detail must show the dealer, plate and time. A second test taps the list's header and expects no
 * screen to start.
 */
package cn.co.alridor.smartGLINKSHIJI.carinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ResumeTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ResumeTopDetailActivity;

/** The service history list ("resume_top", 31002; no screen of the package opens it) and one entry (31003). */
public class ResumeTopTest extends CarInfoTestBase {

    @Test
    public void historyListThenOneReservation() throws Exception {
        // The list is reached through ActivityFactory with the resume_top action.
        Intent top = go(ownerHome(), "resume_top");
        assertEquals(ResumeTopActivity.class.getName(), target(top));
        ResumeTopActivity resume = open(ResumeTopActivity.class, top);
        settle(2000);
        ListView list = resume.findViewById(R.id.data_list);
        // the list's own header comes first
        View row = list.getAdapter().getView(1, null, list);
        // The date includes the time, unlike the my-car history's date-only rows.
        assertEquals("2024-03-10 09:00", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("Test Dealer Shanghai", ((TextView) row.findViewById(R.id.tv_car_name)).getText().toString());
        assertEquals("10000km", ((TextView) row.findViewById(R.id.tv_kilo_nums)).getText().toString());

        // The entry is tapped at position 1 with id 0, since the header shifts positions by one.
        list.performItemClick(row, 1, 0);
        Intent entry = nextScreen(5000);
        assertEquals(ResumeTopDetailActivity.class.getName(), target(entry));
        // The appointment number passed in formParams is what the detail screen shows.
        assertEquals("A0001", entry.getBundleExtra("formParams").getString("APPOINTMENT_NO"));
        ResumeTopDetailActivity detail = open(ResumeTopDetailActivity.class, entry);
        settle(2000);
        // The info layout turns visible only once the entry's details have loaded.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.info_layout).getVisibility());
        assertEquals("Test Dealer Shanghai", ((TextView) detail.findViewById(R.id.page_user_order_name)).getText().toString());
        assertEquals("TEST-001", ((TextView) detail.findViewById(R.id.page_user_order_carnum)).getText().toString());
        // The time reads as the date and start time, two spaces, then the time range.
        assertEquals("2024-03-10 09:00  09:00-11:00", ((TextView) detail.findViewById(R.id.page_user_order_time)).getText().toString());
    }

    @Test
    public void tappingTheListsHeaderOpensNothing() throws Exception {
        ResumeTopActivity resume = open(ResumeTopActivity.class, go(ownerHome(), "resume_top"));
        settle(2000);
        ListView list = resume.findViewById(R.id.data_list);
        // Position 0 is the header, so the tap must not open an entry.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // A null from nextScreen within the wait means the tap started no screen.
        assertNull(nextScreen(1000));
    }
}
