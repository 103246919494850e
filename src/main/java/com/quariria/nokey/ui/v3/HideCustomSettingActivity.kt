/*
 * A hidden settings screen for choosing between two Bluetooth connection plans, stored as one
 * boolean in XConfig, where true means plan two. When the user picks a radio button, a
 * confirmation dialog appears. Confirming saves the choice and then offers to remove the bond with
 * the current vehicle. Cancelling puts the radio selection back to whatever is effectively stored.
 * The companion object holds static helpers: the effective auto-connect value, with a fallback
 * based on the SDK version; a separate boolean under the key "HideCustomSettingActivity"; and a
 * launcher for BleDoctorActivity.
 */
package com.quariria.nokey.ui.v3

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RadioGroup
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.DeviceUtil
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.databinding.NokeyActivityCustomSettingBinding
import com.quariria.nokey.ui.develop.BleDoctorActivity
import com.quariria.nokey.utils.VehicleKeyBleHelper

class HideCustomSettingActivity : AppActivity<AppViewModel, NokeyActivityCustomSettingBinding>() {

    override fun layoutId(): Int = R.layout.nokey_activity_custom_setting

    /**
     * This fires for every checked change, including programmatic ones. Both dialog branches must
     * end in a consistent state, so the dialog cannot be dismissed. If checkedId matches neither
     * button, nothing is saved, but the bond dialog is still shown.
     */
    private val checkChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        LogUtils.logi(TAG, "BleAutoConnect CheckChange")
        showMultiDialog(content = "确认修改蓝牙连接的方案吗？", sure = {
            if (checkedId == mBinding?.bleAutoConnectPlan1?.id) {
                saveAutoConnect(false)
            } else if (checkedId == mBinding?.bleAutoConnectPlan2?.id) {
                saveAutoConnect(true)
            }
            // 每次改动后询问是否删除配对关系
            showDeleteBondDialog()
        }, cancel = {
            syncPlanSelection()
        }, cancelable = false)
    }

    /**
     * The listener is detached while isChecked is set, so this programmatic change does not reopen
     * the confirmation dialog. It is reattached afterwards. This method is used to show the
     * initial state and to revert a cancelled choice.
     */
    private fun syncPlanSelection() {
        mBinding?.bleAutoConnectPlanGroup?.setOnCheckedChangeListener(null)
        if (isAutoConnectEnabled()) {
            LogUtils.logi(TAG, "BleAutoConnect autoConnect=true 方案二")
            mBinding?.bleAutoConnectPlan2?.isChecked = true
        } else {
            LogUtils.logi(TAG, "BleAutoConnect autoConnect=false 方案一")
            mBinding?.bleAutoConnectPlan1?.isChecked = true
        }
        mBinding?.bleAutoConnectPlanGroup?.setOnCheckedChangeListener(checkChangeListener)
    }

    private fun showDeleteBondDialog() {
        showMultiDialog(content = "请问是否删除蓝牙配对关系？如果取消之后，可以自行在系统设置页面的蓝牙管理页面删除配对", sure = {
            if (VehicleKeyBleHelper.tryRemoveBond(this, App.instance().currentVehicle.value?.macAddress)) {
                showToast("蓝牙配对删除成功")
            } else {
                showToast("蓝牙配对删除失败，请用户进入系统设置--蓝牙管理页面，手动删除配对关系")
            }
        }, cancelable = false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The listener is attached here, and syncPlanSelection detaches and reattaches it around
        // its own update.
        mBinding?.bleAutoConnectPlanGroup?.setOnCheckedChangeListener(checkChangeListener)
    }

    override fun initData() {
        super.initData()
        syncPlanSelection()
    }

    companion object {
        private const val bleAutoConnectFlagKey = "BleAutoConnectFlag"

        fun saveAutoConnect(autoConnect: Boolean) {
            // After any save, contains() is true, so the SDK-based default in isAutoConnectEnabled
            // no longer applies.
            XConfig.saveValue(bleAutoConnectFlagKey, autoConnect)
        }

        /**
         * A saved value always wins. Without one, the result is true on SDK 34 and above, or on
         * SDK 33 with a Samsung device. Examples: SDK 33 on a non-Samsung device gives false, and
         * SDK 32 gives false.
         */
        fun isAutoConnectEnabled(): Boolean {
            // 当前保存的值, 用于控制蓝牙连接模式, null的时候代表根据sdk版本自动判定
            val prefAutoConnect = getSavedAutoConnect()
            // 根据Android SDK版本判断蓝牙连接模式：true代表方案二，false代表方案一
            val autoConnectBasedOnSdk = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ||
                    Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU && DeviceUtil.isSamsung()
            return prefAutoConnect ?: autoConnectBasedOnSdk
        }

        // 获取已保存的值
        fun getSavedAutoConnect(): Boolean? {
            // Checking contains first lets a stored false be told apart from "never set", which is
            // returned as null.
            return if (XConfig.contains(bleAutoConnectFlagKey)) {
                XConfig.getBoolean(bleAutoConnectFlagKey)
            } else null
        }

        // 清除设置隐藏入口的标志
        fun clearHideFlag() {
            XConfig.remove("HideCustomSettingActivity")
        }

        // 设置隐藏入口的标志
        fun markHideFlag() {
            XConfig.saveValue("HideCustomSettingActivity", true)
        }

        // 检查是否已经设置隐藏入口
        fun isHideFlagSet(): Boolean {
            return XConfig.getBoolean("HideCustomSettingActivity")
        }

        /**
         * Starts BleDoctorActivity with the Context the caller passes.
         */
        fun openBleDoctor(context: Context) {
            val intent = Intent(context, BleDoctorActivity::class.java)
            context.startActivity(intent)
        }
    }
}
