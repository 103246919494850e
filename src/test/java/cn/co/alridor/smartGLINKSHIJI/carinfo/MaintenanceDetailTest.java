/*
 * Opens the car's maintenance record from the owner's home and taps its first visit. The visit's
 * detail screen must show the visit's date, dealer, staff, inspection, advice and car type. From
 * there the test opens the parts list, which holds no parts for this record.
 */
package cn.co.alridor.smartGLINKSHIJI.carinfo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.MaintenanceDetailPartsActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyMaintenanceDetail;
import cn.co.alridor.smartGLINKSHIJI.activity.MyMaintenanceRecordActivity;

/**
 * A visit of the car's maintenance record ("action_maintenance_record_top", H4011) opens
 * its detail ("history_detail") and the parts list ("parts").
 */
public class MaintenanceDetailTest extends CarInfoTestBase {

    @Test
    public void visitDetailThenItsParts() throws Exception {
        // The record screen is reached through ActivityFactory with the given action.
        Intent records = go(ownerHome(), "action_maintenance_record_top");
        assertEquals(MyMaintenanceRecordActivity.class.getName(), target(records));
        MyMaintenanceRecordActivity list = open(MyMaintenanceRecordActivity.class, records);
        // Waits for the record list's data before its first row is built.
        settle(2000);
        ListView rows = list.findViewById(R.id.listView);
        // The row view is built from the adapter and passed in, so the click handler gets a real
        // view for position 0.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);

        Intent visit = nextScreen(5000);
        assertEquals(MyMaintenanceDetail.class.getName(), target(visit));
        MyMaintenanceDetail detail = open(MyMaintenanceDetail.class, visit);
        // The detail shows the visit's fields straight from its intent; no settle is needed before
        // reading them.
        assertEquals("2024-03-10", ((TextView) detail.findViewById(R.id.tv_to_company_date)).getText().toString());
        assertEquals("Test Dealer Shanghai", ((TextView) detail.findViewById(R.id.tv_to_company_dealer)).getText().toString());
        assertEquals("Wang", ((TextView) detail.findViewById(R.id.textView_staff)).getText().toString());
        assertEquals("10000km保养", ((TextView) detail.findViewById(R.id.textView_inspect)).getText().toString());
        assertEquals("Replace the wipers at the next visit.", ((TextView) detail.findViewById(R.id.textView_advise)).getText().toString());
        assertEquals("Test Car", ((TextView) detail.findViewById(R.id.text_maintenncedetail_cartype)).getText().toString());

        detail.findViewById(R.id.relative_servicedetail_parts).performClick();
        // The parts row hands the visit's parts on to a new screen.
        Intent parts = nextScreen(5000);
        assertEquals(MaintenanceDetailPartsActivity.class.getName(), target(parts));
        // The parts list is opened from the next intent so its adapter can be counted.
        MaintenanceDetailPartsActivity partsList = open(MaintenanceDetailPartsActivity.class, parts);
        // the record hands on no parts: the list holds only its header
        assertEquals(1, ((ListView) partsList.findViewById(R.id.list_parts)).getAdapter().getCount());
    }
}
