/*
 * Checks two of the SDK's entry points for a host that has signed in: entering the car key by VIN
 * and listing keys. Each test signs in first with the base's login and then waits for the SDK's
 * callbacks. The first test reads the Entered record that the base fills in and the screen that
 * starts next. The second test collects the list callback into an array and waits on a latch that
 * onComplete releases.
 */
package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quariria.nokey.component.sdk.EnterCarKeyCallback;
import com.quariria.nokey.component.sdk.QuaririaSDKException;
import com.quariria.nokey.component.sdk.QuaririaSDKManager;
import com.quariria.nokey.component.sdk.QueryKeyListCallback;
import com.quariria.nokey.component.sdk.VehicleItem;
import com.quariria.nokey.ui.MainPageActivity;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/** A signed-in host enters the car key by VIN and lists its keys through QuaririaSDKManager. */
public class HostKeyTest extends NokeyTestBase {

    @Test
    public void enteringTheKeyOfABoundVinOpensTheKeyHome() throws Exception {
        login("cred-test-0001");
        // Blocks for up to 10 s until onComplete, and sn is set only if the SDK called hasVehicle.
        Entered bound = enterCarKey("LNKTEST0000000001");
        assertNull(bound.failure);
        assertEquals("SN0000000001", bound.sn);
        // For a bound VIN, the screen started right after entering is the key home.
        assertEquals(MainPageActivity.class.getName(), target(nextScreen(5000)));
        // a VIN whose key box nobody has bound: the SDK names no vehicle for it
        Entered unbound = enterCarKey("LNKTEST0000000002");
        assertNull(unbound.failure);
        assertNull(unbound.sn);
    }

    @Test
    public void theKeyListHoldsTheSharedKey() throws Exception {
        login("cred-test-0003");
        CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the anonymous callback store its result. It holds either the
        // list or the exception, so on a failure the assertion shows the exception.
        Object[] result = new Object[1];
        QuaririaSDKManager.INSTANCE.queryKeyList(new QueryKeyListCallback() {
            @Override public void onSuccess(List<VehicleItem> list) { result[0] = list; }
            @Override public void onFail(QuaririaSDKException e) { result[0] = e; }
            @Override public void onStart() { }
            // If onComplete came without onSuccess or onFail, result[0] would stay null and the
            // equality below would fail.
            @Override public void onComplete() { done.countDown(); }
        });
        await(done);
        // List equality compares element by element with VehicleItem.equals: one key for this
        // serial and VIN, with the value 2.
        assertEquals(List.of(new VehicleItem("SN0000000001", "LNKTEST0000000001", 2)), result[0]);
    }
}
