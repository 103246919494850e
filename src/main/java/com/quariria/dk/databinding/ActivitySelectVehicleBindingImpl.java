/*
 * Concrete binding for activity_select_vehicle, which tracks only the root ConstraintLayout and
 * one variable, the view model. setViewModel, or setVariable with BR.viewModel, stores the model,
 * sets dirty bit 0x1, notifies property listeners and requests a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings clears the flags and reads the model, but uses neither, so the view
 * model changes no view here.
 */
package com.quariria.dk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.BR;
import com.quariria.dk.R;
import com.quariria.dk.activity.vehicleselect.SelectVehicleViewModel;

public class ActivitySelectVehicleBindingImpl extends ActivitySelectVehicleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivitySelectVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot for the root; the layout has no includes or id-tagged views to map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivitySelectVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag so setRootTag can store this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full invalidation and bit 0x1 for the view model; executeBindings
      // tests neither.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Example: setVariable(BR.viewModel, model) sets the model and returns true; any other id
    // returns false and leaves mViewModel unchanged. A non-null value of another type fails the
    // cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((SelectVehicleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SelectVehicleViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // The OR keeps any pending invalidation: after invalidateAll (0x2) and then this call, the
      // flags are 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered for BR.viewModel before scheduling executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock means a setViewModel on another thread either lands
    // before the clear or sets its bit again for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectVehicleViewModel viewModel = mViewModel;
  }

  /**
   * All bits set only until the constructor's invalidateAll overwrites the value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
