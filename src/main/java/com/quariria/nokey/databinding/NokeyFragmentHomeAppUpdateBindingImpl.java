/*
 * Implements the app-update binding. The constructor maps the root and two id-tagged views into a
 * three-slot array and schedules a first rebind. There are no observed fields, so onFieldChange
 * never reports a change. The setters only store the variables, and executeBindings writes nothing
 * to views and only resets the dirty flags.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyFragmentHomeAppUpdateBindingImpl extends NokeyFragmentHomeAppUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is always the root, so the two id views take slots 1 and 2; these are the indices
        // the constructor casts.
        sViewsWithIds.put(R.id.tv_loading_title, 1);
        sViewsWithIds.put(R.id.progress_bar_update, 2);
    }

    public NokeyFragmentHomeAppUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NokeyFragmentHomeAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            );
        // Clears the root's tag after mapping has read it.
        this.clProgress.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit; any nonzero value makes
                // hasPendingBindings true.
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
        // An id that matches neither variable returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.v2.MainPageViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.MainPageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quariria.nokey.ui.v2.MainPageViewModel Model) {
        // Stores the variable without marking anything dirty or requesting a rebind.
        this.mModel = Model;
    }
    @Override
    public void setPage(@Nullable com.quariria.nokey.ui.MainPageActivity Page) {
        this.mPage = Page;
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
