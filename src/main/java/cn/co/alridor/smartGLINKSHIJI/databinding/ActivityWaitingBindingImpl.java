/*
 * Concrete binding for the waiting layout. It maps the root and four views with IDs into a
 * five-slot array and passes them to ActivityWaitingBinding. It declares no variables or
 * observable fields, so its dirty flag only records that a refresh was requested, and
 * executeBindings just clears it.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWaitingBindingImpl extends ActivityWaitingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.rel_wait_circle, 1);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.iv_wait_outside, 2);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.iv_wait_inside, 3);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.rotate_wait, 4);
    }

    public ActivityWaitingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root RelativeLayout, and 1 to 4 are the views in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; slot 0, the root, becomes relAnimation.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view.MvRotateArcView) bindings[4]
            );
        // relAnimation is the root view, so this clears the root's layout tag before setRootTag
        // attaches this binding.
        this.relAnimation.setTag(null);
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reports false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
