/*
 * Shows the firmware upgrade page for one device serial. The companion start puts the serial into
 * the intent. initView reads it back, closing the page if it is missing, and passes it to the view
 * model's checkFirmwareUpdate. Two observers on resultLiveData then react to each result: one
 * fills the version label and the other places a LiteOTAUpgradeFragment built from the result in
 * the fragment container.
 */
package com.quariria.nokey.ui.lite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.NokeyActivityUpdateOtaSubscribeLiteBinding
import com.quariria.nokey.ui.bind.viewmodel.LiteUpdateOtaSubscribeViewModel

class LiteUpdateOtaSubscribeActivity :
    AppActivity<LiteUpdateOtaSubscribeViewModel, NokeyActivityUpdateOtaSubscribeLiteBinding>() {
    companion object {
        /**
         * With a null context or serial it shows a data-error toast and starts nothing, so callers
         * need no checks of their own.
         */
        fun start(context: Context?, sn: String?) {
            if (context == null || sn == null) {
                ToastUtils.showShort(R.string.app_common_msg_data_error)
                return
            }
            val intent = Intent(context, LiteUpdateOtaSubscribeActivity::class.java)
            XActivity.IntentOptions.setSn(intent, sn)
            context.startActivity(intent)
        }
    }

    override fun getContentViewWithoutBackground(): View? = mBinding?.llRootView

    override fun initData() {
        super.initData()
        // On each emission the version label is refilled; a null targetVersion is formatted as
        // "-".
        viewModel?.resultLiveData?.observeSafe(this) {
            mBinding?.tvActivityUpdateOtaSubscribeVersion?.text = R.string.app_ota_version_value.id2String(it.targetVersion ?: "-")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.model = viewModel
        mBinding?.page = this
        val sn: String? = intent?.let { IntentOptions.getSn(it) }
        // A null or empty serial shows an error toast and finishes before the second observer or
        // the request is set up.
        if (sn.isNullOrEmpty()) {
            showToast(R.string.app_common_msg_data_error)
            finish()
            return
        }
        // Each result replaces any fragment in the container with a new one built from the
        // result's serial and task id, committed at once even after state is saved.
        viewModel?.resultLiveData?.observeSafe(this){
            val fragment = LiteOTAUpgradeFragment.newInstance(it.sn!!, it.taskId)
            supportFragmentManager
                .beginTransaction()
                .replace(
                    mBinding?.fragmentContainer?.id!!,
                    fragment,
                    fragment.xTag
                )
                .commitNowAllowingStateLoss()
        }
        // The request is sent only after the observer above is registered, so its result reaches
        // it.
        viewModel?.checkFirmwareUpdate(sn)
    }

    override fun layoutId(): Int {
        return R.layout.nokey_activity_update_ota_subscribe_lite
    }
}
