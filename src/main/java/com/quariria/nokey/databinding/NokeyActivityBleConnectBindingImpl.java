/*
 * Fills the BLE connect binding from the inflated layout. mapBindings walks the root and places
 * views into a 15-slot array, and the constructor passes those slots to the superclass in its
 * parameter order, wrapping each included layout view in a LayoutSetItemBinding. The root
 * ConstraintLayout in slot 0 and a LinearLayout in slot 1 have no entry in the id table, so
 * mapBindings finds them by their layout tags, and they are held privately. No variables or
 * observable fields are bound, so the dirty flag only records whether the rebind scheduled at
 * construction has run.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;

/** * Generated DataBinding ViewImpl class. */
public class NokeyActivityBleConnectBindingImpl extends NokeyActivityBleConnectBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lists slots 2 to 14 only. Slot 0 (the root) and slot 1 come from layout tags, which is why the
   * array size is 15.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.include_smart_lock, 2);
    sViewsWithIds.put(R.id.include_start_limit, 3);
    sViewsWithIds.put(R.id.include_ota, 4);
    sViewsWithIds.put(R.id.include_custom_setting, 5);
    sViewsWithIds.put(R.id.top_title_view, 6);
    sViewsWithIds.put(R.id.noBlePermissionLayout, 7);
    sViewsWithIds.put(R.id.tvRequestPermissionBtn, 8);
    sViewsWithIds.put(R.id.tvBleBond, 9);
    sViewsWithIds.put(R.id.imgBleState, 10);
    sViewsWithIds.put(R.id.tvBleState, 11);
    sViewsWithIds.put(R.id.tvBleStateHint, 12);
    sViewsWithIds.put(R.id.tvBleRepair, 13);
    sViewsWithIds.put(R.id.tvRestart, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  private long mDirtyFlags = -1L;

  public NokeyActivityBleConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  /** * @param root The root view */
  private NokeyActivityBleConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // An include slot that mapBindings left null yields a null LayoutSetItemBinding. For example,
    // include_smart_lock is found in slot 2, bound, and passed as the fourth view argument, after
    // the ImageView from slot 10 and the includes from slots 5 and 4.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[10]
      , bindings[5] != null ? LayoutSetItemBinding.bind((android.view.View) bindings[5]) : null
      , bindings[4] != null ? LayoutSetItemBinding.bind((android.view.View) bindings[4]) : null
      , bindings[2] != null ? LayoutSetItemBinding.bind((android.view.View) bindings[2]) : null
      , bindings[3] != null ? LayoutSetItemBinding.bind((android.view.View) bindings[3]) : null
      , (android.widget.RelativeLayout) bindings[7]
      , (com.quariria.nokey.ui.widget.TopTitleView) bindings[6]
      , (com.quariria.nokey.widget.QuaririaTextView) bindings[9]
      , (com.quariria.nokey.widget.QuaririaTextView) bindings[13]
      , (com.quariria.nokey.widget.QuaririaTextView) bindings[11]
      , (com.quariria.nokey.widget.QuaririaTextView) bindings[12]
      , (com.quariria.nokey.widget.QuaririaTextView) bindings[8]
      , (com.quariria.nokey.widget.QuaririaTextView) bindings[14]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
