/*
 * Concrete home binding that owns the included header binding as a child. mapBindings fills five
 * slots: the root at 0, the tips view at 1, the header binding at 2 through sIncludes, the refresh
 * layout at 3 and the frame at 4. Local field 0 watches the header, so a header change sets a
 * dirty bit here. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each
 * pass the call on to the header as well.
 */
package com.quariria.nokey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyFragmentVehicleHomeBindingImpl extends NokeyFragmentVehicleHomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a header change and bit 0x2 is set by invalidateAll; the starting -1 sets
     * both.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root ConstraintLayout, kept only to clear its tag; it has no public field.
     */
    private final ConstraintLayout mboundView0;

    static {
        // Five slots in all. Index 0 is the root, whose include of the header layout goes into
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"nokey_fragment_vehicle_home_header"},
            new int[] {2},
            new int[] {R.layout.nokey_fragment_vehicle_home_header});
        sViewsWithIds = new SparseIntArray();
        // The tips view is mapped as a plain view at slot 1; the constructor wraps it in its own
        // binding.
        sViewsWithIds.put(R.id.includeTopTipsVw, 1);
        sViewsWithIds.put(R.id.refresh_layout_control, 3);
        sViewsWithIds.put(R.id.fl_vehicle_fragment, 4);
    }

    /**
     * Only a BR._all change counts. Any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeVehicleHomeHeader(NokeyFragmentVehicleHomeHeaderBinding vehicleHomeHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Example: flags at 0, a BR._all change from the header ORs in 0x1, so
                // hasPendingBindings returns true until the next executeBindings resets it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the header's pending bindings together with this one. This layout has no
        // expressions of its own.
        executeBindingsOn(vehicleHomeHeader);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is also pending if only the header has work left, even when its own flags
        // are 0.
        if(vehicleHomeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing it.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidates the header too, so both trees are rebound on the requested pass.
                mDirtyFlags = 0x2L;
        }
        vehicleHomeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVehicleHomeHeader((NokeyFragmentVehicleHomeHeaderBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the header so both bindings follow the same lifecycle.
        vehicleHomeHeader.setLifecycleOwner(lifecycleOwner);
    }

    public NokeyFragmentVehicleHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching sIncludes and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NokeyFragmentVehicleHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, for observing the header. Slot 2 already holds a binding
        // object through sIncludes, so the cast is enough.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (bindings[1] != null) ? LayoutTopViewTipsVwBinding.bind((View) bindings[1]) : null
            , (SwipeRefreshLayout) bindings[3]
            , (NokeyFragmentVehicleHomeHeaderBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header as a contained binding before invalidateAll, so the first rebind
        // and its changes reach this binding.
        setContainedBinding(this.vehicleHomeHeader);
        setRootTag(root);
        invalidateAll();
    }

}
