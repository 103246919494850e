/*
 * Collects a 17-character VIN in a bottom sheet. Each edit to the text field is mirrored,
 * uppercased, into seventeen single-character boxes. The same edit also toggles whether OK can be
 * pressed and reports the uppercased text through `onVinChanged`. Pressing OK hides the keyboard,
 * dismisses the sheet and passes the uppercased text to `onVinConfirmed`. A soft-keyboard listener
 * registered in `initView` sets a bottom spacer to the keyboard height and expands the sheet, and
 * `onDestroyView` unregisters it through the activity window.
 */
package com.quariria.nokey.ui.honda

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quariria.android.log.LogUtils
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.base.BaseBottomSheetFragment
import com.quariria.nokey.architecture.utils.changeHeight
import com.quariria.nokey.databinding.LayoutDialogInputVin2Binding

/**
 * Both callback methods receive the text already uppercased.
 */
class VinInputBottomSheetDialog(
    private val callback: VinCallback // 定义一个回调函数
) : BaseBottomSheetFragment<AppViewModel, LayoutDialogInputVin2Binding>() {

    private val tag = "VinInputBottomSheetDialog"

    override fun layoutId(): Int {
        return  R.layout.layout_dialog_input_vin2
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Makes the Material sheet container transparent so only the layout's own background is
        // drawn.
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        mBinding?.apply {
            ivClose.setOnClickListener { onCloseClicked(it) }
            tvOk.setOnClickListener { onOkClicked(it) }
            // Must come after `setOnClickListener`, which marks the view clickable. With the
            // initial empty text (length 0 < 17), this call turns clickability back off and
            // applies the grey background.
            updateOkButton()
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Boxes and button are refreshed before the callback, so the sheet already
                // reflects the new text when the callback runs. For example, typing "1hg" reports
                // "1HG".
                override fun afterTextChanged(s: android.text.Editable?) {
                    fillVinBoxes()
                    updateOkButton()
                    callback.onVinChanged(mBinding?.editText?.text.toString().uppercase())
                }

            })
            flexLayout1.setOnClickListener { onInputAreaClick(it) }
            flexLayout2.setOnClickListener { onInputAreaTap(it) }
        }

        // `activity!!` requires the fragment to be attached at this point. The listener is called
        // with the current keyboard height each time it changes.
        KeyboardUtils.registerSoftInputChangedListener(activity!!) { height ->
            adjustBottomSpace(height)
        }
    }

    override fun onDestroyView() {
        // Pairs with the registration in `initView`, so the listener does not outlive this view.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Only reachable when OK is clickable, which `updateOkButton` allows at 17 or more characters.
     * The keyboard is hidden and the sheet dismissed before the callback receives the VIN.
     */
    private fun onOkClicked(view: View) {
        LogUtils.loge(tag, "tvOk setOnClick ${mBinding?.editText?.text?.toString()}")
        mBinding?.editText?.text?.toString()?.uppercase()?.let { finalVin ->
            hideKeyboard()
            dismissAllowingStateLoss()
            callback.onVinConfirmed(finalVin)
        }
    }

    private fun onInputAreaClick(view: View) {
        showKeyboard()
    }

    private fun onInputAreaTap(view: View) {
        showKeyboard()
    }

    /**
     * The spacer takes the keyboard height, which keeps the input above the keyboard. The expand
     * step is skipped when the dialog is not a `BottomSheetDialog`.
     */
    private fun adjustBottomSpace(height: Int) {
        mBinding?.bottomSpace?.let { it.changeHeight(height) }
        val behavior = bottomSheetBehavior?:return
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun showKeyboard() {
        mBinding?.editText?.let { editText ->
            KeyboardUtils.showSoftInput(editText)
        }
    }

    /**
     * Box i shows character i-1, uppercased, or empty past the text's end. For example, "ab" gives
     * "A" and "B" in boxes 1 and 2 and clears boxes 3 to 17. Characters beyond the 17th are not
     * shown.
     */
    private fun fillVinBoxes() {
        val inputString = mBinding?.editText?.text.toString()
        for (i in 1..17) {
            val char = inputString.getOrNull(i - 1)?.toString()?.uppercase() ?: ""
            when (i) {
                1 -> mBinding?.input1?.tvValue?.text = char
                2 -> mBinding?.input2?.tvValue?.text = char
                3 -> mBinding?.input3?.tvValue?.text = char
                4 -> mBinding?.input4?.tvValue?.text = char
                5 -> mBinding?.input5?.tvValue?.text = char
                6 -> mBinding?.input6?.tvValue?.text = char
                7 -> mBinding?.input7?.tvValue?.text = char
                8 -> mBinding?.input8?.tvValue?.text = char
                9 -> mBinding?.input9?.tvValue?.text = char
                10 -> mBinding?.input10?.tvValue?.text = char
                11 -> mBinding?.input11?.tvValue?.text = char
                12 -> mBinding?.input12?.tvValue?.text = char
                13 -> mBinding?.input13?.tvValue?.text = char
                14 -> mBinding?.input14?.tvValue?.text = char
                15 -> mBinding?.input15?.tvValue?.text = char
                16 -> mBinding?.input16?.tvValue?.text = char
                17 -> mBinding?.input17?.tvValue?.text = char
            }
        }

    }



    private fun updateOkButton() {
        // Any length from 17 upward enables the button; shorter text disables it.
        if (mBinding?.editText?.text.toString().length >= 17) {
            mBinding?.tvOk?.setBackgroundResource(R.drawable.bg_button_selector_rect_20)
            mBinding?.tvOk?.isClickable = true
        } else {
            mBinding?.tvOk?.setBackgroundResource(R.drawable.bg_rect_d2d2d2_20)
            mBinding?.tvOk?.isClickable = false
        }
    }


    private fun hideKeyboard() {
        mBinding?.editText?.let { editText ->
            KeyboardUtils.hideSoftInput(editText)
        }
    }



    /**
     * Null when no dialog exists yet or the dialog is not a `BottomSheetDialog`.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>?
        get() {
            val dialog = dialog
            return if (dialog is BottomSheetDialog) {
                dialog.behavior
            } else {
                null
            }
        }
}
