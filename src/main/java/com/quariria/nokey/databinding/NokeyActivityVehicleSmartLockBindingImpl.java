/*
 * Implements the smart-lock screen binding. The layout has no bound expressions of its own, so the
 * class mostly finds views and relays work to the included layout_vehicle_smart_unlock_2 binding.
 * mapBindings fills twenty slots, and the constructor registers the include as a contained,
 * observed child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to that child. This keeps the child's refreshes, pending state and lifecycle tied to
 * this binding. mDirtyFlags records only whether a full refresh or a change in the include is
 * pending.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyActivityVehicleSmartLockBindingImpl extends NokeyActivityVehicleSmartLockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in total. Slot 0 is the root LinearLayout, and the child
        // layout_vehicle_smart_unlock_2 it includes is placed in slot 1 as a binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_vehicle_smart_unlock_2"},
            new int[] {1},
            new int[] {R.layout.layout_vehicle_smart_unlock_2});
        // Slots 2 to 19 hold the views found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.ivInfo, 3);
        sViewsWithIds.put(R.id.llSmartUnLock, 4);
        sViewsWithIds.put(R.id.llSmartUnLockChild, 5);
        sViewsWithIds.put(R.id.sb_smart_unlock, 6);
        sViewsWithIds.put(R.id.llSmartLock, 7);
        sViewsWithIds.put(R.id.llSmartLockChild, 8);
        sViewsWithIds.put(R.id.sb_smart_lock, 9);
        sViewsWithIds.put(R.id.vSmartLock, 10);
        sViewsWithIds.put(R.id.tvTitleRange, 11);
        sViewsWithIds.put(R.id.ivPop, 12);
        sViewsWithIds.put(R.id.imgRangeArrow, 13);
        sViewsWithIds.put(R.id.tvRangeData, 14);
        sViewsWithIds.put(R.id.bottomIssuesLayout, 15);
        sViewsWithIds.put(R.id.flQ1, 16);
        sViewsWithIds.put(R.id.flQ2, 17);
        sViewsWithIds.put(R.id.flQ3, 18);
        sViewsWithIds.put(R.id.flQ4, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NokeyActivityVehicleSmartLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must match the highest slot number plus one, or the array would be too small for slot
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NokeyActivityVehicleSmartLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0, and onFieldChange depends
        // on that.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (com.quariria.nokey.databinding.LayoutVehicleSmartUnlock2Binding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.quariria.nokey.widget.SwitchButton) bindings[9]
            , (com.quariria.nokey.widget.SwitchButton) bindings[6]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[14]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Registers the include as a child binding, so its changes report to this binding through
        // onFieldChange.
        setContainedBinding(this.includeSmartUnLock2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. The include is invalidated too, because its
                // bindings run only when this binding executes.
                mDirtyFlags = 0x2L;
        }
        includeSmartUnLock2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here, even when this binding's own
        // bits are clear.
        if (includeSmartUnLock2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; any id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData in the include observe the same lifecycle as this
        // binding.
        includeSmartUnLock2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include that setContainedBinding registered.
                return onChangeIncludeSmartUnLock2((com.quariria.nokey.databinding.LayoutVehicleSmartUnlock2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSmartUnLock2(LayoutVehicleSmartUnlock2Binding IncludeSmartUnLock2, int fieldId) {
        // Only a whole-binding change sets bit 0x1; any other field id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding binds no views of its own, so the pass only clears the bits and runs
            // the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSmartUnLock2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSmartUnLock2
        flag 1 (0x2L): null
    flag mapping end*/
}
