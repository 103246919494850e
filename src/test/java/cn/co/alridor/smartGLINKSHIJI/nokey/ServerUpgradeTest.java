/*
 * Turns on the maintenance flag through a system property and signs in. It then checks that the
 * next started screen is the server-upgrade page and that the page's first text is the expected
 * title.
 */
package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quariria.nokey.ui.ServerUpgradeActivity;

import org.junit.Test;

/** A host's login while the key cloud is down for maintenance opens the SDK's server-upgrade page. */
public class ServerUpgradeTest extends NokeyTestBase {

    @Test
    public void aLoginDuringMaintenanceOpensTheServerUpgradePage() throws Exception {
        System.setProperty("keycloud.maintenance", "true");
        try {
            login("cred-test-0001");
        } finally {
            // Clearing the property in finally keeps the maintenance flag out of later tests, even
            // when login throws.
            System.clearProperty("keycloud.maintenance");
        }
        Intent page = nextScreen(3000);
        assertEquals(ServerUpgradeActivity.class.getName(), target(page));
        ViewGroup content = open(ServerUpgradeActivity.class, page).findViewById(android.R.id.content);
        // The title is read as the first child of the first child of the content view.
        assertEquals("Nokey activity server upgrade", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
