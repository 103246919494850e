/*
 * Shows the result of a custom range calibration. It decodes the hex range string and the sn from
 * the intent, logs the final range data and, outside production, prints two of its bytes. onFinish
 * returns to the main page and closes this screen.
 */
package com.quariria.nokey.ui.v2.control

import android.os.Bundle
import android.view.View

import com.quariria.android.log.LogUtils
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.common.Constant
import com.quariria.nokey.databinding.NokeyActivityVehicleSmartCustomSuccessBinding
import com.quariria.nokey.ui.createMainPageIntent
import com.quariria.nokey.ui.v2.control.model.VehicleSmartCustomSuccessViewModel

class VehicleSmartCustomSuccessActivity : AppActivity<VehicleSmartCustomSuccessViewModel, NokeyActivityVehicleSmartCustomSuccessBinding>() {
    private var sn = ""

    override fun layoutId() = R.layout.nokey_activity_vehicle_smart_custom_success

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
        mBinding?.model = viewModel

        sn = IntentOptions.getSn(intent).orEmpty()
        viewModel?.byteLiveData?.value = IntentOptions.getRangeDataStr(intent).hexToByteArray()
        LogUtils.logi(TAG, "final range data: ${IntentOptions.getRangeDataStr(intent)}")

        showTestInfo()
    }

    private fun showTestInfo() {
        if (!Constant.URL.isPROD()) {
            mBinding?.tvTest?.visibility = View.VISIBLE
            // The bytes at index 3 and 4 are labelled as unlock and lock values; Byte.toInt keeps
            // the sign, so 0xC8 shows as -56, and an array that is too short shows null.
            mBinding?.tvTest?.text = "自主标定数据：解锁值- ${viewModel?.byteLiveData?.value?.getOrNull(3)?.toInt()}    闭锁值- ${viewModel?.byteLiveData?.value?.getOrNull(4)?.toInt()} "
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    fun onFinish(view: View?) {
        // The main page is started first, and then this activity finishes.
        startActivity(createMainPageIntent(true))
        finish()
    }

}
