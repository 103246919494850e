/*
 * Connects the more-actions layout to a VehicleSettingViewModel, which here only flows on to the
 * included title bar. The constructor takes eight slots from mapBindings, gives the base the six
 * layouts and the title bar, and makes the title bar a contained binding. It ends with
 * invalidateAll, so the first pass forwards the model even if none was set. Dirty bits in
 * mDirtyFlags decide what executeBindings redoes: bit 0x1 means the view model changed.
 */
package com.quariria.dk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.BR;
import com.quariria.dk.R;
import com.quariria.dk.activity.set.VehicleSettingViewModel;

public class ActivityMoreActionLayoutBindingImpl extends ActivityMoreActionLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: root at 0, the six layouts at 1 to 6 and the title bar at 7; the same count 8
    // goes to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"layout_title_bar"},
        new int[] {7},
        new int[] {R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shareListLayout, 1);
    sViewsWithIds.put(R.id.outletLayout, 2);
    sViewsWithIds.put(R.id.friendLayout, 3);
    sViewsWithIds.put(R.id.vehicleSetLayout, 4);
    sViewsWithIds.put(R.id.helpLayout, 5);
    sViewsWithIds.put(R.id.protocolLayout, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMoreActionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityMoreActionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Trace: friendLayout is slot 3, helpLayout 5, outletLayout 2, protocolLayout 6,
    // shareListLayout 1, title bar 7, vehicleSetLayout 4. A wrong pairing here would bind the
    // wrong layout to a field.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (LayoutTitleBarBinding) bindings[7]
        , (LinearLayout) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // Any other type throws ClassCastException; null passes the cast and is stored as is.
      setViewModel((VehicleSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VehicleSettingViewModel viewModel) {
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
    // Forwarded so LiveData expressions in the included title bar observe with the same lifecycle
    // as this screen.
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
    VehicleSettingViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x1L) != 0) {
      this.titleBar.setViewModel(viewModel);
    }
    executeBindingsOn(titleBar);
  }

  /**
   * Field initializers run after the super call, so this value is replaced by invalidateAll at the
   * end of the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
