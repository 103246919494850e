/*
 * Builds the concrete binding for dialog_smartlock_page_leave_notify. mapBindings fills a ten-slot
 * array from the inflated tree using the static id table, and the constructor hands those slots to
 * the parent's fields. The layout binds no variables or observed fields, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears one flag.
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

public class DialogSmartlockPageLeaveNotifyBindingImpl extends DialogSmartlockPageLeaveNotifyBinding {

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
        sViewsWithIds.put(R.id.tvOk, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSmartlockPageLeaveNotifyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is root slot 0 plus the nine id entries at slots 1 to 9; sIncludes is null
        // because no included binding layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSmartlockPageLeaveNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the table: R.id.bleBondLayout holds 7, so bindings[7] is passed first as
        // bleBondLayout. The 0 means there are no observable fields to track.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[8]
            , (LinearLayout) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[6]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[9]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it; setRootTag then stores this binding
        // on root so later lookups on that view return it.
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
        // Only clears the pending flag; there are no expressions to evaluate, so the views keep
        // what the layout set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
