/*
 * Opens the privacy policy, user agreement and SDK agreement pages. Each method starts
 * SimpleWebActivity with a URL from Constant.URL and a display string, both set through
 * XActivity.IntentOptions. Each call builds its own Intent, and no setup or shared state is
 * needed.
 */
package com.quariria.nokey.utils

import android.content.Context
import android.content.Intent
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.common.SimpleWebActivity

/**
 *
 * Desc: 对外跳转协议页面
 *
 */
object AgreementNavigator {

    /**
     * 跳转客户隐私协议
     *
     * @param context
     */
    fun openPrivacyPolicy(context: Context?) {
        // A null context makes the call a silent no-op, because the intent is built and started
        // only inside this block.
        context?.let { ctx ->
            val intent = Intent(ctx, SimpleWebActivity::class.java)
            XActivity.IntentOptions.setWebUrl(intent, Constant.URL.privacyPolicyUrl)
            // The second extra is the localized privacy policy string, read from resources through
            // id2String.
            XActivity.IntentOptions.setExtraData(
                intent,
                id2String(R.string.app_login_privacy_policy)
            )
            ctx.safeStartActivity(intent)
        }
    }

    /**
     * 跳转客户使用协议
     *
     * @param context
     */
    fun openUserAgreement(context: Context?) {
        context?.let { ctx ->
            val intent = Intent(ctx, SimpleWebActivity::class.java)
            XActivity.IntentOptions.setWebUrl(intent, Constant.URL.userAgreementUrl)
            XActivity.IntentOptions.setExtraData(
                intent,
                id2String(R.string.app_login_user_agreement)
            )
            ctx.safeStartActivity(intent)
        }
    }

    /**
     * 跳转SDK使用协议
     *
     * @param context
     */
    fun openSdkAgreement(context: Context?) {
        context?.let { ctx ->
            val intent = Intent(ctx, SimpleWebActivity::class.java)
            // Unlike the other two methods, this one passes a hardcoded literal (usage agreement)
            // as the display string instead of a resource.
            XActivity.IntentOptions.setWebUrl(intent, Constant.URL.userAgreementUrlForLexusSDK)
            XActivity.IntentOptions.setExtraData(
                intent,
                "使用协议"
            )
            ctx.safeStartActivity(intent)
        }
    }
}
