/*
 * Picks a background drawable from a part's switch state and uses a separate drawable only for
 * ON_STATE.
 */
package com.quariria.nokey.ui.v2.control.view

import com.quariria.nokey.R
import com.quariria.nokey.network.entity.command.UIPartStateBean
import com.quariria.nokey.ui.control.command.PartSwitchState

class RectangleCommandView44 protected constructor(): BaseCommandView(null!!) {

    private lateinit var partState: UIPartStateBean
    
    private fun getBackgroundRes(): Int {
        // STATELESS and OFF_STATE share bg_bt100_qf06_r100. This when has no else, so any new
        // PartSwitchState value must be handled here.
        return when (partState.switchState) {
            PartSwitchState.STATELESS -> {
                R.drawable.bg_bt100_qf06_r100
            }
            PartSwitchState.ON_STATE -> {
                R.drawable.bg_bt100_aa_r100
            }
            PartSwitchState.OFF_STATE -> {
                R.drawable.bg_bt100_qf06_r100
            }
        }
    }



    override fun release() {

    }
}
