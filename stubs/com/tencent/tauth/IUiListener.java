// Stand-in for the Tencent QQ open SDK (not served by any registry here): turns a share screen's activity result into the app's listener call.
package com.tencent.tauth;

/** Result of a QQ share. */
public interface IUiListener {

    void onComplete(Object response);

    void onCancel();
}
