/*
 * Wraps the footview_gridview layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. inflate creates the tree, and bind checks and casts the root before storing
 * it.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FootviewGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FootviewGridviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootviewGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootviewGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root itself; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.footview_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootviewGridviewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so the only check is on rootView itself.
    // Without it, a null root would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException unless the view is a LinearLayout.
    return new FootviewGridviewBinding((LinearLayout) rootView);
  }
}
