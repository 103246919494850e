package cn.co.alridor.smartGLINKSHIJI.keyplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * For a user with the digital-key service: the login fetches the user's key token
 * (D2001) and signs the plugin in (leb_ipc_key_login); the plugin's first cloud call, for its
 * access token, builds its headers with DataConversionCenter, whose hidden text is absent, so the
 * app stops there (README, "Where jobs stop"), before any vehicle, key or share.
 */
public class KeyPluginDigitalKeyTest extends KeyPluginTestBase {

    @Test
    public void aDigitalKeyLoginStopsAtThePluginsHiddenText() {
        ExceptionInInitializerError stop = assertThrows(ExceptionInInitializerError.class,
                () -> firstLogin("13800000005", "dkey5678"));
        assertTrue("the plugin was not signed in", logged("REQUEST: leb_ipc_key_login"));
        assertTrue(logged("调用了获取accessToken的方法"));
        assertEquals("generateHeaders", stop.getStackTrace()[0].getMethodName());
    }
}
