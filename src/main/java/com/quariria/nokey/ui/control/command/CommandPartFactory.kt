/*
 * Builds the initial UI state for each remotely controlled vehicle part. Every function constructs
 * a new UIPartStateBean, so each caller, such as the holders in CommandStateHolder, gets its own
 * instance rather than a shared one. The arguments are positional and come in the same order
 * everywhere: part key, 0, false, starting switch state, ExecutionState.READY, two drawable
 * resources and two string resources. All parts start READY, and all start in OFF_STATE except
 * search, which starts STATELESS.
 */
package com.quariria.nokey.ui.control.command

import com.quariria.nokey.R
import com.quariria.nokey.network.entity.command.UIPartStateBean

/**
 * Holds no state and every member is a pure factory function, so two calls to the same function
 * yield two independent beans.
 */
object CommandPartFactory {

    /**
     * Uses the key "airConditioner", the same key as airQuickHotPart and airConditionerPart, so
     * these three beans share one key and differ only in their drawable and string resources.
     */
    fun airQuickCoolPart(): UIPartStateBean {
        return UIPartStateBean(
            "airConditioner",
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.icon_air_quick_cool_blue_20,
            R.drawable.icon_air_quick_cool_gray_20,
            R.string.app_home_entry_ac_quickcool_title,
            R.string.app_home_entry_ac_quickcool_title
        )
    }

    /**
     * Identical to airQuickCoolPart except for the quick-hot drawables and title string.
     */
    fun airQuickHotPart(): UIPartStateBean {
        return UIPartStateBean(
            "airConditioner",
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.icon_air_quick_hot_blue_20,
            R.drawable.icon_air_quick_hot_gray_20,
            R.string.app_home_entry_ac_quickhot_title,
            R.string.app_home_entry_ac_quickhot_title
        )
    }

    /**
     * Reuses the engine drawables from enginePart, so the two parts share icons and differ in key
     * and title string.
     */
    fun airConditionerPart(): UIPartStateBean {
        return UIPartStateBean(
            "airConditioner",
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.v2_command_engine_icon_on,
            R.drawable.v2_command_engine_icon_off,
            R.string.app_command_air,
            R.string.app_command_air
        )
    }

    fun enginePart(): UIPartStateBean {
        return UIPartStateBean(
            "engine",
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.v2_command_engine_icon_on,
            R.drawable.v2_command_engine_icon_off,
            R.string.app_command_engine,
            R.string.app_command_engine
        )
    }

    /**
     * Left and right seat ventilation use identical drawables and strings, so the key
     * ("left_seat_ventilate" versus "right_seat_ventilate") is the only difference between the two
     * beans.
     */
    fun leftSeatVentilatePart(): UIPartStateBean {
        return UIPartStateBean(
            "left_seat_ventilate",
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.icon_seat_air_blue_20,
            R.drawable.icon_seat_air_gray_20,
            R.string.app_command_seat_air,
            R.string.app_command_seat_air
        )
    }

    /**
     * Follows the same pattern as the ventilation pair: left and right seat heat share drawables
     * and title and differ only in key.
     */
    fun leftSeatHeatPart(): UIPartStateBean {
        return UIPartStateBean(
            "left_seat_heat",
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.icon_seat_heat_blue_20,
            R.drawable.icon_seat_heat_gray_20,
            R.string.app_command_seat_heat,
            R.string.app_command_seat_heat
        )
    }

    /**
     * The two drawables come from different icon sets, a v2 command icon and a 28-size black icon,
     * unlike the blue and gray pairs used by the seat parts.
     */
    fun doorLockPart(): UIPartStateBean {
        return UIPartStateBean(
            "lock",
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.v2_command_lock_icon_on,
            R.drawable.icon_lock_black_28,
            R.string.app_command_door,
            R.string.app_command_door
        )
    }

    fun rightSeatVentilatePart(): UIPartStateBean {
        return UIPartStateBean(
            "right_seat_ventilate",
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.icon_seat_air_blue_20,
            R.drawable.icon_seat_air_gray_20,
            R.string.app_command_seat_air,
            R.string.app_command_seat_air
        )
    }

    fun rightSeatHeatPart(): UIPartStateBean {
        return UIPartStateBean(
            "right_seat_heat",
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.icon_seat_heat_blue_20,
            R.drawable.icon_seat_heat_gray_20,
            R.string.app_command_seat_heat,
            R.string.app_command_seat_heat
        )
    }

    /**
     * This is the only part created with STATELESS instead of OFF_STATE.
     * CommandStateHolder.resetAllStates later applies OFF_STATE to it like any other part.
     */
    fun searchPart(): UIPartStateBean {
        return UIPartStateBean(
            "search",
            0,
            false,
            PartSwitchState.STATELESS,
            ExecutionState.READY,
            R.drawable.v2_command_search_icon_on,
            R.drawable.icon_search_black_28,
            R.string.app_command_search,
            R.string.app_command_search
        )
    }

    fun trunkPart(): UIPartStateBean {
        return UIPartStateBean(
            "trunk",
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.v2_command_trunk_icon_on,
            R.drawable.v2_command_trunk_icon_off,
            R.string.app_command_trunk,
            R.string.app_command_trunk
        )
    }

    /**
     * Reuses the seat-heat drawables but has its own key and title string.
     */
    fun wheelHeatPart(): UIPartStateBean {
        return UIPartStateBean(
            "wheel_heat",
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.icon_seat_heat_blue_20,
            R.drawable.icon_seat_heat_gray_20,
            R.string.app_command_wheel_heat,
            R.string.app_command_wheel_heat
        )
    }

    fun windowPart(): UIPartStateBean {
        return UIPartStateBean(
            "window",
            0,
            false,
            PartSwitchState.OFF_STATE,
            ExecutionState.READY,
            R.drawable.v2_command_window_icon_on,
            R.drawable.v2_command_window_icon_off,
            R.string.app_command_window,
            R.string.app_command_window
        )
    }

    /**
     * Written as an expression body but builds the bean the same way. It is the only part whose
     * two string resources differ, with the close string first and the open string second.
     */
    fun windowVentilatePart() = UIPartStateBean(
        "window_ventilate",
        0,
        false,
        PartSwitchState.OFF_STATE,
        ExecutionState.READY,
        R.drawable.v2_command_window_icon_on,
        R.drawable.v2_command_window_icon_off,
        R.string.app_command_window_ventilate_close,
        R.string.app_command_window_ventilate_open,
    )
}
