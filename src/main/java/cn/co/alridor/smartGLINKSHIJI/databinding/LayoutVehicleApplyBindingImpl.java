/*
 * Connects a vehicle-apply layout's views to a single click listener through Android data binding.
 * The constructor resolves 34 view slots with mapBindings, passes them to the parent binding class
 * and calls invalidateAll so that a first binding pass is scheduled. Setting the listener, either
 * directly or through setVariable, stores it and marks dirty bit 0. executeBindings then copies
 * and clears the dirty bits under a lock, and when bit 0 or bit 1 is set it attaches the same
 * listener to each of twelve clickable views. mDirtyFlags is the state that the setter and the
 * binding pass share, so every access to it synchronizes on the instance.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public class LayoutVehicleApplyBindingImpl extends LayoutVehicleApplyBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 13–33 of the bindings array; slots 0–12 are left for
     * mapBindings to fill from the views' own binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cst_vehicle_air_g, 13);
        sViewsWithIds.put(R.id.tv_words_g, 14);
        sViewsWithIds.put(R.id.text_vehicle_temperature_g, 15);
        sViewsWithIds.put(R.id.tv_temp_g, 16);
        sViewsWithIds.put(R.id.img_vehicle_airtime_g, 17);
        sViewsWithIds.put(R.id.tv_words1_g, 18);
        sViewsWithIds.put(R.id.img_arrow_g, 19);
        sViewsWithIds.put(R.id.view_space, 20);
        sViewsWithIds.put(R.id.tv_airset_notavailable_carposition_g, 21);
        sViewsWithIds.put(R.id.tv_airset_notavailable_address_g, 22);
        sViewsWithIds.put(R.id.img_airset_notavailable_map_g, 23);
        sViewsWithIds.put(R.id.img_airset_notavailable_carconfirm_g, 24);
        sViewsWithIds.put(R.id.img_airset_notavailable_carconfirm_alarm_g, 25);
        sViewsWithIds.put(R.id.fl_vehicle_quick_cooling_g, 26);
        sViewsWithIds.put(R.id.fl_vehicle_quick_heatingup_g, 27);
        sViewsWithIds.put(R.id.cl_vehicle_airset_available_g, 28);
        sViewsWithIds.put(R.id.tv_words_carposition_g, 29);
        sViewsWithIds.put(R.id.view_space1_g, 30);
        sViewsWithIds.put(R.id.img_vehicle_carconfirm_g, 31);
        sViewsWithIds.put(R.id.img_apply_updown_g, 32);
        sViewsWithIds.put(R.id.rv_vehicle_usecar_g, 33);
    }

    public LayoutVehicleApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count, one more than the highest index (33) in the id table, so it must
        // grow if the table gains a higher index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LayoutVehicleApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle; each
        // cast relies on its slot holding the declared view class, and a layout that changes a
        // view's class makes this throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[30]
            );
        // Clears the layout tags that mapBindings has already read, so the tag slot on these views
        // is free after mapping.
        this.cslVehicleAirquickoperateG.setTag(null);
        this.imgAirsetNotavailableCarconfirmGotoG.setTag(null);
        this.imgVehicleCarconfirmGotoG.setTag(null);
        this.imgVehicleMapG.setTag(null);
        this.imgVehicleOpenairG.setTag(null);
        this.imgVehicleQuickCoolingG.setTag(null);
        this.imgVehicleQuickHeatingupG.setTag(null);
        this.linVehicleApply.setTag(null);
        this.relAirsetNotavailableCarconfirmG.setTag(null);
        this.relAirsetNotavailableCarpositionG.setTag(null);
        this.relVehicleAirG.setTag(null);
        this.relVehicleCarconfirmG.setTag(null);
        this.relVehicleCarpositionG.setTag(null);
        // Links this binding to its root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so the first pass finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 1 alone is enough because executeBindings
                // tests 0x3, so the listener is pushed to the views even while it is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any setter call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id that setOnClickListener reports through notifyPropertyChanged; any other id
        // leaves everything unchanged and returns false.
        if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stored before the dirty bit is set, so a pass triggered by that bit reads the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Schedules executeBindings instead of running it; whichever pass runs reads the latest
        // stored listener.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setter call during the pass sets a fresh bit and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after setOnClickListener the flags are 0x1, and after invalidateAll they are
        // 0x2; both give a nonzero result here, so all twelve views receive the listener,
        // including null, which removes theirs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cslVehicleAirquickoperateG.setOnClickListener(onClickListener);
            this.imgAirsetNotavailableCarconfirmGotoG.setOnClickListener(onClickListener);
            this.imgVehicleCarconfirmGotoG.setOnClickListener(onClickListener);
            this.imgVehicleMapG.setOnClickListener(onClickListener);
            this.imgVehicleOpenairG.setOnClickListener(onClickListener);
            this.imgVehicleQuickCoolingG.setOnClickListener(onClickListener);
            this.imgVehicleQuickHeatingupG.setOnClickListener(onClickListener);
            this.relAirsetNotavailableCarconfirmG.setOnClickListener(onClickListener);
            this.relAirsetNotavailableCarpositionG.setOnClickListener(onClickListener);
            this.relVehicleAirG.setOnClickListener(onClickListener);
            this.relVehicleCarconfirmG.setOnClickListener(onClickListener);
            this.relVehicleCarpositionG.setOnClickListener(onClickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
