package com.module.communication.ipc.bean;

import java.io.Serializable;

/**
 * One remote command the digital key offers for a car (sent in the "key_cmd_list" extra).
 */
public class VehicleCmd implements Serializable {
    private int cmd;

    public VehicleCmd() {
    }

    public VehicleCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    @Override
    public String toString() {
        return "VehicleCmd{cmd=" + cmd + "}";
    }
}
