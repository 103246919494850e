/*
 * Builds a fixed 19-byte information payload for command 0xFF with key 1. packageData's helpers
 * fill it field by field at hard-coded offsets. It also supplies a resend manager that never
 * resends. Only the authentication byte varies, through setRequestAuthType. The timeout from
 * setTimeOut takes effect only if it is set before the first getResendManager call.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleInformationResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;

/**
 * description: information(have cipher)
 */
@CommandSpec(
        protocol = BleInformationResponse.class,
        params = @CommandSpecEntry(value = (byte) 0xFF,
                key = 1)
)
public class BleInformationRequest extends BleBaseRequest implements IResendProtocol {
    // Zero selects auth byte 0x00; any other value, negative ones included, gives 0x01.
    private int requestAuthType = 0;

    public void setRequestAuthType(int type){
        this.requestAuthType = type;
    }

    // Read only when the resend manager is first created; later changes are ignored.
    private int timeOut = 3000;

    public void setTimeOut(int timeOut){this.timeOut = timeOut;}


    @Override
    public void byte2proto(byte[] data, int len, String securityType) {

    }

    @Override
    public byte[] proto2byte() {
        return packageData();
    }

    private BleResendManager resendManager = null;

    @Override
    public BleResendManager getResendManager() {

        if(resendManager == null){
            resendManager = new BleResendManager() {
                @Override
                public void receiveProto(BleWholeProtocol protocol) {

                }
            };
            resendManager.setSpiltTime(timeOut);
            resendManager.setMaxResendCount(0);
        }

        return resendManager;
    }

    private byte[] packageData(){

        // Layout by offset: 0 OS type, 1 OS minor version, 2 FF version, 3-5 app sync, 6-9
        // security mask, 10-11 and 12-13 protocol versions, 14 auth type, 15-18 device info. The
        // last field ends exactly at index 18.
        byte[] cmdData = new byte[19];

        // 操作系统类型
        cmdData[0] = (byte) 0x01;

        // 操作系统小版本号
        byte osVersion = (byte) 0x11;

        cmdData[1] = osVersion;

        // FF Version
        packageFFVersion(cmdData,2);

        // App Sync
        packageAppSync(cmdData,3);

        // 安全能力
        packageSecurityMask(cmdData,6);

        // FF设备协议最小版本
        packageProtocolMinimumVersion(cmdData,10);

        // FF设备协议最大版本
        packageProtocolMaximumVersion(cmdData,12);

        // 请求认证方式
        packageAuthType(cmdData,14);

        // 设备信息
        packageDeviceInfo(cmdData,15);

        return cmdData;
    }

    private void packageFFVersion (byte[] resource,int start){
        byte[] prefix = new byte[1];

        // Copies one zero byte, so the FF version byte stays 0. The zero-filled app sync and
        // device info fields stay 0 the same way.
        System.arraycopy(prefix,0,resource,start,1);
    }

    private void packageAppSync (byte[] resource,int start){
        byte[] prefix = new byte[3];
        System.arraycopy(prefix,0,resource,start,3);
    }

    private void packageSecurityMask(byte[] resource,int start){

        // Security mask as four bytes with the value 7 in the last one, so offsets 6-9 hold 00 00
        // 00 07.
        byte[] prefix = new byte[]{(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) getSupportSecurityMark()};

        System.arraycopy(prefix,0,resource,start,4);
    }

    private void packageProtocolMinimumVersion(byte[] resource,int start){
        resource[start++] = (byte) 0x01;
        resource[start] = (byte) 0x00;
    }

    private void packageProtocolMaximumVersion(byte[] resource,int start){
        resource[start++] = (byte) 0x01;
        resource[start] = (byte) 0x00;
    }

    private void packageAuthType(byte[] resource,int start){
        resource[start] = (byte) (requestAuthType == 0? 0x00:0x01);
    }

    private void packageDeviceInfo(byte[] resource,int start){
        byte[] prefix = new byte[4];
        System.arraycopy(prefix,0,resource,start,4);
    }

    private int getSupportSecurityMark(){
        return 7;
    }
}
