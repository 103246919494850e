/*
 * Holds typed references to the views of the activity_activation layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * hands it to bind. bind finds each required child by id and throws at the first one it cannot
 * find. Otherwise it passes every child and the root to the private constructor. All fields are
 * final and are set once there, so the references in an instance never change after bind returns;
 * getRoot gives back the LinearLayout that was bound.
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

/**
 * Implements ViewBinding, which asks only for getRoot. Every public field is filled from bind,
 * which throws rather than constructing when a lookup fails, so callers can read any field without
 * null checks.
 */
public final class ActivityActivationBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, stored by reference and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActivationConfirm;

  /**
   * Declared as TextView rather than Button, so the view under btn_activation_getauthcode only has
   * to be some TextView for bind to succeed.
   */
  @NonNull
  public final TextView btnActivationGetauthcode;

  @NonNull
  public final EditText editActivationAuthcode;

  @NonNull
  public final EditText editActivationBill;

  @NonNull
  public final EditText editActivationCompanyname;

  @NonNull
  public final EditText editActivationIdentitycard;

  @NonNull
  public final EditText editActivationPhonenum;

  @NonNull
  public final EditText editActivationUsername;

  @NonNull
  public final ImageView imgActivationArrow;

  @NonNull
  public final ImageView imgActivationDiscern;

  @NonNull
  public final ImageView imgActivationDiscernbill;

  @NonNull
  public final ImageView imgActivationNegative;

  @NonNull
  public final ImageView imgActivationNegative1;

  @NonNull
  public final ImageView imgActivationPositive;

  @NonNull
  public final ImageView imgActivationPositive1;

  @NonNull
  public final ImageView imgActiveBack;

  @NonNull
  public final LinearLayout linearActivationCompany;

  @NonNull
  public final LinearLayout linearActivationDrivinglicense;

  @NonNull
  public final LinearLayout linearActivationPhone;

  @NonNull
  public final LinearLayout linearActivationUserinfo;

  @NonNull
  public final RelativeLayout relativeActivationBar;

  @NonNull
  public final RelativeLayout relativeActivationCertificates;

  /**
   * text1 to text7 use ids that the nocar binding also looks up. Each lookup searches only this
   * binding's root, so another layout with the same ids does not change what is found here.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView textActivationCertificatestype;

  @NonNull
  public final TextView textActivationInfo;

  @NonNull
  public final TextView textActivationTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument exactly as
   * given, in the order bind lists them, and checks nothing because bind has already rejected any
   * view it could not find.
   */
  private ActivityActivationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActivationConfirm, @NonNull TextView btnActivationGetauthcode,
      @NonNull EditText editActivationAuthcode, @NonNull EditText editActivationBill,
      @NonNull EditText editActivationCompanyname, @NonNull EditText editActivationIdentitycard,
      @NonNull EditText editActivationPhonenum, @NonNull EditText editActivationUsername,
      @NonNull ImageView imgActivationArrow, @NonNull ImageView imgActivationDiscern,
      @NonNull ImageView imgActivationDiscernbill, @NonNull ImageView imgActivationNegative,
      @NonNull ImageView imgActivationNegative1, @NonNull ImageView imgActivationPositive,
      @NonNull ImageView imgActivationPositive1, @NonNull ImageView imgActiveBack,
      @NonNull LinearLayout linearActivationCompany,
      @NonNull LinearLayout linearActivationDrivinglicense,
      @NonNull LinearLayout linearActivationPhone, @NonNull LinearLayout linearActivationUserinfo,
      @NonNull RelativeLayout relativeActivationBar,
      @NonNull RelativeLayout relativeActivationCertificates, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull TextView textActivationCertificatestype, @NonNull TextView textActivationInfo,
      @NonNull TextView textActivationTitle) {
    this.rootView = rootView;
    this.btnActivationConfirm = btnActivationConfirm;
    this.btnActivationGetauthcode = btnActivationGetauthcode;
    this.editActivationAuthcode = editActivationAuthcode;
    this.editActivationBill = editActivationBill;
    this.editActivationCompanyname = editActivationCompanyname;
    this.editActivationIdentitycard = editActivationIdentitycard;
    this.editActivationPhonenum = editActivationPhonenum;
    this.editActivationUsername = editActivationUsername;
    this.imgActivationArrow = imgActivationArrow;
    this.imgActivationDiscern = imgActivationDiscern;
    this.imgActivationDiscernbill = imgActivationDiscernbill;
    this.imgActivationNegative = imgActivationNegative;
    this.imgActivationNegative1 = imgActivationNegative1;
    this.imgActivationPositive = imgActivationPositive;
    this.imgActivationPositive1 = imgActivationPositive1;
    this.imgActiveBack = imgActiveBack;
    this.linearActivationCompany = linearActivationCompany;
    this.linearActivationDrivinglicense = linearActivationDrivinglicense;
    this.linearActivationPhone = linearActivationPhone;
    this.linearActivationUserinfo = linearActivationUserinfo;
    this.relativeActivationBar = relativeActivationBar;
    this.relativeActivationCertificates = relativeActivationCertificates;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.textActivationCertificatestype = textActivationCertificatestype;
    this.textActivationInfo = textActivationInfo;
    this.textActivationTitle = textActivationTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. With no container, the
   * inflater builds no LayoutParams from the root's layout attributes, and the caller must place
   * the root itself.
   */
  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so parent is used only to build
    // matching LayoutParams. Attaching by hand keeps root pointing at the layout's own root; an
    // inflater that attaches returns the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_activation, parent, false);
    if (attachToParent) {
      // Appends the root after parent's existing children, already carrying layout params made for
      // parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view cannot be found the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one built by inflate. If rootView
   * is not a ViewGroup, every lookup returns null and bind fails on the first id.
   */
  @NonNull
  public static ActivityActivationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block gives one failure path. Success returns from inside the block, so the code
    // after it runs only after a break, with id still holding the failed lookup.
    missingId: {
      // Lookups run in field-name order, and that order decides which id is reported. If text3 and
      // text6 are both absent, text1 and text2 are found, id becomes R.id.text3 and the break
      // happens there, so text6 is never checked.
      id = R.id.btn_activation_confirm;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its result is cast to the declared type on assignment, so a view of another type
      // under this id throws ClassCastException instead of breaking out.
      Button btnActivationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnActivationConfirm == null) {
        break missingId;
      }

      id = R.id.btn_activation_getauthcode;
      TextView btnActivationGetauthcode = ViewBindings.findChildViewById(rootView, id);
      if (btnActivationGetauthcode == null) {
        break missingId;
      }

      id = R.id.edit_activation_authcode;
      EditText editActivationAuthcode = ViewBindings.findChildViewById(rootView, id);
      if (editActivationAuthcode == null) {
        break missingId;
      }

      id = R.id.edit_activation_bill;
      EditText editActivationBill = ViewBindings.findChildViewById(rootView, id);
      if (editActivationBill == null) {
        break missingId;
      }

      id = R.id.edit_activation_companyname;
      EditText editActivationCompanyname = ViewBindings.findChildViewById(rootView, id);
      if (editActivationCompanyname == null) {
        break missingId;
      }

      id = R.id.edit_activation_identitycard;
      EditText editActivationIdentitycard = ViewBindings.findChildViewById(rootView, id);
      if (editActivationIdentitycard == null) {
        break missingId;
      }

      id = R.id.edit_activation_phonenum;
      EditText editActivationPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (editActivationPhonenum == null) {
        break missingId;
      }

      id = R.id.edit_activation_username;
      EditText editActivationUsername = ViewBindings.findChildViewById(rootView, id);
      if (editActivationUsername == null) {
        break missingId;
      }

      id = R.id.img_activation_arrow;
      ImageView imgActivationArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgActivationArrow == null) {
        break missingId;
      }

      id = R.id.img_activation_discern;
      ImageView imgActivationDiscern = ViewBindings.findChildViewById(rootView, id);
      if (imgActivationDiscern == null) {
        break missingId;
      }

      id = R.id.img_activation_discernbill;
      ImageView imgActivationDiscernbill = ViewBindings.findChildViewById(rootView, id);
      if (imgActivationDiscernbill == null) {
        break missingId;
      }

      id = R.id.img_activation_negative;
      ImageView imgActivationNegative = ViewBindings.findChildViewById(rootView, id);
      if (imgActivationNegative == null) {
        break missingId;
      }

      id = R.id.img_activation_negative1;
      ImageView imgActivationNegative1 = ViewBindings.findChildViewById(rootView, id);
      if (imgActivationNegative1 == null) {
        break missingId;
      }

      id = R.id.img_activation_positive;
      ImageView imgActivationPositive = ViewBindings.findChildViewById(rootView, id);
      if (imgActivationPositive == null) {
        break missingId;
      }

      id = R.id.img_activation_positive1;
      ImageView imgActivationPositive1 = ViewBindings.findChildViewById(rootView, id);
      if (imgActivationPositive1 == null) {
        break missingId;
      }

      id = R.id.img_active_back;
      ImageView imgActiveBack = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveBack == null) {
        break missingId;
      }

      id = R.id.linear_activation_company;
      LinearLayout linearActivationCompany = ViewBindings.findChildViewById(rootView, id);
      if (linearActivationCompany == null) {
        break missingId;
      }

      id = R.id.linear_activation_drivinglicense;
      LinearLayout linearActivationDrivinglicense = ViewBindings.findChildViewById(rootView, id);
      if (linearActivationDrivinglicense == null) {
        break missingId;
      }

      id = R.id.linear_activation_phone;
      LinearLayout linearActivationPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearActivationPhone == null) {
        break missingId;
      }

      id = R.id.linear_activation_userinfo;
      LinearLayout linearActivationUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearActivationUserinfo == null) {
        break missingId;
      }

      id = R.id.relative_activation_bar;
      RelativeLayout relativeActivationBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActivationBar == null) {
        break missingId;
      }

      id = R.id.relative_activation_certificates;
      RelativeLayout relativeActivationCertificates = ViewBindings.findChildViewById(rootView, id);
      if (relativeActivationCertificates == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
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

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text_activation_certificatestype;
      TextView textActivationCertificatestype = ViewBindings.findChildViewById(rootView, id);
      if (textActivationCertificatestype == null) {
        break missingId;
      }

      id = R.id.text_activation_info;
      TextView textActivationInfo = ViewBindings.findChildViewById(rootView, id);
      if (textActivationInfo == null) {
        break missingId;
      }

      // Last of the 32 lookups; reaching the return below means every required view was found.
      id = R.id.text_activation_title;
      TextView textActivationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textActivationTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found. A root that is some other
      // ViewGroup therefore passes every lookup and then throws ClassCastException.
      return new ActivityActivationBinding((LinearLayout) rootView, btnActivationConfirm,
          btnActivationGetauthcode, editActivationAuthcode, editActivationBill,
          editActivationCompanyname, editActivationIdentitycard, editActivationPhonenum,
          editActivationUsername, imgActivationArrow, imgActivationDiscern,
          imgActivationDiscernbill, imgActivationNegative, imgActivationNegative1,
          imgActivationPositive, imgActivationPositive1, imgActiveBack, linearActivationCompany,
          linearActivationDrivinglicense, linearActivationPhone, linearActivationUserinfo,
          relativeActivationBar, relativeActivationCertificates, text1, text2, text3, text4, text5,
          text6, text7, textActivationCertificatestype, textActivationInfo, textActivationTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a number. It throws Resources.NotFoundException if rootView's resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A text6 that cannot be found, for example, yields a message ending in id/text6.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
