/*
 * Opens the station map as the owner and follows its record button to the charging records. It
 * checks the station, capacity and appraise label of the one seeded record, then opens that
 * record's detail, whose station must match.
 */
package cn.co.alridor.smartGLINKSHIJI.charging;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ChargingRecordActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ChargingRecordDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ChargingStationMapActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;

/**
 * The charging records (E8014) and a record's detail, opened from the station map's
 * record button.
 */
public class ChargingRecordTest extends ChargingTestBase {

    @Test
    public void listsRecordsAndOpensADetail() throws Exception {
        LoginActivity login = loggedIn(OWNER, OWNER_PASSWORD);
        ChargingStationMapActivity map = go(login, form("charging_station_map"), ChargingStationMapActivity.class);
        settle(2000);
        pause();
        map.findViewById(R.id.iv_recharge_record).performClick();
        ChargingRecordActivity records = open(ChargingRecordActivity.class, nextScreen(5000));
        settle(2000);
        ListView list = records.findViewById(R.id.list_chargingrecord);
        assertEquals(1, list.getAdapter().getCount());
        // The row is built straight from the adapter with getView, so its views exist without
        // laying the ListView out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Test Station", text(row, R.id.text_chargingrecord_station));
        assertEquals("23.50度", text(row, R.id.text_chargingrecord_capacity));
        // The appraise label is the charging_record_info resource, compared through getString.
        assertEquals(records.getString(R.string.charging_record_info), text(row, R.id.text_chargingrecored_appraise));

        // performItemClick with the built row and position 0 runs the list's click listener as a
        // tap would.
        list.performItemClick(row, 0, 0);
        Intent detail = nextScreen(5000);
        assertEquals(ChargingRecordDetailActivity.class.getName(), target(detail));
        ChargingRecordDetailActivity shown = open(ChargingRecordDetailActivity.class, detail);
        // The detail shows the same station name as the row.
        assertEquals("Test Station", text(shown.getWindow().getDecorView(), R.id.text_chargingdetail_station));
    }
}
