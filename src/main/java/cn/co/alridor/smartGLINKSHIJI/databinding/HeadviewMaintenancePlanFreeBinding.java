/*
 * Gives typed access to the headview_maintenance_plan_free layout: a LinearLayout root with an
 * ImageView and a TextView. inflate builds the tree and passes its root to bind, which finds both
 * children by ID and throws naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class HeadviewMaintenancePlanFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarPhoto;

  @NonNull
  public final TextView textCarNumber;

  /**
   * Private so that instances come only from bind, with both views found.
   */
  private HeadviewMaintenancePlanFreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCarPhoto, @NonNull TextView textCarNumber) {
    this.rootView = rootView;
    this.ivCarPhoto = ivCarPhoto;
    this.textCarNumber = textCarNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewMaintenancePlanFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewMaintenancePlanFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.headview_maintenance_plan_free, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewMaintenancePlanFreeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The photo is looked up first, so it is the ID reported when both views are absent.
      id = R.id.iv_car_photo;
      ImageView ivCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCarPhoto == null) {
        break missingId;
      }

      id = R.id.text_car_number;
      TextView textCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCarNumber == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws.
      return new HeadviewMaintenancePlanFreeBinding((LinearLayout) rootView, ivCarPhoto,
          textCarNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by full resource name, so callers get an exception rather than
    // a null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
