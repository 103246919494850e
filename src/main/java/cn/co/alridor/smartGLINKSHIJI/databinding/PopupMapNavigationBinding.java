/*
 * Binds the popup_map_navigation layout, exposing one LinearLayout and three TextViews as final
 * fields. bind checks the four ids in a fixed order: lin_scott_map_navigation,
 * tv_baidu_map_navigation, tv_cancel, tv_scott_map_navigation. It stops at the first one not
 * found, so when several are absent only the earliest in that order is reported. inflate only
 * creates the tree and delegates to bind, so both entry points enforce the same four requirements.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class PopupMapNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept apart from tvScottMapNavigation; each has its own id, so the layout must define both for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout linScottMapNavigation;

  @NonNull
  public final TextView tvBaiduMapNavigation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvScottMapNavigation;

  private PopupMapNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linScottMapNavigation, @NonNull TextView tvBaiduMapNavigation,
      @NonNull TextView tvCancel, @NonNull TextView tvScottMapNavigation) {
    this.rootView = rootView;
    this.linScottMapNavigation = linScottMapNavigation;
    this.tvBaiduMapNavigation = tvBaiduMapNavigation;
    this.tvCancel = tvCancel;
    this.tvScottMapNavigation = tvScottMapNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_map_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a tree that already contains all four ids, for example one inflated from this layout
   * elsewhere; it never inflates anything itself.
   */
  @NonNull
  public static PopupMapNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error code after it, so reaching the
    // return inside means every lookup found its view.
    missingId: {
      id = R.id.lin_scott_map_navigation;
      LinearLayout linScottMapNavigation = ViewBindings.findChildViewById(rootView, id);
      if (linScottMapNavigation == null) {
        break missingId;
      }

      id = R.id.tv_baidu_map_navigation;
      TextView tvBaiduMapNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvBaiduMapNavigation == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_scott_map_navigation;
      TextView tvScottMapNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvScottMapNavigation == null) {
        break missingId;
      }

      return new PopupMapNavigationBinding((LinearLayout) rootView, linScottMapNavigation,
          tvBaiduMapNavigation, tvCancel, tvScottMapNavigation);
    }
    // id still holds the value set just before the failing lookup. If tv_cancel and
    // tv_scott_map_navigation are both absent, the message names tv_cancel, because that check
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
