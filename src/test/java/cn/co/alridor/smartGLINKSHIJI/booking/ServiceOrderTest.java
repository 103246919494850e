package cn.co.alridor.smartGLINKSHIJI.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarServiceMaintenanceBookingActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ServiceOrderCancelEndActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ServiceOrderNoneActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ServiceOrderTopActivity;

/** Car-service top -> service order (E2005) -> view and cancel it (E2018, E2003). */
public class ServiceOrderTest extends BookingTestBase {

    /** The open reservation is shown as the dealer system keeps it, and cancelled after the app's question. */
    @Test
    public void viewAndCancelTheOpenReservation() throws Exception {
        ServiceOrderTopActivity order = click(carServiceTop("13800000042", "book4242"),
                R.id.relative_carservice_serviceorder, ServiceOrderTopActivity.class);
        assertEquals("Test Dealer Shanghai", text(order, R.id.text_serviceorder_shop));
        assertEquals("2027-01-15 10:00", text(order, R.id.text_serviceorder_time));
        assertEquals("Check the brakes too.", text(order, R.id.text_serviceorder_remark));

        order.findViewById(R.id.text_serviceorder_cancel).performClick();
        assertEquals("Cancel this reservation?", dialogText(R.id.dialog_title));
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertEquals(ServiceOrderCancelEndActivity.class.getName(), target(nextScreen(5000)));
        assertNull(backend.reservation("13800000042"));
    }

    /** Without a reservation the order row opens the page that offers a booking, and its link books. */
    @Test
    public void noReservationOffersABooking() throws Exception {
        ServiceOrderNoneActivity none = click(carServiceTop("13800000001", "pass1234"),
                R.id.relative_carservice_serviceorder, ServiceOrderNoneActivity.class);
        click(none, R.id.linear_serviceorder_gotoresume, MyCarServiceMaintenanceBookingActivity.class);
    }
}
