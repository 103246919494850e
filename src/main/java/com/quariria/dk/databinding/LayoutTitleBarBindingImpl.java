/*
 * Fills the title bar from a DkBaseViewModel: tvTitle gets its title field, tvMenu gets its menu
 * text and end icon, and a tap on back calls its onBackClick. setViewModel sets bit 0x1 and
 * requests a rebind, and executeBindings reads the model's values at that moment. onFieldChange
 * returns false and no field is observed, so later changes to title or to the menu getters reach
 * the views only after setViewModel or invalidateAll runs again.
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
import com.quariria.dk.activity.base.DkBaseViewModel;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_menu, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is tv_menu and slot 2 is tv_title, read in this order to match the base parameters
    // back, tvMenu, tvTitle.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the viewModel bit and 0x2 is set only here, so both the first pass and any full
      // invalidation pass the 0x3 checks below.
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
    if (BR.viewModel == variableId) {
      setViewModel((DkBaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DkBaseViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    DkBaseViewModel viewModel = mViewModel;
    String title = null;
    String menuText = null;
    int menuResId = 0;
    // With a null viewModel the locals stay null, null and 0, so the title and menu text are
    // cleared, the menu icon is removed and tvMenu is hidden.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      title = viewModel.title;
      menuText = viewModel.getMenuText();
      menuResId = viewModel.getMenuResId();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvTitle.setText(title);
      this.tvMenu.setText(menuText);
      // A 0 in any position means no drawable there, so only an end icon is ever set.
      this.tvMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, menuResId, 0);
      // tvMenu is visible when it has non-empty text or an icon. Text "" with menuResId 0 gives
      // GONE, and text "" with a non-zero id gives VISIBLE, showing only the icon.
      this.tvMenu.setVisibility((menuText != null && !menuText.isEmpty()) || menuResId != 0 ? View.VISIBLE : View.GONE);
      // The final copy lets the lambda call the model bound in this pass; a null model removes the
      // click listener instead of setting one.
      final com.quariria.dk.activity.base.DkBaseViewModel clickModel = viewModel;
      this.back.setOnClickListener(clickModel == null ? null : v -> clickModel.onBackClick());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
