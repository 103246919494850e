/*
 * Describes the outcome of a security operation as a success flag, an error code, an optional
 * message and a data payload. The static factories build the result, and the chaining setters add
 * the message and data.
 */
package com.quariria.nokeeu.key.secure;

import android.text.TextUtils;

import com.quariria.nokeeu.key.config.constants.QuaririaErrorCode;

public final class OperationResult {
    private int errorCode;
    private String message;
    /**
     * Defaults to an empty byte array, so getData returns non-null unless setData(null) has been
     * called.
     */
    private Object data = new byte[0];
    private String detail;
    private boolean success;

    public final boolean isSuccess() {
        return success;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final String getMessage() {
        // An empty or null message falls back to the description of errorCode, which is computed
        // on each call and not stored.
        if (TextUtils.isEmpty(message)) {
            return QuaririaErrorCode.getErrorCodeDes(errorCode);
        }
        return message;
    }

    public final OperationResult setMessage(String message) {
        this.message = message;
        return this;
    }

    public final Object getData() {
        return data;
    }

    public final OperationResult setData(Object data) {
        this.data = data;
        return this;
    }

    public final String toDisplayString() {
        // For code 5, message "m" and an empty detail, this gives "[5]m". A non-empty detail is
        // appended after a comma.
        return "[" + errorCode + "]"
                + getMessage()
                + (TextUtils.isEmpty(detail) ? "" : ("," + detail));
    }

    /**
     * The result of an operation the provider does not carry out (the PKI certificate calls):
     * not successful, error code 0, empty data.
     */
    public static OperationResult defaultResult() {
        return new OperationResult();
    }

    public static OperationResult success() {
        OperationResult result = new OperationResult();
        result.errorCode = 0;
        result.success = true;
        return result;
    }

    public static OperationResult failure(int errorCode) {
        OperationResult result = new OperationResult();
        result.errorCode = errorCode;
        result.success = false;
        return result;
    }
}
