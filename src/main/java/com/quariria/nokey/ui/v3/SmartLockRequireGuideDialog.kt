/*
 * A dialog fragment that shows three Bluetooth prerequisites (adapter on, permissions plus
 * location on, and bonding with the current vehicle's MAC address) and reports the user's choice
 * through resultCallback. initView wires two buttons. Each button dismisses the dialog first and
 * then invokes the callback, with false for later and true for complete. refreshBleStatus runs
 * from onResume, so the rows are re-read every time the fragment resumes, not only at creation.
 * Each row gets a status string and a true or false flag passed to enableClickViewEx50.
 */
package com.quariria.nokey.ui.v3

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.quariria.android.utils.id2String
import com.quariria.environment.EnvironmentService
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppCenterBaseDialogFragment
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.enableClickViewEx50
import com.quariria.nokey.architecture.utils.isBleEnable
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.databinding.DialogSmartlockRequirementGuideBinding
import com.quariria.nokey.utils.VehicleKeyBleHelper

/**
 * resultCallback defaults to an empty lambda, so a dialog built without arguments still closes on
 * either button but reports nothing.
 */
class SmartLockRequireGuideDialog(private val resultCallback: (Boolean) -> Unit = {}) :
    AppCenterBaseDialogFragment<AppViewModel, DialogSmartlockRequirementGuideBinding>() {

    override fun layoutId(): Int {
        return R.layout.dialog_smartlock_requirement_guide
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.tvToLater?.setOnClickListener(::onLaterClick)
        mBinding?.tvToComplete?.setOnClickListener(::onCompleteClick)
    }

    private fun onLaterClick(view: View) {
        dismiss()
        resultCallback.invoke(false)
    }

    // The dismiss call comes before the callback, so the callback always runs after dismissal has
    // been requested.
    private fun onCompleteClick(view: View) {
        dismiss()
        resultCallback.invoke(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        refreshBleStatus()
    }

    // Fills the rows top to bottom from live state. Example: adapter on, permissions granted,
    // location off gives opened/true, then no-permission/false, then the need-permission
    // text/false for the bond row.
    private fun refreshBleStatus() {
        if (EnvironmentService.appContext.isBleEnable()) {
            mBinding?.bleEnableState?.text = id2String(R.string.app_common_status_opened)
            mBinding?.bleEnableLayout?.apply {
                enableClickViewEx50(true)
            }
        } else {
            mBinding?.bleEnableState?.text = id2String(R.string.app_common_status_un_open)
            mBinding?.bleEnableLayout?.apply {
                enableClickViewEx50(false)
            }
        }
        // The permission row counts as granted only when both hasAllBlePermissions and
        // isLocationEnabled return true.
        val ble = BleReconnectManager
        if (ble.hasAllBlePermissions() && ble.isLocationEnabled()) {
            mBinding?.blePermissionState?.text =
                id2String(R.string.app_common_status_grant_permission)
            mBinding?.blePermissionLayout?.apply {
                enableClickViewEx50(true)
            }
        } else {
            mBinding?.blePermissionState?.text = id2String(R.string.app_common_status_no_permission)
            mBinding?.blePermissionLayout?.apply {
                enableClickViewEx50(false)
            }
        }

        // The bond row tests the adapter before permissions, so its text names the first
        // prerequisite that fails. isBonded is queried only when both earlier checks pass.
        if (EnvironmentService.appContext.isBleEnable()) {
            if (ble.hasAllBlePermissions() && ble.isLocationEnabled()) {
                if (VehicleKeyBleHelper.isBonded(
                        EnvironmentService.appContext,
                        (App.instance().currentVehicle.value as VehicleDetailBean?)?.macAddress
                    )
                ) {
                    mBinding?.bleBondState?.text = id2String(R.string.app_common_status_bonded)
                    mBinding?.bleBondLayout?.apply {
                        enableClickViewEx50(true)
                    }
                } else {
                    mBinding?.bleBondState?.text = id2String(R.string.app_common_status_un_bond)
                    mBinding?.bleBondLayout?.apply {
                        enableClickViewEx50(false)
                    }
                }
            } else {
                mBinding?.bleBondState?.text =
                    id2String(R.string.app_digitalkey_msg_state_need_permission)
                mBinding?.bleBondLayout?.apply {
                    enableClickViewEx50(false)
                }
            }
        } else {
            mBinding?.bleBondState?.text =
                id2String(R.string.app_digitalkey_msg_state_need_open_ble)
            mBinding?.bleBondLayout?.apply {
                enableClickViewEx50(false)
            }
        }

    }
}
