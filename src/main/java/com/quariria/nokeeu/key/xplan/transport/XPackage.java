/*
 * Encodes and decodes one frame: a 16-byte header followed by the payload. The header holds
 * version, connection id and type, one zero byte, the source and destination transaction ids, the
 * payload length, and an offset word that also carries the more-fragments flag. Decoding turns the
 * offset field into a byte offset by multiplying it by 8.
 */
package com.quariria.nokeeu.key.xplan.transport;

import com.quariria.nokeeu.key.config.QuaririaSdkConfig;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * FileName: XPackage
 *
 * @description: xplan协议格式
 */
public class XPackage {

    public static final int HEADER_LENGTH = 16;

    /**
     * Bit 29 flags further fragments; MORE_OFFSET keeps the low 25 bits as the offset field.
     */
    public static final int MORE_FRAGMENT = 0x20000000;
    public static final int MORE_OFFSET = 0x01FFFFFF;

    public byte version = 0x09;

    /**
     * Read from config each time a package is constructed, including packages built while decoding
     * before the header value overwrites it.
     */
    public byte connectionId = QuaririaSdkConfig.getConnectionId();
    public byte type = 0x00;

    /**
     * Set only by decoding; encoding writes data.length in its place.
     */
    public int length;
    public short sTransactionId = 0;
    public short dTransactionId = 0;

    public boolean mf = false;
    public int offset = 0;

    public byte[] data = new byte[0];

    public boolean hasSend = false;

    public byte[] packageToBytes() {
        byte[] bytes = new byte[HEADER_LENGTH + data.length];
        bytes[0] = version;
        bytes[1] = connectionId;
        bytes[2] = type;
        bytes[3] = 0x00;

        ByteTools.putShort(bytes, sTransactionId, 4);
        ByteTools.putShort(bytes, dTransactionId, 6);

        byte[] lengthBytes = ByteTools.intToBytes(data.length);
        System.arraycopy(lengthBytes, 0, bytes, 8, 4);

        // The offset is ORed in as stored, with no shift, unlike decoding.
        int offset_mf = offset | ((mf) ? MORE_FRAGMENT : 0);

        byte[] offset_mfBytes = ByteTools.intToBytes(offset_mf);
        System.arraycopy(offset_mfBytes, 0, bytes, 12, 4);

        System.arraycopy(data,
                0,
                bytes,
                XPackage.HEADER_LENGTH,
                data.length);
        return bytes;
    }

    public static XPackage bytesToPackage(byte[] bytes) {
        // Returns null for frames shorter than the header.
        if (bytes == null || bytes.length < HEADER_LENGTH)
            return null;

        XPackage pack = new XPackage();
        pack.version = bytes[0];
        pack.connectionId = bytes[1];
        pack.type = bytes[2];
        pack.sTransactionId = ByteTools.getShort(bytes, 4);
        pack.dTransactionId = ByteTools.getShort(bytes, 6);
        pack.length = ByteTools.getInt(bytes, 8);

        int offset_mf = ByteTools.getInt(bytes, 12);
        pack.mf = (offset_mf & MORE_FRAGMENT) > 0;
        // E.g. offset word 0x20000014 gives mf true and offset 0x14 << 3 = 160.
        pack.offset = (offset_mf & MORE_OFFSET) << 3;

        // Rejects negative lengths and lengths beyond the bytes received; bytes past length are
        // ignored.
        if (pack.length < 0 || pack.length > bytes.length - HEADER_LENGTH)
            return null;

        byte[] data = new byte[pack.length];
        System.arraycopy(bytes,
                HEADER_LENGTH,
                data,
                0,
                pack.length);
        pack.data = data;
        return pack;
    }
}
