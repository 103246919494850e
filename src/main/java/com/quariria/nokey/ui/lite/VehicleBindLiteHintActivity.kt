/*
 * Shows a hint screen after a vehicle is bound and leads on to SelectLiteActiveKeyActivity. start
 * puts the serial and the isFromSetting flag into the launching Intent, and initData reads the
 * serial back. nextStep copies every extra of that Intent onto the next one, so both values travel
 * forward.
 */
package com.quariria.nokey.ui.lite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.databinding.NokeyActivityVehicleBindLiteHintBinding

/***
 *
 * 绑车之后 轻钥匙提示
 *
 */
class VehicleBindLiteHintActivity :
    AppActivity<AppViewModel, NokeyActivityVehicleBindLiteHintBinding>() {

    private var sn: String? = null

    override fun layoutId(): Int {
        return R.layout.nokey_activity_vehicle_bind_lite_hint
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        sn = intent?.sn
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Setting the activity as page lets the layout call nextStep; with no binding the method
        // simply returns.
        mBinding?.apply {
            page = this@VehicleBindLiteHintActivity
        } ?: return
    }

    fun nextStep(mView: View) {
        val nextIntent = Intent(this, SelectLiteActiveKeyActivity::class.java)
        // Forwards all incoming extras, including the serial and isFromSetting, unchanged.
        nextIntent.putExtras(intent)
        startActivity(nextIntent)
    }

    companion object {
        fun start(context: Context, sn: String?, isFromSetting: Boolean) {
            val intent = Intent(context, VehicleBindLiteHintActivity::class.java).apply {
                this.sn = sn
                putExtra("isFromSetting", isFromSetting)
            }
            context.startActivity(intent)
        }
    }
}
