/*
 * Masks PIN text by wrapping the source in a sequence that keeps its length but shows a dot for
 * every character.
 */
package com.quariria.nokey.ui.keypairforcc

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * PIN 码输入框的掩码：每一位都显示为圆点，输入时不短暂显示明文
 */
class PinMaskTransformation : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence = MaskedText(source)

    private class MaskedText(private val source: CharSequence) : CharSequence {
        override val length: Int
            get() = source.length

        // The index is ignored, so every position shows the same dot.
        override fun get(index: Int): Char = '\u25CF'

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            MaskedText(source.subSequence(startIndex, endIndex))

        // Example: a source of length 4 prints as four dots.
        override fun toString(): String = "\u25CF".repeat(length)
    }
}
