/*
 * Concrete binding for the control item with six command views. The constructor maps seven slots
 * (the root plus six id-mapped views), casts each to its command view type and clears the root's
 * tag. The layout takes no variables, so invalidateAll only sets one dirty bit and executeBindings
 * just clears it.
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

public class ItemVehicleControlDkBindingImpl extends ItemVehicleControlDkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six ids map to slots 1 to 6 in the same order as the parent constructor's
        // parameters. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dk_back_door_cmd, 1);
        sViewsWithIds.put(R.id.dk_left_side_door_cmd, 2);
        sViewsWithIds.put(R.id.dk_lock_cmd, 3);
        sViewsWithIds.put(R.id.dk_right_side_door_cmd, 4);
        sViewsWithIds.put(R.id.dk_trunk_cmd, 5);
        sViewsWithIds.put(R.id.dk_unlock_cmd, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemVehicleControlDkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: index 0 for the root and 1 to 6 for the command views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVehicleControlDkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class used in the layout. A mismatch fails here with
        // ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (com.quariria.dk.widget.elc.BackDoorCmdView) bindings[1]
            , (com.quariria.dk.widget.elc.LeftSideDoorCmdView) bindings[2]
            , (com.quariria.dk.widget.elc.LockCmdView) bindings[3]
            , (com.quariria.dk.widget.elc.RightSideDoorCmdView) bindings[4]
            , (com.quariria.dk.widget.elc.TrunkCmdView) bindings[5]
            , (com.quariria.dk.widget.elc.UnLockCmdView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root carries the only binding tag, so it is the only tag cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single bit so the next executeBindings pass runs. No view changes as a
                // result.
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Consumes the bits under the lock. No view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
