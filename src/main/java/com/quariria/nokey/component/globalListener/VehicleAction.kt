/*
 * Kinds of vehicle change passed, with an sn, to VehicleActionListener.
 */
package com.quariria.nokey.component.globalListener

enum class VehicleAction {
    Add,
    Delete,
    Change,
    Update
}
