/*
 * Describes one message bound for a vehicle: target serial, a byte URI and payload bytes, plus
 * timeout, security level and message type settings that all start at zero. The payload starts as
 * an empty array, so getDataLength returns 0 until data is set. isValid is the gate before use: it
 * requires a non-empty serial and URI and ignores every other field.
 */
package com.quariria.nokeeu.key.xplan.bean;

import android.text.TextUtils;

import com.quariria.nokeeu.key.xplan.tool.DByteTool;

public class XVehicleTransmission {

    /**
     * vehicle id
     */
    private String sn;

    /**
     * Has no default value, so isValid rejects the object until a non-empty URI is set.
     */
    private byte[] uri;

    /**
     * transmission data
     */
    private byte[] data = new byte[0];

    /**
     * transmission timeout millisecond
     */
    private long timeoutMillisecond = 0;

    /**
     * security level
     */
    private int securityLevel = 0;

    /**
     * message type
     */
    private int messageType = 0;


    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public byte[] getUri() {
        return uri;
    }

    public void setUri(byte[] uri) {
        this.uri = uri;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public long getTimeoutMillisecond() {
        return timeoutMillisecond;
    }

    public void setTimeoutMillisecond(long timeoutMillisecond) {
        this.timeoutMillisecond = timeoutMillisecond;
    }

    public int getSecurityLevel() {
        return securityLevel;
    }

    public void setSecurityLevel(int securityLevel) {
        this.securityLevel = securityLevel;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getDataLength() {
        if (DByteTool.isEmpty(this.data)) {
            return 0;
        }
        return this.data.length;
    }

    /**
     * Only sn and uri are inspected, so an object with an empty payload, zero timeout or zero
     * message type still counts as valid.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(this.sn)) {
            return false;
        }
        if (DByteTool.isEmpty(this.uri)) {
            return false;
        }
        return true;
    }
}
