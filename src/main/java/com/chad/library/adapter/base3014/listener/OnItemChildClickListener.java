package com.chad.library.adapter.base3014.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base3014.BaseQuickAdapter;

/**
 * Called when a child view registered with addChildClickViewIds is clicked; view is that child.
 */
public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
