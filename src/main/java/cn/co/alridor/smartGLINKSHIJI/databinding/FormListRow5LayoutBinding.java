/*
 * Wraps the form_list_row5_layout resource, a LinearLayout root with two required TextViews, and
 * exposes them as final fields. Both inflate overloads end in bind, which resolves row_textview1
 * and then row_textview2 and, when either is missing, throws naming the first one absent.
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

public final class FormListRow5LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowTextview1;

  @NonNull
  public final TextView rowTextview2;

  private FormListRow5LayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView rowTextview1,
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
  public static FormListRow5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormListRow5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated row root because attachToRoot is false; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.form_list_row5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormListRow5LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned inside the argument so that, if this lookup returns null, the break leaves
      // it naming row_textview1.
      TextView rowTextview1 = ViewBindings.findChildViewById(rootView, id = R.id.row_textview1);
      if (rowTextview1 == null) {
        break missingId;
      }

      // If both TextViews are missing, only row_textview1 is reported, since the first break skips
      // this lookup.
      TextView rowTextview2 = ViewBindings.findChildViewById(rootView, id = R.id.row_textview2);
      if (rowTextview2 == null) {
        break missingId;
      }

      return new FormListRow5LayoutBinding((LinearLayout) rootView, rowTextview1, rowTextview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
