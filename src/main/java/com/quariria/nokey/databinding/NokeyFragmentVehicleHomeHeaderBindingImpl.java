/*
 * Concrete header binding. mapBindings walks the header tree into 14 slots, and the private
 * constructor casts them into the parent's 13 fields. Slot 0, the root ConstraintLayout, stays
 * private. There are no variables, includes or observed fields, so mDirtyFlags only marks whether
 * the first rebind is still pending.
 */
package com.quariria.nokey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public class NokeyFragmentVehicleHomeHeaderBindingImpl extends NokeyFragmentVehicleHomeHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding counts as pending until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root ConstraintLayout, kept privately only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 13 come from this map; slot 0 is the root and slot 1 holds liteBleLayout,
        // which is not listed.
        sViewsWithIds.put(R.id.bleRepairLayout, 2);
        sViewsWithIds.put(R.id.networkLayout, 3);
        sViewsWithIds.put(R.id.backIcon, 4);
        sViewsWithIds.put(R.id.imgHeadLite, 5);
        sViewsWithIds.put(R.id.layoutHeaderName, 6);
        sViewsWithIds.put(R.id.tvVehicleName, 7);
        sViewsWithIds.put(R.id.tvOnlineStatus, 8);
        sViewsWithIds.put(R.id.headImageView, 9);
        sViewsWithIds.put(R.id.iv_ble_state, 10);
        sViewsWithIds.put(R.id.proHeaderGroup, 11);
        sViewsWithIds.put(R.id.liteHeaderGroup, 12);
        sViewsWithIds.put(R.id.offlinePopupImg, 13);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so the pass only resets the flags.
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
                // Stores nothing and reports true for any variableId.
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

    public NokeyFragmentVehicleHomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root 0, liteBleLayout 1, and the twelve mapped ids at 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NokeyFragmentVehicleHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are taken out of order. For
        // example, backIcon is slot 4 and headImageView is slot 9.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (bindings[2] != null) ? PopWindowRepairBleBinding.bind((View) bindings[2]) : null
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (AppCompatImageView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (Group) bindings[12]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[13]
            , (Group) bindings[11]
            , (QuaririaTextView) bindings[8]
            , (QuaririaTextView) bindings[7]
            );
        // Clears the tags on liteBleLayout and the root after mapping, then setRootTag links the
        // root to this binding before the first rebind is requested.
        this.liteBleLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
