/*
 * Binds the layout_sds_no_network layout, whose root is a ConstraintLayout holding one required
 * ImageView. Both inflate overloads go through bind, which fails with a NullPointerException
 * naming iv_sds_refresh if that ImageView is absent. Otherwise bind wraps the root and the
 * ImageView in a new instance.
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

public final class LayoutSdsNoNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSdsRefresh;

  private LayoutSdsNoNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSdsRefresh) {
    this.rootView = rootView;
    this.ivSdsRefresh = ivSdsRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSdsNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSdsNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. The root is added to parent afterwards, only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_sds_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSdsNoNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With a single lookup, a missing-view failure here always names iv_sds_refresh.
    missingId: {
      id = R.id.iv_sds_refresh;
      ImageView ivSdsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivSdsRefresh == null) {
        break missingId;
      }

      // Unlike most bindings in this package, the root is cast to ConstraintLayout. A root of any
      // other type throws ClassCastException here.
      return new LayoutSdsNoNetworkBinding((ConstraintLayout) rootView, ivSdsRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
