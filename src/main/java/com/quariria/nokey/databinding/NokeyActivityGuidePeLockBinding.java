/*
 * Declares the data-binding type for the pe-lock guide layout and exposes its next view and title
 * view as final fields that a subclass constructor supplies. Every inflate and bind overload ends
 * in one of two calls. One is inflateInternal with R.layout.nokey_activity_guide_pe_lock. The
 * other is the inherited bind helper with that same layout ID, which returns the concrete binding
 * the library registers for the layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class NokeyActivityGuidePeLockBinding extends ViewDataBinding {
  @NonNull
  public final QuaririaTextView next;

  @NonNull
  public final TopTitleView topTitleView;

  protected NokeyActivityGuidePeLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuaririaTextView next, TopTitleView topTitleView) {
    // The base class gets the root and the local field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.topTitleView = topTitleView;
  }

  @NonNull
  public static NokeyActivityGuidePeLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyActivityGuidePeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers of this overload and the one below it differ only
    // in whether they choose the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityGuidePeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the library's result to this type. root and attachToRoot are passed
    // straight through to inflation.
    return ViewDataBinding.<NokeyActivityGuidePeLockBinding>inflateInternal(inflater, R.layout.nokey_activity_guide_pe_lock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NokeyActivityGuidePeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityGuidePeLockBinding>inflateInternal(inflater, R.layout.nokey_activity_guide_pe_lock, null, false, component);
  }

  public static NokeyActivityGuidePeLockBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityGuidePeLockBinding bind(@NonNull View view, @Nullable Object component) {
    // This bind is the inherited helper that takes the component first, not the public overload
    // above. It returns a general binding that is cast to this type.
    return (NokeyActivityGuidePeLockBinding)bind(component, view, R.layout.nokey_activity_guide_pe_lock);
  }
}
