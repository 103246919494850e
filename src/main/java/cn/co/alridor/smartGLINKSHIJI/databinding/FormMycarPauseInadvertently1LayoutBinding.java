/*
 * Binds the form_mycar_pause_inadvertently1_layout layout: a RelativeLayout root, a Button, a
 * TextView, an ImageView and a RelativeLayout title bar, each a public final field. The two
 * inflate overloads differ only in how they handle the parent and attaching, and both finish in
 * bind. bind resolves the four children by id in a fixed order and fills the form field by casting
 * the root.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMycarPauseInadvertently1LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonRegister;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView myAppraiseInterdealer;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout rlTitle;

  private FormMycarPauseInadvertently1LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonRegister, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView myAppraiseInterdealer, @NonNull ImageView pageBack,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ButtonRegister = ButtonRegister;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.myAppraiseInterdealer = myAppraiseInterdealer;
    this.pageBack = pageBack;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarPauseInadvertently1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarPauseInadvertently1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_mycar_pause_inadvertently1_layout, parent, false);
    // When attachToParent is true, the view is added as the parent's last child through addView.
    // bind still runs on this root, not on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarPauseInadvertently1LayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ButtonRegister;
      Button ButtonRegister = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRegister == null) {
        break missingId;
      }

      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.my_appraise_interdealer;
      TextView myAppraiseInterdealer = ViewBindings.findChildViewById(rootView, id);
      if (myAppraiseInterdealer == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // rl_title is checked last, so a layout missing both page_back and rl_title fails naming
      // page_back.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new FormMycarPauseInadvertently1LayoutBinding((RelativeLayout) rootView, ButtonRegister,
          RelativeLayoutForm, myAppraiseInterdealer, pageBack, rlTitle);
    }
    // For example, if only my_appraise_interdealer is absent, id still holds
    // R.id.my_appraise_interdealer here. The message is then the fixed prefix followed by a name
    // of the form package:id/my_appraise_interdealer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
