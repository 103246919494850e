/*
 * Connects the OTA condition-check layout, rooted in a ConstraintLayout, to an
 * OtaConditionCheckModel that is only handed on to the included title bar. The constructor maps
 * eight slots, passes the five status buttons, the install button and the title bar to the base,
 * and invalidates everything. setViewModel raises bit 0x1 and requests a rebind. executeBindings
 * copies and clears the bits under the lock and forwards the model whenever either bit is set,
 * then runs the title bar's pending bindings.
 */
package com.quariria.dk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.BR;
import com.quariria.dk.R;
import com.quariria.dk.activity.ota.OtaConditionCheckModel;
import com.quariria.dk.widget.StatusBtn;

public class ActivityOtaConditionCheckBindingImpl extends ActivityOtaConditionCheckBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: root at 0, the five StatusBtn views and installBtn at 1 to 6, title bar at 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"layout_title_bar"},
        new int[] {7},
        new int[] {R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.batteryStatus, 1);
    sViewsWithIds.put(R.id.netWorkStatus, 2);
    sViewsWithIds.put(R.id.bleEnableStatus, 3);
    sViewsWithIds.put(R.id.igOnStatus, 4);
    sViewsWithIds.put(R.id.vehicleStopStatus, 5);
    sViewsWithIds.put(R.id.installBtn, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityOtaConditionCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityOtaConditionCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Trace: batteryStatus slot 1, bleEnableStatus 3, igOnStatus 4, installBtn 6, netWorkStatus 2,
    // title bar 7, vehicleStopStatus 5. Each cast must match the view type at that slot or
    // construction fails.
    super(bindingComponent, root, 0
        , (StatusBtn) bindings[1]
        , (StatusBtn) bindings[3]
        , (StatusBtn) bindings[4]
        , (TextView) bindings[6]
        , (StatusBtn) bindings[2]
        , (LayoutTitleBarBinding) bindings[7]
        , (StatusBtn) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x3L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      // The included title bar's pending work counts as pending for this screen too.
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((OtaConditionCheckModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OtaConditionCheckModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OtaConditionCheckModel viewModel = mViewModel;
    // Tests both bits, so the model reaches the title bar after invalidateAll (0x3 & 0x3 = 0x3) as
    // well as after setViewModel (0x1 & 0x3 = 0x1, nonzero).
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleBar.setViewModel(viewModel);
    }
    executeBindingsOn(titleBar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
