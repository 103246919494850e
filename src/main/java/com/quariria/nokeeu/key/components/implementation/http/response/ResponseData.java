/*
 * Holds an encrypted response payload and yields its decrypted JSON through the CipherHelper
 * singleton.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

import android.text.TextUtils;

import com.quariria.nokeeu.key.security.CipherHelper;

public class ResponseData {

    private String resData;

    public String getResData() {
        return resData;
    }

    public void setResData(String resData) {
        this.resData = resData;
    }

    /**
     * Null or empty data returns an empty string and skips decryption entirely.
     */
    String getClearJson(){
        if (TextUtils.isEmpty(getResData())) {
            return "";
        }
        return CipherHelper.getInstance().decrypt(getResData());
    }
}
