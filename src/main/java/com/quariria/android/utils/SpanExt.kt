/*
 * Builds styled copies of a text by finding every case-insensitive occurrence of a literal and
 * spanning it as bold, a foreground color, or a click target through NoLineClickableSpan. Each
 * builder copies the receiver into a SpannableStringBuilder and escapes the literal so that regex
 * metacharacters match themselves. It then turns each match's inclusive range into the exclusive
 * end that setSpan expects. The overloads without a literal use the whole text as the literal, so
 * the entire text gets the span. Failures are logged, and spans set before the failure stay on the
 * copy.
 */
package com.quariria.android.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.annotation.ColorInt

import kotlin.text.Regex
import kotlin.text.RegexOption

fun CharSequence.covertBoldSpan(): CharSequence {
    return covertBoldSpan(toString())
}

fun CharSequence.covertBoldSpan(literal: String): CharSequence {
    val stringBuilder = SpannableStringBuilder(this)
    runCatchingAndLog {
        "${Regex.escape(literal)}".toRegex(RegexOption.IGNORE_CASE).findAll(this).forEach {
            // A match at 2..4 becomes setSpan(2, 5). An empty literal matches empty positions, and
            // setSpan rejects a zero-length EXCLUSIVE_EXCLUSIVE span, so that case is only logged.
            stringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                it.range.first, it.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return stringBuilder
}

fun CharSequence.covertHighlightSpan(color: Int): CharSequence {
    return covertHighlightSpan(toString(), color)
}

fun CharSequence.covertHighlightSpan(literal: String, @ColorInt color: Int): CharSequence {
    val stringBuilder = SpannableStringBuilder(this)
    runCatchingAndLog {
        "${Regex.escape(literal)}".toRegex(RegexOption.IGNORE_CASE).findAll(this).forEach {
            stringBuilder.setSpan(
                ForegroundColorSpan(color),
                it.range.first, it.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return stringBuilder
}

fun CharSequence.covertClickSpan(click: (View) -> Unit): CharSequence {
    return covertClickSpan(toString(), click)
}

fun CharSequence.covertClickSpan(literal: String, click: (View) -> Unit): CharSequence {
    val stringBuilder = SpannableStringBuilder(this)
    runCatchingAndLog {
        "${Regex.escape(literal)}".toRegex(RegexOption.IGNORE_CASE).findAll(this).forEach {
            // Each match gets its own span instance, all bound to the same click lambda.
            stringBuilder.setSpan(
                NoLineClickableSpan(click),
                it.range.first, it.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return stringBuilder
}
