/*
 * Declares the typed handle for the item_honda_select_key layout. It holds ten view references,
 * among them four antiTheftVersion text views, a cbKeyMode image, a tvFrequency label and a
 * versionLl row, and it has no bindable variables. inflate and bind pass the layout id to the data
 * binding library, which creates the concrete subclass. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class ItemHondaSelectKeyBinding extends ViewDataBinding {
  @NonNull
  public final QuaririaTextView antiTheftVersion;

  @NonNull
  public final QuaririaTextView antiTheftVersion2;

  @NonNull
  public final QuaririaTextView antiTheftVersion3;

  @NonNull
  public final QuaririaTextView antiTheftVersion4;

  @NonNull
  public final ImageView cbKeyMode;

  @NonNull
  public final AppCompatImageView ivFunction;

  /**
   * The field is named layout_3, with an underscore, while the constructor parameter is layout3.
   * Code that refers to this view must use layout_3.
   */
  @NonNull
  public final RelativeLayout layout_3;

  @NonNull
  public final QuaririaTextView tvFrequency;

  @NonNull
  public final QuaririaTextView tvFunctionName;

  @NonNull
  public final LinearLayout versionLl;

  /**
   * Parameters follow the field order. Callers passing views positionally must keep it: adjacent
   * parameters share the QuaririaTextView type, so a swap would still compile.
   */
  protected ItemHondaSelectKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuaririaTextView antiTheftVersion, QuaririaTextView antiTheftVersion2,
      QuaririaTextView antiTheftVersion3, QuaririaTextView antiTheftVersion4, ImageView cbKeyMode,
      AppCompatImageView ivFunction, RelativeLayout layout3, QuaririaTextView tvFrequency,
      QuaririaTextView tvFunctionName, LinearLayout versionLl) {
    // _localFieldCount goes to the base class as the number of observable fields to track. The ten
    // views are assigned after that call and stay fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.antiTheftVersion = antiTheftVersion;
    this.antiTheftVersion2 = antiTheftVersion2;
    this.antiTheftVersion3 = antiTheftVersion3;
    this.antiTheftVersion4 = antiTheftVersion4;
    this.cbKeyMode = cbKeyMode;
    this.ivFunction = ivFunction;
    this.layout_3 = layout3;
    this.tvFrequency = tvFrequency;
    this.tvFunctionName = tvFunctionName;
    this.versionLl = versionLl;
  }

  @NonNull
  public static ItemHondaSelectKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the tree is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHondaSelectKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHondaSelectKeyBinding>inflateInternal(inflater, R.layout.item_honda_select_key, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHondaSelectKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHondaSelectKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemHondaSelectKeyBinding>inflateInternal(inflater, R.layout.item_honda_select_key, null, false, component);
  }

  public static ItemHondaSelectKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHondaSelectKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from item_honda_select_key, because bind finds the binding
    // class from that layout id.
    return (ItemHondaSelectKeyBinding)bind(component, view, R.layout.item_honda_select_key);
  }
}
