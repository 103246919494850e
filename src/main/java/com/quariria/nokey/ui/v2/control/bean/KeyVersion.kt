/*
 * Maps the two key editions, PRO and Lite, to the type codes 0 and 1.
 */
package com.quariria.nokey.ui.v2.control.bean

enum class KeyVersion(val type: Int) {
    PRO(0),
    Lite(1),
}
