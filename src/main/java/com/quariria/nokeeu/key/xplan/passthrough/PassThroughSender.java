/*
 * Forwards pass-through payloads to the vehicle with a 10000 ms timeout through an
 * XTransmissionExecutor. The command step goes to COMMAND_URI and the data step to DATA_URI, and
 * the payload is passed on unchanged. Success is reported only when a reply arrives, and it
 * carries the reply with its first two bytes removed. Send failures and receive errors are
 * forwarded to the caller as failures.
 */
package com.quariria.nokeeu.key.xplan.passthrough;

import android.util.Log;

import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.xplan.bean.XFirmwareUpgradeTransmission;
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission;
import com.quariria.nokeeu.key.xplan.executor.XTransmissionExecutor;
import com.quariria.nokeeu.key.xplan.listener.XFirmwareUpgradeTransmissionListener;
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener;

public final class PassThroughSender {

    /**
     * 透传命令URI
     */
    private static final byte[] COMMAND_URI = new byte[]{0x00, 0x51};

    /**
     * 透传数据URI
     */
    private static final byte[] DATA_URI = new byte[]{0x00, 0x50};

    /**
     * details：根据不同数据控制模式，发送相应数据给车机
     *
     * @param transmission 数据传输包
     * @param listener     数据传输监听，包括成功数据返回和失败返回
     */
    public static void sendTransmission(XFirmwareUpgradeTransmission transmission, XFirmwareUpgradeTransmissionListener listener) {
        XVehicleTransmission vehicleTransmission = new XVehicleTransmission();
        vehicleTransmission.setSn(transmission.getSn());
        // Set before the step is examined, so it applies to every step, including unmatched ones.
        vehicleTransmission.setTimeoutMillisecond(10000L);
        switch (transmission.getStep()) {
            // 数据透传－命令
            case LITE_KYDZ_COMMAND:
                vehicleTransmission.setUri(COMMAND_URI);
                vehicleTransmission.setData(transmission.getData());
                break;
            // 数据透传－数据
            case LITE_KYDZ_DATA:
                vehicleTransmission.setUri(DATA_URI);
                vehicleTransmission.setData(transmission.getData());
                break;
            // For other steps, no URI or data is set here, but the transmission is still executed.
            default:
                break;
        }
        XVehicleTransmissionListener vehicleListener = new XVehicleTransmissionListener() {

            @Override
            public final void onSendSuccess() {
                super.onSendSuccess();
                // 发送成功后不回调成功，收到回复才回调成功
            }

            @Override
            public final void onSendFailure(QuaririaException exception) {
                super.onSendFailure(exception);
                listener.onFailure(exception);
            }

            @Override
            public final void onReceived(byte[] data) {
                super.onReceived(data);
                // A reply must be longer than its two-byte prefix. A null, empty or 2-byte reply
                // is reported as error 2100 instead of an empty payload.
                if (data == null || data.length <= 2) {
                    listener.onFailure(QuaririaException.get(2100, "数据透传失败"));
                } else {
                    Log.d("KYDZ:", "inspectReceivedData：" + String.valueOf(data));

                    // Strips the prefix: for example, a 5-byte reply yields a 3-byte array holding
                    // bytes 2 to 4.
                    byte[] destData = new byte[data.length - 2];
                    System.arraycopy(data, 2, destData, 0, data.length - 2);

                    listener.onSuccess(destData);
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
