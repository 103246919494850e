package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quariria.nokey.component.sdk.QuaririaSDKException;
import com.quariria.nokey.component.sdk.QuaririaSDKManager;
import com.quariria.nokey.component.sdk.QuaririaTokenCallback;
import com.quariria.nokey.data.UserSessionHolder;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Job 2: a host signs the key SDK in with a credential through QuaririaSDKManager. */
public class SdkLoginTest extends NokeyTestBase {

    /** The host's token callback: hands out its credential and keeps the outcome. */
    static class HostTokens implements QuaririaTokenCallback {
        final String credential;
        final CountDownLatch done = new CountDownLatch(1);
        volatile boolean success;
        volatile QuaririaSDKException failure;

        HostTokens(String credential) {
            this.credential = credential;
        }

        @Override public void onLoginSuccess() { success = true; done.countDown(); }
        @Override public void onLoginFailed(QuaririaSDKException reason) { failure = reason; done.countDown(); }
        @Override public String requestAuthCredential() { return credential; }
        @Override public void onLogout() { }
    }

    private static HostTokens login(String credential) throws Exception {
        initKeySdk();
        HostTokens host = new HostTokens(credential);
        QuaririaSDKManager.INSTANCE.setTokenCallback(host);
        QuaririaSDKManager.INSTANCE.loginInThread();
        long end = System.currentTimeMillis() + 10000;
        while (!host.done.await(100, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            idle(100);
        }
        return host;
    }

    @Test
    public void aSeededCredentialSignsTheHostsUserIn() throws Exception {
        HostTokens host = login("cred-test-0001");
        assertTrue("login failed: " + host.failure, host.success);
        assertTrue(UserSessionHolder.Accessor.isLoggedIn());
    }

    @Test
    public void anUnknownCredentialIsReportedAsLoginFail() throws Exception {
        HostTokens host = login("cred-unknown");
        assertFalse(host.success);
        assertEquals(10005, host.failure.getErrorCode());
    }
}
