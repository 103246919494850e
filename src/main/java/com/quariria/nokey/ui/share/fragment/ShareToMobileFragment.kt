/*
 * A bottom-sheet dialog that collects a mobile number, either typed or picked from contacts, and
 * passes a valid one to the hosting share activity. Typed text is copied into the view model's
 * mobileInput on every change. A picked contact is written into the same field by the view model,
 * and the confirm handler reads it from there. Picking runs two launchers in sequence: a
 * READ_CONTACTS permission request, whose granted callback starts the system phone picker. Confirm
 * does nothing further unless the host is a VehicleShareActivity.
 */
package com.quariria.nokey.ui.share.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.architecture.base.BaseBottomSheetFragment
import com.quariria.nokey.architecture.utils.isMobile
import com.quariria.nokey.databinding.LayoutShareKeySmsBinding
import com.quariria.nokey.ui.share.VehicleShareActivity

class ShareToMobileFragment : BaseBottomSheetFragment<ShareToMobileViewModel, LayoutShareKeySmsBinding>() {
    //打开手机通讯录
    private lateinit var readContactsPermissionAL: ActivityResultLauncher<String>
    /**
     * Launched only from the permission callback. Both launchers are set in initView, so they must
     * exist before any click handler runs.
     */
    private lateinit var pickAL: ActivityResultLauncher<Intent>

    override fun layoutId(): Int = R.layout.layout_share_key_sms

    companion object {
        fun newInstance() = ShareToMobileFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Clearing the sheet container's background lets the layout's own background and shape
        // show through.
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        mBinding?.model = viewModel
        mBinding?.page = this
        //监听输入手机号变化
        mBinding?.etMobile?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Null text becomes an empty string, so typing never puts null into mobileInput.
            override fun afterTextChanged(s: Editable?) {
                viewModel.mobileInput.value = s?.toString() ?: ""
            }
        })
        //注册权限申请回调和结果处理
        registerPermissionLaunchers()
    }

    private fun registerPermissionLaunchers() {
        // AndroidX requires these registrations to happen before the fragment is started, not at
        // click time.
        readContactsPermissionAL = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                //跳转到系统通讯录页面
                val pickContact = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI).apply {
                    // Restricting the type to phone entries makes the picker return a phone-number
                    // row instead of a whole contact.
                    type = "vnd.android.cursor.dir/phone_v2"
                }
                pickAL.launch(pickContact)
            } else {
                //权限拒绝,弹出提示打开权限
                showToast(getString(R.string.app_common_permission_apply_contract))
            }
        }

        pickAL = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val data = result.data
            // A cancelled pick or missing data leaves the current input unchanged.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                viewModel.loadContact(requireContext(), data)
            }
        }
    }

    //点击确认按钮
    fun onConfirmClick(view: View){
        val mobile = viewModel.mobileInput.value
        // A null or malformed number only shows a toast and stops. Nothing reaches the activity.
        if (mobile == null || !mobile.isMobile()){
            showToast(R.string.app_common_error_msg_valid_mobile.id2String())
            return
        }
        //判断获取上层父布局
        when(activity){
            is VehicleShareActivity -> {
                (activity as VehicleShareActivity).confirmMobile(mobile)
            }
        }
    }

    //关闭对话框
    fun onCloseClick(view: View){
        // Dismissing this way still works after the host's state has been saved, where a plain
        // dismiss would throw.
        dismissAllowingStateLoss()
    }

    //点击打开手机通讯录
    fun onPickContactClick(view: View){
        launchContactsPermission()
    }

    private fun launchContactsPermission() {
        // Every tap requests the permission. When it is already granted, the callback gets true at
        // once and goes straight to the picker.
        readContactsPermissionAL.launch(Manifest.permission.READ_CONTACTS)
    }
}
