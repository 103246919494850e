package com.quariria.dk.http.response;

import java.io.Serializable;

/**
 * The service envelope: code (0 is success) and msg. Subclasses add their own data field.
 */
public class QuaririaBaseResponse implements Serializable {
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

    public boolean isSuccess() {
        return code == 0;
    }
}
