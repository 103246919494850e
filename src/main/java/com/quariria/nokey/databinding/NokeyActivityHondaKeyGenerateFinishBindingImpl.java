/*
 * Binds the views of one layout whose root is a ConstraintLayout, passing nineteen of them to the
 * superclass constructor as fields and keeping the root privately. Construction runs mapBindings
 * to fill a 20-slot array, casts each slot to its view type, tags the root with this binding and
 * then schedules a first rebind. The layout has no variables and no observed fields, so the
 * dirty-flag cycle only ever holds bit 0x1: invalidateAll sets it, and executeBindings clears it
 * without touching any view.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.R;

public class NokeyActivityHondaKeyGenerateFinishBindingImpl extends NokeyActivityHondaKeyGenerateFinishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry gives a view id its slot in the bindings array. Slot 0 is kept for the root,
        // so the indices run from 1 to 19 and must stay unique and below the count passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.label1, 3);
        sViewsWithIds.put(R.id.label2, 4);
        sViewsWithIds.put(R.id.headerLine, 5);
        sViewsWithIds.put(R.id.tag1, 6);
        sViewsWithIds.put(R.id.label11, 7);
        sViewsWithIds.put(R.id.label12, 8);
        sViewsWithIds.put(R.id.tag2, 9);
        sViewsWithIds.put(R.id.label21, 10);
        sViewsWithIds.put(R.id.label22, 11);
        sViewsWithIds.put(R.id.label23, 12);
        sViewsWithIds.put(R.id.tag3, 13);
        sViewsWithIds.put(R.id.label31, 14);
        sViewsWithIds.put(R.id.label32, 15);
        sViewsWithIds.put(R.id.tag4, 16);
        sViewsWithIds.put(R.id.label41, 17);
        sViewsWithIds.put(R.id.label42, 18);
        sViewsWithIds.put(R.id.next_step, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NokeyActivityHondaKeyGenerateFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is the highest slot, 19, plus one, so a view added at slot 20 would need
        // this raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NokeyActivityHondaKeyGenerateFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. That is
        // why slot 5 (headerLine) comes first, as a Space, and slot 1 (top_title_view) comes last.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[7]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[8]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[10]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[11]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[12]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[14]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[15]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[17]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[18]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[19]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[6]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[9]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[13]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[16]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so that the first rebind is requested only after every field and the root
        // tag are in place.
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
        // Any id and value are accepted and dropped, and the result is always true.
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
            // No view is bound, so a rebind only clears the pending bits, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
