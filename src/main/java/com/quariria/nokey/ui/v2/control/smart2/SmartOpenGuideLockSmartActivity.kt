/*
 * Serves as the smart-mode lock guide. The starting intent supplies an sn and a state code, next
 * passes them to setSmartLockState on VehicleSmartLockHomeViewModel, and the page then waits on
 * smartLockState. A matching emitted code triggers a post of true on smart_function_finish, which
 * the unlock guide page observes, followed by finish.
 */
package com.quariria.nokey.ui.v2.control.smart2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.NokeyActivityGuideSmartLockBinding
import com.quariria.nokey.ui.v2.control.smart.VehicleSmartLockHomeViewModel
import com.quariria.nokey.utils.safeStartActivity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 智能模式锁车引导
 */
class SmartOpenGuideLockSmartActivity : AppActivity<VehicleSmartLockHomeViewModel,NokeyActivityGuideSmartLockBinding>() {


    companion object SmartLockLauncher {

        /**
         * Callers reach this as SmartOpenGuideLockSmartActivity.start. The Byte code is stored
         * under KeyStateCode and the sn through XActivity.IntentOptions.
         */
        fun start(context: Context, sn:String?,stateCode :Byte) {
            val intent = Intent(context, SmartOpenGuideLockSmartActivity::class.java).also {
                XActivity.IntentOptions.setSn(it, sn)
                it.putExtra("KeyStateCode",stateCode)
            }
            context.safeStartActivity(intent)
        }

    }
    private val snFromIntent by lazy {
        XActivity.IntentOptions.getSn(intent)
    }
    private val stateCodeFromIntent by lazy {
        // Defaults to 0 when the extra is absent, and lazy keeps the first read for the life of
        // the activity.
        intent.getByteExtra("KeyStateCode",0)
    }

    override fun layoutId(): Int {
        return R.layout.nokey_activity_guide_smart_lock
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.next?.setOnDoubleCheckClick {
            onNextClick(it)
        }



    }

    /**
     * 状态码与当前页面一致时，通知结束并关闭页面
     */
    override fun initData() {
        super.initData()


        viewModel?.smartLockState?.observeSafe(this) { stateCode ->
            if (getStateCode()==stateCode){
                LiveEventBus.get("smart_function_finish", Boolean::class.java).post(true)
                finish()
            }

        }


    }

    fun getSn(): String = snFromIntent.orEmpty()

    fun getStateCode() = stateCodeFromIntent


    private fun onNextClick(it: View?) {
        // The page's own code is both what it asks to set and what initData waits to see emitted
        // before closing.
        viewModel?.setSmartLockState(getSn(),getStateCode())
    }


}
