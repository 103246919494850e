/*
 * Wires the activity_vehicle_control layout to its binding fields and keeps the click listener on
 * two TextViews in step with the bound onClickListener variable. The constructor maps the inflated
 * tree into a ten-slot array and hands the slots to the superclass. It registers the included
 * title bar as a contained binding and then invalidates everything. Setters and title-bar changes
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, applies only the work they select, and then runs the title bar's own
 * pending bindings.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.BR;
import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityVehicleControlBindingImpl extends ActivityVehicleControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. Index 0 is the root LinearLayout, 1 and 2 are the two TextViews passed
        // last to the superclass, 3 is the included title bar, and 4 to 9 are the views located by
        // id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include under the root view (index 0) is layout_vehicle_title_bar, and its binding
        // lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_vehicle_title_bar"},
            new int[] {3},
            new int[] {R.layout.layout_vehicle_title_bar});
        // Views that have an id but no binding expression are found by id and stored in the listed
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_edit_operation, 4);
        sViewsWithIds.put(R.id.lin_no_control, 5);
        sViewsWithIds.put(R.id.rv_common_operation, 6);
        sViewsWithIds.put(R.id.rv_whole_operation, 7);
        sViewsWithIds.put(R.id.tv_common_reminder, 8);
        sViewsWithIds.put(R.id.tv_control_reminder, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVehicleControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array that the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the title bar, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        // Marks this binding as the title bar's container, so a rebind that the title bar requests
        // is routed through this binding.
        setContainedBinding(this.titleBar);
        this.tvEditOperation.setTag(null);
        this.tvSaveOperation.setTag(null);
        // Tags root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit and lies inside the 0xa mask, so the next pass
                // reapplies the click listener even if it has not changed.
                mDirtyFlags = 0x8L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately for a full
        // refresh to reach it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, because executeBindings runs it as part of
        // this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two variables handled here returns false, which tells the caller
        // the variable was not taken.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.VehicleControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 feeds the 0xa mask tested in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the onClickListener property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.VehicleControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included title bar observes with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, and no other local field id is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property returns false and marks nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0xa joins bit 0x2 (listener set) and bit 0x8 (full refresh). Example: after
        // invalidateAll the flags are 0x8, and 0x8 & 0xa = 0x8, so both texts get the listener; a
        // pass with only 0x1 set skips them.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvEditOperation.setOnClickListener(onClickListener);
            this.tvSaveOperation.setOnClickListener(onClickListener);
        }
        // The title bar's pending bindings run after this layout's own.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
