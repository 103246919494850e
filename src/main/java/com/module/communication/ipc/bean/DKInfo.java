/*
 * Serializable holder for four boolean flags and an int code, each read and written through a
 * plain getter and setter. Because it implements Serializable, SerializableProcessor can place an
 * instance in a Bundle under KEY_VALUE.
 */
package com.module.communication.ipc.bean;

import java.io.Serializable;

public class DKInfo implements Serializable {
    private boolean isContractValid;
    private boolean isRealNameVerified;
    private boolean isKeyUsable;
    private boolean isActivated;
    /**
     * Stays 0 until setCode is called, and no range is checked here.
     */
    private int code;

    public boolean isContractValid() {
        return isContractValid;
    }

    public void setContractValid(boolean contractValid) {
        isContractValid = contractValid;
    }

    public boolean isRealNameVerified() {
        return isRealNameVerified;
    }

    public void setRealNameVerified(boolean realNameVerified) {
        isRealNameVerified = realNameVerified;
    }

    public boolean isKeyUsable() {
        return isKeyUsable;
    }

    public void setKeyUsable(boolean keyUsable) {
        isKeyUsable = keyUsable;
    }

    public boolean isActivated() {
        return isActivated;
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // The field names keep their is prefix, so the output reads isContractValid=true rather
        // than contractValid=true.
        return "DKInfo{" +
                "isContractValid=" + isContractValid +
                ", isRealNameVerified=" + isRealNameVerified +
                ", isKeyUsable=" + isKeyUsable +
                ", isActivated=" + isActivated +
                ", code=" + code +
                '}';
    }
}
