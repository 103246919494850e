/*
 * Binds the vehicle header layout to a single variable, a click listener, and applies that
 * listener to twelve views. The public constructor has the data-binding library walk the inflated
 * tree into a 46-slot view array. Slots 13 to 45 are filled through the id map below, and the
 * private constructor hands the array to the parent class, then arms the dirty flag so the first
 * pass runs. After that, setOnClickListener or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and applies the current
 * listener when either bit is set.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.co.alridor.smartGLINKSHIJI.R;

public class LayoutVehicleHeaderBindingImpl extends LayoutVehicleHeaderBinding  {

    /**
     * No included layouts take part, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the array that mapBindings fills; these views are
     * only held as references and executeBindings never writes to them. Slots start at 13 because
     * slots 0 to 12 hold the root and the listener targets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot value must stay below the array size of 46 passed in the public constructor,
        // so 45 is the highest usable slot; a repeated resource id would overwrite its earlier
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_img_container, 13);
        sViewsWithIds.put(R.id.img_vehicle_carimg, 14);
        sViewsWithIds.put(R.id.vehicle_state_img, 15);
        sViewsWithIds.put(R.id.tv_update_time, 16);
        sViewsWithIds.put(R.id.vehicleConnectView, 17);
        sViewsWithIds.put(R.id.rel_address_cardetail, 18);
        sViewsWithIds.put(R.id.lin_vehicle_carinfo, 19);
        sViewsWithIds.put(R.id.rel_km, 20);
        sViewsWithIds.put(R.id.lin_vehicle_enduracemileage_num, 21);
        sViewsWithIds.put(R.id.tv_vehicle_enduracemileage_num, 22);
        sViewsWithIds.put(R.id.tv_vehicle_enduracemileage_unit, 23);
        sViewsWithIds.put(R.id.barrier_unit, 24);
        sViewsWithIds.put(R.id.tv_vehicle_miles_words, 25);
        sViewsWithIds.put(R.id.rel_vehicle_oil, 26);
        sViewsWithIds.put(R.id.img_oil, 27);
        sViewsWithIds.put(R.id.img_vehicle_oil, 28);
        sViewsWithIds.put(R.id.text_vehicle_oilnodata, 29);
        sViewsWithIds.put(R.id.text_vehicle_oilnum, 30);
        sViewsWithIds.put(R.id.text_vehicle_oilnum_unit, 31);
        sViewsWithIds.put(R.id.img_electricity, 32);
        sViewsWithIds.put(R.id.img_vehicle_electricity, 33);
        sViewsWithIds.put(R.id.text_vehicle_elecnodata, 34);
        sViewsWithIds.put(R.id.img_vehicle_electime, 35);
        sViewsWithIds.put(R.id.img_vehicle_tocharging, 36);
        sViewsWithIds.put(R.id.rel_vehicle_affc, 37);
        sViewsWithIds.put(R.id.rel_vehicle_affc_container, 38);
        sViewsWithIds.put(R.id.tv_vehicle_affc_num, 39);
        sViewsWithIds.put(R.id.tv_vehicle_affc_unit, 40);
        sViewsWithIds.put(R.id.tv_vehicle_affc_words, 41);
        sViewsWithIds.put(R.id.space_both_btn_reminder, 42);
        sViewsWithIds.put(R.id.rel_expiration_reminder, 43);
        sViewsWithIds.put(R.id.tv_expiration_reminder, 44);
        sViewsWithIds.put(R.id.barrier, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Used on an already inflated root: mapBindings walks the tree once and returns an Object
     * array of length 46, indexed as in sViewsWithIds, which the private constructor then unpacks.
     */
    public LayoutVehicleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks one slot and passes it as the parent's constructor argument in the parent's
     * parameter order. A slot paired with the wrong type throws ClassCastException here, and a
     * swapped slot of the same type silently binds the wrong view. The 0 is the count of observed
     * local fields, which is why onFieldChange has nothing to match.
     */
    private LayoutVehicleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[45]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[26]
            , (cn.co.alridor.smartGLINKSHIJI.vehicle.view.RollingTextLayout) bindings[2]
            , (android.widget.Space) bindings[42]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (com.quariria.dk.widget.elc.VehicleConnectView) bindings[17]
            , (com.quariria.dk.widget.elc.VehicleStateView) bindings[15]
            );
        // The views in slots 0 to 12 have their tags reset to null once the array is built;
        // setRootTag then links the root view to this binding object.
        this.imgExpirationReminder.setTag(null);
        this.imgVehicleCardetails.setTag(null);
        // The root LinearLayout sits in slot 0 and is kept here instead of being passed to the
        // parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relVehicleElectricity.setTag(null);
        this.rollingTextLayout.setTag(null);
        this.textVehicleApply.setTag(null);
        this.textVehicleElectricitynum.setTag(null);
        this.textVehicleElectricitynumUnit.setTag(null);
        this.tvExpirationReminderClick.setTag(null);
        this.tvVehicleCardetailsAuth.setTag(null);
        this.tvVehicleExpirationreminder.setTag(null);
        this.tvVehicleExpirationreminderSubstitute.setTag(null);
        this.tvVehiclePositionAuth.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with only bit 1. The first executeBindings
        // still sees 0x2 & 0x3 != 0 and attaches the listener, even while it is still null.
        invalidateAll();
    }

    /**
     * Assigns bit 1 outright instead of OR-ing it in, so a pending bit 0 is dropped; bit 1 alone
     * already causes every listener assignment.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass, so several changes made before it runs collapse
        // into one update.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains; this layout has no included child bindings, so the
     * flag word is the only thing to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when a variable is assigned by id. Any id other than 24 is ignored and
     * returns false, so the caller learns that the variable does not belong to this layout. Id 24
     * with a non-listener object throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the binding id of onClickListener
        if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before setting bit 0 under the lock, so the pass that the rebind request
     * leads to reads the new value. Null is accepted and passed straight to each view.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 24 are told of the change before the views themselves are updated.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * With zero registered local fields no field id can match, so a field change never marks
     * anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot, then clear under the lock. A setter that runs after the clear sets its bit
        // again and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so the most recently assigned listener is used even if
        // several assignments came before this pass.
        android.view.View.OnClickListener onClickListenerRead = mOnClickListener;
        // Mask 0x3 covers bit 0 (listener set) and bit 1 (invalidate all). For example, after
        // setOnClickListener the snapshot is 0x1, and 0x1 & 0x3 = 0x1, so all twelve views receive
        // the listener; a snapshot of 0 skips the block.
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener instance handles every target, so it has to tell clicks apart by the
            // view it is given, for example by its id.
            this.imgExpirationReminder.setOnClickListener(onClickListenerRead);
            this.imgVehicleCardetails.setOnClickListener(onClickListenerRead);
            this.relVehicleElectricity.setOnClickListener(onClickListenerRead);
            this.rollingTextLayout.setOnClickListener(onClickListenerRead);
            this.textVehicleApply.setOnClickListener(onClickListenerRead);
            this.textVehicleElectricitynum.setOnClickListener(onClickListenerRead);
            this.textVehicleElectricitynumUnit.setOnClickListener(onClickListenerRead);
            this.tvExpirationReminderClick.setOnClickListener(onClickListenerRead);
            this.tvVehicleCardetailsAuth.setOnClickListener(onClickListenerRead);
            this.tvVehicleExpirationreminder.setOnClickListener(onClickListenerRead);
            this.tvVehicleExpirationreminderSubstitute.setOnClickListener(onClickListenerRead);
            this.tvVehiclePositionAuth.setOnClickListener(onClickListenerRead);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
