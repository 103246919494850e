/*
 * Holds the image and address text views of the address layout, whose root is a RelativeLayout.
 * inflate creates the layout and passes it to bind. bind finds both views by id and throws
 * NullPointerException naming the first one missing.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class AddressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView textAdrlistAddress;

  private AddressLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView textAdrlistAddress) {
    this.rootView = rootView;
    this.img = img;
    this.textAdrlistAddress = textAdrlistAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attachment happens next and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img;
      // img is checked first, so when both views are absent the message names img.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text_adrlist_address;
      TextView textAdrlistAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAdrlistAddress == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new AddressLayoutBinding((RelativeLayout) rootView, img, textAdrlistAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
