/*
 * Wires the choose-country-code layout. mapBindings fills a three-slot array, and the title bar in
 * slot 1 and the RecyclerView in slot 2 go to the superclass. The root LinearLayout in slot 0 is
 * kept privately with its tag cleared. With nothing to bind, the dirty flag only tracks the rebind
 * scheduled at construction.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;

/** * Generated DataBinding ViewImpl class. */
public class NokeyActivityChooseCountryCodeBindingImpl extends NokeyActivityChooseCountryCodeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_title_view, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The initial -1 sets every bit, so the binding reports pending work until executeBindings sets
   * it to zero.
   */
  private long mDirtyFlags = -1L;

  public NokeyActivityChooseCountryCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /** * @param root The root view */
  private NokeyActivityChooseCountryCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.quariria.nokey.ui.widget.TopTitleView) bindings[1]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Setting 0x1 rather than -1 still counts as pending, because hasPendingBindings tests only for
   * a nonzero value. The lock guards the flag against a concurrent clear in executeBindings.
   */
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
