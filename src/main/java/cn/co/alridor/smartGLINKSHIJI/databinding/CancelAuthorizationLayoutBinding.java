/*
 * Inflates the cancel_authorization_layout resource, or accepts a tree already built from it, and
 * resolves twenty-one descendant views by id into typed public fields so callers need no lookups
 * of their own. Both inflate overloads end in bind. bind is the only caller of the private
 * constructor, so every instance holds a non-null reference in each field. bind checks the ids one
 * at a time and stops at the first one it cannot find, throwing with that id's resource name
 * instead of returning a partly filled binding. The top view must be a RelativeLayout, because
 * bind casts it before construction.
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

public final class CancelAuthorizationLayoutBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept for getRoot; it is the view passed to bind, not one found
   * by id like the public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id has the same name in snake case or unchanged
   * (addressItemPhone from R.id.address_item_phone, textView3 from R.id.textView3); a field's type
   * must match the view class in the layout.
   */
  @NonNull
  public final TextView addressItemPhone;

  @NonNull
  public final EditText cacelTelphone;

  @NonNull
  public final RelativeLayout cancelAuthorizationButton;

  @NonNull
  public final TextView cancelCodeSuccessText;

  @NonNull
  public final EditText cancelIdcardNumber;

  @NonNull
  public final EditText cancelVerificationCode;

  @NonNull
  public final Button cancelVerificationCodeGet;

  @NonNull
  public final LinearLayout codeSuccessLayout;

  @NonNull
  public final ImageView imgCancelauthArrow;

  @NonNull
  public final LinearLayout linearCancelauthPhone;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView nearbyDealearCity;

  @NonNull
  public final ImageView pageBackCancel;

  @NonNull
  public final RelativeLayout relativeCancelauthCertificates;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView textCancelauthCertificatestype;

  @NonNull
  public final TextView textCancelauthTitle;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so bind is the only caller; it stores references without checking them because bind
   * has already rejected nulls, and its parameter order must match the argument list at the end of
   * bind.
   */
  private CancelAuthorizationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressItemPhone, @NonNull EditText cacelTelphone,
      @NonNull RelativeLayout cancelAuthorizationButton, @NonNull TextView cancelCodeSuccessText,
      @NonNull EditText cancelIdcardNumber, @NonNull EditText cancelVerificationCode,
      @NonNull Button cancelVerificationCodeGet, @NonNull LinearLayout codeSuccessLayout,
      @NonNull ImageView imgCancelauthArrow, @NonNull LinearLayout linearCancelauthPhone,
      @NonNull LinearLayout linearContainer, @NonNull TextView nearbyDealearCity,
      @NonNull ImageView pageBackCancel, @NonNull RelativeLayout relativeCancelauthCertificates,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView text2, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView textCancelauthCertificatestype,
      @NonNull TextView textCancelauthTitle, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.addressItemPhone = addressItemPhone;
    this.cacelTelphone = cacelTelphone;
    this.cancelAuthorizationButton = cancelAuthorizationButton;
    this.cancelCodeSuccessText = cancelCodeSuccessText;
    this.cancelIdcardNumber = cancelIdcardNumber;
    this.cancelVerificationCode = cancelVerificationCode;
    this.cancelVerificationCodeGet = cancelVerificationCodeGet;
    this.codeSuccessLayout = codeSuccessLayout;
    this.imgCancelauthArrow = imgCancelauthArrow;
    this.linearCancelauthPhone = linearCancelauthPhone;
    this.linearContainer = linearContainer;
    this.nearbyDealearCity = nearbyDealearCity;
    this.pageBackCancel = pageBackCancel;
    this.relativeCancelauthCertificates = relativeCancelauthCertificates;
    this.relativeLayout1 = relativeLayout1;
    this.text2 = text2;
    this.text5 = text5;
    this.text6 = text6;
    this.textCancelauthCertificatestype = textCancelauthCertificatestype;
    this.textCancelauthTitle = textCancelauthTitle;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // When inflate ran with attachToParent false, this view is not yet in any hierarchy and the
    // caller must add it.
    return rootView;
  }

  @NonNull
  public static CancelAuthorizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container type to build LayoutParams from, so layout
    // attributes on the top element are dropped and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAuthorizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build matching LayoutParams
    // without attaching, and attaching by hand below keeps a single path into bind.
    View root = inflater.inflate(R.layout.cancel_authorization_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws before any view is
      // bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelAuthorizationLayoutBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call, with id still set
    // to the id that failed; lookups run in the order written, so if both cacel_telphone and text5
    // are absent, only cacel_telphone is reported.
    missingId: {
      id = R.id.address_item_phone;
      // findChildViewById searches the views below rootView, not rootView itself; because its
      // result type is generic, a view of another class under this id fails here with
      // ClassCastException rather than being reported missing.
      TextView addressItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressItemPhone == null) {
        break missingId;
      }

      id = R.id.cacel_telphone;
      EditText cacelTelphone = ViewBindings.findChildViewById(rootView, id);
      if (cacelTelphone == null) {
        break missingId;
      }

      id = R.id.cancel_authorization_button;
      RelativeLayout cancelAuthorizationButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAuthorizationButton == null) {
        break missingId;
      }

      id = R.id.cancel_code_success_text;
      TextView cancelCodeSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (cancelCodeSuccessText == null) {
        break missingId;
      }

      id = R.id.cancel_idcard_number;
      EditText cancelIdcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cancelIdcardNumber == null) {
        break missingId;
      }

      id = R.id.cancel_verification_code;
      EditText cancelVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (cancelVerificationCode == null) {
        break missingId;
      }

      id = R.id.cancel_verification_code_get;
      Button cancelVerificationCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (cancelVerificationCodeGet == null) {
        break missingId;
      }

      id = R.id.code_success_layout;
      LinearLayout codeSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeSuccessLayout == null) {
        break missingId;
      }

      id = R.id.img_cancelauth_arrow;
      ImageView imgCancelauthArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelauthArrow == null) {
        break missingId;
      }

      id = R.id.linear_cancelauth_phone;
      LinearLayout linearCancelauthPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearCancelauthPhone == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.nearby_dealear_city;
      TextView nearbyDealearCity = ViewBindings.findChildViewById(rootView, id);
      if (nearbyDealearCity == null) {
        break missingId;
      }

      id = R.id.page_back_cancel;
      ImageView pageBackCancel = ViewBindings.findChildViewById(rootView, id);
      if (pageBackCancel == null) {
        break missingId;
      }

      id = R.id.relative_cancelauth_certificates;
      RelativeLayout relativeCancelauthCertificates = ViewBindings.findChildViewById(rootView, id);
      if (relativeCancelauthCertificates == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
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

      id = R.id.text_cancelauth_certificatestype;
      TextView textCancelauthCertificatestype = ViewBindings.findChildViewById(rootView, id);
      if (textCancelauthCertificatestype == null) {
        break missingId;
      }

      id = R.id.text_cancelauth_title;
      TextView textCancelauthTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCancelauthTitle == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new CancelAuthorizationLayoutBinding((RelativeLayout) rootView, addressItemPhone,
          cacelTelphone, cancelAuthorizationButton, cancelCodeSuccessText, cancelIdcardNumber,
          cancelVerificationCode, cancelVerificationCodeGet, codeSuccessLayout, imgCancelauthArrow,
          linearCancelauthPhone, linearContainer, nearbyDealearCity, pageBackCancel,
          relativeCancelauthCertificates, relativeLayout1, text2, text5, text6,
          textCancelauthCertificatestype, textCancelauthTitle, textView3);
    }
    // getResourceName turns the int id into a readable name of the form package:id/text6 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
