/*
 * Logs in as the car owner, opens the charging records from their ActivityFactory bundle, and
 * walks through invoicing. It selects every charge, refreshes and selects again, then confirms and
 * sends a company title. The bundle passed on, the commit button's state and the values the test
 * backend keeps show each step's effect.
 */
package cn.co.alridor.smartGLINKSHIJI.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ChargingRecordActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.InvoicingActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.InvoicingDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.InvoicingEndActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;

/**
 * Invoicing charges from the charging records (E8024 list, E8021 last title, E8022 apply).
 * The records are started from the bundle of their action (the station map can't open yet).
 */
public class InvoicingTest extends ChargingTestBase {

    @Test
    public void invoicesAllChargesForACompanyTitle() throws Exception {
        LoginActivity login = loggedIn(OWNER, OWNER_PASSWORD);
        ChargingRecordActivity records = go(login, form("charging_record"), ChargingRecordActivity.class);
        settle(1500);
        pause();
        // The invoice link on the records screen opens the invoicing list, and the pause before it
        // lets the fast-click guard take the tap.
        records.findViewById(R.id.text_chargingrecord_invoice).performClick();
        Intent next = nextScreen(5000);
        assertEquals(InvoicingActivity.class.getName(), target(next));
        InvoicingActivity invoicing = open(InvoicingActivity.class, next);
        settle(2000);
        assertEquals(2, ((ListView) invoicing.findViewById(R.id.list_invoicing)).getAdapter().getCount());

        // Tapping the select-all image marks both listed charges, so the footer shows their count
        // and the summed amount.
        invoicing.findViewById(R.id.img_invoicing_all).performClick();
        assertEquals("2", text(invoicing.getWindow().getDecorView(), R.id.text_invoicing_count));
        assertEquals("47.75", text(invoicing.getWindow().getDecorView(), R.id.text_invoicing_money));
        // a pull down (SmartRefreshLayout's refresh listener) reloads page 1, which clears the choice
        assertTrue(((SmartRefreshLayout) invoicing.findViewById(R.id.refreshLayout)).autoRefresh());
        settle(1500);
        // A count back at 0 shows the reload dropped the earlier selection rather than keeping it.
        assertEquals("0", text(invoicing.getWindow().getDecorView(), R.id.text_invoicing_count));
        // The same select-all image was tapped shortly before, so the guard interval has to pass
        // again.
        pause();
        invoicing.findViewById(R.id.img_invoicing_all).performClick();
        assertEquals("2", text(invoicing.getWindow().getDecorView(), R.id.text_invoicing_count));
        invoicing.findViewById(R.id.text_invoicing_next).performClick();
        // the confirmation dialog with the count and sum; its OK goes on
        View ok = latestDialog().findViewById(R.id.text_invoicedialog_confirm);
        ok.performClick();
        next = nextScreen(5000);
        assertEquals(InvoicingDetailActivity.class.getName(), target(next));
        // The selected orders travel to the detail screen as one comma-joined string in the
        // formParams bundle.
        assertEquals("ORD0001,ORD0002", next.getBundleExtra("formParams").getString("orderIdList"));
        InvoicingDetailActivity detail = open(InvoicingDetailActivity.class, next);
        settle(2000);
        // The detail screen shows the same sum as the list, with a yuan suffix.
        assertEquals("47.75元", text(detail.getWindow().getDecorView(), R.id.text_invoicingdetail_money));

        // a company title needs its tax number before it can be sent
        detail.findViewById(R.id.radioBtn_invoicingdetail_company).performClick();
        ((EditText) detail.findViewById(R.id.edit_invoicingdetail_rise)).setText("Test Co.");
        ((EditText) detail.findViewById(R.id.edit_invoicingdetail_email)).setText("bill@example.com");
        // The button follows the fields as they are set, so it can be read straight after each
        // setText with no extra step.
        assertFalse(detail.findViewById(R.id.btn_invoicingdetail_commit).isEnabled());
        ((EditText) detail.findViewById(R.id.edit_invoicingdetail_dutyparagraph)).setText("91310000TEST");
        assertTrue(detail.findViewById(R.id.btn_invoicingdetail_commit).isEnabled());

        pause();
        detail.findViewById(R.id.btn_invoicingdetail_commit).performClick();
        // The commit opens a popup window whose own commit sends the request; it is reached
        // through inWindows.
        inWindows(R.id.btn_invoicingpop_commit).performClick();
        next = nextScreen(5000);
        assertEquals(InvoicingEndActivity.class.getName(), target(next));
        // The backend records the company title against each invoiced order, checked here on the
        // second one, and keeps the tax number among the owner's invoice settings.
        assertEquals("Test Co.", backend.setting(OWNER, "invoiced.ORD0002"));
        assertEquals("91310000TEST", backend.setting(OWNER, "invoice.TAX_NUMBER"));
    }
}
