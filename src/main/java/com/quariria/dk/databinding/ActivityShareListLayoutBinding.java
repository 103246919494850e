/*
 * Gives typed access to the activity_share_list_layout views, a TabLayout, a ViewPager and an
 * included title bar binding, plus a ShareListViewModel variable. The constructor receives views
 * already located by the concrete subclass and keeps them in final fields, so no later lookup is
 * needed. Every inflate overload resolves to ViewDataBinding.inflateInternal, and every bind
 * overload to ViewDataBinding.bind, with this layout id. The default component from
 * DataBindingUtil is used wherever none is given.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.quariria.dk.R;
import com.quariria.dk.activity.share.ShareListViewModel;

/**
 * Binding for activity_share_list_layout. Share records of one vehicle, one tab per key status.
 */
public abstract class ActivityShareListLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view array, and never looked up again by id.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * A binding rather than a view: the included title bar has its own variables and rebind cycle,
   * which the concrete class keeps in step with this one.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Nothing in this class connects viewPager to tabLayout; linking them is left to the code that
   * holds the binding.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by setViewModel, which also hands the same model on to titleBar at the next rebind.
   */
  @Bindable
  protected ShareListViewModel mViewModel;

  /**
   * Only stores the views; the concrete class must pass each view found by mapBindings, since the
   * fields are final and marked non-null.
   */
  protected ActivityShareListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      LayoutTitleBarBinding titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Implemented below so that the dirty bit, the listener notification and the rebind request
   * happen together.
   */
  public abstract void setViewModel(@Nullable ShareListViewModel viewModel);

  /**
   * Null until a model has been set.
   */
  @Nullable
  public ShareListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShareListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_share_list_layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityShareListLayoutBinding>inflateInternal(inflater, R.layout.activity_share_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityShareListLayoutBinding>inflateInternal(inflater, R.layout.activity_share_list_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static ActivityShareListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareListLayoutBinding)bind(component, view, R.layout.activity_share_list_layout);
  }
}
