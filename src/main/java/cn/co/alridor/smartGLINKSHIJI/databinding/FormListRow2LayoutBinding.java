/*
 * Wraps the form_list_row2_layout resource, a LinearLayout root with one required TextView, giving
 * typed access through inflate or bind; bind throws naming row_textview1 when that view is
 * missing.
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

public final class FormListRow2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowTextview1;

  private FormListRow2LayoutBinding(@NonNull LinearLayout rootView,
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
  public static FormListRow2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormListRow2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row's own root; addView then attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.form_list_row2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormListRow2LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned inside the call's argument so the error path below still knows it after
      // the break.
      TextView rowTextview1 = ViewBindings.findChildViewById(rootView, id = R.id.row_textview1);
      if (rowTextview1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FormListRow2LayoutBinding((LinearLayout) rootView, rowTextview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
