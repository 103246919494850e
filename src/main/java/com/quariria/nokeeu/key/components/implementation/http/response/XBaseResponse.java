package com.quariria.nokeeu.key.components.implementation.http.response;

/**
 * 云端应答 {code, msg}，code 为 0 表示成功
 */
public class XBaseResponse {
    public int code = -1;
    public String msg;

    public boolean isSuccess() {
        return code == 0;
    }
}
