/*
 * Binds the views of the form_mycarsetting_remote_op_cancel_layout resource to typed fields: two
 * buttons, a body LinearLayout, a hint TextView, a FormView and a back image. inflate builds the
 * layout and hands its root to bind, and callers holding a root may call bind directly. bind looks
 * up six ids in turn and builds the instance only if every one is found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

public final class FormMycarsettingRemoteOpCancelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonQuestionRemoteCancel;

  @NonNull
  public final Button ButtonRemoteCancelExecute;

  @NonNull
  public final LinearLayout LinearLayoutBody;

  /**
   * Set from the root itself, not from a lookup, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewDoorLockHint;

  @NonNull
  public final FormView formBody;

  @NonNull
  public final ImageView pageBack;

  private FormMycarsettingRemoteOpCancelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonQuestionRemoteCancel, @NonNull Button ButtonRemoteCancelExecute,
      @NonNull LinearLayout LinearLayoutBody, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewDoorLockHint, @NonNull FormView formBody,
      @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.ButtonQuestionRemoteCancel = ButtonQuestionRemoteCancel;
    this.ButtonRemoteCancelExecute = ButtonRemoteCancelExecute;
    this.LinearLayoutBody = LinearLayoutBody;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewDoorLockHint = TextViewDoorLockHint;
    this.formBody = formBody;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarsettingRemoteOpCancelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarsettingRemoteOpCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which is what bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.form_mycarsetting_remote_op_cancel_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarsettingRemoteOpCancelLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first id in this sequence that has no view is the one reported. For example, with both
      // buttons absent, the message names ButtonQuestionRemoteCancel.
      id = R.id.ButtonQuestionRemoteCancel;
      Button ButtonQuestionRemoteCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonQuestionRemoteCancel == null) {
        break missingId;
      }

      id = R.id.ButtonRemoteCancelExecute;
      Button ButtonRemoteCancelExecute = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemoteCancelExecute == null) {
        break missingId;
      }

      id = R.id.LinearLayoutBody;
      LinearLayout LinearLayoutBody = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBody == null) {
        break missingId;
      }

      // The cast runs after three lookups, so a root of the wrong type is reported as a missing
      // view if one of those lookups fails first, and as a ClassCastException otherwise.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewDoorLockHint;
      TextView TextViewDoorLockHint = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDoorLockHint == null) {
        break missingId;
      }

      id = R.id.formBody;
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the constructor is private, so this is the only
      // way an instance is made.
      return new FormMycarsettingRemoteOpCancelLayoutBinding((RelativeLayout) rootView,
          ButtonQuestionRemoteCancel, ButtonRemoteCancelExecute, LinearLayoutBody,
          RelativeLayoutForm, TextViewDoorLockHint, formBody, pageBack);
    }
    // id holds the value whose lookup returned null, resolved to its package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
