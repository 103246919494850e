/*
 * Inflates a layout and binds two descendant views, listLayout and tvOtherSetTitle, alongside the
 * LinearLayout root. inflate delegates to bind, which checks listLayout first and then the title.
 * If a view is absent, bind throws naming whichever id it finds missing first.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;

public final class NokeyLayoutVehicleSmartLockV2QuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView tvOtherSetTitle;

  private NokeyLayoutVehicleSmartLockV2QuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listLayout, @NonNull TextView tvOtherSetTitle) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.tvOtherSetTitle = tvOtherSetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NokeyLayoutVehicleSmartLockV2QuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NokeyLayoutVehicleSmartLockV2QuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, so with attachToParent true a null parent fails
    // at the addView call.
    View root = inflater.inflate(R.layout.nokey_layout_vehicle_smart_lock_v2_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NokeyLayoutVehicleSmartLockV2QuestionsBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only listLayout is reported, because its lookup runs first and
    // breaks out before the title is checked.
    missingId: {
      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.tvOtherSetTitle;
      TextView tvOtherSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSetTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new NokeyLayoutVehicleSmartLockV2QuestionsBinding((LinearLayout) rootView, listLayout,
          tvOtherSetTitle);
    }
    // Resolves the id left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
