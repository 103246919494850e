package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.huawei.hms.hmsscankit.RemoteView;
import com.quariria.nokey.R;
import com.quariria.nokey.architecture.base.XActivity;
import com.quariria.nokey.ui.bind.VehicleSelectSeriesActivity;
import com.quariria.nokey.ui.v3.AddNewVehicleActivity;
import com.quariria.nokey.ui.v3.ScanBindCodeActivity;

import org.junit.Test;

/** Job 9: adding a vehicle by scanning the QR code of the unbound Pro box SN0000000002 (camera: the Scan Kit stand-in). */
public class AddVehicleTest extends NokeyTestBase {

    /** Taps "scan" on the add-vehicle page, lets the scanner see the code and hands its result back to the page. */
    static void scan(AddNewVehicleActivity page, String code) throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        page.getMBinding().tvScanAction.performClick();
        Intent scan = nextScreen(3000);
        assertEquals(ScanBindCodeActivity.class.getName(), target(scan));
        RemoteView.setNextCode(code);
        ScanBindCodeActivity scanner = open(ScanBindCodeActivity.class, scan);
        settle(3000);
        assertTrue(scanner.isFinishing());
        shadowOf(page).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        settle(500);
    }

    @Test
    public void scanningTheProBoxLeadsToChoosingItsSeries() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000001");
        nextScreen(5000);
        AddNewVehicleActivity page = open(AddNewVehicleActivity.class, new Intent(app(), AddNewVehicleActivity.class));
        settle(1000);
        scan(page, "SN0000000002");
        assertEquals(app().getString(R.string.app_addVehicle_scan_completed), page.getMBinding().tvScanContent.getText().toString());
        // confirming before a model is chosen
        page.getMBinding().tvOk.performClick();
        settle(300);
        assertEquals(app().getString(R.string.app_common_msg_error_incomplete_param), toastText());
        page.getMBinding().layoutInfo.performClick();
        Intent series = nextScreen(3000);
        assertEquals(VehicleSelectSeriesActivity.class.getName(), target(series));
        assertEquals("SN0000000002", XActivity.IntentOptions.getSn(series));
        assertEquals("654321", XActivity.IntentOptions.getPin(series));
    }
}
