/*
 * A centered hint dialog bound to OrderHintViewModel. It outlines its title and content text and
 * closes on the "know" button, ignoring taps that DebouncingUtils rejects as repeated.
 */
package com.quariria.nokey.ui.dialog.hint

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppCenterBaseDialogFragment
import com.quariria.nokey.databinding.DialogVehicleHintTextBinding
import com.quariria.nokey.utils.setOutlineWidth

class OrderVehicleHintDialog: AppCenterBaseDialogFragment<OrderHintViewModel, DialogVehicleHintTextBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.model = viewModel
        mBinding?.page = this

        // The title outline (2f) is thicker than the content outline (1.6f).
        mBinding?.tvDialogTitle?.setOutlineWidth(2f)
        mBinding?.tvDialogContent?.setOutlineWidth(1.6f)

        mBinding?.tvDialogKnow?.setOnClickListener { dismissOnClick(it) }
    }

    override fun layoutId() = R.layout.dialog_vehicle_hint_text

    private fun dismissOnClick(view: View) {
        if (!DebouncingUtils.isValid(view)) {
            return
        }
        dismiss()
    }
}
