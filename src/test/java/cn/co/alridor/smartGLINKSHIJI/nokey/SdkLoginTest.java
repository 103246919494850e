package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quariria.nokey.app.App;
import com.quariria.nokey.common.InitStep;
import com.quariria.nokey.data.UserSessionHolder;

import org.junit.Test;

/** A host signs the key SDK in with a credential through QuaririaSDKManager. */
public class SdkLoginTest extends NokeyTestBase {

    @Test
    public void aSeededCredentialSignsTheHostsUserInAndStartsTheKeySdk() throws Exception {
        HostTokens host = login("cred-test-0001");
        assertTrue(UserSessionHolder.Accessor.isLoggedIn());
        // the key SDK's start (XKeyApi.initSDK -> InitBusiness) stops at its hidden SecurityLoader
        // (the first start in a run reports it to the host as LoginFail)
        assertEquals(InitStep.CODE_START_INIT_ING, App.Companion.instance().getAppPrepareState().getValue().getCode());
    }

    @Test
    public void anUnknownCredentialIsReportedAsLoginFail() throws Exception {
        HostTokens host = login("cred-unknown");
        assertFalse(host.success);
        assertEquals(10005, host.failure.getErrorCode());
        assertFalse(host.failure.getCause() instanceof ClassNotFoundException);
    }
}
