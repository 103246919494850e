/*
 * Binds the charging animation layout: it inflates the layout, finds its four required child views
 * by id and holds them in final fields beside the LinearLayout root. The inflate overloads funnel
 * into bind, which either returns a complete binding or throws, so a caller never gets a binding
 * with a missing view.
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

public final class ActivityChargingAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInside;

  @NonNull
  public final ImageView ivOutside;

  @NonNull
  public final RelativeLayout relCircle;

  @NonNull
  public final RotateArcView rotateArcView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null.
   */
  private ActivityChargingAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInside, @NonNull ImageView ivOutside, @NonNull RelativeLayout relCircle,
      @NonNull RotateArcView rotateArcView) {
    this.rootView = rootView;
    this.ivInside = ivInside;
    this.ivOutside = ivOutside;
    this.relCircle = relCircle;
    this.rotateArcView = rotateArcView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately, so parent, when given, only
    // supplies layout params; with attachToParent true the parent must not be null, or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_charging_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingAnimationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor and lands after the block with id still
    // holding the failed lookup, e.g. a missing rel_circle leaves id at R.id.rel_circle and the
    // message names that resource.
    missingId: {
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

      // The cast requires the layout's top view to be a LinearLayout; any other View throws
      // ClassCastException.
      return new ActivityChargingAnimationBinding((LinearLayout) rootView, ivInside, ivOutside,
          relCircle, rotateArcView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
