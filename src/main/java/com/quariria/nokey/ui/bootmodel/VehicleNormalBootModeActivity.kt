/*
 * Shows the normal start-mode screen for one vehicle, identified by the sn taken from the
 * launching intent, and lets the user switch the vehicle to that mode. initData asks the view
 * model to refresh that vehicle's settings, and initView fills the subtitle and wires up the open
 * button. A tap must pass three checks in order: network, vehicle connection, then the view
 * model's shouldShowBleBootModeGuide flag. Only then is setBootMode sent with false, and the
 * screen closes once its callback reports a result.
 */
package com.quariria.nokey.ui.bootmodel

import android.os.Bundle
import com.quariria.android.utils.covertHighlightSpan
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.NokeyActivityVehicleNormalBootModelBinding
import com.quariria.nokey.ui.vehicle.VehicleConnectionManager
import com.quariria.nokey.utils.requireNetworkInActivity
import com.quariria.nokeeu.key.tools.MainHandler

/**
 * 车辆的设置
 * 启车模式-普通模式界面
 */
class VehicleNormalBootModeActivity :
    AppActivity<VehicleBootModeViewModel, NokeyActivityVehicleNormalBootModelBinding>() {

    /**
     * Lazy, so the intent is read on first access and initData and every tap reuse the same value.
     */
    private val sn by lazy {
        XActivity.IntentOptions.getSn(intent)
    }

    override fun initData() {
        super.initData()
        viewModel?.refreshSettingConfig(sn)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.apply {
            // Passes the full subtitle, its highlight string and the AA color to
            // covertHighlightSpan.
            subTitleTv?.text = id2String(R.string.app_startLimit_nor_subTitle).covertHighlightSpan(id2String(R.string.app_startLimit_nor_subTitle_high),
                R.color.AA.id2Color()
            )
            openAction?.setOnClickListener {
                if (requireNetworkInActivity()) {
                    // Each early return leaves the mode unchanged and the screen open.
                    if (!VehicleConnectionManager.instance.getConnectedCapability2().isConnected()) {
                        showOffline()
                        return@setOnClickListener
                    }
                    // Without a view model the check is skipped
                    val supportedByOTA =
                        viewModel?.shouldShowBleBootModeGuide != false
                    // Only an explicit false from the view model stops the request here.
                    if (!supportedByOTA) {
                        showToast(R.string.app_common_msg_error_ota_low)
                        return@setOnClickListener
                    }
                    // This screen sends false, and the strict screen sends true through the same
                    // call. With no view model, nothing is sent and the callback never runs.
                    viewModel?.setBootMode(sn, false) {
                        if (it) {
                            finish()
                        } else {
                            // The screen closes either way, but a false result keeps it visible
                            // for 1500 ms first.
                            MainHandler.getInstance().postDelayed({
                                finish()
                            }, 1500)
                        }
                    }
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.nokey_activity_vehicle_normal_boot_model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
