/*
 * The first test follows the no-car home's digital-key button into the plugin. The button's intent
 * names only an action, so the package manager resolves the activity that answers it, and the test
 * builds that activity by hand. The vehicle selection then routes to the key home, and the key
 * home and four other plugin screens are opened, each checked by inflated. The second test opens
 * the share screen for a D296 vehicle and checks the permission count after the PE row is checked
 * in the permission dialog.
 */
package cn.co.alridor.smartGLINKSHIJI.keyplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.activity.friend.list.DKFriendsListActivity;
import com.quariria.dk.activity.help.QuaririaDkHelpActivity;
import com.quariria.dk.activity.home.QuaririaDkHomeActivity;
import com.quariria.dk.activity.home.QuaririaDkHomeNewActivity;
import com.quariria.dk.activity.share.QuaririaDkShareActivity;
import com.quariria.dk.activity.share.QuaririaDkShareListActivity;
import com.quariria.dk.activity.vehicles.QuaririaDkVehiclesActivity;
import com.quariria.dk.activity.vehicleselect.DkPluginVehicleSelectNewActivity;
import com.quariria.dk.http.response.VehicleType;
import com.quariria.dk.http.response.vehicles.VehicleBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeNoCarActivity;

/**
 * The no-car home's digital-key button opens the
 * plugin ("com.dk.home", MvUtils.clickDk), whose vehicle selection routes to the key home; then
 * the key homes and other plugin screens are opened and their layouts inflate.
 */
public class KeyPluginScreensTest extends KeyPluginTestBase {

    /**
     * A screen counts as inflated when its data binding was set, its content view exists and the
     * binding's root is visible; the failure message names the screen.
     */
    private static void inflated(DKPluginBaseActivity<?, ?> screen) {
        assertNotNull(screen.getClass().getSimpleName() + " has no layout", screen.dataBinding);
        assertNotNull(screen.findViewById(android.R.id.content));
        assertEquals(android.view.View.VISIBLE, screen.dataBinding.getRoot().getVisibility());
    }

    @Test
    public void theDigitalKeyButtonOpensThePluginAndItsScreensInflate() throws Exception {
        VehicleHomeNoCarActivity carHome = noCarHome(null);
        settle(2000);
        // Drains the intents started while the home settled, so that the intent read after the
        // click is the one the button started.
        while (shadowOf(app()).getNextStartedActivity() != null) {
        }
        carHome.findViewById(R.id.iv_number_key).performClick();
        Intent open = nextScreen(3000);
        assertNotNull("the plugin was not opened", open);
        assertEquals("com.dk.home", open.getAction());
        // With flags 0 this finds the manifest entry whose intent filter holds com.dk.home; a null
        // result means nothing in the app answers the action.
        ResolveInfo info = app().getPackageManager().resolveActivity(open, 0);
        assertNotNull("nothing answers com.dk.home", info);
        assertEquals(DkPluginVehicleSelectNewActivity.class.getName(), info.activityInfo.name);
        // The implicit intent is given the resolved class so Robolectric can build that activity
        // from it; setup runs it through create, start and resume.
        open.setClassName(app(), info.activityInfo.name);
        DkPluginVehicleSelectNewActivity select = Robolectric.buildActivity(DkPluginVehicleSelectNewActivity.class, open).setup().get();
        inflated(select);
        // No click is needed here: the vehicle selection starts the key home on its own within the
        // wait.
        Intent home = nextScreen(5000);
        assertEquals(QuaririaDkHomeActivity.class.getName(), target(home));
        QuaririaDkHomeActivity keyHome = open(QuaririaDkHomeActivity.class, home);
        settle(1000);
        inflated(keyHome);
        // no vehicle in the plugin: its no-vehicle page
        assertEquals(android.view.View.VISIBLE, keyHome.dataBinding.noVehicleLayout.getRoot().getVisibility());

        // An empty leb_ipc_vin is enough for these two screens to start; the remaining three are
        // given plain intents.
        Intent withVin = new Intent().putExtra("leb_ipc_vin", "");
        inflated(open(QuaririaDkHomeNewActivity.class, withVin));
        inflated(open(QuaririaDkShareListActivity.class, withVin));
        inflated(open(DKFriendsListActivity.class, new Intent()));
        inflated(open(QuaririaDkVehiclesActivity.class, new Intent()));
        inflated(open(QuaririaDkHelpActivity.class, new Intent()));
        settle(1000);
    }

    @Test
    public void aCheckedPeRowIsSharedForA296DVehicle() throws Exception {
        noCarHome(null);
        settle(1000);
        // The share screen reads its vehicle from EXTRA_VEHICLE; only the VIN and the D296 type
        // are set, and the type decides which permission rows the dialog offers.
        VehicleBean car = new VehicleBean();
        car.setVinNo("LTEST000000000296");
        car.setVmiNo(VehicleType.D296);
        QuaririaDkShareActivity share = open(QuaririaDkShareActivity.class,
                new Intent().putExtra(DKPluginBaseActivity.EXTRA_VEHICLE, car));
        // Tapping the permission text opens the dialog that latestDialog returns; peBox checks the
        // PE row, and tv_confirm writes that row's count back into permissionTv.
        share.dataBinding.permissionTv.performClick();
        Dialog dialog = latestDialog();
        dialog.findViewById(com.quariria.dk.R.id.peBox).performClick();
        dialog.findViewById(com.quariria.dk.R.id.tv_confirm).performClick();
        // the six PE permissions of the visible, checked row
        assertEquals(share.getString(com.quariria.dk.R.string.share_permission_count, 6),
                share.dataBinding.permissionTv.getText().toString());
    }
}
