package cn.co.alridor.smartGLINKSHIJI.keyproto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.listener.VehicleConnectListener;
import com.quariria.nokey.utils.VehicleKeyBleHelper;

import org.junit.Test;

/** Connect to a key box over BLE (heartbeat, RTC and trust-key authentication follow a connection), disconnect, remove the bond. */
public class KeyConnectTest extends KeyProtoTestBase {

    @Test
    public void connectingIsRefusedBeforeTheLinkAndDisconnectingNeedsTheStart() throws Exception {
        login("cred-test-0001");
        String[] failure = new String[1];
        KEY.setVehicleConnectListener(new VehicleConnectListener() {
            @Override public void onConnectFail(String vin, QuaririaException e) { failure[0] = vin + " " + e.errorCode; }
        });
        // the key SDK's connect: nothing in the app sets the BLE name type (LoginExtend.configSDK is not run), so the
        // vehicle property is refused before any scan or GATT connection
        VehicleKeyBleHelper.INSTANCE.connectVehicle(SN, MAC);
        idle(500);
        assertEquals("unknown vin 3000", failure[0]);
        assertEquals(1, KEY.getVehicleConnectionStatus(SN));
        // disconnecting needs the SDK's start (SdkInitializer), which stops at SecurityLoader
        assertEquals(1010, KEY.disconnectVehicle(SN));
        // the phone holds no bond with the box
        assertFalse(VehicleKeyBleHelper.INSTANCE.tryRemoveBond(app(), MAC));
    }
}
