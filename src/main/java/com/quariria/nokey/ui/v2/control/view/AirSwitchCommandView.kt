/*
 * Maps a part's switch state to a switch-button drawable and uses the on icon only for ON_STATE.
 */
package com.quariria.nokey.ui.v2.control.view

import com.quariria.nokey.R
import com.quariria.nokey.network.entity.command.UIPartStateBean
import com.quariria.nokey.ui.control.command.PartSwitchState

class AirSwitchCommandView protected constructor(): BaseCommandView(null!!) {

    private lateinit var partState: UIPartStateBean

    private fun getCommandIcon(): Int {
        // STATELESS and OFF_STATE share the off drawable. This when has no else, so any new
        // PartSwitchState value must be handled here.
        return when (partState.switchState) {
            PartSwitchState.STATELESS -> {
                R.drawable.icon_switch_button_off_33
            }
            PartSwitchState.ON_STATE -> {
                R.drawable.icon_switch_button_on_33
            }
            PartSwitchState.OFF_STATE -> {
                R.drawable.icon_switch_button_off_33
            }
        }
    }

    override fun release() {

    }
}
