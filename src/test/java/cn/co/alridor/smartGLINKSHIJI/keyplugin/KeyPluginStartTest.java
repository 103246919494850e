package cn.co.alridor.smartGLINKSHIJI.keyplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quariria.dk.activity.enable.EnableViewModel;
import com.quariria.dk.activity.vehicles.QuaririaPluginVehicleLocation;
import com.quariria.dk.api.dk.BleManager;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.db.DKDBManager;
import com.quariria.dk.factory.ConnectStatusLiveData;
import com.quariria.dk.factory.VehicleLiveData;
import com.quariria.dk.http.response.LukBean;
import com.quariria.dk.http.response.vehicles.VehicleBean;

import cn.com.digikey.skc.DSPSDKSecureKeyManager;
import cn.com.digikey.skc.DkManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A login starts the app's other SDKs and sends key_init, on which the plugin
 * initialises its secure key with the key SDK (DK_APP_ID from the manifest); the login then signs
 * the plugin out (leb_ipc_key_logout) before it asks for the user's key token.
 */
public class KeyPluginStartTest extends KeyPluginTestBase {

    @Test
    public void aLoginInitialisesTheSecureKeyAndSignsThePluginOut() throws Exception {
        firstLogin("13800000001", "pass1234");
        assertTrue("key_init not handled", logged("initDk exit"));
        assertTrue(logged("initSecureKey result：0"));
        assertTrue(BleManager.getInstance().isSDKInit());
        assertTrue("leb_ipc_key_logout not handled", logged("logout exit"));
    }

    @Test
    public void aKeyUpdateTheServerAsksForReconnectsTheVehicle() throws Exception {
        firstLogin("13800000001", "pass1234");
        String vin = "LNKTEST0000000001";
        String ecuId = DkManager.ecuIdForVin(vin);
        VehicleBean car = new VehicleBean();
        car.setVinNo(vin);
        car.setEcuId(ecuId);
        car.setLuk(new LukBean());
        car.setLocation(new QuaririaPluginVehicleLocation());
        DKDBManager.getInstance().saveVehicleData(car);
        DSPSDKSecureKeyManager keys = DSPSDKSecureKeyManager.getInstance();
        DkManager.getInstance(app()).requestOwnerKeyToken(vin, keys.getDeviceId(), new String[0],
                (token, code) -> keys.downloadSecureKey(token, (downloaded, error) -> { }));
        settle(500);
        // the key server asks for the vehicle's key (by its ECU id) to be fetched again
        keys.deliverKeyUpdateRequest(ecuId);
        settle(500);
        assertTrue(BleManager.getInstance().isConnected(ecuId));
    }

    @Test
    public void keysForAnotherEcuEndTheEnablingWithKeyUnusableAfterTwoDownloads() throws Exception {
        firstLogin("13800000001", "pass1234");
        String vin = "LNKTEST0000000001";
        VehicleBean car = new VehicleBean();
        car.setVinNo(vin);
        // the plugin's record holds another ECU id than the one the key server issues keys for
        car.setEcuId(DkManager.ecuIdForVin("LNKTEST0000000002"));
        car.setLuk(new LukBean());
        VehicleLiveData.getInstance().setValue(car);
        List<Integer> status = new ArrayList<>();
        ConnectStatusLiveData.getInstance().observeForever(status::add);
        new EnableViewModel(app()).startEnable(app());
        // task by task: before the fix the downloads never ended
        for (int i = 0; i < 200 && status.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        long downloads = ShadowLog.getLogs().stream().filter(l -> l.msg != null && l.msg.contains("下载钥匙")).count();
        // a download loop that goes on ends at a key for the record's ECU, so the looper idles after the test
        car.setEcuId(DkManager.ecuIdForVin(vin));
        assertEquals(Collections.singletonList(DkElcAppErrorCode.KEY_UNUSABLE), status);
        assertEquals(2, downloads);
    }
}
