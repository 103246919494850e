/*
 * Wraps the address search list item layout so callers get typed access to its root RelativeLayout
 * and its one TextView. Callers either inflate the layout through inflate, which always ends in
 * bind, or pass an already inflated view straight to bind. If the text view is absent, bind throws
 * rather than returning a partial binding.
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

public final class ItemAddressSearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relAddress;

  @NonNull
  public final TextView tvAddress;

  private ItemAddressSearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relAddress, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.relAddress = relAddress;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the item root itself, which bind
    // needs; parent only supplies layout params. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_address_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSearchListBinding bind(@NonNull View rootView) {
    // Look up each required child in order; a missing one breaks out to the error below.
    RelativeLayout relAddress = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // relAddress is the root view itself, so relAddress and getRoot() both return the same
      // RelativeLayout object.
      return new ItemAddressSearchListBinding((RelativeLayout) rootView, relAddress, tvAddress);
    }
    // id still holds the last id tried, here tv_address, so getResourceName turns that number back
    // into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
