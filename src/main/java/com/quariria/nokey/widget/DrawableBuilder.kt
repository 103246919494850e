/*
 * GradientBuilder collects a fill colour, corner radius and stroke through chained setters, and
 * each setter returns the builder. build makes a new rectangular GradientDrawable from the current
 * values, so one builder can produce several drawables, and later setter calls do not change
 * drawables already built.
 */
package com.quariria.nokey.widget

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * 代码生成 Drawable
 */
object DrawableBuilder {

    /**
     * 纯色圆角（可带描边）的 GradientDrawable
     */
    class GradientBuilder {
        private var color: Int = 0
        private var cornerRadius: Float = 0f
        private var strokeColor: Int = 0
        private var strokeWidth: Int = 0

        fun setColor(color: Int) = apply { this.color = color }

        fun setCornerRadius(radius: Int) = apply { this.cornerRadius = radius.toFloat() }

        fun setCornerRadius(radius: Float) = apply { this.cornerRadius = radius }

        fun setStrokeColor(color: Int) = apply { this.strokeColor = color }

        fun setStrokeWidth(width: Int) = apply { this.strokeWidth = width }

        fun build(): Drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(this@GradientBuilder.color)
            cornerRadius = this@GradientBuilder.cornerRadius
            // A stroke is added only for a positive width, so setting a stroke colour alone draws
            // no border.
            if (strokeWidth > 0) {
                setStroke(strokeWidth, strokeColor)
            }
        }
    }
}
