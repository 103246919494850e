/*
 * Binds the views of form_ops_setting_layout: a register button, two EditText fields, a header row
 * and a RadioGroup with on and off RadioButtons inside a RelativeLayout root. inflate builds the
 * tree from the resource and passes it to bind. bind finds the seven children by id in a fixed
 * order, stops at the first missing one and throws with its resource name. The instance holds
 * final references to one tree, so a new inflation needs a new binding.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormOpsSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonRegistSetting;

  @NonNull
  public final EditText EditTextReceiveMailAddress;

  @NonNull
  public final EditText EditTextTelNo;

  @NonNull
  public final LinearLayout LinearLayoutHeader;

  @NonNull
  public final RadioButton RadioButtonOff;

  @NonNull
  public final RadioButton RadioButtonOn;

  /**
   * The group and its two buttons are bound separately; which button is checked lives in the
   * views, not in this binding.
   */
  @NonNull
  public final RadioGroup RadioGroupReceiveMail;

  /**
   * Same object as rootView, set by cast in bind.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  private FormOpsSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonRegistSetting, @NonNull EditText EditTextReceiveMailAddress,
      @NonNull EditText EditTextTelNo, @NonNull LinearLayout LinearLayoutHeader,
      @NonNull RadioButton RadioButtonOff, @NonNull RadioButton RadioButtonOn,
      @NonNull RadioGroup RadioGroupReceiveMail, @NonNull RelativeLayout RelativeLayoutForm) {
    this.rootView = rootView;
    this.ButtonRegistSetting = ButtonRegistSetting;
    this.EditTextReceiveMailAddress = EditTextReceiveMailAddress;
    this.EditTextTelNo = EditTextTelNo;
    this.LinearLayoutHeader = LinearLayoutHeader;
    this.RadioButtonOff = RadioButtonOff;
    this.RadioButtonOn = RadioButtonOn;
    this.RadioGroupReceiveMail = RadioGroupReceiveMail;
    this.RelativeLayoutForm = RelativeLayoutForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOpsSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOpsSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; addView below attaches only when asked, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.form_ops_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOpsSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it still holds the failed id;
    // e.g. if RadioButtonOn is missing, ButtonRegistSetting through RadioButtonOff have passed, id
    // equals R.id.RadioButtonOn and the exception names it.
    missingId: {
      id = R.id.ButtonRegistSetting;
      Button ButtonRegistSetting = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRegistSetting == null) {
        break missingId;
      }

      id = R.id.EditTextReceiveMailAddress;
      EditText EditTextReceiveMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (EditTextReceiveMailAddress == null) {
        break missingId;
      }

      id = R.id.EditTextTelNo;
      EditText EditTextTelNo = ViewBindings.findChildViewById(rootView, id);
      if (EditTextTelNo == null) {
        break missingId;
      }

      id = R.id.LinearLayoutHeader;
      LinearLayout LinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.RadioButtonOff;
      RadioButton RadioButtonOff = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonOff == null) {
        break missingId;
      }

      id = R.id.RadioButtonOn;
      RadioButton RadioButtonOn = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonOn == null) {
        break missingId;
      }

      id = R.id.RadioGroupReceiveMail;
      RadioGroup RadioGroupReceiveMail = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupReceiveMail == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a non-RelativeLayout root throws
      // ClassCastException before any binding is made.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      return new FormOpsSettingLayoutBinding((RelativeLayout) rootView, ButtonRegistSetting,
          EditTextReceiveMailAddress, EditTextTelNo, LinearLayoutHeader, RadioButtonOff,
          RadioButtonOn, RadioGroupReceiveMail, RelativeLayoutForm);
    }
    // Reached only through a break; getResourceName converts the int id left by the failed step
    // into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
