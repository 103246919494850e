/*
 * Binds a VehicleBean to the home contract layout. setVehicle stores the bean, sets dirty bit 0x1
 * and requests a rebind. executeBindings later reads the mask, compares the vehicle status with
 * DkVehicleStatus.ENABLED and CONTRACT_TIMEOUT, and writes visibility for the two contract panels
 * and the tip-day text. Bit 0x2 is the full-invalidate bit, so either bit (mask 0x3) triggers the
 * recompute. mDirtyFlags is swapped to zero under the lock before mVehicle is read, so a set that
 * arrives during a pass marks the mask again for a later pass.
 */
package com.quariria.dk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quariria.dk.BR;
import com.quariria.dk.R;
import com.quariria.dk.activity.home.HomeUtils;
import com.quariria.dk.http.response.vehicles.DkVehicleStatus;
import com.quariria.dk.http.response.vehicles.VehicleBean;

public class LayoutHomeContractBindingImpl extends LayoutHomeContractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two renewal buttons are found by id. Slots 1 to 3 are bound views that
        // mapBindings finds through their binding tags in the layout.
        sViewsWithIds.put(R.id.text_btn_renewal, 4);
        sViewsWithIds.put(R.id.text_btn_renewal2, 5);
    }

    @NonNull
    private final FrameLayout frameLayout;

    public LayoutHomeContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the FrameLayout root at 0, the two panels and the tip text at 1 to 3, and the
        // two buttons at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutHomeContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[1]
                , (LinearLayoutCompat) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find these views. The root's tag is
        // cleared too, before setRootTag attaches this binding.
        this.layoutContractAble.setTag(null);
        this.layoutContractDisable.setTag(null);
        // The root FrameLayout is kept privately because the parent declares no field for it.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textTipDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 test in executeBindings, so the first pass runs the vehicle
            // logic even when no vehicle was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vehicle == variableId) {
            setVehicle((VehicleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVehicle(@Nullable VehicleBean Vehicle) {
        this.mVehicle = Vehicle;
        // 0x1 is this variable's dirty bit. notifyPropertyChanged then informs observers, and
        // requestRebind schedules executeBindings.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleBean vehicle = mVehicle;
        // With no vehicle, the status stays 0 and is compared with the two status codes like any
        // other value.
        int vehicleStatus = 0;
        String contractDay = null;
        int layoutContractAbleVisibility = 0;
        int layoutContractDisableVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            int enabledStatus = DkVehicleStatus.ENABLED.getStatus();
            int contractTimeoutStatus = DkVehicleStatus.CONTRACT_TIMEOUT.getStatus();
            if (vehicle != null) {
                vehicleStatus = vehicle.getVehicleStatus();
            }
            // Called even when vehicle is null, so HomeUtils.showContractDay receives null in that
            // case.
            contractDay = HomeUtils.showContractDay(vehicle);
            boolean isContractTimeout = vehicleStatus == contractTimeoutStatus;
            boolean isEnabled = vehicleStatus == enabledStatus;
            // These lines record the branch taken in the local mask only, leaving mDirtyFlags
            // unchanged. For example, an enabled vehicle with dirty 0x1 gives 0x1|0x10|0x8 = 0x19.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isContractTimeout ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isEnabled ? 0x8L : 0x4L;
            }
            // the renewal hint shows for a timed-out contract, the active layout for an enabled vehicle
            layoutContractDisableVisibility = isContractTimeout ? View.VISIBLE : View.GONE;
            layoutContractAbleVisibility = isEnabled ? View.VISIBLE : View.GONE;
        }
        // Views are touched only when bit 0x1 or 0x2 was set, so a pass with neither bit set
        // leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutContractAble.setVisibility(layoutContractAbleVisibility);
            this.layoutContractDisable.setVisibility(layoutContractDisableVisibility);
            TextViewBindingAdapter.setText(this.textTipDay, contractDay);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
