/*
 * Wraps the form_list_row6_layout resource, a LinearLayout root with three required TextViews.
 * inflate builds the tree and calls bind, which looks up row_textview1, row_textview2 and
 * row_textview3 in that order and creates the binding only when all three are found; otherwise it
 * throws with the first missing id's resource name.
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

public final class FormListRow6LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowTextview1;

  @NonNull
  public final TextView rowTextview2;

  @NonNull
  public final TextView rowTextview3;

  private FormListRow6LayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView rowTextview1,
      @NonNull TextView rowTextview2, @NonNull TextView rowTextview3) {
    this.rootView = rootView;
    this.rowTextview1 = rowTextview1;
    this.rowTextview2 = rowTextview2;
    this.rowTextview3 = rowTextview3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormListRow6LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormListRow6LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the row root rather than parent; addView attaches it
    // afterwards only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.form_list_row6_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormListRow6LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView rowTextview1 = ViewBindings.findChildViewById(rootView, id = R.id.row_textview1);
      if (rowTextview1 == null) {
        break missingId;
      }

      TextView rowTextview2 = ViewBindings.findChildViewById(rootView, id = R.id.row_textview2);
      if (rowTextview2 == null) {
        break missingId;
      }

      // For example, if the first two TextViews exist and row_textview3 does not, id is
      // R.id.row_textview3 when the block is left, so the message names row_textview3.
      TextView rowTextview3 = ViewBindings.findChildViewById(rootView, id = R.id.row_textview3);
      if (rowTextview3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FormListRow6LayoutBinding((LinearLayout) rootView, rowTextview1, rowTextview2,
          rowTextview3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
