/*
 * Wraps the maintenance process detail layout as a view binding. The binding holds a header
 * layout, a back image and a web view under a LinearLayout root. inflate builds the tree and
 * delegates to bind. bind finds each child by id in a fixed order and, when one is absent, throws
 * a NullPointerException that names it by resource name. A binding is only constructed once all
 * three lookups succeed.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityMaintenanceprocessDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final WebView webMaintenanceprocess;

  private ActivityMaintenanceprocessDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout listLayoutHead, @NonNull ImageView pageBack,
      @NonNull WebView webMaintenanceprocess) {
    this.rootView = rootView;
    this.listLayoutHead = listLayoutHead;
    this.pageBack = pageBack;
    this.webMaintenanceprocess = webMaintenanceprocess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceprocessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceprocessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout parameters;
    // adding the root to the parent is done explicitly below, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_maintenanceprocess_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceprocessDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run as header, back image, then web view; if both the back image and the web view
      // are absent, the message names only page_back.
      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.web_maintenanceprocess;
      WebView webMaintenanceprocess = ViewBindings.findChildViewById(rootView, id);
      if (webMaintenanceprocess == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and a ClassCastException is raised
      // otherwise.
      return new ActivityMaintenanceprocessDetailBinding((LinearLayout) rootView, listLayoutHead,
          pageBack, webMaintenanceprocess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
