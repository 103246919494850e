/*
 * Lets the user get a 17-character VIN for a vehicle and save it against that vehicle's serial
 * number. The VIN text view holds the value that is submitted. It can be filled from the current
 * vehicle, from a Bluetooth read in the view model, or from the input bottom sheet through
 * VinInputListener. The view model reports back through vinData and closeData, which the observers
 * in initData turn into a text update or into finishing the screen.
 */
package com.quariria.nokey.ui.honda

import android.os.Bundle
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.NokeyActivityGetVinBinding
import com.quariria.nokey.utils.isVehicleConnected
import com.quariria.nokey.utils.requireNetworkInActivity

class GetVinActivity : AppActivity<GetVinViewModel, NokeyActivityGetVinBinding>() {

    /**
     * Resolved once, on first use. The serial from the launching intent wins, otherwise the
     * current vehicle's serial is used, so later vehicle changes do not alter it.
     */
    private val sn: String? by lazy {
        XActivity.IntentOptions.getSn(intent) ?: App.instance().currentVehicle.value?.sn

    }


    override fun layoutId(): Int {
        return R.layout.nokey_activity_get_vin
    }

    override fun initData() {
        super.initData()

        App.instance().bleOnlineState.observeSafe(this) { state ->
            if (state.online()) {
                mBinding?.bleStatusImg?.setImageResource(R.drawable.icon_home_ble_connected)
            } else {
                mBinding?.bleStatusImg?.setImageResource(R.drawable.icon_home_ble_connect_un)
            }
        }

        App.instance().currentVehicle.observeSafe(this) { vehicle ->
            val blueName =
                "iKey${vehicle?.sn?.takeLast(5)}"
            mBinding?.bleName?.text = id2String(R.string.app_lite_vin_ble_key_name, blueName)
            mBinding?.vinTv?.text = vehicle?.vin

        }

        viewModel?.vinData?.observeSafe(this) { newVin ->
            if (newVin.isNullOrEmpty()) return@observeSafe
            // Only a value of exactly 17 characters replaces the shown VIN; any other length is
            // dropped.
            if (newVin.length == 17) {
                mBinding?.vinTv?.text = newVin
            }
        }

        viewModel?.closeData?.observeSafe(this){
            if (it == true){
                finish()
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.getVinTv?.setOnDoubleCheckClick {
            showMultiDialog(
                id2String(R.string.app_lite_vin_dialog_title),
                id2String(R.string.app_lite_vin_dialog_content),
                R.string.app_lite_vin_dialog_btn_sure,
                {

                    // The VIN is read over Bluetooth, so the vehicle must be connected before the
                    // view model is asked.
                    if (!sn.isVehicleConnected()) {
                        showToast(R.string.app_common_msg_error_need_ble_connected)
                        return@showMultiDialog
                    }
                    viewModel?.fetchVin()
                },
                R.string.app_lite_vin_dialog_btn_cancel
            )
        }

        //下一步
        mBinding?.nextStep?.setOnDoubleCheckClick {
            // The shown text is what gets saved, and its length is checked in setVin.
            val newVin = mBinding?.vinTv?.text?.toString()?.trim() ?: ""
            if (sn.isNullOrEmpty()) {
                showToast(R.string.app_common_msg_error_handle_fail)
                return@setOnDoubleCheckClick
            }
            if (requireNetworkInActivity()) {
                viewModel?.setVin(sn.orEmpty(), newVin)
            }
        }

        //-------------------Vin输入框监听点-------------------
        mBinding?.vinTv?.setOnDoubleCheckClick {

            // The listener writes each edit and the confirmed value straight into the VIN text.
            val VinInputListener = VinInputListener(this)

            // 创建并显示对话框
            val vinInputDialog = VinInputBottomSheetDialog(VinInputListener)
            vinInputDialog.show(supportFragmentManager, "VinInputBottomSheetDialog")

        }

    }


}
