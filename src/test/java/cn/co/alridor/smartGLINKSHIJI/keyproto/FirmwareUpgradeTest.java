/*
 * Checks that an upgrade request sent to the key box through the key SDK's BleKey wrapper ends in
 * the listener's failure callback with error code 5007 and never in acceptance. The test logs in
 * first, sends only the request step for the shared box serial, then runs the main looper so the
 * answer can arrive.
 */
package cn.co.alridor.smartGLINKSHIJI.keyproto;

import static org.junit.Assert.assertEquals;

import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.xplan.bean.XFirmwareUpgradeTransmission;
import com.quariria.nokeeu.key.xplan.listener.XFirmwareUpgradeTransmissionListener;

import org.junit.Test;

/** A firmware upgrade as the key SDK's OTA page starts it (upgrade request, then header and image frames). */
public class FirmwareUpgradeTest extends KeyProtoTestBase {

    @Test
    public void theUpgradeRequestFailsToBeWrittenSoNoImageFrameIsSent() throws Exception {
        login("cred-test-0001");
        XFirmwareUpgradeTransmission request = new XFirmwareUpgradeTransmission();
        request.setSn(SN);
        request.setStep(XFirmwareUpgradeTransmission.Step.UPGRADE_REQUEST);
        StringBuilder events = new StringBuilder();
        // Each callback appends to events, so one exact string shows both which callback ran and
        // that it ran only once.
        KEY.sendFirmwareUpgradeTransmission(request, new XFirmwareUpgradeTransmissionListener() {
            @Override public void onSuccess() { events.append("accepted"); }
            @Override public void onFailure(QuaririaException e) { events.append("failed ").append(e.errorCode); }
        });
        // Runs the main looper for 500 ms of simulated time, so the listener's answer is delivered
        // before the assertion.
        idle(500);
        assertEquals("failed 5007", events.toString());
    }
}
