/*
 * Wraps a view tree rooted at a RelativeLayout and exposes five descendants, including a ListView,
 * as typed, non-null fields. The inflate methods build the tree from
 * R.layout.my_invalid_card_stock and pass its root to bind. bind resolves the five IDs in order
 * and throws on the first one not found. Only a complete set of views reaches the private
 * constructor, and getRoot returns the root that bind was given.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class MyInvalidCardStockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressItemPhone;

  @NonNull
  public final ImageView myInvalidCardStock;

  @NonNull
  public final TextView myInvalidClear;

  @NonNull
  public final ListView myInvalidListview;

  @NonNull
  public final RelativeLayout relativeLayout1;

  private MyInvalidCardStockBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressItemPhone, @NonNull ImageView myInvalidCardStock,
      @NonNull TextView myInvalidClear, @NonNull ListView myInvalidListview,
      @NonNull RelativeLayout relativeLayout1) {
    this.rootView = rootView;
    this.addressItemPhone = addressItemPhone;
    this.myInvalidCardStock = myInvalidCardStock;
    this.myInvalidClear = myInvalidClear;
    this.myInvalidListview = myInvalidListview;
    this.relativeLayout1 = relativeLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInvalidCardStockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInvalidCardStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root. A true
    // attachToParent then adds it with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.my_invalid_card_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInvalidCardStockBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set to the ID
    // it was searching for. If my_invalid_listview is missing, three views were already found and
    // relativeLayout1 is never searched for.
    missingId: {
      id = R.id.address_item_phone;
      TextView addressItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressItemPhone == null) {
        break missingId;
      }

      id = R.id.my_invalid_card_stock;
      ImageView myInvalidCardStock = ViewBindings.findChildViewById(rootView, id);
      if (myInvalidCardStock == null) {
        break missingId;
      }

      id = R.id.my_invalid_clear;
      TextView myInvalidClear = ViewBindings.findChildViewById(rootView, id);
      if (myInvalidClear == null) {
        break missingId;
      }

      id = R.id.my_invalid_listview;
      ListView myInvalidListview = ViewBindings.findChildViewById(rootView, id);
      if (myInvalidListview == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MyInvalidCardStockBinding((RelativeLayout) rootView, addressItemPhone,
          myInvalidCardStock, myInvalidClear, myInvalidListview, relativeLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
