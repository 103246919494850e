/*
 * Gives typed access to the head_portrait layout, whose ConstraintLayout root holds one ImageView.
 * bind finds the icon by ID, reuses the root itself as HeadPortraitCL, and throws naming the
 * icon's ID if it is absent.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class HeadPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView HeadIcon;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout HeadPortraitCL;

  private HeadPortraitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView HeadIcon,
      @NonNull ConstraintLayout HeadPortraitCL) {
    this.rootView = rootView;
    this.HeadIcon = HeadIcon;
    this.HeadPortraitCL = HeadPortraitCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.head_portrait, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadPortraitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The icon is the only lookup, so it is the only ID this method can report as missing.
      id = R.id.HeadIcon;
      ImageView HeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (HeadIcon == null) {
        break missingId;
      }

      // The root is cast here and again in the constructor call; both throw ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout HeadPortraitCL = (ConstraintLayout) rootView;

      return new HeadPortraitBinding((ConstraintLayout) rootView, HeadIcon, HeadPortraitCL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing icon by full resource name instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
