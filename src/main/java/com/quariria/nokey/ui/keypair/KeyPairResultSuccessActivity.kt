/*
 * Final screen after a successful key study. initView binds the page and the view model to the
 * layout. confirm shows a success toast and, one second later, opens the vehicle settings screen
 * and finishes itself.
 */
package com.quariria.nokey.ui.keypair

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.databinding.NokeyActivityKeyPairResultSuccessBinding
import com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultSuccessViewModel
import com.quariria.nokey.ui.setting.VehicleSettingActivity

class KeyPairResultSuccessActivity :
    AppActivity<KeyPairResultSuccessViewModel, NokeyActivityKeyPairResultSuccessBinding>() {

    override fun layoutId(): Int = R.layout.nokey_activity_key_pair_result_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
        mBinding?.model = viewModel
    }

    fun confirm(v: View) {
        showToast(id2String(R.string.app_keyStudy_success))

        // The handler uses the current thread's looper. The switch to vehicle settings runs one
        // second after the toast is shown.
        Handler(Looper.myLooper()!!).postDelayed({
            goToVehicleSetting(this)
        }, 1000)
    }

    private fun goToVehicleSetting(activity: KeyPairResultSuccessActivity) {
        val intent = Intent(activity, VehicleSettingActivity::class.java)
        // Together with SINGLE_TOP, this means that if vehicle settings is already in the task,
        // the screens above it are cleared and the existing instance receives the intent instead
        // of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
        // Closes this screen explicitly, since clear-top removes it only when vehicle settings
        // already sits below it.
        activity.finish()
    }
}
