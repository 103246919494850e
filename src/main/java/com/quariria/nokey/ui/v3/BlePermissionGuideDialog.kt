/*
 * Shows whether each Bluetooth precondition holds: phone Bluetooth on, nearby-device permissions,
 * location permissions and the location service. The user can cancel or continue. Both buttons
 * dismiss first, then pass false or true to callback. The rows are filled in onResume rather than
 * initView, so coming back from system settings re-reads every state.
 */
package com.quariria.nokey.ui.v3

import android.os.Build
import android.os.Bundle
import android.content.DialogInterface
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.gone
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppCenterBaseDialogFragment
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.enableClickViewEx50
import com.quariria.nokey.architecture.utils.isBleEnable
import com.quariria.nokey.component.DeviceStateHelper
import com.quariria.nokey.component.permission.AppPermissions
import com.quariria.nokey.databinding.DialogBlePermissionGuideBinding

class BlePermissionGuideDialog(private val callback: ((Boolean) -> Unit)? = null) :
    AppCenterBaseDialogFragment<AppViewModel, DialogBlePermissionGuideBinding>() {
    override fun layoutId(): Int {
        return R.layout.dialog_ble_permission_guide
    }

    override fun initView(saveInstanceState: Bundle?) {
        super.initView(saveInstanceState)
        mBinding?.apply {
            tvCancel.setOnClickListener {
                dismiss()
                callback?.invoke(false)
            }
            tvOpenNow.setOnClickListener {
                dismiss()
                callback?.invoke(true)
            }
        }
        // Without a callback the buttons could report nothing, so the dialog dismisses itself
        // right after wiring them.
        if (callback == null) {
            LogUtils.logw("BlePermissionGuideDialog", "callback is null and dismiss")
            dismiss()
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        refreshItems()
    }

    private fun refreshItems() {
        // 手机蓝牙
        mBinding?.bleEnableLayout?.apply {
            tvLabel.text = id2String(R.string.app_home_dialog_ble_permission_switch)
            img.setImageResource(R.drawable.icon_ble_24)
            // The row's flag is the live Bluetooth adapter state, read again on each resume.
            root.enableClickViewEx50(Utils.getApp().isBleEnable())
        }
        // 附近的设备、蓝牙权限
        mBinding?.blePermissionLayout?.apply {
            tvLabel.text = id2String(R.string.app_home_dialog_ble_permission_neary)
            img.setImageResource(R.drawable.icon_nearby_24)
            // The nearby-devices row is shown only from Android 12 (API 31, S); on earlier
            // versions it is hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The row counts as satisfied only when every listed permission is granted; an
                // empty list would also count, since all on no elements is true.
                root.enableClickViewEx50(
                    AppPermissions.getBluetoothPermissions().map { permission ->
                        PermissionUtils.isGranted(permission)
                    }.all { it }
                )
            } else {
                root.gone()
            }
        }
        // 定位权限
        mBinding?.locationLayout?.apply {
            tvLabel.text =
                id2String(R.string.app_home_dialog_ble_permission_location_permission)
            img.setImageResource(R.drawable.icon_location_24)
            // The same all-granted rule as the nearby row, applied on every API level.
            root.enableClickViewEx50(
                AppPermissions.getLocationPermissions().map { permission ->
                    PermissionUtils.isGranted(permission)
                }.all { it }
            )
        }
        // 位置信息(GPS)
        mBinding?.gpsLayout?.apply {
            tvLabel.text = id2String(R.string.app_home_dialog_ble_permission_location_switch)
            img.setImageResource(R.drawable.icon_gps_24)
            // This row reflects whether the location service is switched on, separate from the
            // location permission checked in the row above.
            root.enableClickViewEx50(DeviceStateHelper.isLocationEnabled())
        }
    }
}
