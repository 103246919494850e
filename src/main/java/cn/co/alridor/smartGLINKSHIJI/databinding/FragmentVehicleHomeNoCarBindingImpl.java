/*
 * Connects the no-car vehicle home layout to its views and applies one click listener to two of
 * them. The public constructor has the data binding library walk the view tree into a 13-slot
 * array. It then passes the typed entries to the parent's fields, clears the tags on the views it
 * manages and marks everything dirty. Setters store a value and set a bit in mDirtyFlags. Later
 * executeBindings reads and clears those bits under a lock and applies only what changed.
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

public class FragmentVehicleHomeNoCarBindingImpl extends FragmentVehicleHomeNoCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed here
        // because the library finds those views by their binding tags, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_prompt, 3);
        sViewsWithIds.put(R.id.iv_switch_car_arrow, 4);
        sViewsWithIds.put(R.id.lexus_web, 5);
        sViewsWithIds.put(R.id.linear_nocar_nonet, 6);
        sViewsWithIds.put(R.id.ll_switch_car, 7);
        sViewsWithIds.put(R.id.rl_vehicle_nocar_top_head, 8);
        sViewsWithIds.put(R.id.text_vehicle_title, 9);
        sViewsWithIds.put(R.id.text_vehicle_title1, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvTitle1, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentVehicleHomeNoCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root, the two views with bound values and the ten id-mapped
        // views, which gives indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleHomeNoCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameters. The ImageView at slot 1
        // and the TextView at slot 2 are the two views whose tags are cleared below and which
        // receive the click listener.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers the library used to locate these views during
        // mapBindings.
        this.mboundView0.setTag(null);
        this.ivNumberKey.setTag(null);
        this.tvNocarNonetAgain.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It replaces any pending bits instead of adding to
                // them, and because it lies inside the 0x5 mask, executeBindings then reapplies
                // the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.VehicleHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. notifyPropertyChanged informs observers of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.VehicleHomeViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set, and executeBindings reads no model
        // value, so calling this changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change is ever
        // reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setter that runs
            // meanwhile therefore sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x5 is the listener bit 0x1 plus the full-rebind bit 0x4, so a lone viewModel bit
        // 0x2 applies nothing. After setOnClickListener the flags are 0x1, and 0x1 & 0x5 = 0x1, so
        // both views get the listener, even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivNumberKey.setOnClickListener(onClickListener);
            this.tvNocarNonetAgain.setOnClickListener(onClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
