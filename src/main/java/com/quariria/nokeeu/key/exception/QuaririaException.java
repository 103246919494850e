/*
 * Wraps a numeric error code and a message in a checked exception. When the message is empty, it
 * is filled lazily from QuaririaErrorCode's description of the code. toVckException copies both
 * values into a StoneBusinessError.
 */
package com.quariria.nokeeu.key.exception;

import android.text.TextUtils;

import com.quariria.nokeeu.key.compat.stone.business.error.StoneBusinessError;
import com.quariria.nokeeu.key.config.constants.QuaririaErrorCode;

public class QuaririaException extends Exception {
    public int errorCode;
    public String errorMsg;

    /**
     * Passes an empty message, so getErrorMsg later supplies the code's description in its place.
     */
    public static QuaririaException get(int errorCode) {
        return get(errorCode, "");
    }

    public static QuaririaException get(int errorCode, String str) {
        return new QuaririaException(errorCode, str);
    }

    public QuaririaException(int i, String str) {
        setErrorCode(i);
        setErrorMsg(str);
    }

    public QuaririaException(int error_code) {
        setErrorCode(error_code);
        setErrorMsg(QuaririaErrorCode.getErrorCodeDes(error_code));
    }

    public StoneBusinessError toVckException() {
        return new StoneBusinessError(getErrorCode(), getErrorMsg());
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        // Replaces an empty or null message with the description of the current code and stores
        // it, so later calls skip the lookup. With the no-argument or String constructors, the
        // code used here is 0.
        if (TextUtils.isEmpty(this.errorMsg)) {
            setErrorMsg(QuaririaErrorCode.getErrorCodeDes(this.errorCode));
        }
        return this.errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public QuaririaException() {
    }

    public QuaririaException(String message) {
        super(message);
    }

    @Override // java.lang.Object
    public String toString() {
        // For code 7 with message "x", this gives "x[7]".
        return this.getErrorMsg() + "[" + getErrorCode() + "]";
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        // Falls back to the Throwable message only when both the stored message and the code's
        // description are empty.
        if (TextUtils.isEmpty(getErrorMsg())) {
            return super.getMessage();
        }
        return getErrorMsg();
    }
}
