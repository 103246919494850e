/*
 * Gives typed access to the views of dialog_smartlock_requirement_guide, plus static factories
 * that inflate the layout or attach to a view already inflated from it. The public overloads
 * without a component look up DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. Those pass this layout's resource id to ViewDataBinding, and a subclass populates the
 * final fields through the protected constructor.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

/**
 * Unlike the two page-leave dialog bindings, this one exposes two action views, tvToComplete and
 * tvToLater, in place of a single tvOk.
 */
public abstract class DialogSmartlockRequirementGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bleBondLayout;

  @NonNull
  public final QuaririaTextView bleBondState;

  @NonNull
  public final LinearLayout bleEnableLayout;

  @NonNull
  public final QuaririaTextView bleEnableState;

  @NonNull
  public final LinearLayout blePermissionLayout;

  @NonNull
  public final QuaririaTextView blePermissionState;

  @NonNull
  public final QuaririaTextView tvContent;

  @NonNull
  public final QuaririaTextView tvTitle;

  @NonNull
  public final QuaririaTextView tvToComplete;

  @NonNull
  public final QuaririaTextView tvToLater;

  /**
   * Parameters follow alphabetical field order, so tvTitle comes before tvToComplete and
   * tvToLater. The subclass must supply views in this order, because same-typed arguments swapped
   * by mistake would still compile.
   */
  protected DialogSmartlockRequirementGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bleBondLayout, QuaririaTextView bleBondState,
      LinearLayout bleEnableLayout, QuaririaTextView bleEnableState,
      LinearLayout blePermissionLayout, QuaririaTextView blePermissionState,
      QuaririaTextView tvContent, QuaririaTextView tvTitle, QuaririaTextView tvToComplete,
      QuaririaTextView tvToLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleBondLayout = bleBondLayout;
    this.bleBondState = bleBondState;
    this.bleEnableLayout = bleEnableLayout;
    this.bleEnableState = bleEnableState;
    this.blePermissionLayout = blePermissionLayout;
    this.blePermissionState = blePermissionState;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvToComplete = tvToComplete;
    this.tvToLater = tvToLater;
  }

  @NonNull
  public static DialogSmartlockRequirementGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root is used only
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSmartlockRequirementGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSmartlockRequirementGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartlockRequirementGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // ViewDataBinding inflates this layout id and creates the binding class registered for it.
    return ViewDataBinding.<DialogSmartlockRequirementGuideBinding>inflateInternal(inflater, R.layout.dialog_smartlock_requirement_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSmartlockRequirementGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout params until it is added somewhere.
    return ViewDataBinding.<DialogSmartlockRequirementGuideBinding>inflateInternal(inflater, R.layout.dialog_smartlock_requirement_guide, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSmartlockRequirementGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout, with the layout id
    // selecting the binding class.
    return (DialogSmartlockRequirementGuideBinding)bind(component, view, R.layout.dialog_smartlock_requirement_guide);
  }
}
