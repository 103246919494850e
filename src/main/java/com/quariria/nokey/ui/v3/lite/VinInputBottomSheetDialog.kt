/*
 * Shows a bottom sheet where the user types a vehicle VIN and binds it to the `serialNumber` given
 * to the constructor. Every text change copies the typed text, uppercased, into 17
 * single-character cells and turns the confirm button on or off by length. Confirm hides the
 * keyboard and passes the uppercased text to the view model. On success it posts a vehicle-refresh
 * event after 2000 ms and closes the sheet after 1000 ms. A keyboard-height listener is registered
 * in `initView` and removed in `onDestroyView`.
 */
package com.quariria.nokey.ui.v3.lite

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quariria.android.log.LogUtils
import com.quariria.nokeeu.key.tools.MainHandler
import com.quariria.nokey.R
import com.quariria.nokey.architecture.base.BaseBottomSheetFragment
import com.quariria.nokey.architecture.utils.changeHeight
import com.quariria.nokey.databinding.LayoutDialogInputVinBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class VinInputBottomSheetDialog(private val serialNumber: String) :
    BaseBottomSheetFragment<VinInputViewModel, LayoutDialogInputVinBinding>() {
    private val logTag = "VinInputBottomSheetDialog"
    override fun layoutId(): Int = R.layout.layout_dialog_input_vin
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Makes the material sheet container transparent, so only the layout's own background is
        // drawn.
        getDialog()?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        mBinding?.ivClose?.setOnClickListener { dismissAllowingStateLoss() }
        mBinding?.tvOk?.setOnClickListener {
            LogUtils.loge(logTag, "tvOk setOnClick ${mBinding?.editText?.text?.toString()}")
            // The length is not checked again here; only `isClickable` from `refreshConfirmButton`
            // limits when this runs. It returns without submitting when the binding or text is
            // null.
            val vin = mBinding?.editText?.text?.toString()?.uppercase() ?: return@setOnClickListener
            // 点击绑定按钮，隐藏键盘
            hideKeyboard()
            // The callback gets a success flag and an optional message; on failure a toast appears
            // only if the message is non-null.
            viewModel.submitVin(serialNumber, vin) { success, message ->
                if (success) {
                    // The refresh event is delayed 2000 ms and the dismissal 1000 ms, so the event
                    // arrives after the sheet has gone.
                    showToast("绑定成功")
                    // 刷新车列表
                    LiveEventBus.get("event_vehicle_refresh", Boolean::class.java)
                        .postDelay(true, 2000)
                    // 延时1s消失
                    dismissDelayed()
                } else {
                    // 提交失败
                    message?.let { showToast(it) }
                }
            }
        }
        // This must come after `setOnClickListener`, because setting a listener makes the view
        // clickable again.
        refreshConfirmButton()
        mBinding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit rebuilds all 17 cells and the button state from the full text.
            override fun afterTextChanged(s: Editable?) {
                fillVinCells()
                refreshConfirmButton()
            }

        })
        mBinding?.flexLayout1?.setOnClickListener {
            // 点击输入区域
            showKeyboard()
        }
        mBinding?.flexLayout2?.setOnClickListener {
            // 点击输入区域
            showKeyboard()
        }
        // The spacer is resized to the reported keyboard height and the sheet is forced to
        // expanded, so the cells stay above the keyboard; `activity!!` throws if the fragment is
        // not attached.
        KeyboardUtils.registerSoftInputChangedListener(activity!!) { height ->
            mBinding?.bottomSpace?.changeHeight(height)
            // 高度改变就直接上滑bottom sheet
            getBottomSheetBehavior()?.apply {
                this.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onDestroyView() {
        // This removes the window-level keyboard listener added in `initView`, so it does not
        // outlive the view.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    /**
     * 延时消失
     */
    private fun dismissDelayed() {
        MainHandler.getInstance().postDelayed({
            dismissAllowingStateLoss()
        }, 1000)
    }

    /**
     * Cell i shows character i-1, uppercased, or an empty string past the end. For example, "ab"
     * fills cells 1 and 2 with "A" and "B" and clears cells 3 to 17; characters after the 17th are
     * never shown.
     */
    private fun fillVinCells() {
        val vin = mBinding?.editText?.text.toString()
        for (i in 1..17) {
            val char = vin.getOrNull(i - 1)?.toString()?.uppercase() ?: ""
            when (i) {
                1 -> mBinding?.input1?.tvValue?.let { it.text = char }
                2 -> mBinding?.input2?.tvValue?.let { it.text = char }
                3 -> mBinding?.input3?.tvValue?.let { it.text = char }
                4 -> mBinding?.input4?.tvValue?.let { it.text = char }
                5 -> mBinding?.input5?.tvValue?.let { it.text = char }
                6 -> mBinding?.input6?.tvValue?.let { it.text = char }
                7 -> mBinding?.input7?.tvValue?.let { it.text = char }
                8 -> mBinding?.input8?.tvValue?.let { it.text = char }
                9 -> mBinding?.input9?.tvValue?.let { it.text = char }
                10 -> mBinding?.input10?.tvValue?.let { it.text = char }
                11 -> mBinding?.input11?.tvValue?.let { it.text = char }
                12 -> mBinding?.input12?.tvValue?.let { it.text = char }
                13 -> mBinding?.input13?.tvValue?.let { it.text = char }
                14 -> mBinding?.input14?.tvValue?.let { it.text = char }
                15 -> mBinding?.input15?.tvValue?.let { it.text = char }
                16 -> mBinding?.input16?.tvValue?.let { it.text = char }
                17 -> mBinding?.input17?.tvValue?.let { it.text = char }
            }
        }
    }

    private fun refreshConfirmButton() {
        val vinLength = mBinding?.editText?.text.toString().length
        // This is `>=` rather than `==`, so 17 or more characters enable the button. With 16
        // characters it stays grey and unclickable.
        if (vinLength >= 17) {
            mBinding?.tvOk?.setBackgroundResource(R.drawable.bg_button_selector_rect_20)
            mBinding?.tvOk?.isClickable = true
        } else {
            mBinding?.tvOk?.setBackgroundResource(R.drawable.bg_rect_d2d2d2_20)
            mBinding?.tvOk?.isClickable = false
        }
    }

    /**
     * 获取bottomsheet行为
     */
    private fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? {
        // The property is copied to a local val so the `is` check can smart-cast it to
        // `BottomSheetDialog`.
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            return dialog.behavior
        }
        return null
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        mBinding?.editText?.let {
            KeyboardUtils.hideSoftInput(it)
        }
    }

    /**
     * 显示键盘
     */
    private fun showKeyboard() {
        mBinding?.editText?.let {
            KeyboardUtils.showSoftInput(it)
        }
    }
}
