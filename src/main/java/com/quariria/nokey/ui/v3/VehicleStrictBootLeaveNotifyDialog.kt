/*
 * Shows a centered dialog with explanatory text and an OK button, plus three status rows:
 * Bluetooth on or off, Bluetooth permission together with location, and bonding with the current
 * vehicle. The rows are recomputed in every onResume, so they reflect changes made in system
 * settings while the dialog was in the background. Pressing OK dismisses the dialog and then runs
 * the callback passed to the constructor, which defaults to doing nothing.
 */
package com.quariria.nokey.ui.v3

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.quariria.android.utils.covertBoldSpan
import com.quariria.android.utils.covertHighlightSpan
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.environment.EnvironmentService
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppCenterBaseDialogFragment
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.enableClickViewEx50
import com.quariria.nokey.architecture.utils.isBleEnable
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.databinding.DialogVehicleStrictBootPageLeaveNotifyBinding
import com.quariria.nokey.utils.VehicleKeyBleHelper

class VehicleStrictBootLeaveNotifyDialog(
    private val callback: () -> Unit = {}
) : AppCenterBaseDialogFragment<AppViewModel, DialogVehicleStrictBootPageLeaveNotifyBinding>() {

    // The dialog is dismissed before the callback runs, so whatever the callback shows appears
    // after this dialog has been taken down.
    private fun onOkClick(view: View) {
        dismiss()
        callback.invoke()
    }

    /**
     * 刷新蓝牙状态
     */
    private fun refreshBleStatus() {
        // 检查手机蓝牙是否打开
        val isOpen = EnvironmentService.appContext.isBleEnable()
        // Each row pairs a status string with enableClickViewEx50(true) when the condition holds
        // and enableClickViewEx50(false) when it does not. All binding access is null-safe, so the
        // call does nothing while no view is bound.
        if (isOpen) {
            mBinding?.bleEnableState?.text = id2String(R.string.app_common_status_opened)
            mBinding?.bleEnableLayout?.enableClickViewEx50(true)
        } else {
            mBinding?.bleEnableState?.text = id2String(R.string.app_common_status_un_open)
            mBinding?.bleEnableLayout?.enableClickViewEx50(false)
        }

        // 检查蓝牙权限
        if (BleReconnectManager.hasAllBlePermissions() && BleReconnectManager.isLocationEnabled()) {
            mBinding?.blePermissionState?.text = id2String(R.string.app_common_status_grant_permission)
            mBinding?.blePermissionLayout?.enableClickViewEx50(true)
        } else {
            mBinding?.blePermissionState?.text = id2String(R.string.app_common_status_no_permission)
            mBinding?.blePermissionLayout?.enableClickViewEx50(false)
        }

        // The bond row has three outcomes, checked in order: Bluetooth off gives the "open
        // Bluetooth" message, missing permission or location gives the "need permission" message,
        // and only when both hold is the bond state of the current vehicle's MAC address looked
        // up.
        if (EnvironmentService.appContext.isBleEnable()) {
            if (BleReconnectManager.hasAllBlePermissions() && BleReconnectManager.isLocationEnabled()) {
                val isBond = VehicleKeyBleHelper.isBonded(
                    EnvironmentService.appContext,
                    App.instance().currentVehicle.value?.macAddress
                )
                if (isBond) {
                    mBinding?.bleBondState?.text = id2String(R.string.app_common_status_bonded)
                    mBinding?.bleBondLayout?.enableClickViewEx50(true)
                } else {
                    mBinding?.bleBondState?.text = id2String(R.string.app_common_status_un_bond)
                    mBinding?.bleBondLayout?.enableClickViewEx50(false)
                }
            } else {
                mBinding?.bleBondState?.text = id2String(R.string.app_digitalkey_msg_state_need_permission)
                mBinding?.bleBondLayout?.enableClickViewEx50(false)
            }
        } else {
            mBinding?.bleBondState?.text = id2String(R.string.app_digitalkey_msg_state_need_open_ble)
            mBinding?.bleBondLayout?.enableClickViewEx50(false)
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_vehicle_strict_boot_page_leave_notify
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.tvOk?.setOnClickListener {
            onOkClick(it)
        }
        // The title string is substituted into the content text and then used again to style that
        // same substring both bold and highlighted.
        mBinding?.tvContent?.text = id2String(R.string.app_digitalkey_dialog_vehicle_strict_boot_leave_content,
            id2String(R.string.app_digitalkey_title)
        )
            .covertBoldSpan(id2String(R.string.app_digitalkey_title))
            .covertHighlightSpan(id2String(R.string.app_digitalkey_title), R.color.AA.id2Color())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // 每次 Resume 都重新检查权限状态
        refreshBleStatus()
    }
}
