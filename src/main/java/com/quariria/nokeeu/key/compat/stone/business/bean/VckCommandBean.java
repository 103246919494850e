/*
 * Mutable holder of a vin string and an int command code, which CommandStatusCallback receives in
 * both its status and its error method.
 */
package com.quariria.nokeeu.key.compat.stone.business.bean;

/**
 * 兼容接口的车控信息
 */
public class VckCommandBean {
    private String vin;
    private int command;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }
}
