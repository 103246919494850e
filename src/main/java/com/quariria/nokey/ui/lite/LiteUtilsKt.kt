/*
 * Lite-mode helpers: option 0 means lite mode, and the version string is fixed.
 */
package com.quariria.nokey.ui.lite

fun isLiteMode(liteOpt: Int): Boolean {
    return liteOpt == 0
}
fun getLiteVersion(): String {
    return "1.3.3"
}
