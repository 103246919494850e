/*
 * Binds the my_account_and_security layout, whose root is a LinearLayout, to nineteen typed child
 * references: layouts, image views and text views. Both inflate overloads inflate with
 * attachToRoot false, optionally add the root to the parent, and pass it to bind; bind is also the
 * entry point for a view inflated elsewhere. bind resolves every child by id in a fixed order and
 * throws, naming the first id it cannot find, before it ever calls the private constructor, so a
 * built instance never holds a null field. The fields are final and public, for callers to read
 * directly.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 账户与安全
 */
public final class MyAccountAndSecurityBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the children, it is not looked up but cast from the view given to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountCancleDisclaimerLayout;

  @NonNull
  public final LinearLayout accountGranteeLayout;

  @NonNull
  public final LinearLayout accountMasterLayout;

  @NonNull
  public final TextView accountPhone;

  @NonNull
  public final RelativeLayout accountandsecurityAccount;

  @NonNull
  public final RelativeLayout accountandsecurityAuthorizeOtherUsers;

  @NonNull
  public final ImageView authorizeOtherUsersDelete;

  @NonNull
  public final ImageView authorizeOtherUsersSetting;

  @NonNull
  public final RelativeLayout cancelAuthorizationButton;

  @NonNull
  public final RelativeLayout changePassword;

  @NonNull
  public final ImageView disclaimerImageview;

  @NonNull
  public final RelativeLayout fingerprintPassword;

  @NonNull
  public final LinearLayout masterLayout;

  @NonNull
  public final RelativeLayout ownershipSettingLayout;

  @NonNull
  public final ImageView pageBackAccount;

  @NonNull
  public final RelativeLayout relativeCancellation;

  @NonNull
  public final RelativeLayout settingAuthorizeOtherUsers;

  @NonNull
  public final RelativeLayout transferControlLayout;

  @NonNull
  public final TextView whetherOpen;

  /**
   * Private, so bind is the only way to build an instance; it stores each view as given and checks
   * nothing itself.
   */
  private MyAccountAndSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountCancleDisclaimerLayout,
      @NonNull LinearLayout accountGranteeLayout, @NonNull LinearLayout accountMasterLayout,
      @NonNull TextView accountPhone, @NonNull RelativeLayout accountandsecurityAccount,
      @NonNull RelativeLayout accountandsecurityAuthorizeOtherUsers,
      @NonNull ImageView authorizeOtherUsersDelete,
      @NonNull ImageView authorizeOtherUsersSetting,
      @NonNull RelativeLayout cancelAuthorizationButton, @NonNull RelativeLayout changePassword,
      @NonNull ImageView disclaimerImageview, @NonNull RelativeLayout fingerprintPassword,
      @NonNull LinearLayout masterLayout, @NonNull RelativeLayout ownershipSettingLayout,
      @NonNull ImageView pageBackAccount, @NonNull RelativeLayout relativeCancellation,
      @NonNull RelativeLayout settingAuthorizeOtherUsers,
      @NonNull RelativeLayout transferControlLayout, @NonNull TextView whetherOpen) {
    this.rootView = rootView;
    this.accountCancleDisclaimerLayout = accountCancleDisclaimerLayout;
    this.accountGranteeLayout = accountGranteeLayout;
    this.accountMasterLayout = accountMasterLayout;
    this.accountPhone = accountPhone;
    this.accountandsecurityAccount = accountandsecurityAccount;
    this.accountandsecurityAuthorizeOtherUsers = accountandsecurityAuthorizeOtherUsers;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
    this.authorizeOtherUsersSetting = authorizeOtherUsersSetting;
    this.cancelAuthorizationButton = cancelAuthorizationButton;
    this.changePassword = changePassword;
    this.disclaimerImageview = disclaimerImageview;
    this.fingerprintPassword = fingerprintPassword;
    this.masterLayout = masterLayout;
    this.ownershipSettingLayout = ownershipSettingLayout;
    this.pageBackAccount = pageBackAccount;
    this.relativeCancellation = relativeCancellation;
    this.settingAuthorizeOtherUsers = settingAuthorizeOtherUsers;
    this.transferControlLayout = transferControlLayout;
    this.whetherOpen = whetherOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is left to the
    // addView below, which needs a non-null parent whenever attachToParent is true. Either way the
    // root goes through bind, so a layout missing a child fails at inflate time.
    View root = inflater.inflate(R.layout.my_account_and_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountAndSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id just tried; only when all nineteen lookups succeed does the block return.
    missingId: {
      // Lookups run in field order, so when several views are absent, only the first in this order
      // is named in the exception.
      id = R.id.account_cancle_disclaimer_layout;
      // findChildViewById is generic, so the assignment casts to the local type; a view with this
      // id but another class throws ClassCastException here rather than returning null.
      RelativeLayout accountCancleDisclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountCancleDisclaimerLayout == null) {
        break missingId;
      }

      id = R.id.account_grantee_layout;
      LinearLayout accountGranteeLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountGranteeLayout == null) {
        break missingId;
      }

      id = R.id.account_master_layout;
      LinearLayout accountMasterLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountMasterLayout == null) {
        break missingId;
      }

      id = R.id.account_phone;
      TextView accountPhone = ViewBindings.findChildViewById(rootView, id);
      if (accountPhone == null) {
        break missingId;
      }

      id = R.id.accountandsecurity_account;
      RelativeLayout accountandsecurityAccount = ViewBindings.findChildViewById(rootView, id);
      if (accountandsecurityAccount == null) {
        break missingId;
      }

      id = R.id.accountandsecurity_authorize_other_users;
      RelativeLayout accountandsecurityAuthorizeOtherUsers = ViewBindings.findChildViewById(rootView, id);
      if (accountandsecurityAuthorizeOtherUsers == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_delete;
      ImageView authorizeOtherUsersDelete = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersDelete == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_setting;
      ImageView authorizeOtherUsersSetting = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersSetting == null) {
        break missingId;
      }

      id = R.id.cancel_authorization_button;
      RelativeLayout cancelAuthorizationButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAuthorizationButton == null) {
        break missingId;
      }

      id = R.id.change_password;
      RelativeLayout changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.disclaimer_imageview;
      ImageView disclaimerImageview = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerImageview == null) {
        break missingId;
      }

      id = R.id.fingerprint_password;
      RelativeLayout fingerprintPassword = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintPassword == null) {
        break missingId;
      }

      id = R.id.master_layout;
      LinearLayout masterLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterLayout == null) {
        break missingId;
      }

      id = R.id.ownership_setting_layout;
      RelativeLayout ownershipSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownershipSettingLayout == null) {
        break missingId;
      }

      id = R.id.page_back_account;
      ImageView pageBackAccount = ViewBindings.findChildViewById(rootView, id);
      if (pageBackAccount == null) {
        break missingId;
      }

      id = R.id.relative_cancellation;
      RelativeLayout relativeCancellation = ViewBindings.findChildViewById(rootView, id);
      if (relativeCancellation == null) {
        break missingId;
      }

      id = R.id.setting_authorize_other_users;
      RelativeLayout settingAuthorizeOtherUsers = ViewBindings.findChildViewById(rootView, id);
      if (settingAuthorizeOtherUsers == null) {
        break missingId;
      }

      id = R.id.transfer_control_layout;
      RelativeLayout transferControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferControlLayout == null) {
        break missingId;
      }

      // Last lookup: getting past this check means every child is present and of its declared
      // type.
      id = R.id.whether_open;
      TextView whetherOpen = ViewBindings.findChildViewById(rootView, id);
      if (whetherOpen == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new MyAccountAndSecurityBinding((LinearLayout) rootView, accountCancleDisclaimerLayout,
          accountGranteeLayout, accountMasterLayout, accountPhone, accountandsecurityAccount,
          accountandsecurityAuthorizeOtherUsers, authorizeOtherUsersDelete,
          authorizeOtherUsersSetting, cancelAuthorizationButton, changePassword,
          disclaimerImageview, fingerprintPassword, masterLayout, ownershipSettingLayout,
          pageBackAccount, relativeCancellation, settingAuthorizeOtherUsers, transferControlLayout,
          whetherOpen);
    }
    // Reached only through a break. getResourceName turns id into its package:type/entry name, so
    // a missing whetherOpen view gives a message ending in id/whether_open.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
