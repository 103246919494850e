/*
 * Sets a TextView's text direction from the app's language preference during construction, and
 * picks a typeface only for left-to-right text. A font path given in the XML attributes takes
 * priority. If that yields nothing and the environment check passes, one of two fixed fonts is
 * chosen by whether the current typeface is bold.
 */
package com.quariria.nokey.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.quariria.environment.EnvironmentService
import com.quariria.environment.isVwSdk
import com.quariria.nokey.R
import com.quariria.nokey.component.LanguageHelper

open class QuaririaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // Right-to-left text keeps the inherited typeface, and no font attributes are read.
        if (LanguageHelper.isPreferArabic()) {
            textDirection = TEXT_DIRECTION_RTL
        } else {
            textDirection = TEXT_DIRECTION_LTR
            applyFont(context, attrs)
        }
    }

    private fun applyFont(context: Context, attrs: AttributeSet?) {
        // Skipped in the layout editor preview.
        if (!isInEditMode) {
            var targetFont: Typeface? = null
            attrs?.let {
                // Any exception while reading the attribute or loading the font is swallowed,
                // leaving targetFont null so the fallback below can still run.
                runCatching {
                    val localattrs =
                        context.obtainStyledAttributes(attrs, R.styleable.QuaririaTextView)
                    val targetPath =
                        localattrs.getString(R.styleable.QuaririaTextView_fontPath)
                    if (!targetPath.isNullOrEmpty()) {
                        targetFont = UserSession.getTypeFace(targetPath)
                    }
                    localattrs.recycle()
                }
            }
            if (targetFont == null && EnvironmentService.isVwSdk()) {
                runCatching {
                    val current = typeface
                    // Boldness comes from the typeface the superclass constructor already applied.
                    targetFont = if (current != null && current.isBold) {
                        UserSession.getTypeFace("font/HYQiHei-80S.ttf")
                    } else {
                        UserSession.getTypeFace("font/HYQiHei-60S.ttf")
                    }
                }
            }

            targetFont?.let {
                typeface = it
            }
        }
    }
}
