/*
 * Opens the car's health report from the owner's home through the shared report() helper, which
 * logs in anew for each test. One test reads the fault list and the item states, then taps the
 * fault for its help-call dialog. The other taps the abnormal washer-fluid item, follows it to the
 * maintenance details and presses the service-booking button there. That last test checks only the
 * intent the button fires.
 */
package cn.co.alridor.smartGLINKSHIJI.carinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.CarHealthDiagnosisReportActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MaintenanceDetailsActivity;

/**
 * The car's health report ("HealthDiagnosisReport", E7003; the G-BOOK top can't
 * open yet), a fault's help call (50001), and an abnormal item's maintenance detail (E7004) with
 * its service booking.
 */
public class HealthReportTest extends CarInfoTestBase {

    /**
     * Navigates to the report through ActivityFactory, opens it and waits for its data to arrive.
     */
    static CarHealthDiagnosisReportActivity report() throws InterruptedException {
        Intent intent = go(ownerHome(), "HealthDiagnosisReport");
        assertEquals(CarHealthDiagnosisReportActivity.class.getName(), target(intent));
        CarHealthDiagnosisReportActivity report = open(CarHealthDiagnosisReportActivity.class, intent);
        settle(2000);
        return report;
    }

    @Test
    public void reportShowsTheFaultsAndItemsAndOffersTheRescueCall() throws Exception {
        CarHealthDiagnosisReportActivity report = report();
        // The text is looked up from the window's decor view, so the whole window is searched; the
        // newline shows the message spans two lines.
        assertEquals("发现1项故障\n请尽快到店检修", text(report.getWindow().getDecorView(), R.id.CheckText));
        ViewGroup faults = report.findViewById(R.id.FaultWarningLY);
        // The layout holds one child per fault, and this report has exactly one.
        assertEquals(1, faults.getChildCount());
        assertEquals("发动机故障", text(faults.getChildAt(0), R.id.Type));
        assertEquals("2024-05-01 10:00", text(faults.getChildAt(0), R.id.Data));
        // the washer fluid is low, the oil is fine
        assertEquals("异常", text(report.getWindow().getDecorView(), R.id.GlassStateText));
        // The abnormal item's row is enabled; the second test depends on that when it taps Glass.
        assertTrue(report.findViewById(R.id.Glass).isEnabled());
        assertEquals("正常", text(report.getWindow().getDecorView(), R.id.OilStateText));

        faults.getChildAt(0).findViewById(R.id.Fault).performClick();
        settle(2000);
        // The help call's number appears as the latest dialog's info text once the tap's request
        // has settled.
        assertEquals("4008000001", ((TextView) latestDialog().findViewById(R.id.dialog_info)).getText().toString());
    }

    @Test
    public void abnormalItemOpensItsDetailAndTheServiceBooking() throws Exception {
        CarHealthDiagnosisReportActivity report = report();
        report.findViewById(R.id.Glass).performClick();
        Intent intent = nextScreen(5000);
        assertEquals(MaintenanceDetailsActivity.class.getName(), target(intent));
        // formTitle carries the item's title string to the details screen, which the next check
        // shows as its Title.
        assertEquals(report.getString(R.string.maintenance_details_glass), intent.getBundleExtra("formParams").getString("formTitle"));
        MaintenanceDetailsActivity detail = open(MaintenanceDetailsActivity.class, intent);
        settle(2000);
        assertEquals(report.getString(R.string.maintenance_details_glass), text(detail.getWindow().getDecorView(), R.id.Title));

        detail.findViewById(R.id.ServiceAppointment).performClick();
        Intent booking = nextScreen(5000);
        // The booking is checked only through the formId in its params; that screen is never
        // opened.
        assertEquals("carservice_active_servicereservation", booking.getBundleExtra("formParams").getString("formId"));
    }
}
