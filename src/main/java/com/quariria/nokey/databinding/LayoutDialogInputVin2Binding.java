/*
 * Declares the data-binding holder for layout_dialog_input_vin2, a dialog with a title, a close
 * image, an OK text, an EditText, two FlexboxLayouts and seventeen included rows, each bound as
 * LayoutInputVinSingleBinding. Unlike the view-binding holders, it extends ViewDataBinding and is
 * abstract. Instances are therefore obtained through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which map the layout id to its binding implementation. Every short
 * overload fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload
 * that takes the component explicitly.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class LayoutDialogInputVin2Binding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FlexboxLayout flexLayout1;

  @NonNull
  public final FlexboxLayout flexLayout2;

  /**
   * The input fields are declared in the string order of their names, so input10 through input17
   * come right after input1 and before input2. The constructor takes them in that same order.
   */
  @NonNull
  public final LayoutInputVinSingleBinding input1;

  @NonNull
  public final LayoutInputVinSingleBinding input10;

  @NonNull
  public final LayoutInputVinSingleBinding input11;

  @NonNull
  public final LayoutInputVinSingleBinding input12;

  @NonNull
  public final LayoutInputVinSingleBinding input13;

  @NonNull
  public final LayoutInputVinSingleBinding input14;

  @NonNull
  public final LayoutInputVinSingleBinding input15;

  @NonNull
  public final LayoutInputVinSingleBinding input16;

  @NonNull
  public final LayoutInputVinSingleBinding input17;

  @NonNull
  public final LayoutInputVinSingleBinding input2;

  @NonNull
  public final LayoutInputVinSingleBinding input3;

  @NonNull
  public final LayoutInputVinSingleBinding input4;

  @NonNull
  public final LayoutInputVinSingleBinding input5;

  @NonNull
  public final LayoutInputVinSingleBinding input6;

  @NonNull
  public final LayoutInputVinSingleBinding input7;

  @NonNull
  public final LayoutInputVinSingleBinding input8;

  @NonNull
  public final LayoutInputVinSingleBinding input9;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final QuaririaTextView tvOk;

  @NonNull
  public final QuaririaTextView tvTitle;

  /**
   * Seventeen arguments share the type LayoutInputVinSingleBinding and are matched only by
   * position. The parameter after input1 is input10, so passing input2 there would compile but
   * store the wrong included binding in input10. _bindingComponent, _root and _localFieldCount go
   * to ViewDataBinding unchanged.
   */
  protected LayoutDialogInputVin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, EditText editText, FlexboxLayout flexLayout1, FlexboxLayout flexLayout2,
      LayoutInputVinSingleBinding input1, LayoutInputVinSingleBinding input10,
      LayoutInputVinSingleBinding input11, LayoutInputVinSingleBinding input12,
      LayoutInputVinSingleBinding input13, LayoutInputVinSingleBinding input14,
      LayoutInputVinSingleBinding input15, LayoutInputVinSingleBinding input16,
      LayoutInputVinSingleBinding input17, LayoutInputVinSingleBinding input2,
      LayoutInputVinSingleBinding input3, LayoutInputVinSingleBinding input4,
      LayoutInputVinSingleBinding input5, LayoutInputVinSingleBinding input6,
      LayoutInputVinSingleBinding input7, LayoutInputVinSingleBinding input8,
      LayoutInputVinSingleBinding input9, AppCompatImageView ivClose, QuaririaTextView tvOk,
      QuaririaTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.editText = editText;
    this.flexLayout1 = flexLayout1;
    this.flexLayout2 = flexLayout2;
    this.input1 = input1;
    this.input10 = input10;
    this.input11 = input11;
    this.input12 = input12;
    this.input13 = input13;
    this.input14 = input14;
    this.input15 = input15;
    this.input16 = input16;
    this.input17 = input17;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
    this.input9 = input9;
    this.ivClose = ivClose;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogInputVin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default data-binding component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogInputVin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogInputVin2Binding bind(@NonNull View view) {
    // view is expected to be the root of an inflated layout_dialog_input_vin2 tree, because the
    // lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogInputVin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component, and the explicit type argument
    // sets the return type, so no cast is needed here.
    return ViewDataBinding.<LayoutDialogInputVin2Binding>inflateInternal(inflater, R.layout.layout_dialog_input_vin2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogInputVin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutDialogInputVin2Binding>inflateInternal(inflater, R.layout.layout_dialog_input_vin2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogInputVin2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type for this layout id, so the
    // cast narrows it to this class.
    return (LayoutDialogInputVin2Binding)bind(component, view, R.layout.layout_dialog_input_vin2);
  }
}
