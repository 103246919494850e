/*
 * Declares the four text views and the itemBean variable for the item_update_ota_record layout on
 * top of ViewDataBinding. The concrete subclass implements setItemBean and copies an
 * UpdateOtaRecordBean into the views. The static inflate and bind methods route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using DataBindingUtil's default
 * component when none is given, so the library creates the concrete binding registered for this
 * layout id.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.network.entity.UpdateOtaRecordBean;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class ItemUpdateOtaRecordBinding extends ViewDataBinding {
  @NonNull
  public final QuaririaTextView tvContent;

  @NonNull
  public final QuaririaTextView tvNotice;

  @NonNull
  public final QuaririaTextView tvState;

  @NonNull
  public final QuaririaTextView tvTime;

  /**
   * Backing field for the itemBean variable, possibly null. The subclass's setItemBean writes it,
   * and its binding pass reads it for all four text views.
   */
  @Bindable
  protected UpdateOtaRecordBean mItemBean;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
   * the subclass passes 0.
   */
  protected ItemUpdateOtaRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuaririaTextView tvContent, QuaririaTextView tvNotice, QuaririaTextView tvState,
      QuaririaTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNotice = tvNotice;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  /**
   * Implementations keep the bean and schedule a rebind; the texts and tvNotice's visibility
   * change on the next binding pass, not immediately.
   */
  public abstract void setItemBean(@Nullable UpdateOtaRecordBean itemBean);

  @Nullable
  public UpdateOtaRecordBean getItemBean() {
    // Null until a bean is set, and null again after setItemBean(null).
    return mItemBean;
  }

  @NonNull
  public static ItemUpdateOtaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so that binding adapters configured globally
    // through DataBindingUtil apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpdateOtaRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpdateOtaRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpdateOtaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation of item_update_ota_record to the library, which returns the binding
    // created for that layout; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_update_ota_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUpdateOtaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached; the caller adds getRoot() to a container itself.
    return ViewDataBinding.<ItemUpdateOtaRecordBinding>inflateInternal(inflater, R.layout.item_update_ota_record, null, false, component);
  }

  @Deprecated
  public static ItemUpdateOtaRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class, so the view must come from
    // item_update_ota_record for the cast to succeed.
    return (ItemUpdateOtaRecordBinding)bind(component, view, R.layout.item_update_ota_record);
  }
}
