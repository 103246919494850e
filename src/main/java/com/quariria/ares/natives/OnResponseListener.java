package com.quariria.ares.natives;

/**
 * Called by the native part with the answer to a request it executed.
 */
public interface OnResponseListener {
    void onResponse(int code, String response);
}
