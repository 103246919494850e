/*
 * Runs a vehicle's over-the-air firmware upgrade screen for the serial and task id stored in the
 * fragment arguments. initView binds the view model and registers its event listener with
 * EventDispatcher. It then requests the OTA detail, which fills the note list, and observes the
 * upgrade status, which switches between the in-progress, success and failure panels. An upgrade
 * starts only after a debounced tap passes a vehicle-connection check, a network check and a
 * confirmation dialog. onDestroyView unregisters the listener that initView registered, so the two
 * calls must stay paired.
 */
package com.quariria.nokey.ui.lite

import android.os.Bundle
import android.view.View
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.gone
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.visible
import com.quariria.jsbridge.utils.DebouncingUtils
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppFragment
import com.quariria.nokey.databinding.FragmentLiteOtaUpgradeBinding
import com.quariria.nokey.ui.bind.viewmodel.LiteUpdateOtaSubscribeWillViewModel
import com.quariria.nokey.ui.global.EventDispatcher
import com.quariria.nokey.ui.vehicle.VehicleConnectionManager
import com.quariria.nokey.utils.isVehicleConnected
import com.quariria.nokey.utils.requireNetworkInFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class LiteOTAUpgradeFragment :
    AppFragment<LiteUpdateOtaSubscribeWillViewModel, FragmentLiteOtaUpgradeBinding>() {

    private val logTag = "LiteOTAUpdate"
    private val adapter = OtaNodeAdapter()
    /**
     * Read from the arguments newInstance sets, so a fragment the fragment manager restores keeps them.
     */
    val sn: String get() = requireArguments().getString("sn", "")
    /**
     * getInt is called without a default, so a missing key gives 0.
     */
    val taskId: Int get() = requireArguments().getInt("taskId")
    override fun layoutId(): Int = R.layout.fragment_lite_ota_upgrade

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.model = viewModel
        mBinding?.page = this
        mBinding?.recyclerView?.adapter = adapter
        //注册事件分发
        EventDispatcher.registerObservers(viewModel.eventListener)

        viewModel.fetchOtaDetail(sn, taskId)
        viewModel.getOtaDetailLiveData().observeSafe(this) {
            // A null note list becomes an empty list, so the adapter is cleared instead of keeping
            // the previous nodes.
            adapter.setNewInstance(it.noteList ?: arrayListOf())
        }

        viewModel.getUpgradeStatusLiveData().observeSafe(this) {
            LogUtils.logi(logTag, "$logTag  OTA升级状态变化 $it ")
            // Only 12, 10 and 3 to 5 change the panels; any other status leaves the current panel
            // as it is, so the in-progress view stays shown.
            when (it) {
                12 -> {//升级成功
                    // After showing the new version, a true value is posted under the vehicle
                    // refresh key so its observers reload vehicle data.
                    showSuccess(viewModel.getBleFirmwareVersion())
                    //发送事件触发车辆刷新
                    LiveEventBus.get(
                        "event_vehicle_refresh", Boolean::class.java
                    ).post(true)
                }

                10 -> {//传输失败
                    showFailure("固件传输失败，请重试")
                }

                3, 4, 5 -> {//升级失败
                    showFailure(id2String(R.string.app_ota_upgrade_result_fail_sub))
                }

                else -> {}
            }
        }
        //清除默认展示的联系客服
        mBinding?.llOtaFail?.tvContactCustomer?.text = ""
    }


    override fun onDestroyView() {
        // The listener is removed before super runs, so each view creation registers it once and
        // each destruction removes it.
        EventDispatcher.unregisterObserver(viewModel.eventListener)
        super.onDestroyView()
    }

    private fun showFailure(errorMsg: String) {
        mBinding?.llUpdateIng?.gone()
        mBinding?.llWillUpdate?.gone()
        mBinding?.llOtaSuccess?.rlContent?.gone()
        mBinding?.llOtaFail?.rlContent?.visible()

        // setOnClickListener replaces any earlier listener, so repeated failures do not pile up
        // retry handlers.
        mBinding?.llOtaFail?.tvTryAgain?.setOnClickListener {
            dispatchUpdateNowClick(it)
        }

        // An empty message keeps whatever text the failure panel already shows.
        if (errorMsg.isNotEmpty()) {
            mBinding?.llOtaFail?.tvContent?.text = errorMsg
        }
    }

    private fun showSuccess(version: String?) {

        mBinding?.llUpdateIng?.gone()
        mBinding?.llWillUpdate?.gone()
        mBinding?.llOtaSuccess?.rlContent?.visible()
        mBinding?.llOtaFail?.rlContent?.gone()

        // A null version is shown as "--".
        val currVersion = version ?: "--"
        mBinding?.llOtaSuccess?.tvContent?.text = "固件已成功升级至 $currVersion 版本"

        mBinding?.llOtaSuccess?.tvFinish?.setOnClickListener {
            dispatchFinishClick(it)
        }
    }


    private fun dispatchFinishClick(view: View?) {
        activity?.finish()
    }

    private fun dispatchUpdateNowClick(view: View?) {
        // A retry passes the update-now button rather than the tapped retry button, so debouncing
        // and the checks apply to that button.
        onUpdateNowClick(mBinding?.tvActivityUpdateOtaSubscribeUpdateNow)
    }

    fun onCloseClick(view: View?) {
        activity?.finish()
    }

    fun onUpdateNowClick(view: View?) {
        // A null view, or a tap that the debounce check on that view rejects, does nothing.
        if (view != null && DebouncingUtils.isValid(view)) {
            if (!sn.isVehicleConnected()) {
                showToast(id2String(R.string.app_common_msg_error_need_ble_connected))
                return
            }
            // If the network check fails, no dialog is shown and the upgrade does not start.
            if (requireNetworkInFragment()) {
                showMultiDialog(
                    title = "升级提示",
                    content = "升级期间您无法解锁控制车辆，车辆需处于熄火状态，请勿在升级期间驾驶车辆",
                    confirmListener = {
                        if (!VehicleConnectionManager.instance.isBleOnline()) {
                            // BLE is checked again at confirm time because the link may drop while
                            // the dialog is open; the dialog callback returns without starting.
                            showToast(id2String(R.string.app_common_vehicle_offline_retry))
                            return@showMultiDialog
                        }
                        mBinding?.llUpdateIng?.visible()
                        mBinding?.otaTitleList?.gone()
                        mBinding?.llWillUpdate?.gone()
                        mBinding?.llOtaSuccess?.rlContent?.gone()
                        mBinding?.llOtaFail?.rlContent?.gone()

                        viewModel.startUpgrade(sn, taskId)
                    },
                )
            }
        }
    }


    companion object {
        fun newInstance(sn: String, taskId: Int): LiteOTAUpgradeFragment {
            return LiteOTAUpgradeFragment().apply {
                arguments = Bundle().apply {
                    putString("sn", sn)
                    putInt("taskId", taskId)
                }
                this.xTag = "update_ota_subscribe_will_fragment"
            }
        }
    }
}
