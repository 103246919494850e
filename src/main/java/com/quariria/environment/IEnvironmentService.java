package com.quariria.environment;

import android.app.Application;
import android.content.Context;

import java.util.Map;

/**
 * What the host app tells the modules about itself and its servers. EnvironmentService forwards
 * every call to the implementation given to EnvironmentService.init. Declared in Java so that
 * Kotlin callers may read the getters as properties (EnvironmentService.applicationId).
 */
public interface IEnvironmentService {
    Application getApplication();

    Context getAppContext();

    String getApplicationId();

    boolean isDebug();

    String getDeviceId();

    int getVersionCode();

    String getVersionName();

    /**
     * Base URL of the key cloud (Retrofit base URL, ends with "/").
     */
    String getCloudBaseUrl();

    /**
     * Base URL of the H5 pages.
     */
    String getHybridBaseUrl();

    EnvTypeConstant getAppServerType();

    /**
     * Values fixed when the host was built (keys such as key_cloud_app_id, see EnvironmentServiceEx).
     */
    Map<String, String> getBuildExtraData();

    /**
     * Values read at the time of the call (keys such as key_ble_auto_connect).
     */
    Map<String, String> getRuntimeData();
}
