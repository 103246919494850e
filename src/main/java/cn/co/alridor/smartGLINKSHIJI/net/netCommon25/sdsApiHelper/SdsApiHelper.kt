/*
 * Builds encrypted GET URLs for the journey-log and driving-behaviour-statistics services. Both
 * methods follow the same path. They assemble a small JSON payload from the current user and a
 * timestamp, and look up the service URL and SId by key. They then AES-encrypt the payload with
 * the SId and a fresh 16-character iv, URL-encode the ciphertext, and append it and the iv as
 * query parameters. They return null when the service entry is missing or any step throws, so
 * callers must handle a null URL.
 */
package cn.co.alridor.smartGLINKSHIJI.net.netCommon25.sdsApiHelper

import android.os.Build
import android.util.Log

import cn.co.alridor.smartGLINKSHIJI.AppMain
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface
import cn.co.alridor.smartGLINKSHIJI.util.SecurityUtil
import cn.co.alridor.smartGLINKSHIJI.util.Util

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object SdsApiHelper {
    /**
     * 行程日志url
     */
    @JvmStatic
    fun getJourneyLogUrl(powerType: String): String? {
        val user = AppMain.getGBookUser()
        val sb = StringBuilder()
        // The payload is built by concatenation into the shape
        // {"vin":"V","ownersId":"O","type":"T","time":"<ms>"}, where time is the epoch
        // milliseconds written as a string.
        sb.append("{\"vin\":\"").append(user.vin).append("\",")
            .append("\"ownersId\":\"").append(user.userId).append("\",")
            .append("\"type\":\"").append(powerType).append("\",")
            .append("\"time\":\"").append(System.currentTimeMillis().toString()).append("\"")
            .append("}")
        // A new iv is generated on each call and sent in the query beside the ciphertext.
        val iv = Util.generateString16()
        val url = GbmoInterface.getServiceUrl("TRAVEL_HISTORY_URL")
        val sid = GbmoInterface.getServiceSId("TRAVEL_HISTORY_URL")
        GbmoInterface.getServiceVal("TRAVEL_HISTORY_URL")
        // Without both the endpoint and the SId passed to encryption, no URL can be built, so null
        // is returned before encrypting.
        if (url == null || sid == null) return null
        return try {
            val str = SecurityUtil.encryptAES(sb.toString(), sid, iv)
            val sb2 = StringBuilder()
            // URLEncoder.encode(String, Charset) exists only from API 33; older devices use the
            // charset-name overload, which gives the same UTF-8 form encoding.
            val utf8Str = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                URLEncoder.encode(str, StandardCharsets.UTF_8)
            } else {
                URLEncoder.encode(str, "UTF-8")
            }
            sb2.append(url)
                .append("?cipherText=")
                .append(utf8Str)
                .append("&iv=")
                .append(iv)
                .toString()
        } catch (e: Exception) {
            Log.e("SdsApiHelper", "Failed to build journey log url", e)
            null
        }
    }

    /**
     * 驾驶行为统计url
     */
    @JvmStatic
    fun getDriveBehaviorStatisticalUrl(powerType: String): String? {
        val user = AppMain.getGBookUser()
        val sb = StringBuilder()
        sb.append("{\"vin\":\"").append(user.vin).append("\",")
            .append("\"ownersId\":\"").append(user.userId).append("\",")
            .append("\"type\":\"").append(powerType).append("\",")
            .append("\"time\":\"").append(System.currentTimeMillis().toString()).append("\"")
            .append("}")
        val iv = Util.generateString16()
        val url = GbmoInterface.getServiceUrl("DRIVING_BEHAVIOR_STATISTICS_URL")
        val sid = GbmoInterface.getServiceSId("DRIVING_BEHAVIOR_STATISTICS_URL")
        GbmoInterface.getServiceVal("DRIVING_BEHAVIOR_STATISTICS_URL")
        if (url == null || sid == null) return null
        return try {
            val str = SecurityUtil.encryptAES(sb.toString(), sid, iv)
            val sb2 = StringBuilder()
            val utf8Str = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                URLEncoder.encode(str, StandardCharsets.UTF_8)
            } else {
                URLEncoder.encode(str, "UTF-8")
            }
            sb2.append(url)
                .append("?cipherText=")
                .append(utf8Str)
                .append("&iv=")
                .append(iv)
                .toString()
        } catch (e: Exception) {
            Log.e("SdsApiHelper", "Failed to build driving behavior statistics url", e)
            null
        }
    }
}
