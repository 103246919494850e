/*
 * Reports the device maker by comparing Build.MANUFACTURER with fixed names, ignoring case. It
 * detects HarmonyOS by calling a vendor system method through reflection, and exposes the raw
 * manufacturer and model strings.
 */
package com.quariria.android.utils

import android.os.Build

object DeviceUtil {

    fun isHarmonyOS(): Boolean {
        var isHarmony = false
        try {
            val c = Class.forName("com.huawei.system.BuildEx")
            // getOsBrand is called reflectively. If the class or method is missing, the throwable
            // is swallowed and the result stays false.
            val invoke = c.getMethod("getOsBrand").invoke(c)
            // Only "harmony" in any case counts; a null result gives false.
            isHarmony = "harmony".equals(invoke?.toString(), true)
        } catch (t: Throwable) {

        }
        return isHarmony
    }

    fun isSamsung(): Boolean {
        return Build.MANUFACTURER.equals("samsung", true)
    }

    fun isXiaomi(): Boolean {
        return Build.MANUFACTURER.equals("Xiaomi", true)
    }

    fun isHuawei(): Boolean {
        return Build.MANUFACTURER.equals("HUAWEI", true)
    }

    fun isOPPO(): Boolean {
        return Build.MANUFACTURER.equals("OPPO", true)
    }

    fun isVIVO(): Boolean {
        return Build.MANUFACTURER.equals("VIVO", true)
    }

    fun isHonor(): Boolean {
        return Build.MANUFACTURER.equals("HONOR", true)
    }

    fun getBrand(): String {
        // This is the manufacturer field, the same value the is* checks compare.
        return Build.MANUFACTURER
    }

    fun getModel(): String {
        return Build.MODEL
    }
}
