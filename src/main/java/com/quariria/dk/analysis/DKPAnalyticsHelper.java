package com.quariria.dk.analysis;

import android.os.Build;

import com.quariria.ares.AnalyticsOps;
import com.quariria.ares.AnalyticsValue;
import com.quariria.dk.BuildConfig;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.key.util.QuaririaDeviceUtils;

/**
 * Hands analytics events to the analytics SDK once DKPDharma has set it up and the strategy lets
 * events be collected. Events before that, or with collection off, are dropped.
 */
public class DKPAnalyticsHelper {

    private static final String TAG = "DKPAnalyticsHelper";

    /**
     * Event id of the base data (device and plugin versions) sent when the home screen opens.
     */
    public static final String EVENT_BASE_DATA = "000000001";

    private static final DKPAnalyticsHelper INSTANCE = new DKPAnalyticsHelper();

    private DKPAnalyticsHelper() {
    }

    public static DKPAnalyticsHelper getInstance() {
        return INSTANCE;
    }

    public void addEvent(String eventId, AnalyticsValue value) {
        AnalyticsOps ops = ops();
        if (ops == null) {
            DkLogUtils.d(TAG, "analytics not ready, event dropped: " + eventId);
            return;
        }
        ops.addExecuteEvent(eventId, value);
    }

    public void addBaseDataAnalysis() {
        addEvent(EVENT_BASE_DATA, new AnalyticsValue()
                .put("device_id", QuaririaDeviceUtils.getDeviceId())
                .put("guid", QuaririaDeviceUtils.getGUID())
                .put("os_version", Build.VERSION.RELEASE)
                .put("phone_model", Build.MODEL)
                .put("dk_version", BuildConfig.DK_VERSION_NAME)
                .put("dkp_version", BuildConfig.DKP_VERSION_NAME));
    }

    private AnalyticsOps ops() {
        DKPDharma dharma = DKPDharma.getInstance();
        if (dharma.getAresInit() == null || !dharma.isCollectSwitchOpen()) {
            return null;
        }
        return dharma.getAresInit().analyticsOps;
    }
}
