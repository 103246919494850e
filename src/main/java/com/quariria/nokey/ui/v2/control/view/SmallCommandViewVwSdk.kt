/*
 * Derives a command's icon, title weight and title color from the view's own id and from the
 * part's enable and switch state. The id selects one of five commands (lock, trunk, engine,
 * window, search), and the state selects the disable, off or on drawable set. Enabled with
 * ON_STATE gives the on icon, a bold title and color AA. Enabled in any other state gives the off
 * icon and W85. Disabled gives the disable icon and a fixed hex color.
 */
package com.quariria.nokey.ui.v2.control.view

import android.graphics.Color
import com.quariria.android.utils.id2Color
import com.quariria.nokey.R
import com.quariria.nokey.network.entity.command.UIPartStateBean
import com.quariria.nokey.ui.control.command.PartSwitchState

class SmallCommandViewVwSdk protected constructor(): BaseCommandView(null!!) {

    private lateinit var partState: UIPartStateBean

    private fun getCommandDisableIcon(): Int {
        // The view's id chooses the command. Any id other than the five command ids yields 0
        // rather than a drawable id, and the same holds for the off and on sets.
        return id.let { commandId ->
            when (commandId) {
                R.id.command_lock -> {
                    R.drawable.ic_command_lock_disable_28_vw
                }
                R.id.command_trunk -> {
                    R.drawable.ic_command_trunk_disable_28_vw 
                }
                R.id.command_engine -> {
                    R.drawable.ic_command_engine_disable_28_vw 
                }
                R.id.command_window -> {
                    R.drawable.ic_command_window_disable_28_vw
                }
                R.id.command_search -> {
                    R.drawable.ic_command_search_disable_28_vw
                }
                else -> {
                    0
                }
            }
        }
    }

    private fun getCommandOffIcon(): Int {
        return id.let { commandId ->
            when (commandId) {
                R.id.command_lock -> {
                    R.drawable.ic_command_lock_off_28_vw
                }
                R.id.command_trunk -> {
                    R.drawable.ic_command_trunk_off_28_vw
                }
                R.id.command_engine -> {
                    R.drawable.ic_command_engine_off_28_vw
                }
                R.id.command_window -> {
                    R.drawable.ic_command_window_off_28_vw
                }
                R.id.command_search -> {
                    R.drawable.ic_command_search_off_28_vw
                }
                else -> {
                    0
                }
            }
        }
    }

    private fun getCommandOnIcon(): Int {
        return id.let { commandId ->
            when (commandId) {
                R.id.command_lock -> {
                    R.drawable.ic_command_lock_on_28_vw
                }
                R.id.command_trunk -> {
                    R.drawable.ic_command_trunk_on_28_vw
                }
                R.id.command_engine -> {
                    R.drawable.ic_command_engine_on_28_vw
                }
                R.id.command_window -> {
                    R.drawable.ic_command_window_on_28_vw
                }
                R.id.command_search -> {
                    R.drawable.ic_command_search_on_28_vw
                }
                else -> {
                    0
                }
            }
        }
    }

    private fun getVwCommandICON(): Int {
        // enable is checked first, so a disabled part gets the disable icon even in ON_STATE. For
        // example, command_trunk enabled in STATELESS gets ic_command_trunk_off_28_vw.
        if (partState.enable) {
            return if (partState.switchState == PartSwitchState.ON_STATE) {
                getCommandOnIcon()
            } else {
                getCommandOffIcon()
            }
        } else {
            return getCommandDisableIcon()
        }
    }

    private fun getVwTitleBold(): Boolean {
        // The title is bold only when the part is enabled and in ON_STATE, the same case that
        // shows the on icon.
        return partState.enable && partState.switchState == PartSwitchState.ON_STATE
    }

    private fun getVwTitleTextColor(): Int {
        return if (partState.enable) {
            if (partState.switchState == PartSwitchState.ON_STATE) {
                R.color.AA.id2Color()
            } else {
                R.color.W85.id2Color()
            }
        } else {
            // The disabled color is parsed from a literal rather than read from a color resource,
            // so resource overrides do not change it.
            Color.parseColor("#DFE4E8")
        }
    }

    override fun release() {

    }
}
