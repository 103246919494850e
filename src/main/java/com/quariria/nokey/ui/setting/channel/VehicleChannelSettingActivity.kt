/*
 * Screen where the user picks one of two channels for a vehicle and sends the choice to it. start
 * puts the serial and the preselected channel into the intent, and initView reads them back to
 * tick the matching box. initView also wires the row clicks, which keep the two checkboxes
 * mutually exclusive. Tapping the title's next button checks the connection, maps the ticked box
 * to a channel and hands it to the view model. The view model's result comes back as message code
 * 8 or 9 in handleEvent.
 */
package com.quariria.nokey.ui.setting.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quariria.android.log.LogUtils
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.databinding.NokeyActivityVehicleSettingChannelBinding
import com.quariria.nokey.utils.isVehicleConnected

class VehicleChannelSettingActivity : AppActivity<VehicleChannelSettingViewModel, NokeyActivityVehicleSettingChannelBinding>() {

    override fun layoutId(): Int {
        return R.layout.nokey_activity_vehicle_setting_channel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun onChannel1Click(v: View) {
        mBinding?.cbChannel1?.isChecked = true
        mBinding?.cbChannel2?.isChecked = false
    }

    private  fun onChannel2Click(v: View) {
        mBinding?.cbChannel1?.isChecked = false
        mBinding?.cbChannel2?.isChecked = true

        // Choosing the second channel also shows a dialog with the frequency notice, and the user
        // cannot dismiss it by cancelling.
        showSingleDialog(
            content = com.quariria.android.utils.id2String(R.string.app_frequency_dialog_content),
            cancelable = false
        )
    }

    private fun onNextTitleClick(v: View) {
        val sn = XActivity.IntentOptions.getSn(intent)
        // When the vehicle is not connected, this only logs a warning and returns, so nothing is
        // sent and no toast is shown.
        if (!sn.isVehicleConnected()) {
            LogUtils.logw(TAG, com.quariria.android.utils.id2String(R.string.app_common_msg_error_need_ble_connected))
            return
        }

        val channel = resolveSelectedChannel()
        // A null or empty serial shows a retry toast and sends nothing, even though the channel
        // was already resolved.
        if (sn.isNullOrEmpty()) {
            showToast(com.quariria.android.utils.id2String(R.string.app_common_try_again_cause_of_error))
            return
        }

        viewModel?.sendSelectChannel(sn, channel)
    }

    private fun resolveSelectedChannel(): TransformChannel {
        // The first ticked box wins: channel 1 maps to LOW and channel 2 to HIGH. With neither box
        // ticked, NONE is sent.
        return when {
            mBinding?.cbChannel1?.isChecked == true -> TransformChannel.LOW
            mBinding?.cbChannel2?.isChecked == true -> TransformChannel.HIGH
            else -> TransformChannel.NONE
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // These codes match the ones the view model posts. Code 8 shows a success toast and closes
        // the screen. Code 9 keeps the screen open and shows the error text, or a generic failure
        // string when the text is empty.
        when (msg.code) {
            // channel was set successfully
            8 -> {
                showToast(R.string.app_common_set_success)
                finish()
            }
            // setting the channel failed
            9 -> {
                if (msg.msg.isNotEmpty()) {
                    showToast(msg.msg)
                } else {
                    showToast(com.quariria.android.utils.id2String(R.string.app_common_msg_error_handle_fail))
                }
            }
        }
    }


    companion object {

        fun start(context: Context, sn: String, channel: TransformChannel) {
            val intent = Intent(context, VehicleChannelSettingActivity::class.java)
            XActivity.IntentOptions.setSn(intent, sn)
            // The enum goes in as a Serializable extra under "key_channel", the same key initView
            // reads.
            intent.putExtra("key_channel", channel)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val channel = intent.getSerializableExtra("key_channel")
        // NONE, or a missing extra, leaves both boxes in their layout state.
        when (channel) {
            TransformChannel.LOW -> {
                mBinding?.cbChannel1?.isChecked = true
                mBinding?.cbChannel2?.isChecked = false
            }
            TransformChannel.HIGH -> {
                mBinding?.cbChannel1?.isChecked = false
                mBinding?.cbChannel2?.isChecked = true
            }
        }

        mBinding?.rlChannel1?.setOnClickListener { onChannel1Click(it) }
        mBinding?.rlChannel2?.setOnClickListener { onChannel2Click(it) }
        mBinding?.topTitleView?.getNextTitle()?.setOnClickListener { onNextTitleClick(it) }
    }

}
