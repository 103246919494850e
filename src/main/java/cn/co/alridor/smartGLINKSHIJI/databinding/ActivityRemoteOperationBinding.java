/*
 * Wraps the inflated activity_remote_operation layout and holds direct references to nine of its
 * child views, so callers reach them as fields instead of repeated lookups. Both inflate overloads
 * end in bind, which resolves every child once and then either returns a fully populated instance
 * or throws, so no instance ever exists with a missing view. The root must be a LinearLayout,
 * because bind casts it before construction.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.RotateArcView;
import cn.co.alridor.smartGLINKSHIJI.view.TemperatureView;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * assigned once there.
 */
public final class ActivityRemoteOperationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFrontDefrost;

  @NonNull
  public final ImageView ivInside;

  @NonNull
  public final ImageView ivOutside;

  @NonNull
  public final ImageView ivRearDefrost;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RelativeLayout relAnimation;

  @NonNull
  public final RelativeLayout relCircle;

  @NonNull
  public final RotateArcView rotateArcView;

  @NonNull
  public final TemperatureView temperatureView;

  private ActivityRemoteOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFrontDefrost, @NonNull ImageView ivInside,
      @NonNull ImageView ivOutside, @NonNull ImageView ivRearDefrost, @NonNull ImageView ivSwitch,
      @NonNull RelativeLayout relAnimation, @NonNull RelativeLayout relCircle,
      @NonNull RotateArcView rotateArcView, @NonNull TemperatureView temperatureView) {
    this.rootView = rootView;
    this.ivFrontDefrost = ivFrontDefrost;
    this.ivInside = ivInside;
    this.ivOutside = ivOutside;
    this.ivRearDefrost = ivRearDefrost;
    this.ivSwitch = ivSwitch;
    this.relAnimation = relAnimation;
    this.relCircle = relCircle;
    this.rotateArcView = rotateArcView;
    this.temperatureView = temperatureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is not attached and the XML root's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityRemoteOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the inflated root itself reaches bind; the
    // parent still supplies layout params. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_remote_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteOperationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still naming the absent view, and only
    // the full success path reaches the return inside. For example, if iv_switch is missing, the
    // first four lookups succeed, id is left at R.id.iv_switch and the message below names that
    // resource.
    missingId: {
      id = R.id.iv_front_defrost;
      ImageView ivFrontDefrost = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontDefrost == null) {
        break missingId;
      }

      id = R.id.iv_inside;
      ImageView ivInside = ViewBindings.findChildViewById(rootView, id);
      if (ivInside == null) {
        break missingId;
      }

      id = R.id.iv_outside;
      ImageView ivOutside = ViewBindings.findChildViewById(rootView, id);
      if (ivOutside == null) {
        break missingId;
      }

      id = R.id.iv_rear_defrost;
      ImageView ivRearDefrost = ViewBindings.findChildViewById(rootView, id);
      if (ivRearDefrost == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.rel_animation;
      RelativeLayout relAnimation = ViewBindings.findChildViewById(rootView, id);
      if (relAnimation == null) {
        break missingId;
      }

      id = R.id.rel_circle;
      RelativeLayout relCircle = ViewBindings.findChildViewById(rootView, id);
      if (relCircle == null) {
        break missingId;
      }

      id = R.id.rotate_arc_view;
      RotateArcView rotateArcView = ViewBindings.findChildViewById(rootView, id);
      if (rotateArcView == null) {
        break missingId;
      }

      id = R.id.temperature_view;
      TemperatureView temperatureView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ActivityRemoteOperationBinding((LinearLayout) rootView, ivFrontDefrost, ivInside,
          ivOutside, ivRearDefrost, ivSwitch, relAnimation, relCircle, rotateArcView,
          temperatureView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
