/*
 * An immutable pair made of a version string and an upgrade flag.
 */
package com.quariria.nokey.ui.v3

data class OtaShowInfoBean(
        val currentVersion: String,
        val isUpgrade: Boolean
)
