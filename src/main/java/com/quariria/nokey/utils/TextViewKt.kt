/*
 * Changes a TextView's Paint to draw outlined or fake-bold text.
 */
package com.quariria.nokey.utils

import android.graphics.Paint
import android.widget.TextView

/**
 * @desc setStyle
 */
fun TextView.setOutlineWidth(value: Float) {
    // FILL_AND_STROKE is needed for strokeWidth to thicken the glyphs.
    this.paint?.style = Paint.Style.FILL_AND_STROKE
    this.paint?.strokeWidth = value
}

fun TextView.setBoldText(value: Boolean) {
    this.paint?.isFakeBoldText = value
}
