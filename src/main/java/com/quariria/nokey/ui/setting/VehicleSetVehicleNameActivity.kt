/*
 * Lets the user enter a vehicle name for the serial in the launching intent and submits it one of
 * three ways. keyAction 100 selects updateLiteVehicleName, a non-empty pin and model id select
 * bindVehicle, and otherwise the current name is loaded with loadVehicleDetail and saved with
 * saveVehicleName. initData picks the starting state with the same precedence onNextPress uses to
 * pick the submit call, so the two must change together. Outcomes come back as Messages to
 * handleEvent and showResult.
 */
package com.quariria.nokey.ui.setting

import com.quariria.nokey.ui.startMainPage
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.quariria.android.utils.observeSafe
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.enableClickViewEx
import com.quariria.nokey.databinding.NokeyActivityVehicleSetVehicleNameBinding
import com.quariria.nokey.ui.setting.model.VehicleSettingViewModel

class VehicleSetVehicleNameActivity : AppActivity<VehicleSettingViewModel, NokeyActivityVehicleSetVehicleNameBinding>() {

    private var pin: String? = null
    private var modelId: String? = null
    /**
     * Read from the "keyAction" extra with default 0; only the value 100 changes behaviour,
     * through isSpecialAction.
     */
    private var keyAction: Int = 0

    override fun layoutId(): Int = R.layout.nokey_activity_vehicle_set_vehicle_name

    companion object CountLength

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this@VehicleSetVehicleNameActivity
        mBinding?.model = viewModel

        //初始化输入车辆名称事件
        viewModel?.vehicleNameLiveData()?.observeSafe(this@VehicleSetVehicleNameActivity) { its ->
            // 文字个数不少于2个时才可点击
            mBinding?.topTitleView?.getNextTitle()?.enableClickViewEx(its.length >= 2)

            // 计算当前输入框文本长度
            viewModel?.let { vm ->
                vm.pageProgress()?.postValue("${its.length}/10")
            }
        }
    }

    override fun initData() {
        intent.apply {
            val sn = XActivity.IntentOptions.getSn(this)
            XActivity.IntentOptions.getPin(this)?.let { pin = it }
            XActivity.IntentOptions.getModelId(this)?.let { modelId = it }

            keyAction = intent.getIntExtra("keyAction", 0)
            // The serial is checked after pin and model id are read; without one the screen closes
            // having loaded nothing.
            if (sn.isNullOrEmpty()) {
                finish()
                return
            }
            viewModel?.snLiveData()?.setValueData(sn)
            // A name preloaded here survives only on the detail path, since the special and
            // binding branches below clear it again.
            getStringExtra("KeyName")?.let { name ->
                if (name.isNotEmpty()) {
                    viewModel?.vehicleNameLiveData()?.setValueData(name)
                }
            }
            if (isSpecialAction()) {
                showBindingTitle()
                viewModel?.vehicleNameLiveData()?.value = ""
                // Posted so the selection runs after the current UI work, once the cleared name
                // has reached the field; with empty text the cursor lands at 0.
                mBinding?.nameInputTxt?.post {
                    moveCursorToEnd(this@VehicleSetVehicleNameActivity)
                }
            } else if (hasBindingInfo()) {
                showBindingTitle()
                // Pin and model id are placed in the bind-code and vin live data before the user
                // presses next.
                viewModel?.bindCodeLiveData()?.value = pin
                viewModel?.vinLiveData()?.value = modelId

                viewModel?.vehicleNameLiveData()?.value = ""
                mBinding?.nameInputTxt?.post {
                    moveCursorToEndOnPost(this@VehicleSetVehicleNameActivity)
                }
            } else {
                viewModel?.loadVehicleDetail(sn)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun handleEvent(msg: Message) {
        when (msg.code) {
            8 -> {
                // Shows a success notice whose callback opens the main page.
                showSuccessNotice(msg.msg, { startMainPage() }, 1.0f)
            }

            2 -> {
                if (msg.bool) {
                    startMainPage()
                } else {
                    showToast(R.string.app_common_msg_error_handle_fail)
                }
            }
        }
    }

    override fun showResult(msg: Message) {
        super.showResult(msg)
        when (msg.code) {
            // Result 0 reports RESULT_OK to the caller and closes; result 1 shows a failure notice
            // and keeps the screen open.
            0 -> showSuccessNotice(msg.msg, {
                setResult(Activity.RESULT_OK)
                finish()
            }, 1.0f)

            1 -> showFailureNotice(msg.msg)
        }
    }

    override fun onNextPress(v: View?) {
        super.onNextPress(v)
        // Precedence matches initData: the special action wins even when binding info is present.
        val isSpecialAction = isSpecialAction()
        if (isSpecialAction) {
            viewModel?.updateLiteVehicleName()
        } else if (hasBindingInfo()) {
            viewModel?.bindVehicle()
        } else {
            viewModel?.saveVehicleName()
        }
    }

    private fun hasBindingInfo(): Boolean {
        // Both values must be non-null and non-empty; if either is blank, saving falls back to
        // saveVehicleName.
        return pin != null && pin!!.isNotEmpty() && modelId != null && modelId!!.isNotEmpty()
    }

    private fun isSpecialAction(): Boolean {
        return (keyAction == 100)
    }

    private fun showBindingTitle() {
        mBinding?.let { bind ->
            bind.topTitleView.let {
                it.setTitle(R.string.app_addVehicle_binding_vehicle)
            }
        }
    }

    private fun moveCursorToEndOnPost(targetActivity: VehicleSetVehicleNameActivity) {
        mBinding?.let { bind ->
            bind.nameInputTxt?.let {
                // Selects the end of the current name, or position 0 when the name is null.
                it.setSelection(targetActivity.viewModel?.vehicleNameLiveData()?.value?.length ?: 0)
            }
        }
    }

    private fun moveCursorToEnd(targetActivity: VehicleSetVehicleNameActivity) {
        mBinding?.let { bind ->
            bind.nameInputTxt?.let {
                // 将光标设置到文本末尾
                it.setSelection(targetActivity.viewModel?.vehicleNameLiveData()?.value?.length ?: 0)
            }
        }
    }
}
