package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quariria.nokey.component.sdk.EnterCarKeyCallback;
import com.quariria.nokey.component.sdk.QuaririaSDKException;
import com.quariria.nokey.component.sdk.QuaririaSDKManager;
import com.quariria.nokey.component.sdk.QueryKeyListCallback;
import com.quariria.nokey.component.sdk.VehicleItem;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Jobs 3 and 4: a signed-in host enters the car key by VIN and lists its keys through QuaririaSDKManager. */
public class HostKeyTest extends NokeyTestBase {

    private static void await(CountDownLatch done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.await(100, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            idle(100);
        }
    }

    @Test
    public void enteringTheKeyOfABoundVinStopsAtTheMissingRoomDatabase() throws Exception {
        login("cred-test-0001");
        CountDownLatch done = new CountDownLatch(1);
        String[] sn = new String[1];
        QuaririaSDKException[] failure = new QuaririaSDKException[1];
        QuaririaSDKManager.INSTANCE.enterCarKey("LNKTEST0000000001", new EnterCarKeyCallback() {
            @Override public void hasVehicle(String s) { sn[0] = s; }
            @Override public void onComplete() { done.countDown(); }
            @Override public void onFail(QuaririaSDKException e) { failure[0] = e; }
            @Override public void onStart() { }
        });
        await(done);
        // the cloud finds the VIN bound to the user; keeping its vehicle needs the key SDK's Room
        // database, whose generated XDatabase_Impl is missing, so the SDK reports QueryVehicleFail
        assertEquals(null, sn[0]);
        assertEquals(10006, failure[0].getErrorCode());
        assertTrue(String.valueOf(failure[0].getCause()), failure[0].getCause().toString().contains("XDatabase"));
    }

    @Test
    public void theKeyListStopsAtTheMissingRoomDatabase() throws Exception {
        login("cred-test-0003");
        CountDownLatch done = new CountDownLatch(1);
        Object[] result = new Object[1];
        QuaririaSDKManager.INSTANCE.queryKeyList(new QueryKeyListCallback() {
            @Override public void onSuccess(List<VehicleItem> list) { result[0] = list; }
            @Override public void onFail(QuaririaSDKException e) { result[0] = e; }
            @Override public void onStart() { }
            @Override public void onComplete() { done.countDown(); }
        });
        await(done);
        // the list is kept in the key SDK's Room database, whose generated XDatabase_Impl is missing
        QuaririaSDKException failure = (QuaririaSDKException) result[0];
        assertEquals(10009, failure.getErrorCode());
        assertTrue(String.valueOf(failure.getCause()), failure.getCause().toString().contains("XDatabase"));
    }
}
