package com.quariria.dk.http.request;

/**
 * Base of every plugin request body. The whole object is sent as JSON; needEncrypt is transient,
 * so it is never part of the body. It says whether the call needs the user's access token.
 */
public class QuaririaPluginBaseRequest {

    private transient boolean needEncrypt = true;

    public boolean isNeedEncrypt() {
        return needEncrypt;
    }

    public void setNeedEncrypt(boolean needEncrypt) {
        this.needEncrypt = needEncrypt;
    }
}
