package com.quariria.nokey.ui.v2.control.view

/**
 * Command view whose release() frees nothing.
 */
class SmallCommandViewPt protected constructor(): BaseCommandView(null!!) {

    override fun release() {
    }
}
