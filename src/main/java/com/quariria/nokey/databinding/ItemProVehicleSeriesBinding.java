/*
 * Gives typed access to the item_pro_vehicle_series layout: a RelativeLayout root with one
 * QuaririaTextView, seriesNameTextView. Either inflate overload inflates the layout and passes the
 * root to bind. bind returns the binding when the child is found, or throws with its resource name
 * when it is not.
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

public final class ItemProVehicleSeriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QuaririaTextView seriesNameTextView;

  private ItemProVehicleSeriesBinding(@NonNull RelativeLayout rootView,
      @NonNull QuaririaTextView seriesNameTextView) {
    this.rootView = rootView;
    this.seriesNameTextView = seriesNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProVehicleSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProVehicleSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that only layout params come from parent; any attachment
    // is done below by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_pro_vehicle_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProVehicleSeriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup goes through ViewBindings.findChildViewById; a null result means the layout has
      // no view with this id and leads to the exception below.
      id = R.id.seriesNameTextView;
      QuaririaTextView seriesNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (seriesNameTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; passing a view of another type to bind throws
      // ClassCastException at this cast.
      return new ItemProVehicleSeriesBinding((RelativeLayout) rootView, seriesNameTextView);
    }
    // id still holds seriesNameTextView's id here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
