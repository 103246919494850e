package cn.co.alridor.smartGLINKSHIJI.keyproto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The trust key of a vehicle: the key pair it is issued for, storing it, checking it (before authentication), deleting it. */
public class TrustKeyTest extends KeyProtoTestBase {

    @Test
    public void theTrustKeyStoreHasNoSecurityEngineAndItsCheckIsAHiddenLookup() throws Exception {
        login("cred-test-0001");
        // the security engine is made only by the SDK's start (prepareTa), which stops at SecurityLoader
        Throwable noPair = thrown(() -> KEY.getDevicePublicKey(SN));
        assertTrue(noPair instanceof IllegalArgumentException);
        assertEquals("-1 seEngine == null钥匙对生成失败", noPair.getMessage());
        assertFalse(KEY.storeTrustKey(SN, "eyJtZXRhIjoie30iLCJtYWMiOiIifQ=="));
        assertFalse(KEY.hasKey(SN, SN + "-NR1001"));
        // comparing it with the keystore's copy goes through KeyStoreManager.dispatch, whose table is hidden
        Throwable check = thrown(() -> KEY.isTrustKeyValid(SN));
        assertTrue(check instanceof NoSuchMethodException);
        assertFalse(KEY.deleteTrustKey(SN));
    }
}
