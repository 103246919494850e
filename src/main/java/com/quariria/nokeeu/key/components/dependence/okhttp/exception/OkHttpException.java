/*
 * Checked exception for network failures holding an integer code and a message.
 */
package com.quariria.nokeeu.key.components.dependence.okhttp.exception;

/**
 * 网络请求异常：4000 网络错误，3003 数据解析错误，其它为服务端返回的 code
 */
public class OkHttpException extends Exception {
    private final int errorCode;
    private final String errorMessage;

    public OkHttpException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        // A null message is stored as an empty string, so getErrorMessage and toString show ""
        // instead of null, while the superclass message stays null.
        this.errorMessage = errorMessage == null ? "" : errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "OkHttpException{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
