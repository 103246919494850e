/*
 * Binds the invalid key layout. mapBindings fills four slots: the root constraint layout and three
 * text views found by id. The constructor passes the text views to the base class, clears the
 * root's tag, stores this binding on the root, and calls invalidateAll. That sets bit 0x1 and
 * requests a rebind. With no variables, the rebind only takes and clears the flags, so the texts
 * change only through the exposed views.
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

public class LayoutInvalidBindingImpl extends LayoutInvalidBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers set here are the indices the private constructor casts by: title in slot 1,
    // the two content views in slots 2 and 3.
    sViewsWithIds.put(R.id.warnKeyInvalidTitle, 1);
    sViewsWithIds.put(R.id.warnKeyInvalidContent1, 2);
    sViewsWithIds.put(R.id.warnKeyInvalidContent2, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutInvalidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 covers the root in slot 0 plus the three id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutInvalidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor order (content 1, content 2, title), so they read
    // slots 2, 3 and 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root here is a constraint layout, and mapping is finished by this point, so the layout
    // tag on it is cleared.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Overwrites the initial true, so every variable id is refused and the method returns false.
    variableSet = false;
    return variableSet;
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
      // Clearing the flags is all a rebind does, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
