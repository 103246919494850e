/*
 * Per-request resend bookkeeping: a resend budget, the last send time and the gap between split
 * packets, with receiveProto as the hook for a reassembled protocol.
 */
package com.quariria.nokeeu.key.ble.bean;

/**
 * 重传管理：记录最后一次发送时间与重传次数，收到完整协议时回调 receiveProto
 */
public abstract class BleResendManager {
    private static final int DEFAULT_MAX_RESEND = 1;

    private long lastSendTime = 0L;
    private int resendCount = 0;
    private int maxResendCount = DEFAULT_MAX_RESEND;

    /**
     * 分包之间的间隔（毫秒）
     */
    private int spiltTime = 0;

    public int getSpiltTime() {
        return spiltTime;
    }

    public void setSpiltTime(int spiltTime) {
        this.spiltTime = spiltTime;
    }

    public long getLastSendTime() {
        return lastSendTime;
    }

    public void setLastSendTime(long lastSendTime) {
        this.lastSendTime = lastSendTime;
    }

    public int getResendCount() {
        return resendCount;
    }

    public void setMaxResendCount(int maxResendCount) {
        this.maxResendCount = maxResendCount;
    }

    /**
     * @return true 还可以重传，并计数
     */
    public boolean canResend() {
        // With the default budget of 1, the first call returns true and raises the count to 1. The
        // next call returns false until reset(). A budget of 0 forbids any resend.
        if (resendCount >= maxResendCount) {
            return false;
        }
        resendCount++;
        return true;
    }

    /**
     * Leaves maxResendCount and spiltTime unchanged.
     */
    public void reset() {
        resendCount = 0;
        lastSendTime = 0L;
    }

    public abstract void receiveProto(BleWholeProtocol protocol);
}
