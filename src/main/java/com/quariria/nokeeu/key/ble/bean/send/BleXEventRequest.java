/*
 * Builds an event message from a vehicle transmission. The constructor rejects invalid
 * transmissions and copies the serial number as vin, plus the URI and data. proto2byte frames the
 * raw data with withUri without packing it, and the message reports type 1 with replies mapped to
 * BleXCommandResponse.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.recv.BleXCommandResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission;

@CommandSpec(protocol = BleXCommandResponse.class)
public class BleXEventRequest extends BleBaseRequest {
    /**
     * 蓝牙交互的 vin 码
     */
    protected String vin;
    /**
     * 指令 uri
     */
    protected byte[] commandUri;
    /**
     * 指令 data
     */
    protected byte[] commandData;

    public BleXEventRequest(final XVehicleTransmission transmission) {
        if (!transmission.isValid()) {
            // Thrown before any field is assigned, so no partly filled request is ever returned.
            throw new IllegalArgumentException("指令传参不合法");
        }
        vin = transmission.getSn();
        commandUri = transmission.getUri();
        commandData = transmission.getData();
    }

    @Override
    public byte[] proto2byte() {
        // The base frame is built and its result dropped; the returned frame comes only from
        // withUri.
        super.proto2byte();
        return withUri(commandData);
    }

    @Override
    public byte[] getMessageUri() {
        return commandUri;
    }

    @Override
    public int getMessageType() {
        return 1;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public void byte2proto(byte[] bytes, int startIndex, String value) {

    }

}
