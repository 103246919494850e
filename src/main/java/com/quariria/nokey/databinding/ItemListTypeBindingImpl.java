/*
 * Concrete binding for item_list_type that stores the model and listener variables and keeps a
 * dirty-flag word under its own lock. The constructor maps the inflated tree into a two-slot array
 * and wires the root and the check box. It then calls invalidateAll, which marks the binding dirty
 * and requests a rebind. executeBindings only clears the flags, so neither stored variable is
 * written to any view here.
 */
package com.quariria.nokey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class ItemListTypeBindingImpl extends ItemListTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the check box id to slot 1 of the bindings array; slot 0 holds the root, which is
        // why mapBindings is given a size of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll call replaces this value.
     */
    private long mDirtyFlags = -1L;

    public ItemListTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag left from inflation; setRootTag then records this binding on the
        // root so later lookups of the view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Returns false for ids other than model and listener, so a caller can tell the variable
        // does not belong to this layout. A value of the wrong class fails the cast with
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.lite.SelectLiteModeViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.quariria.nokey.ui.lite.SelectLiteModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.quariria.nokey.ui.lite.SelectLiteModeViewModel Listener) {
        this.mListener = Listener;
    }
    @Override
    public void setModel(@Nullable com.quariria.nokey.ui.lite.SelectLiteModeViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero under the same lock used by invalidateAll marks the pending rebind
            // as done.
            mDirtyFlags = 0;
        }
    }
}
