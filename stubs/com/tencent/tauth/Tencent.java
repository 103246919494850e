// Stand-in for the Tencent QQ open SDK (not served by any registry here): turns a share screen's activity result into the app's listener call.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The QQ entry point. onActivityResultData turns the result of the QQ screen into a listener call:
 * RESULT_OK gives onComplete with the result extras as a JSON object (an "error" extra other
 * than 0 gives onError instead), RESULT_CANCELED or no data gives onCancel.
 */
public class Tencent {

    private Tencent() {
    }

    /** Returns false when there is no listener to tell. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onCancel();
            return true;
        }
        Bundle extras = data.getExtras();
        int error = extras != null ? extras.getInt("error", 0) : 0;
        if (error != 0) {
            listener.onError(new UiError(error, extras.getString("error_description", ""), String.valueOf(requestCode)));
            return true;
        }
        JSONObject response = new JSONObject();
        if (extras != null) {
            for (String key : extras.keySet()) {
                try {
                    response.put(key, String.valueOf(extras.get(key)));
                } catch (JSONException e) {
                    listener.onError(new UiError(-1, e.getMessage(), key));
                    return true;
                }
            }
        }
        listener.onComplete(response);
        return true;
    }
}
