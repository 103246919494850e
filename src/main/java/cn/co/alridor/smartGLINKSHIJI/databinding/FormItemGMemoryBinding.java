/*
 * Holds the two text views of a list item layout, an address and a title, under a RelativeLayout
 * root. inflate loads the item layout and passes it to bind, which must find both text views or
 * throw. The resulting immutable holder lets item code set the two texts without searching the
 * tree again.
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

public final class FormItemGMemoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gAddress;

  @NonNull
  public final TextView gTitle;

  private FormItemGMemoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView gAddress,
      @NonNull TextView gTitle) {
    this.rootView = rootView;
    this.gAddress = gAddress;
    this.gTitle = gTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemGMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemGMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params; the item is attached below, and
    // only if requested, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.form_item_g_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemGMemoryBinding bind(@NonNull View rootView) {
    int id;
    // The address is looked up before the title, so an item missing both reports the address ID.
    missingId: {
      id = R.id.g_address;
      TextView gAddress = ViewBindings.findChildViewById(rootView, id);
      if (gAddress == null) {
        break missingId;
      }

      id = R.id.g_title;
      TextView gTitle = ViewBindings.findChildViewById(rootView, id);
      if (gTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and both text fields are non-null once this line
      // is reached.
      return new FormItemGMemoryBinding((RelativeLayout) rootView, gAddress, gTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
