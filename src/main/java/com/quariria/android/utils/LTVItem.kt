/*
 * Holds one length-tag-value record as raw bytes, and toString shows all three fields as hex text.
 */
package com.quariria.android.utils

class LTVItem(val length: Byte, val tag: Byte, val value: ByteArray) {
    override fun toString(): String {
       return "length:${length.toHexString()}  tag:${tag.toHexString()}  value:${value.toHexString()}  "
    }
}
