/*
 * Binds the activity_scan_code layout. inflate leads to bind, which finds two views and an
 * included title bar under the root, casts the root to RelativeLayout and builds the instance.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivFlashlight;

  @NonNull
  public final FrameLayout rim;

  /**
   * Nested binding for the title bar; its own child views are reached through this field.
   */
  @NonNull
  public final LayoutVehicleTitleBarBinding titleBar;

  private ActivityScanCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivFlashlight,
      @NonNull FrameLayout rim, @NonNull LayoutVehicleTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.rim = rim;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this returns the layout's own root view. Attaching, when
    // asked, happens by hand on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivFlashlight;
      TextView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      // The title bar is fetched as a plain View and handed to LayoutVehicleTitleBarBinding.bind,
      // whose result is stored in titleBar. In this method only the title_bar ID itself is
      // checked.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutVehicleTitleBarBinding binding_titleBar = LayoutVehicleTitleBarBinding.bind(titleBar);

      // Cast to RelativeLayout after every lookup succeeds; a root of another type throws
      // ClassCastException.
      return new ActivityScanCodeBinding((RelativeLayout) rootView, ivFlashlight, rim,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
