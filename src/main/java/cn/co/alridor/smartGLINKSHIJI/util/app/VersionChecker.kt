/*
 * Decides whether the privacy and usage agreements must be shown again, and shows upgrade dialogs
 * that lead to the version-up form. isShowAgreementDialog compares the agreement versions stored
 * in "msgVer" with the server's as floats. On first install it only records the server versions.
 * Both update dialogs use the same message and, on confirm, open the "version-up-link" form
 * through ActivityFactory; the second one clears part of the cache first.
 */
package cn.co.alridor.smartGLINKSHIJI.util.app

import android.app.Activity
import android.content.Context

import cn.co.alridor.smartGLINKSHIJI.AppMain
import cn.co.alridor.smartGLINKSHIJI.R
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory
import cn.co.alridor.smartGLINKSHIJI.form.FormItem
import cn.co.alridor.smartGLINKSHIJI.lib.CacheClearHelp
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint

import com.blankj.utilcode.util.SPUtils

object VersionChecker
{
    private val dialogHelp = MvDialogHelp()
    /**
     * 检查是否展示用户协议弹窗的必要性
     */
    fun Activity.isShowAgreementDialog(privacyAgreementVer: String?, usageAgreementVer: String?): ShowAgreementInfo
    {
        var isShowUsageAgreementTemp = false
        var isShowPrivacyAgreementTemp = false
        val messageVer = getSharedPreferences("msgVer", Activity.MODE_PRIVATE)
        val agreementState: String? = messageVer.getString("AgreementState", "0")
        // A user who already accepted (state "1") but has no stored version keys gets "0.0" for
        // both, so any server version above 0 shows the dialog.
        if ("1" == agreementState && (messageVer.contains("PrivacyAgreementVer") || messageVer.contains("UsageAgreementVer")).not()) {
            //老用户初次更新的默认值。
            messageVer.edit().putString("PrivacyAgreementVer", "0.0").apply()
            messageVer.edit().putString("UsageAgreementVer", "0.0").apply()
        }
        val agreementVersion1 = messageVer.getString("PrivacyAgreementVer", "0.0")
        val agreementVersion2 = messageVer.getString("UsageAgreementVer", "0.0")
        // Stored values are parsed with toFloat, so a non-numeric stored string throws
        // NumberFormatException; "1.10" and "1.1" count as equal.
        val localPrivacyouUserAgreement = agreementVersion1!!.toFloat()
        val localServerUserAgreement = agreementVersion2!!.toFloat()
        val serverPrivacyou = MvUtils.nullSafeFloat(privacyAgreementVer).toFloat()
        val serverUserAgreement = MvUtils.nullSafeFloat(usageAgreementVer).toFloat()
        // The first-install flag is kept in the default SPUtils store, not in "msgVer"; on that
        // launch both results stay false and the server versions become the local baseline.
        if (SPUtils.getInstance().getBoolean("firstInstall", true)) {
            //第一次安装APP
            SPUtils.getInstance().put("firstInstall", false)
            //记录本地协议
            messageVer.edit().putString("PrivacyAgreementVer", privacyAgreementVer).apply()
            messageVer.edit().putString("UsageAgreementVer", usageAgreementVer).apply()
        } else {
            // Only a strictly newer server version shows the dialog: local 1.0 with server 1.1
            // gives true, and 1.1 with 1.1 gives false.
            isShowPrivacyAgreementTemp = serverPrivacyou > localPrivacyouUserAgreement
            isShowUsageAgreementTemp = serverUserAgreement > localServerUserAgreement
        }
        return ShowAgreementInfo(isShowUsageAgreementTemp, isShowPrivacyAgreementTemp)
    }


    /**
     * 描述：显示版本更新弹窗
     */
    fun Activity.showUpdateDialog(cancelListener: DialogHint.OnClickOKListener?): Boolean
    {
        DialogHint.showCustomService(this,
                resources.getString(R.string.form_msg_upgrade2),
                resources.getString(R.string.form_btn_var_up_execute),
                resources.getString(R.string.form_btn_var_up_cancel),
                0,
                {
                    val tempItem = FormItem("version-up-link")
                    val formNav = ActivityFactory.getInstance().prepareNextFormParams(tempItem)
                    ActivityFactory.getInstance().gotoNextForm(this@showUpdateDialog, formNav)
                },
                cancelListener
        )
        // Returns true whichever button is pressed.
        return true
    }

    /**
     * 用户更新信息：清除部分缓存后跳转到更新页面
     */
    fun Activity.showComUpdateDialog(context: Context?)
    {
        // The dialog is built on the passed context, while cache clearing and navigation use this
        // Activity; null is passed as the cancel text.
        DialogHint.showCustomService(context,
                resources.getString(R.string.form_msg_upgrade2),
                resources.getString(R.string.form_btn_var_up_execute),
                null,
                0,
                {
                    // The cache clear runs between showing and dismissing the loading dialog, and
                    // is skipped when AppMain.getGBookUser() returns null.
                    dialogHelp.showLoadDialog(this@showComUpdateDialog)
                    val user = AppMain.getGBookUser()
                    if (user != null) {
                        val userGuid = user.userGuid
                        val vin = user.vin
                        CacheClearHelp().deletePartCache(this@showComUpdateDialog, userGuid, vin)
                    }
                    dialogHelp.dismissLoadDialog()
                    val tempItem = FormItem("version-up-link")
                    val formNav = ActivityFactory.getInstance().prepareNextFormParams(tempItem)
                    ActivityFactory.getInstance().gotoNextForm(this@showComUpdateDialog, formNav)
                }
        )
    }

    interface Actor
    {
        fun doAction()
    }

    // The constructor takes the usage flag first, then the privacy flag.
    data class ShowAgreementInfo(val isShowUsageAgreement: Boolean, val isShowPrivacyAgreement: Boolean)
}
