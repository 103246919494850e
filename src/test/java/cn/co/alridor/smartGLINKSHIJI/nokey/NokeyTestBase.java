package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;

import com.quariria.environment.EnvTypeConstant;
import com.quariria.nokey.component.sdk.QuaririaSDKManager;

import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** The key SDK joined as a host joins it: a phone with BLE, then QuaririaSDKManager.initSDK on the test environment. */
public abstract class NokeyTestBase extends AppTestBase {

    protected static void initKeySdk() {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter.getDefaultAdapter().enable();
        QuaririaSDKManager.INSTANCE.initSDK("nokey-test", EnvTypeConstant.ENV_TYPE_SIT, null, false);
    }
}
