/*
 * Wraps the item_group_vehicle_mode_list_content layout in a view binding. Its LinearLayout root
 * holds a flexbox, an icon, a title row and a name label. inflate builds the view tree and always
 * ends in bind. bind looks up each required child by id and throws if one is absent, so any
 * binding it returns has all its fields non-null.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public final class ItemGroupVehicleModeListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final AppCompatImageView ivFunction;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlVehicleTitle;

  @NonNull
  public final QuaririaTextView tvFunctionName;

  private ItemGroupVehicleModeListContentBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexLayout, @NonNull AppCompatImageView ivFunction,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlVehicleTitle,
      @NonNull QuaririaTextView tvFunctionName) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
    this.ivFunction = ivFunction;
    this.llContent = llContent;
    this.rlVehicleTitle = rlVehicleTitle;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupVehicleModeListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupVehicleModeListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters, and the
    // attaching is done below instead. That step needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_group_vehicle_mode_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupVehicleModeListContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching. A break out of this block therefore leaves id
    // naming the first missing view, and the exception below reports that view.
    missingId: {
      id = R.id.flex_layout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.iv_function;
      AppCompatImageView ivFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      // llContent is the root itself, not a child, so it needs no lookup. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_vehicle_title;
      RelativeLayout rlVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlVehicleTitle == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      QuaririaTextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      return new ItemGroupVehicleModeListContentBinding((LinearLayout) rootView, flexLayout,
          ivFunction, llContent, rlVehicleTitle, tvFunctionName);
    }
    // Resolves the numeric id to its resource name so that the exception text names the view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
