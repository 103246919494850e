/*
 * Builds the device and SDK summary text that initDk logs. Each line is a label and a value: phone
 * model, manufacturer, the app's heap limit, Android release, app model, the two configured app
 * ids, and fixed build details.
 */
package com.quariria.dk.api;

import android.os.Build;

import com.quariria.dk.constants.QuaririaDkConfig;

public class SDKInfo {

    public static String getDetail() {
        return "基本信息：\n" +
                "手机型号 = " + getPhoneModel() +
                "\n" +
                "手机厂商 = " + getPhoneManufacturer() +
                "\n" +
                "应用可用内存 = " + getAllowMemorySize() +
                "\n" +
                "系统版本 = " + getSystemVersion() +
                "\n" +
                "AppModel = " + getAppModel() +
                "\n" +
                "DKAppId = " + QuaririaDkConfig.getDkAppId() +
                "\n" +
                "DKPAppId = " + QuaririaDkConfig.getSkcAppId() +
                "\n" +
                "SDK版本 = 3.0.6" +
                "\n" +
                "DKP版本 = 1.2.3" +
                "\n" +
                "SDK buildType= release" +
                "\n" +
                "SDK构建日期 = 20261111-10:34" +
                "\n" +
                "SDK构建commitID = f446540" +
                "\n";
    }

    /**
     * Returns a fixed app model string.
     */
    private static String getAppModel() {
        return "SHIJI";
    }

    private static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    // 获取手机型号
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    // 获取品牌
    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    // 获取手机制造厂商
    public static String getPhoneManufacturer() {
        return Build.MANUFACTURER;
    }

    private static String getAllowMemorySize() {
        // Converts the heap limit from bytes to KB; for example, 268435456 bytes becomes 262144KB.
        return (int) (Runtime.getRuntime().maxMemory() / 1024) + "KB";
    }
}
