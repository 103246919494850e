/*
 * Binds the form_my_setting layout: a RelativeLayout root and nineteen required children, each
 * exposed as a public final field. The children are twelve RelativeLayout rows, four TextViews and
 * three ImageViews. inflate creates the view tree from the resource and hands the root to bind.
 * bind checks the nineteen ids one after another, in the order of the constructor parameters, and
 * stops at the first absent one. Only when all are found does bind cast the root and call the
 * private constructor, which stores each view as given; getRoot() then returns that root.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressItemPhone;

  /**
   * Uses the same id, R.id.authorize_other_users_delete, as the field of the same name in
   * FormMenuTableLayoutBinding. Ids share one R.id namespace, so each binding tells them apart
   * only by searching inside its own root.
   */
  @NonNull
  public final ImageView authorizeOtherUsersDelete;

  @NonNull
  public final TextView authorizeOtherUsersSetting;

  @NonNull
  public final TextView cardNameNew;

  @NonNull
  public final RelativeLayout meAccountAndSecurity;

  @NonNull
  public final RelativeLayout meAgreement;

  @NonNull
  public final RelativeLayout meLexus;

  @NonNull
  public final RelativeLayout meQuit;

  @NonNull
  public final RelativeLayout meVersion;

  @NonNull
  public final TextView mySettingVersion;

  @NonNull
  public final ImageView pageBackSetting;

  @NonNull
  public final RelativeLayout relativeCancelpermission;

  @NonNull
  public final RelativeLayout relativeInfodetailedlist;

  @NonNull
  public final RelativeLayout relativePermissionlist;

  @NonNull
  public final RelativeLayout relativePrivacynew;

  @NonNull
  public final RelativeLayout relativePrivacysetting;

  @NonNull
  public final RelativeLayout relativeSettingDeleteCache;

  @NonNull
  public final RelativeLayout relativeThreedetailedlist;

  @NonNull
  public final ImageView vehicleLicenseImgFront;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. It
   * copies references and does no lookup of its own.
   */
  private FormMySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressItemPhone, @NonNull ImageView authorizeOtherUsersDelete,
      @NonNull TextView authorizeOtherUsersSetting, @NonNull TextView cardNameNew,
      @NonNull RelativeLayout meAccountAndSecurity, @NonNull RelativeLayout meAgreement,
      @NonNull RelativeLayout meLexus, @NonNull RelativeLayout meQuit,
      @NonNull RelativeLayout meVersion, @NonNull TextView mySettingVersion,
      @NonNull ImageView pageBackSetting, @NonNull RelativeLayout relativeCancelpermission,
      @NonNull RelativeLayout relativeInfodetailedlist,
      @NonNull RelativeLayout relativePermissionlist, @NonNull RelativeLayout relativePrivacynew,
      @NonNull RelativeLayout relativePrivacysetting,
      @NonNull RelativeLayout relativeSettingDeleteCache,
      @NonNull RelativeLayout relativeThreedetailedlist,
      @NonNull ImageView vehicleLicenseImgFront) {
    this.rootView = rootView;
    this.addressItemPhone = addressItemPhone;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
    this.authorizeOtherUsersSetting = authorizeOtherUsersSetting;
    this.cardNameNew = cardNameNew;
    this.meAccountAndSecurity = meAccountAndSecurity;
    this.meAgreement = meAgreement;
    this.meLexus = meLexus;
    this.meQuit = meQuit;
    this.meVersion = meVersion;
    this.mySettingVersion = mySettingVersion;
    this.pageBackSetting = pageBackSetting;
    this.relativeCancelpermission = relativeCancelpermission;
    this.relativeInfodetailedlist = relativeInfodetailedlist;
    this.relativePermissionlist = relativePermissionlist;
    this.relativePrivacynew = relativePrivacynew;
    this.relativePrivacysetting = relativePrivacysetting;
    this.relativeSettingDeleteCache = relativeSettingDeleteCache;
    this.relativeThreedetailedlist = relativeThreedetailedlist;
    this.vehicleLicenseImgFront = vehicleLicenseImgFront;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view handed to bind. A binding made by calling bind on an existing view
    // therefore wraps that view rather than a fresh inflation.
    return rootView;
  }

  @NonNull
  public static FormMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root, which bind needs.
    // With true and a non-null parent, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.form_my_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMySettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each block sets id before its lookup, so at a break id names exactly the view that came
      // back null.
      id = R.id.address_item_phone;
      TextView addressItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressItemPhone == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_delete;
      ImageView authorizeOtherUsersDelete = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersDelete == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_setting;
      TextView authorizeOtherUsersSetting = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersSetting == null) {
        break missingId;
      }

      id = R.id.card_name_new;
      TextView cardNameNew = ViewBindings.findChildViewById(rootView, id);
      if (cardNameNew == null) {
        break missingId;
      }

      // A view found under one of these row ids but of another class is not reported as missing.
      // The generic lookup's cast throws ClassCastException at the assignment instead.
      id = R.id.me_account_and_security;
      RelativeLayout meAccountAndSecurity = ViewBindings.findChildViewById(rootView, id);
      if (meAccountAndSecurity == null) {
        break missingId;
      }

      id = R.id.me_agreement;
      RelativeLayout meAgreement = ViewBindings.findChildViewById(rootView, id);
      if (meAgreement == null) {
        break missingId;
      }

      id = R.id.me_lexus;
      RelativeLayout meLexus = ViewBindings.findChildViewById(rootView, id);
      if (meLexus == null) {
        break missingId;
      }

      id = R.id.me_quit;
      RelativeLayout meQuit = ViewBindings.findChildViewById(rootView, id);
      if (meQuit == null) {
        break missingId;
      }

      id = R.id.me_version;
      RelativeLayout meVersion = ViewBindings.findChildViewById(rootView, id);
      if (meVersion == null) {
        break missingId;
      }

      id = R.id.my_setting_version;
      TextView mySettingVersion = ViewBindings.findChildViewById(rootView, id);
      if (mySettingVersion == null) {
        break missingId;
      }

      id = R.id.page_back_setting;
      ImageView pageBackSetting = ViewBindings.findChildViewById(rootView, id);
      if (pageBackSetting == null) {
        break missingId;
      }

      id = R.id.relative_cancelpermission;
      RelativeLayout relativeCancelpermission = ViewBindings.findChildViewById(rootView, id);
      if (relativeCancelpermission == null) {
        break missingId;
      }

      id = R.id.relative_infodetailedlist;
      RelativeLayout relativeInfodetailedlist = ViewBindings.findChildViewById(rootView, id);
      if (relativeInfodetailedlist == null) {
        break missingId;
      }

      id = R.id.relative_permissionlist;
      RelativeLayout relativePermissionlist = ViewBindings.findChildViewById(rootView, id);
      if (relativePermissionlist == null) {
        break missingId;
      }

      id = R.id.relative_privacynew;
      RelativeLayout relativePrivacynew = ViewBindings.findChildViewById(rootView, id);
      if (relativePrivacynew == null) {
        break missingId;
      }

      id = R.id.relative_privacysetting;
      RelativeLayout relativePrivacysetting = ViewBindings.findChildViewById(rootView, id);
      if (relativePrivacysetting == null) {
        break missingId;
      }

      id = R.id.relative_setting_delete_cache;
      RelativeLayout relativeSettingDeleteCache = ViewBindings.findChildViewById(rootView, id);
      if (relativeSettingDeleteCache == null) {
        break missingId;
      }

      id = R.id.relative_threedetailedlist;
      RelativeLayout relativeThreedetailedlist = ViewBindings.findChildViewById(rootView, id);
      if (relativeThreedetailedlist == null) {
        break missingId;
      }

      // This is the last check; only when this view is found too does control reach the
      // constructor. For example, a layout lacking both page_back_setting and
      // vehicle_license_img_front reports page_back_setting, because it is checked earlier.
      id = R.id.vehicle_license_img_front;
      ImageView vehicleLicenseImgFront = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseImgFront == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type surfaces as ClassCastException
      // only for a tree that has every child.
      return new FormMySettingBinding((RelativeLayout) rootView, addressItemPhone,
          authorizeOtherUsersDelete, authorizeOtherUsersSetting, cardNameNew,
          meAccountAndSecurity, meAgreement, meLexus, meQuit, meVersion, mySettingVersion,
          pageBackSetting, relativeCancelpermission, relativeInfodetailedlist,
          relativePermissionlist, relativePrivacynew, relativePrivacysetting,
          relativeSettingDeleteCache, relativeThreedetailedlist, vehicleLicenseImgFront);
    }
    // Reached by falling out of the labeled block. The local String may share the label's name
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
