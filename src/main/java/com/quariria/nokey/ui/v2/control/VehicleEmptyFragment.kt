/*
 * Shows an empty vehicle screen that immediately presents a single-button notice whose confirm
 * action finishes the host activity. The content's top margin tracks connectivity: it is set on
 * creation and again on every networkState change. The ControlStatusListener callbacks are empty,
 * so vehicle selection, refresh and sn updates have no effect here.
 */
package com.quariria.nokey.ui.v2.control

import android.os.Bundle
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.utils.observeSafe
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppFragment
import com.quariria.nokey.architecture.utils.changeMarginTop
import com.quariria.nokey.databinding.NokeyFragmentVehicleEmptyViewBinding
import com.quariria.nokey.ui.v2.control.listener.ControlStatusListener
import com.quariria.nokey.ui.v2.control.model.VehicleEmptyViewModel
import com.quariria.nokey.utils.showSingleDialog

class VehicleEmptyFragment : AppFragment<VehicleEmptyViewModel, NokeyFragmentVehicleEmptyViewBinding>(),
    ControlStatusListener {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        changeTopMargin()
    }

    override fun initData() {
        super.initData()
        App.instance().networkState.observeSafe(this, Observer<Boolean> {
            // The observed value is ignored; changeTopMargin reads connectivity again itself.
            changeTopMargin()
        })
        context?.let {
            MaterialDialog(it).showSingleDialog(
                    "提示",
                    "尊敬的用户，SKB数字钥匙服务已升级，详情请您咨询经销商。",
                    R.string.app_common_dialog_sure,
                    { activity?.finish() },
                    false, this@VehicleEmptyFragment, false)
        }
    }

    private fun changeTopMargin() {
        // The margin is 0 when connected and 38 dp converted to pixels otherwise.
        mBinding?.contentContainer?.changeMarginTop(if (NetworkUtils.isConnected()) 0 else ConvertUtils.dp2px(38f))
    }

    override fun onVehicleSelected(vehicleItem: VehicleDetailBean?) {
    }

    override fun onRefresh() {
    }

    override fun layoutId(): Int {
        return R.layout.nokey_fragment_vehicle_empty_view
    }

    override fun onSnUpdated(sn: String?) {
    }

    override fun onPause() {
        // Any loading view is dismissed before the fragment pauses.
        viewModel.dismissLoadingView()
        super.onPause()
    }
}
