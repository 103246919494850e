/*
 * Reassembles incoming BLE frames into messages grouped by destination transaction id and hands
 * each complete message, with its vin, to XMessageHandler. Fragments with the same id gather in
 * one XMessage until isFullFragments holds, and the entry is then removed. Both methods are
 * synchronized on the receiver, so a clear cannot interleave with a frame being processed.
 */
package com.quariria.nokeeu.key.xplan.transport;

import com.quariria.environment.EnvironmentService;
import com.quariria.environment.EnvironmentServiceExKt;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;

import java.util.HashMap;

/**
 * FileName: XMessageReceiver
 *
 * @description: 消息接收器
 */
public final class XMessageReceiver {
    /**
     * Holds only incomplete messages; an entry whose fragments never complete stays until clear.
     */
    private final HashMap<Short, XMessage> messagesByTransactionId = new HashMap<>();


    public synchronized final void clear() {
        this.messagesByTransactionId.clear();
    }

    public synchronized final void receivePackage(byte[] packageByte, String vin) {
        if (!EnvironmentServiceExKt.isProductBuildEnvironment(EnvironmentService.INSTANCE)) {
            LogUtils.i("XMessageReceiver", "onReceivePack vin:" + vin + " packageByte:"
                    + ByteTools.hexBytes2String(packageByte));
        }

        // Null frames and frames over 3000 bytes are dropped before parsing.
        if (packageByte == null || packageByte.length > 3000) {
            LogUtils.e("XMessageReceiver", "data length = 0 or >3000)");
            return;
        }
        XPackage pack = XPackage.bytesToPackage(packageByte);
        if (pack == null) {
            String hex;
            // Builds two lowercase hex digits per byte for the log; an empty frame is logged as
            // null.
            if (packageByte.length > 0) {
                StringBuilder hexBuilder = new StringBuilder();
                for (int i = 0; i < packageByte.length; i++) {
                    String digits = Integer.toHexString(packageByte[i] & 0xff);
                    if (digits.length() == 1) {
                        digits = "0" + digits;
                    }
                    hexBuilder.append(digits);
                }
                hex = hexBuilder.toString().trim();
            } else {
                hex = null;
            }
            LogUtils.e("XMessageReceiver", "sn = " + vin + "  data cant parse to XPackage = " + hex);
            return;
        }
        short transID = pack.dTransactionId;
        // The first fragment with a new id creates the entry; later fragments with that id join
        // it.
        XMessage message = this.messagesByTransactionId.get(transID);
        if (message == null) {
            message = new XMessage();
            this.messagesByTransactionId.put(transID, message);
        }

        message.packageList.add(pack);

        if (message.isFullFragments()) {
            new XMessageHandler().handleMessage(vin, message);
            // The first fragment's destination id equals transID, because every fragment stored
            // under that key carries it.
            this.messagesByTransactionId.remove(message.getDestTransactionId());
        } else {
            LogUtils.i("XMessageReceiver", "wait next package");
        }
    }
}
