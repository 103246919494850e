/*
 * Shows a choice between two boot modes for one vehicle, whose serial is read once from the
 * launching intent and reused for every request and navigation. The view model's bootModeEnabled
 * value decides which of the two icons shows as selected. initData subscribes to that value and to
 * a config-refresh bus event, then asks the view model to sync the state. Tapping a mode row opens
 * that mode's own screen, carrying the same serial. Both the system back key and the title back
 * button end in confirmExit.
 */
package com.quariria.nokey.ui.bootmodel

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.NokeyActivityVehicleBootModelBinding
import com.quariria.nokey.ui.v3.VehicleStrictBootLeaveNotifyDialog
import com.quariria.nokey.utils.safeStartActivity
import com.jeremyliao.liveeventbus.LiveEventBus

class VehicleBootModeActivity : AppActivity<VehicleBootModeViewModel, NokeyActivityVehicleBootModelBinding>() {

    /**
     * Resolved on first access and then cached, so every use sees the same serial; a missing value
     * becomes an empty string.
     */
    private val snLazy: Lazy<String> = lazy {
        XActivity.IntentOptions.getSn(intent).orEmpty()
    }


    override fun layoutId(): Int = R.layout.nokey_activity_vehicle_boot_model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sends the title bar back button through onBackPressed, so both ways out share the same
        // exit check.
        mBinding?.titleView?.getBack()?.setOnDoubleCheckClick {
            onBackClick(it)
        }
    }

    override fun initData() {
        super.initData()

        // true selects strict mode, false selects normal mode
        viewModel?.bootModeEnabled?.observeSafe(this) {
            if (it == true) {
                mBinding?.imgSelectNormal?.setImageResource(R.drawable.icon_unselect_gray_20)
                mBinding?.imgSelectStrict?.setImageResource(R.drawable.icon_select_black_20)
            } else {
                mBinding?.imgSelectNormal?.setImageResource(R.drawable.icon_select_black_20)
                mBinding?.imgSelectStrict?.setImageResource(R.drawable.icon_unselect_gray_20)
            }
        }

        // The event payload is ignored; any post on this key reloads config for the current
        // serial.
        LiveEventBus.get("event_refresh_config", Boolean::class.java).observe(this) {
            reloadConfig(it)
        }

        viewModel?.syncBootModeState(vehicleSn)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.rlNormal?.setOnClickListener {
            openNormalMode(it)
        }

        mBinding?.rlStrict?.setOnClickListener {
            openStrictMode(it)
        }
    }

    private fun reloadConfig(it: Boolean?) {
        viewModel?.refreshSettingConfig(vehicleSn)
    }

    /**
     * super is not called, so back never finishes the screen directly; confirmExit decides.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun confirmExit() {
        // When the view model sets this flag, finish runs only from the dialog's callback.
        if (viewModel?.isNeedShowRequiredGuideDialog == true) {
            VehicleStrictBootLeaveNotifyDialog {
                finish()
            }.show(supportFragmentManager, "VehicleStrictBootLeaveNotifyDialog")
        } else {
            finish()
        }
    }

    private fun openNormalMode(view: View) {
        // A false value means normal mode is already selected, so nothing opens; a null value,
        // with no state loaded yet, still opens the screen.
        if (viewModel?.bootModeEnabled?.value == false) return

        Intent(this, VehicleNormalBootModeActivity::class.java).apply {
            XActivity.IntentOptions.setSn(this, vehicleSn)
            safeStartActivity(this)
        }
    }

    private fun openStrictMode(view: View) {
        // Same rule for strict mode: a true value stops here, while false or null opens the strict
        // screen.
        if (viewModel?.bootModeEnabled?.value == true) return

        Intent(this, VehicleStrictBootModeActivity::class.java).apply {
            XActivity.IntentOptions.setSn(this, vehicleSn)
            safeStartActivity(this)
        }
    }

    private val vehicleSn: String
        get() = snLazy.value

}
