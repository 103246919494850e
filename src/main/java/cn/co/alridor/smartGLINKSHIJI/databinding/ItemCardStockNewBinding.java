/*
 * Binds the card stock item layout, a RelativeLayout holding three text views and two image views,
 * to typed fields. inflate inflates item_card_stock_new and passes its root to bind. bind looks up
 * the five children in order and builds the binding only if every one is present. Otherwise it
 * throws a NullPointerException naming the first missing id. getRoot returns the root view bind
 * was given.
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

/**
 * The fields are final and set once by the private constructor, so a binding always refers to the
 * one view tree it was created from.
 */
public final class ItemCardStockNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressItemPhone;

  @NonNull
  public final ImageView authorizeOtherUsersDelete;

  @NonNull
  public final TextView cardNameNew;

  @NonNull
  public final TextView cardTimeNew;

  @NonNull
  public final ImageView invalidCardStockImage;

  private ItemCardStockNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressItemPhone, @NonNull ImageView authorizeOtherUsersDelete,
      @NonNull TextView cardNameNew, @NonNull TextView cardTimeNew,
      @NonNull ImageView invalidCardStockImage) {
    this.rootView = rootView;
    this.addressItemPhone = addressItemPhone;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
    this.cardNameNew = cardNameNew;
    this.cardTimeNew = cardTimeNew;
    this.invalidCardStockImage = invalidCardStockImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardStockNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardStockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root that bind needs. addView is called
    // afterwards only on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_stock_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardStockNewBinding bind(@NonNull View rootView) {
    // Look up each required child in order; a missing one breaks out to the error below.
    int id;
    // The lookup order is address_item_phone, authorize_other_users_delete, card_name_new,
    // card_time_new, invalid_card_stock_image. For example, a missing card_time_new ends the block
    // after three successful lookups, and the image lookup never runs.
    missingId: {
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

      id = R.id.card_name_new;
      TextView cardNameNew = ViewBindings.findChildViewById(rootView, id);
      if (cardNameNew == null) {
        break missingId;
      }

      id = R.id.card_time_new;
      TextView cardTimeNew = ViewBindings.findChildViewById(rootView, id);
      if (cardTimeNew == null) {
        break missingId;
      }

      id = R.id.invalid_card_stock_image;
      ImageView invalidCardStockImage = ViewBindings.findChildViewById(rootView, id);
      if (invalidCardStockImage == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a RelativeLayout for this
      // cast to pass.
      return new ItemCardStockNewBinding((RelativeLayout) rootView, addressItemPhone,
          authorizeOtherUsersDelete, cardNameNew, cardTimeNew, invalidCardStockImage);
    }
    // getResourceName converts the id of the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
