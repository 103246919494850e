/*
 * Shows a firmware update prompt for an OTA record passed in through setOtaData, listing its notes
 * and hiding tvDialogMustUpdateAfter when the update is mandatory. The record must be set before
 * initView runs, because rendering happens only there. initView opens the DialogStep.OTAUpgrade
 * step in HomeDialogSortManager and onDismiss dispatches it, so any way the dialog closes hands
 * control back to that manager. Both buttons close the dialog and record an update attempt for the
 * record's sn and taskId.
 */
package com.quariria.nokey.ui.v2.control

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.quariria.android.log.LogUtils
import com.quariria.android.utils.gone
import com.quariria.android.utils.visible
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppCenterBaseDialogFragment
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.component.dialog.HomeDialogSortManager
import com.quariria.nokey.component.dialog.DialogStep
import com.quariria.nokey.component.OtaRetryTracker
import com.quariria.nokey.databinding.DialogOtaMustUpdateLiteBinding
import com.quariria.nokey.network.entity.response.LiteOTAFirmwareUpdateRes
import com.quariria.nokey.ui.lite.LiteUpdateOtaSubscribeActivity
import com.quariria.nokey.utils.requireNetworkInDialog

class LiteMustUpdateOtaDialog : AppCenterBaseDialogFragment<AppViewModel, DialogOtaMustUpdateLiteBinding>() {
    private val tag = "LiteMustUpdateOtaDialog"
    private var otaData: LiteOTAFirmwareUpdateRes? = null

    private fun renderStoredOta() {
        otaData?.let { renderOtaData(it) }
    }

    /**
     * Only stores the record; calling this after initView leaves the shown text unchanged.
     */
    fun setOtaData(otaLiteBean: LiteOTAFirmwareUpdateRes?) {
        otaData = otaLiteBean
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
        renderStoredOta()
        HomeDialogSortManager.startStep(DialogStep.OTAUpgrade)
        LogUtils.logi(tag, "$tag initView")
    }

    override fun layoutId(): Int {
        return R.layout.dialog_ota_must_update_lite
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        HomeDialogSortManager.dispatchStep(DialogStep.OTAUpgrade)
    }

    fun onSubscribeClick(view: View?) {
        // With no network the dialog stays open and no attempt is recorded.
        if (!requireNetworkInDialog()) return
        LiteUpdateOtaSubscribeActivity.start(mContext, otaData?.sn)
        // dismiss triggers onDismiss, which dispatches the OTAUpgrade step before the attempt
        // below is recorded.
        dismiss()
        OtaRetryTracker.recordUpdateAttempt(otaData?.sn, otaData?.taskId.toString())
    }

    fun onLaterClick(view: View?) {
        dismissAllowingStateLoss()
        OtaRetryTracker.recordUpdateAttempt(otaData?.sn, otaData?.taskId.toString())
    }

    private fun renderOtaData(otaLiteBean: LiteOTAFirmwareUpdateRes) {
        mBinding?.tvUpdateContent?.text = buildNoteText(otaLiteBean.noteList)

        if (otaLiteBean.isMustUpdate()) {
            mBinding?.tvDialogMustUpdateAfter?.gone()
        } else {
            mBinding?.tvDialogMustUpdateAfter?.visible()
        }
    }

    /**
     * Joins each entry's title with a trailing space and newline, so titles A and B give "A \nB
     * \n"; a null or empty list gives an empty string.
     */
    private fun buildNoteText(titleList: java.util.ArrayList<Map<String, String>>?): String {
        val buffer = StringBuffer("")
        titleList?.forEach {
            buffer.append(it["title"] + " \n")
        }
        return buffer.toString()
    }
}
