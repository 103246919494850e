/*
 * Binds the remote temperature-control layout: the constructor maps the inflated view tree into a
 * 34-slot array, passes those views to the superclass fields and schedules a first binding.
 * Setters record what changed as bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and applies only the parts they mark. The one
 * value it applies is the click listener, set on the add and subtract image views.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public class LayoutRemoteTempcontrolBindingImpl extends LayoutRemoteTempcontrolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent: they hold
        // the root and the two image views with binding expressions, which mapBindings locates by
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_words1, 3);
        sViewsWithIds.put(R.id.text_remotetempcontrol_num, 4);
        sViewsWithIds.put(R.id.seek_remotetempcontrol, 5);
        sViewsWithIds.put(R.id.view_1, 6);
        sViewsWithIds.put(R.id.cl_zuoyi_setting, 7);
        sViewsWithIds.put(R.id.iv_zuoyi_jiare, 8);
        sViewsWithIds.put(R.id.text_zuoyi_jiare, 9);
        sViewsWithIds.put(R.id.tb_remotetempcontrol_seat, 10);
        sViewsWithIds.put(R.id.text_front_seats, 11);
        sViewsWithIds.put(R.id.ll_front, 12);
        sViewsWithIds.put(R.id.air_top_left, 13);
        sViewsWithIds.put(R.id.air_top_right, 14);
        sViewsWithIds.put(R.id.view_front, 15);
        sViewsWithIds.put(R.id.text_rear_seats, 16);
        sViewsWithIds.put(R.id.ll_rear, 17);
        sViewsWithIds.put(R.id.air_back_left, 18);
        sViewsWithIds.put(R.id.air_back_right, 19);
        sViewsWithIds.put(R.id.view_rear, 20);
        sViewsWithIds.put(R.id.view_seat, 21);
        sViewsWithIds.put(R.id.cl_steering_wheel, 22);
        sViewsWithIds.put(R.id.iv_steering_wheel, 23);
        sViewsWithIds.put(R.id.text_steering_wheel, 24);
        sViewsWithIds.put(R.id.tb_remotetempcontrol_steerwheel, 25);
        sViewsWithIds.put(R.id.view_defrost, 26);
        sViewsWithIds.put(R.id.cl_defrost_switch, 27);
        sViewsWithIds.put(R.id.iv_defrost, 28);
        sViewsWithIds.put(R.id.text_defrost, 29);
        sViewsWithIds.put(R.id.tb_remotetempcontrol_defrost, 30);
        sViewsWithIds.put(R.id.cl_defrost, 31);
        sViewsWithIds.put(R.id.view_des, 32);
        sViewsWithIds.put(R.id.air_des, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag bits: 0x1 onClickListener, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutRemoteTempcontrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the length of the bindings array, slots 0 through 33, which covers the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteTempcontrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. Each cast must line up with the superclass
        // constructor's parameter order; a slot out of place throws ClassCastException or puts the
        // wrong view in a field.
        super(bindingComponent, root, 0
            , (cn.co.alridor.smartGLINKSHIJI.view.AirComponentsView) bindings[18]
            , (cn.co.alridor.smartGLINKSHIJI.view.AirComponentsView) bindings[19]
            , (cn.co.alridor.smartGLINKSHIJI.view.AirComponentsView) bindings[33]
            , (cn.co.alridor.smartGLINKSHIJI.view.AirComponentsView) bindings[13]
            , (cn.co.alridor.smartGLINKSHIJI.view.AirComponentsView) bindings[14]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.ToggleButton) bindings[30]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.ToggleButton) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Clears the tags that let mapBindings find these views, since they are not needed once
        // the views are mapped.
        this.imgRemotetempcontrolAdd.setTag(null);
        this.imgRemotetempcontrolSubtract.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first executeBindings applies the
        // listener even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already makes executeBindings
                // apply everything.
                mDirtyFlags = 0x4L;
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
        // Only ids 24 and 38 are accepted; any other id returns false, so the caller knows the
        // variable was not applied.
        boolean variableSet = true;
        // 24: onClickListener, 38: viewModel
        if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.ACSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Sets only the listener bit; notifyPropertyChanged then tells observers of property
            // 24, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.ACSettingViewModel ViewModel) {
        // Stored without setting a dirty bit or requesting a rebind; executeBindings does not read
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to turn into a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x5 is the listener bit 0x1 plus the invalidate-all bit 0x4. Example: right after
        // construction the flags are 0x4, and 0x4 & 0x5 = 4, so both listeners are set, possibly
        // to null. After setOnClickListener alone the flags are 0x1, which also matches.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgRemotetempcontrolAdd.setOnClickListener(onClickListener);
            this.imgRemotetempcontrolSubtract.setOnClickListener(onClickListener);
        }
    }
}
