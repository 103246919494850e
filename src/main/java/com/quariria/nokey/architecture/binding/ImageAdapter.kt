package com.quariria.nokey.architecture.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter

/**
 * Binding adapters for images set from layouts.
 */
object ImageAdapter {

    /**
     * Shows the drawable with this id; 0 leaves the view without an image.
     */
    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageResource(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }
}
