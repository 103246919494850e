/*
 * View binding for the remote operate alarm layout: a LinearLayout root with one CheckBox and
 * three TextViews found by id. inflate creates the tree from R.layout.layout_remote_operate_alarm,
 * adds it to a parent when asked, and passes it to bind. bind checks the four ids in order and
 * either builds the binding or throws for the first one missing.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutRemoteOperateAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkRemoteoperate;

  @NonNull
  public final TextView textRemoteoperateContent;

  @NonNull
  public final TextView textRemoteoperateOk;

  @NonNull
  public final TextView textRemoteoperateTitle;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found and none is null.
   */
  private LayoutRemoteOperateAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkRemoteoperate, @NonNull TextView textRemoteoperateContent,
      @NonNull TextView textRemoteoperateOk, @NonNull TextView textRemoteoperateTitle) {
    this.rootView = rootView;
    this.checkRemoteoperate = checkRemoteoperate;
    this.textRemoteoperateContent = textRemoteoperateContent;
    this.textRemoteoperateOk = textRemoteoperateOk;
    this.textRemoteoperateTitle = textRemoteoperateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout; it is the view the caller places in
    // a hierarchy when inflate did not attach it.
    return rootView;
  }

  @NonNull
  public static LayoutRemoteOperateAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemoteOperateAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs before any attach, so with a null parent and attachToParent true the failure
    // comes afterwards as a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_remote_operate_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemoteOperateAlarmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing
    int id;
    missingId: {
      id = R.id.check_remoteoperate;
      // The target type comes from the assignment, so an id that names a different widget type
      // fails here with ClassCastException rather than taking the missing-view path.
      CheckBox checkRemoteoperate = ViewBindings.findChildViewById(rootView, id);
      if (checkRemoteoperate == null) {
        break missingId;
      }

      id = R.id.text_remoteoperate_content;
      TextView textRemoteoperateContent = ViewBindings.findChildViewById(rootView, id);
      if (textRemoteoperateContent == null) {
        break missingId;
      }

      id = R.id.text_remoteoperate_ok;
      TextView textRemoteoperateOk = ViewBindings.findChildViewById(rootView, id);
      if (textRemoteoperateOk == null) {
        break missingId;
      }

      id = R.id.text_remoteoperate_title;
      TextView textRemoteoperateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRemoteoperateTitle == null) {
        break missingId;
      }

      return new LayoutRemoteOperateAlarmBinding((LinearLayout) rootView, checkRemoteoperate,
          textRemoteoperateContent, textRemoteoperateOk, textRemoteoperateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
