package cn.co.alridor.smartGLINKSHIJI.keyplugin;

import static org.junit.Assert.assertTrue;

import com.quariria.dk.activity.vehicles.QuaririaPluginVehicleLocation;
import com.quariria.dk.api.dk.BleManager;
import com.quariria.dk.db.DKDBManager;
import com.quariria.dk.http.response.LukBean;
import com.quariria.dk.http.response.vehicles.VehicleBean;

import cn.com.digikey.skc.DSPSDKSecureKeyManager;
import cn.com.digikey.skc.DkManager;

import org.junit.Test;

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
}
