/*
 * Binds the 18 required views of the activity_activation_nocar layout to final fields, with a
 * LinearLayout as the root. inflate builds the tree from the layout and calls bind. bind looks up
 * each child id in turn and throws NullPointerException naming the first one it cannot find;
 * otherwise it passes all views and the root to the private constructor. Some ids are the same
 * constants the activation binding uses, but each lookup searches only the root given to bind.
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
 * Once bind returns, all 18 public fields are non-null, because bind throws instead of
 * constructing when any lookup fails.
 */
public final class ActivityActivationNocarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActivenocarConfirm;

  /**
   * Typed TextView, so any TextView, Button included, satisfies the lookup under
   * btn_activenocar_getauthcode.
   */
  @NonNull
  public final TextView btnActivenocarGetauthcode;

  @NonNull
  public final EditText editActivenocarAuthcode;

  @NonNull
  public final EditText editActivenocarIdentitycard;

  @NonNull
  public final EditText editActivenocarPhonenum;

  @NonNull
  public final EditText editActivenocarUsername;

  @NonNull
  public final ImageView imgActivationNocarBack;

  @NonNull
  public final ImageView imgActivenocarArrow;

  @NonNull
  public final ImageView imgActivenocarDiscern;

  /**
   * linear_activation_phone, linear_activation_userinfo, relative_activation_bar, text1, text2 and
   * text_activation_info share their R.id constants with the activation binding. Only views inside
   * this binding's root are found.
   */
  @NonNull
  public final LinearLayout linearActivationPhone;

  @NonNull
  public final LinearLayout linearActivationUserinfo;

  @NonNull
  public final RelativeLayout relativeActivationBar;

  @NonNull
  public final RelativeLayout relativeActivenocarCertificates;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textActivationInfo;

  @NonNull
  public final TextView textActivenocarCertificatestype;

  @NonNull
  public final TextView textActivenocarTitle;

  /**
   * Private and called only from bind, in the argument order bind passes. It stores the references
   * without checks.
   */
  private ActivityActivationNocarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActivenocarConfirm, @NonNull TextView btnActivenocarGetauthcode,
      @NonNull EditText editActivenocarAuthcode, @NonNull EditText editActivenocarIdentitycard,
      @NonNull EditText editActivenocarPhonenum, @NonNull EditText editActivenocarUsername,
      @NonNull ImageView imgActivationNocarBack, @NonNull ImageView imgActivenocarArrow,
      @NonNull ImageView imgActivenocarDiscern, @NonNull LinearLayout linearActivationPhone,
      @NonNull LinearLayout linearActivationUserinfo, @NonNull RelativeLayout relativeActivationBar,
      @NonNull RelativeLayout relativeActivenocarCertificates, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView textActivationInfo,
      @NonNull TextView textActivenocarCertificatestype, @NonNull TextView textActivenocarTitle) {
    this.rootView = rootView;
    this.btnActivenocarConfirm = btnActivenocarConfirm;
    this.btnActivenocarGetauthcode = btnActivenocarGetauthcode;
    this.editActivenocarAuthcode = editActivenocarAuthcode;
    this.editActivenocarIdentitycard = editActivenocarIdentitycard;
    this.editActivenocarPhonenum = editActivenocarPhonenum;
    this.editActivenocarUsername = editActivenocarUsername;
    this.imgActivationNocarBack = imgActivationNocarBack;
    this.imgActivenocarArrow = imgActivenocarArrow;
    this.imgActivenocarDiscern = imgActivenocarDiscern;
    this.linearActivationPhone = linearActivationPhone;
    this.linearActivationUserinfo = linearActivationUserinfo;
    this.relativeActivationBar = relativeActivationBar;
    this.relativeActivenocarCertificates = relativeActivenocarCertificates;
    this.text1 = text1;
    this.text2 = text2;
    this.textActivationInfo = textActivationInfo;
    this.textActivenocarCertificatestype = textActivenocarCertificatestype;
    this.textActivenocarTitle = textActivenocarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivationNocarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The root gets no
    // LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationNocarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies LayoutParams. Attaching
    // through the manual addView keeps root pointing at the layout's own root instead of at
    // parent.
    View root = inflater.inflate(R.layout.activity_activation_nocar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root is already in parent, so a failed lookup leaves it attached.
    return bind(root);
  }

  /**
   * Requires rootView to be a ViewGroup whose descendants hold all 18 ids. A plain View makes the
   * first lookup return null and fail.
   */
  @NonNull
  public static ActivityActivationNocarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups follow field-name order, which decides the reported id. If both
      // edit_activenocar_phonenum and text2 are absent, the error names edit_activenocar_phonenum
      // and text2 is never looked up.
      id = R.id.btn_activenocar_confirm;
      // A view of another type under this id throws ClassCastException on assignment rather than
      // breaking out.
      Button btnActivenocarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnActivenocarConfirm == null) {
        break missingId;
      }

      id = R.id.btn_activenocar_getauthcode;
      TextView btnActivenocarGetauthcode = ViewBindings.findChildViewById(rootView, id);
      if (btnActivenocarGetauthcode == null) {
        break missingId;
      }

      id = R.id.edit_activenocar_authcode;
      EditText editActivenocarAuthcode = ViewBindings.findChildViewById(rootView, id);
      if (editActivenocarAuthcode == null) {
        break missingId;
      }

      id = R.id.edit_activenocar_identitycard;
      EditText editActivenocarIdentitycard = ViewBindings.findChildViewById(rootView, id);
      if (editActivenocarIdentitycard == null) {
        break missingId;
      }

      id = R.id.edit_activenocar_phonenum;
      EditText editActivenocarPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (editActivenocarPhonenum == null) {
        break missingId;
      }

      id = R.id.edit_activenocar_username;
      EditText editActivenocarUsername = ViewBindings.findChildViewById(rootView, id);
      if (editActivenocarUsername == null) {
        break missingId;
      }

      id = R.id.img_activation_nocar_back;
      ImageView imgActivationNocarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgActivationNocarBack == null) {
        break missingId;
      }

      id = R.id.img_activenocar_arrow;
      ImageView imgActivenocarArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgActivenocarArrow == null) {
        break missingId;
      }

      id = R.id.img_activenocar_discern;
      ImageView imgActivenocarDiscern = ViewBindings.findChildViewById(rootView, id);
      if (imgActivenocarDiscern == null) {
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

      id = R.id.relative_activenocar_certificates;
      RelativeLayout relativeActivenocarCertificates = ViewBindings.findChildViewById(rootView, id);
      if (relativeActivenocarCertificates == null) {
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

      id = R.id.text_activation_info;
      TextView textActivationInfo = ViewBindings.findChildViewById(rootView, id);
      if (textActivationInfo == null) {
        break missingId;
      }

      id = R.id.text_activenocar_certificatestype;
      TextView textActivenocarCertificatestype = ViewBindings.findChildViewById(rootView, id);
      if (textActivenocarCertificatestype == null) {
        break missingId;
      }

      id = R.id.text_activenocar_title;
      TextView textActivenocarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textActivenocarTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is not checked until here, so a root of another ViewGroup type fails
      // with ClassCastException only after every lookup has succeeded.
      return new ActivityActivationNocarBinding((LinearLayout) rootView, btnActivenocarConfirm,
          btnActivenocarGetauthcode, editActivenocarAuthcode, editActivenocarIdentitycard,
          editActivenocarPhonenum, editActivenocarUsername, imgActivationNocarBack,
          imgActivenocarArrow, imgActivenocarDiscern, linearActivationPhone, linearActivationUserinfo,
          relativeActivationBar, relativeActivenocarCertificates, text1, text2, textActivationInfo,
          textActivenocarCertificatestype, textActivenocarTitle);
    }
    // Reached only by a break, with id holding the first id not found. getResourceName turns it
    // into a package:id/name string for the message, or throws Resources.NotFoundException for an
    // unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
