/*
 * Base activity for vehicle setting screens that keeps the view model's smart lock state up to
 * date. It recomputes that state when the smart lock availability changes to a non-null value and
 * whenever the Bluetooth enable state changes. It also recomputes on a bond-state event, on each
 * onStart, and after any result from an activity started through resultLauncher.
 */
package com.quariria.nokey.ui.setting.base

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.quariria.android.utils.observeSafe
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class BaseVehicleSettingActivity<VM: BaseVehicleSettingViewModel, DB : ViewDataBinding> :
    AppActivity<VM, DB>() {

    /**
     * Assigned in initView. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private fun observeData() {
        // Null values are skipped; both true and false trigger a refresh.
        viewModel?.smartLockStatus?.observe(this) {
            if (it != null) {
                this.viewModel?.updateSmartLockState()
            }
        }
        App.instance().bleEnableState.observeSafe(this) {
            this.viewModel?.updateSmartLockState()
        }
        // Only the arrival of the event matters, because the bond state value is ignored.
        LiveEventBus.get(BluetoothDevice.ACTION_BOND_STATE_CHANGED, Int::class.java).observe(this) {
            handleBondStateChanged(it)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The Activity Result API requires this registration to happen before the activity reaches
        // STARTED.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                handleActivityResult(it)
            }

        observeData()
    }


    override fun onStart() {
        super.onStart()
        // Refreshes each time the activity becomes visible, so Bluetooth or pairing changes made
        // elsewhere are picked up.
        this.viewModel?.updateSmartLockState()
    }



    private fun handleActivityResult(result: ActivityResult) {
        this.viewModel?.updateSmartLockState()

    }



    private fun handleBondStateChanged(integer: Int?) {
        this.viewModel?.updateSmartLockState()
    }


}
