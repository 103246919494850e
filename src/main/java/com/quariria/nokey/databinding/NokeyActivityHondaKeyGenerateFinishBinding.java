/*
 * Declares the data-binding type for the Honda key-generation finish layout and holds final
 * references to nineteen views: the headerLine Space, the img ImageView, sixteen QuaririaTextView
 * fields (label1 through label42, nextStep and tag1 through tag4) and the title view. A subclass
 * supplies all of them through one long constructor. The inflate overloads end in inflateInternal
 * with R.layout.nokey_activity_honda_key_generate_finish, and the bind overloads end in the
 * inherited bind helper with that same ID. In both cases the library returns the concrete binding
 * for the layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivityHondaKeyGenerateFinishBinding extends ViewDataBinding {
  /**
   * headerLine is typed as Space, so it takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space headerLine;

  @NonNull
  public final ImageView img;

  @NonNull
  public final QuaririaTextView label1;

  @NonNull
  public final QuaririaTextView label11;

  @NonNull
  public final QuaririaTextView label12;

  @NonNull
  public final QuaririaTextView label2;

  @NonNull
  public final QuaririaTextView label21;

  @NonNull
  public final QuaririaTextView label22;

  @NonNull
  public final QuaririaTextView label23;

  @NonNull
  public final QuaririaTextView label31;

  @NonNull
  public final QuaririaTextView label32;

  @NonNull
  public final QuaririaTextView label41;

  @NonNull
  public final QuaririaTextView label42;

  /**
   * nextStep is a QuaririaTextView like the labels and tags. Its type alone does not mark it out
   * from them, so only its slot in the constructor sets which view it holds.
   */
  @NonNull
  public final QuaririaTextView nextStep;

  @NonNull
  public final QuaririaTextView tag1;

  @NonNull
  public final QuaririaTextView tag2;

  @NonNull
  public final QuaririaTextView tag3;

  @NonNull
  public final QuaririaTextView tag4;

  /**
   * The title view is the only TopTitleView, and it is the last constructor argument.
   */
  @NonNull
  public final TopTitleView topTitleView;

  /**
   * Most parameters share the type QuaririaTextView, so a subclass passing them out of order still
   * compiles but binds the wrong views. The argument order must match this parameter order
   * exactly, from headerLine through topTitleView.
   */
  protected NokeyActivityHondaKeyGenerateFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space headerLine, ImageView img, QuaririaTextView label1,
      QuaririaTextView label11, QuaririaTextView label12, QuaririaTextView label2, QuaririaTextView label21,
      QuaririaTextView label22, QuaririaTextView label23, QuaririaTextView label31,
      QuaririaTextView label32, QuaririaTextView label41, QuaririaTextView label42,
      QuaririaTextView nextStep, QuaririaTextView tag1, QuaririaTextView tag2, QuaririaTextView tag3,
      QuaririaTextView tag4, TopTitleView topTitleView) {
    // The base class stores the root and the local field count first, and every view field is then
    // assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLine = headerLine;
    this.img = img;
    this.label1 = label1;
    this.label11 = label11;
    this.label12 = label12;
    this.label2 = label2;
    this.label21 = label21;
    this.label22 = label22;
    this.label23 = label23;
    this.label31 = label31;
    this.label32 = label32;
    this.label41 = label41;
    this.label42 = label42;
    this.nextStep = nextStep;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.topTitleView = topTitleView;
  }

  @NonNull
  public static NokeyActivityHondaKeyGenerateFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyActivityHondaKeyGenerateFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityHondaKeyGenerateFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, and the type
    // argument casts its result to this type.
    return ViewDataBinding.<NokeyActivityHondaKeyGenerateFinishBinding>inflateInternal(inflater, R.layout.nokey_activity_honda_key_generate_finish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NokeyActivityHondaKeyGenerateFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<NokeyActivityHondaKeyGenerateFinishBinding>inflateInternal(inflater, R.layout.nokey_activity_honda_key_generate_finish, null, false, component);
  }

  public static NokeyActivityHondaKeyGenerateFinishBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityHondaKeyGenerateFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited helper, which takes the component first, not the public overload. Its
    // general result is cast to this type.
    return (NokeyActivityHondaKeyGenerateFinishBinding)bind(component, view, R.layout.nokey_activity_honda_key_generate_finish);
  }
}
