/*
 * Wraps R.layout.form_mycarset_supportaddress, whose binding needs no child lookups. The only view
 * it exposes is the root RelativeLayout, stored as both rootView and RelativeLayoutForm. inflate
 * inflates the layout and passes the root to bind, which never fails on a missing id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMycarsetSupportaddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  private FormMycarsetSupportaddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarsetSupportaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarsetSupportaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_mycarset_supportaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarsetSupportaddressBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, a null rootView is the only case in which bind throws a
    // NullPointerException, and the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a RelativeLayout throws a ClassCastException here.
    RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

    return new FormMycarsetSupportaddressBinding((RelativeLayout) rootView, RelativeLayoutForm);
  }
}
