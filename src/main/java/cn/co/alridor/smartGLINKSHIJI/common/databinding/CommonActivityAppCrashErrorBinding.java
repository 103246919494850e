/*
 * inflate builds the layout and hands its root to bind, which finds btnClose and tvMsg by id and
 * keeps them in final fields for direct access. bind checks each required child in turn. On the
 * first missing one it throws a NullPointerException naming that id's resource. The cast to
 * LinearLayout fails with ClassCastException if the root is any other type.
 */
package cn.co.alridor.smartGLINKSHIJI.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.common.R;

/**
 * View binding for common_activity_app_crash_error. The layout root must be a LinearLayout.
 */
public final class CommonActivityAppCrashErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvMsg;

  private CommonActivityAppCrashErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityAppCrashErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityAppCrashErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand keeps root as the inflated layout
    // itself, which bind needs. inflate with true would return the parent instead.
    View root = inflater.inflate(R.layout.common_activity_app_crash_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityAppCrashErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the missing
    // view's id for the error message.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new CommonActivityAppCrashErrorBinding((LinearLayout) rootView, btnClose, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
