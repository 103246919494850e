/*
 * Turns Base64 text holding gzip data back into raw bytes or a string, and tests a byte array for
 * the gzip header. Both decoding paths print any IOException and return null. Callers therefore
 * get the same null for a failed stream as for empty input.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class GZipUtils {



    public static byte[] decompressionToString(String jiamiString){
        byte[] decode = Base64.decode(jiamiString, Base64.DEFAULT);
        // Dispatches to the private byte[] overload by argument type; empty decoded input yields
        // null, not an empty array.
        return decompressionToString(decode);
    }

    private static byte[] decompressionToString(byte[] gzip) {
        if (gzip == null || gzip.length==0){
            return null;
        }
        // 创建一个新的输出流
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 创建一个 ByteArrayInputStream，使用 buf 作为其缓冲区数组
        ByteArrayInputStream in = new ByteArrayInputStream(gzip);
        byte[] uncompressBytes = null;
        // 使用默认缓冲区大小创建新的输入流
        try (GZIPInputStream ungzip = new GZIPInputStream(in)) {
            byte[] buffer = new byte[256];
            int n;
            while ((n = ungzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            // Assigned only after the loop reaches end of stream, so a stream that fails midway
            // returns null rather than the bytes read so far.
            uncompressBytes = out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uncompressBytes;
    }


    public static String StrDecompressionToString(String gzip) {
        if (gzip==null || gzip.equals("")){
            return null;
        }
        byte[] bytes = Base64.decode(gzip, Base64.DEFAULT);
        // 创建一个新的输出流
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 创建一个 ByteArrayInputStream，使用 buf 作为其缓冲区数组
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        String uncompressBytes = null;
        // 使用默认缓冲区大小创建新的输入流
        try (GZIPInputStream ungzip = new GZIPInputStream(in)) {
            byte[] buffer = new byte[256];
            int n;
            while ((n = ungzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            // toString()使用平台默认的字符编码
            uncompressBytes = out.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uncompressBytes;

    }


    public static boolean isGzip(byte[] data) {
        // data[0] is the low byte and data[1] the high byte. For 0x1f, 0x8b the shift gives
        // 0xffff8b00, the mask keeps 0x8b00, and the OR yields 0x8b1f, which equals GZIP_MAGIC.
        // Arrays shorter than two bytes throw ArrayIndexOutOfBoundsException.
        int head = ((int) data[0] & 0xff) | ((data[1] << 8) & 0xff00);
        if (head == GZIPInputStream.GZIP_MAGIC) {
            return true;
        }
        return false;
    }

}
