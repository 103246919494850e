/*
 * Wraps the authorization-granted screen layout in one object whose public fields point straight
 * at its views, so callers avoid repeated id lookups. The inflate overloads build the view tree
 * from R.layout.authorization_granted and hand it to bind. bind resolves each required child by id
 * in a fixed order, and only after every lookup succeeds does it call the private constructor.
 * Once built, the object holds only final references, so it does not change, while the views it
 * points to keep their own mutable state. A missing view makes bind throw, so a caller never gets
 * a partly filled binding.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class AuthorizationGrantedBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is typed RelativeLayout because bind casts the
   * root to that type before building the object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout entire;

  /**
   * Of all the fields, only this one and grantedCarSetting are CheckBox views. Their checked state
   * lives in the views themselves, not in this binding.
   */
  @NonNull
  public final CheckBox grantedCarLocation;

  @NonNull
  public final CheckBox grantedCarSetting;

  @NonNull
  public final Button grantedSurAuth;

  @NonNull
  public final TextView grantedTitle;

  @NonNull
  public final ImageView iGrantedBaseFunction;

  @NonNull
  public final ImageView iGrantedCarInformation;

  @NonNull
  public final ImageView iGrantedCarLocation;

  @NonNull
  public final ImageView iGrantedCarSetting;

  @NonNull
  public final ImageView iGrantedRemoteControl;

  @NonNull
  public final ImageView ivAuthGrantedCar;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView pageBackGranted;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView textAuthorizationExplain2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarRegNo;

  @NonNull
  public final TextView tvLabelCurrentCar;

  private AuthorizationGrantedBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout entire, @NonNull CheckBox grantedCarLocation,
      @NonNull CheckBox grantedCarSetting, @NonNull Button grantedSurAuth,
      @NonNull TextView grantedTitle, @NonNull ImageView iGrantedBaseFunction,
      @NonNull ImageView iGrantedCarInformation, @NonNull ImageView iGrantedCarLocation,
      @NonNull ImageView iGrantedCarSetting, @NonNull ImageView iGrantedRemoteControl,
      @NonNull ImageView ivAuthGrantedCar, @NonNull LinearLayout linearLayout1,
      @NonNull ImageView pageBackGranted, @NonNull RelativeLayout relativeLayout1,
      @NonNull TextView textAuthorizationExplain2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView tvCarModel,
      @NonNull TextView tvCarRegNo, @NonNull TextView tvLabelCurrentCar) {
    this.rootView = rootView;
    this.entire = entire;
    this.grantedCarLocation = grantedCarLocation;
    this.grantedCarSetting = grantedCarSetting;
    this.grantedSurAuth = grantedSurAuth;
    this.grantedTitle = grantedTitle;
    this.iGrantedBaseFunction = iGrantedBaseFunction;
    this.iGrantedCarInformation = iGrantedCarInformation;
    this.iGrantedCarLocation = iGrantedCarLocation;
    this.iGrantedCarSetting = iGrantedCarSetting;
    this.iGrantedRemoteControl = iGrantedRemoteControl;
    this.ivAuthGrantedCar = ivAuthGrantedCar;
    this.linearLayout1 = linearLayout1;
    this.pageBackGranted = pageBackGranted;
    this.relativeLayout1 = relativeLayout1;
    this.textAuthorizationExplain2 = textAuthorizationExplain2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvCarModel = tvCarModel;
    this.tvCarRegNo = tvCarRegNo;
    this.tvLabelCurrentCar = tvLabelCurrentCar;
  }

  /**
   * Every public field refers to a descendant of this root, so this is the view to attach to the
   * screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root attributes are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static AuthorizationGrantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizationGrantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The LayoutInflater is always passed false and the view is added by hand below. The parent is
    // still given so its layout params can apply to the inflated root.
    View root = inflater.inflate(R.layout.authorization_granted, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizationGrantedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the id of the
    // lookup that failed.
    int id;
    // Any break out of this block skips the return below and falls through to the throw. There is
    // no second exit, so a binding with null fields cannot be returned.
    missingId: {
      id = R.id.entire;
      // findChildViewById is generic and takes its return type from the declared variable. If the
      // layout held a view of another class under this id, the assignment would throw
      // ClassCastException rather than break.
      ConstraintLayout entire = ViewBindings.findChildViewById(rootView, id);
      if (entire == null) {
        break missingId;
      }

      // Each step sets id before its lookup, so after a break id names exactly the first view that
      // was absent. Any views later in the list are never searched.
      id = R.id.granted_car_location;
      CheckBox grantedCarLocation = ViewBindings.findChildViewById(rootView, id);
      if (grantedCarLocation == null) {
        break missingId;
      }

      id = R.id.granted_car_setting;
      CheckBox grantedCarSetting = ViewBindings.findChildViewById(rootView, id);
      if (grantedCarSetting == null) {
        break missingId;
      }

      id = R.id.granted_sur_auth;
      Button grantedSurAuth = ViewBindings.findChildViewById(rootView, id);
      if (grantedSurAuth == null) {
        break missingId;
      }

      id = R.id.granted_title;
      TextView grantedTitle = ViewBindings.findChildViewById(rootView, id);
      if (grantedTitle == null) {
        break missingId;
      }

      id = R.id.i_granted_base_function;
      ImageView iGrantedBaseFunction = ViewBindings.findChildViewById(rootView, id);
      if (iGrantedBaseFunction == null) {
        break missingId;
      }

      id = R.id.i_granted_car_information;
      ImageView iGrantedCarInformation = ViewBindings.findChildViewById(rootView, id);
      if (iGrantedCarInformation == null) {
        break missingId;
      }

      id = R.id.i_granted_car_location;
      ImageView iGrantedCarLocation = ViewBindings.findChildViewById(rootView, id);
      if (iGrantedCarLocation == null) {
        break missingId;
      }

      id = R.id.i_granted_car_setting;
      ImageView iGrantedCarSetting = ViewBindings.findChildViewById(rootView, id);
      if (iGrantedCarSetting == null) {
        break missingId;
      }

      id = R.id.i_granted_remote_control;
      ImageView iGrantedRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (iGrantedRemoteControl == null) {
        break missingId;
      }

      id = R.id.iv_auth_granted_car;
      ImageView ivAuthGrantedCar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthGrantedCar == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.page_back_granted;
      ImageView pageBackGranted = ViewBindings.findChildViewById(rootView, id);
      if (pageBackGranted == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.text_authorization_explain2;
      TextView textAuthorizationExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorizationExplain2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_reg_no;
      TextView tvCarRegNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRegNo == null) {
        break missingId;
      }

      id = R.id.tv_label_current_car;
      TextView tvLabelCurrentCar = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCurrentCar == null) {
        break missingId;
      }

      // The cast requires the inflated or passed-in root to be a RelativeLayout. Any other root
      // type throws ClassCastException here, after all child lookups have already passed.
      return new AuthorizationGrantedBinding((RelativeLayout) rootView, entire, grantedCarLocation,
          grantedCarSetting, grantedSurAuth, grantedTitle, iGrantedBaseFunction,
          iGrantedCarInformation, iGrantedCarLocation, iGrantedCarSetting, iGrantedRemoteControl,
          ivAuthGrantedCar, linearLayout1, pageBackGranted, relativeLayout1,
          textAuthorizationExplain2, textView3, textView4, textView5, tvCarModel, tvCarRegNo,
          tvLabelCurrentCar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry.
    // For example, if tv_car_model is missing, the name ends in id/tv_car_model.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that callers never have to null-check the individual fields of a binding they
    // receive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
