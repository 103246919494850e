package cn.co.alridor.smartGLINKSHIJI.keyproto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.listener.VehicleCommandSendListener;
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener;
import com.quariria.nokey.command.cmd0040.BleCommand004001;
import com.quariria.nokey.command.cmd0040.Command0040ActionType;

import org.junit.Test;

/** Send a vehicle command (lock, URI 0040) as the key SDK's BleCommandSender does, and read the answer. */
public class VehicleCommandTest extends KeyProtoTestBase {

    @Test
    public void aLockFrameIsBuiltButItsWriteFailsWithoutAConnectedBox() throws Exception {
        login("cred-test-0001");
        StringBuilder events = new StringBuilder();
        KEY.sendVehicleTransmission(new BleCommand004001(SN, Command0040ActionType.CLOSE).buildRequest(),
                new XVehicleTransmissionListener() {
                    @Override public void onSendSuccess() { events.append("sent "); }
                    @Override public void onSendFailure(QuaririaException e) { events.append("send failed ").append(e.errorCode); }
                    @Override public void onReceived(byte[] data) { events.append("answer "); }
                });
        idle(500);
        // XMessageQueue frames the command; the box's BleDevice2 has no GATT link, so the write fails (5007)
        assertEquals("send failed 5007", events.toString());
    }

    @Test
    public void eachSendFailureReachesTheListenerOfItsOwnCall() throws Exception {
        login("cred-test-0001");
        StringBuilder first = new StringBuilder();
        StringBuilder second = new StringBuilder();
        KEY.sendVehicleCommand(new QuaririaVehicleCommand.Builder().setVin(SN).initWithTag((byte) 1).create(), sent(first));
        // a command without a VIN is refused (3000)
        KEY.sendVehicleCommand(new QuaririaVehicleCommand.Builder().initWithTag((byte) 1).create(), sent(second));
        // the first is refused before its connector is looked up: the key cloud login never ran (1010)
        assertEquals("1010", first.toString().trim());
        assertEquals("3000", second.toString().trim());
    }

    /** A lock answer without its result byte is a failed lock (checkResult reads it through parseData). */
    @Test
    public void aLockAnswerWithoutItsResultByteFails() {
        assertFalse(new BleCommand004001(SN, Command0040ActionType.CLOSE).parseData(new byte[0]).isSuccess());
    }

    private static VehicleCommandSendListener sent(StringBuilder events) {
        return new VehicleCommandSendListener() {
            @Override public void onSendFail(QuaririaVehicleCommandResponse response, QuaririaException e) { events.append(e.errorCode).append(' '); }
        };
    }
}
