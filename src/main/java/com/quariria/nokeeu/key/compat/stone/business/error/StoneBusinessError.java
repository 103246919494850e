/*
 * Immutable code and message pair whose toString renders the message followed by the code in
 * brackets.
 */
package com.quariria.nokeeu.key.compat.stone.business.error;

/**
 * 兼容接口的业务错误
 */
public class StoneBusinessError {
    private final int code;
    private final String message;

    public StoneBusinessError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // For example code 5 with message "x" gives "x[5]", and a null message prints as
        // "null[5]".
        return message + "[" + code + "]";
    }
}
