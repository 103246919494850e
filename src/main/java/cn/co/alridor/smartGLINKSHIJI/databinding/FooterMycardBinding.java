/*
 * Holds the footer_mycard layout's LinearLayout root and its two TextViews, card_name_new and
 * see_invalid_card. inflate creates the tree and then defers to bind, which finds both views by id
 * or throws with the name of the first one that is missing.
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

public final class FooterMycardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNameNew;

  @NonNull
  public final TextView seeInvalidCard;

  private FooterMycardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNameNew,
      @NonNull TextView seeInvalidCard) {
    this.rootView = rootView;
    this.cardNameNew = cardNameNew;
    this.seeInvalidCard = seeInvalidCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMycardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterMycardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the LinearLayout root and not the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_mycard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMycardBinding bind(@NonNull View rootView) {
    int id;
    // card_name_new is checked first, so if both views are absent, the error names card_name_new.
    missingId: {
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

      // Casting to LinearLayout fails if the view given to bind is not this layout's root.
      return new FooterMycardBinding((LinearLayout) rootView, cardNameNew, seeInvalidCard);
    }
    // Builds the message from the resource name of the id that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
