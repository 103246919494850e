/*
 * Gives typed, non-null access to the views of the layout_skb_vehicle layout: five text views, two
 * image views and a LinearLayout, all under a ConstraintLayout root. inflate creates the tree and
 * delegates to bind, and bind is also the entry point for a tree that is already inflated. bind
 * checks the eight ids in a fixed order and builds the object only when all are present. Otherwise
 * it throws with the name of the first one it could not find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutSkbVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CarModel;

  @NonNull
  public final TextView CarNumber;

  @NonNull
  public final TextView CarOwner;

  @NonNull
  public final TextView CarState;

  @NonNull
  public final TextView CarTime;

  @NonNull
  public final ImageView VehicleBG;

  @NonNull
  public final ImageView VehicleImage;

  @NonNull
  public final LinearLayout linearVehicleBack;

  private LayoutSkbVehicleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView CarModel,
      @NonNull TextView CarNumber, @NonNull TextView CarOwner, @NonNull TextView CarState,
      @NonNull TextView CarTime, @NonNull ImageView VehicleBG, @NonNull ImageView VehicleImage,
      @NonNull LinearLayout linearVehicleBack) {
    this.rootView = rootView;
    this.CarModel = CarModel;
    this.CarNumber = CarNumber;
    this.CarOwner = CarOwner;
    this.CarState = CarState;
    this.CarTime = CarTime;
    this.VehicleBG = VehicleBG;
    this.VehicleImage = VehicleImage;
    this.linearVehicleBack = linearVehicleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkbVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkbVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. The manual addView
    // below then does the attaching, keeping bind's argument the same in both cases.
    View root = inflater.inflate(R.layout.layout_skb_vehicle, parent, false);
    if (attachToParent) {
      // parent is used without a null check here, so a caller asking to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkbVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this block early is the only failure path. id then holds the lookup that returned
    // null, for example R.id.CarState if the first three views were found.
    missingId: {
      id = R.id.CarModel;
      TextView CarModel = ViewBindings.findChildViewById(rootView, id);
      if (CarModel == null) {
        break missingId;
      }

      id = R.id.CarNumber;
      TextView CarNumber = ViewBindings.findChildViewById(rootView, id);
      if (CarNumber == null) {
        break missingId;
      }

      id = R.id.CarOwner;
      TextView CarOwner = ViewBindings.findChildViewById(rootView, id);
      if (CarOwner == null) {
        break missingId;
      }

      id = R.id.CarState;
      TextView CarState = ViewBindings.findChildViewById(rootView, id);
      if (CarState == null) {
        break missingId;
      }

      id = R.id.CarTime;
      TextView CarTime = ViewBindings.findChildViewById(rootView, id);
      if (CarTime == null) {
        break missingId;
      }

      id = R.id.VehicleBG;
      ImageView VehicleBG = ViewBindings.findChildViewById(rootView, id);
      if (VehicleBG == null) {
        break missingId;
      }

      id = R.id.VehicleImage;
      ImageView VehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (VehicleImage == null) {
        break missingId;
      }

      id = R.id.linear_vehicle_back;
      // A lookup that finds a view with this id but of another class fails with a
      // ClassCastException, not a null.
      LinearLayout linearVehicleBack = ViewBindings.findChildViewById(rootView, id);
      if (linearVehicleBack == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The cast runs only after all
      // eight lookups have passed.
      return new LayoutSkbVehicleBinding((ConstraintLayout) rootView, CarModel, CarNumber, CarOwner,
          CarState, CarTime, VehicleBG, VehicleImage, linearVehicleBack);
    }
    // getResourceName converts the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
