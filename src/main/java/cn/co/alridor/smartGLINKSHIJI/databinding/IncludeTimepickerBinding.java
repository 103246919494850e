/*
 * Holds the root LinearLayout of the time picker layout and offers the usual ways to obtain it.
 * inflate builds the view tree and then hands it to bind, while bind alone wraps a view that
 * already exists.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding class for layout include_timepicker.xml, the time wheels included by window_time. No
 * code reaches a view inside it, so the root is all it holds.
 */
public final class IncludeTimepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeTimepickerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view to the parent by hand afterwards. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_timepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTimepickerBinding bind(@NonNull View rootView) {
    // Fails fast with an explicit NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new IncludeTimepickerBinding((LinearLayout) rootView);
  }
}
