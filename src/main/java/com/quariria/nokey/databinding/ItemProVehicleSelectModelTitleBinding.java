/*
 * Gives typed access to the item_pro_vehicle_select_model_title layout, a RelativeLayout root with
 * a single QuaririaTextView. Inflation through either overload ends in bind, which looks up
 * textView and returns the binding, or throws NullPointerException naming the missing id.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public final class ItemProVehicleSelectModelTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QuaririaTextView textView;

  private ItemProVehicleSelectModelTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull QuaririaTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProVehicleSelectModelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProVehicleSelectModelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only added to parent afterwards; a true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pro_vehicle_select_model_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProVehicleSelectModelTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so the labelled block breaks at most once, from this lookup.
      id = R.id.textView;
      QuaririaTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the view passed to bind
      // has another type.
      return new ItemProVehicleSelectModelTitleBinding((RelativeLayout) rootView, textView);
    }
    // The resource name is resolved from the root view's Resources so that the exception text
    // identifies the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
