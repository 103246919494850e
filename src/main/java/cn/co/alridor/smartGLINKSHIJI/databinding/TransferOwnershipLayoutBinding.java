/*
 * Binds the views of the transfer_ownership_layout resource to typed final fields. Both inflate
 * overloads create the tree and pass its root to bind. bind checks twenty required children in a
 * fixed order and either builds the binding from all of them or throws, naming the first missing
 * id. The root is expected to be a RelativeLayout, since bind casts it and getRoot returns that
 * type. Several ids here, such as nearby_dealear_city, relativeLayout1 and transfer_contral_title,
 * are the same R constants used by the transfer control binding, but each lookup stays inside its
 * own root's subtree.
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

public final class TransferOwnershipLayoutBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to RelativeLayout; getRoot returns it so the caller can
   * add it to a screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and refers to a view that bind confirmed exists, so none is null
   * after construction.
   */
  @NonNull
  public final ImageView imgVerifyArrow;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LinearLayout linearOwnershipPhone;

  @NonNull
  public final TextView nearbyDealearCity;

  @NonNull
  public final ImageView pageBackTransferOwnership;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeVerifyCertificates;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView textVerifyCertificatestype;

  @NonNull
  public final TextView transferContralTitle;

  @NonNull
  public final RelativeLayout transferOwnershipButton;

  @NonNull
  public final LinearLayout transferOwnershipCodeSuccessLayout;

  @NonNull
  public final TextView transferOwnershipCodeSuccessText;

  @NonNull
  public final EditText transferOwnershipIdcardNumber;

  @NonNull
  public final EditText transferOwnershipTelphone;

  @NonNull
  public final TextView transferOwnershipTextShow;

  @NonNull
  public final EditText transferOwnershipVerificationCode;

  @NonNull
  public final Button transferOwnershipVerificationCodeGet;

  /**
   * Only bind calls this, once all twenty lookups have succeeded, so the constructor checks
   * nothing and only stores what it is given.
   */
  private TransferOwnershipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgVerifyArrow, @NonNull LinearLayout linearContainer,
      @NonNull LinearLayout linearOwnershipPhone, @NonNull TextView nearbyDealearCity,
      @NonNull ImageView pageBackTransferOwnership, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeVerifyCertificates, @NonNull TextView text2,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView textVerifyCertificatestype,
      @NonNull TextView transferContralTitle, @NonNull RelativeLayout transferOwnershipButton,
      @NonNull LinearLayout transferOwnershipCodeSuccessLayout,
      @NonNull TextView transferOwnershipCodeSuccessText,
      @NonNull EditText transferOwnershipIdcardNumber,
      @NonNull EditText transferOwnershipTelphone,
      @NonNull TextView transferOwnershipTextShow,
      @NonNull EditText transferOwnershipVerificationCode,
      @NonNull Button transferOwnershipVerificationCodeGet) {
    this.rootView = rootView;
    this.imgVerifyArrow = imgVerifyArrow;
    this.linearContainer = linearContainer;
    this.linearOwnershipPhone = linearOwnershipPhone;
    this.nearbyDealearCity = nearbyDealearCity;
    this.pageBackTransferOwnership = pageBackTransferOwnership;
    this.relativeLayout1 = relativeLayout1;
    this.relativeVerifyCertificates = relativeVerifyCertificates;
    this.text2 = text2;
    this.text5 = text5;
    this.text6 = text6;
    this.textVerifyCertificatestype = textVerifyCertificatestype;
    this.transferContralTitle = transferContralTitle;
    this.transferOwnershipButton = transferOwnershipButton;
    this.transferOwnershipCodeSuccessLayout = transferOwnershipCodeSuccessLayout;
    this.transferOwnershipCodeSuccessText = transferOwnershipCodeSuccessText;
    this.transferOwnershipIdcardNumber = transferOwnershipIdcardNumber;
    this.transferOwnershipTelphone = transferOwnershipTelphone;
    this.transferOwnershipTextShow = transferOwnershipTextShow;
    this.transferOwnershipVerificationCode = transferOwnershipVerificationCode;
    this.transferOwnershipVerificationCodeGet = transferOwnershipVerificationCodeGet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_* attributes on the root are ignored and the result is
   * not attached anywhere until the caller does so.
   */
  @NonNull
  public static TransferOwnershipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferOwnershipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root; parent, when given, only lets the
    // inflater create matching layout params for it.
    View root = inflater.inflate(R.layout.transfer_ownership_layout, parent, false);
    // Attaching by hand keeps the same root object flowing into bind in both branches; a null
    // parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, because it only looks children up and
   * never inflates.
   */
  @NonNull
  public static TransferOwnershipLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each failed check breaks out of this block, so the constructor call below is reached only if
    // all twenty views were found. Because id is set just before each lookup, it names the
    // failure. Example: if img_verify_arrow is missing, the first check breaks with id equal to
    // R.id.img_verify_arrow, and the other nineteen lookups are skipped.
    missingId: {
      id = R.id.img_verify_arrow;
      ImageView imgVerifyArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifyArrow == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.linear_ownership_phone;
      LinearLayout linearOwnershipPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearOwnershipPhone == null) {
        break missingId;
      }

      id = R.id.nearby_dealear_city;
      TextView nearbyDealearCity = ViewBindings.findChildViewById(rootView, id);
      if (nearbyDealearCity == null) {
        break missingId;
      }

      id = R.id.page_back_transfer_ownership;
      ImageView pageBackTransferOwnership = ViewBindings.findChildViewById(rootView, id);
      if (pageBackTransferOwnership == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relative_verify_certificates;
      RelativeLayout relativeVerifyCertificates = ViewBindings.findChildViewById(rootView, id);
      if (relativeVerifyCertificates == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text_verify_certificatestype;
      TextView textVerifyCertificatestype = ViewBindings.findChildViewById(rootView, id);
      if (textVerifyCertificatestype == null) {
        break missingId;
      }

      id = R.id.transfer_contral_title;
      TextView transferContralTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferContralTitle == null) {
        break missingId;
      }

      id = R.id.transfer_ownership_button;
      RelativeLayout transferOwnershipButton = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnershipButton == null) {
        break missingId;
      }

      id = R.id.transfer_ownership_code_success_layout;
      LinearLayout transferOwnershipCodeSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnershipCodeSuccessLayout == null) {
        break missingId;
      }

      id = R.id.transfer_ownership_code_success_text;
      TextView transferOwnershipCodeSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnershipCodeSuccessText == null) {
        break missingId;
      }

      id = R.id.transfer_ownership_idcard_number;
      EditText transferOwnershipIdcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnershipIdcardNumber == null) {
        break missingId;
      }

      id = R.id.transfer_ownership_telphone;
      EditText transferOwnershipTelphone = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnershipTelphone == null) {
        break missingId;
      }

      id = R.id.transfer_ownership_text_show;
      TextView transferOwnershipTextShow = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnershipTextShow == null) {
        break missingId;
      }

      id = R.id.transfer_ownership_verification_code;
      EditText transferOwnershipVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnershipVerificationCode == null) {
        break missingId;
      }

      id = R.id.transfer_ownership_verification_code_get;
      Button transferOwnershipVerificationCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnershipVerificationCodeGet == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child was found; a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new TransferOwnershipLayoutBinding((RelativeLayout) rootView, imgVerifyArrow,
          linearContainer, linearOwnershipPhone, nearbyDealearCity, pageBackTransferOwnership,
          relativeLayout1, relativeVerifyCertificates, text2, text5, text6,
          textVerifyCertificatestype, transferContralTitle, transferOwnershipButton,
          transferOwnershipCodeSuccessLayout, transferOwnershipCodeSuccessText,
          transferOwnershipIdcardNumber, transferOwnershipTelphone, transferOwnershipTextShow,
          transferOwnershipVerificationCode, transferOwnershipVerificationCodeGet);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // these resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException carrying the resource name, not as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
