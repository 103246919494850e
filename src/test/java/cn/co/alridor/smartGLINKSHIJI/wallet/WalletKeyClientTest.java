/*
 * Drives the wallet key client as an app would, against a wallet key service installed into
 * Robolectric's package manager. Each framework call gets an `Answers` callback, which queues
 * results and errors. `next` waits for the queued answer while idling the main looper, so the
 * service bind can be delivered. The first test goes from "no wallet" through support, create,
 * get, find by reader, list, open and disconnect. The second refuses the bind, then removes the
 * wallet, and expects the next call to be answered by the client alone.
 */
package cn.co.alridor.smartGLINKSHIJI.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyCallback;
import com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyData;
import com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyFrameworkException;
import com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyResponse;
import com.hw.digitalkey.DigitalKeyFramework;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import digitalkey.sdk.internal.common.util.WalletCheckUtil;
import wallet.WalletDigitalKeyService;

/**
 * The wallet key client (com.hw.digitalkey) as a caller uses it. DigitalKeyFramework
 * checks that the wallet's key service is installed, binds it (action CALL_AIDL_SERVICE in
 * com.huawei.wallet) and sends each call as a binder transaction; the answers come back through
 * the caller's DigitalKeyCallback. The wallet is the stand-in stubs/wallet/WalletDigitalKeyService.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletKeyClientTest {

    @Test
    public void aCallerChecksCreatesFindsListsAndOpensItsKeyInTheWallet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String caller = app.getPackageName();
        // The caller's own package name becomes part of what the wallet records for
        // `openInWallet`, as checked below.
        DigitalKeyFramework framework = new DigitalKeyFramework(app, caller);
        Answers answers = new Answers();

        // no wallet on the phone: the client answers itself and binds nothing
        framework.digitalKeySupport(answers);
        // With no wallet installed the answer is an error, so `next` is asked for the exception
        // type; a result here would fail the test.
        DigitalKeyFrameworkException missing = answers.next(DigitalKeyFrameworkException.class);
        assertEquals(DigitalKeyFramework.FRAMEWORK_UNAVAILABLE_EXCEPTION, missing.getExceptionType());
        assertEquals(WalletCheckUtil.RESULT_NOT_INSTALLED, missing.getErrorCode());
        assertEquals("WALLET NOT INSTALLED OR LOW VERSION", missing.getErrorDescription());
        // No service connection was made, so the "not installed" error came from the client
        // itself.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());

        // From here on, binds reach the installed service; the same `framework` object is reused.
        WalletDigitalKeyService wallet = installWallet(app);

        framework.digitalKeySupport(answers);
        assertEquals(WalletDigitalKeyService.SUPPORTED, answers.next(DigitalKeyResponse.class).getSupportCode());

        // The first key created gets DK0001 and the second DK0002; the list check relies on this
        // order.
        framework.createDigitalKey("READER-0001", "mobile-13800000001", answers);
        DigitalKeyData created = answers.next(DigitalKeyResponse.class).getDigitalKeyData();
        String keyId = created.getDigitalKeyId();
        assertEquals("DK0001", keyId);
        assertEquals("READER-0001", created.getVehicleId());

        framework.getDigitalKey(keyId, answers);
        DigitalKeyData got = answers.next(DigitalKeyResponse.class).getDigitalKeyData();
        assertEquals(keyId, got.getDigitalKeyId());
        assertEquals("mobile-13800000001", got.getFriendlyName());

        framework.getDigitalKeyByReaderID("READER-0001", answers);
        assertEquals(keyId, answers.next(DigitalKeyResponse.class).getDigitalKeyData().getDigitalKeyId());
        // A reader with no key answers through `onError` with KEY_NOT_FOUND, not through
        // `onResult`.
        framework.getDigitalKeyByReaderID("READER-0009", answers);
        assertEquals(WalletDigitalKeyService.KEY_NOT_FOUND, answers.next(DigitalKeyFrameworkException.class).getErrorCode());

        framework.createDigitalKey("READER-0002", "mobile-13800000001", answers);
        answers.next(DigitalKeyResponse.class);
        framework.listDigitalKeyIds(answers);
        assertEquals(Arrays.asList("DK0001", "DK0002"), answers.next(DigitalKeyResponse.class).getDigitalKeyIdList());

        // openInWallet has no callback: the wallet shows the pass of the calling app
        framework.openInWallet(keyId);
        // `openInWallet` has no callback, so the test polls the wallet's record. It allows up to
        // 10 seconds, idling the main looper between 20 ms sleeps so the bind can be delivered.
        long end = System.currentTimeMillis() + 10_000;
        while (wallet.openedPasses().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The wallet records "package/keyId", for example "<caller>/DK0001".
        assertEquals(Arrays.asList(caller + "/" + keyId), wallet.openedPasses());

        // a call without a callback is dropped by the client (nothing queued, nothing answered)
        framework.listDigitalKeyIds(null);
        // A call with a callback follows the null-callback call; getting exactly one answer shows
        // the first call queued nothing.
        framework.listDigitalKeyIds(answers);
        assertEquals(2, answers.next(DigitalKeyResponse.class).getDigitalKeyIdList().size());
        // `next` took the single answer, so an empty queue proves the null-callback call answered
        // nothing.
        assertNull(answers.queue.poll());

        framework.disconnectDigitalKeyFrameworkService();
        // Disconnecting unbinds the one connection made earlier.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void aWalletThatRefusesTheBindLeavesTheClientFreeForTheNextCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DigitalKeyFramework framework = new DigitalKeyFramework(app, app.getPackageName());
        Answers answers = new Answers();
        installWallet(app);
        // the wallet is there but bindService returns false
        shadowOf(app).declareActionUnbindable(WalletDigitalKeyService.ACTION);

        // The bind for this call is refused, so the call gets no answer; the test only waits until
        // the client has logged its bind attempt.
        framework.createDigitalKey("READER-0001", "mobile-13800000001", answers);
        long end = System.currentTimeMillis() + 10_000;
        // The main looper is not idled here; the log line alone shows the attempt was made. The
        // deadline is 10 seconds.
        while (!bindRequested() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // the wallet is removed: the next call is answered by the client itself, unless the
        // refused bind still holds the client's task thread
        shadowOf(app.getPackageManager()).removeService(
                new ComponentName(WalletDigitalKeyService.PACKAGE, WalletDigitalKeyService.class.getName()));
        framework.digitalKeySupport(answers);
        // A "not installed" error proves the refused bind left the client free to take the next
        // call.
        assertEquals(WalletCheckUtil.RESULT_NOT_INSTALLED, answers.next(DigitalKeyFrameworkException.class).getErrorCode());
    }

    /**
     * Scans Robolectric's captured log for the client's "begin to bind" message.
     */
    private static boolean bindRequested() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if ("begin to bind DigitalKeyFramework service".equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    /** Installs the wallet's key service and lets bindService reach the stand-in. */
    private static WalletDigitalKeyService installWallet(Application app) throws Exception {
        // The component and its intent filter make the wallet look installed to the package
        // manager.
        ComponentName component = new ComponentName(WalletDigitalKeyService.PACKAGE, WalletDigitalKeyService.class.getName());
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addServiceIfNotPresent(component);
        pm.addIntentFilterForService(component, new IntentFilter(WalletDigitalKeyService.ACTION));
        // `setupService` creates the service. Its binder is then tied to the bind intent, so
        // `bindService` with that intent gets this very instance.
        WalletDigitalKeyService wallet = Robolectric.setupService(WalletDigitalKeyService.class);
        Intent bind = new Intent(WalletDigitalKeyService.ACTION).setPackage(WalletDigitalKeyService.PACKAGE);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, wallet.onBind(bind));
        return wallet;
    }

    /** The caller's callback; answers arrive on the client's task thread. */
    static final class Answers extends DigitalKeyCallback.Stub {
        /**
         * Answers come from another thread, so a thread-safe queue carries them to the test
         * thread.
         */
        final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();

        @Override
        public void onResult(DigitalKeyResponse response) {
            queue.add(response);
        }

        @Override
        public void onError(DigitalKeyFrameworkException error) {
            queue.add(error);
        }

        /** Waits for the next answer; the main looper runs meanwhile (the bind is delivered there). */
        <T> T next(Class<T> type) throws InterruptedException {
            // Within a 10-second deadline, each pass idles the main looper, then waits up to 20 ms
            // for an answer.
            long end = System.currentTimeMillis() + 10_000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Object answer = queue.poll(20, TimeUnit.MILLISECONDS);
                if (answer != null) {
                    if (!type.isInstance(answer)) {
                        // An answer of the wrong kind fails at once, with a short description of
                        // what came instead.
                        fail("expected " + type.getSimpleName() + " but got " + describe(answer));
                    }
                    return type.cast(answer);
                }
            }
            fail("no answer from the wallet key client");
            // `fail` throws, so this line is never reached; it only completes the method's return.
            return null;
        }

        /**
         * Errors are shown by their code; any other answer by its `toString`.
         */
        private static String describe(Object answer) {
            return answer instanceof DigitalKeyFrameworkException
                    ? "error " + ((DigitalKeyFrameworkException) answer).getErrorCode() : String.valueOf(answer);
        }
    }
}
