/*
 * Ties a fixed view hierarchy to typed fields for a layout with no binding variables. The public
 * constructor scans the view tree once into a ten-slot array. The private constructor passes nine
 * slots to the parent class and keeps slot 0 as the root. The dirty-flag methods run an empty
 * rebind cycle.
 */
package com.quariria.nokey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;
import com.quariria.nokey.widget.SwitchButton;

public class LayoutVehicleSmartUnlock2BindingImpl extends LayoutVehicleSmartUnlock2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the root takes slot 0 and so is not
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTitle1, 2);
        sViewsWithIds.put(R.id.tvContent1, 3);
        sViewsWithIds.put(R.id.llSmartUnLock1, 4);
        sViewsWithIds.put(R.id.sb_smart_unlock_1, 5);
        sViewsWithIds.put(R.id.tvTitle2, 6);
        sViewsWithIds.put(R.id.tvContent2, 7);
        sViewsWithIds.put(R.id.llSmartUnLock2, 8);
        sViewsWithIds.put(R.id.sb_smart_unlock_2, 9);
    }
    @NonNull
    private final ConstraintLayout boundRootView;

    public LayoutVehicleSmartUnlock2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 10, must exceed the largest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutVehicleSmartUnlock2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the inflated layout, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (SwitchButton) bindings[5]
            , (SwitchButton) bindings[9]
            , (QuaririaTextView) bindings[3]
            , (QuaririaTextView) bindings[7]
            , (QuaririaTextView) bindings[1]
            , (QuaririaTextView) bindings[2]
            , (QuaririaTextView) bindings[6]
            );
        this.boundRootView = (ConstraintLayout) bindings[0];
        // Clears any tag on the root before setRootTag marks it with this binding.
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 0x1L marks everything dirty; requestRebind then schedules
                // executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, binding only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
