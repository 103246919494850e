/*
 * Gives typed access to the activity_my_privacyagreement layout, whose LinearLayout root holds a
 * back ImageView and a WebView. inflate creates the tree and hands it to bind. bind looks up both
 * children by id and throws if either is absent, so a returned instance always has all three views
 * set.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityMyPrivacyagreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMyprivacyagreementBack;

  @NonNull
  public final WebView webMyprivacyagreement;

  private ActivityMyPrivacyagreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMyprivacyagreementBack, @NonNull WebView webMyprivacyagreement) {
    this.rootView = rootView;
    this.imgMyprivacyagreementBack = imgMyprivacyagreementBack;
    this.webMyprivacyagreement = webMyprivacyagreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPrivacyagreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPrivacyagreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflater returns the layout root, which is what bind
    // expects. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_my_privacyagreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPrivacyagreementBinding bind(@NonNull View rootView) {
    int id;
    // The back image is checked first, so if both children are missing, the error names
    // img_myprivacyagreement_back.
    missingId: {
      id = R.id.img_myprivacyagreement_back;
      ImageView imgMyprivacyagreementBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMyprivacyagreementBack == null) {
        break missingId;
      }

      id = R.id.web_myprivacyagreement;
      WebView webMyprivacyagreement = ViewBindings.findChildViewById(rootView, id);
      if (webMyprivacyagreement == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMyPrivacyagreementBinding((LinearLayout) rootView,
          imgMyprivacyagreementBack, webMyprivacyagreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
