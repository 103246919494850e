/*
 * Binds the footview layout: a LinearLayout root with a card_coupons_failure RelativeLayout and
 * the TextViews card_name_new and see_invalid_card. These two TextView ids are the same ones the
 * footer_mycard binding looks up. inflate creates the tree and passes it to bind. bind checks the
 * three children in order and builds the holder only if all are present; otherwise it throws with
 * the name of the first missing id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FootviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardCouponsFailure;

  @NonNull
  public final TextView cardNameNew;

  @NonNull
  public final TextView seeInvalidCard;

  private FootviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardCouponsFailure, @NonNull TextView cardNameNew,
      @NonNull TextView seeInvalidCard) {
    this.rootView = rootView;
    this.cardCouponsFailure = cardCouponsFailure;
    this.cardNameNew = cardNameNew;
    this.seeInvalidCard = seeInvalidCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the layout root rather than the parent reaches bind; with
    // attachToParent true the parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is card_coupons_failure, card_name_new, then see_invalid_card, and the error
    // always names the first of these that is absent.
    missingId: {
      id = R.id.card_coupons_failure;
      RelativeLayout cardCouponsFailure = ViewBindings.findChildViewById(rootView, id);
      if (cardCouponsFailure == null) {
        break missingId;
      }

      id = R.id.card_name_new;
      TextView cardNameNew = ViewBindings.findChildViewById(rootView, id);
      if (cardNameNew == null) {
        break missingId;
      }

      id = R.id.see_invalid_card;
      TextView seeInvalidCard = ViewBindings.findChildViewById(rootView, id);
      if (seeInvalidCard == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root; a child view would throw
      // ClassCastException.
      return new FootviewBinding((LinearLayout) rootView, cardCouponsFailure, cardNameNew,
          seeInvalidCard);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
