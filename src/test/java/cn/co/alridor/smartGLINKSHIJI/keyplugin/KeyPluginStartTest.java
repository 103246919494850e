package cn.co.alridor.smartGLINKSHIJI.keyplugin;

import static org.junit.Assert.assertTrue;

import com.quariria.dk.api.dk.BleManager;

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
}
