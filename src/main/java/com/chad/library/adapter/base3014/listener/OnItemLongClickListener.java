package com.chad.library.adapter.base3014.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base3014.BaseQuickAdapter;

/**
 * Called when a row is long-pressed. Returning true consumes the long press.
 */
public interface OnItemLongClickListener {
    boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
