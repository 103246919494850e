/*
 * Wraps the form_list_row3_layout resource, a LinearLayout root with a single required TextView;
 * inflate builds the view and bind checks for row_textview1, throwing with that id's resource name
 * if it is absent.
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

public final class FormListRow3LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowTextview1;

  private FormListRow3LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rowTextview1) {
    this.rootView = rootView;
    this.rowTextview1 = rowTextview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormListRow3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormListRow3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not parent, reaches bind; when attachToParent is true
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.form_list_row3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormListRow3LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id inside the argument keeps it available to the error path, where
      // getResourceName reads it after the break.
      TextView rowTextview1 = ViewBindings.findChildViewById(rootView, id = R.id.row_textview1);
      if (rowTextview1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though row_textview1 was
      // found.
      return new FormListRow3LayoutBinding((LinearLayout) rootView, rowTextview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
