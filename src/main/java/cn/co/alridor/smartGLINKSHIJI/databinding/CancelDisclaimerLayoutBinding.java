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

/**
 * Binds the cancel_disclaimer_layout resource to eleven typed view fields under a RelativeLayout
 * root. inflate builds the tree and hands it to bind, which looks up each id in turn and either
 * passes every result to the private constructor or throws on the first absent one. A binding
 * therefore never has a null field, and the caller only reads the fields and the root.
 */
public final class CancelDisclaimerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is the descendant whose id has this name in snake case or unchanged
   * (cancleDisclaimerButton from R.id.cancle_disclaimer_button, linearLayout1 from
   * R.id.linearLayout1); the declared type must match the view class in the layout.
   */
  @NonNull
  public final RelativeLayout cancleDisclaimerButton;

  @NonNull
  public final LinearLayout cancleDisclaimerCodeSuccessLayout;

  @NonNull
  public final TextView cancleDisclaimerCodeSuccessText;

  @NonNull
  public final EditText cancleDisclaimerIdcardNumber;

  @NonNull
  public final EditText cancleDisclaimerTelphone;

  @NonNull
  public final EditText cancleDisclaimerVerificationCode;

  @NonNull
  public final Button cancleDisclaimerVerificationCodeGet;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView pageBackCancleDisclaimer;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView transferContralTitle;

  /**
   * Only bind calls this, after all eleven lookups have returned views, so the stores below need
   * no null checks.
   */
  private CancelDisclaimerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancleDisclaimerButton,
      @NonNull LinearLayout cancleDisclaimerCodeSuccessLayout,
      @NonNull TextView cancleDisclaimerCodeSuccessText,
      @NonNull EditText cancleDisclaimerIdcardNumber, @NonNull EditText cancleDisclaimerTelphone,
      @NonNull EditText cancleDisclaimerVerificationCode,
      @NonNull Button cancleDisclaimerVerificationCodeGet, @NonNull LinearLayout linearLayout1,
      @NonNull ImageView pageBackCancleDisclaimer, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView transferContralTitle) {
    this.rootView = rootView;
    this.cancleDisclaimerButton = cancleDisclaimerButton;
    this.cancleDisclaimerCodeSuccessLayout = cancleDisclaimerCodeSuccessLayout;
    this.cancleDisclaimerCodeSuccessText = cancleDisclaimerCodeSuccessText;
    this.cancleDisclaimerIdcardNumber = cancleDisclaimerIdcardNumber;
    this.cancleDisclaimerTelphone = cancleDisclaimerTelphone;
    this.cancleDisclaimerVerificationCode = cancleDisclaimerVerificationCode;
    this.cancleDisclaimerVerificationCodeGet = cancleDisclaimerVerificationCodeGet;
    this.linearLayout1 = linearLayout1;
    this.pageBackCancleDisclaimer = pageBackCancleDisclaimer;
    this.relativeLayout1 = relativeLayout1;
    this.transferContralTitle = transferContralTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view that bind received; after the one-argument inflate it has no parent yet.
    return rootView;
  }

  @NonNull
  public static CancelDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can derive LayoutParams for the root; attachment
    // is left to the step below.
    View root = inflater.inflate(R.layout.cancel_disclaimer_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelDisclaimerLayoutBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips construction and leaves id at the failing lookup; if
    // cancle_disclaimer_telphone and transfer_contral_title are both missing, the message names
    // only cancle_disclaimer_telphone, since it is checked first.
    missingId: {
      id = R.id.cancle_disclaimer_button;
      RelativeLayout cancleDisclaimerButton = ViewBindings.findChildViewById(rootView, id);
      if (cancleDisclaimerButton == null) {
        break missingId;
      }

      id = R.id.cancle_disclaimer_code_success_layout;
      LinearLayout cancleDisclaimerCodeSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancleDisclaimerCodeSuccessLayout == null) {
        break missingId;
      }

      id = R.id.cancle_disclaimer_code_success_text;
      TextView cancleDisclaimerCodeSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (cancleDisclaimerCodeSuccessText == null) {
        break missingId;
      }

      id = R.id.cancle_disclaimer_idcard_number;
      EditText cancleDisclaimerIdcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cancleDisclaimerIdcardNumber == null) {
        break missingId;
      }

      id = R.id.cancle_disclaimer_telphone;
      EditText cancleDisclaimerTelphone = ViewBindings.findChildViewById(rootView, id);
      if (cancleDisclaimerTelphone == null) {
        break missingId;
      }

      id = R.id.cancle_disclaimer_verification_code;
      EditText cancleDisclaimerVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (cancleDisclaimerVerificationCode == null) {
        break missingId;
      }

      id = R.id.cancle_disclaimer_verification_code_get;
      Button cancleDisclaimerVerificationCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (cancleDisclaimerVerificationCodeGet == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.page_back_cancle_disclaimer;
      ImageView pageBackCancleDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (pageBackCancleDisclaimer == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.transfer_contral_title;
      TextView transferContralTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferContralTitle == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast fails with ClassCastException if bind was
      // given a view whose class is not RelativeLayout.
      return new CancelDisclaimerLayoutBinding((RelativeLayout) rootView, cancleDisclaimerButton,
          cancleDisclaimerCodeSuccessLayout, cancleDisclaimerCodeSuccessText,
          cancleDisclaimerIdcardNumber, cancleDisclaimerTelphone, cancleDisclaimerVerificationCode,
          cancleDisclaimerVerificationCodeGet, linearLayout1, pageBackCancleDisclaimer,
          relativeLayout1, transferContralTitle);
    }
    // Resolves the int id to its package:id/entry name so the thrown message identifies the absent
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
