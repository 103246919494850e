/*
 * Gives typed access to the three child views of dialog_item_vehicle_swith_car without data
 * binding. inflate builds the view tree and bind looks up each child by id, failing as soon as one
 * is missing. Instances are only created inside bind, so every instance holds non-null references
 * to all three views.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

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

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Holds typed references to the views of R.layout.dialog_item_vehicle_swith_car: a LinearLayout
 * root holding the cl_title row with the car name and plate texts.
 */
public final class DialogItemVehicleSwithCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNumber;

  private DialogItemVehicleSwithCarBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView tvCarName,
      @NonNull TextView tvCarNumber) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tvCarName = tvCarName;
    this.tvCarNumber = tvCarNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemVehicleSwithCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemVehicleSwithCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root by
    // hand; parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.dialog_item_vehicle_swith_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemVehicleSwithCarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block checks the ids in order. The first missing view breaks out with id still
    // naming it, and the code after the block turns that id into the error.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogItemVehicleSwithCarBinding((LinearLayout) rootView, clTitle, tvCarName,
          tvCarNumber);
    }
    // Example: if tv_car_number is absent, id holds R.id.tv_car_number and the message names that
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException, so callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
