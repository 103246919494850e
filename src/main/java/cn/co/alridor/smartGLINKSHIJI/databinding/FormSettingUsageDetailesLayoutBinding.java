/*
 * Gives typed access to twenty views of the form_setting_usage_detailes_layout resource, including
 * two buttons, three LinearLayout sections, two RelativeLayout blocks, two images, ten text views
 * and one plain view. Callers inflate through one of the inflate methods or pass an existing root
 * to bind; both routes run bind, which finds each view by ID in the order written and hands all of
 * them to the private constructor. A missing view ends binding with a NullPointerException that
 * names the first absent ID, and the root must be a LinearLayout. All fields are final, so the
 * binding keeps referring to the views found at bind time.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormSettingUsageDetailesLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; all twenty public views were found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonRegister;

  @NonNull
  public final Button ButtonRegisterRenewal;

  @NonNull
  public final TextView KindText;

  @NonNull
  public final ImageView ivSetusagedetailesBack;

  @NonNull
  public final TextView kindTime;

  @NonNull
  public final LinearLayout linUsageRenewalElc;

  @NonNull
  public final LinearLayout linUsageRenewalKey;

  @NonNull
  public final LinearLayout linearUsageOld;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout relativeUsage19;

  @NonNull
  public final TextView textServiceChange1;

  @NonNull
  public final TextView textUsageRenewal1;

  @NonNull
  public final TextView textUsageRenewal2;

  @NonNull
  public final TextView textUsageRenewal3;

  @NonNull
  public final TextView textUsageRenewal5;

  @NonNull
  public final TextView textUsageRenewal6;

  @NonNull
  public final TextView textUsageRenewal7;

  @NonNull
  public final TextView tvSetusagedetailesTitle;

  /**
   * The only field typed as a plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Arguments are positional and many neighbours share a type, so the order here must match the
   * call at the end of bind; swapping two TextView arguments would still compile but fill the
   * wrong fields.
   */
  private FormSettingUsageDetailesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonRegister, @NonNull Button ButtonRegisterRenewal,
      @NonNull TextView KindText, @NonNull ImageView ivSetusagedetailesBack,
      @NonNull TextView kindTime, @NonNull LinearLayout linUsageRenewalElc,
      @NonNull LinearLayout linUsageRenewalKey, @NonNull LinearLayout linearUsageOld,
      @NonNull ImageView pageBack, @NonNull RelativeLayout relTitle,
      @NonNull RelativeLayout relativeUsage19, @NonNull TextView textServiceChange1,
      @NonNull TextView textUsageRenewal1, @NonNull TextView textUsageRenewal2,
      @NonNull TextView textUsageRenewal3, @NonNull TextView textUsageRenewal5,
      @NonNull TextView textUsageRenewal6, @NonNull TextView textUsageRenewal7,
      @NonNull TextView tvSetusagedetailesTitle, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.ButtonRegister = ButtonRegister;
    this.ButtonRegisterRenewal = ButtonRegisterRenewal;
    this.KindText = KindText;
    this.ivSetusagedetailesBack = ivSetusagedetailesBack;
    this.kindTime = kindTime;
    this.linUsageRenewalElc = linUsageRenewalElc;
    this.linUsageRenewalKey = linUsageRenewalKey;
    this.linearUsageOld = linearUsageOld;
    this.pageBack = pageBack;
    this.relTitle = relTitle;
    this.relativeUsage19 = relativeUsage19;
    this.textServiceChange1 = textServiceChange1;
    this.textUsageRenewal1 = textUsageRenewal1;
    this.textUsageRenewal2 = textUsageRenewal2;
    this.textUsageRenewal3 = textUsageRenewal3;
    this.textUsageRenewal5 = textUsageRenewal5;
    this.textUsageRenewal6 = textUsageRenewal6;
    this.textUsageRenewal7 = textUsageRenewal7;
    this.tvSetusagedetailesTitle = tvSetusagedetailesTitle;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSettingUsageDetailesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSettingUsageDetailesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only informs the root's layout params, and the root
    // is added below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.form_setting_usage_detailes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSettingUsageDetailesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit; id is set before each search, so after
    // a break it names the view that was absent.
    missingId: {
      id = R.id.ButtonRegister;
      // Each found view is cast to the declared type at assignment, so a view of another class
      // under this ID throws ClassCastException instead of the missing-ID exception.
      Button ButtonRegister = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRegister == null) {
        break missingId;
      }

      id = R.id.ButtonRegister_renewal;
      Button ButtonRegisterRenewal = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRegisterRenewal == null) {
        break missingId;
      }

      id = R.id.KindText;
      TextView KindText = ViewBindings.findChildViewById(rootView, id);
      if (KindText == null) {
        break missingId;
      }

      id = R.id.iv_setusagedetailes_back;
      ImageView ivSetusagedetailesBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSetusagedetailesBack == null) {
        break missingId;
      }

      id = R.id.kindTime;
      TextView kindTime = ViewBindings.findChildViewById(rootView, id);
      if (kindTime == null) {
        break missingId;
      }

      id = R.id.lin_usage_renewal_elc;
      LinearLayout linUsageRenewalElc = ViewBindings.findChildViewById(rootView, id);
      if (linUsageRenewalElc == null) {
        break missingId;
      }

      id = R.id.lin_usage_renewal_key;
      LinearLayout linUsageRenewalKey = ViewBindings.findChildViewById(rootView, id);
      if (linUsageRenewalKey == null) {
        break missingId;
      }

      id = R.id.linear_usage_old;
      LinearLayout linearUsageOld = ViewBindings.findChildViewById(rootView, id);
      if (linearUsageOld == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      // Lookups stop at the first failure: if every view from ButtonRegister through rel_title is
      // found but relative_usage_19 is not, id ends as R.id.relative_usage_19 and the nine views
      // after it are never searched.
      id = R.id.relative_usage_19;
      RelativeLayout relativeUsage19 = ViewBindings.findChildViewById(rootView, id);
      if (relativeUsage19 == null) {
        break missingId;
      }

      id = R.id.text_service_change1;
      TextView textServiceChange1 = ViewBindings.findChildViewById(rootView, id);
      if (textServiceChange1 == null) {
        break missingId;
      }

      id = R.id.text_usage_renewal1;
      TextView textUsageRenewal1 = ViewBindings.findChildViewById(rootView, id);
      if (textUsageRenewal1 == null) {
        break missingId;
      }

      id = R.id.text_usage_renewal2;
      TextView textUsageRenewal2 = ViewBindings.findChildViewById(rootView, id);
      if (textUsageRenewal2 == null) {
        break missingId;
      }

      id = R.id.text_usage_renewal3;
      TextView textUsageRenewal3 = ViewBindings.findChildViewById(rootView, id);
      if (textUsageRenewal3 == null) {
        break missingId;
      }

      id = R.id.text_usage_renewal5;
      TextView textUsageRenewal5 = ViewBindings.findChildViewById(rootView, id);
      if (textUsageRenewal5 == null) {
        break missingId;
      }

      id = R.id.text_usage_renewal6;
      TextView textUsageRenewal6 = ViewBindings.findChildViewById(rootView, id);
      if (textUsageRenewal6 == null) {
        break missingId;
      }

      id = R.id.text_usage_renewal7;
      TextView textUsageRenewal7 = ViewBindings.findChildViewById(rootView, id);
      if (textUsageRenewal7 == null) {
        break missingId;
      }

      id = R.id.tv_setusagedetailes_title;
      TextView tvSetusagedetailesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetusagedetailesTitle == null) {
        break missingId;
      }

      // Declared as View, so this last lookup fails only when no view with the ID exists at all.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new FormSettingUsageDetailesLayoutBinding((LinearLayout) rootView, ButtonRegister,
          ButtonRegisterRenewal, KindText, ivSetusagedetailesBack, kindTime, linUsageRenewalElc,
          linUsageRenewalKey, linearUsageOld, pageBack, relTitle, relativeUsage19,
          textServiceChange1, textUsageRenewal1, textUsageRenewal2, textUsageRenewal3,
          textUsageRenewal5, textUsageRenewal6, textUsageRenewal7, tvSetusagedetailesTitle,
          viewLine1);
    }
    // Converts the failing numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
