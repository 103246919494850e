/*
 * Maps each user-facing error code to its display text. It does this by reflecting over its own
 * annotated constants at lookup time, so the annotations are the only table of texts.
 */
package com.quariria.dk.constants;

import com.quariria.dk.annotation.QuaririaDKErrorCodeAnnotation;

import java.lang.reflect.Field;

/**
 * Error codes the plugin shows to the user, each with its text. getErrorCodeDes finds the text by
 * code; an unknown code gives a general text with the code.
 */
public class DkElcAppErrorCode {

    /**
     * Each annotation's value repeats the constant, but getErrorCodeDes matches on the annotation
     * value, not on the field. When adding a code, set both to the same number.
     */
    @QuaririaDKErrorCodeAnnotation(value = 1, description = "操作失败")
    public static final int FAIL = 1;

    @QuaririaDKErrorCodeAnnotation(value = 2009, description = "钥匙下载失败，请稍后重试")
    public static final int KEY_DOWNLOAD_FAIL = 2009;

    @QuaririaDKErrorCodeAnnotation(value = 2011, description = "钥匙不存在，请重新下载")
    public static final int KEY_NOT_EXIST = 2011;

    @QuaririaDKErrorCodeAnnotation(value = 2012, description = "钥匙已失效")
    public static final int KEY_INVALID = 2012;

    @QuaririaDKErrorCodeAnnotation(value = 3001, description = "正在连接车辆")
    public static final int CONNECTING = 3001;

    @QuaririaDKErrorCodeAnnotation(value = 3003, description = "服务端异常")
    public static final int SERVICE_ERROR = 3003;

    @QuaririaDKErrorCodeAnnotation(value = 4000, description = "网络异常，请检查网络后重试")
    public static final int NETWORK_ERROR = 4000;

    /**
     * 4006, 4009, 5007 and 9000002 all carry the same text, so the displayed text does not tell
     * them apart.
     */
    @QuaririaDKErrorCodeAnnotation(value = 4006, description = "车辆连接已断开")
    public static final int CMD_DISCONNECTED = 4006;

    @QuaririaDKErrorCodeAnnotation(value = 4009, description = "车辆连接已断开")
    public static final int DISCONNECTED = 4009;

    @QuaririaDKErrorCodeAnnotation(value = 4010, description = "车辆连接失败，请查看帮助")
    public static final int CONNECT_FAIL_HELP = 4010;

    @QuaririaDKErrorCodeAnnotation(value = 5007, description = "车辆连接已断开")
    public static final int CMD_LINK_LOST = 5007;

    @QuaririaDKErrorCodeAnnotation(value = 5009, description = "指令执行超时")
    public static final int CMD_TIMEOUT = 5009;

    @QuaririaDKErrorCodeAnnotation(value = 7000, description = "车辆连接失败")
    public static final int CONNECT_FAIL = 7000;

    @QuaririaDKErrorCodeAnnotation(value = 100001, description = "未找到当前车辆")
    public static final int NO_VEHICLE = 100001;

    @QuaririaDKErrorCodeAnnotation(value = 100006, description = "登录已失效，请重新登录")
    public static final int ACCESS_TOKEN_INVALID = 100006;

    @QuaririaDKErrorCodeAnnotation(value = 500129, description = "用户没有钥匙")
    public static final int USER_NO_KEY = 500129;

    @QuaririaDKErrorCodeAnnotation(value = 500301, description = "车辆不存在")
    public static final int VEHICLE_NOT_EXIST = 500301;

    @QuaririaDKErrorCodeAnnotation(value = 500717, description = "正在处理其他请求，请稍后")
    public static final int BUSY = 500717;

    @QuaririaDKErrorCodeAnnotation(value = 9000002, description = "车辆连接已断开")
    public static final int BLE_DISCONNECTED = 9000002;

    @QuaririaDKErrorCodeAnnotation(value = 9000004, description = "车辆已连接")
    public static final int BLE_CONNECTED = 9000004;

    @QuaririaDKErrorCodeAnnotation(value = 9000005, description = "钥匙当前不可用")
    public static final int KEY_UNUSABLE = 9000005;

    private DkElcAppErrorCode() {
    }

    /**
     * Scans every declared field on each call and returns the description of the annotated field
     * whose value equals errorCode. All annotation values here are distinct, so at most one field
     * matches and field order does not matter. A field without the annotation is skipped. The
     * lookup only works if the annotation is retained at runtime; otherwise every code gets the
     * general text.
     */
    public static String getErrorCodeDes(int errorCode) {
        for (Field field : DkElcAppErrorCode.class.getDeclaredFields()) {
            QuaririaDKErrorCodeAnnotation annotation = field.getAnnotation(QuaririaDKErrorCodeAnnotation.class);
            if (annotation != null && annotation.value() == errorCode) {
                return annotation.description();
            }
        }
        // For example, getErrorCodeDes(12345) finds no match and returns the general text followed
        // by "(12345)".
        return "操作失败(" + errorCode + ")";
    }
}
