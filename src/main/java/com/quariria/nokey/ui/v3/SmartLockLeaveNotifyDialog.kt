/*
 * A centred dialog that shows a message and three Bluetooth status rows: adapter enabled,
 * permissions plus location, and bond with the current vehicle. The OK button dismisses the dialog
 * and then runs the caller's callback. The rows are recomputed on every onResume, so changes made
 * elsewhere, such as in system settings, appear when the user comes back. The bond row depends on
 * the first two checks. It is only tested when Bluetooth is on and permissions are granted;
 * otherwise it names the missing prerequisite.
 */
package com.quariria.nokey.ui.v3

import android.content.DialogInterface
import android.os.Bundle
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
import com.quariria.nokey.databinding.DialogSmartlockPageLeaveNotifyBinding
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.utils.VehicleKeyBleHelper

/**
 * The callback defaults to a no-op, so callers that only want the notice can omit it.
 */
class SmartLockLeaveNotifyDialog(private val callback: () -> Unit = {}) : AppCenterBaseDialogFragment<AppViewModel, DialogSmartlockPageLeaveNotifyBinding>() {
    override fun layoutId(): Int = R.layout.dialog_smartlock_page_leave_notify

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The dialog is dismissed before the callback runs, so the callback executes after the
        // dismiss request.
        mBinding?.tvOk?.setOnClickListener {
            dismiss()
            callback.invoke()
        }
        // The app title string is inserted into the content template. The same title text is then
        // passed to the bold span helper and to the highlight span helper, the latter with colour
        // R.color.AA.
        mBinding?.tvContent?.text = id2String(R.string.app_digitalkey_dialog_smart_lock_leave_content, id2String(R.string.app_digitalkey_title))
                .covertBoldSpan(id2String(R.string.app_digitalkey_title))
                .covertHighlightSpan(id2String(R.string.app_digitalkey_title), R.color.AA.id2Color())
    }

    // This only delegates to super and adds no behaviour.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on first display, so no separate initial refresh is needed.
        refreshBleStatus()
    }

    // Each row sets its status text and calls enableClickViewEx50 with true for a satisfied state
    // and false otherwise.
    private fun refreshBleStatus() {
        // 检查蓝牙是否已打开
        if (EnvironmentService.appContext.isBleEnable()) {
            mBinding?.bleEnableState?.text = id2String(R.string.app_common_status_opened)
            mBinding?.bleEnableLayout?.let {
                it.enableClickViewEx50(true)
            }
        } else {
            mBinding?.bleEnableState?.text = id2String(R.string.app_common_status_un_open)
            mBinding?.bleEnableLayout?.let {
                it.enableClickViewEx50(false)
            }
        }

        // 检查是否已经获取到了相应的权限
        val bleReconnectManager = BleReconnectManager
        // Both conditions are required. Having every Bluetooth permission but location switched
        // off still shows "no permission".
        if (bleReconnectManager.hasAllBlePermissions() && bleReconnectManager.isLocationEnabled()) {
            mBinding?.blePermissionState?.text = id2String(R.string.app_common_status_grant_permission)
            mBinding?.blePermissionLayout?.let {
                it.enableClickViewEx50(true)
            }

        } else {
            mBinding?.blePermissionState?.text = id2String(R.string.app_common_status_no_permission)

            mBinding?.blePermissionLayout?.let {
                it.enableClickViewEx50(false)
            }
        }


        // 检查是否已建立配对
        if (EnvironmentService.appContext.isBleEnable()) {
            if (bleReconnectManager.hasAllBlePermissions() && bleReconnectManager.isLocationEnabled()) {
                // If there is no current vehicle, a null MAC address is passed to isBonded.
                if (VehicleKeyBleHelper.isBonded(EnvironmentService.appContext, App.instance().currentVehicle.value?.macAddress)) {
                    mBinding?.bleBondState?.text = id2String(R.string.app_common_status_bonded)

                    mBinding?.bleBondLayout?.let {
                        it.enableClickViewEx50(true)
                    }
                } else {
                    mBinding?.bleBondState?.text = id2String(R.string.app_common_status_un_bond)

                    mBinding?.bleBondLayout?.let {
                        it.enableClickViewEx50(false)
                    }
                }
            } else {
                mBinding?.bleBondState?.text = id2String(R.string.app_digitalkey_msg_state_need_permission)

                mBinding?.bleBondLayout?.let {
                    it.enableClickViewEx50(false)
                }
            }
        } else {
            mBinding?.bleBondState?.text = id2String(R.string.app_digitalkey_msg_state_need_open_ble)
            mBinding?.bleBondLayout?.let {
                it.enableClickViewEx50(false)
            }
        }
    }
}
