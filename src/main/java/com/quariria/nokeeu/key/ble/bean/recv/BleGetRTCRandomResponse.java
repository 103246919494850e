/*
 * Reads a payload holding a VIN, a random value and an optional time string from the vehicle's
 * reply. byte2proto takes the payload from index + 2, turns it into hex text, takes the random
 * value from that text, and copies the time from the raw bytes. A payload shorter than the VIN
 * plus random throws a BleBizException. isSuccess is true only when both random and time were set.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.util.TextUtils;

@CommandSpec(params = @CommandSpecEntry(-112))
public class BleGetRTCRandomResponse extends BleBaseResponse {
    
    /**
     * VIN码长度
     */
    private static final int VIN_LENGTH = 17;
    
    /**
     * 随机数长度
     */
    private static final int RANDOM_LENGTH = 8;
    
    /***
     * SBM时间长度
     */
    private static final int SBM_TIME_LENGTH = 16;
    
    
    private String random;
    private String time;
    
    public String getRandom() {
        return random;
    }
    
    private void setRandom(String random) {
        this.random = random;
    }
    
    public String getTime() {
        return time;
    }
    
    private void setTime(String time) {
        this.time = time;
    }
    
    @Override
    public void byte2proto(byte[] protocol, int index, String vin) throws BleBizException {
        super.byte2proto(protocol, index, vin);
        // The payload starts at index + 2, after the header handled by the base class.
        int length = index + 2;
        int totalLength = protocol.length - length;
        // An empty payload is an error here, whereas the feature-exchange response only logs it.
        if (totalLength <= 0) {
            LogUtils.e(BleGetRTCRandomResponse.class, "获取RTC数据为空");
            throw new BleBizException(302);
        }
        byte[] tempSBMData = new byte[totalLength];
        System.arraycopy(protocol, length, tempSBMData, 0, totalLength);
        String SBMStr = ByteTools.hexBytes2String(tempSBMData);
        LogUtils.d(BleGetRTCRandomResponse.class, "BCM返回的RTC数据为：" + SBMStr);
        // Example: a 20-byte payload is under the required 25 bytes (17 + 8), so it throws 302
        // with neither random nor time set.
        if (totalLength < (VIN_LENGTH + RANDOM_LENGTH)) {
            // 数据不足VIN长度时没有可截取的随机数部分
            String randomPart = SBMStr.length() > VIN_LENGTH * 2 ? SBMStr.substring(VIN_LENGTH * 2) : "";
            LogUtils.e(BleGetRTCRandomResponse.class, "获取RTC数据中没有完整的随机数：" + randomPart);
            throw new BleBizException(302);
        } else {
            // Hex characters 34 to 49 hold the 8 bytes after the VIN. A 25-byte payload gives 50
            // characters, so this is the exact tail.
            String randomStr = SBMStr.substring(VIN_LENGTH * 2, VIN_LENGTH * 2 + 16);
            LogUtils.e(BleGetRTCRandomResponse.class, "BCM返回的随机数字符串是：" + randomStr);
            setRandom(randomStr);
            
            // 有sbm time信息
            if (totalLength >= VIN_LENGTH + RANDOM_LENGTH + SBM_TIME_LENGTH) {
                LogUtils.e(BleGetRTCRandomResponse.class, "BCM返回的时间字符串是：" + SBMStr.substring(VIN_LENGTH * 2 + 16));
                byte[] sbmByte = new byte[SBM_TIME_LENGTH];
                // The time is copied from the raw bytes, not the hex string. Example: index = 3
                // puts the payload at 5 and the time at bytes 30 to 45.
                System.arraycopy(protocol, index + 2 + VIN_LENGTH + RANDOM_LENGTH, sbmByte, 0, SBM_TIME_LENGTH);
                // Unlike random, which is kept as hex text, the time is read as ASCII characters.
                setTime(ByteTools.byteToASCIIString(sbmByte));
            }
        }
    }
    
    @Override
    public boolean isSuccess() {
        return TextUtils.isNotEmpty(getRandom()) && TextUtils.isNotEmpty(getTime());
    }
    
    @Override
    public byte[] proto2byte() {
        // Responses are only decoded, so serializing one yields an empty array.
        return new byte[0];
    }
    
    @Override
    public String toString() {
        // Gson serializes the declared fields, including random and time.
        return new Gson().toJson(this);
    }
}
