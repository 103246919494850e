/*
 * Declares the view references for the activity_service_termination layout: a submit Button, an
 * EditText inside a ConstraintLayout with a counter TextView, two RadioGroups holding ten
 * CustomRadioBt buttons, a LinearLayout content area and two ImageViews. A subclass fills every
 * field once through the protected constructor, and since the fields are final the references
 * never change after that. The static inflate and bind factories all pass the layout id to
 * ViewDataBinding, so the library picks the concrete binding; the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.CustomRadioBt;

public abstract class ActivityServiceTerminationBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clEt;

  @NonNull
  public final EditText etReasonOther;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTerminationProgress;

  @NonNull
  public final CustomRadioBt rb41;

  @NonNull
  public final CustomRadioBt rb42;

  @NonNull
  public final CustomRadioBt rb43;

  @NonNull
  public final CustomRadioBt rbReason1;

  @NonNull
  public final CustomRadioBt rbReason2;

  @NonNull
  public final CustomRadioBt rbReason3;

  @NonNull
  public final CustomRadioBt rbReason4;

  @NonNull
  public final CustomRadioBt rbReason5;

  @NonNull
  public final CustomRadioBt rbReason6;

  @NonNull
  public final CustomRadioBt rbReasonOther;

  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final RadioGroup rgServiceError;

  @NonNull
  public final TextView textEtNumber;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0. Each view argument must be the matching view from the inflated layout, because the
   * final fields are set only here.
   */
  protected ActivityServiceTerminationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ConstraintLayout clEt, EditText etReasonOther,
      LinearLayout flContent, ImageView ivClose, ImageView ivTerminationProgress,
      CustomRadioBt rb41, CustomRadioBt rb42, CustomRadioBt rb43, CustomRadioBt rbReason1,
      CustomRadioBt rbReason2, CustomRadioBt rbReason3, CustomRadioBt rbReason4,
      CustomRadioBt rbReason5, CustomRadioBt rbReason6, CustomRadioBt rbReasonOther,
      RadioGroup rgReason, RadioGroup rgServiceError, TextView textEtNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clEt = clEt;
    this.etReasonOther = etReasonOther;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivTerminationProgress = ivTerminationProgress;
    this.rb41 = rb41;
    this.rb42 = rb42;
    this.rb43 = rb43;
    this.rbReason1 = rbReason1;
    this.rbReason2 = rbReason2;
    this.rbReason3 = rbReason3;
    this.rbReason4 = rbReason4;
    this.rbReason5 = rbReason5;
    this.rbReason6 = rbReason6;
    this.rbReasonOther = rbReasonOther;
    this.rgReason = rgReason;
    this.rgServiceError = rgServiceError;
    this.textEtNumber = textEtNumber;
  }

  /**
   * root supplies the layout params for the inflated tree, and attachToRoot decides whether the
   * tree is also added to root.
   */
  @NonNull
  public static ActivityServiceTerminationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceTerminationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the component object is passed to the library
    // unchanged.
    return ViewDataBinding.<ActivityServiceTerminationBinding>inflateInternal(inflater, R.layout.activity_service_termination, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityServiceTerminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceTerminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceTerminationBinding>inflateInternal(inflater, R.layout.activity_service_termination, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_service_termination layout.
   */
  public static ActivityServiceTerminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceTerminationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (ActivityServiceTerminationBinding)bind(component, view, R.layout.activity_service_termination);
  }
}
