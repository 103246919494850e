/*
 * Holds typed references to the views of the item_ota_subscribe_select_time layout. That layout's
 * root is a LinearLayout that contains a QuaririaTextView with id tv_time. Both inflate overloads
 * inflate the layout and finish in bind, and a caller with an already inflated view can call bind
 * directly; bind finds the child and builds the instance, or throws when the child is absent.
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

public final class ItemOtaSubscribeSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final QuaririaTextView tvTime;

  private ItemOtaSubscribeSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull QuaririaTextView tvTime) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtaSubscribeSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtaSubscribeSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and only attached afterwards, so the parent just
    // supplies layout params; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_ota_subscribe_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtaSubscribeSelectTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as llRoot, so llRoot and getRoot() return the same LinearLayout; the cast
      // throws ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_time;
      QuaririaTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemOtaSubscribeSelectTimeBinding((LinearLayout) rootView, llRoot, tvTime);
    }
    // Reached only through the break; id still holds the id whose lookup returned null, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
