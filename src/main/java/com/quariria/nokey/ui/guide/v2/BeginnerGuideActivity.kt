/*
 * Entry screen of the beginner guide. initData observes the view model's vehicle live data and
 * then asks for a load, and each loaded detail saves a guide flag keyed by its bizType, which
 * canShowGuide reads back. The start button opens the first step screen with this screen's
 * showJump choice and the loaded bizType, while the jump button only closes this screen. A
 * "BeginnerGuideFinish" bus event, observed from onCreate until onDestroy, closes it when the
 * guide ends on another screen.
 */
package com.quariria.nokey.ui.guide.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.quariria.android.utils.visible
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isNoKey
import com.quariria.environment.isTika
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.databinding.NokeyActivityBeginnerGuideBinding
import com.quariria.nokey.ui.guide.model.BeginnerGuideViewModel
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.jeremyliao.liveeventbus.LiveEventBus

class BeginnerGuideActivity :
    AppActivity<BeginnerGuideViewModel, NokeyActivityBeginnerGuideBinding>() {

    /**
     * Defaults to true when the extra is absent, unlike the step screen, which defaults to false.
     */
    private val showJumpLazy = lazy { intent.getBooleanExtra("showJump", true) }

    private val finishObserver = Observer<Boolean> {
        onFinishEvent(it)
    }


    private fun onBeginnerClick(view: View) {
        // bizType is still null if the detail has not loaded yet, and the step launcher then falls
        // back to PRO.
        BeginnerGuideStepActivity.start(this, isShowJump(), viewModel?.getBizType())
    }

    private fun onJumpClick(view: View) {
        finish()
    }

    private fun isShowJump() = showJumpLazy.value

    override fun initData() {
        super.initData()
        viewModel?.let {
            it.getVehicleLiveData().observe(this, { vehicleDetail ->
                saveGuideShown(vehicleDetail)
            })
        }
        viewModel?.loadVehicleDetail()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.tvBeginner?.setOnClickListener {
            onBeginnerClick(it)
        }
        mBinding?.tvJump?.visible(isShowJump())
        mBinding?.tvJump?.setOnClickListener {
            onJumpClick(it)
        }
    }

    override fun layoutId(): Int = R.layout.nokey_activity_beginner_guide

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observeForever is not tied to the lifecycle, so onDestroy must remove this observer or
        // the bus keeps a finished activity referenced.
        LiveEventBus.get("BeginnerGuideFinish", Boolean::class.java).observeForever(finishObserver)

    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get("BeginnerGuideFinish", Boolean::class.java).removeObserver(finishObserver)

    }

    private fun saveGuideShown(vehicleDetail: VehicleDetailBean?) {
        // A null detail saves nothing. NoKey builds store PRO under the shared key
        // "BeginnerGuide", and every other case appends the bizType: for example, bizType 2 gives
        // "BeginnerGuide_2".
        if (vehicleDetail != null) {
            val bizType = vehicleDetail.bizType
            if (EnvironmentService.isNoKey() && bizType == KeyVersion.PRO.type) {
                XConfig.saveValue("BeginnerGuide", true)
                return
            }
            XConfig.saveValue("BeginnerGuide_" + bizType, true)
        }
    }

    // Back navigation is disabled while the guide is shown.
    override fun onBackPressed() {
    }

    companion object Launcher {
        /**
         * Tika builds always get true. Otherwise it reads the flag under the same key choice that
         * saveGuideShown uses to write it.
         */
        fun canShowGuide(bizType: Int): Boolean {
            if (EnvironmentService.isTika()) {
                return true
            }
            if (EnvironmentService.isNoKey() && bizType == KeyVersion.PRO.type) {
                return XConfig.getBoolean("BeginnerGuide")
            }
            return XConfig.getBoolean("BeginnerGuide_" + bizType)
        }

        fun start(
            context: Context,
            showJump: Boolean = EnvironmentService.isDebug()
        ) {
            val intent = Intent(context, BeginnerGuideActivity::class.java)
            intent.putExtra("showJump", showJump)
            context.startActivity(intent)
        }
    }

    private fun onFinishEvent(it: Boolean) {
        finish()
    }

}
