/*
 * Binds the formitem_time_result_label layout, exposing its arrow ImageView and two TextViews,
 * itemSummary and itemText, alongside the root LinearLayout returned by getRoot. inflate builds
 * the tree and calls bind, which finds the three children by id in that order and throws naming
 * the first one missing.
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

/**
 * The root is reachable only through getRoot, unlike the tab bindings, which also expose it as a
 * public field.
 */
public final class FormitemTimeResultLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView itemSummary;

  @NonNull
  public final TextView itemText;

  private FormitemTimeResultLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView itemSummary, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.itemSummary = itemSummary;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormitemTimeResultLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand when asked, so attachToParent true needs a non-null
   * parent; otherwise addView throws NullPointerException.
   */
  @NonNull
  public static FormitemTimeResultLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formitem_time_result_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormitemTimeResultLabelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      // Because of the root cast here, a root other than LinearLayout throws ClassCastException
      // even after all three children were found.
      return new FormitemTimeResultLabelBinding((LinearLayout) rootView, arrow, itemSummary,
          itemText);
    }
    // If only itemText is missing, arrow and itemSummary have already been found and the message
    // names itemText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
