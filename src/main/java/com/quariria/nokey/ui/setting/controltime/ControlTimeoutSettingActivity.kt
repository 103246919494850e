/*
 * Shows a screen of control-timeout rows whose values arrive as byte extras on the launching
 * intent and lets the user change each one through a wheel picker. The start helper writes the
 * serial and the byte map into the intent. initData then wires every row to one of the view
 * model's live data values, showing only rows whose key is present as an extra. A picker choice
 * updates the row's text at once and passes the value, that same live data and the type to the
 * view model's setTime.
 */
package com.quariria.nokey.ui.setting.controltime

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.toSafeInt
import com.quariria.android.utils.visible
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.databinding.LayoutControlTimeSettingBinding
import com.quariria.nokey.databinding.NokeyActivityControlTimeoutSettingBinding

class ControlTimeoutSettingActivity :
    AppActivity<ControlTimeoutSettingViewModel, NokeyActivityControlTimeoutSettingBinding>() {

    companion object {
        /**
         * Each map key becomes its own Byte extra, so only keys equal to a ControlTimeType key
         * later produce a visible row.
         */
        fun start(context: Context, sn: String?, mapSet: Map<String, Byte>) {
            val intent = Intent(context, ControlTimeoutSettingActivity::class.java)
            intent.sn = sn
            mapSet.forEach { map ->
                intent.putExtra(map.key, map.value)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.nokey_activity_control_timeout_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.setModel(viewModel)
        mBinding?.setPage(this)
    }

    override fun initData() {
        // Each row's live data here must be the same one passed to setTime for that type in
        // showTimePicker, or picker results will update a different row than the one observed.
        bindSettingLayout(mBinding?.unLockLayout, ControlTimeType.UNLOCK, viewModel?.lockTime)
        bindSettingLayout(mBinding?.lockLayout, ControlTimeType.LOCK, viewModel?.unlockTime)
        bindSettingLayout(mBinding?.truckLayout, ControlTimeType.TRUCK, viewModel?.truckTime)
        bindSettingLayout(mBinding?.truck1Layout, ControlTimeType.TRUCK_1, viewModel?.searchTime)
        bindSettingLayout(
            mBinding?.truck2Layout,
            ControlTimeType.TRUCK_2,
            viewModel?.lockCloseWindowTime
        )
        bindSettingLayout(mBinding?.searchLayout, ControlTimeType.SEARCH, viewModel?.truckTime1)
        bindSettingLayout(
            mBinding?.lockCloseWindowLayout,
            ControlTimeType.LOCK_CLOSE_WINDOW,
            viewModel?.truckTime2
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun bindSettingLayout(
        settingBinding: LayoutControlTimeSettingBinding?,
        type: ControlTimeType,
        liveData: CustomMutableLiveData<Int>?
    ) {
        // The observer rewrites the row text on every live data change, including values set later
        // by the view model.
        liveData?.observeSafe(this, Observer { settingBinding?.tvTime?.text = it.toString() })

        val hasExtra: Boolean = intent.hasExtra(type.key)
        if (hasExtra) {
            // The extra holds the value in steps; it is scaled to the shown time here
            val timeValue: UByte = intent.getByteExtra(type.key, 0).toUByte()
            // Zero and results below type.min are not pushed to the live data, so the row keeps
            // its previous value or shows the default hint.
            if (timeValue > 0u) {
                // For example, a stored 10 with a cmdStep of 5 gives a shown time of 50.
                val showTime: Int = (timeValue * type.cmdStep.toUInt()).toInt()
                if (showTime >= type.min) {
                    liveData?.setValueData(showTime)
                }
            }

            // The picker opens on the currently shown time, falling back to defaultTime while the
            // text is still empty.
            settingBinding?.layout_3?.setOnClickListener {
                showTimePicker(
                    type,
                    settingBinding.tvTime.text.toString()
                        .ifEmpty { type.defaultTime.toString() }.toSafeInt()
                )
            }
            settingBinding?.tvLabel?.text = type.label
            settingBinding?.tvTime?.hint = type.defaultTime.toString()
        }
        // Rows without a matching extra are hidden and get no click listener, label or hint.
        settingBinding?.layout_3?.visible(hasExtra)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Only codes 8 and 9 give feedback; every other code is ignored after the base handling.
        when (msg.code) {
            8 -> {
                showToast(R.string.app_common_set_success)
            }
            9 -> {
                // An empty message shows no toast.
                if (msg.msg.isNotEmpty()) {
                    showToast(msg.msg)
                }
            }
            else -> {}
        }
    }

    private fun showTimePicker(type: ControlTimeType, showTime: Int) {
        // The option list comes from the view model per type, and the same list fills the wheel
        // and maps the chosen index back to a value.
        val timeOptions = viewModel?.getTimeOptions(type)
        OptionsPickerBuilder(this) { options1, _, _, _ ->
            timeOptions?.getOrNull(options1)?.let {
                when (type) {
                    ControlTimeType.UNLOCK -> {
                        mBinding?.unLockLayout?.tvTime?.text = it.toString()
                        viewModel?.setTime(intent.sn, it, viewModel?.lockTime, type)
                    }
                    ControlTimeType.LOCK -> {
                        mBinding?.lockLayout?.tvTime?.text = it.toString()
                        viewModel?.setTime(intent.sn, it, viewModel?.unlockTime, type)
                    }
                    ControlTimeType.TRUCK -> {
                        mBinding?.truckLayout?.tvTime?.text = it.toString()
                        viewModel?.setTime(intent.sn, it, viewModel?.truckTime, type)
                    }
                    ControlTimeType.TRUCK_1 -> {
                        mBinding?.truck1Layout?.tvTime?.text = it.toString()
                        viewModel?.setTime(intent.sn, it, viewModel?.searchTime, type)
                    }
                    ControlTimeType.TRUCK_2 -> {
                        mBinding?.truck2Layout?.tvTime?.text = it.toString()
                        viewModel?.setTime(
                            intent.sn,
                            it,
                            viewModel?.lockCloseWindowTime,
                            type
                        )
                    }
                    ControlTimeType.SEARCH -> {
                        mBinding?.searchLayout?.tvTime?.text = it.toString()
                        viewModel?.setTime(intent.sn, it, viewModel?.truckTime1, type)
                    }
                    ControlTimeType.LOCK_CLOSE_WINDOW -> {
                        mBinding?.lockCloseWindowLayout?.tvTime?.text = it.toString()
                        viewModel?.setTime(intent.sn, it, viewModel?.truckTime2, type)
                    }
                }
            }
        }.setSelectOptions(viewModel?.indexOfTime(timeOptions, showTime) ?: 0)
            .setBgColor(R.color.T100.id2Color())
            .setCancelColor(R.color.W50.id2Color())
            .setTitleColor(R.color.W85.id2Color())
            .setTextColorCenter(R.color.W85.id2Color())
            .setTextColorOut(R.color.W30.id2Color())
            .setTitleBgColor(R.color.T100.id2Color())
            .build<Int>().run {
                setPicker(timeOptions)
                show()
            }
    }
}
