/*
 * Wraps a layout whose root is a single TextView. Because there are no child lookups, bind only
 * null-checks and casts the root.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutToastBlack90R5Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutToastBlack90R5Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBlack90R5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBlack90R5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the TextView root rather than the parent, which bind casts
    // directly. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_toast_black90_r5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBlack90R5Binding bind(@NonNull View rootView) {
    // Checked explicitly even though the parameter is annotated non-null. A root that is not a
    // TextView fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutToastBlack90R5Binding((TextView) rootView);
  }
}
