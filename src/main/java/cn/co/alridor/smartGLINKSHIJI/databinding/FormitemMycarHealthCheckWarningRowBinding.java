/*
 * Holds typed references to the eight required child views of a warning row, one of which is the
 * app's FontFitTextView. The inflate overloads build
 * R.layout.formitem_mycar_health_check_warning_row and hand the root to bind. bind resolves each
 * id in turn and either returns the binding or throws, naming the first id it could not find.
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
import cn.co.alridor.smartGLINKSHIJI.form.FontFitTextView;

public final class FormitemMycarHealthCheckWarningRowBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout assessmentlayout;

  @NonNull
  public final LinearLayout assessmentlayout1;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final FontFitTextView itemSummary;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutRow;

  private FormitemMycarHealthCheckWarningRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull LinearLayout assessmentlayout,
      @NonNull LinearLayout assessmentlayout1, @NonNull ImageView itemIcon,
      @NonNull FontFitTextView itemSummary, @NonNull TextView itemText,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayoutRow) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.assessmentlayout = assessmentlayout;
    this.assessmentlayout1 = assessmentlayout1;
    this.itemIcon = itemIcon;
    this.itemSummary = itemSummary;
    this.itemText = itemText;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutRow = linearLayoutRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormitemMycarHealthCheckWarningRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes are not resolved
    // and the row is not placed anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormitemMycarHealthCheckWarningRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater; with attachToParent true and
    // parent null, that call fails before bind runs.
    View root = inflater.inflate(R.layout.formitem_mycar_health_check_warning_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormitemMycarHealthCheckWarningRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Lookup order decides which id is reported when several are absent. With both itemIcon and
    // itemText missing, the block breaks at itemIcon because it is checked earlier, and itemText
    // is never looked up.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.assessmentlayout;
      LinearLayout assessmentlayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentlayout == null) {
        break missingId;
      }

      id = R.id.assessmentlayout1;
      LinearLayout assessmentlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (assessmentlayout1 == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemSummary;
      // The generic result of findChildViewById is assigned straight to FontFitTextView, so a view
      // of another class under this id throws ClassCastException.
      FontFitTextView itemSummary = ViewBindings.findChildViewById(rootView, id);
      if (itemSummary == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutRow;
      LinearLayout linearLayoutRow = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRow == null) {
        break missingId;
      }

      return new FormitemMycarHealthCheckWarningRowBinding((LinearLayout) rootView, arrow,
          assessmentlayout, assessmentlayout1, itemIcon, itemSummary, itemText, linearLayout3,
          linearLayoutRow);
    }
    // Turns the failing id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
