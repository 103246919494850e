/*
 * Starts the key SDK, logs one warning through the SDK logger and asks the log server to upload
 * everything. It then polls the fake key cloud's record for log/log/v2/logApp until an item's msg
 * contains the warning text or ten seconds pass.
 */
package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertTrue;

import com.quariria.android.log.LogUtils;
import com.quariria.nokey.component.log.server.LogServer;

import org.junit.Test;

import java.util.Map;

import backend.KeyCloud;

/** A warning logged through the SDK's logger is stored and, on an upload of everything, sent to log/log/v2/logApp. */
public class QualityLogTest extends NokeyTestBase {

    @Test
    public void aLoggedWarningIsUploadedAtTheNextFlush() throws Exception {
        initKeySdk();
        settle(1500);
        LogUtils.INSTANCE.logw("QualityLogTest", "quality log 0030");
        settle(1500);
        LogServer.INSTANCE.requestUploadAll();
        // The test polls in 300 ms steps up to a 10-second deadline rather than waiting a fixed
        // time, so it ends as soon as the warning shows up.
        long end = System.currentTimeMillis() + 10000;
        while (!uploaded("quality log 0030") && System.currentTimeMillis() < end) {
            settle(300);
        }
        // On failure, the message lists every item the cloud logged for that path.
        assertTrue(String.valueOf(KeyCloud.current().loggedItems("log/log/v2/logApp")), uploaded("quality log 0030"));
    }

    private static boolean uploaded(String text) {
        for (Object item : KeyCloud.current().loggedItems("log/log/v2/logApp")) {
            // Items that are not maps, and maps without a msg entry, yield null and are skipped.
            Object msg = item instanceof Map ? ((Map<?, ?>) item).get("msg") : null;
            if (msg != null && msg.toString().contains(text)) {
                return true;
            }
        }
        return false;
    }
}
