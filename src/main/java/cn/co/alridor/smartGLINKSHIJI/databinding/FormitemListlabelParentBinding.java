/*
 * Wraps an inflated formitem_listlabel_parent layout: a LinearLayout root with ImageViews
 * groupimage and itemQuestion and TextViews itemSummary and itemText. The inflate overloads create
 * the tree and call bind. bind is the single place where children are resolved. It fills all four
 * fields or throws NullPointerException for the first id it cannot find.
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

public final class FormitemListlabelParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the id groupimage must resolve to an ImageView or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView groupimage;

  @NonNull
  public final ImageView itemQuestion;

  @NonNull
  public final TextView itemSummary;

  @NonNull
  public final TextView itemText;

  private FormitemListlabelParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupimage, @NonNull ImageView itemQuestion,
      @NonNull TextView itemSummary, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.groupimage = groupimage;
    this.itemQuestion = itemQuestion;
    this.itemSummary = itemSummary;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormitemListlabelParentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: detached root, no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormitemListlabelParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attachment is the separate step below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.formitem_listlabel_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormitemListlabelParentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Order is groupimage, itemQuestion, itemSummary, itemText; for a root that has only
      // itemText, the exception names groupimage.
      id = R.id.groupimage;
      ImageView groupimage = ViewBindings.findChildViewById(rootView, id);
      if (groupimage == null) {
        break missingId;
      }

      id = R.id.itemQuestion;
      ImageView itemQuestion = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestion == null) {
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

      // Unlike FormitemListlabelChildBinding, this root must be a LinearLayout; a RelativeLayout
      // root fails this cast even with all four ids present.
      return new FormitemListlabelParentBinding((LinearLayout) rootView, groupimage, itemQuestion,
          itemSummary, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
