/*
 * Inflates the activity_mycarinfo_remote_check_gbook layout, or wraps a view already inflated from
 * it, and exposes seventeen of its child views plus the root as final fields, so callers avoid
 * repeated id lookups. Both inflate overloads end in bind. bind looks up every required view under
 * the given root and only then calls the private constructor, so an instance exists only when all
 * views were found. The root must be a LinearLayout because bind casts it. A built instance holds
 * no mutable state, and its fields keep pointing at the same view objects.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMycarinfoRemoteCheckGbookBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept as its concrete LinearLayout type so getRoot can
   * return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonNoticeHistory;

  @NonNull
  public final Button ButtonSecurityCamera;

  @NonNull
  public final LinearLayout LinearLayoutCautionInfo;

  @NonNull
  public final LinearLayout LinearLayoutMetaltopFlagHint;

  @NonNull
  public final LinearLayout LinearLayoutNoticeHistory;

  @NonNull
  public final LinearLayout LinearLayoutRemoteCheck;

  @NonNull
  public final LinearLayout LinearLayoutSecurityCamera;

  @NonNull
  public final LinearLayout LinearLayoutSensorFlagHint;

  @NonNull
  public final TextView TextViewDatetime;

  @NonNull
  public final TextView TextViewDetectionTime;

  @NonNull
  public final TextView TextViewMetaltopFlagHint;

  @NonNull
  public final TextView TextViewPassword;

  @NonNull
  public final TextView TextViewSensorFlagHint;

  @NonNull
  public final FormView formBody;

  @NonNull
  public final ImageView imageViewDescription;

  @NonNull
  public final ImageView pageBack;

  /**
   * Typed as the scwang SmartRefreshLayout, so the view declared under refreshLayout_remotecheck
   * must be that class or a subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutRemotecheck;

  private ActivityMycarinfoRemoteCheckGbookBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonNoticeHistory, @NonNull Button ButtonSecurityCamera,
      @NonNull LinearLayout LinearLayoutCautionInfo,
      @NonNull LinearLayout LinearLayoutMetaltopFlagHint,
      @NonNull LinearLayout LinearLayoutNoticeHistory,
      @NonNull LinearLayout LinearLayoutRemoteCheck,
      @NonNull LinearLayout LinearLayoutSecurityCamera,
      @NonNull LinearLayout LinearLayoutSensorFlagHint, @NonNull TextView TextViewDatetime,
      @NonNull TextView TextViewDetectionTime, @NonNull TextView TextViewMetaltopFlagHint,
      @NonNull TextView TextViewPassword, @NonNull TextView TextViewSensorFlagHint,
      @NonNull FormView formBody, @NonNull ImageView imageViewDescription,
      @NonNull ImageView pageBack, @NonNull SmartRefreshLayout refreshLayoutRemotecheck) {
    // Only bind calls this, after every lookup has returned a view, so no argument is null by the
    // time the fields are set; nothing is validated again here.
    this.rootView = rootView;
    this.ButtonNoticeHistory = ButtonNoticeHistory;
    this.ButtonSecurityCamera = ButtonSecurityCamera;
    this.LinearLayoutCautionInfo = LinearLayoutCautionInfo;
    this.LinearLayoutMetaltopFlagHint = LinearLayoutMetaltopFlagHint;
    this.LinearLayoutNoticeHistory = LinearLayoutNoticeHistory;
    this.LinearLayoutRemoteCheck = LinearLayoutRemoteCheck;
    this.LinearLayoutSecurityCamera = LinearLayoutSecurityCamera;
    this.LinearLayoutSensorFlagHint = LinearLayoutSensorFlagHint;
    this.TextViewDatetime = TextViewDatetime;
    this.TextViewDetectionTime = TextViewDetectionTime;
    this.TextViewMetaltopFlagHint = TextViewMetaltopFlagHint;
    this.TextViewPassword = TextViewPassword;
    this.TextViewSensorFlagHint = TextViewSensorFlagHint;
    this.formBody = formBody;
    this.imageViewDescription = imageViewDescription;
    this.pageBack = pageBack;
    this.refreshLayoutRemotecheck = refreshLayoutRemotecheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was given to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityMycarinfoRemoteCheckGbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes from the XML are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycarinfoRemoteCheckGbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false even when attaching, so the returned view is the
    // layout's own root rather than parent, while parent still supplies layout params. The addView
    // below then does the attaching. With attachToParent true, parent must not be null, or the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mycarinfo_remote_check_gbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycarinfoRemoteCheckGbookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes its id into id before searching, so when a search returns null the break
    // carries that id out. Lookups run in field order. If both TextViewPassword and formBody are
    // absent, only TextViewPassword is reported. A view that is found but has another class fails
    // at its assignment with ClassCastException instead.
    missingId: {
      id = R.id.ButtonNoticeHistory;
      Button ButtonNoticeHistory = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNoticeHistory == null) {
        break missingId;
      }

      id = R.id.ButtonSecurityCamera;
      Button ButtonSecurityCamera = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSecurityCamera == null) {
        break missingId;
      }

      id = R.id.LinearLayoutCautionInfo;
      LinearLayout LinearLayoutCautionInfo = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutCautionInfo == null) {
        break missingId;
      }

      id = R.id.LinearLayoutMetaltopFlagHint;
      LinearLayout LinearLayoutMetaltopFlagHint = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutMetaltopFlagHint == null) {
        break missingId;
      }

      id = R.id.LinearLayoutNoticeHistory;
      LinearLayout LinearLayoutNoticeHistory = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNoticeHistory == null) {
        break missingId;
      }

      id = R.id.LinearLayoutRemoteCheck;
      LinearLayout LinearLayoutRemoteCheck = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutRemoteCheck == null) {
        break missingId;
      }

      id = R.id.LinearLayoutSecurityCamera;
      LinearLayout LinearLayoutSecurityCamera = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutSecurityCamera == null) {
        break missingId;
      }

      id = R.id.LinearLayoutSensorFlagHint;
      LinearLayout LinearLayoutSensorFlagHint = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutSensorFlagHint == null) {
        break missingId;
      }

      id = R.id.TextViewDatetime;
      TextView TextViewDatetime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDatetime == null) {
        break missingId;
      }

      id = R.id.TextViewDetectionTime;
      TextView TextViewDetectionTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDetectionTime == null) {
        break missingId;
      }

      id = R.id.TextViewMetaltopFlagHint;
      TextView TextViewMetaltopFlagHint = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMetaltopFlagHint == null) {
        break missingId;
      }

      id = R.id.TextViewPassword;
      TextView TextViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPassword == null) {
        break missingId;
      }

      id = R.id.TextViewSensorFlagHint;
      TextView TextViewSensorFlagHint = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSensorFlagHint == null) {
        break missingId;
      }

      id = R.id.formBody;
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      id = R.id.imageViewDescription;
      ImageView imageViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDescription == null) {
        break missingId;
      }

      // The XML id is page_back and the field name is its camel-cased form, so an error message
      // names page_back, not pageBack.
      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout_remotecheck;
      SmartRefreshLayout refreshLayoutRemotecheck = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutRemotecheck == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. A root that is not a LinearLayout
      // throws ClassCastException here, after every child was found.
      return new ActivityMycarinfoRemoteCheckGbookBinding((LinearLayout) rootView,
          ButtonNoticeHistory, ButtonSecurityCamera, LinearLayoutCautionInfo,
          LinearLayoutMetaltopFlagHint, LinearLayoutNoticeHistory, LinearLayoutRemoteCheck,
          LinearLayoutSecurityCamera, LinearLayoutSensorFlagHint, TextViewDatetime,
          TextViewDetectionTime, TextViewMetaltopFlagHint, TextViewPassword, TextViewSensorFlagHint,
          formBody, imageViewDescription, pageBack, refreshLayoutRemotecheck);
    }
    // getResourceName returns the full package:type/entry form. For example, a layout without
    // imageViewDescription produces a message ending in ":id/imageViewDescription".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
