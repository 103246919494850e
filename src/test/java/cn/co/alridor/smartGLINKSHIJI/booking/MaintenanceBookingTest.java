/*
 * Four scenarios on the maintenance booking screen, each entered through
 * BookingTestBase.carServiceTop and the appointment tile. The first books the second time slot of
 * tomorrow at the user's own dealer and checks the reservation the backend keeps. The second and
 * third place the phone at People's Square and go through the dealer picker: one swaps the booked
 * dealer, the other follows the picked dealer's map. The last uses an account without a number
 * plate.
 */
package cn.co.alridor.smartGLINKSHIJI.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.baidu.mapapi.map.TextureMapView;

import java.time.LocalDate;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarReservationDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarReservationEndActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarServiceMaintenanceBookingActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyDealerShopMapActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SelectDealerDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SelectDealerListActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarDetailActivity;

/** Car-service top -> book maintenance (B3001, E2002, E6009) -> confirm (E2018, E2003). */
public class MaintenanceBookingTest extends BookingTestBase {

    /** The owner books the dealer's second slot of tomorrow; the backend keeps the reservation. */
    @Test
    public void bookTomorrowAtTheUsersDealer() throws Exception {
        // click() taps the appointment tile, checks that the booking screen is the one started,
        // opens it and settles.
        MyCarServiceMaintenanceBookingActivity booking = click(carServiceTop("13800000001", "pass1234"),
                R.id.relative_carservice_appointment, MyCarServiceMaintenanceBookingActivity.class);
        assertEquals("Test Dealer Shanghai", text(booking, R.id.lexus_trade_name));
        assertEquals("1 Century Avenue, Shanghai", text(booking, R.id.lexus_trade_address));
        // The booking also shows the maintenance item for this car.
        assertEquals("10000km保养", text(booking, R.id.resume_item_icon));

        GridView times = booking.findViewById(R.id.gv_time_picker);
        // Position 1 is the second slot of the grid; until a slot is picked the ok button is not
        // expected to be usable.
        times.performItemClick(null, 1, 1);
        assertTrue(booking.findViewById(R.id.text_reservation_ok).isEnabled());
        // The detail screen repeats the chosen date and time before anything is sent.
        MyCarReservationDetailActivity detail = click(booking, R.id.text_reservation_ok, MyCarReservationDetailActivity.class);
        // LocalDate prints as year-month-day with dashes; " 10:00" is the time of the second slot.
        String date = LocalDate.now().plusDays(1) + " 10:00";
        assertEquals(date, text(detail, R.id.text_detail_time));

        // Only this tap sends the booking; the end screen follows it.
        detail.findViewById(R.id.text_reservation_sure).performClick();
        Intent end = nextScreen(5000);
        assertEquals(MyCarReservationEndActivity.class.getName(), target(end));
        // The backend stores the date with slashes, so each dash is swapped, turning
        // year-month-day into year/month/day with the time unchanged.
        assertEquals(date.replace('-', '/'), backend.reservation("13800000001").get("APPOINTMENT_DATE"));
        // The reservation is tied to the user's own dealer, branch B0001.
        assertEquals("B0001", backend.reservation("13800000001").get("BRANCH_CODE"));
    }

    /** Another dealer near the phone (E3004) is picked from the list and replaces the user's dealer on the booking. */
    @Test
    public void pickAnotherDealer() throws Exception {
        // Position and permissions are set before the screens open, so the picker can list dealers
        // by distance from People's Square.
        phoneAtPeoplesSquare();
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MyCarServiceMaintenanceBookingActivity booking = click(carServiceTop("13800000001", "pass1234"),
                R.id.relative_carservice_appointment, MyCarServiceMaintenanceBookingActivity.class);
        // The picker opens from the booking screen, which stays behind it.
        SelectDealerListActivity list = click(booking, R.id.btn_reservation_selectshop, SelectDealerListActivity.class);
        EditText input = list.findViewById(R.id.edit_selectdealer_input);
        input.requestFocus();
        assertEquals("", input.getHint().toString());   // its hint is parked while it has focus
        ((ListView) list.findViewById(R.id.list_selectdealer)).performItemClick(null, 1, 1);
        // Row 1 is the second dealer, the Pudong one.
        SelectDealerDetailActivity shop = open(SelectDealerDetailActivity.class, nextScreen(3000));
        settle(1000);
        // Choosing the dealer returns to the booking screen.
        shop.findViewById(R.id.text_dealerdetail_select).performClick();
        // Restarting the booking screen by hand runs its onRestart, where the picked dealer
        // replaces the user's own.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(booking);
        // The booking now names the picked dealer instead of Test Dealer Shanghai.
        assertEquals("Test Dealer Pudong", text(booking, R.id.lexus_trade_name));
    }

    /** The map of a picked dealer 951m away gets that distance in metres. */
    @Test
    public void pickedDealerMapGetsItsDistance() throws Exception {
        phoneAtPeoplesSquare();
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MyCarServiceMaintenanceBookingActivity booking = click(carServiceTop("13800000001", "pass1234"),
                R.id.relative_carservice_appointment, MyCarServiceMaintenanceBookingActivity.class);
        SelectDealerListActivity list = click(booking, R.id.btn_reservation_selectshop, SelectDealerListActivity.class);
        ((ListView) list.findViewById(R.id.list_selectdealer)).performItemClick(null, 0, 0);
        SelectDealerDetailActivity shop = open(SelectDealerDetailActivity.class, nextScreen(3000));
        settle(1000);
        // endsWith is used because the distance text carries more before the number.
        assertTrue(text(shop, R.id.text_dealerdetail_distance).endsWith("951m"));
        ((TextureMapView) shop.findViewById(R.id.MapViewDetailShopMap)).getMap().performMapClick(null);
        // A tap on the detail screen's map starts the shop map screen.
        Intent map = nextScreen(3000);
        assertEquals(MyDealerShopMapActivity.class.getName(), target(map));
        // The distance travels in the "formParams" bundle under "entire" as a Double in metres, so
        // 951 m arrives as 951.0, compared within 0.001.
        assertEquals(951.0, (Double) map.getBundleExtra("formParams").getSerializable("entire"), 0.001);
    }

    /** Without a number plate the booking asks for it first and offers the car's details. */
    @Test
    public void bookingWithoutPlateAsksForIt() throws Exception {
        // This account's car has no number plate, so the tap leads to a dialog rather than to the
        // booking screen.
        carServiceTop("13800000041", "book4141").findViewById(R.id.relative_carservice_appointment).performClick();
        settle(2000);
        assertEquals("Please fill in your car's number plate first.", dialogText(R.id.dialog_title));
        // Confirming sends the owner to the car's details to add the plate.
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        Intent detail = nextScreen(2000);
        assertEquals(MvCarDetailActivity.class.getName(), target(detail));
        // The details screen is told which car to show by its VIN in the "vin" extra.
        assertEquals("LTEST000000000041", detail.getStringExtra("vin"));
    }
}
