package cn.co.alridor.smartGLINKSHIJI.keyproto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.xplan.bean.XUserBean;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Initialise the key protocol (XKeyApi.initSDK), log in to the key cloud (XKeyApi.login -> Cloud.login) and out. */
public class KeyStartTest extends KeyProtoTestBase {

    @Test
    public void theStartStopsAtItsHiddenSecurityCheckSoTheCloudLoginNeverRuns() throws Exception {
        initKeySdk();
        CountDownLatch answered = new CountDownLatch(2);
        QuaririaCallback callback = new QuaririaCallback() {
            @Override public void onSuccess() { answered.countDown(); }
            @Override public void onError(QuaririaException e) { answered.countDown(); }
        };
        // InitBusiness.init2 creates its security check through SecurityLoader, whose class table is hidden
        Throwable stop = thrown(() -> KEY.initSDK(app(), callback));
        assertTrue(stop instanceof ClassNotFoundException);
        assertTrue(stop.getMessage().startsWith("no class table entry"));
        // the start stays "in progress": a new start is refused with 3001, and the login waits on it without answering
        assertEquals(3001, KEY.initSDK(app(), callback));
        XUserBean user = new XUserBean();
        user.setUserId("U1001");
        KEY.login(app(), user, callback);
        idle(1000);
        assertEquals(2, answered.getCount());
        assertEquals(1, KEY.getLoginState());
        // logging out of a session that never started answers at once (SessionLogout; Cloud.logout is called by nothing)
        boolean[] loggedOut = {false};
        KEY.logout(new QuaririaCallback() {
            @Override public void onSuccess() { loggedOut[0] = true; }
            @Override public void onError(QuaririaException e) { }
        });
        assertTrue(loggedOut[0]);
    }
}
