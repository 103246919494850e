/*
 * Opens the warning-lamp list from the owner home and checks the grid's cells. It then taps cells
 * to see which ones start a details screen and what that screen receives. The grid, its adapter
 * and the brake cell's view carry through the whole test. nextScreen is read after each tap to
 * learn whether anything was started.
 */
package cn.co.alridor.smartGLINKSHIJI.carinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.WarningLampDetailsActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.WarningLampInquiryActivity;

/**
 * The warning-lamp list ("warninglamp_inquiry", 63001; the car service top can't open
 * yet) and one lamp's details (E1005).
 */
public class WarningLampTest extends CarInfoTestBase {

    @Test
    public void lampListThenOneLampsDetails() throws Exception {
        Intent inquiry = go(ownerHome(), "warninglamp_inquiry");
        assertEquals(WarningLampInquiryActivity.class.getName(), target(inquiry));
        WarningLampInquiryActivity lamps = open(WarningLampInquiryActivity.class, inquiry);
        // Gives the screen time to fill the grid before the adapter is read.
        settle(2000);
        GridView grid = lamps.findViewById(R.id.grid_warninglamp);
        // one red lamp, padded to a row of four, then the yellow one
        assertEquals(5, grid.getAdapter().getCount());
        View brake = grid.getAdapter().getView(0, null, grid);
        assertEquals("Brake system", ((TextView) brake.findViewById(R.id.text_item_warninglamp)).getText().toString());
        // Position 4 is the first cell of the second row of four, so the second lamp sits there
        // and not at position 1.
        assertEquals("Tire pressure", ((TextView) grid.getAdapter().getView(4, null, grid)
                .findViewById(R.id.text_item_warninglamp)).getText().toString());

        // a padding cell has no details
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        // A null result within 1.5 s means the padding tap started no screen.
        assertNull(nextScreen(1500));

        grid.performItemClick(brake, 0, 0);
        Intent details = nextScreen(5000);
        assertEquals(WarningLampDetailsActivity.class.getName(), target(details));
        Bundle info = details.getBundleExtra("lamp_info");
        assertEquals("4008000000", info.getString("phone"));
        // The page text travels Base64-encoded under httpStr. Flag 0 is Base64.DEFAULT, and the
        // text is decoded before the substring check.
        assertTrue(new String(Base64.decode(info.getString("httpStr"), 0)).contains("Stop the car safely"));
        WarningLampDetailsActivity page = open(WarningLampDetailsActivity.class, details);
        page.findViewById(R.id.btn_lamp_ok).performClick();
        assertTrue(page.isFinishing());
    }
}
