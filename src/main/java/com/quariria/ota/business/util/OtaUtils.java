/*
 * Utility methods for an over-the-air update flow, which build diagnostic (UDS) request frames for
 * each update step, compute a 16-byte authentication code from a device random and a hex private
 * key, pick a response body by type, and total update file sizes. setUdsReqData dispatches on a
 * step type and hands the download request to buildMemoryRequest. The static initializer fills the
 * table that decodeName reads, so reflective lookups in decodeString can resolve method names
 * before any string is decoded. Several methods also update the shared static counters declared
 * below.
 */
package com.quariria.ota.business.util;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.DecodeState;
import com.guard.runtime.reflect.ReflectCache;
import com.quariria.key.components.dependence.bytes.codec.hex.ByteEncoder;
import com.quariria.key.components.implementation.http.response.bean.OtaBody;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.tools.ByteTools;
import com.quariria.key.tools.DataConversionCenter;
import com.quariria.ota.business.model.OtaItem;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public final class OtaUtils {
  // 字符串解码用的表
  private static byte[] decodeTable;
  private static int decodeTableSeed;
  // 解码流程的混淆计数器
  private static int decodeGuardState = 0;
  private static int decodeGuardSeed = 1;
  // 其它方法的混淆计数器
  private static int guardState = 0;
  private static int guardSeed = 1;
  /**
   * The three key fields are each XORed with the same 64-bit mask inside decodeString and folded
   * into every output character.
   */
  private static long decodeKeyLong = 5093673583244330893L;
  private static int decodeKeyInt = 1816232428;
  private static char decodeKeyChar = '\u81ec';

  static {
    // Runs once at class load, so decodeTable is set before decodeName can read it.
    OtaUtils.initDecodeTable();
  }

  /**
   * Only args is used; magic, check and timestamp are accepted and ignored, and args must hold the
   * list at index 0 and the type string at index 1.
   */
  public static Object invokeFindBody(Object[] args, int magic, int check, int timestamp) {
    return OtaUtils.findBodyByType(args);
  }

  /**
   * The random array must hold at least 18 bytes, because 16 bytes are copied starting at index 2.
   * A shorter array throws ArrayIndexOutOfBoundsException.
   */
  public static byte[] computeAuthCode(byte[] randomBytes, String privateKey) {
    // 1. 获取第2-17字节的随机数
    byte[] randomBytesPart = new byte[16];
    System.arraycopy(randomBytes, 2, randomBytesPart, 0, 16);

    // 2. 对privateKey的hex解码结果做两次sha256，hex编码后取前32位
    byte[] sha256Bytes = ByteTools.getSHA256Array(ByteTools.hexStringToBytes(privateKey));
    // The second SHA-256 hashes the 32-byte digest itself, not its hex text. The 64-character hex
    // result is then cut to its first 32 characters to form the AES key string.
    sha256Bytes = ByteTools.getSHA256Array(sha256Bytes);
    String authKey = ByteTools.hexBytes2String(sha256Bytes).substring(0, 32);

    // 3. 对randomkey进行编码
    String authRandom = ByteTools.hexBytes2String(randomBytesPart);

    Object[] seed = new Object[1];
    // Decodes at runtime the string that is passed as the third encryptAES argument. The result is
    // written into seed[0] rather than returned.
    decodeString(Color.blue(0) + 482227420, (char) (53464 - Gravity.getAbsoluteGravity(0, 0)), "", "", "", seed);

    // Only the first 16 bytes of the AES output are kept, so the auth code is always 16 bytes long
    // whatever the cipher output length is.
    byte[] authcode = ByteTools.getStartBytes(
        DataConversionCenter.encryptAES(authKey, authRandom, ((String) seed[0]).intern()), 16);

    // Logs only the 16 random bytes, not the derived key or the auth code.
    Log.i("OtaUtils", "random" + ByteEncoder.toHexString(randomBytesPart));
    int step = guardSeed + 39;
    guardState = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return authcode;
  }

  public static String byteToHex(byte b) {
    // Masking with 0xFF undoes sign extension, so (byte) -1 becomes 255 and yields "ff" rather
    // than "ffffffff".
    String hexString = Integer.toHexString(b & 0xFF);
    if (hexString.length() < 2) {
      int step = guardState + 109;
      guardSeed = step % 128;
      if (step % 2 == 0) {
        "0".concat(String.valueOf(hexString));
        ((Object) null).hashCode();
        throw null;
      }
      // Left-pads single-digit values, so 0x0A gives "a" and then "0a". The result is therefore
      // always exactly two lowercase hex characters.
      hexString = "0" + hexString;
    }
    String result = "" + hexString;
    int step = guardSeed + 13;
    guardState = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }

  /**
   * Returns the first body whose type equals the requested type. If none matches, it returns the
   * list's first element. A null or empty list falls through to return null.
   */
  private static Object findBodyByType(Object[] args) {
    ArrayList<OtaBody> list = (ArrayList<OtaBody>) args[0];
    String type = (String) args[1];
    if (list != null) {
      int step = guardSeed + 67;
      guardState = step % 128;
      if (step % 2 != 0) {
        list.size();
        ((Object) null).hashCode();
        throw null;
      }
      if (list.size() != 0) {
        guardState = (guardSeed + 29) % 128;
        for (OtaBody otaBody : list) {
          // Calls equals on the body's type field, so the comparison is case-sensitive and each
          // body's type must be non-null.
          if (otaBody.type.equals(type)) {
            return otaBody;
          }
        }
        // 没有匹配的类型时取第一个
        return list.get(0);
      }
    }
    int step = guardSeed + 9;
    guardState = step % 128;
    if (step % 2 != 0) {
      int crash = 64 / 0;
    }
    return null;
  }

  /**
   * Sums getFileSize over all items except those whose update mode is exactly "MCUB". For example,
   * sizes 100, 200 ("MCUB") and 50 give 150. The sum is an int and wraps past Integer.MAX_VALUE.
   */
  public static int getTotalSize(ArrayList<OtaItem> arrayList) {
    guardSeed = (guardState + 95) % 128;
    int i = 0;
    Iterator<OtaItem> it = arrayList.iterator();
    while (it.hasNext()) {
      int step = guardSeed + 21;
      guardState = step % 128;
      OtaItem next = it.next();
      if (step % 2 != 0) {
        boolean isMcuB = next.getUpdateMode().equals("MCUB");
        int crash = 59 / 0;
        if (!isMcuB) {
          i += next.getFileSize();
        }
      } else if (!next.getUpdateMode().equals("MCUB")) {
        i += next.getFileSize();
      }
      guardState = (guardSeed + 33) % 128;
    }
    return i;
  }

  /**
   * Returns a length-byte UDS request, except for type 5, which returns the array built by
   * buildMemoryRequest (possibly null). Type 1 needs length of at least 3 and type 8 at least 4.
   * Types not listed return an all-zero array.
   */
  public static byte[] setUdsReqData(OtaItem otaItem, int type, int length) {
    byte[] udsReqData = new byte[length];
    Log.i("OtaUtils", "setUdsReqData, type:" + type + "  updateMode: " + otaItem.getUpdateMode());
    if (type == 1) {
      //会话模式
      udsReqData[0] = 0x10;
      udsReqData[1] = 0x02;
      String update = otaItem.getUpdateMode();
      //域控判断
      int mode = 5;
      // A switch on a string compiles to this shape: each hashCode bucket is confirmed with
      // equals, and a failed confirmation sets mode to -1.
      switch (update.hashCode()) {
        case 65851:
          if (update.equals("")) {
            guardState = (guardSeed + 41) % 128;
            mode = 2;
            break;
          }
          mode = -1;
          break;
        case 71842:
          if (update.equals("")) {
            int step = guardState + 75;
            guardSeed = step % 128;
            if (step % 2 == 0) {
              break;
            }
            mode = 3;
            break;
          }
          mode = -1;
          break;
        case 2360994:
          if (update.equals("")) {
            mode = 1;
            break;
          }
          mode = -1;
          break;
        case 2360995:
          if (update.equals("MCUB")) {
            mode = 0;
            break;
          }
          mode = -1;
          break;
        default:
          mode = -1;
          break;
      }
      // Mapping: modes 0 and 1 give 0x00 and mode 2 gives 0x01. Mode 3 gives 0x03, and any other
      // mode leaves byte 2 at its initial zero.
      if (mode == 0 || mode == 1) {
        udsReqData[2] = 0x00;
      } else if (mode == 2) {
        udsReqData[2] = 0x01;
      } else {
        if (mode == 3) {
          udsReqData[2] = 0x03;
        }
        guardState = (guardSeed + 41) % 128;
      }
    } else if (type == 2) {
      // 0x27 0x01 is the UDS SecurityAccess request-seed subfunction.
      udsReqData[0] = 0x27;
      udsReqData[1] = 0x01;
    } else if (type == 7) {
      // 0x37 is UDS RequestTransferExit, sent with no parameters, so the rest of the array stays
      // zero.
      udsReqData[0] = 0x37;
    } else if (type == 5) {
      //请求下载   0x34
      return buildMemoryRequest(otaItem, udsReqData.length);
    } else if (type == 8) {
      //0x31 校验
      udsReqData[0] = 0x31;
      udsReqData[1] = 0x01;
      udsReqData[2] = 0x02;
      udsReqData[3] = 0x02;
    }
    return udsReqData;
  }

  // 解密混淆字符串，各步骤通过反射调用
  private static void decodeString(int tableOffset, char keyMask, String table, String data, String key,
      Object[] out) {
    try {
      // A null key or table leaves its array null, and the length reads below then throw. Non-null
      // inputs need a key of at least four characters, because of position % 4, and a table of at
      // least three.
      char[] keyArr = key != null ? key.toCharArray() : null;
      char[] dataArr;
      if (data != null) {
        dataArr = data.toCharArray();
        decodeGuardState = (decodeGuardSeed + 89) % 128;
      } else {
        dataArr = null;
      }
      char[] tableArr;
      if (table != null) {
        tableArr = table.toCharArray();
        decodeGuardSeed = (decodeGuardState + 81) % 128;
      } else {
        tableArr = null;
      }
      DecodeState state = new DecodeState();
      int keyLength = keyArr.length;
      char[] keyChars = new char[keyLength];
      int tableLength = tableArr.length;
      char[] tableChars = new char[tableLength];
      // Both arrays are copied before mutation, so the caller's strings are never altered;
      // keyChars and tableChars evolve across iterations.
      System.arraycopy(keyArr, 0, keyChars, 0, keyLength);
      System.arraycopy(tableArr, 0, tableChars, 0, tableLength);
      keyChars[0] ^= keyMask;
      tableChars[2] += (char) tableOffset;
      int dataLength = dataArr.length;
      char[] result = new char[dataLength];
      state.position = 0;
      while (state.position < dataLength) {
        int firstIndex;
        int secondIndex;
        try {
          // Each reflected Method is resolved once and cached in ReflectCache.methodCache under a
          // fixed integer key. Later characters skip the class loading and the name decoding.
          Object method = ReflectCache.methodCache.get(-715461411);
          if (method == null) {
            Class<?> owner = (Class<?>) ReflectCache.loadClass(
                (char) (19602 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                40 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 528);
            Object[] name = new Object[1];
            decodeName((byte) 0, (byte) 0, (byte) 6, name);
            method = owner.getMethod((String) name[0], Object.class);
            ReflectCache.methodCache.put(-715461411, method);
          }
          firstIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});

          Object secondMethod = ReflectCache.methodCache.get(-1052075355);
          if (secondMethod == null) {
            char classSeed = (char) View.MeasureSpec.getSize(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Class<?> owner = (Class<?>) ReflectCache.loadClass(classSeed,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 25,
                TextUtils.lastIndexOf("", '0', 0, 0) + 900);
            Object[] name = new Object[1];
            decodeName((byte) 0, (byte) 0, (byte) 9, name);
            secondMethod = owner.getMethod((String) name[0], Object.class);
            ReflectCache.methodCache.put(-1052075355, secondMethod);
          }
          secondIndex = (Integer) ((Method) secondMethod).invoke(null, new Object[]{state});
        } catch (Throwable e) {
          // Method.invoke wraps the callee's exception in InvocationTargetException. Rethrowing
          // getCause surfaces the original exception.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }

        int keyProduct = keyChars[state.position % 4] * 32718;
        char tableChar = tableChars[firstIndex];
        try {
          Object method = ReflectCache.methodCache.get(-914960491);
          if (method == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char classSeed = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            int classLength = View.MeasureSpec.getSize(0) + 33;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Class<?> owner = (Class<?>) ReflectCache.loadClass(classSeed, classLength,
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 357);
            Object[] name = new Object[1];
            decodeName((byte) 0, (byte) 0, (byte) 0, name);
            method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
            ReflectCache.methodCache.put(-914960491, method);
          }
          ((Method) method).invoke(null, new Object[]{state, keyProduct, (int) tableChar});
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }

        int swapProduct = keyChars[secondIndex] * 32718;
        char swapChar = tableChars[firstIndex];
        char mixed;
        try {
          Object method = ReflectCache.methodCache.get(921817233);
          if (method == null) {
            char classSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Class<?> owner = (Class<?>) ReflectCache.loadClass(classSeed,
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 26,
                1504 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] name = new Object[1];
            decodeName((byte) 0, (byte) 0, (byte) 2, name);
            method = owner.getMethod((String) name[0], int.class, int.class);
            ReflectCache.methodCache.put(921817233, method);
          }
          mixed = (Character) ((Method) method).invoke(null, new Object[]{swapProduct, (int) swapChar});
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }

        tableChars[secondIndex] = mixed;
        // The key character at secondIndex is replaced by state.value before it is used. The XOR
        // below therefore uses the value produced by this iteration's calls.
        keyChars[secondIndex] = state.value;
        result[state.position] = (char) (int) (keyChars[secondIndex] ^ dataArr[state.position]
            ^ (decodeKeyLong ^ 0xe76792ff6c4181ecL)
            ^ (int) (decodeKeyInt ^ 0xe76792ff6c4181ecL)
            ^ (char) (int) (decodeKeyChar ^ 0xe76792ff6c4181ecL));
        state.position++;
      }
      out[0] = new String(result);
    } catch (Throwable thrown) {
      // Every failure, checked or unchecked, propagates unchanged through rethrow instead of being
      // declared.
      throw rethrow(thrown);
    }
  }

  /**
   * Lays out a UDS RequestDownload: 0x34, a data-format byte 0x00, and 0x44 as the
   * address-and-length format. In that format, the high nibble gives the size field length and the
   * low nibble the address length, four bytes each. The address goes at offsets 3 to 6 and the
   * size from offset 7, so reqDataLength must be at least 11.
   */
  private static byte[] buildMemoryRequest(OtaItem otaItem, int reqDataLength) {
    guardSeed = (guardState + 123) % 128;
    byte[] req = new byte[reqDataLength];
    req[0] = 0x34;
    req[1] = 0x00;
    req[2] = 0x44;
    String address = otaItem.getStartAddress();
    int memorySize = otaItem.getMemorySize();
    Log.i("OtaUtils", "startMemory:" + address);
    byte[] otaMcuBAddress = ByteEncoder.hexToBytes(address);
    // When the start address can't be converted to bytes, the method logs the condition and
    // returns null. Callers of setUdsReqData with type 5 must handle that null.
    if (otaMcuBAddress == null) {
      guardSeed = (guardState + 17) % 128;
      LogUtils.i("OtaUtils", "请求下载时获取地址为空，断开连接");
      int step = guardState + 39;
      guardSeed = step % 128;
      if (step % 2 == 0) {
        throw null;
      }
      return null;
    }
    System.arraycopy(otaMcuBAddress, 0, req, 3, otaMcuBAddress.length);
    byte[] memorySizeBytes = ByteTools.intToBytes(memorySize);
    System.arraycopy(memorySizeBytes, 0, req, 7, memorySizeBytes.length);
    LogUtils.i("OtaUtils", "请求下载完整数据:" + ByteTools.hexBytes2String(req));
    return req;
  }

  public static byte toByte(int i) {
    guardState = (guardSeed + 113) % 128;
    // The Java remainder keeps the sign, so 300 gives 44 but -1 stays -1 before conversion.
    byte result = ByteEncoder.intToByte(i % 256);
    guardSeed = (guardState + 41) % 128;
    return result;
  }

  public static OtaBody findOtaBody(ArrayList<OtaBody> arrayList, String type) {
    // The three trailing ints are ignored by invokeFindBody; only the list and type matter.
    return (OtaBody) invokeFindBody(new Object[]{arrayList, type}, 907732287, -907732287,
        (int) System.currentTimeMillis());
  }

  // 根据解码表生成反射用的方法名
  private static void decodeName(byte lengthSeed, byte offsetSeed, byte valueSeed, Object[] out) {
    // Produces lengthSeed * 2 + 1 bytes. The first is 106 - valueSeed, and each next byte adds the
    // next decodeTable delta, starting at index 4 - offsetSeed * 4. With lengthSeed 0 the loop
    // stores one byte and returns before reading the table.
    int value = 106 - valueSeed;
    byte[] table = decodeTable;
    int index = 4 - offsetSeed * 4;
    int last = lengthSeed * 2;
    byte[] bytes = new byte[last + 1];
    int position;
    if (table == null) {
      index++;
      value += last;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      int next = position + 1;
      if (position == last) {
        // This deprecated constructor uses 0 as the high byte of every char, so each byte maps to
        // the character with the same unsigned value.
        out[0] = new String(bytes, 0);
        return;
      }
      byte delta = table[index];
      index++;
      value += delta;
      position = next;
    }
  }

  static void initDecodeTable() {
    decodeTable = new byte[]{};
    decodeTableSeed = 188;
  }

  /**
   * T is erased, so the cast does nothing at runtime and any Throwable escapes without a throws
   * clause. The RuntimeException return type lets callers write throw rethrow(e) to satisfy
   * definite-return checks.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
