/*
 * Wraps an inflated form_list_row8_layout, a LinearLayout root with two required TextViews,
 * row_textview1 and row_textview_number, exposed as final fields. Both inflate overloads pass
 * through bind, which finds each child and throws if one is absent, so a constructed binding
 * always holds two non-null views.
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

public final class FormListRow8LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowTextview1;

  @NonNull
  public final TextView rowTextviewNumber;

  private FormListRow8LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rowTextview1, @NonNull TextView rowTextviewNumber) {
    this.rootView = rootView;
    this.rowTextview1 = rowTextview1;
    this.rowTextviewNumber = rowTextviewNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormListRow8LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormListRow8LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the parent only sets its layout params; addView below does
    // the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.form_list_row8_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormListRow8LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.row_textview1;
      TextView rowTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (rowTextview1 == null) {
        break missingId;
      }

      // Example: if row_textview1 is found but this lookup returns null, id is still
      // R.id.row_textview_number at the break, and the message ends in
      // "<package>:id/row_textview_number".
      id = R.id.row_textview_number;
      TextView rowTextviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (rowTextviewNumber == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches below rootView; a
      // non-LinearLayout root throws ClassCastException.
      return new FormListRow8LayoutBinding((LinearLayout) rootView, rowTextview1,
          rowTextviewNumber);
    }
    // getResourceName gives the full "package:type/entry" name, which is easier to read in the
    // exception than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
