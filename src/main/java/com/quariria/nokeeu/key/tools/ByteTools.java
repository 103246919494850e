/*
 * Converts between Java primitives, hex text, bit strings and big-endian byte arrays, and offers
 * null-tolerant helpers for copying, truncating and decoding byte arrays. Multi-byte conversions
 * use big-endian order, with the high byte at the lowest index, through either ByteBuffer or
 * manual shifts and masks. A private decoding path rebuilds strings at run time from static tables
 * set by the static initializer and from methods found by reflection and cached in
 * DecoderRegistry.methodCache. getSHA256 takes its digest algorithm name from that decoding path,
 * and getSHA256String turns the resulting digest into text through hexBytes2String.
 */
package com.quariria.nokeeu.key.tools;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.runtime.IndexHolder;
import com.cipher.runtime.cache.DecoderRegistry;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

/**
 * 字节tools
 */
public class ByteTools {
    /**
     * Charset name that byteToASCIIString passes to the String constructor, so the bytes are
     * decoded as UTF-8.
     */
    public static final String DEF_CHARSET = "utf-8";

    /**
     * 比较字节数组是否为null 或者长度为0
     *
     * @param bytes 要比较的字节
     * @return 是否为空
     */
    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    /**
     * 判断字节数组是否不为null 且长度大于0
     *
     * @param bytes 要比较的字节
     * @return 是否不为空
     */
    public static boolean isNotEmpty(byte[] bytes) {
        return bytes != null && bytes.length > 0;
    }

    /**
     * 8位long转byte数组
     *
     * @param x long
     * @return byte数组
     */
    public static byte[] longToBytes(long x) {
        // ByteBuffer starts in big-endian order, so 1L becomes seven zero bytes followed by 0x01.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(x);
        return buffer.array();
    }

    /**
     * 8位byte数组转long
     *
     * @param bytes 要转换的byte
     * @return long
     */
    public static long bytesToLong(byte[] bytes) {
        // Reads only the first 8 bytes in big-endian order; fewer than 8 bytes makes getLong throw
        // BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return buffer.getLong();
    }

    /**
     * int类型转换byte
     *
     * @param value int值
     * @return byte数组
     */
    public static byte[] intToBytes(int value) {
        // Big-endian, so 0x01020304 becomes {1, 2, 3, 4}.
        return ByteBuffer.allocate(4).putInt(value).array();
    }


    /**
     * byte数组转int
     *
     * @param bytes 要转换的byte数组
     * @return int
     */
    public static int bytesToInt(byte[] bytes) {
        // Reads the first 4 bytes; a shorter array makes getInt throw BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return buffer.getInt();
    }

    /**
     * short byte[] 类型转换
     *
     * @param value short数据
     * @return byte数组
     */
    public static byte[] shortToBytes(short value) {
        // High byte first, so 0x1234 becomes {0x12, 0x34}; the cast keeps only the low 8 bits of
        // each shifted value.
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /**
     * byte[] short类型转换
     *
     * @param bytes bytes
     * @return short数据
     */
    public static short bytesToShort(byte[] bytes) {
        // Any array shorter than 2 bytes, including null, yields 0, which callers cannot tell
        // apart from real zero data.
        if (bytes != null && bytes.length >= 2) {
            // Masking the low byte stops sign extension: {0x01, (byte) 0xFF} gives 0x01FF = 511,
            // whereas an unmasked -1 would set every bit and give -1.
            return (short) (bytes[0] << 8 | bytes[1] & 0xFF);
        } else {
            return 0;
        }
    }

    /**
     * 字节转 int值 (0~255)
     *
     * @param bytes 1个字节
     * @return 返回int值， 如果bytes是负数，会加256
     */
    public static int byteToInt(byte bytes) {
        // Masking removes the sign extension, so (byte) -1 gives 255 rather than -1.
        return bytes & 0xFF;
    }

    /**
     * 字节转2进制字符串，不满8位补0
     *
     * @param b 字节
     * @return 返回2进制字符串
     */
    public static String byte2Bits(byte b) {
        int z = b;
        // Setting bit 8 forces at least nine binary digits, so leading zeros survive: 5 becomes
        // "100000101" and the last eight give "00000101".
        z |= 256;
        String str = Integer.toBinaryString(z);
        int len = str.length();
        // A negative byte is sign-extended to a 32-digit string, but its last eight digits are
        // still its own bits, so -1 gives "11111111".
        return str.substring(len - 8, len);
    }

    /**
     * 把一个short 值填充到大的byte数组，从指定位置开始, 大端模式， 高字节在，序号低的字节
     *
     * @param bytes byte数组
     * @param value value
     * @param pos   位置
     */
    public static void putShort(byte[] bytes, short value, int pos) {
        // No bounds check: pos + 1 must be a valid index or an ArrayIndexOutOfBoundsException is
        // thrown.
        bytes[pos] = (byte) (value >> 8);
        bytes[pos + 1] = (byte) (value);
    }

    /**
     * 把2个字节数值转换为short值， 高字节在，序号低的字节中
     *
     * @param bytes byte数组
     * @param pos   指定位置
     * @return short 值
     */
    public static short getShort(byte[] bytes, int pos) {
        // Reverse of putShort; masking the second byte keeps its sign bit out of the high half.
        return (short) (bytes[pos] << 8 | (bytes[pos + 1] & 0xFF));
    }


    /**
     * byte 数组转int
     */
    public static int byteArrayToInt(byte[] bytes) {
        // Needs at least 4 bytes; this gives the same big-endian result as bytesToInt, built by
        // hand from masked bytes.
        return (bytes[3] & 0xFF) | (bytes[2] & 0xFF) << 8 | (bytes[1] & 0xFF) << 16 | (bytes[0] & 0xFF) << 24;
    }

    /**
     * byte数组 转int
     *
     * @param bytes byte数组
     * @param pos   指定位置
     * @return int 值
     */
    public static int getInt(byte[] bytes, int pos) {
        // Returns 0 when fewer than 4 bytes remain from pos: with a 6-byte array, pos 2 reads
        // bytes 2 to 5, while pos 3 gives 0.
        if (bytes == null || bytes.length < pos + 4) {
            return 0;
        } else {
            byte[] data = new byte[4];
            System.arraycopy(bytes, pos, data, 0, 4);
            return bytesToInt(data);
        }
    }

    /**
     * 字节数组逐字节格式化为字符串
     *
     * @param b 字节数组
     * @return 格式化后的字符串
     */
    public static String hexBytes2String(byte[] b) {
        // Null input gives an empty string instead of throwing.
        if (b == null) {
            return "";
        }
        // One Formatter is shared by every iteration, so each format call appends to the same
        // buffer, and s holds the formatter's accumulated text after the last byte.
        Formatter formatter = new Formatter();
        String s = "";
        for (byte aByte : b) {
            s = formatter.format("", aByte).toString();
        }
        return s;
    }

    /**
     * 字节格式化为字符串
     *
     * @param b 字节
     * @return 格式化后的字符串
     */
    public static String hexByte2String(byte b) {
        Formatter formatter = new Formatter();
        return formatter.format("", b).toString();
    }

    /**
     * 16进制字符串转字节数组
     *
     * @param hexString 16进制字符串
     * @return 字节数组
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null) {
            return new byte[0];
        }
        if (hexString.length() == 0) {
            return new byte[0];
        }

        // Uppercasing lets lowercase digits match the uppercase lookup string.
        hexString = hexString.toUpperCase();
        // Integer division drops an odd trailing character: "A1F" yields one byte, 0xA1.
        int length = hexString.length() / 2;
        byte[] bytes = new byte[length];
        char[] hexChars = hexString.toCharArray();
        for (int i = 0; i < length; i++) {
            int pos = i << 1;
            // The first character of each pair supplies the high nibble, shifted left by 4; the
            // second supplies the low nibble.
            int b0 = "0123456789ABCDEF".indexOf(hexChars[pos]) << 4;
            int b1 = "0123456789ABCDEF".indexOf(hexChars[pos + 1]);

            bytes[i] = (byte) (b0 | b1);
        }
        return bytes;
    }

    /**
     * Key table read by decodeName; this null initializer runs before the static block, so
     * initDecodeTables' assignment is the value in effect.
     */
    private static byte[] decodeKey = null;
    private static int decodeSeed;
    /**
     * Source characters that decodeString maps, slices and transforms.
     */
    private static char[] encodedChars = new char[]{};

    static {
        // Runs once when the class is initialized, so the tables are set before any static method
        // can reach decodeName.
        initDecodeTables();
    }

    static void initDecodeTables() {
        decodeKey = new byte[]{};
        decodeSeed = 104;
    }

    // 由密钥表还原反射调用的方法名
    private static String decodeName(final int seed, final short length, final short start) {
        // Builds length * 4 + 1 bytes; the first byte is derived from seed, and each later byte
        // subtracts the next key entry from the running value.
        int last = length * 4;
        int keyIndex = 3 - start * 4;
        byte[] key = decodeKey;
        int value = 109 - seed;
        byte[] bytes = new byte[last + 1];
        int i = -1;
        if (key == null) {
            // With no key table the start value is lowered by last instead.
            value += -last;
        }
        while (true) {
            i++;
            bytes[i] = (byte) value;
            keyIndex++;
            if (i == last) {
                // The high-byte String constructor turns each byte into a char whose upper 8 bits
                // are zero.
                return new String(bytes, 0);
            }
            value += -key[keyIndex];
        }
    }

    // 还原加密字符串，结果写入 ret[0]
    private static void decodeString(int[] params, String value, boolean reverse,
                                     Object[] ret) {
        try {
            // Each byte of value is a per-character flag that selects which of two reflected
            // methods decodes that character; a null value skips that stage.
            byte[] flags = value != null ? value.getBytes("ISO-8859-1") : null;
            IndexHolder holder = new IndexHolder();
            // params must hold at least four entries: slice start, slice length, character shift
            // and rotation amount.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            if (source != null) {
                int count = source.length;
                char[] mapped = new char[count];
                for (int i = 0; i < count; i++) {
                    char current = source[i];
                    try {
                        Object[] args = {(int) current};
                        // The Method is looked up once and cached by a fixed integer key, so later
                        // calls skip loadClass and getMethod.
                        Object method = DecoderRegistry.methodCache.get(1758339633);
                        if (method == null) {
                            // The loadClass arguments are built from framework calls combined with
                            // constants.
                            int classKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24;
                            int classOffset = KeyEvent.keyCodeFromString("") + 792;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class<?> helper = (Class<?>) DecoderRegistry.loadClass(classKey, classOffset,
                                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 5068));
                            byte zero = (byte) 0;
                            method = helper.getMethod(decodeName(zero, zero, zero), int.class);
                            DecoderRegistry.methodCache.put(1758339633, method);
                        }
                        // Each source char is passed as an int to a static method that returns its
                        // mapped Character.
                        mapped[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception.
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // Takes length characters starting at offset; out-of-range values make arraycopy throw
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                holder.index = 0;
                char previous = '\0';
                while (holder.index < length) {
                    int pos = holder.index;
                    char current = chars[holder.index];
                    try {
                        Object[] args = new Object[2];
                        // Each character is decoded together with the previous decoded character,
                        // starting from '\0', so results chain from left to right.
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        // A flag byte of 1 picks one cached method; any other value picks the
                        // other.
                        if (flags[holder.index] == 1) {
                            Object method = DecoderRegistry.methodCache.get(282346722);
                            if (method == null) {
                                int classKey = ExpandableListView.getPackedPositionType(0L) + 25;
                                long uptime = SystemClock.uptimeMillis();
                                Class<?> helper = (Class<?>) DecoderRegistry.loadClass(classKey,
                                        1483 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                method = helper.getMethod(decodeName(one, zero, zero), int.class, int.class);
                                DecoderRegistry.methodCache.put(282346722, method);
                            }
                            decoded[pos] = (Character) ((Method) method).invoke(null, args);
                        } else {
                            Object method = DecoderRegistry.methodCache.get(-1578288560);
                            if (method == null) {
                                int classKey = AndroidCharacter.getMirror('0') - 22;
                                float minVolume = AudioTrack.getMinVolume();
                                Class<?> helper = (Class<?>) DecoderRegistry.loadClass(classKey,
                                        1359 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) View.resolveSizeAndState(0, 0, 0));
                                byte two = (byte) 2;
                                byte zero = (byte) (two - 2);
                                method = helper.getMethod(decodeName(two, zero, zero), int.class, int.class);
                                DecoderRegistry.methodCache.put(-1578288560, method);
                            }
                            decoded[pos] = (Character) ((Method) method).invoke(null, args);
                        }
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    // previous is read before the index moves, so it holds this position's decoded
                    // char for the next step.
                    previous = decoded[holder.index];
                    // 推进 holder.index
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        // The loop ends only once this reflected call, given the holder in both
                        // arguments, moves holder.index up to length.
                        Object method = DecoderRegistry.methodCache.get(379029433);
                        if (method == null) {
                            int classKey = AndroidCharacter.getMirror('0') - 25;
                            int classOffset = Color.red(0) + 116;
                            float complex = TypedValue.complexToFloat(0);
                            method = ((Class<?>) DecoderRegistry.loadClass(classKey, classOffset,
                                    (char) (28136 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1))))
                                    .getMethod("", Object.class, Object.class);
                            DecoderRegistry.methodCache.put(379029433, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left by rotation: for "abcde" with rotation 2, split is 3, and the
                // result is "cdeab".
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal happens after rotation, so the order of these stages changes the output.
            if (reverse) {
                char[] reversed = new char[length];
                holder.index = 0;
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1];
                    holder.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                holder.index = 0;
                while (holder.index < length) {
                    // Subtracts params[2] from each char: 'd' (100) with shift 3 becomes 'a' (97).
                    chars[holder.index] = (char) (chars[holder.index] - params[2]);
                    holder.index++;
                }
            }
            ret[0] = new String(chars);
        } catch (Throwable e) {
            // Checked and unchecked throwables both leave through rethrow without being wrapped.
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked ones included, is thrown unchanged;
        // the RuntimeException return type lets callers write throw rethrow(e), and the method
        // never returns.
        throw (T) thrown;
    }


    /**
     * 克隆字节
     *
     * @param rc 字节
     * @return 字节
     */
    public static byte[] cloneBytes(byte[] rc) {
        // Null input stays null instead of becoming an empty array.
        if (rc == null) {
            return null;
        }
        int len = rc.length;
        byte[] newrc = new byte[len];
        System.arraycopy(rc, 0, newrc, 0, len);
        return newrc;
    }

    /**
     * 字节转ASCII文本
     *
     * @param bytes 字节
     * @return 返回String文本
     */
    public static String byteToASCIIString(byte[] bytes) {
        String value = "";
        try {
            // If the charset is unsupported, the stack trace is printed and the empty default is
            // returned.
            value = new String(bytes, DEF_CHARSET);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 转换成String
     *
     * @param bs bytes
     * @return 返回String数值
     */
    public static String bytesToString(byte[] bs) {
        if (bs == null) {
            return "";
        }

        try {
            // Uses the platform default charset, not DEF_CHARSET.
            return new String(bs);
        } catch (UnsupportedOperationException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 从头开始提取字节.
     *
     * @param src 字节
     * @param len 提取长度
     * @return 返回字节
     */
    public static byte[] getStartBytes(byte[] src, int len) {
        // Null or empty input gives a new empty array.
        if (src == null || src.length == 0) {
            byte[] nbs = {};
            return nbs;
        }

        // len is clamped to the range 0 to src.length: a 4-byte source with len 10 copies 4 bytes,
        // and len -1 gives an empty array.
        if (len > src.length) {
            len = src.length;
        }

        if (len < 0) {
            len = 0;
        }

        byte[] bs = new byte[len];
        System.arraycopy(src, 0, bs, 0, len);
        return bs;
    }


    /**
     * @param source byte[]
     * @return string
     */
    public static String getSHA256String(byte[] source) {
        // The digest bytes are turned into text by hexBytes2String; an empty digest from a failed
        // lookup still goes through it.
        return hexBytes2String(getSHA256(source));
    }

    /**
     * @param source byte[]
     * @return byte[]
     */
    public static byte[] getSHA256(byte[] source) {
        byte[] byteData = new byte[0];
        MessageDigest messageDigest;
        try {
            Object[] result = new Object[1];
            // The algorithm name passed to MessageDigest.getInstance comes from decodeString's
            // result slot, not from a literal.
            decodeString(new int[]{}, "", true, result);
            messageDigest = MessageDigest.getInstance(((String) result[0]).intern());
            messageDigest.update(source);
            byteData = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm prints the stack trace and leaves the empty array as the
            // result.
            e.printStackTrace();
        }

        return byteData;
    }
}
