package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quariria.nokey.ui.control.VehicleSelectListActivity;
import com.quariria.nokey.ui.control.adapter.VehicleSelectAdapter;

import org.junit.Test;

/** The vehicle list (VehicleSelectListActivity); choosing a vehicle makes it the current one. */
public class VehicleListTest extends NokeyTestBase {

    @Test
    public void choosingTheLiteBoxReturnsItAsTheCurrentVehicle() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000001");
        nextScreen(5000);
        // the intent the key home's header opens (VehicleHomeFragment.openVehicleList); the home itself waits for the key SDK
        VehicleSelectListActivity list = open(VehicleSelectListActivity.class, new Intent(app(), VehicleSelectListActivity.class));
        settle(2000);
        RecyclerView rv = list.getMBinding().vehicleListVew;
        assertEquals(2, rv.getAdapter().getItemCount());
        // the adapter's own row for the second vehicle, tapped
        VehicleSelectAdapter adapter = (VehicleSelectAdapter) rv.getAdapter();
        VehicleSelectAdapter.SelectHolder row = adapter.onCreateViewHolder(rv, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        row.getBinding().clSelectItemContent.performClick();
        settle(3000);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("SN0000000003", shadowOf(list).getResultIntent().getStringExtra("sn"));
    }
}
