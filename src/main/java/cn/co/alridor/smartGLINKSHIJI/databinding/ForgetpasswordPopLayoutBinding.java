/*
 * Binds the forgetpassword_pop_layout tree, rooted at a RelativeLayout, to eleven fields: four
 * EditTexts, three TextViews, one ImageView, one LinearLayout and two RelativeLayouts.
 * RelativeLayoutForm is the root itself rather than a looked-up child, so it and getRoot return
 * the same object. The other ten views are found by id in a fixed order. inflate builds the tree
 * and calls bind, and bind either returns the full holder or throws with the name of the first id
 * it could not find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ForgetpasswordPopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set in bind from the root view, so it is never found among the children and is always the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final EditText editSkbforgetCode;

  @NonNull
  public final EditText editSkbforgetNewpassword;

  @NonNull
  public final EditText editSkbforgetNewpassword1;

  @NonNull
  public final EditText editSkbforgetPhone;

  @NonNull
  public final ImageView imgSkbforgetBack;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final TextView recordtitle;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textSkbforgetGetcode;

  @NonNull
  public final TextView textSkbforgetSend;

  /**
   * Called only from bind after all ten lookups have succeeded, so every argument is non-null.
   */
  private ForgetpasswordPopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull EditText editSkbforgetCode,
      @NonNull EditText editSkbforgetNewpassword, @NonNull EditText editSkbforgetNewpassword1,
      @NonNull EditText editSkbforgetPhone, @NonNull ImageView imgSkbforgetBack,
      @NonNull LinearLayout linearInfo, @NonNull TextView recordtitle,
      @NonNull RelativeLayout relativeTitle, @NonNull TextView textSkbforgetGetcode,
      @NonNull TextView textSkbforgetSend) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.editSkbforgetCode = editSkbforgetCode;
    this.editSkbforgetNewpassword = editSkbforgetNewpassword;
    this.editSkbforgetNewpassword1 = editSkbforgetNewpassword1;
    this.editSkbforgetPhone = editSkbforgetPhone;
    this.imgSkbforgetBack = imgSkbforgetBack;
    this.linearInfo = linearInfo;
    this.recordtitle = recordtitle;
    this.relativeTitle = relativeTitle;
    this.textSkbforgetGetcode = textSkbforgetGetcode;
    this.textSkbforgetSend = textSkbforgetSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetpasswordPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetpasswordPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns the root RelativeLayout that bind expects.
    // attachToParent true requires a non-null parent for the addView on the next line.
    View root = inflater.inflate(R.layout.forgetpassword_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetpasswordPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Except for RelativeLayoutForm, each field follows the same pattern: id is set, the child is
    // searched for, and a null result breaks out with id naming the view that was not found.
    missingId: {
      // The root view itself is the RelativeLayoutForm view
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // RelativeLayoutForm was taken from the root by a cast just above, so a root that is not a
      // RelativeLayout throws ClassCastException before any child is searched.
      id = R.id.edit_skbforget_code;
      EditText editSkbforgetCode = ViewBindings.findChildViewById(rootView, id);
      if (editSkbforgetCode == null) {
        break missingId;
      }

      // The two new-password fields, edit_skbforget_newpassword and edit_skbforget_newpassword1,
      // are looked up separately, and both are required.
      id = R.id.edit_skbforget_newpassword;
      EditText editSkbforgetNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (editSkbforgetNewpassword == null) {
        break missingId;
      }

      id = R.id.edit_skbforget_newpassword1;
      EditText editSkbforgetNewpassword1 = ViewBindings.findChildViewById(rootView, id);
      if (editSkbforgetNewpassword1 == null) {
        break missingId;
      }

      id = R.id.edit_skbforget_phone;
      EditText editSkbforgetPhone = ViewBindings.findChildViewById(rootView, id);
      if (editSkbforgetPhone == null) {
        break missingId;
      }

      id = R.id.img_skbforget_back;
      ImageView imgSkbforgetBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSkbforgetBack == null) {
        break missingId;
      }

      // Lookups continue in this order through the remaining views; if several are missing, only
      // the first one reached is reported.
      id = R.id.linear_info;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.recordtitle;
      TextView recordtitle = ViewBindings.findChildViewById(rootView, id);
      if (recordtitle == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.text_skbforget_getcode;
      TextView textSkbforgetGetcode = ViewBindings.findChildViewById(rootView, id);
      if (textSkbforgetGetcode == null) {
        break missingId;
      }

      id = R.id.text_skbforget_send;
      TextView textSkbforgetSend = ViewBindings.findChildViewById(rootView, id);
      if (textSkbforgetSend == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object already held
      // in RelativeLayoutForm.
      return new ForgetpasswordPopLayoutBinding((RelativeLayout) rootView, RelativeLayoutForm,
          editSkbforgetCode, editSkbforgetNewpassword, editSkbforgetNewpassword1, editSkbforgetPhone,
          imgSkbforgetBack, linearInfo, recordtitle, relativeTitle, textSkbforgetGetcode,
          textSkbforgetSend);
    }
    // Reached only through a break, with id holding the failed lookup; the message gives its
    // resource name, for example ending in id/text_skbforget_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
