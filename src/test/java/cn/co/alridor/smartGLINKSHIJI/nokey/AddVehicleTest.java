package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base3014.BaseQuickAdapter;
import com.huawei.hms.hmsscankit.RemoteView;
import com.quariria.nokey.R;
import com.quariria.nokey.architecture.base.XActivity;
import com.quariria.nokey.ui.MainPageActivity;
import com.quariria.nokey.ui.bind.VehicleSelectModelActivity;
import com.quariria.nokey.ui.bind.VehicleSelectSeriesActivity;
import com.quariria.nokey.ui.v3.AddNewVehicleActivity;
import com.quariria.nokey.ui.v3.ScanBindCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a vehicle by scanning the QR code of the unbound Pro box SN0000000002 (camera: the Scan Kit stand-in),
 * choosing its series and model from the cloud (vehicle/a/v4/models) and binding it (vehicle/a/v3/bind).
 */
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
    public void theScannedProBoxIsBoundWithTheChosenModel() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000001");
        nextScreen(5000);
        AddNewVehicleActivity page = open(AddNewVehicleActivity.class, new Intent(app(), AddNewVehicleActivity.class));
        settle(1000);
        // a code that isn't a key box's: the scanner shows the cloud's answer
        scan(page, "HELLO-WORLD");
        assertEquals("not a key box code", ShadowToast.getTextOfLatestToast());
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
        // the box's series from the cloud, then its model
        VehicleSelectSeriesActivity seriesPage = open(VehicleSelectSeriesActivity.class, series);
        settle(2000);
        RecyclerView seriesList = seriesPage.getMBinding().recyclerView;
        BaseQuickAdapter seriesAdapter = (BaseQuickAdapter) seriesList.getAdapter();
        assertEquals(1, seriesAdapter.getData().size());
        seriesAdapter.getOnItemClickListener().onItemClick(seriesAdapter, seriesList, 0);
        Intent modelIntent = nextScreen(3000);
        assertEquals(VehicleSelectModelActivity.class.getName(), target(modelIntent));
        VehicleSelectModelActivity modelPage = open(VehicleSelectModelActivity.class, modelIntent);
        settle(500);
        RecyclerView modelList = modelPage.getMBinding().recyclerView;
        BaseQuickAdapter modelAdapter = (BaseQuickAdapter) modelList.getAdapter();
        // row 0: the year 2024, row 1: Model 100
        modelAdapter.getOnItemClickListener().onItemClick(modelAdapter, modelList, 1);
        settle(300);
        assertTrue(modelPage.isFinishing());
        shadowOf(seriesPage).receiveResult(modelIntent, shadowOf(modelPage).getResultCode(), shadowOf(modelPage).getResultIntent());
        settle(300);
        assertTrue(seriesPage.isFinishing());
        shadowOf(page).receiveResult(series, shadowOf(seriesPage).getResultCode(), shadowOf(seriesPage).getResultIntent());
        settle(300);
        assertEquals("Model 100", page.getMBinding().tvInfoContent.getText().toString());
        page.getMBinding().tvOk.performClick();
        // joined as a host's SDK (the VW SDK build), the page goes back to the key home
        Intent home = nextScreen(5000);
        assertTrue(page.isFinishing());
        assertEquals(MainPageActivity.class.getName(), target(home));
        assertEquals("SN0000000002", enterCarKey("LNKTEST0000000002").sn);
    }
}
