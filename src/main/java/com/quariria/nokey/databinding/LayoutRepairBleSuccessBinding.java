/*
 * Gives typed, non-null access to four children of one layout, two image views and two text views,
 * and to its ConstraintLayout root. Both inflate overloads end in bind, which resolves every child
 * before the constructor runs, so an instance never holds a null view.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public final class LayoutRepairBleSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QuaririaTextView bleRepairOkBtn;

  @NonNull
  public final AppCompatImageView bleRepairOkIcon;

  @NonNull
  public final QuaririaTextView bleRepairOkTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  private LayoutRepairBleSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull QuaririaTextView bleRepairOkBtn, @NonNull AppCompatImageView bleRepairOkIcon,
      @NonNull QuaririaTextView bleRepairOkTitle, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.bleRepairOkBtn = bleRepairOkBtn;
    this.bleRepairOkIcon = bleRepairOkIcon;
    this.bleRepairOkTitle = bleRepairOkTitle;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepairBleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepairBleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by the addView below,
    // so both paths reach bind with the same view.
    View root = inflater.inflate(R.layout.layout_repair_ble_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepairBleSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ble_repair_ok_btn;
      QuaririaTextView bleRepairOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (bleRepairOkBtn == null) {
        break missingId;
      }

      id = R.id.ble_repair_ok_icon;
      AppCompatImageView bleRepairOkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bleRepairOkIcon == null) {
        break missingId;
      }

      id = R.id.ble_repair_ok_title;
      QuaririaTextView bleRepairOkTitle = ViewBindings.findChildViewById(rootView, id);
      if (bleRepairOkTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with a ClassCastException.
      return new LayoutRepairBleSuccessBinding((ConstraintLayout) rootView, bleRepairOkBtn,
          bleRepairOkIcon, bleRepairOkTitle, ivClose);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into a package:id/entry name, for example one ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
