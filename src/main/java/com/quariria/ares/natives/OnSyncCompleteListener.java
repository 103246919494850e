package com.quariria.ares.natives;

/**
 * Called by the native part when it has synchronised its configuration.
 */
public interface OnSyncCompleteListener {
    void onSyncComplete();
}
