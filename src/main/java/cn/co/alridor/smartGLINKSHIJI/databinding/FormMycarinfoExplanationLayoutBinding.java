/*
 * Wraps one inflated layout whose root is a RelativeLayout and exposes ten descendant views plus
 * the root itself as final fields. Both inflate overloads end in bind, which checks each required
 * view in a fixed order and throws naming the first one missing. The root appears twice: once in
 * the private rootView returned by getRoot and again in the public RelativeLayoutForm field, both
 * pointing at the same object.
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

public final class FormMycarinfoExplanationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonGCustomizeSetting;

  @NonNull
  public final Button ButtonRemoteOperation;

  @NonNull
  public final Button ButtonRemoteOperationCancel;

  @NonNull
  public final Button ButtonSecuritySetting;

  @NonNull
  public final LinearLayout LinearLayoutGCustomize;

  @NonNull
  public final LinearLayout LinearLayoutRemoteOperation;

  @NonNull
  public final LinearLayout LinearLayoutSecuritySetting;

  /**
   * Holds the same view as rootView, set from the cast root in bind, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final ImageView authorizeOtherUsersDelete;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  private FormMycarinfoExplanationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonGCustomizeSetting, @NonNull Button ButtonRemoteOperation,
      @NonNull Button ButtonRemoteOperationCancel, @NonNull Button ButtonSecuritySetting,
      @NonNull LinearLayout LinearLayoutGCustomize,
      @NonNull LinearLayout LinearLayoutRemoteOperation,
      @NonNull LinearLayout LinearLayoutSecuritySetting,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull ImageView authorizeOtherUsersDelete,
      @NonNull TextView textView3, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.ButtonGCustomizeSetting = ButtonGCustomizeSetting;
    this.ButtonRemoteOperation = ButtonRemoteOperation;
    this.ButtonRemoteOperationCancel = ButtonRemoteOperationCancel;
    this.ButtonSecuritySetting = ButtonSecuritySetting;
    this.LinearLayoutGCustomize = LinearLayoutGCustomize;
    this.LinearLayoutRemoteOperation = LinearLayoutRemoteOperation;
    this.LinearLayoutSecuritySetting = LinearLayoutSecuritySetting;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
    this.textView3 = textView3;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarinfoExplanationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarinfoExplanationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false so the returned view is the
    // layout root that bind needs, and addView attaches it afterward. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.form_mycarinfo_explanation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarinfoExplanationLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out with id still naming that view; views after it are never
    // looked up, so only one missing id is reported per call.
    missingId: {
      id = R.id.ButtonGCustomizeSetting;
      Button ButtonGCustomizeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGCustomizeSetting == null) {
        break missingId;
      }

      id = R.id.ButtonRemoteOperation;
      Button ButtonRemoteOperation = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemoteOperation == null) {
        break missingId;
      }

      id = R.id.ButtonRemoteOperationCancel;
      Button ButtonRemoteOperationCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemoteOperationCancel == null) {
        break missingId;
      }

      id = R.id.ButtonSecuritySetting;
      Button ButtonSecuritySetting = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSecuritySetting == null) {
        break missingId;
      }

      id = R.id.LinearLayoutGCustomize;
      LinearLayout LinearLayoutGCustomize = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutGCustomize == null) {
        break missingId;
      }

      id = R.id.LinearLayoutRemoteOperation;
      LinearLayout LinearLayoutRemoteOperation = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutRemoteOperation == null) {
        break missingId;
      }

      id = R.id.LinearLayoutSecuritySetting;
      LinearLayout LinearLayoutSecuritySetting = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutSecuritySetting == null) {
        break missingId;
      }

      // The root is the form container itself, so it is cast rather than searched for. This cast
      // runs mid-sequence, so a non-RelativeLayout root that passes the seven lookups above throws
      // ClassCastException before the remaining three are checked.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.authorize_other_users_delete;
      ImageView authorizeOtherUsersDelete = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersDelete == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root is cast a second time here for the private field, so rootView and
      // RelativeLayoutForm end up as the same reference.
      return new FormMycarinfoExplanationLayoutBinding((RelativeLayout) rootView,
          ButtonGCustomizeSetting, ButtonRemoteOperation, ButtonRemoteOperationCancel,
          ButtonSecuritySetting, LinearLayoutGCustomize, LinearLayoutRemoteOperation,
          LinearLayoutSecuritySetting, RelativeLayoutForm, authorizeOtherUsersDelete, textView3,
          textView6);
    }
    // getResourceName gives the full name of the form package:type/entry, so an absent
    // authorize_other_users_delete yields a message ending in id/authorize_other_users_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
