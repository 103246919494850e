/*
 * Inflates one layout resource and resolves five of its descendant views by id into public final
 * fields, alongside the LinearLayout root. Both inflate overloads end in bind, which looks up each
 * id in a fixed order. bind calls the private constructor only once all five views are found, and
 * otherwise throws naming the first missing id. Fields are final, so a binding stays tied to the
 * view tree it was built from.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;
import com.quariria.nokey.widget.SwitchButton;

public final class NokeyLayoutVehicleSmartLockV2OtherSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout lockRingLayout;

  @NonNull
  public final SwitchButton switchButtonForLockRing;

  @NonNull
  public final LinearLayout switchLayoutForLockRing;

  @NonNull
  public final QuaririaTextView titleForLockRing;

  @NonNull
  public final TextView tvOtherSetTitle;

  private NokeyLayoutVehicleSmartLockV2OtherSetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout lockRingLayout, @NonNull SwitchButton switchButtonForLockRing,
      @NonNull LinearLayout switchLayoutForLockRing, @NonNull QuaririaTextView titleForLockRing,
      @NonNull TextView tvOtherSetTitle) {
    this.rootView = rootView;
    this.lockRingLayout = lockRingLayout;
    this.switchButtonForLockRing = switchButtonForLockRing;
    this.switchLayoutForLockRing = switchLayoutForLockRing;
    this.titleForLockRing = titleForLockRing;
    this.tvOtherSetTitle = tvOtherSetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NokeyLayoutVehicleSmartLockV2OtherSetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NokeyLayoutVehicleSmartLockV2OtherSetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.nokey_layout_vehicle_smart_lock_v2_other_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NokeyLayoutVehicleSmartLockV2OtherSetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that was searched,
    // so the code after the block can report it.
    missingId: {
      id = R.id.lockRingLayout;
      ConstraintLayout lockRingLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockRingLayout == null) {
        break missingId;
      }

      id = R.id.switchButtonForLockRing;
      SwitchButton switchButtonForLockRing = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonForLockRing == null) {
        break missingId;
      }

      id = R.id.switchLayoutForLockRing;
      LinearLayout switchLayoutForLockRing = ViewBindings.findChildViewById(rootView, id);
      if (switchLayoutForLockRing == null) {
        break missingId;
      }

      id = R.id.titleForLockRing;
      QuaririaTextView titleForLockRing = ViewBindings.findChildViewById(rootView, id);
      if (titleForLockRing == null) {
        break missingId;
      }

      id = R.id.tvOtherSetTitle;
      TextView tvOtherSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSetTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new NokeyLayoutVehicleSmartLockV2OtherSetBinding((LinearLayout) rootView,
          lockRingLayout, switchButtonForLockRing, switchLayoutForLockRing, titleForLockRing,
          tvOtherSetTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, so a missing switch reports a name ending in id/switchButtonForLockRing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
