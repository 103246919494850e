package cn.co.alridor.smartGLINKSHIJI.keyplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.activity.MenuListNoCarActivity;

/**
 * The app hands requests to the key plugin (broadcast
 * intent.action.ACTION_DK to DkBroadReceiver) and its answers (the "_resp" keys) come back to the
 * app's observers. The plugin holds no vehicle before its sign-in, so it answers from its own
 * checks: an empty car list, "no such vehicle" (code 1) for the key info and a connection, and an
 * empty command list; and it tells the app that its key is invalid (leb_ipc_key_invalid) so that the app fetches one.
 */
public class KeyPluginIpcTest extends KeyPluginTestBase {

    @Test
    public void theAppsKeyRequestsGetThePluginsAnswers() throws Exception {
        List<Bundle> cars = listen("key_get_vehicle_list_resp", Bundle.class);
        List<Object> invalid = listen("leb_ipc_key_invalid", Object.class);
        List<MenuListNoCarActivity> menu = new ArrayList<>();
        noCarHome(menu);
        settle(3000);
        // the no-car home's own request (VehicleHomeViewModel.requestDkCarList)
        assertFalse("no vehicle list came back", cars.isEmpty());
        assertTrue(((List<?>) last(cars).getSerializable("key_vehicle_list")).isEmpty());
        assertFalse("the app was not told that the key is invalid", invalid.isEmpty());

        // BaseFormActivity's requests, from the menu screen
        MenuListNoCarActivity home = menu.get(0);
        List<Bundle> info = new ArrayList<>();
        home.requestDkKeyInfo(info::add, "LNKTEST0000000009");
        settle(1500);
        assertNotNull("no key info came back", last(info));
        assertEquals("LNKTEST0000000009", last(info).getString("leb_ipc_vin"));
        assertEquals(1, last(info).getInt("key_error_code"));
        assertNull(last(info).getSerializable("key_dk_info"));

        List<Bundle> cmds = new ArrayList<>();
        home.requestDkRemoteOperates(cmds::add, "LNKTEST0000000009");
        settle(1500);
        assertNotNull("no command list came back", last(cmds));
        assertEquals(0, last(cmds).getInt("key_error_code"));
        assertTrue(((List<?>) last(cmds).getSerializable("key_cmd_list")).isEmpty());

        // connect on the app's request: the plugin reports its connection attempt to the listener
        List<Bundle> connection = new ArrayList<>();
        home.ConnectStateListener(connection::add, "LNKTEST0000000009");
        settle(500);
        home.ConnectVehicle("LNKTEST0000000009");
        settle(2000);
        assertNotNull("no connection answer came back", last(connection));
        assertEquals(1, last(connection).getInt("key_error_code"));
        assertEquals(0, last(connection).getInt("key_connection_state"));
    }
}
