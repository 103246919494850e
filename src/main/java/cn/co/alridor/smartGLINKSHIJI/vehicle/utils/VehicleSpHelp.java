package cn.co.alridor.smartGLINKSHIJI.vehicle.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 车辆相关的本地存储（access token、首次引导、云档案开通状态）
 */
public class VehicleSpHelp {

    public static final String spName = "vehicleSp";

    private static final String KEY_ACCESS_TOKEN = "accessToken";
    private static final String KEY_USER_PROFILE = "userProfile_";
    private static final String KEY_IS_OPEN = "isOpen_";

    private VehicleSpHelp() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when no token is stored.
     */
    public static String getAccessToken(Context context) {
        return sp(context).getString(KEY_ACCESS_TOKEN, "");
    }

    /**
     * A null token removes the stored one (used on logout).
     */
    public static void setAccessToken(Context context, String accessToken) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (accessToken == null) {
            editor.remove(KEY_ACCESS_TOKEN);
        } else {
            editor.putString(KEY_ACCESS_TOKEN, accessToken);
        }
        editor.apply();
    }

    /**
     * True until setVehicleSp has been called for the key, i.e. "first time" flags.
     */
    public static boolean getVehicleSp(Context context, String key) {
        return sp(context).getBoolean(key, true);
    }

    /**
     * Marks the key as seen, so getVehicleSp returns false afterwards.
     */
    public static void setVehicleSp(Context context, String key) {
        sp(context).edit().putBoolean(key, false).apply();
    }

    /**
     * True when an opening state was ever recorded for the user.
     */
    public static boolean haveUserProfile(Context context, String userGuid) {
        return sp(context).contains(KEY_IS_OPEN + userGuid) || sp(context).getBoolean(KEY_USER_PROFILE + userGuid, false);
    }

    public static boolean isOpen(Context context, String userGuid) {
        return sp(context).getBoolean(KEY_IS_OPEN + userGuid, false);
    }

    public static void setIsOpen(Context context, String userGuid, boolean isOpen) {
        sp(context).edit()
                .putBoolean(KEY_IS_OPEN + userGuid, isOpen)
                .putBoolean(KEY_USER_PROFILE + userGuid, true)
                .apply();
    }
}
