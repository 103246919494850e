/*
 * Binds the remote-operation completion layout and holds typed references to its top button,
 * message text, title text and title bar. The inflate overloads create the tree and delegate to
 * bind. bind resolves each child once and fails fast on the first absent one. The returned object
 * never changes, and its RelativeLayoutForm field is the root view itself.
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

public final class FormMycarsettingComplOfRemoteOpRayoutBinding implements ViewBinding {
  /**
   * The inflated root; getRoot exposes it and it is the same instance as RelativeLayoutForm.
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

  private FormMycarsettingComplOfRemoteOpRayoutBinding(@NonNull RelativeLayout rootView,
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
  public static FormMycarsettingComplOfRemoteOpRayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root, for example one passed later to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarsettingComplOfRemoteOpRayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose: the parent only supplies layout params, and addView
    // below does the attaching. bind therefore always sees the layout root rather than the parent.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.form_mycarsetting_compl_of_remote_op_rayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarsettingComplOfRemoteOpRayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ButtonMyCarSettingTop;
      Button ButtonMyCarSettingTop = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMyCarSettingTop == null) {
        break missingId;
      }

      // No lookup for this field: the root is the form layout, so it is cast directly and throws
      // ClassCastException if its type differs.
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
      // Each lookup's generic result is assigned to the declared type, so a child of another class
      // fails with ClassCastException rather than being treated as missing.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new FormMycarsettingComplOfRemoteOpRayoutBinding((RelativeLayout) rootView,
          ButtonMyCarSettingTop, RelativeLayoutForm, TextViewCompleteMsg, fromTitle, rlTitle);
    }
    // Only reached after a break. id then holds the last id assigned, which is the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
