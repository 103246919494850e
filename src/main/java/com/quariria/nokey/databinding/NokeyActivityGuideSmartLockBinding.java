/*
 * Declares the data-binding type for the smart-lock guide layout and holds its next view and title
 * view as final fields passed in by a subclass constructor. Inflation goes through inflateInternal
 * with R.layout.nokey_activity_guide_smart_lock, and binding an existing view goes through the
 * inherited bind helper with that same ID. In both cases the library picks the concrete binding
 * for the layout. The overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent(), so all public entry points share the same two calls.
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

public abstract class NokeyActivityGuideSmartLockBinding extends ViewDataBinding {
  @NonNull
  public final QuaririaTextView next;

  @NonNull
  public final TopTitleView topTitleView;

  protected NokeyActivityGuideSmartLockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuaririaTextView next, TopTitleView topTitleView) {
    // The base constructor receives the root and the local field count, then the two view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.topTitleView = topTitleView;
  }

  @NonNull
  public static NokeyActivityGuideSmartLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NokeyActivityGuideSmartLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses the default component on the caller's behalf and forwards the other arguments
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NokeyActivityGuideSmartLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root when attachToRoot is true. The type argument casts its
    // result to this type.
    return ViewDataBinding.<NokeyActivityGuideSmartLockBinding>inflateInternal(inflater, R.layout.nokey_activity_guide_smart_lock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NokeyActivityGuideSmartLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<NokeyActivityGuideSmartLockBinding>inflateInternal(inflater, R.layout.nokey_activity_guide_smart_lock, null, false, component);
  }

  public static NokeyActivityGuideSmartLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NokeyActivityGuideSmartLockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited helper, which takes the component first, not the public overload. Its
    // general binding result is cast to this type.
    return (NokeyActivityGuideSmartLockBinding)bind(component, view, R.layout.nokey_activity_guide_smart_lock);
  }
}
