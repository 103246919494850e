/*
 * Holds one display flag, which defaults to false when not given.
 */
package com.quariria.nokey.network.entity

data class DisplayConfigBean(val display: Boolean = false)
