/*
 * Confirms a completed key share. It shows the validity range built from the intent's start and
 * end strings, and a message chosen by whether the share went through WeChat or a phone number.
 * clickSuccess only closes the page.
 */
package com.quariria.nokey.ui.share

import android.os.Bundle
import android.view.View
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.databinding.NokeyActivityVehicleShareSuccessBinding
import com.quariria.nokey.ui.share.model.VehicleShareSuccessViewModel

class VehicleShareSuccessActivity : AppActivity<VehicleShareSuccessViewModel, NokeyActivityVehicleShareSuccessBinding>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int = R.layout.nokey_activity_vehicle_share_success

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.model = viewModel
        // Exposes this activity to the layout's data binding, alongside the view model.
        mBinding?.page = this
        val isWeChat = intent.shareSuccessIsWechat
        val startTime = intent.starTimeStr ?: ""
        val endTime = intent.endTimeStr ?: ""
        // The mobile extra fills the placeholder in the phone-share message only. A missing value
        // becomes empty.
        val nickName = intent.mobile ?: ""
        // For start "A" and end "B" the range reads "A ~ B". With both extras missing it reads " ~
        // ".
        mBinding?.tvShareSuccessTime?.text = id2String(R.string.app_share_key_expire_date, "$startTime ~ $endTime")
        mBinding?.tvShareSuccessContent?.text = if (isWeChat) id2String(R.string.app_share_wechat_success_content) else id2String(
            R.string.app_share_phone_success_content, nickName)
    }

    /**
     * 点击完成
     */
    fun clickSuccess(view:View){
        finish()
    }

}
