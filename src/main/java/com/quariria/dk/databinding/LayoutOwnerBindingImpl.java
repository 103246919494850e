/*
 * Implements the owner binding for three variables: showOta, vehicle and viewModel. Each setter
 * stores its value, ORs its own bit into mDirtyFlags (0x1, 0x2 or 0x4), notifies listeners and
 * requests a rebind, and setVariable routes a generic id to the matching setter. executeBindings
 * applies the pending bits, and of the three only the showOta bit changes a view, the visibility
 * of otaTip.
 */
package com.quariria.dk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.BR;
import com.quariria.dk.R;
import com.quariria.dk.activity.home.HomeViewModel;
import com.quariria.dk.http.response.vehicles.VehicleBean;

public class LayoutOwnerBindingImpl extends LayoutOwnerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 4 become slots of the five-element bindings array; slot 0 holds the root
    // layout.
    sViewsWithIds.put(R.id.shareKeyLayout, 1);
    sViewsWithIds.put(R.id.shareImg, 2);
    sViewsWithIds.put(R.id.shareTv, 3);
    sViewsWithIds.put(R.id.otaTip, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutOwnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutOwnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes otaTip, shareImg, shareKeyLayout and shareTv in that order, so
    // the slots are read as 4, 2, 1, 3 to follow the id mapping above. A wrong index would hand
    // the wrong view to a field, or fail at the cast.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bits 0x1 through 0x8, so the next pass treats every input as changed.
      mDirtyFlags = 0xfL;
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
    // Unknown ids fall through and return false; a value of the wrong type for a known id throws
    // ClassCastException at its cast.
    if (BR.showOta == variableId) {
      setShowOta((Boolean) variable);
    }
    else if (BR.vehicle == variableId) {
      setVehicle((VehicleBean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowOta(@Nullable Boolean showOta) {
    this.mShowOta = showOta;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showOta);
    super.requestRebind();
  }

  @Override
  public void setVehicle(@Nullable VehicleBean vehicle) {
    this.mVehicle = vehicle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vehicle);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags under one lock means a setter called during this pass
      // raises new bits and triggers another pass.
      mDirtyFlags = 0;
    }
    Boolean showOta = mShowOta;
    VehicleBean vehicle = mVehicle;
    HomeViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x1L) != 0) {
      // safeUnbox maps a null showOta to false, so the tip stays GONE until showOta is set to
      // true.
      this.otaTip.setVisibility(ViewDataBinding.safeUnbox(showOta) ? View.VISIBLE : View.GONE);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
