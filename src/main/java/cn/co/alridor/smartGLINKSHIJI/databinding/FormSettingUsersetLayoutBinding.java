/*
 * Gives typed access to the views of the form_setting_userset_layout resource: two LinearLayout
 * rows, two radio groups, four radio buttons, three text views and the RelativeLayout root. Both
 * inflate methods hand the inflated root to bind, which looks up eleven views by ID in a fixed
 * order, takes the root itself as the form layout, and builds the instance through the private
 * constructor. The first missing view stops binding with a NullPointerException naming its ID, and
 * the root must be a RelativeLayout.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormSettingUsersetLayoutBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; RelativeLayoutForm refers to this same object, since bind passes
   * the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutSettingsLogin;

  @NonNull
  public final LinearLayout LinerLayoutBt;

  @NonNull
  public final RadioButton RadioButtonAutoLoginOff;

  @NonNull
  public final RadioButton RadioButtonAutoLoginOn;

  @NonNull
  public final RadioButton RadioButtonBluetoothOff;

  @NonNull
  public final RadioButton RadioButtonBluetoothOn;

  @NonNull
  public final RadioGroup RadioGroupAutoLogin;

  @NonNull
  public final RadioGroup RadioGroupBluetooth;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewBt;

  @NonNull
  public final TextView TextViewSettingsLogin;

  @NonNull
  public final TextView TextViewVersion;

  /**
   * Private, so the only instances are those bind builds after all eleven lookups succeed.
   */
  private FormSettingUsersetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearLayoutSettingsLogin, @NonNull LinearLayout LinerLayoutBt,
      @NonNull RadioButton RadioButtonAutoLoginOff, @NonNull RadioButton RadioButtonAutoLoginOn,
      @NonNull RadioButton RadioButtonBluetoothOff, @NonNull RadioButton RadioButtonBluetoothOn,
      @NonNull RadioGroup RadioGroupAutoLogin, @NonNull RadioGroup RadioGroupBluetooth,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView TextViewBt,
      @NonNull TextView TextViewSettingsLogin, @NonNull TextView TextViewVersion) {
    this.rootView = rootView;
    this.LinearLayoutSettingsLogin = LinearLayoutSettingsLogin;
    this.LinerLayoutBt = LinerLayoutBt;
    this.RadioButtonAutoLoginOff = RadioButtonAutoLoginOff;
    this.RadioButtonAutoLoginOn = RadioButtonAutoLoginOn;
    this.RadioButtonBluetoothOff = RadioButtonBluetoothOff;
    this.RadioButtonBluetoothOn = RadioButtonBluetoothOn;
    this.RadioGroupAutoLogin = RadioGroupAutoLogin;
    this.RadioGroupBluetooth = RadioGroupBluetooth;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewBt = TextViewBt;
    this.TextViewSettingsLogin = TextViewSettingsLogin;
    this.TextViewVersion = TextViewVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSettingUsersetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSettingUsersetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below attaches only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.form_setting_userset_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSettingUsersetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the view that was missing.
    missingId: {
      id = R.id.LinearLayoutSettingsLogin;
      LinearLayout LinearLayoutSettingsLogin = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutSettingsLogin == null) {
        break missingId;
      }

      id = R.id.LinerLayoutBt;
      LinearLayout LinerLayoutBt = ViewBindings.findChildViewById(rootView, id);
      if (LinerLayoutBt == null) {
        break missingId;
      }

      id = R.id.RadioButtonAutoLoginOff;
      RadioButton RadioButtonAutoLoginOff = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonAutoLoginOff == null) {
        break missingId;
      }

      id = R.id.RadioButtonAutoLoginOn;
      RadioButton RadioButtonAutoLoginOn = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonAutoLoginOn == null) {
        break missingId;
      }

      id = R.id.RadioButtonBluetoothOff;
      RadioButton RadioButtonBluetoothOff = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonBluetoothOff == null) {
        break missingId;
      }

      id = R.id.RadioButtonBluetoothOn;
      RadioButton RadioButtonBluetoothOn = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonBluetoothOn == null) {
        break missingId;
      }

      id = R.id.RadioGroupAutoLogin;
      RadioGroup RadioGroupAutoLogin = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupAutoLogin == null) {
        break missingId;
      }

      id = R.id.RadioGroupBluetooth;
      RadioGroup RadioGroupBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupBluetooth == null) {
        break missingId;
      }

      // Not looked up: the root is the form layout itself, so this step cannot fail, and id keeps
      // the RadioGroupBluetooth value only until the next lookup overwrites it. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // Example of the early exit: if every view up to RadioGroupBluetooth is found but TextViewBt
      // is not, id becomes R.id.TextViewBt and TextViewSettingsLogin and TextViewVersion are never
      // searched.
      id = R.id.TextViewBt;
      TextView TextViewBt = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBt == null) {
        break missingId;
      }

      id = R.id.TextViewSettingsLogin;
      TextView TextViewSettingsLogin = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSettingsLogin == null) {
        break missingId;
      }

      id = R.id.TextViewVersion;
      TextView TextViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (TextViewVersion == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the private root and as RelativeLayoutForm,
      // so getRoot and that field return the same view.
      return new FormSettingUsersetLayoutBinding((RelativeLayout) rootView,
          LinearLayoutSettingsLogin, LinerLayoutBt, RadioButtonAutoLoginOff, RadioButtonAutoLoginOn,
          RadioButtonBluetoothOff, RadioButtonBluetoothOn, RadioGroupAutoLogin, RadioGroupBluetooth,
          RelativeLayoutForm, TextViewBt, TextViewSettingsLogin, TextViewVersion);
    }
    // Turns the failing ID into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
