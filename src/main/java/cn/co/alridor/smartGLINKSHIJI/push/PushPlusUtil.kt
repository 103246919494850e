/*
 * Helpers for push notification data. They decide whether the current user has no bound vehicle,
 * and they copy a push's routing fields into an Intent or a BundleBuilder. target, transactionId
 * and guid are copied unchanged. vin, ownersId and param pass through tryDecodeParam, which
 * AES-decrypts them with values looked up for "home_page" and falls back to defaults. All three
 * analyseExtParams overloads write the same six keys, so a receiver can read them without knowing
 * the source.
 */
package cn.co.alridor.smartGLINKSHIJI.push

import android.content.Intent
import android.text.TextUtils

import cn.co.alridor.smartGLINKSHIJI.AppMain
import cn.co.alridor.smartGLINKSHIJI.common.arouter.BundleBuilder
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.NotificationExtData
import cn.co.alridor.smartGLINKSHIJI.util.Constants
import cn.co.alridor.smartGLINKSHIJI.util.SecurityUtil

import com.blankj.utilcode.util.LogUtils

object PushPlusUtil {

    /**
     * 当前用户是否为未绑车用户（用户身份为"5"）
     */
    @JvmStatic
    fun getUserIsNoCar(): Boolean {

        // A missing user or identity becomes "", so only an identity of exactly "5" yields true.
        return (AppMain.getGBookUser()?.userIdentity ?: "") == "5"
    }

    /**
     * Runs block with an IntentPutExtraScope over intent as its receiver, so set calls inside it
     * write extras directly.
     */
    private fun putExtras(intent: Intent, block: IntentPutExtraScope.() -> Unit) {
        IntentPutExtraScope(intent).apply(block)
    }
    /**
     * 解析推送参数
     * @param paramItem 加密的单个参数字符串
     * @param defaultResult 默认结果
     * @param logTag 日志标签（用于区分不同参数）
     * @return 解密结果
     */
    @JvmStatic
    @JvmOverloads
    fun tryDecodeParam(paramItem: String?, defaultResult: String = "", logTag: String = "参数"): String {
        // A null input is decrypted as an empty string rather than skipped.
        var str = paramItem ?:""
        return try {
            var key = GbmoInterface.getServiceVal("home_page")
            // The key falls back to a built-in constant when the service value is missing; the
            // SId, passed as the iv argument, falls back likewise.
            if (key == null) {
                key = Constants.PUSH_KEY_IMPROVE
            }
            val sid = GbmoInterface.getServiceSId("home_page")
            str = SecurityUtil.decryptAES(str, key, sid ?: Constants.PUSH_IV_IMPROVE)

            // An empty decryption result, like a thrown error, yields defaultResult; for example,
            // param gets "{}", so readers still receive a JSON object.
            if (TextUtils.isEmpty(str)) {
                str = defaultResult
            }
            str
        } catch (e: Exception) {
            LogUtils.eTag("PushError: ${logTag}解密报错", e.message)
            e.printStackTrace()
            defaultResult

        }
    }
    @JvmStatic
    fun analyseExtParams(data: NotificationExtData, intent: Intent) {

        putExtras(intent) {
            set("target", data.target)
            set("transactionId", data.transactionId)
            set("guid", data.guid)
            val vin = tryDecodeParam(data.vin)
            val ownersId = tryDecodeParam(data.ownersId)
            val param = tryDecodeParam(data.param, defaultResult = "{}")

            set("vin", vin)
            set("ownersId", ownersId)
            set("param", param)
        }
    }
    @JvmStatic
    fun analyseExtParams(map: Map<String, String>, intent: Intent) {
        putExtras(intent) {
            set("target",map["target"])
            set("transactionId", map["transactionId"])
            set("guid", map["guid"])
            val vin = tryDecodeParam(map["vin"])
            val ownersId = tryDecodeParam(map["ownersId"])
            val param = tryDecodeParam(map["param"], defaultResult = "{}")
            set("vin", vin)
            set("ownersId", ownersId)
            set("param", param)
        }
    }

    @JvmStatic
    fun analyseExtParams(map: Map<String, String>, bb: BundleBuilder) {
            bb.setParam("target",map["target"])
            bb.setParam("transactionId", map["transactionId"])
            bb.setParam("guid", map["guid"])
            val vin = tryDecodeParam(map["vin"])
            val ownersId = tryDecodeParam(map["ownersId"])
            val param = tryDecodeParam(map["param"], defaultResult = "{}")
            bb.setParam("vin", vin)
            bb.setParam("ownersId", ownersId)
            bb.setParam("param", param)
    }
}
