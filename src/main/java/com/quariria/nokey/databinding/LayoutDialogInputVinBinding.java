/*
 * Declares the binding for layout_dialog_input_vin: public final references to its views and
 * seventeen included input bindings, set once by the protected constructor, plus static factories.
 * The inflate overloads inflate that layout and return its binding, either into a parent or
 * standalone. The bind overloads wrap a view that was already inflated from it. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract because the binding hooks such as executeBindings are left to a subclass; instances
 * come from the static methods below.
 */
public abstract class LayoutDialogInputVinBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FlexboxLayout flexLayout1;

  @NonNull
  public final FlexboxLayout flexLayout2;

  /**
   * The included bindings are declared in name order, so input10 to input17 come between input1
   * and input2; the constructor parameters follow the same order and must be matched by position.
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
  public final QuaririaTextView tvContent;

  @NonNull
  public final QuaririaTextView tvOk;

  @NonNull
  public final QuaririaTextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many local fields the subclass
   * may track. Each view argument is stored as given, in the same order as the field list.
   */
  protected LayoutDialogInputVinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, EditText editText, FlexboxLayout flexLayout1, FlexboxLayout flexLayout2,
      LayoutInputVinSingleBinding input1, LayoutInputVinSingleBinding input10,
      LayoutInputVinSingleBinding input11, LayoutInputVinSingleBinding input12,
      LayoutInputVinSingleBinding input13, LayoutInputVinSingleBinding input14,
      LayoutInputVinSingleBinding input15, LayoutInputVinSingleBinding input16,
      LayoutInputVinSingleBinding input17, LayoutInputVinSingleBinding input2,
      LayoutInputVinSingleBinding input3, LayoutInputVinSingleBinding input4,
      LayoutInputVinSingleBinding input5, LayoutInputVinSingleBinding input6,
      LayoutInputVinSingleBinding input7, LayoutInputVinSingleBinding input8,
      LayoutInputVinSingleBinding input9, AppCompatImageView ivClose, QuaririaTextView tvContent,
      QuaririaTextView tvOk, QuaririaTextView tvTitle) {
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
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates the dialog layout against root; when attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static LayoutDialogInputVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogInputVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<LayoutDialogInputVinBinding>inflateInternal(inflater, R.layout.layout_dialog_input_vin, root, attachToRoot, component);
  }

  /**
   * Standalone inflate with no parent and no attach, so the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutDialogInputVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogInputVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogInputVinBinding>inflateInternal(inflater, R.layout.layout_dialog_input_vin, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_dialog_input_vin, using the default component.
   */
  public static LayoutDialogInputVinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogInputVinBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, and the result is cast to this class.
    return (LayoutDialogInputVinBinding)bind(component, view, R.layout.layout_dialog_input_vin);
  }
}
