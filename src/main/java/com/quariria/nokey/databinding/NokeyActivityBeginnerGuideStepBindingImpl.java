/*
 * Binds the beginner-guide step layout to its view fields. The constructor has mapBindings collect
 * the root and seven id-bearing views into an eight-slot array, passes the id views to the
 * superclass in that class's parameter order, and keeps the root RelativeLayout in a private
 * field. No variables or observable fields exist, so the dirty-flag methods only track whether the
 * first rebind has run. The constructor calls invalidateAll, which marks the binding dirty and
 * requests a rebind, and executeBindings then clears the flags.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;

/** * Generated DataBinding ViewImpl class. */
public class NokeyActivityBeginnerGuideStepBindingImpl extends NokeyActivityBeginnerGuideStepBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array, such as tvTitle to slot 2, even though
   * tvTitle is passed last to the superclass. Slot 0 is left for the root view, which is why the
   * array size passed below is 8 for seven ids.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_title_view, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.imgContent, 4);
    sViewsWithIds.put(R.id.bottomLayout, 5);
    sViewsWithIds.put(R.id.tvIKnow, 6);
    sViewsWithIds.put(R.id.tvJump, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll narrows the flags to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public NokeyActivityBeginnerGuideStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  /** * @param root The root view */
  private NokeyActivityBeginnerGuideStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (com.quariria.nokey.ui.widget.TopTitleView) bindings[1]
      , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
      , (com.quariria.nokey.widget.QuaririaTextView) bindings[6]
      , (com.quariria.nokey.widget.QuaririaTextView) bindings[7]
      , (com.quariria.nokey.widget.QuaririaTextView) bindings[2]
    );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
