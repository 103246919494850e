/*
 * Binds one appModel Integer to the no-vehicle layout and uses it to choose between a video view
 * and a top image. The constructor maps the inflated views into a five-slot array and passes four
 * of them to the base class. It then calls invalidateAll, so the first executeBindings pass
 * applies the visibility rule even before any model is set. setAppModel, reached directly or
 * through setVariable, sets bit 0x1 of mDirtyFlags and requests a rebind; executeBindings then
 * takes the flags and sets the two visibilities.
 */
package com.quariria.dk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.BR;
import com.quariria.dk.R;

public class LayoutNoVehicleBindingImpl extends LayoutNoVehicleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array built by mapBindings; slot 0 is the root layout, which
    // is why the array length passed below is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.noVehicleTopImg, 1);
    sViewsWithIds.put(R.id.noVehicleTopStartPlayerBtn, 2);
    sViewsWithIds.put(R.id.videoProgressBar, 3);
    sViewsWithIds.put(R.id.videoView, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutNoVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutNoVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ProgressBar) bindings[3]
        , (VideoView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used on the root layout; setRootTag then stores this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x3L;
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
    // Any other id returns false; a non-Integer value for appModel throws ClassCastException at
    // the cast.
    if (BR.appModel == variableId) {
      setAppModel((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppModel(@Nullable Integer appModel) {
    this.mAppModel = appModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.appModel);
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
      // Copying and clearing under one lock means a setter running during this pass sets fresh
      // bits and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    Integer appModel = mAppModel;
    if ((dirtyFlags & 0x1L) != 0) {
      // safeUnbox turns a null appModel into 0, which goes through the same comparison. The two
      // views always get opposite visibility: a model equal to MODEL_GR hides the video and shows
      // the top image, and any other value does the reverse.
      int model = ViewDataBinding.safeUnbox(appModel);
      boolean showVideo = model != com.quariria.dk.constants.QuaririaDkConfig.MODEL_GR;
      this.videoView.setVisibility(showVideo ? View.VISIBLE : View.GONE);
      this.noVehicleTopImg.setVisibility(showVideo ? View.GONE : View.VISIBLE);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
