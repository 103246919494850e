/*
 * Chooses a seat or wheel icon from a part's name and switch state, and falls back to the bean's
 * own icon for all other parts.
 */
package com.quariria.nokey.ui.v2.control.view

import com.quariria.nokey.R
import com.quariria.nokey.network.entity.command.UIPartStateBean
import com.quariria.nokey.ui.control.command.PartSwitchState

class SmallCommandView2 protected constructor(): BaseCommandView(null!!) {

    private lateinit var partState: UIPartStateBean

    private fun getCommandIconVw(): Int {
        // A blue icon needs both ON_STATE and an enabled view. For example, left_seat_heat in
        // ON_STATE on a disabled view gets the gray heat icon.
        if (arrayOf("left_seat_ventilate", "right_seat_ventilate").contains(partState.partName)) {
            return if (partState.switchState == PartSwitchState.ON_STATE && isEnabled) {
                R.drawable.icon_seat_air_blue_32_vw
            } else {
                R.drawable.icon_seat_air_gray_32_vw
            }
        } else if (arrayOf("left_seat_heat", "right_seat_heat").contains(partState.partName)) {
            return if (partState.switchState == PartSwitchState.ON_STATE && isEnabled) {
                R.drawable.icon_seat_heat_blue_32_vw
            } else {
                R.drawable.icon_seat_heat_gray_32_vw
            }
        } else if (partState.partName == "wheel_heat") {
            return if (partState.switchState == PartSwitchState.ON_STATE && isEnabled) {
                R.drawable.icon_seat_heat_blue_32_vw
            } else {
                R.drawable.icon_seat_heat_gray_32_vw
            }
        }

        // Any part name not matched above uses the icon from UIPartStateBean.getCommandIcon.
        return partState.getCommandIcon()
    }

    override fun release() {
    }
}
