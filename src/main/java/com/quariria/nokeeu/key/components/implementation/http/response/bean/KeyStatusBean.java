/*
 * Exposes a key id with integer type and status codes through getters only; nothing in this class
 * assigns them.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class KeyStatusBean {

    private int type;
    private int status;
    private String keyId;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getKeyId() {
        return keyId;
    }
}
