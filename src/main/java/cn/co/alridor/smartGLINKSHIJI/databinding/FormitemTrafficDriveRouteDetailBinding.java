/*
 * Binds the formitem_traffic_drive_route_detail layout, whose only exposed child is one TextView,
 * to a holder that also keeps the root LinearLayout for getRoot. Both inflate overloads end in
 * bind, which looks that TextView up by id and throws if the layout lacks it.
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

public final class FormitemTrafficDriveRouteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView formItemTrafficDriveRouteDetailItem;

  private FormitemTrafficDriveRouteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView formItemTrafficDriveRouteDetailItem) {
    this.rootView = rootView;
    this.formItemTrafficDriveRouteDetailItem = formItemTrafficDriveRouteDetailItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored and the caller supplies
   * parameters when adding getRoot() to a container.
   */
  @NonNull
  public static FormitemTrafficDriveRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormitemTrafficDriveRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formitem_traffic_drive_route_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormitemTrafficDriveRouteDetailBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.form_item_traffic_drive_route_detail_item;
      TextView formItemTrafficDriveRouteDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (formItemTrafficDriveRouteDetailItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new FormitemTrafficDriveRouteDetailBinding((LinearLayout) rootView,
          formItemTrafficDriveRouteDetailItem);
    }
    // With a single lookup, id can only be form_item_traffic_drive_route_detail_item when this
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
