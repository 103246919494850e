/*
 * Turns protocol objects into one or more XPackage fragments and writes them over BLE one at a
 * time. Each successful write marks its fragment sent and calls dispatch again. Once no fragment
 * is left, the message moves to state 20, is added to the shared list if it is a request, and the
 * sender receives the PDU. Adding a request schedules a what=4112 tick one second later, which
 * runs XMessageLooper over this queue. destroy and resetByKey empty the list.
 */
package com.quariria.nokeeu.key.xplan.transport;

import android.os.Handler;
import android.text.TextUtils;

import com.quariria.environment.EnvironmentService;
import com.quariria.environment.EnvironmentServiceExKt;
import com.quariria.nokeeu.key.ble.BleDevice2;
import com.quariria.nokeeu.key.ble.BleManager2;
import com.quariria.nokeeu.key.ble.BleWriteCallback;
import com.quariria.nokeeu.key.ble.bean.IBaseProtocol;
import com.quariria.nokeeu.key.ble.callback.BleCallback;
import com.quariria.nokeeu.key.ble.callback.ResultCallback;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.QuaririaSdkConfig;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.factory.TransportFrameFactory;
import com.quariria.nokeeu.key.tools.ByteTools;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * FileName: XMessageQueue
 *
 * @description: 消息队列
 */
public final class XMessageQueue {
    /**
     * Only what=4112 is acted on; returning false leaves the Handler's own handleMessage to run as
     * well.
     */
    private final Handler handler = new Handler(msg -> {
        if (msg.what == 4112) {
            new XMessageLooper(this.handler).loop(this);
        }
        return false;
    });

    /**
     * A copy-on-write list, so iteration works on a snapshot while send adds entries.
     */
    private final CopyOnWriteArrayList<XMessage> messages = new CopyOnWriteArrayList<>();

    CopyOnWriteArrayList<XMessage> getMessages() {
        return messages;
    }

    /**
     * 按源事务ID查找等待应答的消息
     */
    public XMessage findMessage(short transactionId) {
        // Compares against each message's first-fragment source id and returns the first hit, or
        // null.
        for (int i = 0; i < messages.size(); i++) {
            XMessage message = messages.get(i);
            if (message.getSourceTransactionId() == transactionId) {
                return message;
            }
        }
        return null;
    }

    /**
     * Clears every pending message, not just those for key, then clears the receiver that the
     * factory maps to key.
     */
    public synchronized void resetByKey(String key) {
        messages.clear();
        ((XMessageReceiver) TransportFrameFactory.getReceivers().get(key)).clear();
    }

    /**
     * Every message still at state 20 with a responser is moved to 60 and gets
     * QuaririaException(3002). Exceptions there are only logged, so the queue is still emptied,
     * pending ticks dropped and the counter reseeded.
     */
    public void destroy() {
        try {
            new XMessageLooper(handler);
            for (XMessage message : messages) {
                if (message.getState() == 20) {
                    LogUtils.e("XMessageLooper", "disposeTimeoutWhenDestroy: " + message.getDescription());
                    if (message.responser != null) {
                        message.updateState(60);
                        message.responser.onFailure(new QuaririaException(3002));
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("XMessageQueue", "destroy disposeTimeoutWhenDestroy exception");
        }
        messages.clear();
        handler.removeMessages(4112);
        // Reseeds to a random value in 0..32767 so ids after a restart begin at an unpredictable
        // point.
        transactionCounter = (short) (0 + Math.random() * 32768);
    }

    /**
     * Shared by every fragment of a message, since only the first fragment advances it.
     */
    private short transactionCounter = 0;

    /**
     * Reseeds when the counter is 0, negative or Short.MAX_VALUE, then pre-increments; e.g. at 0
     * it becomes a random r and r+1 is returned.
     */
    private short nextTransactionId() {
        if (transactionCounter >= Short.MAX_VALUE || transactionCounter <= 0)
            transactionCounter = (short) (0 + Math.random() * 32768);

        return ++transactionCounter;
    }

    /**
     * 发送消息
     */
    public synchronized boolean send(BleDevice2 device, IBaseProtocol messageProtocol, BleCallback sender, ResultCallback responser) {
        // A null protocol is reported to sender as error 202 and nothing is queued.
        if (messageProtocol == null) {
            sendError("\u53d1\u9001\u7684\u534f\u8bae\u5305\u4e3a\u7a7a", sender);
            return false;
        }

        try {

            Class<? extends CommandSpec> protocolAnnotationClass = CommandSpec.class;
            // The CommandSpec annotation on the request class names the protocol class expected in
            // the reply; without it nothing is sent.
            CommandSpec protocolAnnotation = messageProtocol.getClass().getAnnotation(protocolAnnotationClass);

            if (protocolAnnotation == null) {
                sendError("\u53d1\u9001\u7684\u6570\u636e\u6ca1\u6709\u534f\u8bae\u6ce8\u89e3", sender);
                return false;
            }

            Class<? extends IBaseProtocol> cls_response = protocolAnnotation.protocol();
            int pType = messageProtocol.getMessageType();

            XMessage message = new XMessage();
            message.clsResponse = cls_response;
            message.device = device;
            message.type = pType;
            message.responser = responser;
            message.sender = sender;
            message.protocol = messageProtocol;
            // Starts at 0 so that dispatch moves it to 10 on its first call.
            message.updateState(0);

            XPackageBuilder builder = new XPackageBuilder();
            builder.setProtocol(message.protocol);
            byte[] payload = builder.getProtocolBytes();

            // The payload goes in a single fragment when it fits within the negotiated MTU minus
            // 19.
            if (payload.length <= QuaririaSdkConfig.getBleConsultMtuSize() - 19) {
                XPackage singlePack = builder.buildPackage(message.getType(), nextTransactionId(), payload.length, false, 0);
                message.packageList.add(singlePack);
            } else {
                // 分包长度按8字节对齐
                int segSize = (QuaririaSdkConfig.getBleConsultMtuSize() - 19) / 8 << 3;
                int segNum = (payload.length % segSize == 0 ? payload.length / segSize : payload.length / segSize + 1);
                for (int i = 0; i < segNum; i++) {
                    boolean mf = (i != segNum - 1);
                    // Only the first fragment draws a new id; the rest reuse the counter value, so
                    // all fragments carry the same source transaction id.
                    short sTransactionId = i == 0 ? nextTransactionId() : transactionCounter;
                    int offset = i * segSize;
                    int length = (mf ? segSize : payload.length - offset);
                    XPackage pack = builder.buildPackage(message.getType(), sTransactionId, length, mf, offset);
                    message.packageList.add(pack);
                }
            }

            dispatch(message);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("XMessageQueue", "\u53d1\u9001\u6570\u636e\u65f6\u53d1\u751f\u5f02\u5e38\uff0c" + e.getMessage());
            sendError("\u53d1\u9001\u6570\u636e\u65f6\u53d1\u751f\u5f02\u5e38", sender);
            return false;
        }

        return true;
    }

    /**
     * Builds error 202 and attaches msg only when it is non-empty. With a null sender the caller's
     * false return is the only signal.
     */
    private static void sendError(String msg, BleCallback sender) {
        if (sender == null)
            return;
        final BleBizException errorException = new BleBizException(202);
        if (!TextUtils.isEmpty(msg))
            errorException.setErrorMessage(msg);
        sender.onError(errorException);
    }

    /**
     * 发送具体的数据
     */
    private synchronized void writeBytes(BleDevice2 device, final byte[] bytes, final BleWriteCallback sender) {
        BleManager2.getInstance().write(device, bytes, sender);
    }

    /**
     * 发送分包
     */
    private synchronized void dispatch(XMessage message) {
        // Only the first call moves state 0 to 10; later calls from write callbacks leave the
        // state as it is.
        if (message.getState() == 0)
            message.updateState(10);

        // Takes the first unsent fragment in list order, so fragments go out in order, each after
        // the previous write succeeds.
        final XPackage packageToSend = message.getPackageToSend();
        if (packageToSend != null) {
            byte[] bytes = packageToSend.packageToBytes();
            BleWriteCallback writer = new BleWriteCallback() {

                @Override
                public void onWriteSuccess(byte[] bytes) {
                    if (!EnvironmentServiceExKt.isProductBuildEnvironment(EnvironmentService.INSTANCE)) {
                        LogUtils.i("XMessageQueue", "onWriteSuccess : " + ByteTools.hexBytes2String(bytes));
                    }

                    // Marked sent only after a successful write; the recursive call then sends the
                    // next fragment or finishes the message.
                    packageToSend.hasSend = true;
                    dispatch(message);
                }

                @Override
                public void onWriteFailure(BleException partial) {
                    // The fragment stays unsent and dispatch is not called again, so the message
                    // is neither queued nor reported as sent.
                    LogUtils.e("XMessageQueue", "onWriteFailure\uff0cex = " + partial.getDescription());
                    if (message.sender != null) {
                        message.sender.onError(new BleBizException(101));
                    }
                }

            };
            // With no device nothing is written and no callback fires, so the message stays at
            // state 10.
            if (message.device != null) {
                this.writeBytes(message.device, bytes, writer);
            }
        } else {
            // All fragments are written: the state becomes 20 and the resend time is stamped
            // before the message enters the list.
            message.updateState(20);
            message.updateSendTime();
            if (message.needResponse()) {
                messages.add(message);
                // At most one tick is pending at a time; the looper receives this queue and reads
                // the list through getMessages.
                if (!handler.hasMessages(4112)) {
                    handler.sendEmptyMessageDelayed(4112, 1000);
                }
            }
            if (message.sender != null) {
                // The sender receives the full concatenated PDU, not only the last fragment.
                byte[] pduData = message.getPDUData();
                message.sender.onSuccess(pduData);
            }
        }
    }

}
