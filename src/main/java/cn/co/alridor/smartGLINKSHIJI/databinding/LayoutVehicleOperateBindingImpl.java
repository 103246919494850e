/*
 * Binds one click listener to eleven views of the vehicle operate layout and tracks when that
 * listener must be reapplied. The constructor collects the layout's views into a 43-slot array and
 * passes them to the parent binding. It then clears the bound views' tags and marks the binding
 * dirty. setOnClickListener, or setVariable with id 24, stores the listener, sets a dirty bit and
 * requests a rebind. executeBindings later copies and clears the bits under the object's lock and
 * gives the same listener to every clickable view; mDirtyFlags is the shared state, guarded by
 * synchronized(this).
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public class LayoutVehicleOperateBindingImpl extends LayoutVehicleOperateBinding {

    /**
     * Left null, so mapBindings has no included layouts to create bindings for.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array. Slots 12 to 42 are filled by id, and
     * slots 0 to 11 hold the views the layout marks for binding, whose tags the constructor later
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_shortcut, 12);
        sViewsWithIds.put(R.id.linear_indicator, 13);
        sViewsWithIds.put(R.id.view_indicator, 14);
        sViewsWithIds.put(R.id.cst_vehicle_air, 15);
        sViewsWithIds.put(R.id.tv_words, 16);
        sViewsWithIds.put(R.id.text_vehicle_temperature, 17);
        sViewsWithIds.put(R.id.tv_temp, 18);
        sViewsWithIds.put(R.id.img_vehicle_airtime, 19);
        sViewsWithIds.put(R.id.tv_words1, 20);
        sViewsWithIds.put(R.id.img_arrow, 21);
        sViewsWithIds.put(R.id.frame_air_container, 22);
        sViewsWithIds.put(R.id.iv_vehicle_air_anim, 23);
        sViewsWithIds.put(R.id.view_space, 24);
        sViewsWithIds.put(R.id.tv_airset_notavailable_carposition, 25);
        sViewsWithIds.put(R.id.tv_airset_notavailable_address, 26);
        sViewsWithIds.put(R.id.img_airset_notavailable_map, 27);
        sViewsWithIds.put(R.id.tv_airset_notavailable_carconfirm, 28);
        sViewsWithIds.put(R.id.img_airset_notavailable_carconfirm, 29);
        sViewsWithIds.put(R.id.img_airset_notavailable_carconfirm_alarm, 30);
        sViewsWithIds.put(R.id.fl_vehicle_quick_cooling, 31);
        sViewsWithIds.put(R.id.iv_vehicle_quick_cooling_anim, 32);
        sViewsWithIds.put(R.id.fl_vehicle_quick_heatingup, 33);
        sViewsWithIds.put(R.id.iv_vehicle_quick_heatingup_anim, 34);
        sViewsWithIds.put(R.id.cl_vehicle_airset_available, 35);
        sViewsWithIds.put(R.id.tv_words_carposition, 36);
        sViewsWithIds.put(R.id.tv_vehicle_address, 37);
        sViewsWithIds.put(R.id.img_vehicle_map, 38);
        sViewsWithIds.put(R.id.view_space1, 39);
        sViewsWithIds.put(R.id.tv_vehicle_carconfirm_name, 40);
        sViewsWithIds.put(R.id.img_vehicle_carconfirm, 41);
        sViewsWithIds.put(R.id.img_vehicle_carconfirm_alarm, 42);
    }

    /**
     * mapBindings walks the root's view tree and returns an array of 43 slots, covering every
     * index used in sViewsWithIds and by the bound views, then hands it to the private
     * constructor.
     */
    public LayoutVehicleOperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, so the argument order must match
     * the parent's parameter list; reordering either side swaps views or fails with a
     * ClassCastException. The 0 is the count of observable local fields, which is why
     * onFieldChange has nothing to watch.
     */
    private LayoutVehicleOperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[39]
            );
        // Clears the tags mapBindings used to find these views, so the tags are free for other use
        // once binding is set up.
        this.cslVehicleAirquickoperate.setTag(null);
        this.imgAirsetNotavailableCarconfirmGoto.setTag(null);
        this.imgVehicleCarconfirmGoto.setTag(null);
        this.imgVehicleOpenair.setTag(null);
        this.imgVehicleQuickCooling.setTag(null);
        this.imgVehicleQuickHeatingup.setTag(null);
        this.linVehicleOperate.setTag(null);
        this.relAirsetNotavailableCarconfirm.setTag(null);
        this.relAirsetNotavailableCarposition.setTag(null);
        this.relVehicleAir.setTag(null);
        this.relVehicleCarconfirm.setTag(null);
        this.relVehicleCarposition.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // again. invalidateAll then replaces the all-ones start value of mDirtyFlags with 0x2 and
        // schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 1. executeBindings tests bits 0 and 1 together through the 0x3 mask, so the
     * listener is reapplied even if it never changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the next executeBindings,
     * which resets the flags to 0.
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
     * Only variable id 24 is accepted and routed to setOnClickListener; any other id returns false
     * and changes nothing. A value that is not a View.OnClickListener throws ClassCastException
     * from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0 is set, so the pass triggered by the flag reads the new
     * listener. notifyPropertyChanged(24) tells observers of property 24, and requestRebind
     * schedules executeBindings instead of running it here.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Always false, because this binding registers no observable fields and no field change can
     * mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed together under the lock, so a listener set while views are
     * being updated sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all eleven views get the same listener even if it is replaced during the
        // pass; a null value removes the listener from each view.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // first pass applies the listener. After setOnClickListener they are 0x1, with the same
        // result. Only a pass with no bits set skips this block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cslVehicleAirquickoperate.setOnClickListener(onClickListener);
            this.imgAirsetNotavailableCarconfirmGoto.setOnClickListener(onClickListener);
            this.imgVehicleCarconfirmGoto.setOnClickListener(onClickListener);
            this.imgVehicleOpenair.setOnClickListener(onClickListener);
            this.imgVehicleQuickCooling.setOnClickListener(onClickListener);
            this.imgVehicleQuickHeatingup.setOnClickListener(onClickListener);
            this.relAirsetNotavailableCarconfirm.setOnClickListener(onClickListener);
            this.relAirsetNotavailableCarposition.setOnClickListener(onClickListener);
            this.relVehicleAir.setOnClickListener(onClickListener);
            this.relVehicleCarconfirm.setOnClickListener(onClickListener);
            this.relVehicleCarposition.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
