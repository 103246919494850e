package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 29: a host's login while the key cloud is down for maintenance opens the SDK's server-upgrade page. */
public class ServerUpgradeTest extends NokeyTestBase {

    @Test
    public void aLoginDuringMaintenanceOpensTheServerUpgradePage() throws Exception {
        System.setProperty("keycloud.maintenance", "true");
        try {
            login("cred-test-0001");
        } finally {
            System.clearProperty("keycloud.maintenance");
        }
        assertEquals("com.quariria.nokey.ui.ServerUpgradeActivity", target(nextScreen(3000)));
    }
}
