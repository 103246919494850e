/*
 * Wraps an inflated formitem_listlabel_child layout: a RelativeLayout root with an arrow ImageView
 * and TextViews itemState, itemSummary and itemText. Both inflate overloads funnel into bind. bind
 * does the four lookups in sequence and constructs the wrapper only if none comes back null.
 * Otherwise it throws NullPointerException with the missing id's resource name.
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

public final class FormitemListlabelChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Lookups are not checked against the layout, only by id and type: whatever TextView sits under
   * itemState in the tree ends up here.
   */
  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemSummary;

  @NonNull
  public final TextView itemText;

  private FormitemListlabelChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView itemState, @NonNull TextView itemSummary, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.itemState = itemState;
    this.itemSummary = itemSummary;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormitemListlabelChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormitemListlabelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView below runs only for
    // attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.formitem_listlabel_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormitemListlabelChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookup order is arrow, itemState, itemSummary, itemText; with itemState and itemSummary
      // both missing, only itemState is reported.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.itemState;
      TextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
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

      // The RelativeLayout cast comes after all lookups, so a wrong root type surfaces as
      // ClassCastException only once every child is present.
      return new FormitemListlabelChildBinding((RelativeLayout) rootView, arrow, itemState,
          itemSummary, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
