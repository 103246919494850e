/*
 * Wraps a layout whose root is a LinearLayout and exposes that root twice: privately for getRoot
 * and publicly as bleRepairRoot. bind does no child lookups, so it cannot fail on a missing id. It
 * only checks for a null root and casts.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariria.nokey.R;

public final class PopWindowRepairBleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bleRepairRoot;

  private PopWindowRepairBleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bleRepairRoot) {
    this.rootView = rootView;
    this.bleRepairRoot = bleRepairRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowRepairBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowRepairBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_window_repair_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowRepairBleBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds. Without it, a null root would be stored
    // in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so bleRepairRoot == getRoot() always holds.
    LinearLayout bleRepairRoot = (LinearLayout) rootView;

    return new PopWindowRepairBleBinding((LinearLayout) rootView, bleRepairRoot);
  }
}
