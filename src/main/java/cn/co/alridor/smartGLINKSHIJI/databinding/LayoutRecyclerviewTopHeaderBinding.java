/*
 * View binding for a list's top header layout: it inflates R.layout.layout_recyclerview_top_header
 * or wraps an inflated root, then finds its two LinearLayout children by id and keeps them in
 * final fields. inflate feeds into bind, and bind either returns a binding with both views present
 * or throws, so no binding with a missing view is ever returned.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutRecyclerviewTopHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout borrowvehicleuserlayout;

  @NonNull
  public final LinearLayout borrowvehicleuserview;

  private LayoutRecyclerviewTopHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout borrowvehicleuserlayout, @NonNull LinearLayout borrowvehicleuserview) {
    this.rootView = rootView;
    this.borrowvehicleuserlayout = borrowvehicleuserlayout;
    this.borrowvehicleuserview = borrowvehicleuserview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent supplies layout params only; the view is added
    // next only when asked, and then parent must not be null, as addView is called on it.
    View root = inflater.inflate(R.layout.layout_recyclerview_top_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewTopHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing
    int id;
    missingId: {
      id = R.id.borrowvehicleuserlayout;
      // findChildViewById searches within the root's children; a null result jumps out of the
      // labeled block to the error path below.
      LinearLayout borrowvehicleuserlayout = ViewBindings.findChildViewById(rootView, id);
      if (borrowvehicleuserlayout == null) {
        break missingId;
      }

      id = R.id.borrowvehicleuserview;
      LinearLayout borrowvehicleuserview = ViewBindings.findChildViewById(rootView, id);
      if (borrowvehicleuserview == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutRecyclerviewTopHeaderBinding((LinearLayout) rootView,
          borrowvehicleuserlayout, borrowvehicleuserview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
