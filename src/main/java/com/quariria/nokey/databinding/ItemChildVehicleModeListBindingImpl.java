/*
 * Concrete binding for item_child_vehicle_mode_list. It maps the layout's views and keeps the page
 * and model variables, but it pushes nothing into the views: executeBindings only clears the dirty
 * flags. mDirtyFlags is guarded by the lock on this and records whether a rebind is pending. The
 * field starts with all bits set, and the constructor's invalidateAll then replaces it with a
 * single bit and requests a rebind.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class ItemChildVehicleModeListBindingImpl extends ItemChildVehicleModeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings. Slot 0 is the root, so the
        // three ids fill slots 1 to 3, which gives the total of four passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_function_name, 1);
        sViewsWithIds.put(R.id.iv_function, 2);
        sViewsWithIds.put(R.id.type_rcview, 3);
    }

    public ItemChildVehicleModeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChildVehicleModeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the root's tag once its views are mapped. setRootTag then tags the root with this
        // binding so that a later bind can find it again.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not OR'ed, so a full invalidate replaces any earlier bits
                // with this one.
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
        if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.lite.SelectLiteModeActivity) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.lite.SelectLiteModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.quariria.nokey.ui.lite.SelectLiteModeActivity Page) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.mPage = Page;
    }

    @Override
    public void setModel(@Nullable com.quariria.nokey.ui.lite.SelectLiteModeViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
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
