/*
 * Wraps an inflated formitem_link_detail layout: a RelativeLayout root holding two ImageViews,
 * arrow and itemIcon, and two TextViews, itemSummary and itemText. The inflate overloads create
 * the tree and pass it to bind. bind finds each child by id, stopping at the first one absent. It
 * returns the wrapper or throws NullPointerException naming that id.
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

public final class FormitemLinkDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemSummary;

  @NonNull
  public final TextView itemText;

  private FormitemLinkDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView itemIcon, @NonNull TextView itemSummary, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.itemIcon = itemIcon;
    this.itemSummary = itemSummary;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, unlike the LinearLayout roots of the other label items, so callers
    // get RelativeLayout-specific API without casting.
    return rootView;
  }

  @NonNull
  public static FormitemLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormitemLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than here so parent only supplies layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.formitem_link_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormitemLinkDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Checked in order arrow, itemIcon, itemSummary, itemText; if itemIcon and itemText are both
      // absent the exception names itemIcon.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemSummary;
      TextView itemSummary = ViewBindings.findChildViewById(rootView, id);
      if (itemSummary == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // A root that passes every lookup but is not a RelativeLayout throws ClassCastException here
      // instead of NullPointerException.
      return new FormitemLinkDetailBinding((RelativeLayout) rootView, arrow, itemIcon, itemSummary,
          itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
