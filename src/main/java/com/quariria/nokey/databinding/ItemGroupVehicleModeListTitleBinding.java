/*
 * Binds the item_group_vehicle_mode_list_title layout. Its LinearLayout root also serves as the
 * llContent field and holds a group title text view. inflate always passes through bind, which
 * either returns a binding with both fields set or throws an exception naming the missing view.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public final class ItemGroupVehicleModeListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final QuaririaTextView tvGroupTitle;

  private ItemGroupVehicleModeListTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull QuaririaTextView tvGroupTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupVehicleModeListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupVehicleModeListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_vehicle_mode_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupVehicleModeListTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llContent is the root cast directly, so it always exists once a binding exists and needs
      // no id check. rootView and llContent refer to the same view.
      LinearLayout llContent = (LinearLayout) rootView;

      // tv_group_title is the only id looked up, so it is the only name the exception below can
      // report.
      id = R.id.tv_group_title;
      QuaririaTextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      return new ItemGroupVehicleModeListTitleBinding((LinearLayout) rootView, llContent,
          tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
