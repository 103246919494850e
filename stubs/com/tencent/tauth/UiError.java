// Stand-in for the Tencent QQ open SDK (not served by any registry here): turns a share screen's activity result into the app's listener call.
package com.tencent.tauth;

/** An error reported to an IUiListener. */
public class UiError {

    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
