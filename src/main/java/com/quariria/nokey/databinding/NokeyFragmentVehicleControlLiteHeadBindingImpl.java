/*
 * Concrete binding for the control lite head layout. The public constructor has mapBindings walk
 * the view tree into a four-slot array, and the private constructor casts those slots into the
 * parent's fields. The layout has no variables or observed fields, so the dirty flags only record
 * whether the first rebind is still pending.
 */
package com.quariria.nokey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public class NokeyFragmentVehicleControlLiteHeadBindingImpl extends NokeyFragmentVehicleControlLiteHeadBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is the root and is not listed.
        sViewsWithIds.put(R.id.tvShareTimeTitle, 1);
        sViewsWithIds.put(R.id.tvShareTime, 2);
        sViewsWithIds.put(R.id.vipRenewBtn, 3);
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so running the bindings only resets the flags to 0.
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
                // Nothing is stored, and true comes back for any variableId.
                return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public NokeyFragmentVehicleControlLiteHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: the root at 0 and the three listed ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NokeyFragmentVehicleControlLiteHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to tvShareTime and slot 1 to tvShareTimeTitle. This follows the id map, not
        // field order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (QuaririaTextView) bindings[2]
            , (QuaririaTextView) bindings[1]
            , (QuaririaTextView) bindings[3]
            );
        // Clears the root's tag once mapping is done, then setRootTag links the root to this
        // binding before invalidateAll schedules the first rebind.
        this.llControlHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
