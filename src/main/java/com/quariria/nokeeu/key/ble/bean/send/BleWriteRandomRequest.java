/*
 * Carries a write-random payload, four zero bytes by default, for the command declared by the
 * annotation. The setter and getter copy through ByteTools.cloneBytes, so callers never share the
 * stored array through them.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleWriteRandomResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpec;
import com.quariria.nokeeu.key.business.command.annotation.CommandSpecEntry;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandSpec(protocol = BleWriteRandomResponse.class,
    params = @CommandSpecEntry(value = 0x40))
public class BleWriteRandomRequest extends BleBaseRequest {
    private byte[] data = new byte[4];

    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }

    public void setData(byte[] data) {
        this.data = ByteTools.cloneBytes(data);
    }

    @Override
    public byte[] proto2byte() {
        // Unlike getData, this returns the stored array itself, with no header added.
        return this.data;
    }

    @Override
    public void byte2proto(byte[] bytes, int startIndex, String value) {

    }
}
