/*
 * Holds six views of the air conditioner layout under a ConstraintLayout root: five TextViews and
 * one LinearLayout. inflate creates the layout and passes it to bind. bind finds each view by id
 * and either builds the binding or throws NullPointerException naming the first missing one. The
 * binding sets no text or visibility itself; callers do that through the public fields.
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

public final class AirConditionerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names match the layout ids exactly, including their differing spellings across fields,
   * so renaming an id in the layout needs the same rename in the matching lookup.
   */
  @NonNull
  public final TextView AirConditioningIn;

  @NonNull
  public final LinearLayout AirConditioningLY;

  @NonNull
  public final TextView AirConditioningOut;

  @NonNull
  public final TextView AirConditionningInText;

  @NonNull
  public final TextView AirConditionningOutText;

  @NonNull
  public final TextView AirCondtioningNoData;

  /**
   * Parameter order must match the order used in bind, since several parameters share the TextView
   * type and a swap would still compile.
   */
  private AirConditionerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AirConditioningIn, @NonNull LinearLayout AirConditioningLY,
      @NonNull TextView AirConditioningOut, @NonNull TextView AirConditionningInText,
      @NonNull TextView AirConditionningOutText, @NonNull TextView AirCondtioningNoData) {
    this.rootView = rootView;
    this.AirConditioningIn = AirConditioningIn;
    this.AirConditioningLY = AirConditioningLY;
    this.AirConditioningOut = AirConditioningOut;
    this.AirConditionningInText = AirConditionningInText;
    this.AirConditionningOutText = AirConditionningOutText;
    this.AirCondtioningNoData = AirCondtioningNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call.
    return rootView;
  }

  @NonNull
  public static AirConditionerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirConditionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.air_conditioner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirConditionerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that was not found.
      id = R.id.AirConditioningIn;
      TextView AirConditioningIn = ViewBindings.findChildViewById(rootView, id);
      if (AirConditioningIn == null) {
        break missingId;
      }

      id = R.id.AirConditioningLY;
      LinearLayout AirConditioningLY = ViewBindings.findChildViewById(rootView, id);
      if (AirConditioningLY == null) {
        break missingId;
      }

      id = R.id.AirConditioningOut;
      TextView AirConditioningOut = ViewBindings.findChildViewById(rootView, id);
      if (AirConditioningOut == null) {
        break missingId;
      }

      id = R.id.AirConditionningInText;
      TextView AirConditionningInText = ViewBindings.findChildViewById(rootView, id);
      if (AirConditionningInText == null) {
        break missingId;
      }

      id = R.id.AirConditionningOutText;
      TextView AirConditionningOutText = ViewBindings.findChildViewById(rootView, id);
      if (AirConditionningOutText == null) {
        break missingId;
      }

      // Last of the six checks; if only this view is absent, the message names
      // AirCondtioningNoData.
      id = R.id.AirCondtioningNoData;
      TextView AirCondtioningNoData = ViewBindings.findChildViewById(rootView, id);
      if (AirCondtioningNoData == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new AirConditionerBinding((ConstraintLayout) rootView, AirConditioningIn,
          AirConditioningLY, AirConditioningOut, AirConditionningInText, AirConditionningOutText,
          AirCondtioningNoData);
    }
    // getResourceName turns the int id into its full name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
