/*
 * Binds the change_passwrod_top_layout resource to nine typed views under a RelativeLayout root:
 * three EditTexts, a Button, two TextViews, an ImageView, a LinearLayout and a nested
 * RelativeLayout. Callers either call inflate, which builds the tree and optionally attaches it to
 * a parent, or pass an existing tree to bind. bind resolves each id in the order written and
 * constructs the binding only if all nine are present; otherwise it throws naming the first absent
 * id. The instance never changes after construction and exposes the views through public final
 * fields.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ChangePasswrodTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is the descendant found under the id of the same name in snake case or unchanged
   * (changPasswrodMsg from R.id.chang_passwrod_msg, linearLayout1 from R.id.linearLayout1); a type
   * that differs from the layout's view class fails in bind.
   */
  @NonNull
  public final TextView changPasswrodMsg;

  @NonNull
  public final EditText changePasswordNewAgain;

  @NonNull
  public final EditText changePasswordOld;

  @NonNull
  public final Button changePasswordSure;

  @NonNull
  public final EditText changePasswrodNew;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView pageBackChangePasswrod;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView textPasswordNotice;

  /**
   * Reachable only from bind, so each argument has already been checked for null; the parameter
   * order must match the argument list there.
   */
  private ChangePasswrodTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changPasswrodMsg, @NonNull EditText changePasswordNewAgain,
      @NonNull EditText changePasswordOld, @NonNull Button changePasswordSure,
      @NonNull EditText changePasswrodNew, @NonNull LinearLayout linearLayout1,
      @NonNull ImageView pageBackChangePasswrod, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView textPasswordNotice) {
    this.rootView = rootView;
    this.changPasswrodMsg = changPasswrodMsg;
    this.changePasswordNewAgain = changePasswordNewAgain;
    this.changePasswordOld = changePasswordOld;
    this.changePasswordSure = changePasswordSure;
    this.changePasswrodNew = changePasswrodNew;
    this.linearLayout1 = linearLayout1;
    this.pageBackChangePasswrod = pageBackChangePasswrod;
    this.relativeLayout1 = relativeLayout1;
    this.textPasswordNotice = textPasswordNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Not attached to anything when produced by the one-argument inflate; the caller places it.
    return rootView;
  }

  @NonNull
  public static ChangePasswrodTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswrodTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive LayoutParams for the root, since attachToRoot is false; the
    // optional attach is done by hand below.
    View root = inflater.inflate(R.layout.change_passwrod_top_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswrodTopLayoutBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id holding that lookup's value, so with
    // change_password_old and text_password_notice both absent, the message names
    // change_password_old, which is checked first.
    missingId: {
      id = R.id.chang_passwrod_msg;
      // findChildViewById searches below rootView; a view of a different class under this id
      // raises ClassCastException on assignment instead of counting as missing.
      TextView changPasswrodMsg = ViewBindings.findChildViewById(rootView, id);
      if (changPasswrodMsg == null) {
        break missingId;
      }

      id = R.id.change_password_new_again;
      EditText changePasswordNewAgain = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewAgain == null) {
        break missingId;
      }

      id = R.id.change_password_old;
      EditText changePasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOld == null) {
        break missingId;
      }

      id = R.id.change_password_sure;
      Button changePasswordSure = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSure == null) {
        break missingId;
      }

      id = R.id.change_passwrod_new;
      EditText changePasswrodNew = ViewBindings.findChildViewById(rootView, id);
      if (changePasswrodNew == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.page_back_change_passwrod;
      ImageView pageBackChangePasswrod = ViewBindings.findChildViewById(rootView, id);
      if (pageBackChangePasswrod == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.text_password_notice;
      TextView textPasswordNotice = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordNotice == null) {
        break missingId;
      }

      // All nine lookups returned views; the cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new ChangePasswrodTopLayoutBinding((RelativeLayout) rootView, changPasswrodMsg,
          changePasswordNewAgain, changePasswordOld, changePasswordSure, changePasswrodNew,
          linearLayout1, pageBackChangePasswrod, relativeLayout1, textPasswordNotice);
    }
    // Converts the failing int id into its package:id/entry name so the message points at the
    // layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
