/*
 * Turns one firmware-upgrade step into a vehicle transmission, sends it through an
 * XTransmissionExecutor and reports the outcome to the caller's listener. Control steps go to
 * UPGRADE_URI with a one-byte step marker, while firmware data goes to DATA_URI unchanged with
 * message type 1. An anonymous vehicle listener forwards send failures and receive errors as
 * failures. It reports a send success only for the data step, and it judges a reply by its result
 * byte and two-byte code. Each call builds its own transmission and listener, so calls share no
 * state.
 */
package com.quariria.nokeeu.key.xplan.firmware;

import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.xplan.bean.XFirmwareUpgradeTransmission;
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission;
import com.quariria.nokeeu.key.xplan.executor.XTransmissionExecutor;
import com.quariria.nokeeu.key.xplan.listener.XFirmwareUpgradeTransmissionListener;
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener;
import com.quariria.nokeeu.key.xplan.tool.DByteTool;

/**
 * 固件升级发送业务逻辑类(发送数据压包，解析程序)
 * 发送控制指令
 * 发送数据
 */
public final class FirmwareUpgradeSender {

    /**
     * 固件升级控制指令URI
     */
    private static final byte[] UPGRADE_URI = new byte[]{0x00, 0x23};

    /**
     * 固件数据URI
     */
    private static final byte[] DATA_URI = new byte[]{0x00, 0x24};

    /**
     * details：根据不同数据控制模式，发送相应数据给车机
     *
     * @param transmission 数据传输包
     * @param listener     数据传输监听，包括成功数据返回和失败返回
     */
    public static void sendFirmware(XFirmwareUpgradeTransmission transmission, XFirmwareUpgradeTransmissionListener listener) {
        XVehicleTransmission vehicleTransmission = new XVehicleTransmission();
        vehicleTransmission.setSn(transmission.getSn());
        switch (transmission.getStep()) {
            // 升级请求
            case UPGRADE_REQUEST:
                vehicleTransmission.setUri(UPGRADE_URI);
                vehicleTransmission.setData(new byte[]{0x01});
                break;
            // 固件header
            case FIRMWARE_HEADER:
                vehicleTransmission.setUri(UPGRADE_URI);
                // The header payload is one byte longer than the header: marker 0x02 comes first,
                // followed by dataLength bytes of getData. For example, a dataLength of 4 gives a
                // 5-byte array. getData must hold at least dataLength bytes, or arraycopy throws
                // IndexOutOfBoundsException.
                byte[] temp_data = new byte[transmission.getDataLength() + 1];
                temp_data[0] = 0x02;
                System.arraycopy(transmission.getData(), 0, temp_data, 1, transmission.getDataLength());
                vehicleTransmission.setData(temp_data);
                break;
            // 校验升级结果
            case VERIFY_UPGRADE_RESULT:
                vehicleTransmission.setUri(UPGRADE_URI);
                vehicleTransmission.setData(new byte[]{0x03});
                break;
            // 取消升级
            case CANCEL_UPGRADE:
                vehicleTransmission.setUri(UPGRADE_URI);
                vehicleTransmission.setData(new byte[]{0x04});
                break;
            case FIRMWARE_DATA:
                vehicleTransmission.setUri(DATA_URI);
                vehicleTransmission.setMessageType(1);
                vehicleTransmission.setData(transmission.getData());
                break;
            // For any other step, no URI or data is set here, but the transmission is still
            // executed below.
            default:
                break;
        }
        XVehicleTransmissionListener vehicleListener = new XVehicleTransmissionListener() {

            @Override
            public final void onSendSuccess() {
                super.onSendSuccess();
                // 固件数据发送成功即回调成功
                if (transmission.getStep() == XFirmwareUpgradeTransmission.Step.FIRMWARE_DATA) {
                    listener.onSuccess();
                }
            }

            @Override
            public final void onSendFailure(QuaririaException exception) {
                super.onSendFailure(exception);
                listener.onFailure(exception);
            }

            @Override
            public final void onReceived(byte[] data) {
                super.onReceived(data);
                byte[] errorCodeData = null;
                byte operateResult = 0;
                // A usable reply needs at least 3 bytes: byte 0 is the result and bytes 1 and 2
                // are the error code. A null or shorter reply leaves the code null and the result
                // 0.
                if (data != null && data.length > 2) {
                    operateResult = data[0];
                    errorCodeData = new byte[2];
                    System.arraycopy(data, 1, errorCodeData, 0, 2);
                }
                // A reply fails when DByteTool rejects its code or its result byte is 0x00, so
                // short replies always fail. For example, {0x00, x, y} fails whatever the code
                // bytes are.
                if (!DByteTool.isSuccessData(errorCodeData) || operateResult == 0x00) {
                    String resultErrorCode = "";
                    // When there is a code, its hex string goes inside the parentheses of the 2100
                    // message; otherwise the parentheses stay empty.
                    if (DByteTool.isNotEmpty(errorCodeData)) {
                        resultErrorCode = ByteTools.hexBytes2String(errorCodeData);
                    }
                    listener.onFailure(QuaririaException.get(2100, "固件升级失败" + "(" + resultErrorCode + ")"));
                } else {
                    listener.onSuccess();
                }
            }

            @Override
            public final void onReceivedError(QuaririaException exception) {
                super.onReceivedError(exception);
                listener.onFailure(exception);
            }
        };
        new XTransmissionExecutor(vehicleTransmission, vehicleListener).execute();
    }
}
