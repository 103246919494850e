package com.chad.library.adapter.base3014.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base3014.BaseQuickAdapter;

/**
 * Called when a row is clicked. position is the index in the adapter's data, header rows not
 * counted.
 */
public interface OnItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
