/*
 * Extension helpers for LiteVehicleFragment. They bind the view model into the layout, push the
 * current Bluetooth enable state into it and show a debounced must-update OTA dialog. They also
 * register two activity launchers: one result changes the default vehicle serial, the other
 * reloads the vehicle.
 */
package com.quariria.nokey.ui.v3.lite

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.NokeyFragmentLiteVehicleHomeBinding
import com.quariria.nokey.ui.v2.control.LiteMustUpdateOtaDialog
import com.quariria.nokey.ui.v3.LiteVehicleFragment

internal fun LiteVehicleFragment.bindViewModel(
    mBinding: NokeyFragmentLiteVehicleHomeBinding?,
    viewModel: LiteVehicleViewModel
) {
    // Does nothing when there is no binding, so the model and page stay unset.
    mBinding ?: return
    mBinding.model = viewModel
    mBinding.page = this
}

internal fun LiteVehicleFragment.refreshBleState(
    binding: NokeyFragmentLiteVehicleHomeBinding?,
    viewModel: LiteVehicleViewModel
) {
    viewModel.setOnlineState(App.instance().bleEnableState.value, false)
}

internal fun LiteVehicleFragment.showMustUpdateOtaDialog(viewModel: LiteVehicleViewModel?) {
    // Returns early if called again with this key within 2000 ms. It then skips if the previous
    // dialog is still added or showing, so only a stale dialog is dismissed and replaced.
    if (!DebouncingUtils.isValid(
            "showMustUpdateOtaDialog",
            2000
        )
    ) return
    if (mustUpdateOtaDialog?.isAdded == true) return
    if (mustUpdateOtaDialog?.dialog?.isShowing == true) return
    mustUpdateOtaDialog?.dismissAllowingStateLoss()
    mustUpdateOtaDialog =
        LiteMustUpdateOtaDialog()

    mustUpdateOtaDialog?.setOtaData(viewModel?.otaFirmwareLiveData?.value)
    mustUpdateOtaDialog?.show(childFragmentManager, "showMustUpdateOtaDialog")
}

/**
 * registerForActivityResult must be called before the fragment is started, so this belongs in
 * early setup.
 */
internal fun LiteVehicleFragment.initActivityResult(viewModel: LiteVehicleViewModel) {
    settingActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSnResult(result)
        }

    shareActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleStatisticsResult(viewModel, result)
        }
}

private fun LiteVehicleFragment.handleSnResult(result: ActivityResult) {
    val sn = result.data?.let { XActivity.IntentOptions.getSn(it) }
    val isDelete = result.data?.let { XActivity.IntentOptions.isDelete(it) } ?: false
    // Only an OK result that carries a non-empty serial changes anything.
    if (result.resultCode != Activity.RESULT_OK || sn.isNullOrEmpty()) return

    // Deleting the default vehicle clears it and then falls back to preSelectedSn. With default
    // "A" and preSelected "B", deleting "A" makes "B" the default; if preSelected was also "A",
    // both become empty.
    if (isDelete) {
        if (sn == App.getDefaultVehicleSn()) {
            App.saveDefaultVehicleSn("")
            if (sn == App.instance().preSelectedSn) {
                App.instance().preSelectedSn = ""
            } else {
                App.saveDefaultVehicleSn(App.instance().preSelectedSn)
            }
        }
        notifyParentRefresh()
    } else {
        App.saveDefaultVehicleSn(sn)
        notifyParentRefresh()
    }
}

private fun handleStatisticsResult(viewModel: LiteVehicleViewModel, result: ActivityResult) {
    viewModel.reloadVehicle()
}
