// Stand-in for the Baidu Map SDK (not served by any registry here): keeps what the app sets, hands back what it reads.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

/** Plain SDK state: the privacy consent, key and coordinate type the app sets. */
public class SDKInitializer {

    private static Context context;
    private static boolean agreePrivacy;
    private static String apiKey;
    private static CoordType coordType = CoordType.BD09LL;
    private static boolean initialized;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context ctx, boolean agree) {
        agreePrivacy = agree;
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static boolean isAgreePrivacy() {
        return agreePrivacy;
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static String getApiKey() {
        return apiKey;
    }

    /** Fails, as the map library does, when the privacy consent was not given first. */
    public static void initialize(Context ctx) throws BaiduMapSDKException {
        if (!agreePrivacy) {
            throw new BaiduMapSDKException("privacy not agreed: call setAgreePrivacy(context, true) first");
        }
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }

    /** The context handed to setAgreePrivacy or initialize, used to load resources. */
    public static Context getContext() {
        return context;
    }
}
