/*
 * Collects the XPackage fragments of one message, whether sent or received, and tracks its numeric
 * state and timing. The fragments are joined in list order into the PDU, whose first two bytes are
 * the URI, and transaction ids are read from the first fragment. Callers set the state. Any update
 * to 30 or above restarts the answer clock that canDestroy measures, and 40 or above marks the
 * message for dumping. The timeout checks depend on the attached protocol implementing
 * ITimeoutProtocol.
 */
package com.quariria.nokeeu.key.xplan.transport;

import com.quariria.nokeeu.key.ble.BleDevice2;
import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.IBaseProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.ITimeoutProtocol;
import com.quariria.nokeeu.key.ble.callback.BleCallback;
import com.quariria.nokeeu.key.ble.callback.ResultCallback;
import com.quariria.nokeeu.key.tools.ByteTools;

import java.util.ArrayList;

public class XMessage {
    /**
     * Uses the MESSAGE_TYPE values; only REQUEST_TYPE (0) makes needResponse true.
     */
    int type = 0; // 配合XPackage Type使用
    Class<? extends IBaseProtocol> clsResponse;

    BleDevice2 device;
    ResultCallback responser;
    BleCallback sender;

    IBaseProtocol protocol;

    public static class MESSAGE_TYPE {
        public static final int REQUEST_TYPE = 0;
        public static final int EVENT_TYPE = 1;
        public static final int REPLY_TYPE = 2;
    }

    ArrayList<XPackage> packageList = new ArrayList<>();

    private int state = 0;
    /**
     * Stamped when the object is constructed, not when it is written; isTimeout measures from this
     * value.
     */
    private final long sendTime;
    /**
     * 20000 ms window used by canDestroy.
     */
    private final long liveTime;
    private long receiveAnswerTime;

    public XMessage() {
        this.state = 0;
        this.sendTime = System.currentTimeMillis();
        this.liveTime = 20 * 1000;
        this.receiveAnswerTime = System.currentTimeMillis();
    }

    long getSendTime() {
        return sendTime;
    }

    int getState() {
        return state;
    }

    /**
     * Any state of 30 or more refreshes receiveAnswerTime, so the 20 s destroy window restarts
     * from the latest such update.
     */
    void updateState(int state) {
        this.state = state;

        if (state >= 30) {
            this.receiveAnswerTime = System.currentTimeMillis();
        }
    }

    /**
     * True once more than 20 s have passed since construction or since the last update to a state
     * of 30 or more.
     */
    boolean canDestroy() {
        return System.currentTimeMillis() - receiveAnswerTime > liveTime;
    }

    boolean isToDumped() {
        return state >= 40;
    }

    public int getType() {
        return type;
    }

    public boolean needResponse() {
        return getType() == MESSAGE_TYPE.REQUEST_TYPE;
    }

    public String getDescription() {
        String description = "uri:" + ByteTools.hexBytes2String(getUriData());

        if (clsResponse != null) {
            description += " clsResponse:";
            description += clsResponse.getSimpleName();
        }
        return description;
    }

    public XPackage getPackageToSend() {
        for (XPackage pack : packageList) {
            if (!pack.hasSend)
                return pack;
        }
        return null;
    }

    /**
     * Complete for one unfragmented package. Otherwise it needs a first fragment (mf set, offset
     * 0) and a last fragment (mf clear, offset > 0) giving the total offset+length, and the summed
     * lengths must equal that total. E.g. (offset 0, len 8, mf) plus (offset 8, len 5) gives 13 =
     * 13. A duplicate fragment raises the sum past the total, so the message is not complete.
     */
    public boolean isFullFragments() {
        if (packageList.isEmpty())
            return false;

        if (isSinglePackage())
            return true;

        boolean startFlag = false, endFlag = false;
        int fullLength = 0, currentLength = 0;
        for (XPackage pack : packageList) {
            if (pack.mf && pack.offset == 0)
                startFlag = true;

            if (!pack.mf && pack.offset > 0) {
                fullLength = pack.offset + pack.length;
                endFlag = true;
            }

            currentLength += pack.length;
        }
        return startFlag && endFlag && currentLength == fullLength;

    }

    private boolean isSinglePackage() {
        return packageList.size() == 1 && !packageList.get(0).mf && packageList.get(0).offset == 0;
    }

    /**
     * The first pass turns null data into empty arrays and sums the sizes. The second copies
     * fragments in list order without consulting offset. Data is empty when every fragment is
     * empty or the list is empty.
     */
    public byte[] getPDUData() {
        int totalLength = 0;

        for (XPackage pack : packageList) {
            if (pack.data == null)
                pack.data = new byte[0];
            totalLength += pack.data.length;
        }

        if (totalLength == 0)
            return new byte[0];

        byte[] data = new byte[totalLength];
        int offset = 0;

        for (XPackage pack : packageList) {
            if (pack.data == null)
                pack.data = new byte[0];

            System.arraycopy(pack.data, 0, data, offset, pack.data.length);
            offset += pack.data.length;
        }
        return data;
    }

    /**
     * Returns -1 when no fragment is present; otherwise it reads only the first fragment.
     */
    public short getDestTransactionId() {
        if (packageList.isEmpty())
            return -1;

        return packageList.get(0).dTransactionId;
    }

    public short getSourceTransactionId() {
        if (packageList.isEmpty())
            return -1;

        return packageList.get(0).sTransactionId;
    }

    /**
     * Rebuilds the whole PDU on each call and returns an empty array when it holds fewer than two
     * bytes.
     */
    public byte[] getUriData() {
        byte[] PDUData = getPDUData();
        byte[] bytes = new byte[0];
        if (PDUData.length < 2)
            return bytes;

        bytes = new byte[2];
        System.arraycopy(PDUData, 0, bytes, 0, 2);
        return bytes;
    }

    //region 需要重传的消息、超时的消息，刷新发送时间

    /**
     * 更新发送时间
     */
    void updateSendTime() {
        // Only a protocol that implements IResendProtocol and has a resend manager gets its last
        // send time set to now; any other protocol is left unchanged.
        if (protocol == null) {
            return;
        }
        if (IResendProtocol.class.isAssignableFrom(protocol.getClass())) {
            BleResendManager resendManager = ((IResendProtocol) protocol).getResendManager();
            if (resendManager != null) {
                resendManager.setLastSendTime(System.currentTimeMillis());
            }
        }
    }

    /**
     * 是否有超时机制
     *
     * @return true 支持超时
     */
    boolean supportTimeout() {
        if (protocol == null) {
            return false;
        }
        // 没有超时功能
        if (!ITimeoutProtocol.class.isAssignableFrom(protocol.getClass())) {
            return false;
        }

        // 超时时间大于0才算支持超时
        return ((ITimeoutProtocol) protocol).getTimeoutMillisecond() > 0;
    }

    /**
     * 是否超时
     *
     * @param currentTimeMillisecond 当前时间
     * @return true:超时
     */
    boolean isTimeout(long currentTimeMillisecond) {
        if (protocol == null) {
            return false;
        }
        // 没有超时功能
        if (!ITimeoutProtocol.class.isAssignableFrom(protocol.getClass())) {
            return false;
        }
        // Unlike supportTimeout, this does not exclude a zero or negative timeout. E.g.
        // constructed at 1000 ms with a 5000 ms timeout, a check at 6001 ms returns true and one
        // at 6000 ms returns false.
        long timeout = ((ITimeoutProtocol) protocol).getTimeoutMillisecond();
        return (currentTimeMillisecond - getSendTime()) > timeout;
    }
    // endregion
}
