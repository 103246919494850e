/*
 * Outcome of revoking a key: the key id and a boolean result, which are null and false until set.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class RevokeResultBean {
    private String keyId;
    private boolean result;

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
