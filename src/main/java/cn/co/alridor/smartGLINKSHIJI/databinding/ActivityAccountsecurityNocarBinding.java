/*
 * Holds direct references to the views of the account security layout and builds them from a
 * freshly inflated or an existing view tree. Both inflate overloads end in bind, which looks up
 * eight required child views by id in a fixed order and passes them with the root to the private
 * constructor. If any lookup fails, bind stops there and throws with the resource name of the
 * missing id. As a result, a binding either has every field set or is never created.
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

public final class ActivityAccountsecurityNocarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountPhone;

  @NonNull
  public final RelativeLayout accountandsecurityAccount;

  @NonNull
  public final ImageView authorizeOtherUsersDelete;

  @NonNull
  public final RelativeLayout changePassword;

  @NonNull
  public final RelativeLayout fingerprintPassword;

  @NonNull
  public final ImageView pageBackAccount;

  @NonNull
  public final RelativeLayout relativeNocarCancellation;

  @NonNull
  public final TextView whetherOpen;

  private ActivityAccountsecurityNocarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountPhone, @NonNull RelativeLayout accountandsecurityAccount,
      @NonNull ImageView authorizeOtherUsersDelete, @NonNull RelativeLayout changePassword,
      @NonNull RelativeLayout fingerprintPassword, @NonNull ImageView pageBackAccount,
      @NonNull RelativeLayout relativeNocarCancellation, @NonNull TextView whetherOpen) {
    this.rootView = rootView;
    this.accountPhone = accountPhone;
    this.accountandsecurityAccount = accountandsecurityAccount;
    this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
    this.changePassword = changePassword;
    this.fingerprintPassword = fingerprintPassword;
    this.pageBackAccount = pageBackAccount;
    this.relativeNocarCancellation = relativeNocarCancellation;
    this.whetherOpen = whetherOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was given to bind, so callers can place the whole layout
    // through it.
    return rootView;
  }

  @NonNull
  public static ActivityAccountsecurityNocarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsecurityNocarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given, so the parent only
    // supplies layout params and attaching happens below through addView.
    View root = inflater.inflate(R.layout.activity_accountsecurity_nocar, parent, false);
    // Passing attachToParent as true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsecurityNocarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this block therefore leaves id
    // at the first missing view, which the code after the block reports.
    missingId: {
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

      id = R.id.authorize_other_users_delete;
      ImageView authorizeOtherUsersDelete = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersDelete == null) {
        break missingId;
      }

      id = R.id.change_password;
      RelativeLayout changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.fingerprint_password;
      RelativeLayout fingerprintPassword = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintPassword == null) {
        break missingId;
      }

      id = R.id.page_back_account;
      ImageView pageBackAccount = ViewBindings.findChildViewById(rootView, id);
      if (pageBackAccount == null) {
        break missingId;
      }

      id = R.id.relative_nocar_cancellation;
      RelativeLayout relativeNocarCancellation = ViewBindings.findChildViewById(rootView, id);
      if (relativeNocarCancellation == null) {
        break missingId;
      }

      id = R.id.whether_open;
      TextView whetherOpen = ViewBindings.findChildViewById(rootView, id);
      if (whetherOpen == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded.
      return new ActivityAccountsecurityNocarBinding((LinearLayout) rootView, accountPhone,
          accountandsecurityAccount, authorizeOtherUsersDelete, changePassword,
          fingerprintPassword, pageBackAccount, relativeNocarCancellation, whetherOpen);
    }
    // getResourceName turns the numeric id back into its resource name for the message, and the
    // failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
