/*
 * A no-argument action that turns on the config switch for key. It runs only when
 * requireNetworkInActivity returns true, and a null viewModel skips it.
 */
package com.quariria.nokey.ui.setting

import com.quariria.nokey.utils.requireNetworkInActivity

class SettingToggleAction(
    private val activity: VehicleSettingActivity,
    private val key: String
) : () -> Unit {
    override fun invoke() {
        if (activity.requireNetworkInActivity()) {
            activity.viewModel?.setConfigSwitch(key, true)
        }
    }
}
