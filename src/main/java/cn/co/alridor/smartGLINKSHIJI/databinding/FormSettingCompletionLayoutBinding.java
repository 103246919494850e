/*
 * Binds the views of form_setting_completion_layout, a layout whose root is a RelativeLayout. Both
 * inflate overloads funnel into bind. bind fetches four children by id and takes
 * RelativeLayoutForm from the root view itself, so that field and getRoot return the same object.
 * A missing child stops the lookup and raises a NullPointerException carrying that child's
 * resource name. Otherwise the private constructor receives only non-null views.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

@SuppressLint("NonConstantResourceId")
public final class FormSettingCompletionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonMyCarSettingTop;

  /**
   * Same instance as rootView, because bind assigns both from the one cast of the root.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewCompleteMsg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView settingTitle;

  /**
   * Private; only bind constructs instances, after each lookup has succeeded.
   */
  private FormSettingCompletionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonMyCarSettingTop, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewCompleteMsg, @NonNull RelativeLayout rlTitle,
      @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.ButtonMyCarSettingTop = ButtonMyCarSettingTop;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewCompleteMsg = TextViewCompleteMsg;
    this.rlTitle = rlTitle;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSettingCompletionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSettingCompletionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when not attaching. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.form_setting_completion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSettingCompletionLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // Any break leaves the block with id set to the lookup that failed. Each break follows an
    // assignment to id, so id is always set when the throw below runs.
    missingId: {
      id = R.id.ButtonMyCarSettingTop;
      Button ButtonMyCarSettingTop = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMyCarSettingTop == null) {
        break missingId;
      }

      // Taken from the root directly, since findChildViewById never matches the root itself. A
      // root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // lookups run.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // Check order decides which id is reported. If TextViewCompleteMsg and rl_title are both
      // absent, only TextViewCompleteMsg is named.
      id = R.id.TextViewCompleteMsg;
      TextView TextViewCompleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCompleteMsg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      return new FormSettingCompletionLayoutBinding((RelativeLayout) rootView,
          ButtonMyCarSettingTop, RelativeLayoutForm, TextViewCompleteMsg, rlTitle, settingTitle);
    }
    // The message carries the full resource name, e.g. a missing setting_title ends in
    // ":id/setting_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
