/*
 * Base type for the invalid key layout's binding. It holds three text views that the screen fills
 * in and declares no variables, so there are no setters and nothing is pushed from data. Instances
 * come from inflate or bind. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart, which calls the library for
 * R.layout.layout_invalid.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.R;

/**
 * Binding for layout_invalid. Shown on the home screen when the key no longer works; the texts are set by the screen.
 */
public abstract class LayoutInvalidBinding extends ViewDataBinding {
  /**
   * Each of the three text fields is assigned once in the constructor. The subclass maps this one
   * from slot 2.
   */
  @NonNull
  public final TextView warnKeyInvalidContent1;

  @NonNull
  public final TextView warnKeyInvalidContent2;

  /**
   * The title view comes from slot 1, although it is the last constructor argument.
   */
  @NonNull
  public final TextView warnKeyInvalidTitle;

  protected LayoutInvalidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView warnKeyInvalidContent1,
      TextView warnKeyInvalidContent2,
      TextView warnKeyInvalidTitle) {
    // Only the root, the field count and the views go upward. With no bindable variables, the
    // subclass passes 0 as the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.warnKeyInvalidContent1 = warnKeyInvalidContent1;
    this.warnKeyInvalidContent2 = warnKeyInvalidContent2;
    this.warnKeyInvalidTitle = warnKeyInvalidTitle;
  }

  @NonNull
  public static LayoutInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the layout parameters, and attachToRoot true also adds the
    // view to it.
    return ViewDataBinding.<LayoutInvalidBinding>inflateInternal(inflater, R.layout.layout_invalid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned view to the
    // home screen.
    return ViewDataBinding.<LayoutInvalidBinding>inflateInternal(inflater, R.layout.layout_invalid, null, false, component);
  }

  public static LayoutInvalidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvalidBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated, such as an included copy, and casts the library's
    // result to this type.
    return (LayoutInvalidBinding)bind(component, view, R.layout.layout_invalid);
  }
}
