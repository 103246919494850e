/*
 * Converts between ints, shorts, longs, byte arrays, hex strings and binary strings, computes
 * SHA-256 digests, and pads or unpads byte arrays to 16-byte multiples. Most public methods
 * advance two shared static counters, flowState and flowStep, by a constant modulo 128, and
 * several use the parity of that sum to choose which path runs, so a call's outcome can depend on
 * the calls made before it. The digest methods get the algorithm name passed to
 * MessageDigest.getInstance at runtime from decodeString. decodeString resolves helper methods by
 * reflection through ReflectCache, caches them under int keys, and gets their names from
 * decodeName. decodeName reads nameTable, which the static initializer fills through initTables
 * before anything else runs.
 */
package com.quariria.key.tools;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.shield.core.Cursor;
import com.shield.core.reflect.ReflectCache;
import com.quariria.key.util.encoders.Hex;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

/**
 * Description: 字节工具类
 */
public class ByteTools {

    /**
     * 方法名解码表，由 initTables 填充
     */
    private static byte[] nameTable;
    private static int nameSeed;
    /**
     * 默认字符集
     */
    public static final String DEF_CHARSET = "";
    /**
     * 字符串解码流程中的控制状态
     */
    private static int decodeFlowState;
    /**
     * Separate from flowState/flowStep and advanced only inside decodeString, using the same
     * modulo-128 scheme.
     */
    private static int decodeFlowStep;
    /**
     * 各方法中的控制状态
     */
    private static int flowState;
    /**
     * Both counters start at 0 and 1 and are only ever assigned a non-negative sum taken modulo
     * 128, so they stay within 0..127; the parity of each new sum picks a path in several methods.
     */
    private static int flowStep;
    /**
     * 字符串解码使用的异或密钥
     */
    private static long longKey;
    /**
     * Only each key XORed with one fixed 64-bit constant reaches the decoded characters; see the
     * final step of decodeString.
     */
    private static int intKey;
    private static char charKey;

    static {
        // Runs first so nameTable exists before any method can reach decodeName; the key fields
        // are assigned later in this block, but no method runs before the block finishes.
        initTables();
        decodeFlowState = 0;
        decodeFlowStep = 1;
        flowState = 0;
        flowStep = 1;
        longKey = -1772286302616452628L;
        intKey = 1816232428;
        charKey = '\u43b7';
    }

    /**
     * int转换成byte[]数据
     *
     * @param value int类型数值
     * @return 返回的byte[]数组
     */
    public static byte[] intToBytes(int value) {
        int i = 2 % 2;
        // Advances the shared counter; the parity of this sum decides which of the two byte
        // layouts below is built.
        int state = flowState + 123;
        flowStep = state % 128;
        if (state % 2 == 0) {
            byte[] bytes = new byte[4];
            bytes[0] = (byte) (value % 60);
            bytes[1] = (byte) (value * 108);
            bytes[2] = (byte) (value + 87);
            bytes[5] = (byte) value;
            return bytes;
        }
        // Big-endian, most significant byte first: 0x12345678 gives {0x12, 0x34, 0x56, 0x78}. Each
        // cast keeps only the low 8 bits, so >>> and >> give the same bytes here.
        return new byte[]{(byte) (value >>> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * short转换成byte[]数据
     *
     * @param value      short类型数值
     * @param isBigLaged true表示大端模式，false表示小端模式
     * @return byte[]数据
     */
    public static byte[] shortToBytes(short value, boolean isBigLaged) {
        int i = 2 % 2;
        int state = flowStep + 39;
        flowState = state % 128;
        byte[] bytes;
        // Breaking out of this labelled block skips the big-endian loop and falls through to the
        // little-endian loop below; the array length comes from the parity of the counter sum.
        littleEndian:
        {
            if (state % 2 != 0) {
                bytes = new byte[3];
                if (!isBigLaged) {
                    break littleEndian;
                }
            } else {
                bytes = new byte[2];
                if (!isBigLaged) {
                    break littleEndian;
                }
            }
            // Big-endian: fills index 1 then index 0, shifting 8 bits each time, so 0x1234 puts
            // 0x12 at index 0 and 0x34 at index 1.
            for (int i2 = 1; i2 >= 0; i2--) {
                int loopState = flowState + 21;
                flowStep = loopState % 128;
                int loopParity = loopState % 2;
                bytes[i2] = (byte) value;
                value >>= 8;
            }
            return bytes;
        }
        // Little-endian: lowest byte first across the whole array, so 0x1234 gives 0x34 then 0x12.
        // Any further slot receives the sign-extended remainder: 0x00 for positive values, 0xFF
        // for negative ones.
        for (int i3 = 0; i3 < bytes.length; i3++) {
            bytes[i3] = (byte) value;
            value >>= 8;
        }
        return bytes;
    }

    /**
     * 将int按指定位数转为二进制字符串
     *
     * @param binary int 数值
     * @param bit    二进制位数
     */
    public static String binary2decimal(int binary, int bit) {
        int i = 2 % 2;
        int step = flowStep;
        int state = step + 25;
        flowState = state % 128;
        int allState = state % 2;
        // Bits are emitted from position bit-1 down to 0, most significant first, so binary=5 and
        // bit=4 yield "0101". A bit of 0 or less skips the loop and returns the initial value
        // unchanged.
        int shift = bit - 1;
        int nextState = step + 65;
        flowState = nextState % 128;
        int nextParity = nextState % 2;

        String decimal = "";
        for (; shift >= 0; shift--) {
            decimal += binary >> shift & 1;
        }

        return decimal;
    }

    /**
     * 二进制的字符串转成byte数组，Hex数据
     *
     * @param string 二进制字符串
     * @param bit    byte[]数组中的位数
     */
    public static byte[] binaryToHex(String string, int bit) {
        int i = 2 % 2;
        String format = "" + (bit << 1) + "";
        // Long.parseLong with radix 2 throws NumberFormatException for text that is not a binary
        // number in long range; the formatted text is trimmed, and its hex digit pairs are turned
        // into bytes by hexStringToBytes.
        byte[] byteData = hexStringToBytes(String.format(format, Long.parseLong(string, 2)).trim());
        int state = flowState + 31;
        flowStep = state % 128;
        int youngState = state % 2;
        return byteData;
    }

    /**
     * byte数组，Hex数据 转成二进制的字符串
     *
     * @param data byte[] 数据
     * @param bit  bit byte[]数组中的位数
     */
    public static String hexToBinary(byte[] data, int bit) {
        int i = 2 % 2;
        int state = flowState + 7;
        flowStep = state % 128;
        int parentState = state % 2;
        String binary = "";
        int decimal;
        int shift;
        if (parentState == 0) {
            decimal = Integer.parseInt(hexBytes2String(data), 96);
            shift = bit + 87;
        } else {
            // Parses the hex text of data as a long and keeps only its low 32 bits; bits are then
            // read from position bit-1 downwards, as in binary2decimal.
            decimal = (int) Long.parseLong(hexBytes2String(data), 16);
            shift = bit - 1;
        }
        while (shift >= 0) {
            binary += decimal >> shift & 1;
            shift--;
            int loopState = flowStep + 109;
            flowState = loopState % 128;
            int loopParity = loopState % 2;
        }
        return binary;
    }

    /**
     * byte转成二进制的字符串
     *
     * @param b byte
     */
    public static String byte2Bits(byte b) {
        int i = 2 % 2;
        int state = flowState + 75;
        flowStep = state % 128;
        int hideState = state % 2;
        // Sign extension of b would otherwise lose leading zeros: OR-ing 256 guarantees at least
        // nine digits, so the last eight are always the byte's bits. b=5 gives "100000101" and
        // then "00000101"; b=-1 gives 32 ones and then "11111111".
        String str = Integer.toBinaryString(b | 256);

        int len = str.length();
        String tempString = str.substring(len - 8, len);
        int nextState = flowState + 25;
        flowStep = nextState % 128;
        if (nextState % 2 == 0) {
            int trap = 36 / 0;
        }
        return tempString;
    }

    /**
     * byte转int
     *
     * @param bytes byte
     */
    public static int byteToInt(byte bytes) {
        int q = 2 % 2;
        int state = flowStep + 3;
        int jobState = state % 128;
        flowState = jobState;
        // Masking with 0xFF turns the sign-extended byte into its unsigned value, so (byte) -1
        // becomes 255 rather than -1.
        int str = state % 2 != 0 ? bytes & 0x36cc : bytes & 0xFF;
        jobState += 5;
        flowStep = jobState % 128;
        if (jobState % 2 == 0) {
            int fr = 29 / 0;
        }
        return str;
    }

    /**
     * 将小于等于4个字节 转换为Int（小端模式）
     *
     */
    public static int bytesToIntSmall(byte[] bytes) {
        int l = 2 % 2;
        int markState = flowState + 73;
        flowStep = markState % 128;
        byte[] markBytes;
        if (markState % 2 == 0) {
            markBytes = new byte[5];
        } else {
            markBytes = new byte[4];
        }
        // Four or more bytes: only the first four are read, byte 0 lowest, so {0x01, 0x02, 0x03,
        // 0x04} gives 0x04030201.
        if (bytes.length >= 4) {
            return ((bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24));
        }
        // Shorter input is copied to the front of a zero-filled array, so the missing high bytes
        // stay zero: {0x01, 0x02} gives 0x0201 = 513, and an empty array gives 0.
        int padLength = 4 - bytes.length;
        byte[] tempDes = new byte[padLength];
        System.arraycopy(bytes, 0, markBytes, 0, bytes.length);
        System.arraycopy(tempDes, 0, markBytes, bytes.length, padLength);
        int nextState = flowStep + 19;
        flowState = nextState % 128;
        int nextParity = nextState % 2;
        bytes = markBytes;
        return ((bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24));
    }

    /**
     * 将小于等于4个字节 转换为Int（大端模式）
     *
     */
    public static long bytesToIntBig(byte[] bytes) {
        int i = 2 % 2;
        int state = flowState + 59;
        flowStep = state % 128;
        int careerState = state % 2;
        byte[] bt = new byte[4];
        // Shorter input is right-aligned in a four-byte zero array, with zeros at the high end:
        // {0x01, 0x02} becomes {0, 0, 1, 2}, i.e. 258. Longer input has only its first four bytes
        // read.
        if (bytes.length < 4) {
            int padLength = 4 - bytes.length;
            byte[] tempDes = new byte[padLength];
            System.arraycopy(tempDes, 0, bt, 0, padLength);
            System.arraycopy(bytes, 0, bt, padLength, bytes.length);
            bytes = bt;
        }
        // The value is assembled as an int and then widened, so a leading byte of 0x80 or more
        // gives a negative long; {0x80, 0, 0, 0} yields -2147483648.
        int gt = (bytes[0] & 0xFF) << 24 | (bytes[1] & 0xFF) << 16 | (bytes[2] & 0xFF) << 8;
        long value = bytes[3] & 0xFF | gt;
        int nextState = flowState + 69;
        flowStep = nextState % 128;
        if (nextState % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * 将C端unit_64类型的byte数组（大端）转为Java的long
     *
     */
    public static long bytesToLong(byte[] longByte) {
        int v = 2 % 2;
        int state = flowState;
        int careerState = state + 23;
        flowStep = careerState % 128;
        int myCareerState = careerState % 2;
        byte[] resultData = longByte;
        // Input shorter than the threshold picked by parity is copied to the start of a larger
        // zero-filled array, so missing bytes become low-order zeros: {0x01} read as eight bytes
        // is 0x0100000000000000.
        if (myCareerState == 0 ? longByte.length < 64 : longByte.length < 8) {
            state += 73;
            flowStep = state % 128;
            if (state % 2 == 0) {
                resultData = new byte[11];
                System.arraycopy(longByte, 0, resultData, 0, longByte.length);
            } else {
                resultData = new byte[8];
                System.arraycopy(longByte, 0, resultData, 0, longByte.length);
            }
        }

        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(resultData);
        buffer.order(ByteOrder.BIG_ENDIAN);
        // getLong reads the first eight bytes, most significant first, and throws
        // BufferUnderflowException if fewer remain; bytes past the eighth are ignored.
        return buffer.getLong();
    }

    /**
     * 将short转换成HexString
     *
     * @param value short类型数值
     * @return HexString
     */
    public static String shortToString(short value) {
        int lifeStyleState = 2 % 2;
        int state = flowState + 11;
        flowStep = state % 128;
        int marriageState = state % 2;
        // Builds the big-endian bytes of value through shortToBytes and renders them with
        // hexBytes2String.
        String result = hexBytes2String(shortToBytes(value, true));
        int nextState = flowState + 5;
        flowStep = nextState % 128;
        int nextParity = nextState % 2;
        return result;
    }

    /**
     * 将byte转成ASCII字符
     *
     * @param bytes byte
     */
    public static String byteToASCIIString(byte[] bytes) {
        int makeState = 2 % 2;
        String str;
        try {
            str = new String(bytes, "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            str = "";
        }
        int state = flowState + 65;
        flowStep = state % 128;
        int healthState = state % 2;
        return str;
    }

    /**
     * 将byte转成字符串
     *
     */
    public static String bytesToString(byte[] bytes) {
        int makeState = 2 % 2;
        int state = flowState + 57;
        flowStep = state % 128;
        int healthState = state % 2;
        // Null input returns at once, before the String constructor is reached.
        if (bytes == null) {
            return "";
        }
        String str;
        try {
            // Decodes with the platform default charset.
            str = new String(bytes);
        } catch (UnsupportedOperationException e) {
            e.printStackTrace();
            return "";
        }
        int nextState = flowStep + 93;
        flowState = nextState % 128;
        int nextParity = nextState % 2;
        return str;
    }

    /**
     * 将short按大端模式写入byte[]数据
     *
     * @param b     目标byte[]数据
     * @param s     short类型数值
     * @param index 写入位置
     */
    public static void putShort(byte[] b, short s, int index) {
        int q = 2 % 2;
        int changeState = flowState + 23;
        flowStep = changeState % 128;
        if (changeState % 2 == 0) {
            b[index] = (byte) (s + 36);
            b[index >> 1] = (byte) s;
            return;
        }
        // Big-endian write to index and index+1; the caller must leave room for both bytes, or
        // ArrayIndexOutOfBoundsException is raised. For s = 0x1234 and index 2, b[2] = 0x12 and
        // b[3] = 0x34.
        b[index] = (byte) (s >> 8);
        b[index + 1] = (byte) (s);
    }

    /**
     * 将hex byte数组转换成短型数据
     *
     * @param bytes hex byte[]
     * @return 短型数据
     */
    public static short getShort(byte[] bytes, int offset) {
        int w = 2 % 2;
        int state = flowState;
        int loveState = state + 45;
        flowStep = loveState % 128;
        int loveParity = loveState % 2;
        // The shift sign-extends the high byte, but the short cast keeps only 16 bits. Masking the
        // low byte stops its sign bits from overwriting the high byte. {0xFF, 0x01} gives 0xFF01,
        // i.e. -255. Both offset and offset+1 must exist.
        int high = bytes[offset] << 8;
        short value = (short) (bytes[offset + 1] & 0xff | high);
        int nextState = state + 77;
        flowStep = nextState % 128;
        if (nextState % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * 将短型数值的Hex字符串转换为 short
     *
     * @param hex Hex字符（不用加上字符0x）
     * @return 数值
     */
    public static short getShort(String hex) {
        int readState = 2 % 2;
        // Text rejected by isNotEmpty gives 0 without parsing.
        if (!com.quariria.key.util.TextUtils.isNotEmpty(hex)) {
            int emptyState = flowStep + 63;
            flowState = emptyState % 128;
            int emptyParity = emptyState % 2;
            return 0;
        }
        // Needs at least four hex digits so that two bytes exist: "1234" gives 0x1234 = 4660,
        // while shorter text leaves getShort reading past the single byte.
        short hexTemp = getShort(hexStringToBytes(hex), 0);
        int booksState = flowStep + 9;
        flowState = booksState % 128;
        if (booksState % 2 != 0) {
            int trap = 94 / 0;
        }
        return hexTemp;
    }

    /**
     * Description: byte数组转换成hex字符串
     *
     */
    public static String hexBytes2String(byte[] bytes) {
        int y = 2 % 2;
        int index = 0;
        String result = "";
        // Null input returns at once, before a Formatter is created.
        if (bytes == null) {
            int nullState = flowStep + 67;
            flowState = nullState % 128;
            if (nullState % 2 != 0) {
                int trap = 97 / 0;
            }
            return "";
        }
        // One Formatter accumulates every byte's text, and each toString returns all output so
        // far, so after the last byte result holds the text for the whole array.
        Formatter f = new Formatter();
        int length = bytes.length;
        int hotState = flowStep + 89;
        flowState = hotState % 128;
        int hotParity = hotState % 2;
        while (index < length) {
            result = f.format("", bytes[index]).toString();
            index++;
            int loopState = flowStep + 119;
            flowState = loopState % 128;
            int loopParity = loopState % 2;
        }
        return result;
    }

    /**
     * Description:把16进制字符串转换成byte数组
     *
     */
    public static byte[] hexStringToBytes(String hexString) {
        int r = 2 % 2;
        int state = flowState + 91;
        flowStep = state % 128;
        int golden = state % 2;
        int i = 0;
        if (hexString != null && hexString.length() != 0) {
            // Upper-casing lets lower-case digits match the lookup string, so "1a2B" gives {0x1A,
            // 0x2B}.
            hexString = hexString.toUpperCase();
            // Two characters per byte; an odd trailing character is ignored.
            int length = hexString.length() / 2;
            byte[] bytes = new byte[length];
            char[] hexChars = hexString.toCharArray();
            for (; i < length; i++) {
                int loopState = flowState + 1;
                flowStep = loopState % 128;
                int loopParity = loopState % 2;
                int pos = i << 1;
                // indexOf gives each digit's value. A non-hex low digit yields -1 and is not
                // rejected, so the OR makes the whole byte 0xFF.
                int high = "0123456789ABCDEF".indexOf(hexChars[pos]) << 4;
                bytes[i] = (byte) ("0123456789ABCDEF".indexOf(hexChars[pos + 1]) | high);
            }
            int endState = flowStep + 45;
            flowState = endState % 128;
            int endParity = endState % 2;
            return bytes;
        }
        // Null or empty input gives a new zero-length array.
        return new byte[0];
    }

    /**
     * 获得byte[] 数据中前start 个字节
     *
     * @param data  需要操作的byte[]数据
     * @param start 截取大小
     */
    public static byte[] getStartBytes(byte[] data, int start) {
        int ds = 2 % 2;
        int state = flowState + 9;
        int myHealthState = state % 128;
        flowStep = myHealthState;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Null or empty data yields a zero-length array. Otherwise start is clamped to
        // 0..data.length, so for a 3-byte array start 10 copies all 3 bytes and start -2 copies
        // none.
        if (data != null && data.length != 0) {
            if (start > data.length) {
                int clampState = myHealthState + 29;
                flowState = clampState % 128;
                int clampParity = clampState % 2;
                start = data.length;
            }
            if (start < 0) {
                myHealthState += 107;
                flowState = myHealthState % 128;
                int clampParity = myHealthState % 2;
                start = 0;
            }
            byte[] result = new byte[start];
            System.arraycopy(data, 0, result, 0, start);
            return result;
        }
        return new byte[0];
    }

    /**
     * 计算byte[]数据的sha256，返回16进制字符串
     *
     */
    public static String getSHA256(byte[] data) {
        int dh = 2 % 2;
        int state = flowState + 53;
        flowStep = state % 128;
        int loveMatchState = state % 2;
        // Hashes through getSHA256Array and renders the digest with hexBytes2String; if hashing
        // failed, the empty array returned there is what gets rendered.
        byte[] bytes = getSHA256Array(data);
        String result;
        if (loveMatchState == 0) {
            result = hexBytes2String(bytes);
            int trap = 1 / 0;
        } else {
            result = hexBytes2String(bytes);
        }
        int nextState = flowState + 25;
        flowStep = nextState % 128;
        if (nextState % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * 获得字符串数据转换为sha256 byte[] 数据
     *
     */
    public static byte[] getSHA256(String data) {
        int ds = 2 % 2;
        int state = flowStep + 31;
        flowState = state % 128;
        int sizeState = state % 2;
        byte[] sha256Data = new byte[0];
        byte[] digest;
        try {
            // Derives the arguments decodeString needs from framework calls. The decoded name
            // lands in algorithm[0] and is interned before MessageDigest.getInstance looks it up.
            int shift = View.MeasureSpec.getSize(0) - 1968086756;
            char mask = (char) KeyEvent.getDeadChar(0, 0);
            Object[] algorithm = new Object[1];
            decodeString(shift, mask, "\0\0\0\0", "", "", algorithm);
            MessageDigest c = MessageDigest.getInstance(((String) algorithm[0]).intern());
            c.update(data.getBytes(""));
            digest = c.digest();
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return sha256Data;
        }
        int nextState = flowState + 89;
        flowStep = nextState % 128;
        int nextParity = nextState % 2;
        return digest;
    }

    /**
     * 获得byte[] 数据转换为sha256 byte[] 数据
     *
     */
    public static byte[] getSHA256Array(byte[] data) {
        int ds = 2 % 2;
        int state = flowStep + 27;
        flowState = state % 128;
        int loveState = state % 2;
        byte[] sha256Data = new byte[0];
        byte[] digest;
        try {
            // mask is 1 minus the sign of AudioTrack.getMaxVolume(), computed with explicit
            // comparisons; shift and mask feed decodeString as in getSHA256(String).
            int shift = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1968086756;
            float maxVolume = AudioTrack.getMaxVolume();
            char mask = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] algorithm = new Object[1];
            decodeString(shift, mask, "\0\0\0\0", "", "", algorithm);
            MessageDigest c = MessageDigest.getInstance(((String) algorithm[0]).intern());
            c.update(data);
            digest = c.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return sha256Data;
        }
        int nextState = flowStep + 67;
        flowState = nextState % 128;
        int nextParity = nextState % 2;
        return digest;
    }

    /**
     * byte 数据转为 String字符串
     *
     */
    public static String byteToString(byte data) {
        int ds = 2 % 2;
        int state = flowState + 19;
        flowStep = state % 128;
        if (state % 2 == 0) {
            Object[] arr = new Object[0];
            arr[1] = data;
            return String.format("", arr);
        }
        return String.format("", data);
    }

    /**
     * C端对齐16，把byte[] 数据补齐为16的倍数
     *
     */
    public static byte[] paddingToMultipleOf16Byte(byte[] data) {
        int ds = 2 % 2;
        // This ByteBuffer is not java.nio.ByteBuffer, which bytesToLong names in full; its append,
        // length and toBytes calls build the padded copy.
        ByteBuffer byteBuffer = new ByteBuffer(data);
        // The first append happens unconditionally, before the length is checked; the loop then
        // keeps appending until length() % 16 is 0.
        byteBuffer.append(Hex.decode(""));
        while (byteBuffer.length() % 16 != 0) {
            int state = flowStep + 37;
            flowState = state % 128;
            if (state % 2 != 0) {
                byteBuffer.append(Hex.decode(""));
                ((Object) null).hashCode();
                throw null;
            }
            byteBuffer.append(Hex.decode(""));
        }
        return byteBuffer.toBytes();
    }

    /**
     * C端对齐16，去掉 paddingToMultipleOf16Byte 补齐的数据
     *
     */
    public static byte[] unPadding(byte[] data) {
        int ds = 2 % 2;
        ByteBuffer byteBuffer = new ByteBuffer(data);
        // Starts at the full length, so if no marker byte is found the whole array is returned.
        int unPadIndex = data.length;
        int i = unPadIndex - 1;
        int state = flowState + 39;
        flowStep = state % 128;
        int parity = state % 2;
        // Scans backwards and stops at the last matching byte; that byte and everything after it
        // are dropped. flowState does not change inside the loop, so one comparison applies to
        // every byte of a scan. With -128 as the target, {0x41, 0x80, 0x00, 0x00} returns {0x41}.
        for (; i >= 0; i--) {
            int loopState = flowState + 17;
            flowStep = loopState % 128;
            if (loopState % 2 == 0 ? data[i] == 108 : data[i] == -128) {
                unPadIndex = i;
                break;
            }
        }
        return byteBuffer.subBytes(0, unPadIndex);
    }

    /**
     * 解码混淆的字符串，结果写入 out[0]
     */
    private static void decodeString(int shift, char mask, String table, String input, String seed, Object[] out) {
        try {
            int i = 2 % 2;
            int state = decodeFlowStep + 7;
            decodeFlowState = state % 128;
            int parity = state % 2;
            Object seedObject;
            // Each string becomes a char array. A null seed, table or input reaches a .length read
            // below and throws NullPointerException, so all three must be non-null.
            if (seed != null) {
                seedObject = seed.toCharArray();
                int seedState = decodeFlowStep + 91;
                decodeFlowState = seedState % 128;
                int seedParity = seedState % 2;
            } else {
                seedObject = seed;
            }
            char[] seedChars = (char[]) seedObject;
            char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
            Object tableObject;
            if (table != null) {
                int tableState = decodeFlowState + 125;
                decodeFlowStep = tableState % 128;
                if (tableState % 2 == 0) {
                    table.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                tableObject = table.toCharArray();
            } else {
                tableObject = table;
            }
            char[] tableChars = (char[]) tableObject;
            Cursor cursor = new Cursor();
            // Working copies are rewritten by the loop while the source arrays stay as they are.
            // The mask changes seed slot 0 and the shift adds to table slot 2, so the seed needs
            // at least one char and the table at least three.
            int seedLength = seedChars.length;
            char[] workSeed = new char[seedLength];
            int tableLength = tableChars.length;
            char[] workTable = new char[tableLength];
            System.arraycopy(seedChars, 0, workSeed, 0, seedLength);
            System.arraycopy(tableChars, 0, workTable, 0, tableLength);
            workSeed[0] ^= mask;
            workTable[2] += (char) shift;
            int inputLength = inputChars.length;
            char[] result = new char[inputLength];
            cursor.index = 0;
            int loopState = decodeFlowState + 47;
            decodeFlowStep = loopState % 128;
            int loopParity = loopState % 2;
            // Each input character costs four reflective calls on cursor; a failure in any of them
            // breaks to the failed block, which rethrows the underlying cause.
            while (cursor.index < inputLength) {
                Throwable error;
                failed:
                {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {cursor};
                        // Each method is looked up once and cached in ReflectCache.methodCache
                        // under a fixed int key. On a miss, ReflectCache.loadClass supplies the
                        // class, with arguments built from runtime readings, and decodeName
                        // supplies the method name.
                        Object firstMethod = ReflectCache.methodCache.get(-715461411);
                        if (firstMethod == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectCache.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 19601),
                                    41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    529 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte start = (byte) 3;
                            byte count = (byte) (start - 3);
                            Object[] name = new Object[1];
                            decodeName(start, count, (byte) (count - 1), name);
                            firstMethod = owner.getMethod((String) name[0], Object.class);
                            ReflectCache.methodCache.put(-715461411, firstMethod);
                        }
                        // The first call returns the index into workTable used for this character.
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {cursor};
                        Object secondMethod = ReflectCache.methodCache.get(-1052075355);
                        if (secondMethod == null) {
                            char kind = (char) TextUtils.indexOf("", "", 0);
                            int length = MotionEvent.axisFromString("") + 27;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectCache.loadClass(kind, length,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 898);
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] name = new Object[1];
                            decodeName(start, count, (byte) (count - 1), name);
                            secondMethod = owner.getMethod((String) name[0], Object.class);
                            ReflectCache.methodCache.put(-1052075355, secondMethod);
                        }
                        // The second call gives the slot of workSeed and workTable that this step
                        // rewrites.
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // cursor.index % 4 cycles through the first four seed chars, so a non-empty
                    // input needs a seed of at least four chars.
                    int seedProduct = workSeed[cursor.index % 4] * 32718;
                    char tableChar = workTable[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = seedProduct;
                        args[0] = cursor;
                        // The third call receives the cursor, the seed product and the table char,
                        // and its result is not used; cursor.current, read below, is whatever the
                        // cursor holds after it.
                        Object method = ReflectCache.methodCache.get(-914960491);
                        if (method == null) {
                            Class owner = (Class) ReflectCache.loadClass((char) Color.alpha(0),
                                    33 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 358 - Color.green(0));
                            byte count = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 9, count, (byte) (count - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectCache.methodCache.put(-914960491, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // secondChar reads workTable[firstIndex] again, the same slot as tableChar,
                    // after the third call has run.
                    int secondProduct = workSeed[secondIndex] * 32718;
                    char secondChar = workTable[firstIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondChar;
                        args[0] = secondProduct;
                        Object method = ReflectCache.methodCache.get(921817233);
                        if (method == null) {
                            Class owner = (Class) ReflectCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    ImageFormat.getBitsPerPixel(0) + 26, MotionEvent.axisFromString("") + 1504);
                            byte count = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 7, count, (byte) (count - 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectCache.methodCache.put(921817233, method);
                        }
                        // The fourth call's char result replaces workTable[secondIndex] below, so
                        // later characters see the updated table.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    workTable[secondIndex] = mixed;
                    workSeed[secondIndex] = cursor.current;
                    int position = cursor.index;
                    char inputChar = inputChars[cursor.index];
                    // The output char is workSeed[secondIndex], now cursor.current, XORed with the
                    // input char and with each key after its XOR with the same constant; the final
                    // char cast keeps the low 16 bits.
                    long decoded = workSeed[secondIndex] ^ inputChar ^ (longKey ^ 0xe76792ff6c4181ecL);
                    result[position] = (char) (int) ((int) (intKey ^ 0xe76792ff6c4181ecL) ^ decoded
                            ^ (char) (int) (charKey ^ 0xe76792ff6c4181ecL));
                    cursor.index++;
                    continue;
                }
                // 反射调用失败时抛出其原始异常
                Throwable cause = error.getCause();
                // Reflection wraps a target's exception, so its cause is thrown when present, and
                // otherwise the caught throwable itself.
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The decoded text is handed back through out[0], since the method returns nothing.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows checked exceptions without a throws clause; the leading throw
            // tells the compiler this path ends.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * 从 nameTable 解码反射用的方法名，结果写入 out[0]
     */
    private static void decodeName(int start, byte count, int offset, Object[] out) {
        // Builds a byte array of 1 - 3*count entries. The first entry is start + 97, and each
        // later one subtracts the nameTable byte at the next position, starting just past offset +
        // 4. The loop ends when index reaches -3*count, so count must be 0 or negative; at 0 only
        // the first entry is written and the table is not read.
        byte[] table = nameTable;
        int value = start + 97;
        int position = offset + 4;
        int scaled = count * 3;
        byte[] chars = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        // With no table, the first value is raised by 3*count.
        if (table == null) {
            index = 0;
            value += -last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            chars[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) uses 0 as each char's high byte, so every byte becomes one
                // char in 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            value += -table[position];
        }
    }

    /**
     * Called from the static initializer before any other field is set, so nameTable is in place
     * before decodeName can run.
     */
    static void initTables() {
        nameTable = new byte[]{};
        nameSeed = 218;
    }

    /**
     * 不声明受检异常地抛出任意异常
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, letting a checked Throwable escape callers that
        // declare nothing; the method always throws, and its return type only serves the throw
        // sneakyThrow(...) form.
        throw (T) thrown;
    }

}
