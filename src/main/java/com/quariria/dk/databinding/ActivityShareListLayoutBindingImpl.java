/*
 * Concrete binding for activity_share_list_layout, which connects the root, the tab layout, the
 * view pager and an included title bar binding. The static tables tell mapBindings which slot of a
 * four-slot array receives each view. The constructor passes those slots to the parent fields and
 * registers the title bar as a contained binding. Setting the view model raises bit 0x1, and
 * executeBindings then gives that model to titleBar before running the title bar's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into titleBar, so
 * the two rebind together.
 */
package com.quariria.dk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.quariria.dk.BR;
import com.quariria.dk.R;
import com.quariria.dk.activity.share.ShareListViewModel;

public class ActivityShareListLayoutBindingImpl extends ActivityShareListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: root at 0, tabLayout at 1, viewPager at 2 and the include at 3. The include is
    // declared under slot 0 as its parent, with layout_title_bar as its tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"layout_title_bar"},
        new int[] {3},
        new int[] {R.layout.layout_title_bar});
    // Maps view ids to slots, so mapBindings puts R.id.tabLayout in slot 1 and R.id.viewPager in
    // slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityShareListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityShareListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: titleBar is passed second but comes from slot 3.
    super(bindingComponent, root, 0
        , (TabLayout) bindings[1]
        , (LayoutTitleBarBinding) bindings[3]
        , (ViewPager) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes titleBar a contained binding, so its rebinds run through this binding instead of being
    // scheduled on their own.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 sets both the view-model bit and the invalidation bit, so the next pass passes the
      // model to titleBar again.
      mDirtyFlags = 0x3L;
    }
    // Invalidates the child as well, so its own expressions run again when executeBindingsOn
    // reaches it.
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
    // Work pending in titleBar counts here, because it only runs inside this binding's
    // executeBindings.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ShareListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShareListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Only bit 0x1 is set, so a pending full invalidation (0x2) survives the OR.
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
    ShareListViewModel viewModel = mViewModel;
    // The model is handed on only when bit 0x1 is set, by setViewModel or invalidateAll; otherwise
    // titleBar keeps its last model. A null model is passed on as null.
    if ((dirtyFlags & 0x1L) != 0) {
      this.titleBar.setViewModel(viewModel);
    }
    // Runs after the model update, so titleBar shows the new value in this same pass.
    executeBindingsOn(titleBar);
  }

  /**
   * All bits set only until the constructor's invalidateAll replaces the value with 0x3.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
