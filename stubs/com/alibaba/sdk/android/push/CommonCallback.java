// Stand-in for the Alibaba Cloud push SDK (not served by any registry here): registers with a device id derived from the context and hands test messages to the app's receiver.
package com.alibaba.sdk.android.push;

/** Result of a push call. */
public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
