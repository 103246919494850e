/*
 * Asks the user to create a Bluetooth bond, with an illustration picked by DeviceUtil.isXiaomi().
 * The later button only dismisses; the complete button dismisses and then runs callback, whose
 * default does nothing.
 */
package com.quariria.nokey.ui.v3

import android.content.DialogInterface
import android.os.Bundle
import com.quariria.android.utils.DeviceUtil
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppCenterBaseDialogFragment
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.databinding.DialogBleCreateBondGuideBinding

class BleCreateBondGuideDialog(private val callback: () -> Unit = {}) :
    AppCenterBaseDialogFragment<AppViewModel, DialogBleCreateBondGuideBinding>() {
    override fun layoutId(): Int {
        return R.layout.dialog_ble_create_bond_guide
    }

    override fun initView(saveInstanceState: Bundle?) {
        super.initView(saveInstanceState)
        mBinding?.apply {
            tvToLater.setOnClickListener {
                dismiss()
            }
            // Dismissal is requested before callback runs, so the callback's own work happens
            // while the dialog is already closing.
            tvToComplete.setOnClickListener {
                dismiss()
                callback()
            }
            img.setImageResource(if (DeviceUtil.isXiaomi()) R.drawable.img_ble_create_bond_xiaomi else R.drawable.img_ble_create_bond_huawei)
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        onResumeUpdate()
    }

    private fun onResumeUpdate() {

    }
}
