/*
 * Shows whether receiving a shared vehicle key worked, using a status and message that start puts
 * in the intent. On success, the OK button is hidden and a task posted for 2000 ms later opens the
 * main page with createMainPageIntent(true). On failure, the intent's message appears as the
 * subtitle, and OK opens the main page with createMainPageIntent(). onDestroy cancels the delayed
 * task if it has not yet run.
 */
package com.quariria.nokey.ui.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quariria.android.utils.MainHandlerUtil
import com.quariria.android.utils.gone
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.android.utils.visible
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.NokeyActivityVehicleShareReceiveResultBinding
import com.quariria.nokey.ui.createMainPageIntent
import com.quariria.nokey.utils.safeStartActivity

class VehicleShareReceiveResultActivity :
    AppActivity<AppViewModel, NokeyActivityVehicleShareReceiveResultBinding>() {

    companion object ResultLauncher {

        //是否接受成功 错误信息
        fun start(context: Context, status: Boolean, message: String?) {
            Intent(context, VehicleShareReceiveResultActivity::class.java).also { intent ->
                with(XActivity.IntentOptions) {
                    intent.isSuccess = status
                    // A null message is stored as an empty string, so the failure subtitle shows
                    // blank text.
                    intent.extraData = message ?: ""
                }
                context.safeStartActivity(intent)
            }
        }


        private fun onOkClick(activity: VehicleShareReceiveResultActivity, view: View) {
            activity.createMainPageIntent().also {
                activity.safeStartActivity(it)
            }
        }

        private fun navigateAfterDelay(activity: VehicleShareReceiveResultActivity) {
            activity.createMainPageIntent(
                true
            ).also {
                activity.safeStartActivity(it)
            }
        }
    }

    /**
     * The same Runnable instance is given to postDelayed and to removeCallbacks, so the cancel in
     * onDestroy matches the posted task.
     */
    private val navigateTask = Runnable { navigateAfterDelay(this) }

    override fun layoutId(): Int = R.layout.nokey_activity_vehicle_share_receive_result
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (intent.isSuccess) {
            mBinding?.tvOk?.gone()
            mBinding?.imgResult?.setImageResource(R.drawable.icon_result_success)
            mBinding?.titleResult?.text = id2String(R.string.app_share_receive_success_title)
            mBinding?.subTitleResult?.text = id2String(R.string.app_share_receive_success_subTitle)
            MainHandlerUtil.postDelayed(navigateTask, 2000)
        } else {
            mBinding?.tvOk?.visible()

            mBinding?.imgResult?.setImageResource(R.drawable.icon_result_failed)
            mBinding?.titleResult?.text = id2String(R.string.app_share_receive_fail_title)
            mBinding?.subTitleResult?.text = intent.extraData ?: ""
        }
        // The listener is set in both branches, but it can only be tapped on failure, because the
        // button is hidden on success.
        mBinding?.tvOk?.setOnDoubleCheckClick {
            onOkClick(this, it)
        }


    }

    override fun onDestroy() {
        // Without this, the delayed task could still open the main page after this page was
        // destroyed.
        MainHandlerUtil.removeCallbacks(navigateTask)
        super.onDestroy()
    }
}
