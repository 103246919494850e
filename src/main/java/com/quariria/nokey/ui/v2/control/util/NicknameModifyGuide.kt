/*
 * Shows a nickname-modify guide dialog at most once per SN, tracked by a flag saved in XConfig and
 * by an in-memory map of dialogs that are showing now. showGuide checks both first. If either is
 * set, it dispatches the ModifyName step with false and shows nothing. Otherwise it starts that
 * step and builds the dialog. Either button saves the flag and dispatches the step, while the show
 * and dismiss listeners toggle the in-memory entry.
 */
package com.quariria.nokey.ui.v2.control.util

import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.component.dialog.DialogStep
import com.quariria.nokey.component.dialog.HomeDialogSortManager
import com.quariria.nokey.utils.showOptionalDialogRes

object NicknameModifyGuide {

    private const val KEY_PREFIX = "key_name_modify_guide_"
    /**
     * Session state per SN: true while that SN's dialog is showing and false once it is dismissed.
     * It lives only in memory, unlike the XConfig flag.
     */
    private val shownGuides = mutableMapOf<String, Boolean>()

    /**
     * 检查是否已展示过昵称修改引导
     * @param sn SN码
     */
    fun isGuideShown(sn: String): Boolean {
        // A saved flag wins. The session map covers the time when a dialog is up but no button has
        // been pressed, so a second call does not stack another dialog.
        return isSavedInConfig(sn) || isShownInSession(sn)
    }

    /**
     * 展示昵称修改引导对话框
     * @param context 上下文
     * @param owner 生命周期持有者
     * @param sn SN码
     * @param callback 点击"立即修改"按钮的回调
     */
    fun showGuide(context: Context, owner: LifecycleOwner, sn: String, callback: (MaterialDialog) -> Unit) {
        if (isGuideShown(sn)) {
            HomeDialogSortManager.dispatchStep(DialogStep.ModifyName, false)
            return
        }
        // The step is started only on the path that actually shows a dialog; the early return
        // above dispatches instead.
        HomeDialogSortManager.startStep(DialogStep.ModifyName)


        val title = R.string.app_home_nickname_modify_dialog_title.id2String()
        val content = R.string.app_home_nickname_modify_dialog_content.id2String()
        val dialog = MaterialDialog(context)
        dialog.showOptionalDialogRes(
            title,
            content,
            R.string.app_common_modify_now,
            ModifyClickListener(sn, callback),
            R.string.app_common_dialog_i_know,
            IKnowClickListener(sn),
            false,
            owner,
        )
        // The show listener is attached after showOptionalDialogRes, so it would miss a dialog
        // that call already displayed. The isShowing check below records the shown state directly
        // in that case.
        dialog.setOnShowListener { di -> onDialogShown(sn, di) }
        if (dialog.isShowing) onDialogShown(sn, dialog)
        // Dismissal clears only the session entry. The saved flag is written only by the button
        // listeners, so a dismissal without a button press lets the guide appear again on a later
        // call.
        dialog.setOnDismissListener { di -> onDialogDismissed(sn, di) }

    }

    private fun onDialogDismissed(sn: String, @Suppress("UNUSED_PARAMETER") di: DialogInterface) {
        shownGuides[sn] = false
    }

    private fun onDialogShown(sn: String, @Suppress("UNUSED_PARAMETER") di: DialogInterface) {
        shownGuides[sn] = true
    }

    /**
     * 检查配置中是否已保存展示标记
     */
    private fun isSavedInConfig(sn: String): Boolean {
        // Each SN gets its own key; for example, sn "123" maps to "key_name_modify_guide_123".
        val key = "${KEY_PREFIX}$sn"
        return XConfig.getBoolean(key)
    }

    /**
     * 检查对话框当前是否正在展示
     */
    private fun isShownInSession(sn: String): Boolean {
        return shownGuides[sn] ?: false
    }

    /**
     * 保存展示标记到配置
     */
    private fun saveShownFlag(sn: String) {
        val key = "${KEY_PREFIX}$sn"
        XConfig.saveValue(key, true)
    }

    /**
     * Saves the flag before dispatching, so isGuideShown returns true for this SN from then on.
     */
    class IKnowClickListener(private val sn: String) : (MaterialDialog) -> Unit {
        override fun invoke(p1: MaterialDialog) {
            saveShownFlag(sn)
            HomeDialogSortManager.dispatchStep(DialogStep.ModifyName)
        }
    }

    class ModifyClickListener(
        private val sn: String,
        private val callback: (MaterialDialog) -> Unit,
    ) : (MaterialDialog) -> Unit {

        override fun invoke(p1: MaterialDialog) {
            // The flag is saved before the caller's callback runs, so the guide stays marked as
            // shown even if the callback throws; the step is dispatched last.
            saveShownFlag(sn)
            callback.invoke(p1)
            HomeDialogSortManager.dispatchStep(DialogStep.ModifyName)
        }
    }
}
