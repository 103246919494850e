/*
 * Declares the typed views and the itemBean variable for the item_update_ota_firmware_detail
 * layout on top of ViewDataBinding. The concrete subclass supplies setItemBean and the binding
 * logic that copies the bean into the views. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with a component; overloads without one
 * use DataBindingUtil's default component. The library then creates the subclass registered for
 * this layout id, so callers get a ready binding without naming the Impl class.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.network.entity.OtaDetailSubFirmwaresBean;
import com.quariria.nokey.widget.QuaririaTextView;

public abstract class ItemUpdateOtaFirmwareDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivStateTop;

  @NonNull
  public final AppCompatImageView lineStateTop;

  @NonNull
  public final QuaririaTextView tvStateTop;

  @NonNull
  public final QuaririaTextView tvStateTopHint;

  /**
   * Backing store for the itemBean variable and may be null. The subclass's setItemBean writes it,
   * and its binding pass reads it to fill the icon and two texts.
   */
  @Bindable
  protected OtaDetailSubFirmwaresBean mItemBean;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the subclass
   * passes 0, so changes inside the bean itself are not observed.
   */
  protected ItemUpdateOtaFirmwareDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivStateTop, AppCompatImageView lineStateTop,
      QuaririaTextView tvStateTop, QuaririaTextView tvStateTopHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStateTop = ivStateTop;
    this.lineStateTop = lineStateTop;
    this.tvStateTop = tvStateTop;
    this.tvStateTopHint = tvStateTopHint;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind; the views change on the
   * next binding pass, not during this call.
   */
  public abstract void setItemBean(@Nullable OtaDetailSubFirmwaresBean itemBean);

  @Nullable
  public OtaDetailSubFirmwaresBean getItemBean() {
    // Returns the last bean set, or null before any setItemBean call.
    return mItemBean;
  }

  @NonNull
  public static ItemUpdateOtaFirmwareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent set through DataBindingUtil, so binding adapters
    // supplied by that component apply to this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpdateOtaFirmwareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpdateOtaFirmwareDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpdateOtaFirmwareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding instance the library creates
    // for it; attachToRoot behaves as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_update_ota_firmware_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUpdateOtaFirmwareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpdateOtaFirmwareDetailBinding>inflateInternal(inflater, R.layout.item_update_ota_firmware_detail, null, false, component);
  }

  @Deprecated
  public static ItemUpdateOtaFirmwareDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the layout id given, so the view passed in must
    // have been inflated from item_update_ota_firmware_detail for this cast to hold.
    return (ItemUpdateOtaFirmwareDetailBinding)bind(component, view, R.layout.item_update_ota_firmware_detail);
  }
}
