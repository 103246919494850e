/*
 * Gives typed access to the views of the activity_mysetting layout: a RelativeLayout root plus
 * twenty text, image and row views. Both inflate overloads build the view tree from the layout and
 * pass its root to bind. bind looks up each required child by id in a fixed order. It either
 * builds the holder or throws, naming the first id it could not find. After construction every
 * field is final and holds the view found at bind time, and callers reach the tree itself through
 * getRoot.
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

public final class ActivityMysettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is not checked by an id lookup in bind,
   * only cast there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is one child view of the layout, located by its id in bind.
   * None is null in a built instance, because bind throws before construction if any of them is
   * absent.
   */
  @NonNull
  public final TextView addressItemPhone;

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
  public final RelativeLayout meQuit;

  @NonNull
  public final RelativeLayout meVersion;

  @NonNull
  public final TextView mySettingVersion;

  @NonNull
  public final ImageView pageBackSetting;

  @NonNull
  public final RelativeLayout relOwnerActivation;

  @NonNull
  public final RelativeLayout relUserProfile;

  @NonNull
  public final RelativeLayout relativeNocarCancelpermission;

  @NonNull
  public final RelativeLayout relativeNocarInfodetailedlist;

  @NonNull
  public final RelativeLayout relativeNocarPermissionlist;

  @NonNull
  public final RelativeLayout relativeNocarPrivacysetting;

  @NonNull
  public final RelativeLayout relativeNocarThreedetailedlist;

  @NonNull
  public final RelativeLayout relativePrivacynew;

  @NonNull
  public final RelativeLayout relativeSettingnocarDeleteCache;

  @NonNull
  public final ImageView vehicleLicenseImgFront;

  /**
   * Private, so every instance comes from bind, which has already found all twenty child views.
   * The constructor only stores the references.
   */
  private ActivityMysettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressItemPhone,
      @NonNull ImageView authorizeOtherUsersDelete, @NonNull TextView authorizeOtherUsersSetting,
      @NonNull TextView cardNameNew, @NonNull RelativeLayout meAccountAndSecurity,
      @NonNull RelativeLayout meAgreement, @NonNull RelativeLayout meQuit,
      @NonNull RelativeLayout meVersion, @NonNull TextView mySettingVersion,
      @NonNull ImageView pageBackSetting, @NonNull RelativeLayout relOwnerActivation,
      @NonNull RelativeLayout relUserProfile, @NonNull RelativeLayout relativeNocarCancelpermission,
      @NonNull RelativeLayout relativeNocarInfodetailedlist,
      @NonNull RelativeLayout relativeNocarPermissionlist,
      @NonNull RelativeLayout relativeNocarPrivacysetting,
      @NonNull RelativeLayout relativeNocarThreedetailedlist,
      @NonNull RelativeLayout relativePrivacynew,
      @NonNull RelativeLayout relativeSettingnocarDeleteCache,
      @NonNull ImageView vehicleLicenseImgFront) {
    this.rootView = rootView;
    this.addressItemPhone = addressItemPhone;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
    this.authorizeOtherUsersSetting = authorizeOtherUsersSetting;
    this.cardNameNew = cardNameNew;
    this.meAccountAndSecurity = meAccountAndSecurity;
    this.meAgreement = meAgreement;
    this.meQuit = meQuit;
    this.meVersion = meVersion;
    this.mySettingVersion = mySettingVersion;
    this.pageBackSetting = pageBackSetting;
    this.relOwnerActivation = relOwnerActivation;
    this.relUserProfile = relUserProfile;
    this.relativeNocarCancelpermission = relativeNocarCancelpermission;
    this.relativeNocarInfodetailedlist = relativeNocarInfodetailedlist;
    this.relativeNocarPermissionlist = relativeNocarPermissionlist;
    this.relativeNocarPrivacysetting = relativeNocarPrivacysetting;
    this.relativeNocarThreedetailedlist = relativeNocarThreedetailedlist;
    this.relativePrivacynew = relativePrivacynew;
    this.relativeSettingnocarDeleteCache = relativeSettingnocarDeleteCache;
    this.vehicleLicenseImgFront = vehicleLicenseImgFront;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMysettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMysettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here. The root's layout parameters are
    // therefore resolved against the parent, while adding the view is left to the step below.
    View root = inflater.inflate(R.layout.activity_mysetting, parent, false);
    // Attachment is done by hand. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree, so a layout missing any required view fails at inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityMysettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the error message below reports that view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw. A complete run returns from inside it. The label and the later
    // String local share the name missingId, which Java allows because labels and variables live
    // in separate namespaces.
    missingId: {
      // Lookups stop at the first absent view, so only that one is reported even when several are
      // missing.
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

      // For example, if the layout lacks me_quit, the six lookups above succeed and id is left as
      // R.id.me_quit. The exception message then ends with that resource name in the form
      // package:id/me_quit.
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

      id = R.id.rel_owner_activation;
      RelativeLayout relOwnerActivation = ViewBindings.findChildViewById(rootView, id);
      if (relOwnerActivation == null) {
        break missingId;
      }

      id = R.id.rel_user_profile;
      RelativeLayout relUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (relUserProfile == null) {
        break missingId;
      }

      id = R.id.relative_nocar_cancelpermission;
      RelativeLayout relativeNocarCancelpermission = ViewBindings.findChildViewById(rootView, id);
      if (relativeNocarCancelpermission == null) {
        break missingId;
      }

      id = R.id.relative_nocar_infodetailedlist;
      RelativeLayout relativeNocarInfodetailedlist = ViewBindings.findChildViewById(rootView, id);
      if (relativeNocarInfodetailedlist == null) {
        break missingId;
      }

      id = R.id.relative_nocar_permissionlist;
      RelativeLayout relativeNocarPermissionlist = ViewBindings.findChildViewById(rootView, id);
      if (relativeNocarPermissionlist == null) {
        break missingId;
      }

      id = R.id.relative_nocar_privacysetting;
      RelativeLayout relativeNocarPrivacysetting = ViewBindings.findChildViewById(rootView, id);
      if (relativeNocarPrivacysetting == null) {
        break missingId;
      }

      id = R.id.relative_nocar_threedetailedlist;
      RelativeLayout relativeNocarThreedetailedlist = ViewBindings.findChildViewById(rootView, id);
      if (relativeNocarThreedetailedlist == null) {
        break missingId;
      }

      id = R.id.relative_privacynew;
      RelativeLayout relativePrivacynew = ViewBindings.findChildViewById(rootView, id);
      if (relativePrivacynew == null) {
        break missingId;
      }

      id = R.id.relative_settingnocar_delete_cache;
      RelativeLayout relativeSettingnocarDeleteCache = ViewBindings.findChildViewById(rootView, id);
      if (relativeSettingnocarDeleteCache == null) {
        break missingId;
      }

      id = R.id.vehicle_license_img_front;
      ImageView vehicleLicenseImgFront = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseImgFront == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout, and any other root type fails here with a ClassCastException.
      return new ActivityMysettingBinding((RelativeLayout) rootView, addressItemPhone,
          authorizeOtherUsersDelete, authorizeOtherUsersSetting, cardNameNew,
          meAccountAndSecurity, meAgreement, meQuit, meVersion, mySettingVersion,
          pageBackSetting, relOwnerActivation, relUserProfile, relativeNocarCancelpermission,
          relativeNocarInfodetailedlist, relativeNocarPermissionlist, relativeNocarPrivacysetting,
          relativeNocarThreedetailedlist, relativePrivacynew, relativeSettingnocarDeleteCache,
          vehicleLicenseImgFront);
    }
    // Turns the numeric id into its full resource name, using rootView's resources, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
