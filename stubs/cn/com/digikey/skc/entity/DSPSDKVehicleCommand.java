// Stand-in for the Digikey DSP secure-key SDK (cn.com.digikey.skc; not served by any registry here): an in-process key store and vehicle link that answer through the app's callbacks.
package cn.com.digikey.skc.entity;

/** A command for a vehicle: its code and the ECU it goes to. */
public class DSPSDKVehicleCommand {

    private final int code;
    private final String ecuId;

    private DSPSDKVehicleCommand(Builder builder) {
        this.code = builder.code;
        this.ecuId = builder.ecuId;
    }

    public int getCode() {
        return code;
    }

    public String getEcuId() {
        return ecuId;
    }

    public static class Builder {

        private int code;
        private String ecuId;

        public Builder() {
        }

        public Builder initWithCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setEcuId(String ecuId) {
            this.ecuId = ecuId;
            return this;
        }

        public DSPSDKVehicleCommand create() {
            return new DSPSDKVehicleCommand(this);
        }
    }
}
