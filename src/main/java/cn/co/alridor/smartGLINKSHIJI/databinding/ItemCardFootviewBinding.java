/*
 * Binds the card footer item layout, a RelativeLayout holding one text view, to a typed field.
 * inflate inflates item_card_footview and passes its root to bind. bind returns a binding only
 * when the invalid_card view exists, and otherwise throws a NullPointerException naming that id.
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

public final class ItemCardFootviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView invalidCard;

  /**
   * Private so that bind is the only path, which guarantees invalidCard was found before a binding
   * exists.
   */
  private ItemCardFootviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView invalidCard) {
    this.rootView = rootView;
    this.invalidCard = invalidCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The view is added to it afterwards only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_card_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFootviewBinding bind(@NonNull View rootView) {
    // Look up each required child in order; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.invalid_card;
      TextView invalidCard = ViewBindings.findChildViewById(rootView, id);
      if (invalidCard == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ItemCardFootviewBinding((RelativeLayout) rootView, invalidCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
