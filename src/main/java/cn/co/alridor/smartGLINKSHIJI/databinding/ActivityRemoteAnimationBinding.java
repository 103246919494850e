/*
 * Holds direct references to four views of the remote animation layout: two image views, a
 * RelativeLayout and a RotateArcView. inflate builds R.layout.activity_remote_animation and passes
 * the root to bind. bind finds each view by id, then either builds the binding or throws, naming
 * the first id not found.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityRemoteAnimationBinding implements ViewBinding {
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

  // Private, so only bind creates instances, and only after all four lookups succeed.
  private ActivityRemoteAnimationBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRemoteAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked, is done once below.
    View root = inflater.inflate(R.layout.activity_remote_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteAnimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null result breaks out with id set to the failing id; the return inside the block skips
    // the error path on success.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRemoteAnimationBinding((LinearLayout) rootView, ivInside, ivOutside,
          relCircle, rotateArcView);
    }
    // The numeric id becomes its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
