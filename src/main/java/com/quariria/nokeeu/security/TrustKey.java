/*
 * Builds a TrustKey from a byte blob of length-type-value items. Fields are filled by type code,
 * and a repeated type overwrites the earlier value. parse reads items in order until the array
 * ends, returning null as soon as an item's length is out of range or a numeric item is too short.
 * Unknown types are logged and skipped rather than rejected. An empty array gives a key with every
 * field at its default, and a null array throws a NullPointerException at data.length.
 */
package com.quariria.nokeeu.security;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Trust key object
 */
public class TrustKey {

    /**
     * Parse data to trust key object
     *
     * @param data tag-length-value format of data blob
     * @return the parsed key, or null if the data is malformed
     */
    public static TrustKey parse(byte[] data) {
        TrustKey key = new TrustKey();
        int index = 0;
        int length = data.length;
        while (index < length) {
            // The length byte counts the type byte plus the value bytes. It is signed, so 0x80 to
            // 0xFF read as negative and fail the check below.
            byte valueLength = data[index++];
            // index now points at the type byte, so the type byte and the value must both fit in
            // the array.
            if (valueLength < 1 || index + valueLength > length) {
                // data is malformed
                return null;
            }
            byte valueType = data[index++];
            // Value is the valueLength - 1 bytes after the type byte. For {5, 2, 0, 0, 0, 7}:
            // valueLength 5, type 2, value {0, 0, 0, 7}, version 7.
            byte[] value = Arrays.copyOfRange(data, index, index + valueLength - 1);
            switch (valueType) {
                case 1:
                    key.certificate = value;
                    break;
                case 2:
                    if (value.length < 4) return null;
                    // ByteBuffer reads big-endian and only the first four bytes, so extra bytes
                    // are ignored.
                    key.version = ByteBuffer.wrap(value).getInt();
                    break;
                case 3:
                    if (value.length < 4) return null;
                    key.expireTime = ByteBuffer.wrap(value).getInt();
                    break;
                case 4:
                    // A fresh list per item, so only the last item of type 4 remains.
                    key.extraBytes = new ArrayList<>();
                    for (byte aValue : value) {
                        key.extraBytes.add(aValue);
                    }
                    break;
                case 5:
                    // Only checked when assertions are enabled at runtime; otherwise only the
                    // first byte is kept.
                    assert value.length == 1;
                    key.flags = value[0];
                    break;
                case 6:
                    key.sessionKey = value;
                    break;
                case 7:
                    key.publicKey = value;
                    break;
                case 8:
                    key.mac = value;
                    break;
                case 9:
                    // Decoded with the platform default charset.
                    key.label = new String(value);
                    break;
                case 10:
                    key.nonce = value;
                    break;
                case 11:
                    key.payload = value;
                    break;
                case 12:
                    if (value.length < 2) return null;
                    key.priority = ByteBuffer.wrap(value).getShort();
                    break;
                case 13:
                    key.alias = new String(value);
                    break;
                case 14:
                    if (value.length < 4) return null;
                    key.counter = ByteBuffer.wrap(value).getInt();
                    break;
                case 15:
                    if (value.length < 4) return null;
                    key.epoch = ByteBuffer.wrap(value).getInt();
                    break;
                // A type byte of 0xFF reads as -1.
                case -1:
                    key.header = value;
                    break;
                default:
                    // The item is still skipped through the index step below, so parsing goes on.
                    Log.w("QuaririaTrustKey", "unknown key item type " + valueType);
                    break;
            }
            // next item
            index += valueLength - 1;
        }
        return key;
    }


    /**
     * Pay load
     */
    private byte[] payload;

    /**
     * MAC
     */
    private byte[] mac;

    /**
     * public key
     */
    public byte[] publicKey;

    /**
     * session key
     */
    public byte[] sessionKey;

    /**
     * certificate data
     */
    public byte[] certificate;

    /**
     * Nonce value
     */
    private byte[] nonce;


    /**
     * flags
     */
    public int flags;

    /**
     * expire time
     */
    private int expireTime;

    /**
     * version of key
     */
    private int version;

    /**
     * header of the data
     */
    private byte[] header;

    /**
     * label of the data
     */
    private String label;

    /**
     * priority
     */
    private short priority;

    /**
     * alias
     */
    private String alias;

    /**
     * counter
     */
    private int counter;

    /**
     * epoch
     */
    private int epoch;

    private List<Byte> extraBytes;
}
