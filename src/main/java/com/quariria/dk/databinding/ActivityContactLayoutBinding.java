/*
 * Declares the binding type for the contact list layout. It exposes a RecyclerView, an empty-state
 * TextView and the included title bar's binding as final fields, and it keeps the bindable view
 * model. Every static factory inflates or binds R.layout.activity_contact_layout through
 * ViewDataBinding, with the default component as the fallback. The concrete subclass implements
 * setViewModel.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quariria.dk.R;
import com.quariria.dk.activity.friend.contact.ContactViewModel;

/**
 * Binding for activity_contact_layout. The phone book, to pick a friend's number.
 */
public abstract class ActivityContactLayoutBinding extends ViewDataBinding {
  /**
   * This binding does not fill the list. Its adapter and data have to be set from outside the
   * binding.
   */
  @NonNull
  public final RecyclerView contactView;

  /**
   * Nothing in the binding switches this view's visibility. Code that uses the binding decides
   * when it shows.
   */
  @NonNull
  public final TextView emptyView;

  /**
   * This is the title bar's own binding. It receives the view model during the subclass's binding
   * pass.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * getViewModel reads this field. It is null until setViewModel runs.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * The parameter order is alphabetical by field name, and the subclass must pass its slots in
   * exactly this order.
   */
  protected ActivityContactLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactView,
      TextView emptyView,
      LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactView = contactView;
    this.emptyView = emptyView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContactLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactLayoutBinding>inflateInternal(inflater, R.layout.activity_contact_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller has to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactLayoutBinding>inflateInternal(inflater, R.layout.activity_contact_layout, null, false, component);
  }

  public static ActivityContactLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactLayoutBinding)bind(component, view, R.layout.activity_contact_layout);
  }
}
