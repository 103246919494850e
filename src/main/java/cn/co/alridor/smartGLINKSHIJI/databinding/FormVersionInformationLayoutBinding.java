/*
 * Binds a layout whose root is a RelativeLayout to seven of its descendant views: two image views,
 * four text views and one linear layout. The inflate overloads build the view tree and pass it to
 * bind. bind resolves each view by ID and either builds the binding with all seven or throws,
 * naming the first ID it could not find.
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
 * Its fields are final and set only through bind. Unlike the settings bindings, no field aliases
 * the root.
 */
public final class FormVersionInformationLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout companyInfoLayout;

  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final TextView tvVersionBeian;

  @NonNull
  public final TextView updateVersion;

  /**
   * Private constructor, called from bind only once every argument has been found.
   */
  private FormVersionInformationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appLogo, @NonNull TextView appName,
      @NonNull LinearLayout companyInfoLayout, @NonNull TextView currentVersion,
      @NonNull ImageView pageBack, @NonNull TextView tvVersionBeian,
      @NonNull TextView updateVersion) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.companyInfoLayout = companyInfoLayout;
    this.currentVersion = currentVersion;
    this.pageBack = pageBack;
    this.tvVersionBeian = tvVersionBeian;
    this.updateVersion = updateVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormVersionInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to resolve
    // against, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormVersionInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, is what bind receives.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.form_version_information_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormVersionInformationLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, report its ID.
    int id;
    // Because id is set before each lookup, a break leaves it naming the missing view. Example:
    // with app_logo and app_name present but company_info_layout absent, id is
    // R.id.company_info_layout when the block exits.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.company_info_layout;
      LinearLayout companyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoLayout == null) {
        break missingId;
      }

      id = R.id.current_version;
      TextView currentVersion = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.tv_version_beian;
      TextView tvVersionBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionBeian == null) {
        break missingId;
      }

      id = R.id.update_version;
      TextView updateVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateVersion == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root cast happens here, after the
      // lookups.
      return new FormVersionInformationLayoutBinding((RelativeLayout) rootView, appLogo, appName,
          companyInfoLayout, currentVersion, pageBack, tvVersionBeian, updateVersion);
    }
    // Maps the ID to its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an unchecked NullPointerException, never in a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
