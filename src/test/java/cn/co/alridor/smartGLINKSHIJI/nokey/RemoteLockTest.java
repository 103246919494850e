package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quariria.nokey.command.remote.AppWidgetCommandSender;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The launcher widget locks the car through the key cloud (AppWidgetCommandSender -> key/a/v1/vehicle/remoteCmd). */
public class RemoteLockTest extends NokeyTestBase {

    /** What AppWidgetCommandSender.sendRemoteCommand answers the widget (run off the main thread, as the widget does). */
    private static boolean widgetCommand(String sn, int action) throws Exception {
        boolean[] sent = new boolean[1];
        CountDownLatch done = new CountDownLatch(1);
        new Thread(() -> {
            try {
                sent[0] = BuildersKt.<Boolean>runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> AppWidgetCommandSender.INSTANCE.sendRemoteCommand(sn, action, null, cont));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                done.countDown();
            }
        }).start();
        await(done);
        return sent[0];
    }

    @Test
    public void theWidgetLocksTheProCarThroughTheCloud() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000001");
        // 12 = lock: the box's reply carries stage 0 and code 0
        assertTrue(widgetCommand("SN0000000001", 12));
        // the Lite box has no 4G link: the cloud refuses and the widget reports a failure
        assertFalse(widgetCommand("SN0000000003", 12));
    }
}
