/*
 * Binds the change_psd_msg_authentication_layout resource to typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up fourteen child views by resource ID
 * and hands them, with the root, to the private constructor. Every field is final and set once, so
 * a binding holds the view references found at bind time. If any of the fourteen views is absent,
 * bind stops with a NullPointerException naming the first missing ID.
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

public final class ChangePsdMsgAuthenticationLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, private and reachable only through getRoot. bind fills it by
   * casting the view it receives, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changPasswrodMsg;

  @NonNull
  public final EditText changePasswrodAgainpsd;

  @NonNull
  public final EditText changePasswrodNewpsd;

  @NonNull
  public final Button changePhoneNumberBtn;

  @NonNull
  public final LinearLayout changePsdMsgCodeSuccessLayout;

  @NonNull
  public final TextView changePwdCodeSuccessText;

  @NonNull
  public final Button changePwdMsgCodeGet;

  @NonNull
  public final EditText changePwdMsgVerificationCode;

  @NonNull
  public final ImageView pageBackChangePasswrodMsg;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final LinearLayout sendCode;

  @NonNull
  public final TextView textPasswordNotice;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores them.
   */
  private ChangePsdMsgAuthenticationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changPasswrodMsg, @NonNull EditText changePasswrodAgainpsd,
      @NonNull EditText changePasswrodNewpsd, @NonNull Button changePhoneNumberBtn,
      @NonNull LinearLayout changePsdMsgCodeSuccessLayout,
      @NonNull TextView changePwdCodeSuccessText, @NonNull Button changePwdMsgCodeGet,
      @NonNull EditText changePwdMsgVerificationCode, @NonNull ImageView pageBackChangePasswrodMsg,
      @NonNull RelativeLayout relativeLayout1, @NonNull LinearLayout relativeLayout2,
      @NonNull LinearLayout sendCode, @NonNull TextView textPasswordNotice,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.changPasswrodMsg = changPasswrodMsg;
    this.changePasswrodAgainpsd = changePasswrodAgainpsd;
    this.changePasswrodNewpsd = changePasswrodNewpsd;
    this.changePhoneNumberBtn = changePhoneNumberBtn;
    this.changePsdMsgCodeSuccessLayout = changePsdMsgCodeSuccessLayout;
    this.changePwdCodeSuccessText = changePwdCodeSuccessText;
    this.changePwdMsgCodeGet = changePwdMsgCodeGet;
    this.changePwdMsgVerificationCode = changePwdMsgVerificationCode;
    this.pageBackChangePasswrodMsg = pageBackChangePasswrodMsg;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.sendCode = sendCode;
    this.textPasswordNotice = textPasswordNotice;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the same RelativeLayout object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params, and the caller must
   * add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ChangePsdMsgAuthenticationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePsdMsgAuthenticationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater.inflate returns the parent
    // rather than the inflated view when asked to attach. Inflating detached keeps root as the
    // layout's own top view for bind, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.change_psd_msg_authentication_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if all fourteen children are found. rootView must be a RelativeLayout,
   * or the final cast throws ClassCastException after the lookups.
   */
  @NonNull
  public static ChangePsdMsgAuthenticationLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds exactly the ID that was not found.
    int id;
    // Labeled block used as an early exit: any null lookup breaks to the error path below and
    // skips the return.
    missingId: {
      id = R.id.chang_passwrod_msg;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with this ID but another class throws ClassCastException instead of
      // taking the missing-view path.
      TextView changPasswrodMsg = ViewBindings.findChildViewById(rootView, id);
      if (changPasswrodMsg == null) {
        break missingId;
      }

      id = R.id.change_passwrod_againpsd;
      EditText changePasswrodAgainpsd = ViewBindings.findChildViewById(rootView, id);
      if (changePasswrodAgainpsd == null) {
        break missingId;
      }

      id = R.id.change_passwrod_newpsd;
      EditText changePasswrodNewpsd = ViewBindings.findChildViewById(rootView, id);
      if (changePasswrodNewpsd == null) {
        break missingId;
      }

      id = R.id.change_phone_number_btn;
      Button changePhoneNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumberBtn == null) {
        break missingId;
      }

      id = R.id.change_psd_msg_code_success_layout;
      LinearLayout changePsdMsgCodeSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePsdMsgCodeSuccessLayout == null) {
        break missingId;
      }

      id = R.id.change_pwd_code_success_text;
      TextView changePwdCodeSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (changePwdCodeSuccessText == null) {
        break missingId;
      }

      id = R.id.change_pwd_msg_code_get;
      Button changePwdMsgCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (changePwdMsgCodeGet == null) {
        break missingId;
      }

      id = R.id.change_pwd_msg_verification_code;
      EditText changePwdMsgVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (changePwdMsgVerificationCode == null) {
        break missingId;
      }

      id = R.id.page_back_change_passwrod_msg;
      ImageView pageBackChangePasswrodMsg = ViewBindings.findChildViewById(rootView, id);
      if (pageBackChangePasswrodMsg == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      LinearLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.send_code;
      LinearLayout sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.text_password_notice;
      TextView textPasswordNotice = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordNotice == null) {
        break missingId;
      }

      // Example: if only tv_phone is absent, the thirteen earlier lookups succeed, id is left as
      // R.id.tv_phone, and the break leads to an exception naming that ID.
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new ChangePsdMsgAuthenticationLayoutBinding((RelativeLayout) rootView, changPasswrodMsg,
          changePasswrodAgainpsd, changePasswrodNewpsd, changePhoneNumberBtn,
          changePsdMsgCodeSuccessLayout, changePwdCodeSuccessText, changePwdMsgCodeGet,
          changePwdMsgVerificationCode, pageBackChangePasswrodMsg, relativeLayout1,
          relativeLayout2, sendCode, textPasswordNotice, tvPhone);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends like
    // ...:id/tv_phone. It throws Resources.NotFoundException instead if these resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
