/*
 * Concrete binding for the kydz_ti_developing screen. The constructor maps the inflated hierarchy
 * into fourteen slots using the static id table and passes slots 1 to 13 to the base in its
 * parameter order. It then clears the root's tag and schedules a rebind. With no variables and no
 * expressions, the dirty-flag cycle only records and clears a single full-rebind bit and changes
 * no views.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.R;

public class NokeyActivityKydzTiDevelopingBindingImpl extends NokeyActivityKydzTiDevelopingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 1 to 13 are assigned by id; slot 0 is reserved for the root, located by its tag.
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.switch_layout, 2);
        sViewsWithIds.put(R.id.immo_state, 3);
        sViewsWithIds.put(R.id.immo_close, 4);
        sViewsWithIds.put(R.id.immo_open, 5);
        sViewsWithIds.put(R.id.immo_read, 6);
        sViewsWithIds.put(R.id.pke_state, 7);
        sViewsWithIds.put(R.id.pke_close, 8);
        sViewsWithIds.put(R.id.pke_open, 9);
        sViewsWithIds.put(R.id.pke_read, 10);
        sViewsWithIds.put(R.id.config_read, 11);
        sViewsWithIds.put(R.id.kydzBasicInfoTv, 12);
        sViewsWithIds.put(R.id.kydzConfigInfoTv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NokeyActivityKydzTiDevelopingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NokeyActivityKydzTiDevelopingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers look shuffled because the base takes views in its own parameter order; for
        // example, configRead comes first although it sits at slot 11.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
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
        // Reports true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is nothing to
        // react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending bit so hasPendingBindings returns false after a pass; nothing else is
        // bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
