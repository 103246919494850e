// Stand-in for the Tencent QQ open SDK (not served by any registry here): turns a share screen's activity result into the app's listener call.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;

/**
 * The QQ entry point. onActivityResultData turns the result of the QQ screen into a listener call:
 * RESULT_OK gives onComplete with the result intent, anything else onCancel.
 */
public class Tencent {

    private Tencent() {
    }

    /** Returns false when there is no listener to tell. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            listener.onComplete(data);
        } else {
            listener.onCancel();
        }
        return true;
    }
}
