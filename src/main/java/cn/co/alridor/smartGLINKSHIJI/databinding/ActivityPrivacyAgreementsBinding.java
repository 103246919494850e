/*
 * Holds typed references to the views of R.layout.activity_privacy_agreements: two buttons, their
 * container, a title layout and a WebView, under a RelativeLayout root. inflate builds the layout
 * and passes it to bind. bind looks up the five children in order and constructs the instance only
 * if all five are found. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityPrivacyAgreementsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPrivacynewAgree;

  @NonNull
  public final Button btnPrivacynewRefuse;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Only the WebView reference is held; no URL is loaded and no settings are changed by this
   * class.
   */
  @NonNull
  public final WebView webPrivacynew;

  private ActivityPrivacyAgreementsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPrivacynewAgree, @NonNull Button btnPrivacynewRefuse,
      @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout titleLayout,
      @NonNull WebView webPrivacynew) {
    this.rootView = rootView;
    this.btnPrivacynewAgree = btnPrivacynewAgree;
    this.btnPrivacynewRefuse = btnPrivacynewRefuse;
    this.buttonLayout = buttonLayout;
    this.titleLayout = titleLayout;
    this.webPrivacynew = webPrivacynew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment, when asked for, is done with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_agreements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAgreementsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labelled block: a null lookup breaks out with id still holding the failed ID, skipping the
    // return below.
    missingId: {
      // The order matters only for reporting. For example, if both btn_privacynew_agree and
      // web_privacynew are absent, the message names btn_privacynew_agree.
      id = R.id.btn_privacynew_agree;
      Button btnPrivacynewAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacynewAgree == null) {
        break missingId;
      }

      id = R.id.btn_privacynew_refuse;
      Button btnPrivacynewRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacynewRefuse == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.web_privacynew;
      WebView webPrivacynew = ViewBindings.findChildViewById(rootView, id);
      if (webPrivacynew == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a non-RelativeLayout root fails
      // with ClassCastException here.
      return new ActivityPrivacyAgreementsBinding((RelativeLayout) rootView, btnPrivacynewAgree,
          btnPrivacynewRefuse, buttonLayout, titleLayout, webPrivacynew);
    }
    // Turns the failed ID into its package:id/entry name, for example one ending in
    // id/web_privacynew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
