/*
 * Wraps the form_list_row4_layout resource: a LinearLayout root with two required TextViews.
 * inflate creates the tree and passes it to bind, which looks up row_textview1 then row_textview2
 * and builds the binding only if both exist.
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

public final class FormListRow4LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowTextview1;

  @NonNull
  public final TextView rowTextview2;

  private FormListRow4LayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView rowTextview1,
      @NonNull TextView rowTextview2) {
    this.rootView = rootView;
    this.rowTextview1 = rowTextview1;
    this.rowTextview2 = rowTextview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormListRow4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormListRow4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row root that bind needs;
    // attaching, if requested, goes through addView on a non-null parent.
    View root = inflater.inflate(R.layout.form_list_row4_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormListRow4LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView rowTextview1 = ViewBindings.findChildViewById(rootView, id = R.id.row_textview1);
      if (rowTextview1 == null) {
        break missingId;
      }

      // Reached only once row_textview1 is found; if this view is missing, id now equals
      // R.id.row_textview2 and the exception names row_textview2.
      TextView rowTextview2 = ViewBindings.findChildViewById(rootView, id = R.id.row_textview2);
      if (rowTextview2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FormListRow4LayoutBinding((LinearLayout) rootView, rowTextview1, rowTextview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
