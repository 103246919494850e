/*
 * Shows enableBtn only when the bound vehicle's role is FRIEND and its key status is VALID or
 * WILLVALID, and sets it GONE otherwise. setVehicle sets dirty bit 0x1 and invalidateAll sets 0x2,
 * each requesting a rebind. executeBindings takes and clears the bits, checks the role, then the
 * key status, and writes the visibility.
 */
package com.quariria.dk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.dk.BR;
import com.quariria.dk.R;
import com.quariria.dk.http.response.KeyStatus;
import com.quariria.dk.http.response.RoleType;
import com.quariria.dk.http.response.vehicles.VehicleBean;

public class LayoutHomeOptionSharerBindingImpl extends LayoutHomeOptionSharerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // enableBtn has no id entry; it is slot 1, and its tag is cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_middle, 2);
        sViewsWithIds.put(R.id.img_line1, 3);
        sViewsWithIds.put(R.id.text_btn_friend, 4);
        sViewsWithIds.put(R.id.text_btn_help, 5);
        sViewsWithIds.put(R.id.text_btn_vehicle, 6);
        sViewsWithIds.put(R.id.text_btn_protocol, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHomeOptionSharerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root at 0, enableBtn at 1 and the six id views at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutHomeOptionSharerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.enableBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit; the binding branches test the mask 0x3, so this
                // still rebinds the button.
                mDirtyFlags = 0x2L;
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
        // vehicle is the only variable this layout accepts; any other id returns false.
        if (BR.vehicle == variableId) {
            setVehicle((com.quariria.dk.http.response.vehicles.VehicleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable com.quariria.dk.http.response.vehicles.VehicleBean Vehicle) {
        // The field write is outside the lock; only mDirtyFlags is guarded.
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step keeps a concurrent setVehicle's bit for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleBean vehicle = mVehicle;
        boolean vehicleIsFriend = false;
        int vehicleKeyStatus = 0;
        boolean keyIsValid = false;
        boolean keyIsWillValid = false;
        boolean showEnableBtn = false;
        int enableBtnVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
            // read vehicle.roleType == RoleType.FRIEND.getType()
            int friendType = RoleType.FRIEND.getType();
            // A null vehicle compares as role 0.
            vehicleIsFriend = (vehicle != null ? vehicle.getRoleType() : 0) == friendType;

            // 0x8 gates the key-status checks, so they run only for a friend.
            if(vehicleIsFriend) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read vehicle.keyStatus == KeyStatus.VALID.getStatus()
            int validStatus = KeyStatus.VALID.getStatus();
            // vehicleKeyStatus stays 0 when the vehicle is null.
            if (vehicle != null) {
                vehicleKeyStatus = vehicle.getKeyStatus();
            }
            keyIsValid = vehicleKeyStatus == validStatus;

            if(keyIsValid) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // Runs only when the key is not VALID, reusing the status already read.
        if ((dirtyFlags & 0x40L) != 0) {
            // read vehicle.keyStatus == KeyStatus.WILLVALID.getStatus()
            keyIsWillValid = vehicleKeyStatus == KeyStatus.WILLVALID.getStatus();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: a friend whose key status equals WILLVALID gives keyIsValid false,
            // keyIsWillValid true and so showEnableBtn true.
            showEnableBtn = keyIsValid || keyIsWillValid;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // only a friend's key that is valid or about to become valid shows the button
            if (!vehicleIsFriend) {
                showEnableBtn = false;
            }
            // Visibility starts as VISIBLE and becomes GONE when the button is hidden, so a hidden
            // button takes no layout space.
            dirtyFlags |= showEnableBtn ? 0x20L : 0x10L;
            if (!showEnableBtn) {
                enableBtnVisibility = View.GONE;
            }
        }
        // Runs on any pass set off by setVehicle or invalidateAll, writing the visibility worked
        // out above.
        if ((dirtyFlags & 0x3L)!= 0) {
            this.enableBtn.setVisibility(enableBtnVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): null
    flag mapping end*/
}
