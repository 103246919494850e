/*
 * Wraps an inflated form_list_row7_layout, whose LinearLayout root must contain one TextView, so
 * callers reach row_textview1 through a field instead of looking it up again. Both inflate
 * overloads end in bind, which checks that the child exists and builds the holder, so a layout
 * without that child fails as soon as it is bound, not at first use.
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

public final class FormListRow7LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowTextview1;

  private FormListRow7LayoutBinding(@NonNull LinearLayout rootView,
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
  public static FormListRow7LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormListRow7LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params, and attaching is done below;
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.form_list_row7_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormListRow7LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label jumps to the error path while id still holds the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.row_textview1;
      TextView rowTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (rowTextview1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FormListRow7LayoutBinding((LinearLayout) rootView, rowTextview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
