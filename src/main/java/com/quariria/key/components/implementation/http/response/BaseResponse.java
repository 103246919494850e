package com.quariria.key.components.implementation.http.response;

import java.io.Serializable;

/**
 * Common part of the key cloud's answers: a result code (0 = success) and a message.
 */
public class BaseResponse implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
