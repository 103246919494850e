/*
 * A centered hint dialog with two buttons. "Know" just closes it. "Stop" closes it and then opens
 * OrderVehicleHintDialog. Both handlers ignore repeated taps that DebouncingUtils rejects, and the
 * follow-up dialog instance is kept in a field and reused across clicks.
 */
package com.quariria.nokey.ui.dialog.hint

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppCenterBaseDialogFragment
import com.quariria.nokey.databinding.DialogHintTextBinding
import com.quariria.nokey.utils.setOutlineWidth

class OrderHintDialog: AppCenterBaseDialogFragment<OrderHintViewModel, DialogHintTextBinding>() {
    private var vehicleHintDialog: OrderVehicleHintDialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.model = viewModel
        mBinding?.page = this

        mBinding?.tvDialogHintContent?.setOutlineWidth(1.6f)
        // LinkMovementMethod makes clickable spans in the content text respond to taps.
        mBinding?.tvDialogHintContent?.movementMethod = LinkMovementMethod.getInstance()

        mBinding?.tvDialogKnow?.setOnClickListener { dismissOnClick(it) }
        mBinding?.tvDialogHintStop?.setOnClickListener { showVehicleHintOnClick(it) }
    }

    override fun layoutId() = R.layout.dialog_hint_text

    private fun showVehicleHintOnClick(view: View) {
        if (!DebouncingUtils.isValid(view)) {
            return
        }
        // The follow-up dialog is shown through parentFragmentManager, so it is not a child of
        // this dialog, which is being dismissed.
        dismiss()
        if (vehicleHintDialog == null) {
            vehicleHintDialog = OrderVehicleHintDialog()
        }
        // The instance is reused, so its dialog can exist and be on screen already. In that case
        // it returns rather than showing the same fragment a second time.
        if (vehicleHintDialog?.dialog != null && vehicleHintDialog?.dialog?.isShowing != false) {
            return
        }
        vehicleHintDialog?.show(parentFragmentManager, "OrderVehicleHintDialog")
    }

    private fun dismissOnClick(view: View) {
        if (!DebouncingUtils.isValid(view)) {
            return
        }
        dismiss()
    }
}
