/*
 * Binds the common_window_wheel layout: a RelativeLayout root holding three TextViews, a nested
 * RelativeLayout, and a WheelView from the app's wheelview package. Callers get the tree from
 * inflate or pass an existing root to bind. bind looks up center, left, right, top and wheel in
 * that order, and stops with a NullPointerException at the first ID it cannot find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.wheelview.view.WheelView;

public final class CommonWindowWheelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView center;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final RelativeLayout top;

  /**
   * The app's own view type. The lookup assigns whatever view has R.id.wheel to this type, so a
   * view of another class there fails with ClassCastException.
   */
  @NonNull
  public final WheelView wheel;

  private CommonWindowWheelBinding(@NonNull RelativeLayout rootView, @NonNull TextView center,
      @NonNull TextView left, @NonNull TextView right, @NonNull RelativeLayout top,
      @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.center = center;
    this.left = left;
    this.right = right;
    this.top = top;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWindowWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWindowWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's RelativeLayout rather than the parent, which
    // bind needs for its final cast.
    View root = inflater.inflate(R.layout.common_window_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five children in a fixed order; rootView must be a RelativeLayout, and it is cast
   * only when all were found.
   */
  @NonNull
  public static CommonWindowWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.center;
      TextView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // top is a RelativeLayout separate from rootView, found by ID among the root's descendants.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null.
      return new CommonWindowWheelBinding((RelativeLayout) rootView, center, left, right, top,
          wheel);
    }
    // For example, with center and left present but right absent, id equals R.id.right here and
    // the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
