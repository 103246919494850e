/*
 * Maps SDK error codes to Chinese descriptions, using exact codes from a table filled once in the
 * static initializer and falling back to range-based texts for codes missing there.
 */
package com.quariria.nokeeu.key.config.constants;

import android.util.SparseArray;

/**
 * SDK 错误码与描述
 */
public final class QuaririaErrorCode {
    /**
     * SparseArray keyed by the int code, written only in the static block and only read
     * afterwards.
     */
    private static final SparseArray<String> DES = new SparseArray<>();

    static {
        DES.put(0, "成功");
        DES.put(1000, "安全环境初始化失败");
        DES.put(1001, "SDK初始化失败");
        DES.put(1010, "SDK未初始化或未登录");
        DES.put(1015, "定位服务未开启");
        DES.put(2100, "数据透传失败");
        DES.put(3000, "参数错误");
        DES.put(3001, "车辆正在连接");
        DES.put(3002, "请求超时");
        DES.put(3003, "数据解析失败");
        DES.put(4000, "网络异常");
        DES.put(4001, "蓝牙未打开");
        DES.put(4006, "车辆未连接");
        DES.put(4012, "超过最大连接数");
        DES.put(4014, "手机已配对而车端未配对");
        DES.put(5007, "数据发送失败");
        DES.put(5115, "签名校验失败");
        DES.put(5116, "数据解密失败");
        DES.put(6000, "不支持低功耗蓝牙");
        DES.put(6001, "系统版本不支持");
        DES.put(6002, "无蓝牙驱动");
        DES.put(6301, "未设置车辆蓝牙设备名称前缀");
        DES.put(6302, "未设置蓝牙设备名称的类型");
        DES.put(6303, "未设置车辆激活方式");
        DES.put(8999, "车端应答解析失败");
        DES.put(9899, "SDK初始化中");
        DES.put(9999, "未知错误");
    }

    private QuaririaErrorCode() {
    }

    /**
     * @return 错误码描述；未知错误码返回 "未知错误"
     */
    public static String getErrorCodeDes(int errorCode) {
        String des = DES.get(errorCode);
        if (des != null) {
            return des;
        }
        // Ranges are checked only after an exact match fails, so 5115 and 5116 keep their own
        // texts while 5150 gets the execution-failure text. Codes 101 through 699 map to the
        // connection-failure text, and 100 or 700 fall through to the unknown text.
        if (errorCode > 100 && errorCode < 700) {
            return "蓝牙连接失败";
        }
        if (errorCode >= 5100 && errorCode < 5200) {
            return "车控执行失败";
        }
        if (errorCode >= 5200 && errorCode < 5300) {
            return "车控条件不满足";
        }
        return "未知错误";
    }
}
