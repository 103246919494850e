/*
 * Shows a vehicle's smart-lock calibration screen. It reads a serial number and a hex range
 * payload from the intent, closes at once if either is missing, and puts the decoded bytes into
 * the view model. The view model's event listener is registered with EventDispatcher while the
 * screen lives. The calibrate button asks the view model to fetch the range by serial number.
 * Message 8 then opens the unlock screen with the current bytes, serial and biz type, and message
 * 18 repeats the fetch.
 */
package com.quariria.nokey.ui.v2.control

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.common.Constant
import com.quariria.nokey.databinding.NokeyActivityVehicleSmartCustomBinding
import com.quariria.nokey.ui.global.EventDispatcher
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.ui.v2.control.model.VehicleSmartLockCustomViewModel
import com.quariria.nokey.utils.isVehicleConnected
import com.quariria.nokey.utils.requireNetwork

class VehicleSmartLockCustomActivity :
    AppActivity<VehicleSmartLockCustomViewModel, NokeyActivityVehicleSmartCustomBinding>() {

    private var sn: String? = ""

    /**
     * Read once on first access. Without a "KeyBizType" extra the PRO type is used, so only an
     * explicit Lite value selects the 3 m instructions.
     */
    private val bizTypeLazy = lazy {
        intent.getIntExtra("KeyBizType", KeyVersion.PRO.type)
    }

    private val bizType
        get() = bizTypeLazy.value

    override fun layoutId(): Int = R.layout.nokey_activity_vehicle_smart_custom
    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.page = this
        mBinding?.model = viewModel
        sn = XActivity.IntentOptions.getSn(intent)

        val rangeDataStr = XActivity.IntentOptions.getRangeDataStr(intent)
        // Both values are required: the serial number drives the fetch in onDemarcate, and the
        // payload supplies the bytes that are shown and forwarded.
        if (sn.isNullOrEmpty() || rangeDataStr.isNullOrEmpty()) {
            showFailureNotice(id2String(R.string.app_common_try_again_cause_of_error))
            finish()
            return
        }

        // Registration happens only after validation, so an early finish skips it, yet onDestroy
        // still calls unregister with the same listener.
        EventDispatcher.registerObservers(viewModel?.eventListener)

        // The decoded bytes replace the view model's value; refreshTestInfo reads indexes 3 and 4
        // from this array as the unlock and lock values.
        viewModel?.byteLiveData?.value = rangeDataStr.hexToByteArray()

        runCatching {
            if (bizType == KeyVersion.Lite.type) {
                mBinding?.tvVehicleSmartUnlockHead?.setText(id2String(R.string.app_smartLock_stand_away_3m))
                mBinding?.imgDes?.setImageResource(R.drawable.smart_lock_adjust_3)
            } else {
                mBinding?.tvVehicleSmartUnlockHead?.setText(id2String(R.string.app_smartLock_stand_away_5m))
                mBinding?.imgDes?.setImageResource(R.drawable.smart_lock_adjust_5)
            }
        }
        refreshTestInfo()
    }

    /**刷新测试数据**/
    private fun refreshTestInfo() {
        //测试接口环境显示
        if (!Constant.URL.isPROD()) {
            mBinding?.tvTest?.visibility = View.VISIBLE
            // getOrNull means a payload shorter than five bytes prints "null" here instead of
            // throwing.
            mBinding?.tvTest?.text =
                "自主标定数据：解锁值- ${viewModel?.byteLiveData?.value?.getOrNull(3)?.toInt()}" +
                        "    闭锁值- ${viewModel?.byteLiveData?.value?.getOrNull(4)?.toInt()} "

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    //获取sn号
    fun getSn11(): String? = sn

    /**车辆自主标定**/
    fun onDemarcate(view: View) {
        if (DebouncingUtils.isValid(view)) {
            if (!requireNetwork()) return
            if (!sn.isVehicleConnected()) {
                showToast(R.string.app_common_msg_error_need_ble_connected)
                return
            }
            mBinding?.tvIKnow?.text = id2String(R.string.app_smartLock_range_unlock_hint_ing)
            // The !! relies on initView having finished the activity when sn is null or empty.
            viewModel?.fetchRangeBySn(sn!!)
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            8 -> {
                // 刷新测试数据并跳转到解锁页
                refreshTestInfo()
                viewModel?.launch {
                    startActivity(
                        Intent(
                            this@VehicleSmartLockCustomActivity,
                            VehicleSmartUnLockCustomActivity::class.java
                        ).also {
                            XActivity.IntentOptions.setRangeDataStr(it, viewModel?.byteLiveData?.value?.toHexString())
                            XActivity.IntentOptions.setSn(it, getSn11())
                            it.putExtra("KeyBizType", bizType)
                        })
                }
            }
            18 -> {
                // Repeats the fetch that onDemarcate starts, but without its debounce, network and
                // Bluetooth checks.
                viewModel?.fetchRangeBySn(sn!!)
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in initView.
        EventDispatcher.unregisterObserver(viewModel?.eventListener)
        super.onDestroy()
    }
}
