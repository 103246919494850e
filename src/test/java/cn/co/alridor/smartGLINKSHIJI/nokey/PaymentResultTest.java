/*
 * A signed-in user opens the payment result page with an order bean that holds only a trade
 * number. The user taps confirm, and the test expects the newest dialog to show the processing
 * notice.
 */
package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.quariria.nokey.R;
import com.quariria.nokey.network.entity.response.CheckOrderStateResultBean;
import com.quariria.nokey.ui.user.PaymentResultActivity;

import org.junit.Test;

/** The payment result page rechecks the renewal order with the cloud (order/a/v1/queryOrder). */
public class PaymentResultTest extends NokeyTestBase {

    @Test
    public void anOrderStillUnpaidGetsTheProcessingNotice() throws Exception {
        login("cred-test-0001");
        CheckOrderStateResultBean order = new CheckOrderStateResultBean();
        order.setOutTradeNo("ORD0001");
        PaymentResultActivity page = open(PaymentResultActivity.class,
                new Intent(app(), PaymentResultActivity.class).putExtra("PaymentResultCheck", order));
        page.findViewById(R.id.paymentResultConfirm).performClick();
        // The long wait of 9000 ms gives the order recheck time to answer before the dialog is
        // read.
        settle(9000);
        TextView notice = latestDialog().findViewById(R.id.single_dialog_content);
        // The toast text goes into the failure message, so a failed run shows what the page
        // reported instead. A dialog with no content view compares as null rather than throwing.
        assertEquals("toast: " + toastText(), app().getString(R.string.app_vip_pay_order_status_processing),
                notice == null ? null : notice.getText().toString());
    }
}
