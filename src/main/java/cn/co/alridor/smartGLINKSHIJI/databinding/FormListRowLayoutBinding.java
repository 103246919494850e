/*
 * Wraps an inflated form_list_row_layout, a LinearLayout root whose four required children are a
 * RelativeLayout, an ImageView arrow, a TextView and a plain View. Both inflate overloads hand the
 * new root to bind, which looks each child up by ID in a fixed order. It stops at the first one
 * missing and turns its ID into a readable resource name for the exception. Callers then use the
 * public final fields.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormListRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ButtonNoticePlaceSetup;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView rowTextview1;

  /**
   * Typed as plain View, so a view of any class carrying the view_len ID satisfies the lookup.
   */
  @NonNull
  public final View viewLen;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FormListRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ButtonNoticePlaceSetup, @NonNull ImageView imageViewArrow,
      @NonNull TextView rowTextview1, @NonNull View viewLen) {
    this.rootView = rootView;
    this.ButtonNoticePlaceSetup = ButtonNoticePlaceSetup;
    this.imageViewArrow = imageViewArrow;
    this.rowTextview1 = rowTextview1;
    this.viewLen = viewLen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormListRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormListRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params are applied; attaching is explicit
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.form_list_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormListRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break leaves it at the ID that failed, and the code
    // after the block reports that ID.
    missingId: {
      id = R.id.ButtonNoticePlaceSetup;
      // findChildViewById is generic, so the cast to RelativeLayout happens at this assignment; a
      // view of another type with this ID throws ClassCastException, not the missing-view error.
      RelativeLayout ButtonNoticePlaceSetup = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNoticePlaceSetup == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.row_textview1;
      TextView rowTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (rowTextview1 == null) {
        break missingId;
      }

      // Checked last, so if both row_textview1 and view_len are missing, only row_textview1 is
      // named in the exception.
      id = R.id.view_len;
      View viewLen = ViewBindings.findChildViewById(rootView, id);
      if (viewLen == null) {
        break missingId;
      }

      return new FormListRowLayoutBinding((LinearLayout) rootView, ButtonNoticePlaceSetup,
          imageViewArrow, rowTextview1, viewLen);
    }
    // Reached only through a break, so id is always an ID that was just searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
