/*
 * Wraps the map navigation layout as a view binding: a MapView from the imported com.baidu.mapapi
 * library and three text views under a RelativeLayout root. inflate builds the tree and passes it
 * to bind. bind resolves each child by id under the root and constructs the binding only when all
 * four are found. Otherwise it throws a NullPointerException naming the first id that could not be
 * resolved.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.baidu.mapapi.map.MapView;

public final class ActivityMapNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvBaiduMapNavigation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvScottMapNavigation;

  private ActivityMapNavigationBinding(@NonNull RelativeLayout rootView, @NonNull MapView mapView,
      @NonNull TextView tvBaiduMapNavigation, @NonNull TextView tvCancel,
      @NonNull TextView tvScottMapNavigation) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.tvBaiduMapNavigation = tvBaiduMapNavigation;
    this.tvCancel = tvCancel;
    this.tvScottMapNavigation = tvScottMapNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout parameters for that parent
    // without attaching it; the explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_map_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order, map view first and the three text views after; id keeps the
      // value of the lookup that failed, so the thrown message names exactly one view.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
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

      // By this point all four children are non-null; the root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityMapNavigationBinding((RelativeLayout) rootView, mapView,
          tvBaiduMapNavigation, tvCancel, tvScottMapNavigation);
    }
    // getResourceName turns the numeric id into its package-qualified name, which makes the
    // failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
