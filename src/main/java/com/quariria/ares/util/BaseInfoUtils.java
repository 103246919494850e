/*
 * Gathers app and device details for analytics into one shared static AMBaseInfo. fillBaseInfo
 * writes the app version name, version code, screen size and an empty value into its fields, and
 * getBaseInfo returns that same object to every caller. Package data comes through getPackageInfo,
 * which caches the first successful lookup in a static field. The network helpers share one lazily
 * fetched ConnectivityManager. Each private reader maps any value it cannot obtain to an empty
 * string instead of null.
 */
package com.quariria.ares.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.quariria.ares.analytics.model.AMBaseInfo;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

/**
 * 固定参数
 *
 */

public class BaseInfoUtils {
    private final static String TAG = "BaseInfoUtils";

    /**
     * A single instance shared by all callers; fillBaseInfo changes its fields in place, so a
     * reference obtained earlier from getBaseInfo sees later fills.
     */
    private static final AMBaseInfo baseInfo = new AMBaseInfo();
    /**
     * Stays null until a package lookup succeeds, and is then reused for the rest of the process.
     */
    private static PackageInfo packageInfo = null;

    public static AMBaseInfo getBaseInfo() {
        return baseInfo;
    }

    /**
     * 填充基本信息
     *
     * @param context 上下文
     */
    public static void fillBaseInfo(Context context, String udid) {
        // Version name and code both go through the cached PackageInfo, so at most one
        // package-manager query is made once a lookup has succeeded.
        baseInfo.c = getVersionName(context);
        baseInfo.d = getVersionCode(context);
        // Read again on every fill, e.g. "1080*2340" for a display 1080 pixels wide and 2340 tall.
        baseInfo.g = getScreenSize(context);
        // Field e always receives the empty default here.
        baseInfo.e = getEmptyValue();
    }

    /**
     * Used in place of any value that cannot be read, so callers get an empty string and never
     * null.
     */
    private final static String DEFAULT_VALUE = "";

    private static String getEmptyValue(){
        return DEFAULT_VALUE;
    }
    /**
     * 获取包名
     *
     * @param context 上下文
     * @return 包名
     */
    private static String getPackageName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            String pkgname = packageInfo.packageName;
            return pkgname != null ? pkgname : getEmptyValue();
        } else {
            return getEmptyValue();
        }
    }

    /**
     * 获取版本短名
     *
     * @param context 上下文
     * @return 版本短名
     */
    private static String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            String verName = packageInfo.versionName;
            // versionName may be null when the manifest declares none, and it is then mapped to
            // the empty default.
            return verName != null ? verName : getEmptyValue();
        } else {
            return getEmptyValue();
        }
    }

    /**
     * 获取版本号
     *
     * @param context 上下文
     * @return 版本号
     */
    private static String getVersionCode(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            // versionCode is an int, so 37 becomes "37"; only a failed package lookup gives the
            // empty default.
            return String.valueOf(packageInfo.versionCode);
        } else {
            return getEmptyValue();
        }
    }

    /**
     * 获取平台-android
     *
     * @return 平台
     */
    private static String getPlatform() {
        return "android";
    }

    /**
     * 缓存PackageInfo
     *
     * @param context 上下文
     * @return PackageInfo
     */
    private static PackageInfo getPackageInfo(Context context) {
        // Only a successful lookup is stored; after NameNotFoundException the field stays null and
        // the next call queries again.
        if (packageInfo == null) {
            PackageManager manager = context.getPackageManager();
            //获取包信息
            try {
                // Flag 0 asks for the basic PackageInfo, with no extra sections such as activities
                // or permissions.
                packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "getPackageInfo error = " + e.getMessage());
            }
        }
        return packageInfo;
    }


    /**
     * 获取手机模块名称
     *
     * @return
     */
    private static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机品牌
     *
     * @return
     */
    private static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机品牌和模块
     *
     * @return
     */
    private static String getBrandAndModel() {
        // Brand and model are joined with no separator, so brand "B" and model "M1" give "BM1".
        String result = "";
        result += getBrand();
        result += getModel();
        return result;
    }

    /**
     * 获取操作系统版本
     *
     * @return
     */
    private static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }


    private static String getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return width + "*" + height;
    }


    /**
     * Shared by getIpAddress and getNetworkType; whichever runs first fetches it from its context,
     * and the same manager is then reused.
     */
    private static ConnectivityManager connectivityManager = null;

    /**
     * 获取IP
     *
     * @return
     */
    private static String getIpAddress(Context context) {
        // Any exception during the lookup is logged and turned into an empty string, so callers
        // never see a throw.
        try {
            NetworkInfo info;
            if (connectivityManager == null) {
                connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }
            // getSystemService may return null, and the method then reports no address.
            if (connectivityManager == null) {
                return "";
            }
            info = connectivityManager.getActiveNetworkInfo();

            if (info == null) {
                return "";
            }
            // Only connected Wi-Fi or mobile networks give an address; other network types and
            // disconnected states fall through to the empty string.
            if (connectivityManager != null && info.isConnected()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                            .getSystemService(Context.WIFI_SERVICE);
                    if (wifiManager == null) {
                        return "";
                    }
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    int ipAddress = wifiInfo.getIpAddress();
                    return String.format(Locale.CHINA, "%d.%d.%d.%d", (ipAddress & 0xff), (ipAddress >> 8 & 0xff),
                            (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));
                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Mobile data has no WifiInfo, so interfaces are scanned in enumeration order
                    // and the first non-loopback address found on any interface is returned, which
                    // can be either an IPv4 or an IPv6 address.
                    Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
                    List<NetworkInterface> networkInterfaces = Collections.list(enumeration);
                    for (NetworkInterface networkInterface : networkInterfaces) {
                        Enumeration<InetAddress> enumeration1 = networkInterface.getInetAddresses();
                        List<InetAddress> inetAddressList = Collections.list(enumeration1);
                        for (InetAddress inetAddress : inetAddressList) {
                            if (!inetAddress.isLoopbackAddress()) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }

                }
            }
            return "";
        } catch (Exception e) {
            Log.e(TAG, "getIP error = " + e.getMessage());
            return "";
        }
    }




    /**
     * 获取网络状态2g/3g/4g/WIFI
     *
     * @return
     */
    public static String getNetworkType(Context context) {
        // Starts as wifi, so a null service, no active network, a disconnected network, a network
        // type other than Wi-Fi or mobile, or a mobile subtype missing from the cases below all
        // return wifi.
        String type = "wifi";
        NetworkInfo info;
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        if (connectivityManager != null) {
            info = connectivityManager.getActiveNetworkInfo();
            //连通状态
            if (info != null && info.isConnected()) {
                //wifi网络
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    type = "wifi";
                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    //手机网络
                    switch (info.getSubtype()) {
                        // These subtypes are reported as 2g.
                        case TelephonyManager.NETWORK_TYPE_GPRS: // ~ 100 kbps
                        case TelephonyManager.NETWORK_TYPE_EDGE: // ~ 50-100 kbps
                        case TelephonyManager.NETWORK_TYPE_CDMA: // ~ 14-64 kbps
                        case TelephonyManager.NETWORK_TYPE_1xRTT: // ~ 50-100 kbps
                        case TelephonyManager.NETWORK_TYPE_IDEN: // ~25 kbps
                            type = "2g";
                            break;
                        // These subtypes are reported as 3g.
                        case TelephonyManager.NETWORK_TYPE_UMTS: // ~ 400-7000 kbps
                        case TelephonyManager.NETWORK_TYPE_EVDO_0: // ~ 400-1000 kbps
                        case TelephonyManager.NETWORK_TYPE_EVDO_A: // ~ 600-1400 kbps
                        case TelephonyManager.NETWORK_TYPE_HSDPA: // ~ 2-14 Mbps
                        case TelephonyManager.NETWORK_TYPE_HSUPA: // ~ 1-23 Mbps
                        case TelephonyManager.NETWORK_TYPE_HSPA: // ~ 700-1700 kbps
                        case TelephonyManager.NETWORK_TYPE_EVDO_B: // ~ 5 Mbps
                        case TelephonyManager.NETWORK_TYPE_EHRPD: // ~ 1-2 Mbps
                            type = "3g";
                            break;
                        // LTE and subtype 15 map to 4g; any subtype without a case keeps the
                        // default value.
                        case TelephonyManager.NETWORK_TYPE_LTE: // ~ 10+
                        case 15: // ~ 10+ Mbps
                            type = "4g";
                            break;
                    }
                }
            }
        }
        return type;
    }


}
