package com.quariria.ota;

import android.os.Handler;
import android.os.Looper;

import com.quariria.ota.business.listener.QuaririaOtaListener;

/**
 * OTA of the digital-key ECU: version query and upgrade, results through the one listener set.
 * The OTA service that answers version queries and the channel that carries firmware to the ECU
 * are not part of this build (no OTA endpoint or transfer channel is configured), so every query
 * and upgrade ends at once with error code 1 (operation failed), on the main thread.
 */
public final class QuaririaOtaManager {

    /** Code reported when a query or upgrade cannot be carried out. */
    public static final int ERROR_NOT_AVAILABLE = 1;

    private static final QuaririaOtaManager INSTANCE = new QuaririaOtaManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile QuaririaOtaListener listener;

    private QuaririaOtaManager() {
    }

    public static QuaririaOtaManager getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the listener; null removes it.
     */
    public void setListener(QuaririaOtaListener listener) {
        this.listener = listener;
    }

    public void getOtaUpgradeVersion(final String ecuId) {
        final QuaririaOtaListener current = listener;
        if (current == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                current.onOtaVersionInfo(ecuId, null, ERROR_NOT_AVAILABLE);
            }
        });
    }

    public void startOtaUpgrade(final String ecuId) {
        final QuaririaOtaListener current = listener;
        if (current == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                current.onOtaUpgradeResult(ecuId, ERROR_NOT_AVAILABLE);
            }
        });
    }
}
