/*
 * Shows a hint screen before a Honda key is generated, with a next button that asks the user to
 * confirm before reading the VIN. The companion `start` checks the network and the vehicle
 * connection, then puts the sn into the launch intent. The confirm dialog's positive action opens
 * `GetVinActivity` and copies this activity's extras into its intent, so the sn travels on to the
 * VIN screen.
 */
package com.quariria.nokey.ui.honda

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.NokeyActivityVehicleHondaKeyGenerateHintBinding
import com.quariria.nokey.utils.isVehicleConnected
import com.quariria.nokey.utils.requireNetworkInActivity
import com.quariria.nokey.utils.safeStartActivity

class HondaKeyGenerateHintActivity :
    AppActivity<AppViewModel, NokeyActivityVehicleHondaKeyGenerateHintBinding>() {

    /**
     * Read from the launch intent on first access only; an empty string is used when no sn extra
     * is present.
     */
    private val snLazy: String by lazy {
        XActivity.IntentOptions.getSn(intent) ?: ""
    }

    companion object Launcher {

        /**
         * The network and connection checks run only when the context is an `XActivity`. From any
         * other context the activity starts with no checks. A failed check shows nothing here
         * beyond what the helpers do (plus the toast for a missing connection) and returns without
         * launching.
         */
        fun start(context: Context, sn: String?) {
            if (context is XActivity) {
                if (!context.requireNetworkInActivity())
                    return

                // `sn` may be null here, since `isVehicleConnected` is called on the nullable
                // value.
                if (!sn.isVehicleConnected()) {
                    context.showToast(R.string.app_common_msg_error_need_ble_connected.id2String())
                    return
                }
            }

            val intent = Intent(context, HondaKeyGenerateHintActivity::class.java)
            // Storing the sn here is what lets `snLazy` and, through the copied extras,
            // `GetVinActivity` read it.
            XActivity.IntentOptions.setSn(intent, sn)
            context.safeStartActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.nokey_activity_vehicle_honda_key_generate_hint
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.nextStep?.setOnDoubleCheckClick {

            // On confirm, `putExtras(getIntent())` copies every extra of this screen's intent,
            // including the sn, into the `GetVinActivity` intent.
            showMultiDialog(
                title = R.string.app_addVehicle_key_confirm_dialog_install_title.id2String(),
                content = R.string.app_addVehicle_key_confirm_dialog_install_content.id2String(),
                positiveBtn = R.string.app_addVehicle_key_confirm_dialog_install_btn_sure,
                sure = {
                    // 进入读vin码界面
                    val intent = Intent(this, GetVinActivity::class.java)
                    intent.putExtras(getIntent())
                    startActivity(intent)
                },
                negativeButton = R.string.app_addVehicle_later_install
            )

        }
    }
}
