/*
 * Holds references to the views of the card stock item layout: a RelativeLayout root with nine
 * required children, made up of two images, three text views and four containers. inflate inflates
 * item_my_casd_stock and delegates to bind. bind resolves the children one by one in a fixed order
 * and constructs the binding only after all are found. The first missing child stops the lookup
 * and is reported by resource name in a NullPointerException.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ItemMyCasdStockBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressItemPhone;

  @NonNull
  public final ImageView authorizeOtherUsersDelete;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardTime;

  @NonNull
  public final RelativeLayout gotoCardDetail;

  @NonNull
  public final ImageView invalidCardStockImage;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RelativeLayout up;

  @NonNull
  public final RelativeLayout upup;

  private ItemMyCasdStockBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressItemPhone, @NonNull ImageView authorizeOtherUsersDelete,
      @NonNull TextView cardName, @NonNull TextView cardTime, @NonNull RelativeLayout gotoCardDetail,
      @NonNull ImageView invalidCardStockImage, @NonNull LinearLayout linearLayout1,
      @NonNull RelativeLayout up, @NonNull RelativeLayout upup) {
    this.rootView = rootView;
    this.addressItemPhone = addressItemPhone;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
    this.cardName = cardName;
    this.cardTime = cardTime;
    this.gotoCardDetail = gotoCardDetail;
    this.invalidCardStockImage = invalidCardStockImage;
    this.linearLayout1 = linearLayout1;
    this.up = up;
    this.upup = upup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCasdStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped until the view is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCasdStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself, which bind needs; with
    // true it would return the parent. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_my_casd_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCasdStockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either yields its view or breaks out with id naming the absent view; lookups
    // after the first failure are skipped.
    missingId: {
      // findChildViewById searches the subtrees of the root's children, so these views may be
      // nested at any depth.
      id = R.id.address_item_phone;
      TextView addressItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressItemPhone == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_delete;
      ImageView authorizeOtherUsersDelete = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersDelete == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_time;
      TextView cardTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
        break missingId;
      }

      id = R.id.goto_card_detail;
      RelativeLayout gotoCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (gotoCardDetail == null) {
        break missingId;
      }

      id = R.id.invalid_card_stock_image;
      ImageView invalidCardStockImage = ViewBindings.findChildViewById(rootView, id);
      if (invalidCardStockImage == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.up;
      RelativeLayout up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      id = R.id.upup;
      RelativeLayout upup = ViewBindings.findChildViewById(rootView, id);
      if (upup == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the constructor stores the references without
      // further checks.
      return new ItemMyCasdStockBinding((RelativeLayout) rootView, addressItemPhone,
          authorizeOtherUsersDelete, cardName, cardTime, gotoCardDetail, invalidCardStockImage,
          linearLayout1, up, upup);
    }
    // getResourceName turns the failing numeric id into its name for the message; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
