/*
 * Holds the OTA upgrade fragment's views and two included sub-layouts, and keeps their rebinds in
 * step. mapBindings fills eight slots: the root at 0, five views with ids at 1 to 5, and the fail
 * and success includes at 6 and 7. Those two become child bindings that the parent watches as
 * local fields 0 and 1. Setting model or page, a whole-object change in a child, or invalidateAll
 * marks a bit in mDirtyFlags and requests a rebind. executeBindings then clears the bits and runs
 * whatever both children have pending.
 */
package com.quariria.nokey.databinding;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentLiteOtaUpgradeBindingImpl extends FragmentLiteOtaUpgradeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Includes found under the root (slot 0) go to slots 6 and 7 in the same order as the
        // names and layout resources, so slot 6 holds the fail binding and slot 7 the success
        // binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ota_upgrade_fail", "layout_ota_upgrade_success"},
            new int[] {6, 7},
            new int[] {R.layout.layout_ota_upgrade_fail, R.layout.layout_ota_upgrade_success});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.llUpdateIng, 2);
        sViewsWithIds.put(R.id.llWillUpdate, 3);
        sViewsWithIds.put(R.id.tvActivityUpdateOtaSubscribeUpdateNow, 4);
        sViewsWithIds.put(R.id.otaTitleList, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLiteOtaUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five views with ids and two includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLiteOtaUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the included bindings, numbered 0 and 1 in onFieldChange and
        // tracked by dirty bits 0x1 and 0x2.
        super(bindingComponent, root, 2
            , (com.quariria.nokey.databinding.LayoutOtaUpgradeFailBinding) bindings[6]
            , (com.quariria.nokey.databinding.LayoutOtaUpgradeSuccessBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            );
        // Makes this binding the container of each child, so a child's changes reach onFieldChange
        // here; it must run after super has stored the fields.
        setContainedBinding(this.llOtaFail);
        setContainedBinding(this.llOtaSuccess);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full refresh; assigning it replaces any pending model or page
                // bits, which the full refresh already covers.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so the next pass rebinds the included layouts as well
        // as this one.
        llOtaFail.invalidateAll();
        llOtaSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; a clean parent still reports pending work if either child
        // is dirty.
        if (llOtaFail.hasPendingBindings()) {
            return true;
        }
        if (llOtaSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for model or page throws ClassCastException at the cast; any
        // other id returns false, so the caller knows the variable was not taken.
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.bind.viewmodel.LiteUpdateOtaSubscribeWillViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.lite.LiteOTAUpgradeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.quariria.nokey.ui.bind.viewmodel.LiteUpdateOtaSubscribeWillViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // This is flag 2. For example, calling setModel and then setPage before the next frame
            // leaves 0x4 | 0x8 = 0xC, and one rebind clears both bits.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setPage(@Nullable com.quariria.nokey.ui.lite.LiteOTAUpgradeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their lifecycle-aware observations follow the same
        // lifecycle as the parent.
        llOtaFail.setLifecycleOwner(lifecycleOwner);
        llOtaSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlOtaFail((com.quariria.nokey.databinding.LayoutOtaUpgradeFailBinding) object, fieldId);
            case 1 :
                return onChangeLlOtaSuccess((com.quariria.nokey.databinding.LayoutOtaUpgradeSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlOtaFail(com.quariria.nokey.databinding.LayoutOtaUpgradeFailBinding LlOtaFail, int fieldId) {
        // Only a whole-object change marks the child dirty (bit 0x1) and returns true to ask for a
        // rebind; a change to a single property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlOtaSuccess(com.quariria.nokey.databinding.LayoutOtaUpgradeSuccessBinding LlOtaSuccess, int fieldId) {
        // The same rule applies to the success include, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags carry no expression work of their own, so each rebind just runs any pending
        // bindings of the two children, fail first and then success.
        executeBindingsOn(llOtaFail);
        executeBindingsOn(llOtaSuccess);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llOtaFail
        flag 1 (0x2L): llOtaSuccess
        flag 2 (0x4L): model
        flag 3 (0x8L): page
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
