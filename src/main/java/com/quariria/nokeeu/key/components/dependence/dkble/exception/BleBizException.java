/*
 * Checked exception carrying a numeric code, a replaceable error message and an optional reason
 * byte, where the one-argument constructor takes its message from the fixed table in describe.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.exception;

/**
 * 蓝牙业务异常：101 写失败，202 发送参数错误，301 车端返回错误，302 数据解析错误。
 * 解析应答时抛出，因此是受检异常。
 */
public class BleBizException extends Exception {

    private int code;
    private String errorMessage;
    /**
     * 车端返回的原因字节
     */
    private byte resReason = 0;

    public BleBizException(int code) {
        // Any code other than 101, 202, 301 or 302 gets the generic description.
        this(code, describe(code));
    }

    public BleBizException(int code, String message) {
        super(message);
        this.code = code;
        this.errorMessage = message;
    }

    public BleBizException(int code, String message, byte resReason) {
        this(code, message);
        this.resReason = resReason;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return code;
    }

    public byte getResReason() {
        return resReason;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Changes only errorMessage, which the overridden getMessage and getDetail read, while the
     * message given to the superclass constructor stays as it was, and returns this so calls can
     * be chained.
     */
    public BleBizException setErrorMessage(String message) {
        this.errorMessage = message;
        return this;
    }

    @Override
    public String getMessage() {
        return errorMessage;
    }

    /**
     * 错误描述 + "[" + 错误码 + "]"
     */
    public String getDetail() {
        return errorMessage + "[" + code + "]";
    }

    /**
     * Fixed code-to-text table used only by the one-argument constructor.
     */
    private static String describe(int code) {
        switch (code) {
            case 101:
                return "蓝牙数据写入失败";
            case 202:
                return "发送的数据异常";
            case 301:
                return "车端返回错误";
            case 302:
                return "车端数据解析失败";
            default:
                return "蓝牙业务异常";
        }
    }
}
