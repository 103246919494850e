/*
 * Wraps the completion-form layout and keeps direct references to its button, two text views and
 * title bar, so callers do not repeat view lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind checks each required child and builds the immutable holder, and it
 * can also be called alone on a tree inflated elsewhere. The root view also fills the
 * RelativeLayoutForm field, so both fields hold the same object.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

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

public final class FormMycarsettingComplOfGSecurityRayoutBinding implements ViewBinding {
  /**
   * Same object as RelativeLayoutForm; getRoot returns it for setContentView or for adding to a
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonMyCarSettingTop;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewCompleteMsg;

  @NonNull
  public final TextView fromTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  private FormMycarsettingComplOfGSecurityRayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonMyCarSettingTop, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewCompleteMsg, @NonNull TextView fromTitle,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ButtonMyCarSettingTop = ButtonMyCarSettingTop;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewCompleteMsg = TextViewCompleteMsg;
    this.fromTitle = fromTitle;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarsettingComplOfGSecurityRayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarsettingComplOfGSecurityRayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching
    // waits for the next step, so bind always receives the layout's own root. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.form_mycarsetting_compl_of_g_security_rayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarsettingComplOfGSecurityRayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ButtonMyCarSettingTop;
      Button ButtonMyCarSettingTop = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMyCarSettingTop == null) {
        break missingId;
      }

      // The root stands for this id, so it is cast instead of looked up. A root that is not a
      // RelativeLayout throws ClassCastException here, after the button check has already passed.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewCompleteMsg;
      TextView TextViewCompleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCompleteMsg == null) {
        break missingId;
      }

      id = R.id.from_title;
      TextView fromTitle = ViewBindings.findChildViewById(rootView, id);
      if (fromTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new FormMycarsettingComplOfGSecurityRayoutBinding((RelativeLayout) rootView,
          ButtonMyCarSettingTop, RelativeLayoutForm, TextViewCompleteMsg, fromTitle, rlTitle);
    }
    // getResourceName turns the int id into a readable "package:id/name" string, so the message
    // names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
