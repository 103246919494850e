/*
 * Opens the nearby dealer search from my dealer's info, reached through
 * MyDealerInfoTest.dealerInfo, which also puts the phone at People's Square. It checks both
 * dealers listed by distance, then narrows the list by name to one row, opens that dealer and sets
 * it as the preferred store. The backend's BRANCH_CODE setting and the button's label both show
 * the change.
 */
package cn.co.alridor.smartGLINKSHIJI.booking;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.MyDealerShopInfoNewActivit;
import cn.co.alridor.smartGLINKSHIJI.activity.MyNearbyDealerListSearchActivity;

/**
 * My dealer's info -> nearby dealers of the phone's city (E3004), found by name (E3006),
 * one opened and set as the preferred store (76001). Starts from the "mydeal-shopinfo" intent as
 * MyDealerInfoTest does.
 */
public class NearbyDealerTest extends BookingTestBase {

    /**
     * Builds a fresh row view from the adapter, with no view to reuse, and reads one text field
     * from it. This checks what the adapter renders without depending on the ListView having laid
     * out its rows.
     */
    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void findNearbyDealerAndPreferIt() throws Exception {
        MyNearbyDealerListSearchActivity nearby = click(MyDealerInfoTest.dealerInfo("13800000001", "pass1234"),
                R.id.nearby_dealer, MyNearbyDealerListSearchActivity.class);
        ListView list = nearby.findViewById(R.id.list_view);
        // Both seeded dealers are near the phone, so the unfiltered list has exactly two rows.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Test Dealer Shanghai", row(list, 0, R.id.row_textview1));
        // The nearest dealer's distance is shown in metres, the same 951 m as in the other dealer
        // lists.
        assertEquals("951m", row(list, 0, R.id.row_textview_number));
        assertEquals("Test Dealer Pudong", row(list, 1, R.id.row_textview1));

        ((EditText) nearby.findViewById(R.id.nearby_dealear_input)).setText("Pudong");
        // The search sends the typed name to the server, so the test settles before counting
        // again.
        nearby.findViewById(R.id.nearby_dealear_input_search).performClick();
        settle(2000);
        // The same ListView now reports one row: only the Pudong dealer matches "Pudong".
        assertEquals(1, list.getAdapter().getCount());

        // Position 0 is now the Pudong dealer, the only match.
        list.performItemClick(null, 0, 0);
        MyDealerShopInfoNewActivit shop = open(MyDealerShopInfoNewActivit.class, nextScreen(3000));
        settle(2000);
        assertEquals("Test Dealer Pudong", ((TextView) shop.findViewById(R.id.TextViewName)).getText().toString());
        // Setting the preferred store asks for confirmation first.
        shop.findViewById(R.id.mydelar_preferred_store_text).performClick();
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        settle(2000);
        // The user's setting now holds Pudong's branch code, B0002, instead of B0001.
        assertEquals("B0002", backend.setting("13800000001", "BRANCH_CODE"));
        // After the change the button's label reads "首选店".
        assertEquals("首选店", ((TextView) shop.findViewById(R.id.mydelar_preferred_store_text)).getText().toString());
    }
}
