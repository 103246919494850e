/*
 * Binds the window_confirm_phone_layout layout: a LinearLayout root and four TextViews, exposed as
 * final public fields. Both inflate overloads reach bind, and the overload without a parent
 * inflates the view detached. bind finds each child once, and a missing child stops binding with a
 * NullPointerException naming that child's resource ID.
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

public final class WindowConfirmPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView YES;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView windowInfo;

  @NonNull
  public final TextView windowPhone;

  private WindowConfirmPhoneLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView YES,
      @NonNull TextView cancel, @NonNull TextView windowInfo, @NonNull TextView windowPhone) {
    this.rootView = rootView;
    this.YES = YES;
    this.cancel = cancel;
    this.windowInfo = windowInfo;
    this.windowPhone = windowPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowConfirmPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowConfirmPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so parent only supplies
    // layout params and addView attaches the view once. A null parent with true throws at addView.
    View root = inflater.inflate(R.layout.window_confirm_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowConfirmPhoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order YES, cancel, window_info, window_phone, so when several are
    // missing, the first in that order is the one reported.
    missingId: {
      id = R.id.YES;
      TextView YES = ViewBindings.findChildViewById(rootView, id);
      if (YES == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.window_info;
      TextView windowInfo = ViewBindings.findChildViewById(rootView, id);
      if (windowInfo == null) {
        break missingId;
      }

      id = R.id.window_phone;
      TextView windowPhone = ViewBindings.findChildViewById(rootView, id);
      if (windowPhone == null) {
        break missingId;
      }

      return new WindowConfirmPhoneLayoutBinding((LinearLayout) rootView, YES, cancel, windowInfo,
          windowPhone);
    }
    // getResourceName turns the int ID into the package:type/entry form, such as
    // <package>:id/window_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
