/*
 * Concrete binding for the empty view layout, where the root view itself is contentContainer. With
 * no ids to map, no includes and no variables, the class does little more than track one pending
 * rebind through mDirtyFlags.
 */
package com.quariria.nokey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NokeyFragmentVehicleEmptyViewBindingImpl extends NokeyFragmentVehicleEmptyViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so a binding counts as pending until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Both are null because the only mapped view is the root, in slot 0.
        sViewsWithIds = null;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
                // Stores nothing and reports true for every variableId.
                return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, enough to make hasPendingBindings true until requestRebind's pass
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public NokeyFragmentVehicleEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, since the root is the only view kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NokeyFragmentVehicleEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // contentContainer is the root here, so its tag is cleared before setRootTag links the
        // root to this binding.
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
