/*
 * Wraps an inflated formitem_label_with_header layout: a LinearLayout root with an arrow ImageView
 * and three TextViews for label, summary and text. The inflate overloads create the tree and pass
 * it to bind. bind resolves the four children in a fixed order and builds the wrapper only when
 * all exist. A missing child makes it throw NullPointerException carrying that child's resource
 * name.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormitemLabelWithHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an ImageView in the layout: findChildViewById's result is cast at the assignment in
   * bind, so a view of another type there throws ClassCastException.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemSummary;

  @NonNull
  public final TextView itemText;

  private FormitemLabelWithHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView itemLabel, @NonNull TextView itemSummary, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.itemLabel = itemLabel;
    this.itemSummary = itemSummary;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormitemLabelWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormitemLabelWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.formitem_label_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormitemLabelWithHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Order is arrow, itemLabel, itemSummary, itemText; a root missing arrow and itemSummary
      // reports arrow, and itemSummary is never checked.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.itemLabel;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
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

      // Reached only after all four lookups succeed; a root that is not a LinearLayout still fails
      // this cast.
      return new FormitemLabelWithHeaderBinding((LinearLayout) rootView, arrow, itemLabel,
          itemSummary, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
