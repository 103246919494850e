/*
 * Maps each home-screen status to an integer code and a string resource. An optional label set at
 * runtime replaces the resource text.
 */
package com.quariria.nokey.ui.v2.control.livedata

import com.quariria.android.utils.id2String
import com.quariria.nokey.R

enum class HomeStatus(
    private var label: String?, private val status: Int, private val labelResId: Int
) {
    PermissionLoss(null, 1, R.string.app_home_ble_permission_loss_title),
    BleRepair(null, 2, R.string.app_home_ble_connect_fail_title),
    OtaUpgrade(null, 3, R.string.app_home_firmware_new_title1),
    SmartLockOpen(null, 4, R.string.app_home_smartLock_open_title),
    SmartLockClose(null, 5, R.string.app_home_smartLock_close_title),
    BleConnect(null, 6, R.string.app_home_ble_connected),
    BleUnConnect(null, 7, R.string.app_home_ble_un_connect),
    BleUnBond(null, 8, R.string.app_home_ble_un_bond);

    /**
     * Enum constants are single shared instances, so a label set here is seen by every caller of
     * getLabel on that constant until it is set again. Passing null brings back the resource text.
     */
    fun setLabel(label: String?) {
        this.label = label
    }

    // Falls back to the string resource when no custom label was set.
    fun getLabel(): String {
        return if (label == null) {
            id2String(labelResId)
        } else {
            label as String
        }
    }
}
