/*
 * Turns a vehicle event notification into a callback on the vehicle connect listener held by
 * ConnectDelegate. byte2proto cuts the body at two bytes past index, and onDisposeData stores the
 * payload from DKTAHelper.parseCmd in data. A later call to onEventNotify picks a handler by
 * matching the two-byte form of uri against XEventURI constants. The handler passes vin and the
 * payload to the listener. setVin and byte2proto must both run before onEventNotify for the
 * callback to carry both values.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.protocol.annotation.BleProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.connect.ConnectDelegate;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.xplan.tool.DByteTool;
import com.quariria.nokeeu.key.xplan.transport.EventTypeChecker;
import com.quariria.nokeeu.key.xplan.transport.XEventURI;

@BleProtocol
public class BleVehicleEventResponse extends BleBaseResponse {
    
    /**
     * Stays null until a successful parse; every listener call below is preceded by a
     * DByteTool.isEmpty check on it.
     */
    protected byte[] data = null;
    protected static final String TAG = "BleVehicleEventResponse";
    private String vin;
    
    public void setVin(String vin) {
        this.vin = vin;
    }
    
    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }
    
    @Override
    public void byte2proto(byte[] protoData, int index, String cmd) throws BleBizException {
        super.byte2proto(protoData, index, cmd);
        int startIndex = index + 2;
        int length = protoData.length - startIndex;
        
        // An empty body raises no error and leaves data untouched, so a later onEventNotify sends
        // nothing for most events.
        if (length <= 0) {
            return;
        }
        
        byte[] srcData = new byte[protoData.length - startIndex];
        System.arraycopy(protoData, startIndex, srcData, 0, length);
        onDisposeData(cmd, srcData);
    }
    
    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }
    
    /**
     * @Description:  解析车机事件通知
     */
    protected void onDisposeData(String uuid, byte[] srcData) {
        TAResult result = DKTAHelper.getInstance().parseCmd(uuid, srcData);
        LogUtils.d(TAG, "parse result = " + result.toString());
        
        // A failed parse, or a result that is not a byte array, leaves data as it was.
        if (result.isSuccess() && result.getResData() instanceof byte[]) {
            data = (byte[]) result.getResData();
        }
        
    }
    
    public void onEventNotify() {
        byte[] eventType = new byte[2];
        // uri is written as two bytes at offset 0 for comparison with the XEventURI constants; a
        // uri that matches none of them is ignored.
        ByteTools.putShort(eventType, uri, 0);
        
        if (XEventURI.SMART_UNLOCK_FROZEN.equal(eventType)) {
            notifySmartUnlockFrozenEvent();
        } else if (XEventURI.ALERT_EVENT.equal(eventType)) {
            notifyAlertEvent();
        } else if (XEventURI.BLE_KEY_STUDY.equal(eventType)) {
            notifyStudyResultEvent();
        } else if (XEventURI.BLE_VBOX_VERSION.equal(eventType)) {
            notifyUpdateVboxVersionEvent();
        } else if (XEventURI.TJECU_INFO.equal(eventType)) {
            notifyTjecuInfoEvent();
        } else if (XEventURI.BLE_DOCTOR.equal(eventType)) {
            notifyBleDoctorEvent();
        }
    }
    
    private void notifySmartUnlockFrozenEvent() {
        LogUtils.d(TAG, "data = " + ByteTools.hexBytes2String(data));
        if (DByteTool.isEmpty(data)) {
            return;
        }
        
        // The listener gets true only when the first payload byte is 0x01; any other value gives
        // false.
        ConnectDelegate.getInstance().getVehicleConnectListener().
                onSmartUnlockFrozenStateChanged(vin, data[0] == 0x01);
    }
    
    private void notifyAlertEvent() {
        LogUtils.d(TAG, "notifyAlertEvent = " + ByteTools.hexBytes2String(data));
        // Only payloads that EventTypeChecker accepts lead to the vehicle-moving callback; other
        // alert events are just logged.
        if (EventTypeChecker.isEventType(data)) {
            notifyVehicleMovingEvent();
        }
    }
    
    private void notifyVehicleMovingEvent() {
        if (DByteTool.isEmpty(data)) {
            return;
        }
        
        // Only vin is reported; the payload itself is not forwarded.
        ConnectDelegate.getInstance().getVehicleConnectListener().onInterruptCauseVehicleMoving(vin);
    }
    
    private void notifyStudyResultEvent() {
        if (DByteTool.isEmpty(data)) {
            return;
        }
        LogUtils.d(TAG, "notifyStudyResultEvent = " + ByteTools.hexBytes2String(data));
        // The listener receives the data field directly, not the value getData returns through
        // ByteTools.cloneBytes.
        ConnectDelegate.getInstance().getVehicleConnectListener().
                onKeyStudyResult(vin, data);
    }
    
    private void notifyUpdateVboxVersionEvent() {
        if (DByteTool.isEmpty(data)) {
            return;
        }
        LogUtils.d(TAG, "notifyStudyResultEvent = " + ByteTools.hexBytes2String(data));
        // The firmware-version payload is forwarded unparsed, together with vin.
        ConnectDelegate.getInstance().getVehicleConnectListener().
                onUpdateVboxVersion(vin, data);
    }
    
    private void notifyTjecuInfoEvent() {
        if (DByteTool.isEmpty(data)) {
            return;
        }
        LogUtils.d(TAG, "notifyTjecuInfoEvent = " + ByteTools.hexBytes2String(data));
        ConnectDelegate.getInstance().getVehicleConnectListener().
                onTjecuInfoEvent(vin, data);
    }
    
    private void notifyBleDoctorEvent() {
        if (DByteTool.isEmpty(data)) {
            return;
        }
        LogUtils.d(TAG, "notifyBleDoctorEvent = " + ByteTools.hexBytes2String(data));
        // The same empty check and forwarding are used as in the other handlers, so an empty or
        // unparsed payload produces no callback.
        ConnectDelegate.getInstance().getVehicleConnectListener().
                onBleDoctorEvent(vin, data);
    }
}
