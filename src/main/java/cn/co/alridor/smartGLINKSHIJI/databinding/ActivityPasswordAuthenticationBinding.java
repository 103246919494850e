/*
 * Holds typed references to the views of R.layout.activity_password_authentication, so callers can
 * reach them without repeated ID lookups. Both inflate overloads build the layout and then call
 * bind, and bind is the only caller of the private constructor. This means every instance has
 * passed bind's checks. bind looks up each required child by ID and fails fast with a
 * NullPointerException that names the first absent view. The fields are final, so one instance
 * stays tied to one view tree for its whole life.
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

public final class ActivityPasswordAuthenticationBinding implements ViewBinding {
  /**
   * Root of the bound tree. The same object is also exposed publicly as RelativeLayoutForm,
   * because bind assigns the root to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView forgetpassword;

  @NonNull
  public final LinearLayout linearNewpw;

  @NonNull
  public final LinearLayout linearNewpw2;

  @NonNull
  public final LinearLayout linearOldpw;

  @NonNull
  public final EditText newpassword;

  @NonNull
  public final EditText ordpassword;

  @NonNull
  public final ImageView pageBackAccount;

  @NonNull
  public final TextView recordtitle;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final EditText repeatpassword;

  @NonNull
  public final TextView submitbtn;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each of these
   * arguments.
   */
  private ActivityPasswordAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView forgetpassword,
      @NonNull LinearLayout linearNewpw, @NonNull LinearLayout linearNewpw2,
      @NonNull LinearLayout linearOldpw, @NonNull EditText newpassword,
      @NonNull EditText ordpassword, @NonNull ImageView pageBackAccount,
      @NonNull TextView recordtitle, @NonNull RelativeLayout relativeTitle,
      @NonNull EditText repeatpassword, @NonNull TextView submitbtn) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.forgetpassword = forgetpassword;
    this.linearNewpw = linearNewpw;
    this.linearNewpw2 = linearNewpw2;
    this.linearOldpw = linearOldpw;
    this.newpassword = newpassword;
    this.ordpassword = ordpassword;
    this.pageBackAccount = pageBackAccount;
    this.recordtitle = recordtitle;
    this.relativeTitle = relativeTitle;
    this.repeatpassword = repeatpassword;
    this.submitbtn = submitbtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the inflater cannot resolve the root XML's layout_
    // attributes against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches; a given parent only supplies layout
    // params. Attaching is done by hand afterwards, so bind receives the same root view either
    // way.
    View root = inflater.inflate(R.layout.activity_password_authentication, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordAuthenticationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labelled block: each failed lookup breaks out past the return and leaves id holding the ID
    // that was not found, so the code after the block knows which one to report.
    missingId: {
      // The root is cast, not searched for. If the layout's root is not a RelativeLayout, this
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // Lookups run in this fixed order, and only the first failure is reported. For example, if
      // both forgetpassword and submitbtn are absent, the message names forgetpassword.
      id = R.id.forgetpassword;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. The generic result is cast on assignment, so a view of the wrong class fails with
      // ClassCastException here.
      TextView forgetpassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetpassword == null) {
        break missingId;
      }

      id = R.id.linear_newpw;
      LinearLayout linearNewpw = ViewBindings.findChildViewById(rootView, id);
      if (linearNewpw == null) {
        break missingId;
      }

      id = R.id.linear_newpw_2;
      LinearLayout linearNewpw2 = ViewBindings.findChildViewById(rootView, id);
      if (linearNewpw2 == null) {
        break missingId;
      }

      id = R.id.linear_oldpw;
      LinearLayout linearOldpw = ViewBindings.findChildViewById(rootView, id);
      if (linearOldpw == null) {
        break missingId;
      }

      id = R.id.newpassword;
      EditText newpassword = ViewBindings.findChildViewById(rootView, id);
      if (newpassword == null) {
        break missingId;
      }

      id = R.id.ordpassword;
      EditText ordpassword = ViewBindings.findChildViewById(rootView, id);
      if (ordpassword == null) {
        break missingId;
      }

      id = R.id.page_back_account;
      ImageView pageBackAccount = ViewBindings.findChildViewById(rootView, id);
      if (pageBackAccount == null) {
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

      id = R.id.repeatpassword;
      EditText repeatpassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatpassword == null) {
        break missingId;
      }

      id = R.id.submitbtn;
      TextView submitbtn = ViewBindings.findChildViewById(rootView, id);
      if (submitbtn == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded.
      return new ActivityPasswordAuthenticationBinding((RelativeLayout) rootView,
          RelativeLayoutForm, forgetpassword, linearNewpw, linearNewpw2, linearOldpw, newpassword,
          ordpassword, pageBackAccount, recordtitle, relativeTitle, repeatpassword, submitbtn);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form, so an absent
    // submitbtn gives a message ending in id/submitbtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
