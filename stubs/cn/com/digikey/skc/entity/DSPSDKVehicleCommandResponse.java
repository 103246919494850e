// Stand-in for the Digikey DSP secure-key SDK (cn.com.digikey.skc; not served by any registry here): an in-process key store and vehicle link that answer through the app's callbacks.
package cn.com.digikey.skc.entity;

/** The vehicle's answer to a command: the command code, the ECU and the result (0 = done). */
public class DSPSDKVehicleCommandResponse {

    private int command;
    private String ecuId;
    private long result;

    public DSPSDKVehicleCommandResponse() {
    }

    public DSPSDKVehicleCommandResponse(int command, String ecuId, long result) {
        this.command = command;
        this.ecuId = ecuId;
        this.result = result;
    }

    public int getCommand() {
        return command;
    }

    public String getEcuId() {
        return ecuId;
    }

    public long getResult() {
        return result;
    }

    public void setResult(long result) {
        this.result = result;
    }
}
