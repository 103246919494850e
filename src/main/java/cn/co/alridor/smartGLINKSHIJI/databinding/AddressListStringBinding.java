/*
 * Holds the single address TextView of the address list string layout, whose root is a
 * LinearLayout. inflate creates the layout and hands it to bind. bind returns the binding or
 * throws NullPointerException naming the missing view.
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

public final class AddressListStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemStringAddress;

  private AddressListStringBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemStringAddress) {
    this.rootView = rootView;
    this.itemStringAddress = itemStringAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent only lends layout parameters, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.address_list_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListStringBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.item_string_address;
      TextView itemStringAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemStringAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new AddressListStringBinding((LinearLayout) rootView, itemStringAddress);
    }
    // Only item_string_address can be named here, since it is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
