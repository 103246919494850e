/*
 * Wraps the root LinearLayout of form_ops_receives_notice_layout; no child views are bound, so
 * getRoot is the only access point and both inflate paths end in the same cast-and-wrap in bind.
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

public final class FormOpsReceivesNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FormOpsReceivesNoticeLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOpsReceivesNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOpsReceivesNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.form_ops_receives_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOpsReceivesNoticeLayoutBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null root; a root that is not a LinearLayout then
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FormOpsReceivesNoticeLayoutBinding((LinearLayout) rootView);
  }
}
