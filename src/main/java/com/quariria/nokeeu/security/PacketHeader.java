/*
 * Reads the fixed 15-byte header at the start of a packet. parse is the only way to build one. It
 * returns null when the array is too short, when the marker byte at offset 12 is not 1, or when
 * the length at offsets 13 to 14 does not match the bytes after the header.
 */
package com.quariria.nokeeu.security;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class PacketHeader {
    private byte command;
    private short payloadLength;
    private byte[] deviceAddress;
    private byte version;
    private byte flags;
    private byte reserved;

    private PacketHeader() {
        deviceAddress = new byte[6];
    }

    static public PacketHeader parse(byte[] data) {

        if ((null == data) || (data.length < 15)) {
            return null;
        }
        PacketHeader packetHeader = new PacketHeader();
        System.arraycopy(data, 0, packetHeader.deviceAddress, 0, 6);
        packetHeader.version = data[6];
        packetHeader.flags = data[7];
        packetHeader.reserved = data[8];
        packetHeader.command = data[9];
        // Reads bytes 10 to 11 as a big-endian short; the division below then stores it in units
        // of 8, so a raw 64 becomes 8.
        packetHeader.payloadLength = ByteBuffer.wrap(Arrays.copyOfRange(data, 10, 12)).getShort();
        packetHeader.payloadLength /= 8;
        if (data[12] != 1) {
            return null;
        }
        // The big-endian short at offsets 13 to 14 must equal the count of bytes after the header;
        // for a 20-byte array it must read 5.
        if (ByteBuffer.wrap(Arrays.copyOfRange(data, 13, 15)).getShort() != data.length - 15) {
            return null;
        }
        return packetHeader;
    }
}
