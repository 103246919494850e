/*
 * Builds a 13-byte plaintext parking-assist sync frame from bit fields set by the caller. The
 * layout is [17][length 11][ten payload bytes][checksum]. Each `packageByteN` helper packs fields
 * into payload byte N, which is frame byte N+2. The checksum is the bitwise inverse of the 8-bit
 * sum of the payload.
 */
package com.quariria.nokeeu.key.ble.bean.send;

/**
 * 同步泊车辅助数据的交互
 */
public class BleParkDataSyncRequest extends BleUDPPlaintextRequest {
    /** 1.byte0----------------------------------------------------------------- */
    private int direction;
    private int rpaDeviceStatus;
    /** 2.byte1-----------------------------------------------------------------*/
    private int batteryCapacity;
    /** 3.byte2------------------------------------------------------------------*/
    private byte rpaCheckRequest = 1; //预检请求
    private int rpaFailureReason;
    /** 4.byte3----------------------------------------------------------------- */
    private int initGestureStatus;
    private int cancelBtnStatusValid;
    private int cancelBtnStatus;
    private int rpaBtnStatusValid;
    private int rpaBtnStatus;
    /** 10.byte9----------------------------------------------------------------- */
    private int msgCounter;

    public BleParkDataSyncRequest() {

    }

    public void setRpaDeviceStatus(int rpaDeviceStatus) {
        this.rpaDeviceStatus = rpaDeviceStatus;
    }

    public void setBatteryCapacity(int batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public void setMsgCounter(int msgCounter) {
        this.msgCounter = msgCounter;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setRpaFailureReason(int rpaFailureReason) {
        this.rpaFailureReason = rpaFailureReason;
    }

    public void setCancelBtnStatus(int cancelBtnStatus) {
        this.cancelBtnStatus = cancelBtnStatus;
    }

    public void setCancelBtnStatusValid(int cancelBtnStatusValid) {
        this.cancelBtnStatusValid = cancelBtnStatusValid;
    }

    public int getRpaBtnStatus() {
        return rpaBtnStatus;
    }

    public void setRpaBtnStatus(int rpaBtnStatus) {
        this.rpaBtnStatus = rpaBtnStatus;
    }

    public int getRpaBtnStatusValid() {
        return rpaBtnStatusValid;
    }

    public void setRpaBtnStatusValid(int rpaBtnStatusValid) {
        this.rpaBtnStatusValid = rpaBtnStatusValid;
    }

    public void setInitGestureStatus(int initGestureStatus) {
        this.initGestureStatus = initGestureStatus;
    }

    @Override
    public byte[] proto2byte() {
        return packageData();
    }

    private byte[] packageData() {
        int len = 13;
        byte[] data = new byte[len];
        data[0] = 17;
        // The length counts only the ten payload bytes (frame bytes 2–11), not the header or the
        // checksum.
        data[1] = 0x0B;//11个字节
        data[2] = packageByte0();
        data[3] = packageByte1();
        data[4] = packageByte2();
        data[5] = packageByte3();

        System.arraycopy(packageByte45(), 0, data, 6, 2);
        System.arraycopy(packageByte67(), 0, data, 8, 2);
        data[10] = packageByte8();
        data[11] = packageByte9();

        // checksum: inverted sum of the payload bytes
        byte sum = 0x00;
        // Addition wraps in a byte. For example, a payload summing to 0x45 gives a checksum of
        // ~0x45 = 0xBA, and a sum of 0x145 also keeps only 0x45.
        for (int i = 2; i <= 11; i++) {
            sum += data[i];
        }
        sum = (byte) ~sum;
        data[12] = sum;

        return data;
    }

    private byte packageByte0() {
        // The device status sits at bits 5–7 and the direction in the low bits. For example,
        // status 2 and direction 1 give 0x41. Fields are added rather than ORed, so an
        // out-of-range value carries into the neighbouring field.
        int temp = rpaDeviceStatus << 5;
        int data = temp + direction;
        return (byte) data;
    }

    private byte packageByte1() {
        // Only the low 8 bits of the capacity are kept.
        return (byte) batteryCapacity;
    }

    private byte packageByte2() {
        // The failure reason occupies bits 4–7 and the check request bit 1; bit 0 stays 0. With
        // reason 3 and the default request, the byte is 0x32.
        int temp = rpaFailureReason << 4;
        int temp2 = rpaCheckRequest << 1;
        int data = temp + temp2;
        return (byte) data;
    }

    private byte packageByte3() {
        // Bit layout: gesture status at bits 4 and up, cancel-valid at bit 3, cancel at bit 2,
        // RPA-valid at bit 1, RPA at bit 0. Setting every flag to 1 with gesture 0 gives 0x0F.
        int temp = initGestureStatus << 4;
        int temp2 = cancelBtnStatusValid << 3;
        int temp3 = cancelBtnStatus << 2;
        int temp4 = rpaBtnStatusValid << 1;
        int temp5 = rpaBtnStatus;
        int data = temp + temp2 + temp3 + temp4 + temp5;
        return (byte) data;
    }

    /**
     * Payload bytes 4–5 and 6–7 are always sent as zero.
     */
    private byte[] packageByte45() {
        return new byte[]
                 {0, 0};
    }

    private byte[] packageByte67() {
        return new byte[]
                 {0, 0};
    }

    private byte packageByte9() {
        // Only the low 8 bits of the counter are sent, so 256 wraps to 0.
        return (byte) msgCounter;
    }

    private byte packageByte8() {
        // Payload byte 8 is always zero.
        return (byte) 0x00;
    }
}
