/*
 * Binds the item_group_vehicle_mode_list_content_tag layout, a LinearLayout root with one required
 * text view, tvTagValue. inflate creates the tree without attaching it, adds it to parent only
 * when asked, and hands it to bind.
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

public final class ItemGroupVehicleModeListContentTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuaririaTextView tvTagValue;

  private ItemGroupVehicleModeListContentTagBinding(@NonNull LinearLayout rootView,
      @NonNull QuaririaTextView tvTagValue) {
    this.rootView = rootView;
    this.tvTagValue = tvTagValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupVehicleModeListContentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupVehicleModeListContentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. It is dereferenced only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_vehicle_mode_list_content_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupVehicleModeListContentTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required child. If tvTagValue is absent, the block is left with id
      // pointing at it, and the NullPointerException below carries that id's resource name.
      id = R.id.tv_tag_value;
      QuaririaTextView tvTagValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTagValue == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemGroupVehicleModeListContentTagBinding((LinearLayout) rootView, tvTagValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
