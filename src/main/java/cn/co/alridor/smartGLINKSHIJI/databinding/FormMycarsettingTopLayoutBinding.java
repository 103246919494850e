/*
 * Binds the views of the form_mycarsetting_top_layout resource, whose root is a LinearLayout, to
 * typed fields: four RelativeLayouts with Button names, two LinearLayouts, a back image and three
 * TextViews. inflate creates the layout and passes its root to bind, and callers with an existing
 * root can call bind directly. bind looks up ten ids in order and builds the instance only if each
 * lookup returns a view. The first id with no view stops the search and is named in a
 * NullPointerException.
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
 * The constructor is private, so bind is the only source of instances, and every field an instance
 * holds was checked for null there.
 */
public final class FormMycarsettingTopLayoutBinding implements ViewBinding {
  /**
   * Unlike the three RelativeLayout-rooted bindings above, this root has no second field pointing
   * at it; getRoot() is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four Button-named fields are typed RelativeLayout, so the views with those ids must be
   * RelativeLayouts or subclasses, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final RelativeLayout ButtonGCustomizeSetting;

  @NonNull
  public final RelativeLayout ButtonRemoteOperation;

  @NonNull
  public final RelativeLayout ButtonRemoteOperationCancel;

  @NonNull
  public final RelativeLayout ButtonSecuritySetting;

  @NonNull
  public final LinearLayout LinearLayoutGCustomize;

  @NonNull
  public final LinearLayout LinearLayoutRemoteOperation;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final TextView textRemoteOperation;

  @NonNull
  public final TextView textShuomingSet;

  @NonNull
  public final TextView textShuomingYuan;

  private FormMycarsettingTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ButtonGCustomizeSetting,
      @NonNull RelativeLayout ButtonRemoteOperation,
      @NonNull RelativeLayout ButtonRemoteOperationCancel,
      @NonNull RelativeLayout ButtonSecuritySetting,
      @NonNull LinearLayout LinearLayoutGCustomize,
      @NonNull LinearLayout LinearLayoutRemoteOperation, @NonNull ImageView pageBack,
      @NonNull TextView textRemoteOperation, @NonNull TextView textShuomingSet,
      @NonNull TextView textShuomingYuan) {
    this.rootView = rootView;
    this.ButtonGCustomizeSetting = ButtonGCustomizeSetting;
    this.ButtonRemoteOperation = ButtonRemoteOperation;
    this.ButtonRemoteOperationCancel = ButtonRemoteOperationCancel;
    this.ButtonSecuritySetting = ButtonSecuritySetting;
    this.LinearLayoutGCustomize = LinearLayoutGCustomize;
    this.LinearLayoutRemoteOperation = LinearLayoutRemoteOperation;
    this.pageBack = pageBack;
    this.textRemoteOperation = textRemoteOperation;
    this.textShuomingSet = textShuomingSet;
    this.textShuomingYuan = textShuomingYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarsettingTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarsettingTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind needs; with true the inflater
    // would return the parent.
    View root = inflater.inflate(R.layout.form_mycarsetting_top_layout, parent, false);
    // parent has to be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarsettingTopLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow this order, so when several ids are absent the earliest is reported; for
      // example, with ButtonSecuritySetting and text_shuoming_yuan both missing, the message names
      // ButtonSecuritySetting.
      id = R.id.ButtonGCustomizeSetting;
      RelativeLayout ButtonGCustomizeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGCustomizeSetting == null) {
        break missingId;
      }

      id = R.id.ButtonRemoteOperation;
      RelativeLayout ButtonRemoteOperation = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemoteOperation == null) {
        break missingId;
      }

      id = R.id.ButtonRemoteOperationCancel;
      RelativeLayout ButtonRemoteOperationCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemoteOperationCancel == null) {
        break missingId;
      }

      id = R.id.ButtonSecuritySetting;
      RelativeLayout ButtonSecuritySetting = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSecuritySetting == null) {
        break missingId;
      }

      id = R.id.LinearLayoutGCustomize;
      LinearLayout LinearLayoutGCustomize = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutGCustomize == null) {
        break missingId;
      }

      id = R.id.LinearLayoutRemoteOperation;
      LinearLayout LinearLayoutRemoteOperation = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutRemoteOperation == null) {
        break missingId;
      }

      // page_back is looked up by the same id as in the other bindings, but only within this
      // root's tree, so a view from another inflated layout is never matched here.
      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.text_remote_operation;
      TextView textRemoteOperation = ViewBindings.findChildViewById(rootView, id);
      if (textRemoteOperation == null) {
        break missingId;
      }

      id = R.id.text_shuoming_set;
      TextView textShuomingSet = ViewBindings.findChildViewById(rootView, id);
      if (textShuomingSet == null) {
        break missingId;
      }

      id = R.id.text_shuoming_yuan;
      TextView textShuomingYuan = ViewBindings.findChildViewById(rootView, id);
      if (textShuomingYuan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten lookups have succeeded, so a
      // root of another type is detected only when every child view was found.
      return new FormMycarsettingTopLayoutBinding((LinearLayout) rootView,
          ButtonGCustomizeSetting, ButtonRemoteOperation, ButtonRemoteOperationCancel,
          ButtonSecuritySetting, LinearLayoutGCustomize, LinearLayoutRemoteOperation, pageBack,
          textRemoteOperation, textShuomingSet, textShuomingYuan);
    }
    // id still holds the value of the lookup that returned null, which getResourceName turns into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than leaving a field null, makes a mismatch between layout and binding
    // fail at bind time, with the missing id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
