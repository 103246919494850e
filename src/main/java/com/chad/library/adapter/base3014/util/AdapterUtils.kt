/*
 * Inflates item views from layout resources for list adapters.
 */
package com.chad.library.adapter.base3014.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * @Description: 通过LayoutInflater获取view
 */
fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View {
    // The parent supplies layout params, and attachToRoot false leaves adding the view to the
    // caller.
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
