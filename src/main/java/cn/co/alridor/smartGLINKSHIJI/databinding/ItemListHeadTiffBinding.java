/*
 * Holds only the LinearLayout root of the item_list_head_tiff layout, since no child views of it
 * are bound by id. inflate creates the root and attaches it if asked, then bind wraps it after a
 * null check.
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

public final class ItemListHeadTiffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemListHeadTiffBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHeadTiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHeadTiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view returned is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_list_head_tiff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHeadTiffBinding bind(@NonNull View rootView) {
    // A null cast to LinearLayout would succeed, so this check is what turns a null argument into
    // an immediate NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws a ClassCastException here.
    return new ItemListHeadTiffBinding((LinearLayout) rootView);
  }
}
