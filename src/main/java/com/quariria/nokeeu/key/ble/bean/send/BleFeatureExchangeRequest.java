/*
 * Assembles the feature-exchange payload for command 0xFF, starting from the byte 0x01, with each
 * append method adding one unit laid out as length, tag, value. The length byte counts the tag
 * plus the value. Append calls must come before proto2byte, because it reads the accumulated data
 * at that moment, and repeating an append duplicates its unit. Fingerprint and range units come
 * from DKTAHelper and BridgeRegistry and are silently left out when those give no usable value.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleFeatureExchangeResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.xplan.bridge.BridgeRegistry;

/**
 * description: 特征交换
 */
@CommandSpec(
        protocol = BleFeatureExchangeResponse.class,
        params = @CommandSpecEntry(
                value = (byte) 0xFF,
                key = 1)
)
public class BleFeatureExchangeRequest extends BleBaseRequest {

    private static final String TAG = "BleFeatureExchangeRequest";

    // Accumulator for the payload; appendToData replaces it with a longer array on each append.
    private byte[] data = {0x01};

    /** 操作系统类型 */
    private static final byte OS_TYPE = 0x00;

    /** RTC */
    private static final byte RTC = 0x20;

    /** 加密套件支持掩码 */
    private static final byte CIPHER_SUITES_MASK = (byte) 0xA0;

    /** 手机指纹 */
    private static final byte FINGERPRINT = 0x32;

    private static final byte FF_VERSION = 0x01;

    /** 距离边界 */
    private static final byte RANGE_DATA = (byte) 0xB3;

    private final String vin;

    public BleFeatureExchangeRequest(String vin){
        this.vin = vin;
    }

    @Override
    public byte[] proto2byte() {
        // The base result is discarded; the returned bytes come only from withUri and then
        // withSignature, so the URI step runs before signing.
        super.proto2byte();
        byte[] data = withUri(this.data);
        return withSignature(vin,data);
    }

    /**
     * 手机操作系统类型
     */
    @SuppressWarnings("UnusedReturnValue")
    public BleFeatureExchangeRequest appendOSType(){

        // Unit {0x02, tag, 0x01}: length 2 covers the tag and the single value byte.
        byte[] OS_TYPE = new byte[]{0x02, BleFeatureExchangeRequest.OS_TYPE, 0x01};

        LogUtils.i(TAG,"osType = " + ByteTools.hexBytes2String(OS_TYPE));

        appendToData(OS_TYPE);
        return this;
    }

    /**
     * 手机时间
     */
    @SuppressWarnings("UnusedReturnValue")
    public BleFeatureExchangeRequest appendRTCTime(){

        // 获取手机1970时间，单位秒
        byte[] timeBytes = ByteTools.longToBytes(System.currentTimeMillis()/1000);

        byte[] time4byte = new byte[4];

        // Keeps the last four of the eight bytes longToBytes returns for the seconds count.
        System.arraycopy(timeBytes,4,time4byte,0,4);

        // Length 0x05 counts the tag plus the four time bytes, which are copied in at offset 2.
        byte[] rtcTimeUnit = new byte[]{0x05, RTC, 0, 0, 0, 0};

        System.arraycopy(time4byte,0,rtcTimeUnit,2,4);

        LogUtils.i(TAG,"rtcTimeUnit = " + ByteTools.hexBytes2String(rtcTimeUnit));

        appendToData(rtcTimeUnit);

        return this;
    }

    /**
     * 手机支持加密套件
     */
    @SuppressWarnings("UnusedReturnValue")
    public BleFeatureExchangeRequest appendCipherSuitesMask(){

        byte[] cipherSuitesUnit = new byte[]{0x05, CIPHER_SUITES_MASK, 0, 0, 0, 0};

        // The value 0x98 is written as its four intToBytes bytes into offsets 2 to 5 of the unit.
        byte[] cipherSuites = ByteTools.intToBytes(0x98);

        System.arraycopy(cipherSuites,0,cipherSuitesUnit,2,4);

        LogUtils.i(TAG,"cipherSuitesUnit = " + ByteTools.hexBytes2String(cipherSuitesUnit));

        appendToData(cipherSuitesUnit);

        return this;
    }

    /**
     * 手机KeyFingerprint
     */
    @SuppressWarnings("UnusedReturnValue")
    public BleFeatureExchangeRequest appendKeyFingerprint(){

        TAResult taResult = DKTAHelper.getInstance().requestKeyFingerprint(vin);

        // On failure no unit is appended and nothing is logged, so the payload simply lacks the
        // fingerprint.
        if(taResult.isSuccess()){

            byte[] fingerprint = (byte[])taResult.getResData();

            byte[] fingerprintUnit =  new byte[fingerprint.length + 2];

            // The length byte is the value length plus one for the tag. For example, a 16-byte
            // fingerprint gives 0x11. A byte holds this only for values up to 254 bytes.
            fingerprintUnit[0] = (byte) (fingerprint.length + 1);

            fingerprintUnit[1] = FINGERPRINT;

            System.arraycopy(fingerprint,0,fingerprintUnit,2,fingerprint.length);

            LogUtils.i(TAG,"fingerprintUnit = " + ByteTools.hexBytes2String(fingerprintUnit));

            appendToData(fingerprintUnit);
        }

        return this;
    }

    /**
     * RangeData
     */
    @SuppressWarnings("UnusedReturnValue")
    public BleFeatureExchangeRequest appendRangeData(){

        Object rangeData = BridgeRegistry.getInstance().dispatchReturn("x-no_key-rangeData",vin);

        // Only a String result is used, parsed as hex; null or any other type skips the unit.
        if(rangeData instanceof String){

            byte[] rangeDataBytes = ByteTools.hexStringToBytes((String) rangeData);

            byte[] rangeDataUnit = new byte[rangeDataBytes.length + 2];

            // Same length rule as the fingerprint: 4 range bytes give a length byte of 5.
            rangeDataUnit[0] = (byte) (rangeDataBytes.length + 1);

            rangeDataUnit[1] = RANGE_DATA;

            System.arraycopy(rangeDataBytes,0,rangeDataUnit,2,rangeDataBytes.length);

            LogUtils.i(TAG,"rangeDataUnit = " + ByteTools.hexBytes2String(rangeDataUnit));

            appendToData(rangeDataUnit);
        }

        return this;
    }

    private void appendToData (byte[] bytes){
        // Null or empty input leaves data unchanged.
        if(bytes == null || bytes.length == 0){
            return;
        }

        // Copies the old data and then the new unit into a fresh array. For example, {0x01} plus
        // the 3-byte OS unit gives 4 bytes.
        byte[] temp = new byte[data.length + bytes.length];
        System.arraycopy(data,0,temp,0,data.length);
        System.arraycopy(bytes,0,temp,data.length,bytes.length);
        this.data = temp;
    }

    @Override
    public void byte2proto(byte[] data, int len, String securityType) {

    }

    @Override
    public long getTimeoutMillisecond() {
        return 5000;
    }
}
