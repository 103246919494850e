/*
 * Supplies the concrete binding for dialog_smartlock_requirement_guide. The static table assigns
 * ten view ids to slots 1 to 10, mapBindings collects the views into an eleven-slot array, and the
 * constructor passes them up to the parent's fields. No variables or observed fields exist, so
 * invalidateAll, requestRebind and executeBindings do nothing but set and clear one dirty bit.
 */
package com.quariria.nokey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;

public class DialogSmartlockRequirementGuideBindingImpl extends DialogSmartlockRequirementGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.bleEnableLayout, 3);
        sViewsWithIds.put(R.id.bleEnableState, 4);
        sViewsWithIds.put(R.id.blePermissionLayout, 5);
        sViewsWithIds.put(R.id.blePermissionState, 6);
        sViewsWithIds.put(R.id.bleBondLayout, 7);
        sViewsWithIds.put(R.id.bleBondState, 8);
        sViewsWithIds.put(R.id.tvToLater, 9);
        // tvToComplete takes the last slot, 10, even though the constructor passes it before
        // tvToLater.
        sViewsWithIds.put(R.id.tvToComplete, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSmartlockRequirementGuideBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is root slot 0 plus the ten mapped ids; sIncludes is null because no included
        // binding layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSmartlockRequirementGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor. For example, tvTitle from bindings[1] comes
        // before tvToComplete from bindings[10], which comes before tvToLater from bindings[9].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[8]
            , (LinearLayout) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[6]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[10]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag once mapBindings has read it; setRootTag then ties this binding to
        // root so later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this layout uses;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings stay pending while any bit is set, which after construction lasts until the
        // first executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
