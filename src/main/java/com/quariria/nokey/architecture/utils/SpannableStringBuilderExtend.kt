/*
 * Styles the stretch from the first digit to the last digit of a builder in place and returns the
 * same builder: keyShareWechat colours it and sets its size, while markDigit only colours it. Each
 * character is tested on its own, scanning forward for the start and backward for the end. Text
 * with no digit is left unstyled.
 */
package com.quariria.nokey.architecture.utils

import android.text.Spannable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils

fun SpannableStringBuilder.keyShareWechat(color: Int): SpannableStringBuilder {
    val builder: SpannableStringBuilder = this
    // Matched against a single character, the pattern accepts exactly the digits 0 to 9.
    val re = """^[1-9]\d*|0$"""

    var startIndex = -1
    var endIndex = -1

    for (i in 0 until this.length) {
        /**是否是数字*/
        val isMatches = RegexUtils.isMatch(re, this[i].toString())
        if (isMatches) {
            startIndex = i
            break
        }
    }

    for (i in this.length - 1 downTo 0) {
        /**是否是数字*/
        val isMatches = RegexUtils.isMatch(re, this[i].toString())
        if (isMatches) {
            // endIndex is exclusive and any non-digits in between are included: "ab12c3d" gives 2
            // and 6, which styles "12c3".
            endIndex = i + 1
            break
        }
    }

    if (startIndex != -1 && endIndex != -1) {
        // color is a colour resource id, resolved through ColorUtils.
        builder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(color)),
            startIndex,
            endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        builder.setSpan(
            AbsoluteSizeSpan(60),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return builder
}

fun SpannableStringBuilder.markDigit(color: Int): SpannableStringBuilder {
    val builder: SpannableStringBuilder = this
    val re = """^[1-9]\d*|0$"""

    var startIndex = -1
    var endIndex = -1

    for (i in 0 until this.length) {
        /**是否是数字*/
        val isMatches = RegexUtils.isMatch(re, this[i].toString())
        if (isMatches) {
            startIndex = i
            break
        }
    }

    for (i in this.length - 1 downTo 0) {
        /**是否是数字*/
        val isMatches = RegexUtils.isMatch(re, this[i].toString())
        if (isMatches) {
            endIndex = i + 1
            break
        }
    }

    if (startIndex != -1 && endIndex != -1) {
        builder.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(color)),
            startIndex,
            endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    return builder
}
