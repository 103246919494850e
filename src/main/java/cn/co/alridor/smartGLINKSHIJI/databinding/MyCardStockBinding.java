/*
 * Wraps a view tree rooted at a RelativeLayout and exposes three of its descendants, including a
 * ListView, as typed, non-null fields. The inflate methods build the tree from
 * R.layout.my_card_stock and pass the root to bind. bind finds each child by ID in order and
 * throws if any is missing, so every instance it returns is fully populated.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class MyCardStockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardStockHead;

  @NonNull
  public final ListView myCardStockListview;

  @NonNull
  public final ImageView myCardstockPageBack;

  private MyCardStockBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardStockHead, @NonNull ListView myCardStockListview,
      @NonNull ImageView myCardstockPageBack) {
    this.rootView = rootView;
    this.cardStockHead = cardStockHead;
    this.myCardStockListview = myCardStockListview;
    this.myCardstockPageBack = myCardstockPageBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCardStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCardStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root. A true attachToParent
    // then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.my_card_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCardStockBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first view not found. For
    // example, if my_card_stock_listview is absent, card_stock_head was found and
    // my_cardstock_page_back is never searched for.
    missingId: {
      id = R.id.card_stock_head;
      RelativeLayout cardStockHead = ViewBindings.findChildViewById(rootView, id);
      if (cardStockHead == null) {
        break missingId;
      }

      id = R.id.my_card_stock_listview;
      ListView myCardStockListview = ViewBindings.findChildViewById(rootView, id);
      if (myCardStockListview == null) {
        break missingId;
      }

      id = R.id.my_cardstock_page_back;
      ImageView myCardstockPageBack = ViewBindings.findChildViewById(rootView, id);
      if (myCardstockPageBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new MyCardStockBinding((RelativeLayout) rootView, cardStockHead, myCardStockListview,
          myCardstockPageBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
