/*
 * Mutable, chainable result object in which the success and fail methods switch the state and
 * return this, so calls read like new TAResult().fail(code).setErrorMsg(msg). A new instance
 * counts as failed, with code -1 and an empty message.
 */
package com.quariria.nokeeu.key.security.bean;

/**
 * TA 操作结果：成功时携带 resData，失败时携带错误码与错误信息
 */
public class TAResult {
    private boolean success = false;
    private int errorCode = -1;
    private String errorMsg = "";
    private Object resData;

    public TAResult success() {
        this.success = true;
        this.errorCode = 0;
        this.errorMsg = "";
        return this;
    }

    /**
     * Calls success() first, so any earlier error code and message are cleared before the data is
     * stored.
     */
    public TAResult success(Object resData) {
        success();
        this.resData = resData;
        return this;
    }

    public TAResult fail(String errorMsg) {
        this.success = false;
        this.errorMsg = errorMsg == null ? "" : errorMsg;
        return this;
    }

    /**
     * Changes only the code and keeps any message and resData already set. fail(String) likewise
     * keeps the code, so a message-only failure reports -1 unless a code was set before.
     */
    public TAResult fail(int errorCode) {
        this.success = false;
        this.errorCode = errorCode;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public TAResult setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg == null ? "" : errorMsg;
        return this;
    }

    public Object getResData() {
        return resData;
    }

    public TAResult setResData(Object resData) {
        this.resData = resData;
        return this;
    }

    /**
     * For example fail(5).setErrorMsg("x") gives "x[5]".
     */
    public String getDescription() {
        return errorMsg + "[" + errorCode + "]";
    }

    @Override
    public String toString() {
        return "TAResult{success=" + success + ", errorCode=" + errorCode + ", errorMsg='" + errorMsg + "'}";
    }
}
