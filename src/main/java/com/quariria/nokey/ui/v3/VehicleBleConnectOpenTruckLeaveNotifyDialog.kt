/*
 * A notice dialog whose body embeds the digital key title in bold and highlighted form, above
 * three Bluetooth status rows. initView builds the styled text and wires the OK button, which
 * dismisses the dialog and then calls onLeave. refreshBleStatus runs from each onResume and
 * recomputes the adapter, permission and bond rows from current system state. In the bond row, a
 * failed earlier prerequisite takes priority over the bond result.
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
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppCenterBaseDialogFragment
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.enableClickViewEx50
import com.quariria.nokey.architecture.utils.isBleEnable
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.databinding.DialogVehicleBleConnectOpenTruckPageLeaveNotifyBinding
import com.quariria.nokey.utils.VehicleKeyBleHelper

/**
 * onLeave defaults to an empty lambda. In this class, only the OK button invokes it.
 */
class VehicleBleConnectOpenTruckLeaveNotifyDialog(private val onLeave: () -> Unit = {}) :
    AppCenterBaseDialogFragment<AppViewModel, DialogVehicleBleConnectOpenTruckPageLeaveNotifyBinding>() {

    override fun layoutId(): Int {
        return R.layout.dialog_vehicle_ble_connect_open_truck_page_leave_notify
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.tvOk?.setOnClickListener {
            onOkClick(it)
        }
        // The title string is formatted into the content and then looked up again for both span
        // calls. Bold and highlight therefore target the same inserted text, and the highlight
        // colour resolves from R.color.AA.
        mBinding?.tvContent?.run {
            val title = id2String(R.string.app_digitalkey_title)
            val content = id2String(R.string.app_digitalkey_dialog_vehicle_ble_connect_open_truck_leave_content, title)
            text = content.covertBoldSpan(id2String(R.string.app_digitalkey_title)).covertHighlightSpan(
                id2String(R.string.app_digitalkey_title), R.color.AA.id2Color())
        }
    }

    private fun onOkClick(v: View) {
        // Dismissal is requested before onLeave runs, so any navigation inside onLeave happens
        // with the dialog already closing.
        dismiss()
        onLeave()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    // Re-reading state on each resume keeps the rows current after the fragment regains focus.
    override fun onResume() {
        super.onResume()
        refreshBleStatus()
    }

    // Each row's text and the flag passed to enableClickViewEx50 move together. Example: adapter
    // off gives un-open/false, the permission row evaluated on its own, and the need-open-BLE
    // text/false for the bond row, whatever the permissions are.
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
        val ble = BleReconnectManager
        // Location services must be on as well as all BLE permissions for this row to show
        // granted.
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

        // The adapter state is checked first, then permissions plus location, and isBonded only
        // when both pass. This order decides which message the bond row shows.
        if (EnvironmentService.appContext.isBleEnable()) {
            if (ble.hasAllBlePermissions() && ble.isLocationEnabled()) {
                if (VehicleKeyBleHelper.isBonded(
                        EnvironmentService.appContext, (App.instance().currentVehicle.value as VehicleDetailBean?)?.macAddress)) {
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
