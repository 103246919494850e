/*
 * Connects the ble doctor layout's views to its abstract binding. mapBindings fills an 11-slot
 * array from the root, the slots are handed to the superclass in alphabetical field order, and the
 * root ConstraintLayout stays in a private field. No variables or observable fields exist, so
 * setVariable, onFieldChange and executeBindings do no binding work beyond clearing the dirty
 * flag.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;

/** * Generated DataBinding ViewImpl class. */
public class NokeyActivityBleDoctorBindingImpl extends NokeyActivityBleDoctorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids map to slots 1 to 10, and slot 0 is the root, giving the array size 11 used in the
   * constructor.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_title_view, 1);
    sViewsWithIds.put(R.id.switchButton, 2);
    sViewsWithIds.put(R.id.tvBaseInfo, 3);
    sViewsWithIds.put(R.id.tvPermissionInfo, 4);
    sViewsWithIds.put(R.id.startBleScanBtn, 5);
    sViewsWithIds.put(R.id.tvBleScanInfo, 6);
    sViewsWithIds.put(R.id.startBleConnectBtn, 7);
    sViewsWithIds.put(R.id.tvBleConnectInfo, 8);
    sViewsWithIds.put(R.id.createBondBtn, 9);
    sViewsWithIds.put(R.id.removeBondBtn, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The initial -1 keeps hasPendingBindings true even before the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public NokeyActivityBleDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  /** * @param root The root view */
  private NokeyActivityBleDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered here: createBondBtn sits in slot 9 yet is passed first, and
    // topTitleView from slot 1 is passed sixth.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[9]
      , (android.widget.Button) bindings[10]
      , (android.widget.Button) bindings[7]
      , (android.widget.Button) bindings[5]
      , (android.widget.Switch) bindings[2]
      , (com.quariria.nokey.ui.widget.TopTitleView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings turns false only after
    // executeBindings runs.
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
