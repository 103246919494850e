/*
 * Concrete binding for dialog_vehicle_ble_connect_open_truck_page_leave_notify, with the same id
 * table, slot layout and flag handling as DialogSmartlockPageLeaveNotifyBindingImpl. mapBindings
 * fills a ten-slot array using the static table, and the constructor casts each slot into the
 * parent's fields. Nothing in the layout is bound to data, so the rebind cycle only sets and
 * clears one flag.
 */
package com.quariria.nokey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;

public class DialogVehicleBleConnectOpenTruckPageLeaveNotifyBindingImpl extends DialogVehicleBleConnectOpenTruckPageLeaveNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.bleEnableLayout, 3);
        sViewsWithIds.put(R.id.bleEnableState, 4);
        sViewsWithIds.put(R.id.blePermissionLayout, 5);
        sViewsWithIds.put(R.id.blePermissionState, 6);
        sViewsWithIds.put(R.id.bleBondLayout, 7);
        sViewsWithIds.put(R.id.bleBondState, 8);
        // tvOk gets slot 9, the last one; the array size passed to mapBindings must exceed the
        // highest slot.
        sViewsWithIds.put(R.id.tvOk, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogVehicleBleConnectOpenTruckPageLeaveNotifyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogVehicleBleConnectOpenTruckPageLeaveNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. For example, slot 7 comes from
        // R.id.bleBondLayout and is cast to LinearLayout, so a mismatch would throw
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[8]
            , (LinearLayout) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[6]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[9]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind right away, so hasPendingBindings
        // is true until that rebind runs.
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
        // Returns true for any id and keeps nothing, as the binding has no variables to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because the local field count of 0 registers no observable
        // fields.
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
