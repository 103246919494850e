/*
 * Gives typed access to a settings screen layout whose root is a RelativeLayout with seven
 * required children: a LinearLayout, two ImageViews, three RelativeLayouts and a plain View.
 * inflate creates the tree from R.layout.ownership_setting_layout and defers to bind, which finds
 * each child by id in turn and throws on the first one missing. Callers keep the binding and reach
 * views through its public final fields, with getRoot giving the tree to show or attach.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class OwnershipSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountMasterLayout;

  @NonNull
  public final ImageView authorizeOtherUsersSetting;

  @NonNull
  public final RelativeLayout disclaimerLayout;

  @NonNull
  public final ImageView pageBackOwnershipSetting;

  /**
   * Unlike rootView, this RelativeLayout is a separate child found by its own id, so it is never
   * the same object as getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout transferOwnershipLayout;

  /**
   * Typed as View, so the layout may hold any view class under view_line without breaking bind.
   */
  @NonNull
  public final View viewLine;

  private OwnershipSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountMasterLayout, @NonNull ImageView authorizeOtherUsersSetting,
      @NonNull RelativeLayout disclaimerLayout, @NonNull ImageView pageBackOwnershipSetting,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout transferOwnershipLayout,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.accountMasterLayout = accountMasterLayout;
    this.authorizeOtherUsersSetting = authorizeOtherUsersSetting;
    this.disclaimerLayout = disclaimerLayout;
    this.pageBackOwnershipSetting = pageBackOwnershipSetting;
    this.relativeLayout1 = relativeLayout1;
    this.transferOwnershipLayout = transferOwnershipLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnershipSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnershipSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is added below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ownership_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnershipSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order from account_master_layout to view_line; the first null breaks
    // out with id still set to that child's id, so with view_line and disclaimer_layout both
    // absent, disclaimer_layout is the one reported.
    missingId: {
      id = R.id.account_master_layout;
      LinearLayout accountMasterLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountMasterLayout == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_setting;
      ImageView authorizeOtherUsersSetting = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersSetting == null) {
        break missingId;
      }

      id = R.id.disclaimer_layout;
      RelativeLayout disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLayout == null) {
        break missingId;
      }

      id = R.id.page_back_ownership_setting;
      ImageView pageBackOwnershipSetting = ViewBindings.findChildViewById(rootView, id);
      if (pageBackOwnershipSetting == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.transfer_ownership_layout;
      RelativeLayout transferOwnershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferOwnershipLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the declared type is View, this lookup can only fail by the id being absent, not
      // by a type mismatch.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means bind accepts only trees whose root has that type;
      // otherwise ClassCastException is thrown here.
      return new OwnershipSettingLayoutBinding((RelativeLayout) rootView, accountMasterLayout,
          authorizeOtherUsersSetting, disclaimerLayout, pageBackOwnershipSetting, relativeLayout1,
          transferOwnershipLayout, viewLine);
    }
    // Converts the int id to its package:type/name form so the error names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
