/*
 * Inflates the popup_map_bottom_bar layout and binds its three TextViews: tvDestination,
 * tvDestinationDetail and tvSetAsDestination. Both inflate overloads end in bind. bind checks the
 * three ids in order and either builds the binding or throws, naming the first one missing.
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

public final class PopupMapBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDestinationDetail;

  @NonNull
  public final TextView tvSetAsDestination;

  private PopupMapBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDestination, @NonNull TextView tvDestinationDetail,
      @NonNull TextView tvSetAsDestination) {
    this.rootView = rootView;
    this.tvDestination = tvDestination;
    this.tvDestinationDetail = tvDestinationDetail;
    this.tvSetAsDestination = tvSetAsDestination;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMapBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMapBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root and not the parent.
    // Attaching is then manual and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_map_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMapBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block completes normally only through the return. Any null lookup breaks out to the
    // error path with id naming the failed view.
    missingId: {
      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_destination_detail;
      TextView tvDestinationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationDetail == null) {
        break missingId;
      }

      id = R.id.tv_set_as_destination;
      TextView tvSetAsDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAsDestination == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new PopupMapBottomBarBinding((LinearLayout) rootView, tvDestination,
          tvDestinationDetail, tvSetAsDestination);
    }
    // If only tv_set_as_destination is missing, the first two lookups pass and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
