/*
 * Concrete binding for layout_vehicle_status_mpv. The constructor maps the inflated views, records
 * itself on the root and marks everything dirty. Each setter stores its variable, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and applies the result to centerImg. Of the three bits, only the connectStatus bit
 * leads to a view change here, the image's alpha.
 */
package com.quariria.dk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.BR;
import com.quariria.dk.R;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;

public class LayoutVehicleStatusMpvBindingImpl extends LayoutVehicleStatusMpvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // mapBindings fills a 2-slot array: slot 0 is the root and slot 1 is the view with id
    // centerImg, which the constructor hands to the superclass.
    sViewsWithIds.put(R.id.centerImg, 1);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutVehicleStatusMpvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutVehicleStatusMpvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on the
    // root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers have already set mDirtyFlags to all ones; this lowers it to 0xf and
    // schedules the first pass, so the alpha is applied even if connectStatus is never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Unknown ids return false; a value of the wrong type for a known id fails with
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.connectStatus == variableId) {
      setConnectStatus((Integer) variable);
    }
    else if (BR.vehicleBean == variableId) {
      setVehicleBean((VehicleBean) variable);
    }
    else if (BR.vehicleStatusBean == variableId) {
      setVehicleStatusBean((VehicleInfoStatusBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConnectStatus(@Nullable Integer connectStatus) {
    this.mConnectStatus = connectStatus;
    synchronized(this) {
      // Bits set before the pending pass runs are ORed together, so several setter calls lead to a
      // single executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.connectStatus);
    super.requestRebind();
  }

  @Override
  public void setVehicleBean(@Nullable VehicleBean vehicleBean) {
    this.mVehicleBean = vehicleBean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vehicleBean);
    super.requestRebind();
  }

  @Override
  public void setVehicleStatusBean(@Nullable VehicleInfoStatusBean vehicleStatusBean) {
    this.mVehicleStatusBean = vehicleStatusBean;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vehicleStatusBean);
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
      // Taking and zeroing the flags under the lock means a setter running during this pass marks
      // its bit for the next pass instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer connectStatus = mConnectStatus;
    VehicleBean vehicleBean = mVehicleBean;
    VehicleInfoStatusBean vehicleStatusBean = mVehicleStatusBean;
    if ((dirtyFlags & 0x1L) != 0) {
      // safeUnbox turns a null connectStatus into 0, so null gives alpha 0.5f; only exactly
      // 9000004 gives 1.0f. Example: 9000004 gives 1.0f, and 9000003 gives 0.5f.
      this.centerImg.setAlpha(ViewDataBinding.safeUnbox(connectStatus) == 9000004 ? 1.0f : 0.5f);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
