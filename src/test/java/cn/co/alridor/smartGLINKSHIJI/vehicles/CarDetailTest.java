/*
 * Changes a car's plate and inspection date through two detail screens and checks the backend
 * after each save. From the car list it opens the first car's detail and the plate editor. There a
 * two-character entry is refused with a dialog, and a valid plate is confirmed, after which the
 * editor finishes and the list row shows it. It then opens the older detail screen with the extras
 * the list builds and edits the plate again. The editor's result is handed back by hand and an
 * inspection date is saved. Stored values prove that fields not sent keep their values.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.CarMsgDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarListActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.SetLicenseplateActivity;

/**
 * Changing a car's plate from its detail (the car list's detail screen), then the plate
 * and a date from the older detail screen (H1015); each save keeps what it didn't send.
 */
public class CarDetailTest extends AppTestBase {

    @Test
    public void showsTheCarAndChangesItsPlate() throws Exception {
        firstLogin("13800000001", "pass1234");
        MvCarListActivity carList = CarListTest.openCarList();
        RecyclerView list = carList.findViewById(R.id.recycler_mv_carlist);
        CarListTest.row(list, "Test Car").findViewById(R.id.slide_mv_item).performClick();
        Intent detailIntent = nextScreen(5000);
        assertEquals(CarMsgDetailActivity.class.getName(), target(detailIntent));
        // This intent names the VIN extra Vin with a capital V, while the older screen below is
        // given a lower-case vin.
        assertEquals("LTEST000000000001", detailIntent.getStringExtra("Vin"));
        CarMsgDetailActivity detail = open(CarMsgDetailActivity.class, detailIntent);
        settle(3000);

        detail.findViewById(R.id.ll_car_no).performClick();
        SetLicenseplateActivity plate = open(SetLicenseplateActivity.class, nextScreen(5000));
        // not a plate: the app's own message
        ((EditText) plate.findViewById(R.id.edit_inspecttime)).setText("12");
        plate.findViewById(R.id.btn_licenseplate_save).performClick();
        // The dialog may show only the start of the ECPERROR message, so the check accepts any
        // non-empty prefix of it; the shown text is the failure message.
        String refused = ((TextView) latestDialog().findViewById(R.id.text_dialog_content1)).getText().toString();
        assertTrue(refused, MessageHelp.getMsgContent("ECPERROR").startsWith(refused) && !refused.isEmpty());
        // The refusal dialog is closed before the next save opens its own.
        latestDialog().dismiss();

        ((EditText) plate.findViewById(R.id.edit_inspecttime)).setText("京A12345");
        plate.findViewById(R.id.btn_licenseplate_save).performClick();
        // A valid plate first brings up a confirmation dialog repeating it; the editor only
        // finishes after that dialog's OK is clicked.
        assertTrue(CarListTest.texts(latestDialog().getWindow().getDecorView()).contains("京A12345"));
        TextView ok = latestDialog().findViewById(R.id.text_dialog_determine);
        ok.performClick();
        settle(2000);
        assertTrue(plate.isFinishing());

        MvCarListActivity again = CarListTest.openCarList();
        RecyclerView rows = again.findViewById(R.id.recycler_mv_carlist);
        assertTrue(CarListTest.texts(CarListTest.row(rows, "Test Car")).contains("京A12345"));
        // the plate screen sent empty dates
        assertEquals("2025-06-30", backend.carValue("LTEST000000000001", "CAR_INSURANCE_DATE"));

        // the older detail screen, from the intent the car list builds for it: its plate edit saves the
        // plate of this car and hands it back, then the screen saves a date
        MvCarDetailActivity older = open(MvCarDetailActivity.class, new Intent(app(), MvCarDetailActivity.class)
                .putExtra("vin", "LTEST000000000001").putExtra("ownersId", "OWN0000001").putExtra("guid", "guid-0001"));
        // The older screen is given time to load the car before its plate edit is tapped.
        settle(2000);
        older.findViewById(R.id.img_mv_cardetail_numedit).performClick();
        Intent plateIntent = nextScreen(2000);
        plate = open(SetLicenseplateActivity.class, plateIntent);
        ((EditText) plate.findViewById(R.id.edit_inspecttime)).setText("京B54321");
        plate.findViewById(R.id.btn_licenseplate_save).performClick();
        ((TextView) latestDialog().findViewById(R.id.text_dialog_determine)).performClick();
        settle(2000);
        // The second plate save also leaves the insurance date untouched.
        assertEquals("京B54321", backend.carValue("LTEST000000000001", "CARREGNO"));
        assertEquals("2025-06-30", backend.carValue("LTEST000000000001", "CAR_INSURANCE_DATE"));
        // Robolectric does not route the editor's result back by itself, so its result code and
        // intent are delivered to the older screen by hand; only then does that screen show the
        // new plate.
        shadowOf(older).receiveResult(plateIntent, shadowOf(plate).getResultCode(), shadowOf(plate).getResultIntent());
        assertTrue(CarListTest.texts(older.getWindow().getDecorView()).contains("京B54321"));
        older.findViewById(R.id.img_mv_cardetail_inspectionedit).performClick();
        // The date picker is never opened; its answer is injected as result code 2 with an
        // inspectTime extra of 2027-03-01.
        shadowOf(older).receiveResult(nextScreen(2000), 2, new Intent().putExtra("inspectTime", "2027-03-01"));
        Thread.sleep(1000);
        // Saving from the older screen sends the injected date.
        older.findViewById(R.id.btn_cardetail_save).performClick();
        settle(2000);
        assertEquals("2027-03-01", backend.carValue("LTEST000000000001", "CAR_INSPECTION_DATE"));
        // The plate set earlier survives the date save.
        assertEquals("京B54321", backend.carValue("LTEST000000000001", "CARREGNO"));
    }
}
