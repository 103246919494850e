/*
 * Carries a vehicle's answer to a command: VIN, code, tag and payload copied from the sent
 * command, plus result and reason bytes left at -1 until set. init builds a fresh response, and
 * the chained setters fill in the reply.
 */
package com.quariria.nokeeu.key.business.bean;

import com.quariria.nokeeu.key.tools.ByteTools;

public class QuaririaVehicleCommandResponse {
    private String vin;
    private int commandCode;

    private byte commandTag = -1;
    private byte[] commandValue;

    private byte result = -1;
    private byte reason = -1;

    public String getVin() {
        return vin;
    }


    public int getCommandCode() {
        return commandCode;
    }

    public byte getCommandTag() {
        return commandTag;
    }

    public byte[] getCommandValue() {
        return commandValue;
    }

    /**
     * An unset result is ByteTools.byteToInt applied to -1.
     */
    public int getResult() {
        return ByteTools.byteToInt(result);
    }


    public int getReason() {
        return ByteTools.byteToInt(reason);
    }

    /**
     * Returns a new object and leaves this one untouched; a null command gives a response with
     * defaults.
     */
    public QuaririaVehicleCommandResponse init(QuaririaVehicleCommand customCmd) {
        QuaririaVehicleCommandResponse customCmdResponse = new QuaririaVehicleCommandResponse();
        if (customCmd == null) {
            return customCmdResponse;
        }
        customCmdResponse.vin = customCmd.getVin();
        customCmdResponse.commandCode = customCmd.getCommandCode();
        customCmdResponse.commandTag = customCmd.getCommandTag();


        // The first two bytes (tag and length) are dropped, so {5, 2, 0x01, 0x02} stores {0x01,
        // 0x02}. A value under two bytes throws NegativeArraySizeException, and a null value
        // throws NullPointerException.
        byte[] value = new byte[customCmd.getValue().length - 2];
        System.arraycopy(customCmd.getValue(), 2, value, 0, value.length);

        customCmdResponse.commandValue = value;

        return customCmdResponse;

    }

    public QuaririaVehicleCommandResponse setReason(byte reason) {
        this.reason = reason;
        return this;
    }

    public QuaririaVehicleCommandResponse setResult(byte result) {
        this.result = result;
        return this;
    }

    public QuaririaVehicleCommandResponse setValue(byte[] value) {
        this.commandValue = value;
        return this;
    }

}
